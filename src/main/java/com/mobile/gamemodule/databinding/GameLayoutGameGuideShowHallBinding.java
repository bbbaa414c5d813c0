/*
 * Wraps the game_layout_game_guide_show_hall layout: a FrameLayout root and a single required
 * ImageView. The inflate overloads inflate the layout and route the root through bind. bind
 * resolves the image by ID and throws on absence, so the public field is never null.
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

public final class GameLayoutGameGuideShowHallBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView gameIvHallGuideIcon;

    private GameLayoutGameGuideShowHallBinding(@NonNull FrameLayout rootView,
                                               @NonNull ImageView gameIvHallGuideIcon) {
        this.rootView = rootView;
        this.gameIvHallGuideIcon = gameIvHallGuideIcon;
    }

    @NonNull
    public static GameLayoutGameGuideShowHallBinding bind(@NonNull View rootView) {
        int id = R.id.game_iv_hall_guide_icon;
        // The cast to ImageView means the view with this ID must be an ImageView or a subclass;
        // another widget type fails with ClassCastException.
        ImageView gameIvHallGuideIcon = (ImageView) rootView.findViewById(id);
        if (gameIvHallGuideIcon == null) {
            // Builds the message from the resource name, so a renamed or deleted view is reported
            // by name rather than by number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new GameLayoutGameGuideShowHallBinding((FrameLayout) rootView, gameIvHallGuideIcon);
    }

    @NonNull
    public static GameLayoutGameGuideShowHallBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither attaches nor supplies a parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutGameGuideShowHallBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_layout_game_guide_show_hall, parent, false);
        if (attachToParent) {
            // Attaching after inflation instead of inside inflate keeps the returned root the
            // inflated view; parent must be non-null on this path.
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
