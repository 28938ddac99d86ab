package belreRia.eqConsPers.projectStatBr;

/** Gives the engine a download that could not be started, with its error text. */
class DownloadErrorTask implements Runnable {
    final DownloadTask task;
    final String text;

    DownloadErrorTask(DownloadTask task, String text) {
        this.task = task;
        this.text = text;
    }

    @Override
    public void run() {
        textInitialize downloader = task.downloader;
        downloader.hyperlinkHea(downloader.requestId, task.taskId, 0, text, null);
    }
}
