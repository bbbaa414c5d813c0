/*
 * Binds the views of the mine_activity_wallet layout to typed fields, so callers can reach them
 * without searching the tree again. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind finds each of the thirty-two required child views by ID, checks
 * that none is null, and passes them with the root to the private constructor. The root must be a
 * LinearLayout, because bind casts it to one and getRoot returns it as one. Every field is final,
 * and the first ID that is not found stops bind with a NullPointerException that names the missing
 * resource.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.DinTextview;
import com.mobile.minemodule.R;

/**
 * Holds one final reference per required view. Instances come only from bind because the
 * constructor is private, so every field is non-null once an object exists.
 */
public final class MineActivityWalletBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
     * the view it is given, so a layout whose root is not a LinearLayout fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView mineIvWalletGiftIcon;

    @NonNull
    public final RadiusImageView mineIvWalletRenewIcon;

    @NonNull
    public final RadiusImageView mineIvWalletShellIcon;

    @NonNull
    public final RadiusImageView mineIvWalletTempCardIcon;

    @NonNull
    public final RadiusTextView mineTvWalletGiftAction;

    @NonNull
    public final RadiusTextView mineTvWalletGiftBg;

    @NonNull
    public final RadiusTextView mineTvWalletRechargeAction;

    @NonNull
    public final RadiusTextView mineTvWalletRenewAction;

    @NonNull
    public final RadiusTextView mineTvWalletRenewBg;

    /**
     * Declared as a RadiusTextView, while the matching temp-card root further down is a
     * RadiusConstraintLayout. bind's typed lookups require the layout to use exactly these classes
     * for these IDs.
     */
    @NonNull
    public final RadiusTextView mineTvWalletRenewBgRoot;

    /**
     * One of three count views typed as DinTextview rather than plain TextView; the other two are
     * mineTvWalletShellCount and mineTvWalletTempCardCount. A layout that declares a plain
     * TextView under this ID makes bind throw ClassCastException.
     */
    @NonNull
    public final DinTextview mineTvWalletRenewCount;

    @NonNull
    public final TextView mineTvWalletRenewCountBottom;

    @NonNull
    public final TextView mineTvWalletRenewGoAddTemp;

    @NonNull
    public final TextView mineTvWalletRenewGoAddTempMsg;

    @NonNull
    public final TextView mineTvWalletRenewIntroDetail;

    @NonNull
    public final TextView mineTvWalletRenewIntroTitle;

    @NonNull
    public final RadiusTextView mineTvWalletRenewTip;

    @NonNull
    public final TextView mineTvWalletRenewTitle;

    @NonNull
    public final DinTextview mineTvWalletShellCount;

    @NonNull
    public final TextView mineTvWalletShellIntroDetail;

    @NonNull
    public final TextView mineTvWalletShellIntroTitle;

    @NonNull
    public final TextView mineTvWalletShellTitle;

    @NonNull
    public final RadiusTextView mineTvWalletTempCardAction;

    @NonNull
    public final RadiusTextView mineTvWalletTempCardBg;

    /**
     * The only ViewGroup among the child fields, so children can be added to it or laid out inside
     * it. A view of any other class under this ID makes bind fail with a ClassCastException.
     */
    @NonNull
    public final RadiusConstraintLayout mineTvWalletTempCardBgRoot;

    @NonNull
    public final DinTextview mineTvWalletTempCardCount;

    @NonNull
    public final TextView mineTvWalletTempCardGoAdd;

    @NonNull
    public final TextView mineTvWalletTempCardGoAddMsg;

    @NonNull
    public final RadiusTextView mineTvWalletTempCardTip;

    @NonNull
    public final TextView mineTvWalletTempCardTitle;

    /**
     * Typed as the shared TitleView widget rather than a framework view, so this screen's title
     * bar keeps that widget's own API.
     */
    @NonNull
    public final TitleView mineTvWalletTitle;

    @NonNull
    public final RadiusTextView mineTvWalletTopBg;

    /**
     * Only stores the references and performs no checks. It relies on bind to have rejected every
     * null lookup before it is called.
     */
    private MineActivityWalletBinding(@NonNull LinearLayout rootView,
                                      @NonNull RadiusImageView mineIvWalletGiftIcon,
                                      @NonNull RadiusImageView mineIvWalletRenewIcon,
                                      @NonNull RadiusImageView mineIvWalletShellIcon,
                                      @NonNull RadiusImageView mineIvWalletTempCardIcon,
                                      @NonNull RadiusTextView mineTvWalletGiftAction,
                                      @NonNull RadiusTextView mineTvWalletGiftBg,
                                      @NonNull RadiusTextView mineTvWalletRechargeAction,
                                      @NonNull RadiusTextView mineTvWalletRenewAction,
                                      @NonNull RadiusTextView mineTvWalletRenewBg,
                                      @NonNull RadiusTextView mineTvWalletRenewBgRoot,
                                      @NonNull DinTextview mineTvWalletRenewCount,
                                      @NonNull TextView mineTvWalletRenewCountBottom,
                                      @NonNull TextView mineTvWalletRenewGoAddTemp,
                                      @NonNull TextView mineTvWalletRenewGoAddTempMsg,
                                      @NonNull TextView mineTvWalletRenewIntroDetail,
                                      @NonNull TextView mineTvWalletRenewIntroTitle,
                                      @NonNull RadiusTextView mineTvWalletRenewTip,
                                      @NonNull TextView mineTvWalletRenewTitle,
                                      @NonNull DinTextview mineTvWalletShellCount,
                                      @NonNull TextView mineTvWalletShellIntroDetail,
                                      @NonNull TextView mineTvWalletShellIntroTitle,
                                      @NonNull TextView mineTvWalletShellTitle,
                                      @NonNull RadiusTextView mineTvWalletTempCardAction,
                                      @NonNull RadiusTextView mineTvWalletTempCardBg,
                                      @NonNull RadiusConstraintLayout mineTvWalletTempCardBgRoot,
                                      @NonNull DinTextview mineTvWalletTempCardCount,
                                      @NonNull TextView mineTvWalletTempCardGoAdd,
                                      @NonNull TextView mineTvWalletTempCardGoAddMsg,
                                      @NonNull RadiusTextView mineTvWalletTempCardTip,
                                      @NonNull TextView mineTvWalletTempCardTitle,
                                      @NonNull TitleView mineTvWalletTitle,
                                      @NonNull RadiusTextView mineTvWalletTopBg) {
        this.rootView = rootView;
        this.mineIvWalletGiftIcon = mineIvWalletGiftIcon;
        this.mineIvWalletRenewIcon = mineIvWalletRenewIcon;
        this.mineIvWalletShellIcon = mineIvWalletShellIcon;
        this.mineIvWalletTempCardIcon = mineIvWalletTempCardIcon;
        this.mineTvWalletGiftAction = mineTvWalletGiftAction;
        this.mineTvWalletGiftBg = mineTvWalletGiftBg;
        this.mineTvWalletRechargeAction = mineTvWalletRechargeAction;
        this.mineTvWalletRenewAction = mineTvWalletRenewAction;
        this.mineTvWalletRenewBg = mineTvWalletRenewBg;
        this.mineTvWalletRenewBgRoot = mineTvWalletRenewBgRoot;
        this.mineTvWalletRenewCount = mineTvWalletRenewCount;
        this.mineTvWalletRenewCountBottom = mineTvWalletRenewCountBottom;
        this.mineTvWalletRenewGoAddTemp = mineTvWalletRenewGoAddTemp;
        this.mineTvWalletRenewGoAddTempMsg = mineTvWalletRenewGoAddTempMsg;
        this.mineTvWalletRenewIntroDetail = mineTvWalletRenewIntroDetail;
        this.mineTvWalletRenewIntroTitle = mineTvWalletRenewIntroTitle;
        this.mineTvWalletRenewTip = mineTvWalletRenewTip;
        this.mineTvWalletRenewTitle = mineTvWalletRenewTitle;
        this.mineTvWalletShellCount = mineTvWalletShellCount;
        this.mineTvWalletShellIntroDetail = mineTvWalletShellIntroDetail;
        this.mineTvWalletShellIntroTitle = mineTvWalletShellIntroTitle;
        this.mineTvWalletShellTitle = mineTvWalletShellTitle;
        this.mineTvWalletTempCardAction = mineTvWalletTempCardAction;
        this.mineTvWalletTempCardBg = mineTvWalletTempCardBg;
        this.mineTvWalletTempCardBgRoot = mineTvWalletTempCardBgRoot;
        this.mineTvWalletTempCardCount = mineTvWalletTempCardCount;
        this.mineTvWalletTempCardGoAdd = mineTvWalletTempCardGoAdd;
        this.mineTvWalletTempCardGoAddMsg = mineTvWalletTempCardGoAddMsg;
        this.mineTvWalletTempCardTip = mineTvWalletTempCardTip;
        this.mineTvWalletTempCardTitle = mineTvWalletTempCardTitle;
        this.mineTvWalletTitle = mineTvWalletTitle;
        this.mineTvWalletTopBg = mineTvWalletTopBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached. Without a parent,
        // LayoutInflater creates no LayoutParams from the root's layout_ attributes, and the
        // caller attaches the view later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent still
        // supplies LayoutParams for the root, and the explicit addView below lets bind receive the
        // inflated root rather than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.mine_activity_wallet, parent, false);
        // parent is dereferenced only here. It may be null when attachToParent is false, but it
        // throws NullPointerException when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so when an ID is missing the exception comes after the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static MineActivityWalletBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it survives the break, letting the code after
        // the block report which lookup failed.
        int id;
        // Labeled block that serves as the single exit for every failed lookup. The block ends in
        // a return, so control reaches the code after it only through a break.
        missingId: {
            id = R.id.mine_iv_wallet_gift_icon;
            // findViewById searches rootView and all its descendants and returns the first match.
            // The assignment casts to the declared type, so a view with this ID but a different
            // class raises ClassCastException instead of returning null.
            RadiusImageView mineIvWalletGiftIcon = rootView.findViewById(id);
            if (mineIvWalletGiftIcon == null) {
                // Skips all remaining lookups. For example, if this first ID is absent, id still
                // holds R.id.mine_iv_wallet_gift_icon and the exception names that resource.
                break missingId;
            }

            id = R.id.mine_iv_wallet_renew_icon;
            RadiusImageView mineIvWalletRenewIcon = rootView.findViewById(id);
            if (mineIvWalletRenewIcon == null) {
                break missingId;
            }

            id = R.id.mine_iv_wallet_shell_icon;
            RadiusImageView mineIvWalletShellIcon = rootView.findViewById(id);
            if (mineIvWalletShellIcon == null) {
                break missingId;
            }

            id = R.id.mine_iv_wallet_temp_card_icon;
            RadiusImageView mineIvWalletTempCardIcon = rootView.findViewById(id);
            if (mineIvWalletTempCardIcon == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_gift_action;
            RadiusTextView mineTvWalletGiftAction = rootView.findViewById(id);
            if (mineTvWalletGiftAction == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_gift_bg;
            RadiusTextView mineTvWalletGiftBg = rootView.findViewById(id);
            if (mineTvWalletGiftBg == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_recharge_action;
            RadiusTextView mineTvWalletRechargeAction = rootView.findViewById(id);
            if (mineTvWalletRechargeAction == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_action;
            RadiusTextView mineTvWalletRenewAction = rootView.findViewById(id);
            if (mineTvWalletRenewAction == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_bg;
            RadiusTextView mineTvWalletRenewBg = rootView.findViewById(id);
            if (mineTvWalletRenewBg == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_bg_root;
            RadiusTextView mineTvWalletRenewBgRoot = rootView.findViewById(id);
            if (mineTvWalletRenewBgRoot == null) {
                break missingId;
            }

            // First of the DinTextview lookups. A plain TextView under this ID passes the null
            // check only to fail the cast on this line.
            id = R.id.mine_tv_wallet_renew_count;
            DinTextview mineTvWalletRenewCount = rootView.findViewById(id);
            if (mineTvWalletRenewCount == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_count_bottom;
            TextView mineTvWalletRenewCountBottom = rootView.findViewById(id);
            if (mineTvWalletRenewCountBottom == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_go_add_temp;
            TextView mineTvWalletRenewGoAddTemp = rootView.findViewById(id);
            if (mineTvWalletRenewGoAddTemp == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_go_add_temp_msg;
            TextView mineTvWalletRenewGoAddTempMsg = rootView.findViewById(id);
            if (mineTvWalletRenewGoAddTempMsg == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_intro_detail;
            TextView mineTvWalletRenewIntroDetail = rootView.findViewById(id);
            if (mineTvWalletRenewIntroDetail == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_intro_title;
            TextView mineTvWalletRenewIntroTitle = rootView.findViewById(id);
            if (mineTvWalletRenewIntroTitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_tip;
            RadiusTextView mineTvWalletRenewTip = rootView.findViewById(id);
            if (mineTvWalletRenewTip == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_renew_title;
            TextView mineTvWalletRenewTitle = rootView.findViewById(id);
            if (mineTvWalletRenewTitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_shell_count;
            DinTextview mineTvWalletShellCount = rootView.findViewById(id);
            if (mineTvWalletShellCount == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_shell_intro_detail;
            TextView mineTvWalletShellIntroDetail = rootView.findViewById(id);
            if (mineTvWalletShellIntroDetail == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_shell_intro_title;
            TextView mineTvWalletShellIntroTitle = rootView.findViewById(id);
            if (mineTvWalletShellIntroTitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_shell_title;
            TextView mineTvWalletShellTitle = rootView.findViewById(id);
            if (mineTvWalletShellTitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_temp_card_action;
            RadiusTextView mineTvWalletTempCardAction = rootView.findViewById(id);
            if (mineTvWalletTempCardAction == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_temp_card_bg;
            RadiusTextView mineTvWalletTempCardBg = rootView.findViewById(id);
            if (mineTvWalletTempCardBg == null) {
                break missingId;
            }

            // The one lookup that expects a ConstraintLayout subclass; the root itself is still
            // required to be a LinearLayout.
            id = R.id.mine_tv_wallet_temp_card_bg_root;
            RadiusConstraintLayout mineTvWalletTempCardBgRoot = rootView.findViewById(id);
            if (mineTvWalletTempCardBgRoot == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_temp_card_count;
            DinTextview mineTvWalletTempCardCount = rootView.findViewById(id);
            if (mineTvWalletTempCardCount == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_temp_card_go_add;
            TextView mineTvWalletTempCardGoAdd = rootView.findViewById(id);
            if (mineTvWalletTempCardGoAdd == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_temp_card_go_add_msg;
            TextView mineTvWalletTempCardGoAddMsg = rootView.findViewById(id);
            if (mineTvWalletTempCardGoAddMsg == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_temp_card_tip;
            RadiusTextView mineTvWalletTempCardTip = rootView.findViewById(id);
            if (mineTvWalletTempCardTip == null) {
                break missingId;
            }

            id = R.id.mine_tv_wallet_temp_card_title;
            TextView mineTvWalletTempCardTitle = rootView.findViewById(id);
            if (mineTvWalletTempCardTitle == null) {
                break missingId;
            }

            // A missing title view is fatal like every other lookup; bind treats no view in this
            // layout as optional.
            id = R.id.mine_tv_wallet_title;
            TitleView mineTvWalletTitle = rootView.findViewById(id);
            if (mineTvWalletTitle == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, all thirty-two children have been found.
            id = R.id.mine_tv_wallet_top_bg;
            RadiusTextView mineTvWalletTopBg = rootView.findViewById(id);
            if (mineTvWalletTopBg == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds. The cast of rootView happens here, after
            // the searches, so a layout with a missing view reports that first, and a wrong root
            // type shows up only when every child is present.
            return new MineActivityWalletBinding((LinearLayout) rootView, mineIvWalletGiftIcon,
                    mineIvWalletRenewIcon, mineIvWalletShellIcon, mineIvWalletTempCardIcon,
                    mineTvWalletGiftAction, mineTvWalletGiftBg, mineTvWalletRechargeAction,
                    mineTvWalletRenewAction, mineTvWalletRenewBg, mineTvWalletRenewBgRoot,
                    mineTvWalletRenewCount, mineTvWalletRenewCountBottom, mineTvWalletRenewGoAddTemp,
                    mineTvWalletRenewGoAddTempMsg, mineTvWalletRenewIntroDetail,
                    mineTvWalletRenewIntroTitle, mineTvWalletRenewTip, mineTvWalletRenewTitle,
                    mineTvWalletShellCount, mineTvWalletShellIntroDetail, mineTvWalletShellIntroTitle,
                    mineTvWalletShellTitle, mineTvWalletTempCardAction, mineTvWalletTempCardBg,
                    mineTvWalletTempCardBgRoot, mineTvWalletTempCardCount, mineTvWalletTempCardGoAdd,
                    mineTvWalletTempCardGoAddMsg, mineTvWalletTempCardTip, mineTvWalletTempCardTitle,
                    mineTvWalletTitle, mineTvWalletTopBg);
        }
        // Turns the numeric ID into its full resource name, in package:type/entry form, for the
        // message. The local variable reuses the label's name, which Java allows because labels
        // and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
