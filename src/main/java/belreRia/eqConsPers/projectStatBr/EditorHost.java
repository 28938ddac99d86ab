/*
 * Builds one hidden, single-line text field on run(), places it at fixed pixel margins and size in
 * the shared root FrameLayout, and registers it in configurationMes.inputFields under viewId. The
 * field's text, focus, key and editor-action listeners each receive this host and the field.
 * Because run() creates and attaches views, it has to execute on the UI thread.
 */
package belreRia.eqConsPers.projectStatBr;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

class EditorHost implements Runnable {

    final float paddingDp;
    final int leftMargin;
    final int topMargin;
    final int width;
    final int height;
    final int viewId;

    EditorHost(float paddingDp, int leftMargin, int topMargin, int width, int height, int viewId) {
        this.paddingDp = paddingDp;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.width = width;
        this.height = height;
        this.viewId = viewId;
    }

    @Override
    public void run()
    {
        final InputField editText = new InputField(configurationMes.activity);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Flag 5 and mode 6 both resolve to TYPE_CLASS_TEXT, so the field is plain single-line
        // text, left aligned and vertically centred; return type 0 gives no IME action.
        editText.setInputFlag(5);
        editText.setInputMode(6);
        editText.setReturnType(0);
        editText.setHintTextColor(Color.GRAY);
        editText.setVisibility(View.GONE);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.WHITE);
        editText.setSingleLine();
        editText.setPaddingDp(paddingDp);
        // Replaces the padding that setVerticalAlign applied inside setInputMode, which ran while
        // paddingDp was still 0.
        editText.setPadding(configurationMes.toPixels(paddingDp),0,0,0);

        FrameLayout.LayoutParams editLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        editLayoutParams.leftMargin = leftMargin;
        editLayoutParams.topMargin = topMargin;
        editLayoutParams.width = width;
        editLayoutParams.height = height;
        editLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        configurationMes.rootLayout.addView(editText, editLayoutParams);
        editText.setTag(false);
        editText.addTextChangedListener(new TextWatcherAdapter(this, editText));
        editText.setOnFocusChangeListener(new FocusChangeHandler(this, editText));
        editText.setOnKeyListener(new KeyListenerAdapter(this, editText));
        editText.setOnEditorActionListener(new EditorActionHandler(this, editText));
        configurationMes.inputFields.put(viewId, editText);
    }
}
