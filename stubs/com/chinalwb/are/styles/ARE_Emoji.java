/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): the emoji button and panel. A tap
 * opens the panel in the keyboard's place (or tells the listener emojis are off while the button
 * is disabled); a tap on an emoji of the panel types it at the cursor.
 */
package com.chinalwb.are.styles;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.R;
import com.chinalwb.are.styles.toolbar.ARE_Toolbar;

public class ARE_Emoji extends ARE_ABS_Style {

    private final ARE_Toolbar mToolbar;

    public ARE_Emoji(ImageView imageView, ARE_Toolbar toolbar) {
        super(imageView);
        mToolbar = toolbar;
    }

    @Override
    protected void onClick(boolean enabled) {
        if (!enabled) {
            if (mListener != null) mListener.onEmojiDisable();
            return;
        }
        mToolbar.toggleEmojiPanel(true);
    }

    /** Fills the panel with one key per emoji, eight a row. */
    public void setEmojiList(String[] emojiList) {
        ViewGroup panel = mToolbar.findViewById(R.id.custom_ll_are_rteEmojiPanel);
        if (panel == null || emojiList == null) return;
        if (panel instanceof LinearLayout) ((LinearLayout) panel).setOrientation(LinearLayout.VERTICAL);
        panel.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < emojiList.length; i++) {
            if (i % 8 == 0) {
                row = new LinearLayout(panel.getContext());
                panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final String emoji = emojiList[i];
            TextView key = new TextView(panel.getContext());
            key.setText(emoji);
            key.setTextSize(24);
            key.setGravity(Gravity.CENTER);
            key.setOnClickListener(v -> type(emoji));
            row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void type(String emoji) {
        AREditText editText = mToolbar.getEditText();
        if (editText == null || editText.getText() == null) return;
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        editText.getText().replace(start, end, emoji);
    }
}
