package belreRia.eqConsPers.projectStatBr;

class InputKindUpdater implements Runnable {

    final int viewId;
    final int mode;

    InputKindUpdater(int viewId, int mode) {
        this.viewId = viewId;
        this.mode = mode;
    }

    @Override
    public void run() {

        InputField editText = (InputField) configurationMes.inputFields.get(viewId);
        if(editText != null) {
            editText.patFormal(mode);
        }
    }
}
