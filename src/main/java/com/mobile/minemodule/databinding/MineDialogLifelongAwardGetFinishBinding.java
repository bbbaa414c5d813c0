/*
 * Binds the mine_dialog_lifelong_award_get_finish layout, with a RadiusConstraintLayout root, to
 * eight typed, non-null child fields. The two inflate overloads inflate the layout and pass its
 * root to bind, which looks up the eight children by id in a fixed order. If every lookup finds a
 * view, bind casts the root and returns a binding holding them. Otherwise it throws a
 * NullPointerException naming the first id not found. The private constructor makes bind the only
 * path to an instance.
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
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineDialogLifelongAwardGetFinishBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final ImageView mineIvLifelongAwardGetFinishTopClose;

    @NonNull
    public final ImageView mineIvLifelongAwardGetFinishTopIcon;

    /**
     * Typed as the custom NewExcludeFontPaddingTextView, so the view under this id must be that
     * class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NewExcludeFontPaddingTextView mineTvLifelongAwardGetFinishBottomText;

    /**
     * Typed as RecyclerView; bind casts whatever it finds under
     * mine_tv_lifelong_award_get_finish_list to that type.
     */
    @NonNull
    public final RecyclerView mineTvLifelongAwardGetFinishList;

    @NonNull
    public final RadiusTextView mineTvLifelongAwardGetFinishTopBg;

    @NonNull
    public final RadiusTextView mineTvLifelongAwardGetFinishTopMark;

    @NonNull
    public final TextView mineTvLifelongAwardGetFinishTopVipTip;

    @NonNull
    public final RadiusTextView mineTvLifelongAwardGetFinishTopVipTipBg;

    /**
     * Takes views that bind has already checked for null, in the same order bind looks them up.
     */
    private MineDialogLifelongAwardGetFinishBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull ImageView mineIvLifelongAwardGetFinishTopClose,
            @NonNull ImageView mineIvLifelongAwardGetFinishTopIcon,
            @NonNull NewExcludeFontPaddingTextView mineTvLifelongAwardGetFinishBottomText,
            @NonNull RecyclerView mineTvLifelongAwardGetFinishList,
            @NonNull RadiusTextView mineTvLifelongAwardGetFinishTopBg,
            @NonNull RadiusTextView mineTvLifelongAwardGetFinishTopMark,
            @NonNull TextView mineTvLifelongAwardGetFinishTopVipTip,
            @NonNull RadiusTextView mineTvLifelongAwardGetFinishTopVipTipBg) {
        this.rootView = rootView;
        this.mineIvLifelongAwardGetFinishTopClose = mineIvLifelongAwardGetFinishTopClose;
        this.mineIvLifelongAwardGetFinishTopIcon = mineIvLifelongAwardGetFinishTopIcon;
        this.mineTvLifelongAwardGetFinishBottomText = mineTvLifelongAwardGetFinishBottomText;
        this.mineTvLifelongAwardGetFinishList = mineTvLifelongAwardGetFinishList;
        this.mineTvLifelongAwardGetFinishTopBg = mineTvLifelongAwardGetFinishTopBg;
        this.mineTvLifelongAwardGetFinishTopMark = mineTvLifelongAwardGetFinishTopMark;
        this.mineTvLifelongAwardGetFinishTopVipTip = mineTvLifelongAwardGetFinishTopVipTip;
        this.mineTvLifelongAwardGetFinishTopVipTipBg = mineTvLifelongAwardGetFinishTopVipTipBg;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogLifelongAwardGetFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and a false attach build the root without parent layout params, which
        // drops its layout_ attributes, and leave it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogLifelongAwardGetFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so LayoutInflater returns the inflated root. Passing true
        // would return parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.mine_dialog_lifelong_award_get_finish, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogLifelongAwardGetFinishBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        // Eight lookups follow. Any null result breaks out with id still holding that lookup's id,
        // so later views are not searched.
        missingId: {
            id = R.id.mine_iv_lifelong_award_get_finish_top_close;
            ImageView mineIvLifelongAwardGetFinishTopClose = rootView.findViewById(id);
            if (mineIvLifelongAwardGetFinishTopClose == null) {
                break missingId;
            }

            id = R.id.mine_iv_lifelong_award_get_finish_top_icon;
            ImageView mineIvLifelongAwardGetFinishTopIcon = rootView.findViewById(id);
            if (mineIvLifelongAwardGetFinishTopIcon == null) {
                break missingId;
            }

            id = R.id.mine_tv_lifelong_award_get_finish_bottom_text;
            // findViewById infers the target type from the variable, so a view of another class
            // under this id throws ClassCastException here instead of taking the missing-view
            // path.
            NewExcludeFontPaddingTextView mineTvLifelongAwardGetFinishBottomText = rootView.findViewById(id);
            if (mineTvLifelongAwardGetFinishBottomText == null) {
                break missingId;
            }

            id = R.id.mine_tv_lifelong_award_get_finish_list;
            RecyclerView mineTvLifelongAwardGetFinishList = rootView.findViewById(id);
            if (mineTvLifelongAwardGetFinishList == null) {
                break missingId;
            }

            id = R.id.mine_tv_lifelong_award_get_finish_top_bg;
            RadiusTextView mineTvLifelongAwardGetFinishTopBg = rootView.findViewById(id);
            if (mineTvLifelongAwardGetFinishTopBg == null) {
                break missingId;
            }

            id = R.id.mine_tv_lifelong_award_get_finish_top_mark;
            RadiusTextView mineTvLifelongAwardGetFinishTopMark = rootView.findViewById(id);
            if (mineTvLifelongAwardGetFinishTopMark == null) {
                break missingId;
            }

            id = R.id.mine_tv_lifelong_award_get_finish_top_vip_tip;
            TextView mineTvLifelongAwardGetFinishTopVipTip = rootView.findViewById(id);
            if (mineTvLifelongAwardGetFinishTopVipTip == null) {
                break missingId;
            }

            id = R.id.mine_tv_lifelong_award_get_finish_top_vip_tip_bg;
            RadiusTextView mineTvLifelongAwardGetFinishTopVipTipBg = rootView.findViewById(id);
            if (mineTvLifelongAwardGetFinishTopVipTipBg == null) {
                break missingId;
            }

            // The root cast comes last, after all eight lookups; a root that is not a
            // RadiusConstraintLayout throws ClassCastException rather than the missing-view
            // message.
            return new MineDialogLifelongAwardGetFinishBinding((RadiusConstraintLayout) rootView,
                    mineIvLifelongAwardGetFinishTopClose, mineIvLifelongAwardGetFinishTopIcon,
                    mineTvLifelongAwardGetFinishBottomText, mineTvLifelongAwardGetFinishList,
                    mineTvLifelongAwardGetFinishTopBg, mineTvLifelongAwardGetFinishTopMark,
                    mineTvLifelongAwardGetFinishTopVipTip, mineTvLifelongAwardGetFinishTopVipTipBg);
        }
        // For example, if the first seven lookups succeed and only
        // mine_tv_lifelong_award_get_finish_top_vip_tip_bg is absent, getResourceName yields that
        // view's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
