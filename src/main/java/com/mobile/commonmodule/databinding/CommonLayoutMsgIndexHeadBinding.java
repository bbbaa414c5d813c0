/*
 * Gives typed access to the views of the common_layout_msg_index_head layout, whose root is a
 * ConstraintLayout holding icons, labels, a RecyclerView, ad rows and an add-top section. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing root to
 * bind. Both paths end in bind, which resolves every required child by ID once and stores the
 * results in final fields. Later code then reads fields instead of repeating findViewById lookups.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonLayoutMsgIndexHeadBinding implements ViewBinding {

    /**
     * Root of the inflated tree, kept private and exposed through getRoot, so the whole header is
     * attached or shown through one reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout
     * XML, so hiding this one field hides those views together.
     */
    @NonNull
    public final Group commonGMsgIndexTopAdGroup;

    @NonNull
    public final ImageView commonIvMsgIndexApplicationIcon;

    /**
     * The binding only locates this RecyclerView. No adapter or layout manager is set here, so it
     * shows nothing until the caller supplies them.
     */
    @NonNull
    public final RecyclerView commonRcvMsgIndexHeadTypeList;

    @NonNull
    public final ImageView commonTvMsgIndexAddTopBg;

    @NonNull
    public final LinearLayout commonTvMsgIndexAddTopItemRoot;

    @NonNull
    public final ConstraintLayout commonTvMsgIndexAddTopRoot;

    @NonNull
    public final RadiusTextView commonTvMsgIndexApplication;

    @NonNull
    public final RadiusTextView commonTvMsgIndexApplicationCount;

    @NonNull
    public final RadiusTextView commonTvMsgIndexBottomAd;

    @NonNull
    public final ImageView commonTvMsgIndexBottomAdClose;

    @NonNull
    public final View commonTvMsgIndexBottomAdLine;

    @NonNull
    public final RadiusTextView commonTvMsgIndexTopAd;

    @NonNull
    public final ImageView commonTvMsgIndexTopAdArrow;

    @NonNull
    public final View commonVMsgIndexAdSpace;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor itself just stores the references without checking them.
     */
    private CommonLayoutMsgIndexHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group commonGMsgIndexTopAdGroup,
            @NonNull ImageView commonIvMsgIndexApplicationIcon,
            @NonNull RecyclerView commonRcvMsgIndexHeadTypeList,
            @NonNull ImageView commonTvMsgIndexAddTopBg,
            @NonNull LinearLayout commonTvMsgIndexAddTopItemRoot,
            @NonNull ConstraintLayout commonTvMsgIndexAddTopRoot,
            @NonNull RadiusTextView commonTvMsgIndexApplication,
            @NonNull RadiusTextView commonTvMsgIndexApplicationCount,
            @NonNull RadiusTextView commonTvMsgIndexBottomAd,
            @NonNull ImageView commonTvMsgIndexBottomAdClose,
            @NonNull View commonTvMsgIndexBottomAdLine,
            @NonNull RadiusTextView commonTvMsgIndexTopAd,
            @NonNull ImageView commonTvMsgIndexTopAdArrow, @NonNull View commonVMsgIndexAdSpace) {
        this.rootView = rootView;
        this.commonGMsgIndexTopAdGroup = commonGMsgIndexTopAdGroup;
        this.commonIvMsgIndexApplicationIcon = commonIvMsgIndexApplicationIcon;
        this.commonRcvMsgIndexHeadTypeList = commonRcvMsgIndexHeadTypeList;
        this.commonTvMsgIndexAddTopBg = commonTvMsgIndexAddTopBg;
        this.commonTvMsgIndexAddTopItemRoot = commonTvMsgIndexAddTopItemRoot;
        this.commonTvMsgIndexAddTopRoot = commonTvMsgIndexAddTopRoot;
        this.commonTvMsgIndexApplication = commonTvMsgIndexApplication;
        this.commonTvMsgIndexApplicationCount = commonTvMsgIndexApplicationCount;
        this.commonTvMsgIndexBottomAd = commonTvMsgIndexBottomAd;
        this.commonTvMsgIndexBottomAdClose = commonTvMsgIndexBottomAdClose;
        this.commonTvMsgIndexBottomAdLine = commonTvMsgIndexBottomAdLine;
        this.commonTvMsgIndexTopAd = commonTvMsgIndexTopAd;
        this.commonTvMsgIndexTopAdArrow = commonTvMsgIndexTopAdArrow;
        this.commonVMsgIndexAdSpace = commonVMsgIndexAdSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, typed as ConstraintLayout so callers need
        // no cast.
        return rootView;
    }

    @NonNull
    public static CommonLayoutMsgIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes produce no LayoutParams, and the view
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutMsgIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so parent only supplies LayoutParams. Attaching is done by the
        // explicit addView below, because LayoutInflater would return the parent rather than the
        // layout's own root if it attached the view itself.
        View root = inflater.inflate(R.layout.common_layout_msg_index_head, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Looks up each required child in declaration order, and the first lookup returning null
     * leaves the labeled block. For example, if common_iv_msg_index_application_icon is absent,
     * the group lookup succeeds, id becomes the icon's ID, the null check breaks out, and the
     * thrown message ends with that ID's full resource name.
     */
    @NonNull
    public static CommonLayoutMsgIndexHeadBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break and can
        // name the missing view.
        int id;
        missingId: {
            id = R.id.common_g_msg_index_top_ad_group;
            // findViewById also checks rootView itself and then searches its subtree, returning
            // the first match, so a duplicated ID binds to whichever view is found first.
            Group commonGMsgIndexTopAdGroup = (Group) rootView.findViewById(id);
            if (commonGMsgIndexTopAdGroup == null) {
                break missingId;
            }

            id = R.id.common_iv_msg_index_application_icon;
            ImageView commonIvMsgIndexApplicationIcon = (ImageView) rootView.findViewById(id);
            if (commonIvMsgIndexApplicationIcon == null) {
                break missingId;
            }

            id = R.id.common_rcv_msg_index_head_type_list;
            RecyclerView commonRcvMsgIndexHeadTypeList = (RecyclerView) rootView.findViewById(id);
            if (commonRcvMsgIndexHeadTypeList == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_add_top_bg;
            ImageView commonTvMsgIndexAddTopBg = (ImageView) rootView.findViewById(id);
            if (commonTvMsgIndexAddTopBg == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_add_top_item_root;
            LinearLayout commonTvMsgIndexAddTopItemRoot = (LinearLayout) rootView.findViewById(id);
            if (commonTvMsgIndexAddTopItemRoot == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_add_top_root;
            ConstraintLayout commonTvMsgIndexAddTopRoot = (ConstraintLayout) rootView.findViewById(id);
            if (commonTvMsgIndexAddTopRoot == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_application;
            RadiusTextView commonTvMsgIndexApplication = (RadiusTextView) rootView.findViewById(id);
            if (commonTvMsgIndexApplication == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_application_count;
            RadiusTextView commonTvMsgIndexApplicationCount = (RadiusTextView) rootView.findViewById(id);
            if (commonTvMsgIndexApplicationCount == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_bottom_ad;
            RadiusTextView commonTvMsgIndexBottomAd = (RadiusTextView) rootView.findViewById(id);
            if (commonTvMsgIndexBottomAd == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_bottom_ad_close;
            ImageView commonTvMsgIndexBottomAdClose = (ImageView) rootView.findViewById(id);
            if (commonTvMsgIndexBottomAdClose == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_bottom_ad_line;
            // A plain View with no cast, so a view of any type with this ID is accepted. The typed
            // lookups instead throw ClassCastException when the found view has a different type.
            View commonTvMsgIndexBottomAdLine = rootView.findViewById(id);
            if (commonTvMsgIndexBottomAdLine == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_top_ad;
            RadiusTextView commonTvMsgIndexTopAd = (RadiusTextView) rootView.findViewById(id);
            if (commonTvMsgIndexTopAd == null) {
                break missingId;
            }

            id = R.id.common_tv_msg_index_top_ad_arrow;
            ImageView commonTvMsgIndexTopAdArrow = (ImageView) rootView.findViewById(id);
            if (commonTvMsgIndexTopAdArrow == null) {
                break missingId;
            }

            id = R.id.common_v_msg_index_ad_space;
            View commonVMsgIndexAdSpace = rootView.findViewById(id);
            if (commonVMsgIndexAdSpace == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout. A root of any other type throws
            // ClassCastException here, even after every child lookup has succeeded.
            return new CommonLayoutMsgIndexHeadBinding((ConstraintLayout) rootView,
                    commonGMsgIndexTopAdGroup, commonIvMsgIndexApplicationIcon,
                    commonRcvMsgIndexHeadTypeList, commonTvMsgIndexAddTopBg,
                    commonTvMsgIndexAddTopItemRoot, commonTvMsgIndexAddTopRoot,
                    commonTvMsgIndexApplication, commonTvMsgIndexApplicationCount,
                    commonTvMsgIndexBottomAd, commonTvMsgIndexBottomAdClose,
                    commonTvMsgIndexBottomAdLine, commonTvMsgIndexTopAd,
                    commonTvMsgIndexTopAdArrow, commonVMsgIndexAdSpace);
        }
        // Reached only through a break. getResourceName yields the package:type/entry form of the
        // ID, and it throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is cached on failure, so calling bind again repeats every lookup from the first
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
