package belreRia.eqConsPers.projectStatBr;

/** The title and message of a dialog the game asks for. */
public class DialogContent {
    public final String title;
    public final String message;

    public DialogContent(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
