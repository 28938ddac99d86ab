/*
 * Host hooks for running a Runnable and for showing a titled message.
 */
package belreRia.eqConsPers.projectStatBr;

public interface GameHost {
    void runOnUi(Runnable r);
    void showDialogMessage(String title, String info);
}
