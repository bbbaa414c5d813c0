/*
 * Binds the mine_dialog_level_award_get layout, under a RadiusConstraintLayout root, to typed
 * non-null fields, including a RecyclerView and a ConstraintLayout Layer helper. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up five views by id in a
 * fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineDialogLevelAwardGetBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final ImageView mineIvLevelAwardGetTopClose;

    /**
     * Layer is a ConstraintLayout helper, but it is still a View with its own id, so bind looks it
     * up and requires it like any other child.
     */
    @NonNull
    public final Layer mineLLevelAwardGetLayer;

    @NonNull
    public final RecyclerView mineRcvLevelAwardGetList;

    @NonNull
    public final RadiusTextView mineTvLevelAwardGetAction;

    @NonNull
    public final RadiusTextView mineTvLevelAwardGetTopBg;

    private MineDialogLevelAwardGetBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull ImageView mineIvLevelAwardGetTopClose, @NonNull Layer mineLLevelAwardGetLayer,
            @NonNull RecyclerView mineRcvLevelAwardGetList,
            @NonNull RadiusTextView mineTvLevelAwardGetAction,
            @NonNull RadiusTextView mineTvLevelAwardGetTopBg) {
        this.rootView = rootView;
        this.mineIvLevelAwardGetTopClose = mineIvLevelAwardGetTopClose;
        this.mineLLevelAwardGetLayer = mineLLevelAwardGetLayer;
        this.mineRcvLevelAwardGetList = mineRcvLevelAwardGetList;
        this.mineTvLevelAwardGetAction = mineTvLevelAwardGetAction;
        this.mineTvLevelAwardGetTopBg = mineTvLevelAwardGetTopBg;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogLevelAwardGetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogLevelAwardGetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the new root; the parent, if any,
        // only provides layout params.
        View root = inflater.inflate(R.layout.mine_dialog_level_award_get, parent, false);
        if (attachToParent) {
            // Attaching after inflation still lets bind receive the layout root rather than
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogLevelAwardGetBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        // A null lookup jumps past the return to the throw, with id left on the view that was not
        // found.
        missingId: {
            id = R.id.mine_iv_level_award_get_top_close;
            ImageView mineIvLevelAwardGetTopClose = rootView.findViewById(id);
            if (mineIvLevelAwardGetTopClose == null) {
                break missingId;
            }

            id = R.id.mine_l_level_award_get_layer;
            Layer mineLLevelAwardGetLayer = rootView.findViewById(id);
            if (mineLLevelAwardGetLayer == null) {
                break missingId;
            }

            id = R.id.mine_rcv_level_award_get_list;
            RecyclerView mineRcvLevelAwardGetList = rootView.findViewById(id);
            if (mineRcvLevelAwardGetList == null) {
                break missingId;
            }

            id = R.id.mine_tv_level_award_get_action;
            RadiusTextView mineTvLevelAwardGetAction = rootView.findViewById(id);
            if (mineTvLevelAwardGetAction == null) {
                break missingId;
            }

            id = R.id.mine_tv_level_award_get_top_bg;
            RadiusTextView mineTvLevelAwardGetTopBg = rootView.findViewById(id);
            if (mineTvLevelAwardGetTopBg == null) {
                break missingId;
            }

            // Only reached when all five lookups found a view. The root is cast to
            // RadiusConstraintLayout here, so a root of another type throws ClassCastException.
            return new MineDialogLevelAwardGetBinding((RadiusConstraintLayout) rootView,
                    mineIvLevelAwardGetTopClose, mineLLevelAwardGetLayer, mineRcvLevelAwardGetList,
                    mineTvLevelAwardGetAction, mineTvLevelAwardGetTopBg);
        }
        // For example, if only the Layer lookup fails, id equals R.id.mine_l_level_award_get_layer
        // and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
