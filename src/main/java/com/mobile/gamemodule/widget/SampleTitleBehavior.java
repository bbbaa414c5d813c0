/*
 * Declares a dependency on LinearLayout siblings but never moves or resizes its child;
 * onDependentViewChanged only reports a change.
 */
package com.mobile.gamemodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SampleTitleBehavior extends CoordinatorLayout.Behavior<View>{

    private float deltaY;
    public SampleTitleBehavior() {
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Any LinearLayout sibling counts, so the child is notified whenever such a sibling
        // changes.
        return dependency instanceof LinearLayout;
    }

    public SampleTitleBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Returns true without touching the child, which tells the parent the child changed.
        return true;
    }
}
