/*
 * Binds the mine_dialog_exchange_list_user layout to typed, non-null fields, among them a
 * RecyclerView and the RadiusConstraintLayout root itself. The inflate overloads inflate the
 * layout and pass its root to bind. bind casts the root, then looks up five children by id in a
 * fixed order. It returns a binding holding them all, or throws naming the first id that is
 * absent. The root is held twice: privately as rootView for getRoot, and publicly as
 * mineClExchangeListUserRoot.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineDialogExchangeListUserBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;

    /**
     * This is the same object as rootView; bind takes it from the cast of the root, not from a
     * findViewById lookup.
     */
    @NonNull
    public final RadiusConstraintLayout mineClExchangeListUserRoot;

    @NonNull
    public final ImageView mineIvExchangeListUserClose;

    /**
     * Typed as a plain View, so a view of any class under this id satisfies the lookup.
     */
    @NonNull
    public final View mineIvExchangeListUserCloseMark;

    @NonNull
    public final RecyclerView mineRcvExchangeListUserList;

    @NonNull
    public final RadiusTextView mineTvExchangeListUserTopBg;

    @NonNull
    public final TextView mineTvExchangeListUserTopTip;

    private MineDialogExchangeListUserBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull RadiusConstraintLayout mineClExchangeListUserRoot,
            @NonNull ImageView mineIvExchangeListUserClose, @NonNull View mineIvExchangeListUserCloseMark,
            @NonNull RecyclerView mineRcvExchangeListUserList,
            @NonNull RadiusTextView mineTvExchangeListUserTopBg,
            @NonNull TextView mineTvExchangeListUserTopTip) {
        this.rootView = rootView;
        this.mineClExchangeListUserRoot = mineClExchangeListUserRoot;
        this.mineIvExchangeListUserClose = mineIvExchangeListUserClose;
        this.mineIvExchangeListUserCloseMark = mineIvExchangeListUserCloseMark;
        this.mineRcvExchangeListUserList = mineRcvExchangeListUserList;
        this.mineTvExchangeListUserTopBg = mineTvExchangeListUserTopBg;
        this.mineTvExchangeListUserTopTip = mineTvExchangeListUserTopTip;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogExchangeListUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root has no parent layout params and the layout_
        // attributes on its root element do not apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogExchangeListUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that inflate returns the root itself; when asked, the root
        // is added to parent as its last child just after.
        View root = inflater.inflate(R.layout.mine_dialog_exchange_list_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogExchangeListUserBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        missingId: {
            // This cast runs before any child is searched, so a root of another type fails with
            // ClassCastException before a missing child could be reported.
            RadiusConstraintLayout mineClExchangeListUserRoot = (RadiusConstraintLayout) rootView;

            id = R.id.mine_iv_exchange_list_user_close;
            // findViewById checks the root and its descendants. A view found under this id but of
            // another class throws ClassCastException here rather than breaking out.
            ImageView mineIvExchangeListUserClose = rootView.findViewById(id);
            if (mineIvExchangeListUserClose == null) {
                break missingId;
            }

            id = R.id.mine_iv_exchange_list_user_close_mark;
            View mineIvExchangeListUserCloseMark = rootView.findViewById(id);
            if (mineIvExchangeListUserCloseMark == null) {
                break missingId;
            }

            id = R.id.mine_rcv_exchange_list_user_list;
            RecyclerView mineRcvExchangeListUserList = rootView.findViewById(id);
            if (mineRcvExchangeListUserList == null) {
                break missingId;
            }

            id = R.id.mine_tv_exchange_list_user_top_bg;
            RadiusTextView mineTvExchangeListUserTopBg = rootView.findViewById(id);
            if (mineTvExchangeListUserTopBg == null) {
                break missingId;
            }

            id = R.id.mine_tv_exchange_list_user_top_tip;
            TextView mineTvExchangeListUserTopTip = rootView.findViewById(id);
            if (mineTvExchangeListUserTopTip == null) {
                break missingId;
            }

            return new MineDialogExchangeListUserBinding((RadiusConstraintLayout) rootView, mineClExchangeListUserRoot,
                    mineIvExchangeListUserClose, mineIvExchangeListUserCloseMark, mineRcvExchangeListUserList,
                    mineTvExchangeListUserTopBg, mineTvExchangeListUserTopTip);
        }
        // For example, if the close image and close mark are found but the list is not, id holds
        // mine_rcv_exchange_list_user_list and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
