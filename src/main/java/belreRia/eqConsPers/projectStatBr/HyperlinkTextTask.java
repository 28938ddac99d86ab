package belreRia.eqConsPers.projectStatBr;

class HyperlinkTextTask implements Runnable {
    final HyperlinkHost outer;
    final String text;

    HyperlinkTextTask(HyperlinkHost aThis, String paramString) {
        this.outer = aThis;
        this.text = paramString;
    }

    @Override
    public void run() {
        textInitialize initializer = outer.textInit;
        initializer.hyperlinkHea(initializer.requestId, outer.target, 0, text, null);
    }
}
