/*
 * Binds the floating game menu layout: a FrameLayout root holding a fake floating arrow and icon,
 * a close button, a menu FrameLayout, a LinearLayout and a further FrameLayout. Both inflate
 * overloads build the tree from R.layout.view_game_floating_menu and pass the root to bind. bind
 * finds six children by id and throws an exception naming the first one missing. The root is
 * reachable both through getRoot and through the gameIvGameAttachRoot field, which refer to the
 * same view.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;

public final class ViewGameFloatingMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView fakeFloatingArrow;

    @NonNull
    public final RadiusImageView fakeFloatingIcon;

    @NonNull
    public final ImageView floatingMenuClose;

    /**
     * The same object as rootView, set in bind from the cast root rather than from an id lookup.
     */
    @NonNull
    public final FrameLayout gameIvGameAttachRoot;

    @NonNull
    public final FrameLayout layoutMenu;

    @NonNull
    public final LinearLayout layoutMore;

    @NonNull
    public final FrameLayout menuFakeIc;

    private ViewGameFloatingMenuBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView fakeFloatingArrow, @NonNull RadiusImageView fakeFloatingIcon,
            @NonNull ImageView floatingMenuClose, @NonNull FrameLayout gameIvGameAttachRoot,
            @NonNull FrameLayout layoutMenu, @NonNull LinearLayout layoutMore,
            @NonNull FrameLayout menuFakeIc) {
        this.rootView = rootView;
        this.fakeFloatingArrow = fakeFloatingArrow;
        this.fakeFloatingIcon = fakeFloatingIcon;
        this.floatingMenuClose = floatingMenuClose;
        this.gameIvGameAttachRoot = gameIvGameAttachRoot;
        this.layoutMenu = layoutMenu;
        this.layoutMore = layoutMore;
        this.menuFakeIc = menuFakeIc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGameFloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGameFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own FrameLayout, which bind expects,
        // and not parent.
        View root = inflater.inflate(R.layout.view_game_floating_menu, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGameFloatingMenuBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and a null result breaks to the exception. For example, if
        // layout_more is missing, the three lookups before it succeed, menu_fake_ic is never
        // searched, and the message names layout_more.
        missingId: {
            id = R.id.fake_floating_arrow;
            ImageView fakeFloatingArrow = rootView.findViewById(id);
            if (fakeFloatingArrow == null) {
                break missingId;
            }

            id = R.id.fake_floating_icon;
            RadiusImageView fakeFloatingIcon = rootView.findViewById(id);
            if (fakeFloatingIcon == null) {
                break missingId;
            }

            id = R.id.floating_menu_close;
            ImageView floatingMenuClose = rootView.findViewById(id);
            if (floatingMenuClose == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so id is not updated here and still holds
            // R.id.floating_menu_close; this has no effect because the next step assigns id before
            // any break.
            FrameLayout gameIvGameAttachRoot = (FrameLayout) rootView;

            id = R.id.layout_menu;
            FrameLayout layoutMenu = rootView.findViewById(id);
            if (layoutMenu == null) {
                break missingId;
            }

            id = R.id.layout_more;
            LinearLayout layoutMore = rootView.findViewById(id);
            if (layoutMore == null) {
                break missingId;
            }

            id = R.id.menu_fake_ic;
            FrameLayout menuFakeIc = rootView.findViewById(id);
            if (menuFakeIc == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, even when all six
            // children were found.
            return new ViewGameFloatingMenuBinding((FrameLayout) rootView, fakeFloatingArrow,
                    fakeFloatingIcon, floatingMenuClose, gameIvGameAttachRoot, layoutMenu,
                    layoutMore, menuFakeIc);
        }
        // Converts the id from the failed lookup into its resource name so the message shows which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
