package belreRia.eqConsPers.projectStatBr;

class SetProfileOverrideRunnable implements Runnable
{
    final int viewId;
    final int profileOverride;
    
    SetProfileOverrideRunnable(final int viewId, final int profileOverride) {
        this.viewId = viewId;
        this.profileOverride = profileOverride;
    }
    
    @Override
    public void run() {
        final InputField inputField = (InputField) configurationMes.inputFields.get(this.viewId);
        if (inputField != null) {
            inputField.profileOverrideEn(this.profileOverride);
        }
    }
}
