/*
 * Robolectric tests for compRobustProcedure's input dialog, driven through the same sequence of
 * static calls the engine makes: title, message, three button labels, whether to add a text field,
 * optional starting text and the id, then the call that shows it. Each way out is checked by its
 * report, which appears in the log under the class's name as the id followed by a code: 0 for the
 * positive button, 1 for neutral, 2 for negative or cancel. setUp clears the static input view and
 * sets builderPending back to true so each test builds its dialog from the start.
 */
package prineNo.endInte.inInstantiated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The engine's input dialog: built by its calls, shown, and each way out reported with its id. */
@RunWith(RobolectricTestRunner.class)
public class compRobustProcedureTest {
    /**
     * Reports are looked up in ShadowLog under this tag.
     */
    private static final String TAG = compRobustProcedure.class.getName();

    @Before
    public void setUp() {
        // Each test gets its own activity, handed to ActivityBase so the dialog is built on it.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityBase.setCallback(() -> activity);
        compRobustProcedure.inputView = null;
        compRobustProcedure.builderPending = true;
        // Old log entries are cleared so a report from an earlier test cannot satisfy a check.
        ShadowLog.clear();
    }

    /** The engine's calls as it makes them, then the dialog that shows. */
    private AlertDialog showDialog(int id, boolean withInput, String text) {
        compRobustProcedure.forCuHa("Name");
        compRobustProcedure.bitSear("Enter your name");
        compRobustProcedure.opProtocolPro("OK");
        compRobustProcedure.loBinding("Cancel");
        compRobustProcedure.endImmeModem("Later");
        // True adds an EditText, which inputView then holds.
        compRobustProcedure.ideTaImpl(withInput);
        if (text != null) {
            compRobustProcedure.repEscapeControl(text);
        }
        compRobustProcedure.audioDelegateInst(id);
        // Draining the looper here runs anything the setup calls queued on the main thread before
        // the show call.
        shadowOf(Looper.getMainLooper()).idle();
        compRobustProcedure.proceduralDialogProgrammer();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static boolean reported(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
            // Matches the whole message exactly, so "70" does not match "7" or "700".
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper's tasks until the result is reported, and no further: what the report
     * posts on is the engine's own callback (its native method).
     */
    private void assertReported(String message) {
        // Ten tasks is an upper bound: a report that needs more fails the assertion below.
        for (int i = 0; i < 10 && !reported(message); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("reported " + message, reported(message));
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
    }

    @Test
    public void showsTitleMessageButtonsAndInputAndReadsTheText() {
        AlertDialog dialog = showDialog(7, true, "Ann");

        assertTrue(dialog.isShowing());
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("Name", shown.getTitle().toString());
        assertEquals("Enter your name", shown.getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertTrue(compRobustProcedure.inputView instanceof EditText);
        // chTextPixe reads back the field's current text.
        assertEquals("Ann", compRobustProcedure.chTextPixe());
    }

    @Test
    public void positiveReportsZero() {
        click(showDialog(7, true, "Ann"), DialogInterface.BUTTON_POSITIVE);
        // Id 7 with code 0 gives "70".
        assertReported("70");
    }

    @Test
    public void negativeReportsTwo() {
        click(showDialog(8, false, null), DialogInterface.BUTTON_NEGATIVE);
        assertReported("82");
    }

    @Test
    public void neutralReportsOne() {
        click(showDialog(9, false, null), DialogInterface.BUTTON_NEUTRAL);
        assertReported("91");
    }

    @Test
    public void cancelReportsTwo() {
        AlertDialog dialog = showDialog(5, false, null);
        dialog.cancel();
        // Cancelling without a button reports 2, the same code as the negative button.
        assertReported("52");
    }

    @Test
    public void emptyInputReadsEmptyText() {
        showDialog(3, false, null);
        // Without a field the text reads as empty, and a field given no starting text reads empty
        // too.
        assertEquals("", compRobustProcedure.chTextPixe());

        showDialog(4, true, null);
        assertEquals("", compRobustProcedure.chTextPixe());
    }
}
