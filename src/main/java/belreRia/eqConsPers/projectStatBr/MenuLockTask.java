package belreRia.eqConsPers.projectStatBr;

class MenuLockTask implements Runnable {
    final int viewId;
    final int lockState;

    MenuLockTask(int viewId, int lockState) {
        this.viewId = viewId;
        this.lockState = lockState;
    }

    @Override // java.lang.Runnable
    public void run()
    {
        InputField editText = (InputField) configurationMes.inputFields.get(this.viewId);
        if (editText != null) {
            editText.lockMenuDi(this.lockState);
        }
    }
}
