/*
 * Wraps the game_layout_key_macros_title layout: a RadiusFrameLayout root and three required child
 * views. Both inflate overloads finish in bind. bind looks the children up one by one, reusing one
 * ID variable, and throws as soon as any lookup returns null. Only when all three are found does
 * it build the binding, so no field is ever left null.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.gamemodule.R;

public final class GameLayoutKeyMacrosTitleBinding implements ViewBinding {

    @NonNull
    private final RadiusFrameLayout rootView;

    @NonNull
    public final ImageView gameIvKeyMacrosTitleClose;

    /**
     * Typed as a plain View, so this field exposes only View methods; its concrete widget type is
     * not fixed by this class.
     */
    @NonNull
    public final View gameIvKeyMacrosTitleCloseMarker;

    @NonNull
    public final TextView gameTvKeyMacrosTitleName;

    private GameLayoutKeyMacrosTitleBinding(@NonNull RadiusFrameLayout rootView,
                                            @NonNull ImageView gameIvKeyMacrosTitleClose,
                                            @NonNull View gameIvKeyMacrosTitleCloseMarker,
                                            @NonNull TextView gameTvKeyMacrosTitleName) {
        this.rootView = rootView;
        this.gameIvKeyMacrosTitleClose = gameIvKeyMacrosTitleClose;
        this.gameIvKeyMacrosTitleCloseMarker = gameIvKeyMacrosTitleCloseMarker;
        this.gameTvKeyMacrosTitleName = gameTvKeyMacrosTitleName;
    }

    @NonNull
    public static GameLayoutKeyMacrosTitleBinding bind(@NonNull View rootView) {
        int id = R.id.game_iv_key_macros_title_close;
        // First of three lookups; the order decides which missing ID is reported when several are
        // absent, since the first failure throws.
        ImageView gameIvKeyMacrosTitleClose = (ImageView) rootView.findViewById(id);
        if (gameIvKeyMacrosTitleClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Reuses id so that each thrown message names the ID that failed rather than an earlier
        // one.
        id = R.id.game_iv_key_macros_title_close_marker;
        // No cast is needed because this field is declared as View; any widget type under this ID
        // binds.
        View gameIvKeyMacrosTitleCloseMarker = rootView.findViewById(id);
        if (gameIvKeyMacrosTitleCloseMarker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.game_tv_key_macros_title_name;
        // A view with this ID that is not a TextView fails this cast with ClassCastException.
        TextView gameTvKeyMacrosTitleName = (TextView) rootView.findViewById(id);
        if (gameTvKeyMacrosTitleName == null) {
            // The same check as above; for example, if only this view is missing, the first two
            // lookups pass and this line throws with its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Reached only after all three lookups succeed; the root must be a RadiusFrameLayout or
        // the cast throws.
        return new GameLayoutKeyMacrosTitleBinding((RadiusFrameLayout) rootView,
                gameIvKeyMacrosTitleClose, gameIvKeyMacrosTitleCloseMarker, gameTvKeyMacrosTitleName);
    }

    @NonNull
    public static GameLayoutKeyMacrosTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutKeyMacrosTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is the layout itself; addView below
        // attaches it only on request.
        View root = inflater.inflate(R.layout.game_layout_key_macros_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RadiusFrameLayout getRoot() {
        return rootView;
    }
}
