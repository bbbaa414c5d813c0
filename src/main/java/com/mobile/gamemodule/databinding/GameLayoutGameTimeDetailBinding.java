package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.gamemodule.R;

/**
 * Wraps the game_layout_game_time_detail layout: a RadiusFrameLayout root holding a required
 * RecyclerView. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the list by ID and throws if it is missing. Callers get the list and the root as typed fields
 * with no casting of their own.
 */
public final class GameLayoutGameTimeDetailBinding implements ViewBinding {

    @NonNull
    private final RadiusFrameLayout rootView;

    @NonNull
    public final RecyclerView gameRcvGameTimeDetailList;

    private GameLayoutGameTimeDetailBinding(@NonNull RadiusFrameLayout rootView,
                                            @NonNull RecyclerView gameRcvGameTimeDetailList) {
        this.rootView = rootView;
        this.gameRcvGameTimeDetailList = gameRcvGameTimeDetailList;
    }

    @NonNull
    public static GameLayoutGameTimeDetailBinding bind(@NonNull View rootView) {
        int id = R.id.game_rcv_game_time_detail_list;
        // The view under this ID must be a RecyclerView or a subclass, or the cast throws
        // ClassCastException.
        RecyclerView gameRcvGameTimeDetailList = (RecyclerView) rootView.findViewById(id);
        if (gameRcvGameTimeDetailList == null) {
            // A missing list aborts binding with its resource name, so code using this binding can
            // rely on the list field being set.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast fixes the layout root to RadiusFrameLayout; changing the root tag requires
        // changing this type as well.
        return new GameLayoutGameTimeDetailBinding((RadiusFrameLayout) rootView, gameRcvGameTimeDetailList);
    }

    @NonNull
    public static GameLayoutGameTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutGameTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_layout_game_time_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RadiusFrameLayout getRoot() {
        // Returned typed as RadiusFrameLayout so callers can use that class's own methods without
        // a cast.
        return rootView;
    }
}
