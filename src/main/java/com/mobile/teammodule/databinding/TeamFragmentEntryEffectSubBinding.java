/*
 * Binds a layout with a FrameLayout root and a single RecyclerView. Inflating ends in bind, which
 * finds the RecyclerView by ID and casts the root. A missing RecyclerView throws, with the
 * exception naming its resource ID.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamFragmentEntryEffectSubBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView teamRcvEntryEffectSubList;

    private TeamFragmentEntryEffectSubBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView teamRcvEntryEffectSubList) {
        this.rootView = rootView;
        this.teamRcvEntryEffectSubList = teamRcvEntryEffectSubList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamFragmentEntryEffectSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamFragmentEntryEffectSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.team_fragment_entry_effect_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamFragmentEntryEffectSubBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain if replaces the labeled-block pattern used for
        // multi-view layouts; the failure message is built the same way.
        int id = R.id.team_rcv_entry_effect_sub_list;
        RecyclerView teamRcvEntryEffectSubList = rootView.findViewById(id);
        if (teamRcvEntryEffectSubList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The FrameLayout cast follows the successful lookup, so a wrong root type throws
        // ClassCastException only after the RecyclerView was found.
        return new TeamFragmentEntryEffectSubBinding((FrameLayout) rootView,
                teamRcvEntryEffectSubList);
    }
}
