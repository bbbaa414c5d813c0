/*
 * Wraps the game_layout_game_guide_setting layout: a FrameLayout root with one required ImageView.
 * Both inflate overloads feed the inflated root into bind. bind finds the image by ID and throws
 * if the lookup returns null, so each binding it returns carries a live image view.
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

public final class GameLayoutGameGuideSettingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView gameIvSettingGuideIcon;

    private GameLayoutGameGuideSettingBinding(@NonNull FrameLayout rootView,
                                              @NonNull ImageView gameIvSettingGuideIcon) {
        this.rootView = rootView;
        this.gameIvSettingGuideIcon = gameIvSettingGuideIcon;
    }

    @NonNull
    public static GameLayoutGameGuideSettingBinding bind(@NonNull View rootView) {
        int id = R.id.game_iv_setting_guide_icon;
        // findViewById searches the root and its descendants, so the image may sit at any depth
        // under the root.
        ImageView gameIvSettingGuideIcon = (ImageView) rootView.findViewById(id);
        if (gameIvSettingGuideIcon == null) {
            // A null lookup aborts binding with the missing resource name; no partial binding
            // escapes.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new GameLayoutGameGuideSettingBinding((FrameLayout) rootView, gameIvSettingGuideIcon);
    }

    @NonNull
    public static GameLayoutGameGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutGameGuideSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the return value is always the layout root; attaching, if
        // requested, happens through addView, and then parent must not be null.
        View root = inflater.inflate(R.layout.game_layout_game_guide_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received, typed narrowly so callers need no cast.
        return rootView;
    }
}
