/*
 * Binds the meme sub-header layout to typed fields: a lock-point image, a layer helper, a lock
 * title, a tag chip and a title. inflate creates the tree and bind finds all five children by id
 * under the ConstraintLayout root, then builds the binding through the private constructor. A
 * missing child stops the lookups and raises an exception that names it.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonLayoutMemeSubHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView commonIvMemeSubHeadLockPoint;
    /**
     * Layer is a ConstraintLayout helper that groups the views it references. It is still a View
     * in the tree, so bind finds it by id and requires it like any other child.
     */
    @NonNull
    public final Layer commonLMemeSubHeadVip;
    @NonNull
    public final TextView commonTvMemeSubHeadLockTitle;
    @NonNull
    public final RadiusTextView commonTvMemeSubHeadTag;
    @NonNull
    public final TextView commonTvMemeSubHeadTitle;
    private CommonLayoutMemeSubHeadBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView commonIvMemeSubHeadLockPoint, @NonNull Layer commonLMemeSubHeadVip, @NonNull TextView commonTvMemeSubHeadLockTitle, @NonNull RadiusTextView commonTvMemeSubHeadTag, @NonNull TextView commonTvMemeSubHeadTitle) {
        this.rootView = rootView;
        this.commonIvMemeSubHeadLockPoint = commonIvMemeSubHeadLockPoint;
        this.commonLMemeSubHeadVip = commonLMemeSubHeadVip;
        this.commonTvMemeSubHeadLockTitle = commonTvMemeSubHeadLockTitle;
        this.commonTvMemeSubHeadTag = commonTvMemeSubHeadTag;
        this.commonTvMemeSubHeadTitle = commonTvMemeSubHeadTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutMemeSubHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutMemeSubHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation, so the returned view is the root itself. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.common_layout_meme_sub_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutMemeSubHeadBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still naming the view that was not
        // found. Later lookups are then skipped.
        missingId: {
            id = R.id.common_iv_meme_sub_head_lock_point;
            AppCompatImageView commonIvMemeSubHeadLockPoint = (AppCompatImageView) rootView.findViewById(id);
            if (commonIvMemeSubHeadLockPoint == null) {
                break missingId;
            }

            id = R.id.common_l_meme_sub_head_vip;
            Layer commonLMemeSubHeadVip = (Layer) rootView.findViewById(id);
            if (commonLMemeSubHeadVip == null) {
                break missingId;
            }

            id = R.id.common_tv_meme_sub_head_lock_title;
            TextView commonTvMemeSubHeadLockTitle = (TextView) rootView.findViewById(id);
            if (commonTvMemeSubHeadLockTitle == null) {
                break missingId;
            }

            // For example, if the lock title is found but the tag is absent, the block exits here
            // with id set to common_tv_meme_sub_head_tag, and the title is never checked.
            id = R.id.common_tv_meme_sub_head_tag;
            RadiusTextView commonTvMemeSubHeadTag = (RadiusTextView) rootView.findViewById(id);
            if (commonTvMemeSubHeadTag == null) {
                break missingId;
            }

            id = R.id.common_tv_meme_sub_head_title;
            TextView commonTvMemeSubHeadTitle = (TextView) rootView.findViewById(id);
            if (commonTvMemeSubHeadTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new CommonLayoutMemeSubHeadBinding((ConstraintLayout) rootView,
                    commonIvMemeSubHeadLockPoint, commonLMemeSubHeadVip,
                    commonTvMemeSubHeadLockTitle, commonTvMemeSubHeadTag, commonTvMemeSubHeadTitle);
        }
        // The resource name, in the form package:id/entry, is appended to the message of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
