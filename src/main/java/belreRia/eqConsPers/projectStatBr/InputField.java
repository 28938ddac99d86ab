/*
 * EditText used as an on-screen input box whose keyboard type, return-key action, alignment and
 * padding are set from small integer codes. The input type is the OR of two halves: inputKind, set
 * by setInputFlag, and inputTypeFlags, set by setInputMode or extended by setMultiLine. Each of
 * the first two setters recomputes the type from both halves, so the latest value of each half
 * applies. setVerticalAlign sizes padding from paddingDp, so setPaddingDp must come first for
 * non-zero padding. IME input goes through one KeyInputConnection wrapper kept for the field's
 * lifetime, and the back key passes focus to the game view.
 */
package belreRia.eqConsPers.projectStatBr;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.player.activity.BaseGameActivity;

public class InputField extends EditText {
    private float paddingDp;
    private int maxLength;
    private int inputTypeFlags;
    private int inputKind;
    /**
     * Created once in the constructor; onCreateInputConnection only swaps its target, so every
     * connection the keyboard gets is this same wrapper.
     */
    private KeyInputConnection inputConnectionWrapper;
    private Boolean pendingFlag;

    public static final int ALIGN_START_MODE  = 0;
    public static final int ALIGN_CENTER_MODE  = 1;
    public static final int ALIGN_END_MODE  = 3;

    private final int modeAny = 0;
    private final int modeEmail = 1;
    private final int modeNumeric = 2;
    private final int modePhone = 3;
    private final int modeUrl = 4;
    private final int modeDecimal = 5;
    private final int modeSingleLine = 6;
    private final int alignLeft = 0;
    private final int alignCenter = 1;
    private final int alignRight = 2;
    private final int gravityTop = 3;
    private final int gravityBottom = 4;
    private final int gravityCenter = 5;
    private final int imeNone = 0;
    private final int imeGo = 1;
    private final int imeSearch = 2;
    private final int imeSend = 3;
    private final int imeNext = 4;
    private final int imeDone = 5;
    private static final int KIND_TEXT = 0;
    private static final int KIND_NUMBER = 1;
    private static final int KIND_PHONE = 2;
    private static final int GRAVITY_TOP = 0;
    private static final int GRAVITY_BOTTOM = 2;
    private static final int GRAVITY_CENTER = 1;
    int cursorMode;

    public InputField(Context context) {
        super(context);
        this.inputConnectionWrapper = new KeyInputConnection(this, null, true);
        this.pendingFlag = false;
        this.cursorMode = 0;}

    /**
     * Code 2 clears the LEFT bits and sets RIGHT, code 1 clears the whole horizontal mask before
     * setting CENTER_HORIZONTAL, and 0 or any other code clears the RIGHT bits and sets LEFT;
     * vertical bits are kept.
     */
    public void setHorizontalAlign(int align) {
        int gravity = this.getGravity();
        switch (align) {
            default: {
                gravity = (gravity & ~Gravity.RIGHT) | Gravity.LEFT;
                break;
            }
            case alignCenter: {
                gravity = (gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.CENTER_HORIZONTAL;
                break;
            }
            case alignRight: {
                gravity = (gravity & ~Gravity.LEFT) | Gravity.RIGHT;
                break;
            }
        }
        this.setGravity(gravity);
    }

    public void setPendingFlag(final Boolean pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public float getPaddingDp() {
        return this.paddingDp;
    }

    /**
     * Only updates the stored flags without calling setInputType; the next setInputFlag applies
     * it, while setInputMode overwrites inputTypeFlags and drops it.
     */
    public void setMultiLine(final boolean b) {
        this.inputTypeFlags |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }

    /**
     * Replaces every existing input filter with a single length filter.
     */
    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
        this.setFilters(new InputFilter[] { new InputFilter.LengthFilter(this.maxLength) });
    }

    // IME_FLAG_NO_EXTRACT_UI combined with the chosen IME action
    public void setReturnType(int returnType) {
        // Codes map as 1 done, 2 send, 3 search, 4 go, 5 next; 0 and any other code give no
        // action.
        switch (returnType) {
            default: {
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NONE);
                break;
            }
            case 1: {
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
                break;
            }
            case 3: {
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
                break;
            }
            case 5: {
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
                break;
            }
            case 4: {
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_GO);
                break;
            }
            case 2: {
                this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);
                break;
            }
        }
    }

    /**
     * With a collapsed selection it removes the character before the cursor, otherwise the
     * selected range, then rewrites the text and puts the cursor at the start of the removed part.
     * Example: "abc" with the cursor at 3 gives start 2, end 3, text "ab", cursor 2; at cursor 0
     * start becomes -1 and nothing changes.
     */
    public void deleteLastChar() {
        final String string = this.getText().toString();
        int end = Math.max(this.getSelectionStart(), this.getSelectionEnd());
        int start = Math.min(this.getSelectionStart(), this.getSelectionEnd());
        if (start == end) {
            start--;
        }
        if (start < 0) {
            return;
        }

        String text = string.substring(0, start) + string.substring(end);
        this.setText(text);
        this.setSelection(start);
    }

    /**
     * Code 0 gives top gravity with padding (p, 3p/4, 0, 0), code 2 gives bottom gravity and keeps
     * the current padding, and 1 or any other code centres vertically with padding (p, 0, 0, p/2),
     * where p is paddingDp in pixels; for p = 8 that is (8, 6, 0, 0) or (8, 0, 0, 4).
     */
    public void setVerticalAlign(final int align) {
        int gravity = this.getGravity();
        int padding = configurationMes.toPixels(paddingDp);
        switch (align) {
            default: {
                this.setPadding(padding, 0, 0, padding / 2);
                gravity = (gravity & ~Gravity.VERTICAL_GRAVITY_MASK) | Gravity.CENTER_VERTICAL;
                break;
            }
            case GRAVITY_TOP: {
                this.setPadding(padding, padding * 3 / 4, 0, 0);
                gravity = (gravity & ~Gravity.BOTTOM) | Gravity.TOP;
                break;
            }
            case GRAVITY_BOTTOM: {
                gravity = (gravity & ~Gravity.TOP) | Gravity.BOTTOM;
                break;
            }
        }
        this.setGravity(gravity);
    }

    public Boolean getPendingFlag() {
        return this.pendingFlag;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        switch (keyCode) {
            default: {
                return super.onKeyDown(keyCode, keyEvent);
            }
            // The back key is consumed and focus moves to the game view; the cast requires the
            // field's context to be a BaseGameActivity.
            case KeyEvent.KEYCODE_BACK: {
                ((BaseGameActivity) this.getContext()).getGameView().requestFocus();
                return true;
            }
        }
    }

    @Override
    public boolean onKeyPreIme(final int keyCode, final KeyEvent keyEvent) {
        return super.onKeyPreIme(keyCode, keyEvent);
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        // The platform connection for this editorInfo becomes the wrapper's target, replacing any
        // earlier one.
        this.inputConnectionWrapper.setTarget(super.onCreateInputConnection(editorInfo));
        return this.inputConnectionWrapper;
    }

    /**
     * Code 0 makes a masked password text field with the default typeface, 1 to 4 each set a
     * single text flag with no class bits so the class comes from inputTypeFlags, 5 is plain text
     * class, and any other code keeps the previous inputKind.
     */
    public void setInputFlag(final int flag) {
        switch (flag) {
            case modeAny: {
                this.inputKind = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                this.setTypeface(Typeface.DEFAULT);
                this.setTransformationMethod(new PasswordTransformationMethod());
                break;}
            case modeEmail: {
                inputKind = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;}
            case modeNumeric: {
                inputKind = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;}
            case modePhone: {
                inputKind = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;}
            case modeUrl: {
                inputKind = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;}
            case modeDecimal: {
                inputKind = InputType.TYPE_CLASS_TEXT;
                break;}
        }
        setInputType(inputKind | inputTypeFlags);
    }

    /**
     * Alignment is reset to left and vertically centred first, and code 0 then switches to top
     * alignment with multi-line text; 1 is email, 2 signed number, 3 phone, 4 URI, 5 signed
     * decimal, 6 plain text, and any other code keeps the previous inputTypeFlags.
     */
    public void setInputMode(final int mode) {
        setHorizontalAlign(alignLeft);
        setVerticalAlign(GRAVITY_CENTER);
        switch (mode) {
            default: {
                break;
            }
            case modeAny: {
                setVerticalAlign(GRAVITY_TOP);
                inputTypeFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                break;
            }
            case modeEmail: {
                inputTypeFlags = InputType.TYPE_CLASS_TEXT
                                 | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            }
            case modeNumeric: {
                inputTypeFlags = InputType.TYPE_CLASS_NUMBER
                                 | InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            }
            case modePhone: {
                inputTypeFlags = android.text.InputType.TYPE_CLASS_PHONE;
                break;
            }
            case modeUrl: {
                inputTypeFlags = android.text.InputType.TYPE_CLASS_TEXT
                                 | android.text.InputType.TYPE_TEXT_VARIATION_URI;
                break;
            }
            case modeDecimal: {
                inputTypeFlags = InputType.TYPE_CLASS_NUMBER
                                 | InputType.TYPE_NUMBER_FLAG_SIGNED
                                 | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            }
            case modeSingleLine: {
                inputTypeFlags = InputType.TYPE_CLASS_TEXT;
                break;
            }
        }
        this.setInputType(inputTypeFlags | inputKind);
    }

    /**
     * Builds fresh FrameLayout params on each call with the same top-left anchored margins and
     * size that EditorHost uses when it first adds the field.
     */
    public void setLayoutRect(int leftMargin, int topMargin, int width, int height) {
        FrameLayout.LayoutParams editLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        editLayoutParams.leftMargin = leftMargin;
        editLayoutParams.topMargin = topMargin;
        editLayoutParams.width = width;
        editLayoutParams.height = height;
        editLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        this.setLayoutParams(editLayoutParams);
    }

    public void setPaddingDp(float paddingDp) {
        this.paddingDp = paddingDp;
    }
}
