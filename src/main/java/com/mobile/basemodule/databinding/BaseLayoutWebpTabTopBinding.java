/*
 * Holds typed references into the base_layout_webp_tab_top layout: the tab icon, a LinearLayout, a
 * message badge and a title TextView, all under a RelativeLayout root. bind resolves each child
 * with findViewById, which also checks the root itself. It fails fast with a NullPointerException
 * naming the first id it cannot find. The inflate overloads only create the view tree and then
 * hand it to bind.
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
public final class BaseLayoutWebpTabTopBinding implements ViewBinding {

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

    private BaseLayoutWebpTabTopBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivTabIcon, @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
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
    public static BaseLayoutWebpTabTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutWebpTabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_layout_webp_tab_top, parent, false);
        // The view is added here rather than by the inflater so that bind always receives the
        // inflated root itself. An inflater asked to attach would return the parent instead. A
        // true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutWebpTabTopBinding bind(@NonNull View rootView) {
        int viewId;
        // Each failed check breaks out of this block with viewId still set to the id just
        // searched. Control then skips the return and reaches the throw below.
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

            // The rootView cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new BaseLayoutWebpTabTopBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip, tvTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
