/*
 * Runnable that calls refreshIcon on the shared TouchBlockNotifier.refresher.
 */
package belreRia.eqConsPers.projectStatBr;

class RefreshIconRunnable implements Runnable
{
    @Override
    public void run() {
        TouchBlockNotifier.refresher.refreshIcon();
    }
}
