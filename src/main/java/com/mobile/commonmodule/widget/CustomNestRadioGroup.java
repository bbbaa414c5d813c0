/*
 * A LinearLayout that acts as a radio group for CompoundButtons placed at any depth inside its
 * children, recording the selected id in checkedId. When a direct child is added, the buttons
 * inside it get a shared ChildCheckedListener. When one of those buttons changes, the listener
 * unchecks the previously selected button and reports the new id through OnRadioCheckedListener.
 * Changes the group makes itself run with suppressCallback set, so they do not re-enter that
 * listener. An app's own hierarchy listener is chained behind the internal one rather than
 * replacing it.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomNestRadioGroup extends LinearLayout {
    // holds the checked id; the selection is empty by default
    private int checkedId = -1;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener childCheckListener;
    // When user checks new radio button
    private OnRadioCheckedListener checkListener;
    // attaches or detaches the check listener when buttons are added or removed
    private ChildHierarchyListener hierarchyListener;
    // set while the group changes a button's state itself, so the check listener ignores it
    private boolean suppressCallback = false;

    public CustomNestRadioGroup(Context context) {
        super(context);
        init();
    }

    public CustomNestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        checkedId = -1;

        childCheckListener = new ChildCheckedListener();
        hierarchyListener = new ChildHierarchyListener();
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (checkListener != null) {
            checkListener.onCheckedChanged(this, checkedId);
        }
    }

    /**
     * findViewById searches the whole subtree, so buttons nested in child layouts are found; an id
     * that matches nothing, or matches a view that is not a button, is ignored.
     */
    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView != null && checkedView instanceof CompoundButton) {
            ((CompoundButton) checkedView).setChecked(checked);
        }
    }

    /**
     * Searches depth-first, in child order. A CompoundButton is returned alone without searching
     * inside it, and a view that is neither a button nor a group yields an empty list.
     */
    public List<CompoundButton> findCompoundButtons(View v) {
        List<CompoundButton> buttons = new ArrayList<>();

        if (v instanceof CompoundButton) {
            buttons.add((CompoundButton) v);
            return buttons;
        }

        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            int count = g.getChildCount();
            for (int i = 0; i < count; i++) {
                buttons.addAll(findCompoundButtons(g.getChildAt(i)));
            }
        }

        return buttons;
    }

    /**
     * A button added inside a nested child after that child joined the group: it joins the
     * selection too.
     */
    public void addChildCheckedListener(CompoundButton button) {
        button.setOnCheckedChangeListener(childCheckListener);
    }

    /** The place of the button with this id among the group's buttons, -1 when none has it. */
    public int findCheckedViewPosition(int id) {
        // Positions follow findCompoundButtons order: with two rows of two buttons each, the first
        // button of the second row is at 2.
        List<CompoundButton> buttons = findCompoundButtons(this);
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, so the new child is not yet attached and the hierarchy
        // listener has not yet given its buttons childCheckListener. Each pre-checked button found
        // unchecks the current selection and becomes checkedId, notifying the listener each time.
        List<CompoundButton> buttons = findCompoundButtons(child);
        for (CompoundButton button : buttons) {
            if (button == null) {
                continue;
            }
            if (button.isChecked()) {
                suppressCallback = true;
                if (checkedId != -1) {
                    setCheckedStateForView(checkedId, false);
                }
                suppressCallback = false;
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    public void check(int buttonId) {
        // don't even bother
        if (buttonId != -1 && (buttonId == checkedId)) {
            return;
        }

        // With suppression on, the two setChecked calls below do not reach ChildCheckedListener,
        // and the listener hears the change once, through setCheckedId. For example, from 5,
        // check(7) unchecks 5, checks 7, then reports 7.
        suppressCallback = true;
        if (checkedId != -1) {
            setCheckedStateForView(checkedId, false);
        }

        if (buttonId != -1) {
            setCheckedStateForView(buttonId, true);
        }
        suppressCallback = false;

        setCheckedId(buttonId);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params type fails this check, so ViewGroup.addView regenerates params for such
        // a child.
        return p instanceof RadioLayoutParams;
    }

    public void clearCheck() {
        check(-1);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checkedId can already be set here, when addView saw a button checked in the layout XML;
        // that button's checked state is applied again and the listener is told.
        if (checkedId != -1) {
            suppressCallback = true;
            setCheckedStateForView(checkedId, true);
            suppressCallback = false;
            setCheckedId(checkedId);
        }
    }

    public void setOnCheckedChangeListener(OnRadioCheckedListener listener) {
        checkListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // Overridden so an outside listener is stored and called from the internal one. init
        // installed the internal one through super, and it keeps attaching button listeners.
        hierarchyListener.mOnHierarchyChangeListener = listener;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RadioLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioLayoutParams(getContext(), attrs);
    }

    public interface OnRadioCheckedListener {
        void onCheckedChanged(CustomNestRadioGroup group, int checkedId);
    }

    public static class RadioLayoutParams extends LinearLayout.LayoutParams {
        public RadioLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public RadioLayoutParams(int w, int h) {
            super(w, h);
        }

        public RadioLayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public RadioLayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public RadioLayoutParams(MarginLayoutParams source) {
            super(source);
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }

    private class ChildHierarchyListener implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener mOnHierarchyChangeListener;

        public void onChildViewAdded(View parent, View child) {
            // Only buttons under direct children are wired here; a button added later inside a
            // nested child needs addChildCheckedListener.
            if (parent == CustomNestRadioGroup.this) {
                List<CompoundButton> buttons = findCompoundButtons(child);
                for (CompoundButton b : buttons) {
                    if (b != null) {
                        b.setOnCheckedChangeListener(childCheckListener);
                    }
                }
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        public void onChildViewRemoved(View parent, View child) {
            if (parent == CustomNestRadioGroup.this) {
                List<CompoundButton> buttons = findCompoundButtons(child);
                for (CompoundButton b : buttons) {
                    if (b != null) {
                        // Clearing the listener means a removed button no longer changes the
                        // group's selection.
                        b.setOnCheckedChangeListener(null);
                    }
                }
            }

            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        }
    }

    private class ChildCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // prevents from infinite recursion
            if (suppressCallback) {
                return;
            }

            // Reacts to any change not made by the group, checked or unchecked. It silently
            // unchecks the old selection, whose own listener call is suppressed, then records this
            // button's id and notifies.
            suppressCallback = true;
            if (checkedId != -1) {
                setCheckedStateForView(checkedId, false);
            }
            suppressCallback = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }
}
