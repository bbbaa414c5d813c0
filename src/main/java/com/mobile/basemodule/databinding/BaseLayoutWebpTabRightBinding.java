/*
 * Binds the base_layout_webp_tab_right layout to fields for its tab icon, LinearLayout container,
 * message badge and title text. A caller can inflate through either inflate overload or pass an
 * already inflated root to bind. Both routes check every required child before any binding exists,
 * so the public fields are never null. The root is kept privately and exposed through getRoot.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.widget.MsgView;
import com.mobile.basemodule.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class BaseLayoutWebpTabRightBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivTabIcon;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    // Private, so only bind creates instances, and only after its null checks.
    private BaseLayoutWebpTabRightBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivTabIcon, @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutWebpTabRightBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root stays detached, and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutWebpTabRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_layout_webp_tab_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutWebpTabRightBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.iv_tab_icon;
            SimpleDraweeView ivTabIcon = rootView.findViewById(viewId);
            if (ivTabIcon == null) {
                break missingId;
            }

            viewId = R.id.ll_tap;
            LinearLayout llTap = rootView.findViewById(viewId);
            if (llTap == null) {
                break missingId;
            }

            viewId = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = rootView.findViewById(viewId);
            if (rtvMsgTip == null) {
                break missingId;
            }

            viewId = R.id.tv_tab_title;
            TextView tvTabTitle = rootView.findViewById(viewId);
            if (tvTabTitle == null) {
                break missingId;
            }

            return new BaseLayoutWebpTabRightBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip, tvTabTitle);
        }
        // getResourceName yields text of the form package:id/entry, so a missing badge reports an
        // id ending in rtv_msg_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
