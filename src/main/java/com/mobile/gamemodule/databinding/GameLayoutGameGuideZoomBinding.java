/*
 * Wraps the game_layout_game_guide_zoom layout: a FrameLayout root with one required ImageView.
 * Both inflate overloads inflate the layout and finish in bind. bind looks the image up by ID, and
 * a missing image stops binding with an exception.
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

public final class GameLayoutGameGuideZoomBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView gameIvZoomGuideIcon;

    private GameLayoutGameGuideZoomBinding(@NonNull FrameLayout rootView,
                                           @NonNull ImageView gameIvZoomGuideIcon) {
        this.rootView = rootView;
        this.gameIvZoomGuideIcon = gameIvZoomGuideIcon;
    }

    @NonNull
    public static GameLayoutGameGuideZoomBinding bind(@NonNull View rootView) {
        int id = R.id.game_iv_zoom_guide_icon;
        // Looks up the image by ID; a null result is handled on the next line rather than stored.
        ImageView gameIvZoomGuideIcon = (ImageView) rootView.findViewById(id);
        if (gameIvZoomGuideIcon == null) {
            // Throws before construction, so the private constructor only ever receives found
            // views.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a FrameLayout; any other root type throws ClassCastException here.
        return new GameLayoutGameGuideZoomBinding((FrameLayout) rootView, gameIvZoomGuideIcon);
    }

    @NonNull
    public static GameLayoutGameGuideZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutGameGuideZoomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs the inflated root's layout params; attaching is
        // handled separately below.
        View root = inflater.inflate(R.layout.game_layout_game_guide_zoom, parent, false);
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
