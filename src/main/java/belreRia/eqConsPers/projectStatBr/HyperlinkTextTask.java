package belreRia.eqConsPers.projectStatBr;

class HyperlinkTextTask implements Runnable {
    final DownloadTask outer;
    final String text;

    HyperlinkTextTask(DownloadTask aThis, String paramString) {
        this.outer = aThis;
        this.text = paramString;
    }

    @Override
    public void run() {
        textInitialize initializer = outer.init;
        initializer.hyperlinkHea(initializer.requestId, outer.taskId, 0, text, null);
    }
}
