/*
 * Binds the views of the mine_dialog_captcha_tip layout to typed, non-null fields under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up four text views by id in a fixed order and returns a binding holding them, or
 * throws naming the first id it did not find. The private constructor makes bind the only way to
 * get an instance.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineDialogCaptchaTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mineTvCaptchaTipContent;

    @NonNull
    public final RadiusTextView mineTvCaptchaTipOk;

    @NonNull
    public final TextView mineTvCaptchaTipRefuse;

    @NonNull
    public final TextView mineTvCaptchaTipTitle;

    private MineDialogCaptchaTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mineTvCaptchaTipContent, @NonNull RadiusTextView mineTvCaptchaTipOk,
            @NonNull TextView mineTvCaptchaTipRefuse, @NonNull TextView mineTvCaptchaTipTitle) {
        this.rootView = rootView;
        this.mineTvCaptchaTipContent = mineTvCaptchaTipContent;
        this.mineTvCaptchaTipOk = mineTvCaptchaTipOk;
        this.mineTvCaptchaTipRefuse = mineTvCaptchaTipRefuse;
        this.mineTvCaptchaTipTitle = mineTvCaptchaTipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogCaptchaTipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater no container to build layout params from, so layout_
        // attributes on the root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogCaptchaTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root rather than the parent.
        // The parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.mine_dialog_captcha_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogCaptchaTipBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks out of this block with id still set to the failing id, which
        // skips the constructor.
        missingId: {
            id = R.id.mine_tv_captcha_tip_content;
            TextView mineTvCaptchaTipContent = rootView.findViewById(id);
            if (mineTvCaptchaTipContent == null) {
                break missingId;
            }

            id = R.id.mine_tv_captcha_tip_ok;
            RadiusTextView mineTvCaptchaTipOk = rootView.findViewById(id);
            if (mineTvCaptchaTipOk == null) {
                break missingId;
            }

            id = R.id.mine_tv_captcha_tip_refuse;
            TextView mineTvCaptchaTipRefuse = rootView.findViewById(id);
            if (mineTvCaptchaTipRefuse == null) {
                break missingId;
            }

            id = R.id.mine_tv_captcha_tip_title;
            TextView mineTvCaptchaTipTitle = rootView.findViewById(id);
            if (mineTvCaptchaTipTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root of another type ends
            // in ClassCastException, not the missing-view error.
            return new MineDialogCaptchaTipBinding((ConstraintLayout) rootView, mineTvCaptchaTipContent, mineTvCaptchaTipOk, mineTvCaptchaTipRefuse, mineTvCaptchaTipTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the view in the layout's own terms.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
