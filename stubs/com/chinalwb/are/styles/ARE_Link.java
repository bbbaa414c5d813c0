/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): the link button; a tap asks the
 * listener for a link to insert (the toolbar inserts it).
 */
package com.chinalwb.are.styles;

import android.widget.ImageView;

import com.chinalwb.are.styles.toolbar.ARE_Toolbar;

public class ARE_Link extends ARE_ABS_Style {

    public ARE_Link(ImageView imageView, ARE_Toolbar toolbar) {
        super(imageView);
    }

    @Override
    protected void onClick(boolean enabled) {
        if (mListener != null) mListener.onLinkInsert(enabled);
    }
}
