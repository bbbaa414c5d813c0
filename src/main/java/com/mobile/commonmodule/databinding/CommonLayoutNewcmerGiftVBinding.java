/*
 * Binds the three views of common_layout_newcmer_gift_v under a ConstraintLayout root: a Space, an
 * ImageView and a NewExcludeFontPaddingTextView. inflate builds the view tree and hands it to
 * bind. bind checks the children in the order space, icon, name, and stops at the first absent one
 * with a NullPointerException naming it. Otherwise it returns a binding whose final fields hold
 * all three.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;

public final class CommonLayoutNewcmerGiftVBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Space draws nothing, so it affects the screen only through its size and visibility, which
     * callers can change through this field.
     */
    @NonNull
    public final Space commonTvNewcomerBottomSpace;

    @NonNull
    public final ImageView commonTvNewcomerVIcon;

    @NonNull
    public final NewExcludeFontPaddingTextView commonTvNewcomerVName;

    /**
     * Stores references only. bind is the sole caller and has already rejected null views.
     */
    private CommonLayoutNewcmerGiftVBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space commonTvNewcomerBottomSpace, @NonNull ImageView commonTvNewcomerVIcon,
            @NonNull NewExcludeFontPaddingTextView commonTvNewcomerVName) {
        this.rootView = rootView;
        this.commonTvNewcomerBottomSpace = commonTvNewcomerBottomSpace;
        this.commonTvNewcomerVIcon = commonTvNewcomerVIcon;
        this.commonTvNewcomerVName = commonTvNewcomerVName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutNewcmerGiftVBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from its layout_* attributes
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutNewcmerGiftVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching the view, so root is the layout's own
        // root and not parent.
        View root = inflater.inflate(R.layout.common_layout_newcmer_gift_v, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutNewcmerGiftVBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The Space is checked first. If it and the icon are both missing, the message names
            // only the Space's ID.
            id = R.id.common_tv_newcomer_bottom_space;
            // The cast throws ClassCastException if the view found with this ID is not a Space.
            Space commonTvNewcomerBottomSpace = (Space) rootView.findViewById(id);
            if (commonTvNewcomerBottomSpace == null) {
                break missingId;
            }

            id = R.id.common_tv_newcomer_v_icon;
            ImageView commonTvNewcomerVIcon = (ImageView) rootView.findViewById(id);
            if (commonTvNewcomerVIcon == null) {
                break missingId;
            }

            id = R.id.common_tv_newcomer_v_name;
            NewExcludeFontPaddingTextView commonTvNewcomerVName = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
            if (commonTvNewcomerVName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new CommonLayoutNewcmerGiftVBinding((ConstraintLayout) rootView,
                    commonTvNewcomerBottomSpace, commonTvNewcomerVIcon, commonTvNewcomerVName);
        }
        // Converts the ID left over from the failed lookup into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
