/*
 * Binds the joystick layout: a pointer image, a StickView and four TextViews named for directions,
 * all inflated into a parent the caller supplies. inflate adds the layout's views to parent and
 * binds parent itself, so getRoot returns that ViewGroup. bind finds the six children by id and
 * throws an exception naming the first one missing.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.StickView;

public final class ViewJoyStickBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imgPointer;

    @NonNull
    public final StickView stickview;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTop;

    private ViewJoyStickBinding(@NonNull View rootView, @NonNull ImageView imgPointer,
            @NonNull StickView stickview, @NonNull TextView tvBottom, @NonNull TextView tvLeft,
            @NonNull TextView tvRight, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.imgPointer = imgPointer;
        this.stickview = stickview;
        this.tvBottom = tvBottom;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewJoyStickBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent cannot be null, because the views are inflated into it and it becomes the
        // binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent, so the lookups in bind search parent.
        inflater.inflate(R.layout.view_joy_stick, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewJoyStickBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup updates id before it runs, so a break leaves id naming the failed view. For
        // example, if tv_left is missing, tv_right and tv_top are never searched, and the message
        // names tv_left.
        missingId: {
            id = R.id.img_pointer;
            ImageView imgPointer = rootView.findViewById(id);
            if (imgPointer == null) {
                break missingId;
            }

            id = R.id.stickview;
            // Assigned to the custom StickView type, so a view with this id but another class
            // fails with ClassCastException instead of the missing-view exception.
            StickView stickview = rootView.findViewById(id);
            if (stickview == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = rootView.findViewById(id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // The root is passed uncast, so it stays whatever view the caller gave, usually the
            // parent from inflate.
            return new ViewJoyStickBinding(rootView, imgPointer, stickview, tvBottom, tvLeft,
                    tvRight, tvTop);
        }
        // Converts the id from the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
