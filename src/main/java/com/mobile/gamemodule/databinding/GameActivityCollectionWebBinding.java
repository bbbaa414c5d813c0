/*
 * Binds game_activity_collection_web, a FrameLayout root holding a LinearLayout container and a
 * GameLoadingView, to two typed fields. inflate builds the tree and passes it to bind. bind looks
 * up both children by ID and returns an instance when both exist; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.GameLoadingView;
import com.mobile.gamemodule.R;

public final class GameActivityCollectionWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout gameLlWebRoot;

    @NonNull
    public final GameLoadingView viewLoading;

    /**
     * Reached only from bind, after both lookups succeed.
     */
    private GameActivityCollectionWebBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout gameLlWebRoot, @NonNull GameLoadingView viewLoading) {
        this.rootView = rootView;
        this.gameLlWebRoot = gameLlWebRoot;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameActivityCollectionWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameActivityCollectionWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment is done with addView when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.game_activity_collection_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameActivityCollectionWebBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The web container is checked before the loading view, so if both are absent the message
        // names game_ll_web_root.
        missingId: {
            id = R.id.game_ll_web_root;
            LinearLayout gameLlWebRoot = rootView.findViewById(id);
            if (gameLlWebRoot == null) {
                break missingId;
            }

            id = R.id.view_loading;
            GameLoadingView viewLoading = rootView.findViewById(id);
            if (viewLoading == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new GameActivityCollectionWebBinding((FrameLayout) rootView, gameLlWebRoot,
                    viewLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
