/*
 * Binds the two views of the team_view_play_error layout, a message TextView and a RadiusTextView,
 * stopping with a NullPointerException at the first id that is absent. inflate attaches the layout
 * to a parent and binds the parent, so getRoot returns that parent.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamViewPlayErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView gameIvLiveNetworkStatusMsg;

    @NonNull
    public final RadiusTextView gameIvLiveNetworkStatusReload;

    private TeamViewPlayErrorBinding(@NonNull View rootView, @NonNull TextView gameIvLiveNetworkStatusMsg,
            @NonNull RadiusTextView gameIvLiveNetworkStatusReload) {
        this.rootView = rootView;
        this.gameIvLiveNetworkStatusMsg = gameIvLiveNetworkStatusMsg;
        this.gameIvLiveNetworkStatusReload = gameIvLiveNetworkStatusReload;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up game_iv_live_network_status_msg before game_iv_live_network_status_reload, so if
     * both are absent the error names the message id.
     */
    @NonNull
    public static TeamViewPlayErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.game_iv_live_network_status_msg;
            TextView gameIvLiveNetworkStatusMsg = rootView.findViewById(id);
            if (gameIvLiveNetworkStatusMsg == null) {
                break missingId;
            }

            id = R.id.game_iv_live_network_status_reload;
            // The view under this id must be a RadiusTextView; a plain TextView found here passes
            // the null check's lookup but fails the cast at this assignment.
            RadiusTextView gameIvLiveNetworkStatusReload = rootView.findViewById(id);
            if (gameIvLiveNetworkStatusReload == null) {
                break missingId;
            }

            return new TeamViewPlayErrorBinding(rootView, gameIvLiveNetworkStatusMsg, gameIvLiveNetworkStatusReload);
        }
        // getResourceName turns the id left by the failed lookup into a name of the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TeamViewPlayErrorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, which bind then searches in full, including any
        // children parent had before.
        inflater.inflate(R.layout.team_view_play_error, parent);
        return TeamViewPlayErrorBinding.bind(parent);
    }
}
