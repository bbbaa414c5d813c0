/*
 * Wraps a layout whose root is a single TextView with no children to look up: inflate builds it
 * from R.layout.view_custom_text_switcher, and bind only casts the root.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class ViewCustomTextSwitcherBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewCustomTextSwitcherBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomTextSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomTextSwitcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so root is the TextView itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_custom_text_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomTextSwitcherBinding bind(@NonNull View rootView) {
        // This check gives a named exception even though the parameter is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView; this is the binding's only
        // check of the layout's shape.
        TextView view = (TextView) rootView;
        return new ViewCustomTextSwitcherBinding(view);
    }
}
