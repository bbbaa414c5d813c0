/*
 * Builds a bottom-anchored text input bar in code, with no XML layout. A full-width RelativeLayout
 * root holds a horizontal row with a scrollable single-line edit field and a fixed-size send
 * button. The constructor creates each child through the generate methods, which store them in
 * fields, and then nests them. Callers reach the root and the inner views through the getters, for
 * example to place the bar in a window or to attach listeners.
 */
package com.privilin.hmcp.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zennorio.paas.R;
import com.privilin.hmcp.business.ResourceManager;
import com.privilin.hmcp.utils.DisplayUtil;
import com.privilin.hmcp.widgets.view.EditTextPreIme;

public class InputEditLayout {
    private static final String TAG = InputEditLayout.class.getSimpleName();

    private Button confirmBtn;
    private LinearLayout linearLayout;
    private EditTextPreIme messageTextView;
    private RelativeLayout relativeLayout;

    /**
     * The generate methods must run before the addView calls below, because they assign the fields
     * those calls read; reordering them would pass null views.
     */
    public InputEditLayout(Context context) {
        relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(relativeParam);

        generateLinearLayout(context);
        ScrollView scrollView = generateScrollView(context);
        generateEditTextPreIme(context);
        generateButton(context);

        // Input row (edit text + send button) pinned to the bottom of the container
        scrollView.addView(messageTextView);
        linearLayout.addView(scrollView);
        linearLayout.addView(confirmBtn);
        // Passing these params to addView replaces the ones set in generateLinearLayout. The row's
        // height in the RelativeLayout therefore comes from WRAP_CONTENT, and ALIGN_PARENT_BOTTOM
        // keeps it at the bottom edge.
        RelativeLayout.LayoutParams linearParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(linearLayout, linearParam);
    }

    private void generateButton(Context context) {
        confirmBtn = new Button(context);
        // Weight 0 keeps the button at a fixed 100x45 dp, so it does not compete with the scroll
        // view for leftover width.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DisplayUtil.dp2px(context, 100), DisplayUtil.dp2px(context, 45), 0f);
        param.leftMargin = DisplayUtil.dp2px(context, 5);
        param.rightMargin = DisplayUtil.dp2px(context, 5);
        confirmBtn.setLayoutParams(param);
        confirmBtn.setBackground(ResourceManager.getInstance().getResources().getDrawable(R.drawable.hm_input_send_btn_bg));
        confirmBtn.setGravity(Gravity.CENTER);
        confirmBtn.setText(ResourceManager.getString(R.string.privilin_hmcp_send));
        confirmBtn.setTextColor(Color.BLACK);
        confirmBtn.setTextSize(DisplayUtil.sp2px(context, 6));
    }

    private void generateEditTextPreIme(Context context) {
        messageTextView = new EditTextPreIme(context);
        messageTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        int sdkInt = Build.VERSION.SDK_INT;
        messageTextView.setBackground(ResourceManager.getInstance().getResources().getDrawable(R.drawable.hm_input_et_bg));
        messageTextView.setFocusable(true);
        messageTextView.setGravity(Gravity.CENTER_VERTICAL);
        // The keyboard shows a send action key, and NO_EXTRACT_UI stops the full-screen extract
        // editor from covering the view in landscape.
        messageTextView.setImeOptions(EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);

        messageTextView.setMaxLines(1);
        messageTextView.setPadding(DisplayUtil.dp2px(context, 5), DisplayUtil.dp2px(context, 5), DisplayUtil.dp2px(context, 5), DisplayUtil.dp2px(context, 5));
        // Together with setMaxLines(1), this keeps the input on one line and turns Enter into the
        // IME action.
        messageTextView.setSingleLine(true);
        messageTextView.setTextColor(Color.BLACK);
        messageTextView.setCursorVisible(true);
        // setTextCursorDrawable only exists from API 29, so the guard avoids calling it on older
        // devices.
        if (sdkInt >= 29) {
            messageTextView.setTextCursorDrawable(ResourceManager.getInstance().getResources().getDrawable(R.drawable.hm_input_et_cursor));
        }
        messageTextView.setTextSize(DisplayUtil.sp2px(context, 10));
    }

    private void generateLinearLayout(Context context) {
        linearLayout = new LinearLayout(context);
        // A runtime id is generated because the view is created in code and has no id of its own.
        linearLayout.setId(View.generateViewId());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 60));
        linearLayout.setLayoutParams(linearParam);
        // This is an ARGB colour: alpha 0x88 gives a half-transparent white behind the row.
        linearLayout.setBackgroundColor(0x88ffffff);
        linearLayout.setPadding(DisplayUtil.dp2px(context, 5), DisplayUtil.dp2px(context, 5), DisplayUtil.dp2px(context, 5), DisplayUtil.dp2px(context, 5));
    }

    private ScrollView generateScrollView(Context context) {
        ScrollView scrollView = new ScrollView(context);
        // Width 0 with weight 1 gives the scroll view all of the row's remaining width. For
        // example, a 400 dp row minus 10 dp padding and the button's 110 dp (100 + 5 + 5 margins)
        // leaves 280 dp.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(0, DisplayUtil.dp2px(context, 50), 1f));
        // With fillViewport false, the edit text keeps its own measured height instead of being
        // stretched to the 50 dp viewport.
        scrollView.setFillViewport(false);
        scrollView.setVerticalScrollBarEnabled(true);
        return scrollView;
    }

    public Button getConfirmBtn() {
        return confirmBtn;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public EditTextPreIme getMessageTextView() {
        return messageTextView;
    }

    /**
     * This is the outermost view, the one to add to a parent. The other getters return children
     * that are already attached inside it.
     */
    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }
}
