/*
 * Binds the two views of the team_view_live_common_status layout, an image view and a text view,
 * and fails with a NullPointerException that names the first id bind cannot find. inflate adds the
 * layout to a given parent and binds that parent, so getRoot then returns the parent.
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

public final class TeamViewLiveCommonStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView teamIvLiveStatusBg;

    @NonNull
    public final TextView teamTvLiveStatusMsg;

    private TeamViewLiveCommonStatusBinding(@NonNull View rootView,
            @NonNull ImageView teamIvLiveStatusBg, @NonNull TextView teamTvLiveStatusMsg) {
        this.rootView = rootView;
        this.teamIvLiveStatusBg = teamIvLiveStatusBg;
        this.teamTvLiveStatusMsg = teamTvLiveStatusMsg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Checks team_iv_live_status_bg before team_tv_live_status_msg, so if both are missing the
     * message names the image id.
     */
    @NonNull
    public static TeamViewLiveCommonStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.team_iv_live_status_bg;
            ImageView teamIvLiveStatusBg = rootView.findViewById(id);
            if (teamIvLiveStatusBg == null) {
                break missingId;
            }

            id = R.id.team_tv_live_status_msg;
            TextView teamTvLiveStatusMsg = rootView.findViewById(id);
            if (teamTvLiveStatusMsg == null) {
                break missingId;
            }

            return new TeamViewLiveCommonStatusBinding(rootView, teamIvLiveStatusBg, teamTvLiveStatusMsg);
        }
        // Reached only when a lookup broke out of the block; id still holds the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TeamViewLiveCommonStatusBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at runtime, so this explicit check rejects it before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.team_view_live_common_status, parent);
        return TeamViewLiveCommonStatusBinding.bind(parent);
    }
}
