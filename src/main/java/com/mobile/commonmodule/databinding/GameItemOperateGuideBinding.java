/*
 * Wraps the game_item_operate_guide layout, a FrameLayout root holding one RadiusImageView.
 * inflate builds the tree and passes its root to bind. bind finds the icon by id and throws with
 * the icon's resource name if it is absent; otherwise it casts the root and returns an immutable
 * holder.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;

public final class GameItemOperateGuideBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; it contains ivOperateGuideIcon.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadiusImageView ivOperateGuideIcon;

    private GameItemOperateGuideBinding(@NonNull FrameLayout rootView,
            @NonNull RadiusImageView ivOperateGuideIcon) {
        this.rootView = rootView;
        this.ivOperateGuideIcon = ivOperateGuideIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemOperateGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller gets a detached root to place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameItemOperateGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater resolve the root's layout params, and attaching is done
        // below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.game_item_operate_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameItemOperateGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With one lookup, a break always leaves id as R.id.iv_operate_guide_icon.
        missingId: {
            id = R.id.iv_operate_guide_icon;
            RadiusImageView ivOperateGuideIcon = rootView.findViewById(id);
            if (ivOperateGuideIcon == null) {
                break missingId;
            }

            // Reached only when the icon was found; the cast needs the layout's root to be a
            // FrameLayout or a subclass.
            return new GameItemOperateGuideBinding((FrameLayout) rootView, ivOperateGuideIcon);
        }
        // Reached only through a break; getResourceName gives the icon id's readable name for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
