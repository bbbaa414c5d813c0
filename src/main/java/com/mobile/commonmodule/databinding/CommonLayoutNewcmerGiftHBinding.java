/*
 * Binds the two views of common_layout_newcmer_gift_h, an ImageView and a
 * NewExcludeFontPaddingTextView under a ConstraintLayout root. It uses the same path as the other
 * bindings: inflate builds the tree, then bind looks up both children by ID. bind either returns a
 * binding holding them or throws, naming the first one that is absent.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;

public final class CommonLayoutNewcmerGiftHBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView commonTvNewcomerHIcon;

    @NonNull
    public final NewExcludeFontPaddingTextView commonTvNewcomerHName;

    /**
     * Private, so the only way to get an instance is bind, after both lookups have returned
     * non-null views.
     */
    private CommonLayoutNewcmerGiftHBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView commonTvNewcomerHIcon,
            @NonNull NewExcludeFontPaddingTextView commonTvNewcomerHName) {
        this.rootView = rootView;
        this.commonTvNewcomerHIcon = commonTvNewcomerHIcon;
        this.commonTvNewcomerHName = commonTvNewcomerHName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutNewcmerGiftHBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutNewcmerGiftHBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes the root's LayoutParams. Attaching is left to the explicit
        // addView so that the layout's own root is returned.
        View root = inflater.inflate(R.layout.common_layout_newcmer_gift_h, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutNewcmerGiftHBinding bind(@NonNull View rootView) {
        int id;
        // The icon is checked before the name, so if both are missing only the icon's ID appears
        // in the exception message.
        missingId: {
            id = R.id.common_tv_newcomer_h_icon;
            ImageView commonTvNewcomerHIcon = (ImageView) rootView.findViewById(id);
            if (commonTvNewcomerHIcon == null) {
                break missingId;
            }

            id = R.id.common_tv_newcomer_h_name;
            NewExcludeFontPaddingTextView commonTvNewcomerHName = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
            if (commonTvNewcomerHName == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new CommonLayoutNewcmerGiftHBinding((ConstraintLayout) rootView,
                    commonTvNewcomerHIcon, commonTvNewcomerHName);
        }
        // id still holds the ID of the lookup that broke out, and it is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
