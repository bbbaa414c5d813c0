/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): the whole editor, a scrolling
 * column (a slot for the screen's own views above the text field, then the text field) over the
 * project's toolbar (CustomAREToolbar), which it hands the text field and the scroll view.
 */
package com.chinalwb.are;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chinalwb.are.styles.toolbar.ARE_Toolbar;
import com.chinalwb.are.styles.toolbar.CustomAREToolbar;

public class AREditor extends LinearLayout {

    private final LinearLayout topContentRoot;
    private final AREditText are;
    private final ARE_Toolbar toolbar;

    public AREditor(Context context) {
        this(context, null);
    }

    public AREditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AREditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        NoScrollFocusNestedScrollView scrollView = new NoScrollFocusNestedScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        topContentRoot = new LinearLayout(context);
        topContentRoot.setOrientation(VERTICAL);
        are = new AREditText(context);
        are.setBackground(null);
        column.addView(topContentRoot, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(are, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        toolbar = new CustomAREToolbar(context);
        addView(toolbar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toolbar.setAreScrollView(scrollView);
        toolbar.setEditText(are);
    }

    public AREditText getAre() {
        return are;
    }

    public ARE_Toolbar getToolbar() {
        return toolbar;
    }

    public LinearLayout getTopContentRoot() {
        return topContentRoot;
    }
}
