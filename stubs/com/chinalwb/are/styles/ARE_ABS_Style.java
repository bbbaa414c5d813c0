/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): a toolbar button's style. A tap on
 * the button tells the toolbar's listener, with whether the button is enabled (selected).
 */
package com.chinalwb.are.styles;

import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.VideoActionListener;
import com.chinalwb.are.styles.toolbar.CustomAREToolbar;

public abstract class ARE_ABS_Style {

    protected final ImageView mImageView;
    protected AREditText mEditText;
    protected CustomAREToolbar.ARE_multimediaSelectListener mListener;
    protected VideoActionListener mOperateListener;

    protected ARE_ABS_Style(ImageView imageView) {
        mImageView = imageView;
        if (imageView != null) {
            imageView.setOnClickListener(v -> onClick(v.isSelected()));
        }
    }

    protected abstract void onClick(boolean enabled);

    public void setEditText(AREditText editText) {
        mEditText = editText;
    }

    public AREditText getEditText() {
        return mEditText;
    }

    public void setMultimediaSelectListener(CustomAREToolbar.ARE_multimediaSelectListener listener) {
        mListener = listener;
    }

    public void setOperateListener(VideoActionListener listener) {
        mOperateListener = listener;
    }

    /** Puts span over one zero-width character at the cursor, followed by a line break. */
    protected void insertSpan(Object span) {
        if (mEditText == null) return;
        android.text.Editable text = mEditText.getEditableText();
        int start = Math.max(0, mEditText.getSelectionStart());
        int end = Math.max(start, mEditText.getSelectionEnd());
        android.text.SpannableStringBuilder piece = new android.text.SpannableStringBuilder("\u200b");
        piece.setSpan(span, 0, 1, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        piece.append("\n");
        text.replace(start, end, piece);
    }

    /** The width a media card takes: the text field's, less its padding (300dp before layout). */
    protected int contentWidth() {
        int width = mEditText == null ? 0 : mEditText.getWidth() - mEditText.getPaddingLeft() - mEditText.getPaddingRight();
        return width > 0 ? width : com.chinalwb.are.Util.dpToPx(mImageView.getContext(), 300);
    }
}
