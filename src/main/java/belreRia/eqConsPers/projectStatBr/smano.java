package belreRia.eqConsPers.projectStatBr;

public interface smano {
    void runOnUi(Runnable r);
    void showDialogMessage(String title, String info);
}
