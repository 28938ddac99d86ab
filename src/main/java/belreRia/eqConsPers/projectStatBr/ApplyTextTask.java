package belreRia.eqConsPers.projectStatBr;

/** Gives the engine the text a field held when it lost focus. */
class ApplyTextTask implements Runnable {
    final FocusChangeHandler handler;
    final String text;

    ApplyTextTask(FocusChangeHandler handler, String text) {
        this.handler = handler;
        this.text = text;
    }

    @Override
    public void run() {
        configurationMes.applyText(handler.editorHost.viewId, text);
    }
}
