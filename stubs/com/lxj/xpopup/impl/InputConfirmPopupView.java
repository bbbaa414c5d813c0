// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): a centred popup with a title,
// an optional message, a text field and cancel/confirm buttons, built in code (no layout).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * XPopup's InputConfirmPopupView extends its ConfirmPopupView and inflates a layout; this stub
 * extends CenterPopupView directly and builds its views in code, so the setters ConfirmPopupView
 * adds, such as setCancelText and setConfirmText, are not available here.
 */
public class InputConfirmPopupView extends CenterPopupView {
    private CharSequence title;
    private CharSequence content;
    private CharSequence inputContent;
    private CharSequence hint;
    private OnInputConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private EditText editText;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public void setInputContent(CharSequence inputContent) {
        this.inputContent = inputContent;
    }

    public void setListener(OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context c = getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, c.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Boolean.TRUE.equals(popupInfo.isDarkTheme) ? Color.DKGRAY : Color.WHITE);
        root.setMinimumWidth(c.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(c);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(c);
            contentView.setText(content);
            root.addView(contentView);
        }
        editText = new EditText(c);
        editText.setHint(hint);
        if (!TextUtils.isEmpty(inputContent)) {
            editText.setText(inputContent);
            editText.setSelection(inputContent.length());
        }
        root.addView(editText);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(c);
        // The buttons show Android's own cancel and OK strings, whereas XPopup's confirm popups
        // take their button texts from the library's resources or from those setters.
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        Button confirm = new Button(c);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(editText.getText().toString().trim());
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        return root;
    }
}
