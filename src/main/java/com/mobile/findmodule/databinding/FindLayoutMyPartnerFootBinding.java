/*
 * Wraps the partner footer layout, whose root is itself a single text view, so there is nothing to
 * look up. inflate creates that view and bind casts it, with getRoot and the findPartnerFootText
 * field referring to the same object.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;

public final class FindLayoutMyPartnerFootBinding implements ViewBinding {
    @NonNull
    private final NewExcludeFontPaddingTextView rootView;

    @NonNull
    public final NewExcludeFontPaddingTextView findPartnerFootText;

    private FindLayoutMyPartnerFootBinding(@NonNull NewExcludeFontPaddingTextView rootView,
            @NonNull NewExcludeFontPaddingTextView findPartnerFootText) {
        this.rootView = rootView;
        this.findPartnerFootText = findPartnerFootText;
    }

    @Override
    @NonNull
    public NewExcludeFontPaddingTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FindLayoutMyPartnerFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindLayoutMyPartnerFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.find_layout_my_partner_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindLayoutMyPartnerFootBinding bind(@NonNull View rootView) {
        // @NonNull is only a hint, so this check turns a null root into an immediate
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is needed because the root is the text view itself. A root of any other
        // type throws ClassCastException here.
        NewExcludeFontPaddingTextView findPartnerFootText = (NewExcludeFontPaddingTextView) rootView;

        return new FindLayoutMyPartnerFootBinding((NewExcludeFontPaddingTextView) rootView, findPartnerFootText);
    }
}
