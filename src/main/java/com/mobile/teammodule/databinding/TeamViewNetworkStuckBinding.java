/*
 * Binds the two views of the team_view_network_stuck layout, a close image and a message text, and
 * throws a NullPointerException naming the first id that cannot be found. inflate attaches the
 * layout to a parent and binds that parent, so getRoot returns the parent.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamViewNetworkStuckBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView teamIvStuckClose;

    @NonNull
    public final TextView teamTvStuckMsg;

    private TeamViewNetworkStuckBinding(@NonNull View rootView, @NonNull ImageView teamIvStuckClose,
            @NonNull TextView teamTvStuckMsg) {
        this.rootView = rootView;
        this.teamIvStuckClose = teamIvStuckClose;
        this.teamTvStuckMsg = teamTvStuckMsg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up team_iv_stuck_close first, so when both views are absent only that id appears in
     * the error message.
     */
    @NonNull
    public static TeamViewNetworkStuckBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.team_iv_stuck_close;
            ImageView teamIvStuckClose = rootView.findViewById(id);
            if (teamIvStuckClose == null) {
                break missingId;
            }

            id = R.id.team_tv_stuck_msg;
            TextView teamTvStuckMsg = rootView.findViewById(id);
            if (teamTvStuckMsg == null) {
                break missingId;
            }

            // Both lookups found a view; a view of the wrong type under either id would already
            // have thrown ClassCastException at its assignment.
            return new TeamViewNetworkStuckBinding(rootView, teamIvStuckClose, teamTvStuckMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TeamViewNetworkStuckBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent and then binds parent, so the lookups can also
        // match views that parent held before.
        inflater.inflate(R.layout.team_view_network_stuck, parent);
        return TeamViewNetworkStuckBinding.bind(parent);
    }
}
