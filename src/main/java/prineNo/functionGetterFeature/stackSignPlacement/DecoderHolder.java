package prineNo.functionGetterFeature.stackSignPlacement;

// Holds the shared instance, created when this class is first loaded.
class DecoderHolder {
    static final Decoder decoder = new Decoder();

    private DecoderHolder() {
    }
}
