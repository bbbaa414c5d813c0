/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): the editor's toolbar base. It
 * holds the editor's text field and scroll view, the style buttons a subclass looks up and the
 * emoji panel's state (the panel takes the soft keyboard's place). Written from the project's
 * CustomAREToolbar, which fills init and bindToolbar.
 */
package com.chinalwb.are.styles.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.NoScrollFocusNestedScrollView;
import com.chinalwb.are.Util;
import com.chinalwb.are.styles.ARE_ABS_Style;
import com.chinalwb.are.styles.ARE_Emoji;
import com.chinalwb.are.styles.ARE_Image;
import com.chinalwb.are.styles.ARE_Link;
import com.chinalwb.are.styles.ARE_Video;

import java.util.ArrayList;
import java.util.List;

public class ARE_Toolbar extends LinearLayout {

    protected Activity mContext;
    protected final List<ARE_ABS_Style> mStylesList = new ArrayList<>();
    protected ARE_Emoji mEmojiStyle;
    protected ARE_Image mImageStyle;
    protected ARE_Video mVideoStyle;
    protected ARE_Link mLinkStyle;
    protected ImageView mEmojiImageView;
    protected View mEmojiPanelContainer;
    protected ImageView mRteInsertImage;
    protected FrameLayout mRteInsertImageParent;
    protected ImageView mRteInsertVideo;
    protected ImageView mRteInsertLink;
    protected boolean mEmojiShownNow = false;
    protected boolean mKeyboardShownNow = false;
    protected boolean mHideEmojiWhenHideKeyboard = true;
    /** The soft keyboard's last height; the emoji panel opens at it (260dp until one was seen). */
    protected int mKeyboardHeight;

    private AREditText mEditText;
    private NoScrollFocusNestedScrollView mAreScrollView;

    public ARE_Toolbar(Context context) {
        this(context, null);
    }

    public ARE_Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ARE_Toolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = activityOf(context);
        mKeyboardHeight = Util.dpToPx(context, 260);
        init();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Builds the toolbar's views and styles; the subclass's. */
    public void init() {
    }

    /** Hands the styles the text field once it is set; the subclass's. */
    protected void bindToolbar() {
    }

    public void setEditText(AREditText editText) {
        mEditText = editText;
        bindToolbar();
    }

    public AREditText getEditText() {
        return mEditText;
    }

    public void setAreScrollView(NoScrollFocusNestedScrollView scrollView) {
        mAreScrollView = scrollView;
    }

    public NoScrollFocusNestedScrollView getAreScrollView() {
        return mAreScrollView;
    }

    /**
     * Follows the soft keyboard: the window's visible height shrinks by its height while it is up.
     * When it goes down while the emoji panel is not meant to replace it, the panel closes too.
     */
    protected void initKeyboard() {
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View root = getRootView();
            android.graphics.Rect visible = new android.graphics.Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int hidden = root.getHeight() - visible.bottom;
            boolean shown = hidden > Util.dpToPx(getContext(), 100);
            if (shown) {
                mKeyboardHeight = hidden;
                mKeyboardShownNow = true;
            } else if (mKeyboardShownNow) {
                mKeyboardShownNow = false;
                if (mHideEmojiWhenHideKeyboard && mEmojiShownNow) toggleEmojiPanel(false);
                mHideEmojiWhenHideKeyboard = true;
            }
        });
    }

    protected void initEmojiPanelHeight(int height) {
        if (mEmojiPanelContainer == null) return;
        ViewGroup.LayoutParams params = mEmojiPanelContainer.getLayoutParams();
        if (params != null) {
            params.height = height;
            mEmojiPanelContainer.setLayoutParams(params);
        }
    }

    protected void showKeyboard(AREditText editText) {
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Opens or closes the emoji panel; the subclass's. */
    public void toggleEmojiPanel(boolean isByClickEmoji) {
    }

    /** Redraws every span of the text (after spans changed state or were removed). */
    public void updateAllSpan() {
        if (mEditText == null || mEditText.getText() == null) return;
        for (Object span : mEditText.getText().getSpans(0, mEditText.getText().length(), android.text.style.ImageSpan.class)) {
            mEditText.updateSpan(span);
        }
    }
}
