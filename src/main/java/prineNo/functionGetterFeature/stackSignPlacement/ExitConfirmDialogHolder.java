package prineNo.functionGetterFeature.stackSignPlacement;

// Holds the shared instance, created when this class is first loaded.
class ExitConfirmDialogHolder {
    static final ExitConfirmDialog instance = new ExitConfirmDialog();

    private ExitConfirmDialogHolder() {
    }
}
