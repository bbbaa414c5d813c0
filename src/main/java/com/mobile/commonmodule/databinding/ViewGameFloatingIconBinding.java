/*
 * Binds the floating game icon layout: a RedPointLayout root holding an arrow image, a fixed-menu
 * image, a rounded icon image and a FrameLayout for the fixed menu. inflate builds the tree from
 * R.layout.view_game_floating_icon and hands the root to bind. bind finds the four children by id
 * and throws an exception naming the first one missing. The root is exposed twice, through getRoot
 * and through the redPoint field.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.RedPointLayout;

public final class ViewGameFloatingIconBinding implements ViewBinding {
    @NonNull
    private final RedPointLayout rootView;

    @NonNull
    public final ImageView ivGameFloatingArrow;

    @NonNull
    public final ImageView ivGameFloatingFixedMenu;

    @NonNull
    public final RadiusImageView ivGameFloatingIcon;

    @NonNull
    public final FrameLayout layoutFixedMenu;

    /**
     * This is the same object as rootView; bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final RedPointLayout redPoint;

    private ViewGameFloatingIconBinding(@NonNull RedPointLayout rootView,
            @NonNull ImageView ivGameFloatingArrow, @NonNull ImageView ivGameFloatingFixedMenu,
            @NonNull RadiusImageView ivGameFloatingIcon, @NonNull FrameLayout layoutFixedMenu,
            @NonNull RedPointLayout redPoint) {
        this.rootView = rootView;
        this.ivGameFloatingArrow = ivGameFloatingArrow;
        this.ivGameFloatingFixedMenu = ivGameFloatingFixedMenu;
        this.ivGameFloatingIcon = ivGameFloatingIcon;
        this.layoutFixedMenu = layoutFixedMenu;
        this.redPoint = redPoint;
    }

    @Override
    @NonNull
    public RedPointLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGameFloatingIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGameFloatingIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the RedPointLayout itself; parent, when given, only
        // supplies its layout params.
        View root = inflater.inflate(R.layout.view_game_floating_icon, parent, false);
        // parent must be non-null on this path, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGameFloatingIconBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // On the first failed lookup, execution jumps to the exception. For example, if
        // iv_game_floating_icon is missing, id holds that id at the break, layout_fixed_menu is
        // never looked up, and the message names iv_game_floating_icon.
        missingId: {
            id = R.id.iv_game_floating_arrow;
            ImageView ivGameFloatingArrow = rootView.findViewById(id);
            if (ivGameFloatingArrow == null) {
                break missingId;
            }

            id = R.id.iv_game_floating_fixed_menu;
            ImageView ivGameFloatingFixedMenu = rootView.findViewById(id);
            if (ivGameFloatingFixedMenu == null) {
                break missingId;
            }

            id = R.id.iv_game_floating_icon;
            RadiusImageView ivGameFloatingIcon = rootView.findViewById(id);
            if (ivGameFloatingIcon == null) {
                break missingId;
            }

            id = R.id.layout_fixed_menu;
            FrameLayout layoutFixedMenu = rootView.findViewById(id);
            if (layoutFixedMenu == null) {
                break missingId;
            }

            // The root doubles as redPoint, so no id check applies to it; the cast throws
            // ClassCastException if the root is not a RedPointLayout.
            RedPointLayout redPoint = (RedPointLayout) rootView;

            // The root is cast a second time for the constructor, so rootView and redPoint end up
            // as the same reference.
            return new ViewGameFloatingIconBinding((RedPointLayout) rootView, ivGameFloatingArrow,
                    ivGameFloatingFixedMenu, ivGameFloatingIcon, layoutFixedMenu, redPoint);
        }
        // Converts the id from the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
