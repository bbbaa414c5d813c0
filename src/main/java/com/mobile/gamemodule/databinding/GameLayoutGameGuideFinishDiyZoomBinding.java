/*
 * Wraps the game_layout_game_guide_finish_diy_zoom layout in typed fields: a LinearLayout root and
 * one required ImageView. Both inflate overloads end in bind, which looks the image up by ID. If
 * the image is missing, bind throws instead of building the object, so any instance it returns
 * holds non-null views.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameLayoutGameGuideFinishDiyZoomBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView gameIvZoomGuideOk;

    private GameLayoutGameGuideFinishDiyZoomBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ImageView gameIvZoomGuideOk) {
        this.rootView = rootView;
        this.gameIvZoomGuideOk = gameIvZoomGuideOk;
    }

    @NonNull
    public static GameLayoutGameGuideFinishDiyZoomBinding bind(@NonNull View rootView) {
        int id = R.id.game_iv_zoom_guide_ok;
        ImageView gameIvZoomGuideOk = (ImageView) rootView.findViewById(id);
        if (gameIvZoomGuideOk == null) {
            // Throws with the resource name of the missing ID instead of returning a half-filled
            // binding, so a layout edit that drops or renames this view shows up at bind time.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the layout root is a LinearLayout; a different root type fails here
        // with ClassCastException.
        return new GameLayoutGameGuideFinishDiyZoomBinding((LinearLayout) rootView, gameIvZoomGuideOk);
    }

    @NonNull
    public static GameLayoutGameGuideFinishDiyZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutGameGuideFinishDiyZoomBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the returned view is the
        // inflated root and parent only supplies layout params; addView then attaches it, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.game_layout_game_guide_finish_diy_zoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
