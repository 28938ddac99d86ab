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
    private KeyInputConnection inputConnectionWrapper;
    private Boolean pendingFlag;

    public static final int ALIGN_START_MODE  = 0;
    public static final int ALIGN_CENTER_MODE  = 1;
    public static final int ALIGN_END_MODE  = 3;

    private final int modeNormal = 0;
    private final int modeNumber = 1;
    private final int modeDecimal = 2;
    private final int modeEmail = 3;
    private final int modePassword = 4;
    private final int modeUrl = 5;
    private final int modeSearch = 6;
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

    public void coInlineMes(int n) {
        int d = this.getGravity();
        switch (n) {
            default: {
                d = (d & -6) | 3;
                break;
            }
            case 1: {
                d = (d & -8) | 1;
                break;
            }
            case 2: {
                d = (d & -4) | 5;
                break;
            }
        }
        this.setGravity(d);
    }

    public void setPendingFlag(final Boolean pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public float getPaddingDp() {
        return this.paddingDp;
    }

    public void setSuggestionsDisabled(final boolean b) {
        this.inputTypeFlags |= 131072;
    }

    public void lockMenuDi(final int mod) {
        this.maxLength = mod;
        this.setFilters(new InputFilter[] { new InputFilter.LengthFilter(this.maxLength) });
    }

    // IME_FLAG_NO_EXTRACT_UI combined with the chosen IME action
    public void mouseBrFe(int imeAction) {
        switch (imeAction) {
            default: {
                this.setImeOptions(268435457);
                break;
            }
            case 1: {
                this.setImeOptions(268435462);
                break;
            }
            case 3: {
                this.setImeOptions(268435459);
                break;
            }
            case 5: {
                this.setImeOptions(268435461);
                break;
            }
            case 4: {
                this.setImeOptions(268435458);
                break;
            }
            case 2: {
                this.setImeOptions(268435460);
                break;
            }
        }
    }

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

        String bg = string.substring(0, start) + string.substring(end);
        this.setText(bg);
        this.setSelection(start);
    }

    public void setVerticalAlign(final int n) {
        int d = this.getGravity();
        int padding = configurationMes.toPixels(paddingDp);
        switch (n) {
            default: {
                this.setPadding(padding, 0, 0, padding / 2);
                d = (d & -113) | 0x10;
                break;
            }
            case 0: {
                this.setPadding(padding, padding * 3 / 4, 0, 0);
                d = (d & -81) | 0x30;
                break;
            }
            case 2: {
                d = (d & -49) | 0x50;
                break;
            }
        }
        this.setGravity(d);
    }

    public Boolean getPendingFlag() {
        return this.pendingFlag;
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        switch (n) {
            default: {
                return super.onKeyDown(n, keyEvent);
            }
            case 4: {
                ((BaseGameActivity) this.getContext()).getGameView().requestFocus();
                return true;
            }
        }
    }

    @Override
    public boolean onKeyPreIme(final int n, final KeyEvent keyEvent) {
        final boolean onKeyPreIme = super.onKeyPreIme(n, keyEvent);
        return onKeyPreIme;
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        this.inputConnectionWrapper.setTarget(super.onCreateInputConnection(editorInfo));
        return this.inputConnectionWrapper;
    }

    public void patFormal(final int model) {
        switch (model) {
            case modeNormal: {
                this.inputKind = 129;
                this.setTypeface(Typeface.DEFAULT);
                this.setTransformationMethod(new PasswordTransformationMethod());
                break;}
            case modeNumber: {
                inputKind = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;}
            case modeDecimal: {
                inputKind = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;}
            case modeEmail: {
                inputKind = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;}
            case modePassword: {
                inputKind = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;}
            case modeUrl: {
                inputKind = InputType.TYPE_CLASS_TEXT;
                break;}
        }
        setInputType(inputKind | inputTypeFlags);
    }

    public void profileOverrideEn(final int inputType) {
        coInlineMes(0);
        setVerticalAlign(1);
        switch (inputType) {
            default: {
                break;
            }
            case modeNormal: {
                setVerticalAlign(0);
                inputTypeFlags = 0x20001;
                break;
            }
            case modeNumber: {
                inputTypeFlags = InputType.TYPE_CLASS_TEXT
                                 | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            }
            case modeDecimal: {
                inputTypeFlags = InputType.TYPE_CLASS_NUMBER
                                 | InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            }
            case modeEmail: {
                inputTypeFlags = android.text.InputType.TYPE_CLASS_PHONE;
                break;
            }
            case modePassword: {
                inputTypeFlags = android.text.InputType.TYPE_CLASS_TEXT
                                 | android.text.InputType.TYPE_TEXT_VARIATION_URI;
                break;
            }
            case modeUrl: {
                inputTypeFlags = InputType.TYPE_CLASS_NUMBER
                                 | InputType.TYPE_NUMBER_FLAG_SIGNED
                                 | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            }
            case modeSearch: {
                inputTypeFlags = 1;
                break;
            }
        }
        this.setInputType(inputTypeFlags | inputKind);
    }

    public void randomDelDemarshal(int leftMargin, int topMargin, int width, int height) {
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
