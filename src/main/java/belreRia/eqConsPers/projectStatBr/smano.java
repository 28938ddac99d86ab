package belreRia.eqConsPers.projectStatBr;

public interface smano {
    void runOnUi(Runnable r);
    void proceduralDialogProgrammer(String title, String info);
}
