/*
 * Robolectric tests of the engine's text fields and of the game view's own input. Fields are
 * created and changed through configurationMes's static calls and kept in its inputFields map by
 * id, and the tests type, move focus and press editor actions on them. The
 * EngineCallbacks.TextFields shadow records each message sent back to the engine in received, so
 * every test can check exactly what the engine was told and in what order.
 */
package belreRia.eqConsPers.projectStatBr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.FrameLayout;

import com.unity3d.player.host.EngineCallbacks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.player.activity.GameActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineCallbacks.TextFields.class)
public class configurationMesTest {
    private GameActivity activity;

    @Before
    public void startGame() {
        activity = GameStart.startWithEngineView();
        EngineCallbacks.received.clear();
    }

    /**
     * Here the two numbers after the position are width and height, not right and bottom: the
     * field's layout shows margins 10 and 20 with a size of 300 by 40.
     */
    private InputField openField(int viewId) {
        configurationMes.createTextField(4f, 10, 20, 300, 40, viewId);
        configurationMes.setVisible(viewId, true);
        GameStart.runLooper();
        return (InputField) configurationMes.inputFields.get(viewId);
    }

    @Test
    public void theEngineOpensAFieldTheUserTypesAndTheTextGoesBack() {
        InputField field = openField(7);
        assertSame(activity.rootContainer, field.getParent());
        assertEquals(View.VISIBLE, field.getVisibility());
        FrameLayout.LayoutParams bounds = (FrameLayout.LayoutParams) field.getLayoutParams();
        assertEquals(List.of(10, 20, 300, 40), List.of(bounds.leftMargin, bounds.topMargin, bounds.width, bounds.height));

        // Focus sends "select 7", typing sends "text 7 hi", and NEXT sends "editor action 7" while
        // leaving the keyboard up.
        field.requestFocus();
        GameStart.runLooper();
        field.append("hi");
        GameStart.runLooper();
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(placementSave.getInstance().isKeyboardShown());

        // Moving focus to the game view sends the field's text once more, sets the field to GONE
        // and hides the keyboard.
        activity.gameView.requestFocus();
        GameStart.runLooper();
        assertEquals(View.GONE, field.getVisibility());
        assertFalse(placementSave.getInstance().isKeyboardShown());
        assertEquals(List.of("select 7", "text 7 hi", "editor action 7", "text 7 hi"), EngineCallbacks.received);
    }

    @Test
    public void textTheEngineSetsIsShownAndNotSentBack() {
        InputField field = openField(3);
        // Colour arguments are alpha, red, green, blue: 255,0,0,255 packs to 0xFF0000FF, and
        // 128,255,255,255 packs to 0x80FFFFFF.
        configurationMes.setText(3, "name");
        configurationMes.setHint(3, "your name");
        configurationMes.setTextColor(3, 255, 0, 0, 255);
        configurationMes.setHintColor(3, 128, 255, 255, 255);
        GameStart.runLooper();

        assertEquals("name", field.getText().toString());
        // setText puts the cursor at the end of the text, so "name" leaves it at 4; text set by
        // the engine is never echoed back.
        assertEquals(4, field.getSelectionStart());
        assertEquals("your name", field.getHint().toString());
        assertEquals(0xFF0000FF, field.getCurrentTextColor());
        assertEquals(0x80FFFFFF, field.getCurrentHintTextColor());
        assertTrue(EngineCallbacks.received.isEmpty());
    }

    @Test
    public void theFieldKeepsTheMaxLengthAndTheEnginesInputKinds() {
        InputField field = openField(5);
        // A maximum length of 3 cuts "abcdef" to "abc". Mode 2 with flag 2 gives a signed number
        // with capitalised words, and return type 1 gives DONE without the extract UI.
        configurationMes.setMaxLength(5, 3);
        configurationMes.setInputFlag(5, 2);
        configurationMes.setInputMode(5, 2);
        configurationMes.setReturnType(5, 1);
        GameStart.runLooper();

        field.setText("abcdef");
        assertEquals("abc", field.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                field.getInputType());
        assertEquals(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE, field.getImeOptions());

        // Mode 6 with flag 0 switches to a text password and also sets a password transformation
        // on the field.
        configurationMes.setInputMode(5, 6);
        configurationMes.setInputFlag(5, 0);
        GameStart.runLooper();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, field.getInputType());
        assertTrue(field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }

    @Test
    public void nextKeepsTheKeyboardDoneEndsItAndOtherActionsAreNotSent() {
        InputField field = openField(9);

        // Built directly for id 9. NEXT returns true and sets cursorMode to 1, DONE returns false
        // and sets it to 3, and UNSPECIFIED returns false; only NEXT and DONE reach the engine.
        EditorActionHandler handler = new EditorActionHandler(new EditorHost(0f, 0, 0, 1, 1, 9), field);
        assertTrue(handler.onEditorAction(field, EditorInfo.IME_ACTION_NEXT, null));
        assertEquals(1, field.cursorMode);
        assertFalse(handler.onEditorAction(field, EditorInfo.IME_ACTION_DONE, null));
        assertEquals(3, field.cursorMode);
        assertFalse(handler.onEditorAction(field, EditorInfo.IME_ACTION_UNSPECIFIED, null));
        assertEquals(List.of("editor action 9", "editor action 9"), EngineCallbacks.received);
    }

    @Test
    public void theKeyboardsDeleteTakesTheCharacterBeforeTheCursorAndADigitGoesInOnce() {
        InputField field = openField(4);
        field.requestFocus();
        configurationMes.setText(4, "abcd");
        GameStart.runLooper();
        // key events it passes on reach the focused field, as the window delivers them on a device
        InputConnection connection = new KeyInputConnection(field, new InputConnectionWrapper(field.onCreateInputConnection(new EditorInfo()), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                return field.dispatchKeyEvent(event);
            }
        }, true);

        // With the cursor at 2 in "abcd", one delete press removes 'b' and leaves "acd" with the
        // cursor at 1.
        field.setSelection(2);
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("acd", field.getText().toString());
        assertEquals(1, field.getSelectionStart());
        // The selection 1..2 covers 'c', so the key 5 replaces it; one down/up pair inserts the
        // digit once, giving "a5d" with the cursor at 2.
        field.setSelection(1, 2);
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_5));
        assertEquals("a5d", field.getText().toString());
        assertEquals(2, field.getSelectionStart());
    }

    @Test
    public void backOrEnterOnAFieldEndsItsEditing() {
        InputField field = openField(2);
        field.requestFocus();
        GameStart.runLooper();

        // A released Enter key takes focus away from the field and hides it.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        GameStart.runLooper();
        assertFalse(field.hasFocus());
        assertEquals(View.GONE, field.getVisibility());
    }

    @Test
    public void theGameViewOpensItsInputWithTheRenderersTextAndClosesIt() {
        // The game view's input starts with the renderer's queued text. DONE sends that text to
        // the renderer; after the input is closed it is INVISIBLE rather than GONE, and DONE only
        // sends the bare editor action.
        placementSave view = activity.gameView;
        view.queueText("ab");
        GameStart.runLooper();

        placementSave.dispBusCache();
        GameStart.runLooper();
        InputField input = view.getEditText();
        assertEquals("ab", input.getText().toString());
        assertEquals(View.VISIBLE, input.getVisibility());
        assertTrue(input.hasFocus());
        assertTrue(view.isKeyboardShown());

        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("text ab", view.renderer.getLastInput());
        placementSave.immuGeneric();
        GameStart.runLooper();
        assertEquals(View.INVISIBLE, input.getVisibility());
        assertFalse(view.isKeyboardShown());
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("editor action", view.renderer.getLastInput());
    }
}
