/*
 * Posted by FocusChangeHandler on focus gain, it resets the field's cursorMode to 0 and then
 * selects the editor host's view through configurationMes.
 */
package belreRia.eqConsPers.projectStatBr;

class ResetStateTask implements Runnable {

     final FocusChangeHandler handler;

     ResetStateTask(FocusChangeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.inputField.cursorMode = 0;
        configurationMes.selectView(handler.editorHost.viewId);
    }

}
