package prineNo.functionGetterFeature.stackSignPlacement;

// Holds the shared instance, created when this class is first loaded.
class DecoderHolder {
    static final ExitConfirmDialog decoder = new ExitConfirmDialog();

    private DecoderHolder() {
    }
}
