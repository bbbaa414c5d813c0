/*
 * Wraps the game_layout_game_guide_floatmenu layout: a FrameLayout root holding one required
 * ImageView. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves the image by ID and stops with an exception if it is absent, so the public field is
 * never null.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameLayoutGameGuideFloatmenuBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView gameIvFloatGuideIcon;

    private GameLayoutGameGuideFloatmenuBinding(@NonNull FrameLayout rootView,
                                                @NonNull ImageView gameIvFloatGuideIcon) {
        this.rootView = rootView;
        this.gameIvFloatGuideIcon = gameIvFloatGuideIcon;
    }

    @NonNull
    public static GameLayoutGameGuideFloatmenuBinding bind(@NonNull View rootView) {
        int id = R.id.game_iv_float_guide_icon;
        ImageView gameIvFloatGuideIcon = (ImageView) rootView.findViewById(id);
        if (gameIvFloatGuideIcon == null) {
            // The message carries the resource name of the missing ID, which points straight at
            // the layout entry that no longer matches this class.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Casting to FrameLayout ties this class to the layout's root tag; changing that tag
        // without updating this class gives a ClassCastException.
        return new GameLayoutGameGuideFloatmenuBinding((FrameLayout) rootView, gameIvFloatGuideIcon);
    }

    @NonNull
    public static GameLayoutGameGuideFloatmenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent: the view is not attached and inflation receives no
        // parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutGameGuideFloatmenuBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent; the
        // explicit addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.game_layout_game_guide_floatmenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
