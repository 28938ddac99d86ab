/*
 * Looks up the field registered under viewId and applies setInputFlag(flag) to it, doing nothing
 * if no field is registered under that id yet.
 */
package belreRia.eqConsPers.projectStatBr;

class InputKindUpdater implements Runnable {

    final int viewId;
    final int flag;

    InputKindUpdater(int viewId, int flag) {
        this.viewId = viewId;
        this.flag = flag;
    }

    @Override
    public void run() {

        InputField editText = (InputField) configurationMes.inputFields.get(viewId);
        if(editText != null) {
            editText.setInputFlag(flag);
        }
    }
}
