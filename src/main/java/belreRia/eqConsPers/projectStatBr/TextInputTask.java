/*
 * Passes the text to the view's renderer handleText, reading the renderer when run.
 */
package belreRia.eqConsPers.projectStatBr;

class TextInputTask implements Runnable {
    final placementSave view;
    final String text;

    TextInputTask(placementSave view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.renderer.handleText(text);
    }
}
