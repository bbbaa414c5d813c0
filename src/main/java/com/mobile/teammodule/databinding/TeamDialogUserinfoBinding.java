/*
 * Binds the child views of the team_dialog_userinfo layout to typed, non-null fields so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child ID in a fixed order and builds the binding only after every
 * lookup succeeds. The first ID that is absent stops the work with an exception naming it. The
 * root view must be a ConstraintLayout, because bind casts it.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.teammodule.R;

import org.libpag.PAGImageView;

public final class TeamDialogUserinfoBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, handed out only through getRoot; it is the exact view
     * passed to bind, not any parent it was attached to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier draws nothing; it only gives a line other views can constrain to,
     * placed at the outermost edge of the views it references.
     */
    @NonNull
    public final Barrier teamBottomBarrier;

    @NonNull
    public final RadiusLinearLayout teamDialogUserinfoBottomLayout;

    @NonNull
    public final ConstraintLayout teamDialogUserinfoClInfoRoot;

    @NonNull
    public final CommonAvatarView teamDialogUserinfoIvAvatar;

    @NonNull
    public final ImageView teamDialogUserinfoIvCurrentTitle;

    @NonNull
    public final ImageView teamDialogUserinfoIvGender;

    /**
     * Typed as a project widget rather than ImageView, so the found view must be that class or a
     * subclass, or the assignment in bind fails at runtime.
     */
    @NonNull
    public final UserIDLabelView teamDialogUserinfoIvGenderVip;

    @NonNull
    public final UserIDLabelLifelongView teamDialogUserinfoIvLifelong;

    @NonNull
    public final SimpleDraweeView teamDialogUserinfoIvLifelongAnimation;

    @NonNull
    public final ImageView teamDialogUserinfoIvMenu;

    @NonNull
    public final SimpleDraweeView teamDialogUserinfoIvPendant;

    @NonNull
    public final ImageView teamDialogUserinfoIvWearSuccess;

    @NonNull
    public final ImageView teamDialogUserinfoIvWearSuccessClose;

    /**
     * A ConstraintLayout Layer is a helper that moves, scales or rotates the views it references
     * as one group; it is held here like any other view.
     */
    @NonNull
    public final Layer teamDialogUserinfoLWearSuccess;

    /**
     * PAGImageView comes from the libpag library, so this binding cannot be loaded unless that
     * library is on the classpath.
     */
    @NonNull
    public final PAGImageView teamDialogUserinfoLifelongBigAnimation;

    /**
     * Found by ID like the other children; findViewById also checks the root itself, so this field
     * and getRoot are the same object only when the root carries this ID.
     */
    @NonNull
    public final RadiusConstraintLayout teamDialogUserinfoRoot;

    @NonNull
    public final RadiusTextView teamDialogUserinfoTvAction;

    @NonNull
    public final TextView teamDialogUserinfoTvExchange;

    @NonNull
    public final RadiusTextView teamDialogUserinfoTvLevel;

    @NonNull
    public final TextView teamDialogUserinfoTvMasterAssignMic;

    @NonNull
    public final RadiusTextView teamDialogUserinfoTvMenuBg;

    @NonNull
    public final TextView teamDialogUserinfoTvRecovery;

    @NonNull
    public final TextView teamDialogUserinfoTvRemoveMic;

    @NonNull
    public final TextView teamDialogUserinfoTvSign;

    @NonNull
    public final TextView teamDialogUserinfoTvTitle;

    @NonNull
    public final TextView teamDialogUserinfoTvTitleShowTitle;

    @NonNull
    public final TextView teamDialogUserinfoTvWearSuccessTip;

    /**
     * Declared as plain View, so callers get only generic View members and must cast if the layout
     * holds a more specific type.
     */
    @NonNull
    public final View teamDialogUserinfoVLine;

    /**
     * Last child looked up in bind; reaching this lookup means every earlier ID was found.
     */
    @NonNull
    public final RadiusFrameLayout teamMuteUser;

    private TeamDialogUserinfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier teamBottomBarrier,
            @NonNull RadiusLinearLayout teamDialogUserinfoBottomLayout,
            @NonNull ConstraintLayout teamDialogUserinfoClInfoRoot,
            @NonNull CommonAvatarView teamDialogUserinfoIvAvatar,
            @NonNull ImageView teamDialogUserinfoIvCurrentTitle,
            @NonNull ImageView teamDialogUserinfoIvGender,
            @NonNull UserIDLabelView teamDialogUserinfoIvGenderVip,
            @NonNull UserIDLabelLifelongView teamDialogUserinfoIvLifelong,
            @NonNull SimpleDraweeView teamDialogUserinfoIvLifelongAnimation,
            @NonNull ImageView teamDialogUserinfoIvMenu,
            @NonNull SimpleDraweeView teamDialogUserinfoIvPendant,
            @NonNull ImageView teamDialogUserinfoIvWearSuccess,
            @NonNull ImageView teamDialogUserinfoIvWearSuccessClose,
            @NonNull Layer teamDialogUserinfoLWearSuccess,
            @NonNull PAGImageView teamDialogUserinfoLifelongBigAnimation,
            @NonNull RadiusConstraintLayout teamDialogUserinfoRoot,
            @NonNull RadiusTextView teamDialogUserinfoTvAction, @NonNull TextView teamDialogUserinfoTvExchange,
            @NonNull RadiusTextView teamDialogUserinfoTvLevel,
            @NonNull TextView teamDialogUserinfoTvMasterAssignMic,
            @NonNull RadiusTextView teamDialogUserinfoTvMenuBg, @NonNull TextView teamDialogUserinfoTvRecovery,
            @NonNull TextView teamDialogUserinfoTvRemoveMic, @NonNull TextView teamDialogUserinfoTvSign,
            @NonNull TextView teamDialogUserinfoTvTitle, @NonNull TextView teamDialogUserinfoTvTitleShowTitle,
            @NonNull TextView teamDialogUserinfoTvWearSuccessTip, @NonNull View teamDialogUserinfoVLine,
            @NonNull RadiusFrameLayout teamMuteUser) {
        this.rootView = rootView;
        this.teamBottomBarrier = teamBottomBarrier;
        this.teamDialogUserinfoBottomLayout = teamDialogUserinfoBottomLayout;
        this.teamDialogUserinfoClInfoRoot = teamDialogUserinfoClInfoRoot;
        this.teamDialogUserinfoIvAvatar = teamDialogUserinfoIvAvatar;
        this.teamDialogUserinfoIvCurrentTitle = teamDialogUserinfoIvCurrentTitle;
        this.teamDialogUserinfoIvGender = teamDialogUserinfoIvGender;
        this.teamDialogUserinfoIvGenderVip = teamDialogUserinfoIvGenderVip;
        this.teamDialogUserinfoIvLifelong = teamDialogUserinfoIvLifelong;
        this.teamDialogUserinfoIvLifelongAnimation = teamDialogUserinfoIvLifelongAnimation;
        this.teamDialogUserinfoIvMenu = teamDialogUserinfoIvMenu;
        this.teamDialogUserinfoIvPendant = teamDialogUserinfoIvPendant;
        this.teamDialogUserinfoIvWearSuccess = teamDialogUserinfoIvWearSuccess;
        this.teamDialogUserinfoIvWearSuccessClose = teamDialogUserinfoIvWearSuccessClose;
        this.teamDialogUserinfoLWearSuccess = teamDialogUserinfoLWearSuccess;
        this.teamDialogUserinfoLifelongBigAnimation = teamDialogUserinfoLifelongBigAnimation;
        this.teamDialogUserinfoRoot = teamDialogUserinfoRoot;
        this.teamDialogUserinfoTvAction = teamDialogUserinfoTvAction;
        this.teamDialogUserinfoTvExchange = teamDialogUserinfoTvExchange;
        this.teamDialogUserinfoTvLevel = teamDialogUserinfoTvLevel;
        this.teamDialogUserinfoTvMasterAssignMic = teamDialogUserinfoTvMasterAssignMic;
        this.teamDialogUserinfoTvMenuBg = teamDialogUserinfoTvMenuBg;
        this.teamDialogUserinfoTvRecovery = teamDialogUserinfoTvRecovery;
        this.teamDialogUserinfoTvRemoveMic = teamDialogUserinfoTvRemoveMic;
        this.teamDialogUserinfoTvSign = teamDialogUserinfoTvSign;
        this.teamDialogUserinfoTvTitle = teamDialogUserinfoTvTitle;
        this.teamDialogUserinfoTvTitleShowTitle = teamDialogUserinfoTvTitleShowTitle;
        this.teamDialogUserinfoTvWearSuccessTip = teamDialogUserinfoTvWearSuccessTip;
        this.teamDialogUserinfoVLine = teamDialogUserinfoVLine;
        this.teamMuteUser = teamMuteUser;
    }

    /**
     * Meets the ViewBinding contract by returning the view bind received, which callers use as the
     * content of a dialog or container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the XML root's layout_ attributes have no parent to resolve
     * against, and the caller must add the returned root to a container itself.
     */
    @NonNull
    public static TeamDialogUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since the attach step
     * calls parent.addView with no null check.
     */
    @NonNull
    public static TeamDialogUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; with true, LayoutInflater returns the parent
        // instead of the layout's own root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.team_dialog_userinfo, parent, false);
        // Attaching is done here by hand after inflation, so the parent still supplies layout
        // params during inflation while the returned root stays the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so any missing ID or wrong root type surfaces at inflate
        // time as the same exceptions bind throws.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the listed IDs; nothing is inflated here, so it also
     * serves views inflated elsewhere, such as by a dialog or fragment.
     */
    @NonNull
    public static TeamDialogUserinfoBinding bind(@NonNull View rootView) {
        // Each ID is stored before its lookup so the first missing view can be named.
        int id;
        // A labeled block: each break jumps past the return to the throw after the block, with id
        // still holding the ID whose lookup failed.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing, only the first
            // one in this order is reported.
            id = R.id.team_bottom_barrier;
            Barrier teamBottomBarrier = rootView.findViewById(id);
            // findViewById searches the root and all its descendants and returns null only when no
            // view carries the ID, so null means the layout lacks this view.
            if (teamBottomBarrier == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_bottom_layout;
            RadiusLinearLayout teamDialogUserinfoBottomLayout = rootView.findViewById(id);
            if (teamDialogUserinfoBottomLayout == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_cl_info_root;
            ConstraintLayout teamDialogUserinfoClInfoRoot = rootView.findViewById(id);
            if (teamDialogUserinfoClInfoRoot == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_avatar;
            CommonAvatarView teamDialogUserinfoIvAvatar = rootView.findViewById(id);
            if (teamDialogUserinfoIvAvatar == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_current_title;
            ImageView teamDialogUserinfoIvCurrentTitle = rootView.findViewById(id);
            if (teamDialogUserinfoIvCurrentTitle == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_gender;
            ImageView teamDialogUserinfoIvGender = rootView.findViewById(id);
            if (teamDialogUserinfoIvGender == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_gender_vip;
            UserIDLabelView teamDialogUserinfoIvGenderVip = rootView.findViewById(id);
            if (teamDialogUserinfoIvGenderVip == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_lifelong;
            UserIDLabelLifelongView teamDialogUserinfoIvLifelong = rootView.findViewById(id);
            if (teamDialogUserinfoIvLifelong == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_lifelong_animation;
            SimpleDraweeView teamDialogUserinfoIvLifelongAnimation = rootView.findViewById(id);
            if (teamDialogUserinfoIvLifelongAnimation == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_menu;
            ImageView teamDialogUserinfoIvMenu = rootView.findViewById(id);
            if (teamDialogUserinfoIvMenu == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_pendant;
            SimpleDraweeView teamDialogUserinfoIvPendant = rootView.findViewById(id);
            if (teamDialogUserinfoIvPendant == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_wear_success;
            ImageView teamDialogUserinfoIvWearSuccess = rootView.findViewById(id);
            if (teamDialogUserinfoIvWearSuccess == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_iv_wear_success_close;
            ImageView teamDialogUserinfoIvWearSuccessClose = rootView.findViewById(id);
            if (teamDialogUserinfoIvWearSuccessClose == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_l_wear_success;
            Layer teamDialogUserinfoLWearSuccess = rootView.findViewById(id);
            if (teamDialogUserinfoLWearSuccess == null) {
                break missingId;
            }

            // If the view under this ID is not a PAGImageView, the implicit cast from findViewById
            // throws ClassCastException rather than taking the missing-ID path.
            id = R.id.team_dialog_userinfo_lifelong_big_animation;
            PAGImageView teamDialogUserinfoLifelongBigAnimation = rootView.findViewById(id);
            if (teamDialogUserinfoLifelongBigAnimation == null) {
                break missingId;
            }

            // Looked up by ID even though the root is passed separately; see the field note on
            // whether the two can be the same object.
            id = R.id.team_dialog_userinfo_root;
            RadiusConstraintLayout teamDialogUserinfoRoot = rootView.findViewById(id);
            if (teamDialogUserinfoRoot == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_action;
            RadiusTextView teamDialogUserinfoTvAction = rootView.findViewById(id);
            if (teamDialogUserinfoTvAction == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_exchange;
            TextView teamDialogUserinfoTvExchange = rootView.findViewById(id);
            if (teamDialogUserinfoTvExchange == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_level;
            RadiusTextView teamDialogUserinfoTvLevel = rootView.findViewById(id);
            if (teamDialogUserinfoTvLevel == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_master_assign_mic;
            TextView teamDialogUserinfoTvMasterAssignMic = rootView.findViewById(id);
            if (teamDialogUserinfoTvMasterAssignMic == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_menu_bg;
            RadiusTextView teamDialogUserinfoTvMenuBg = rootView.findViewById(id);
            if (teamDialogUserinfoTvMenuBg == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_recovery;
            TextView teamDialogUserinfoTvRecovery = rootView.findViewById(id);
            if (teamDialogUserinfoTvRecovery == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_remove_mic;
            TextView teamDialogUserinfoTvRemoveMic = rootView.findViewById(id);
            if (teamDialogUserinfoTvRemoveMic == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_sign;
            TextView teamDialogUserinfoTvSign = rootView.findViewById(id);
            if (teamDialogUserinfoTvSign == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_title;
            TextView teamDialogUserinfoTvTitle = rootView.findViewById(id);
            if (teamDialogUserinfoTvTitle == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_title_show_title;
            TextView teamDialogUserinfoTvTitleShowTitle = rootView.findViewById(id);
            if (teamDialogUserinfoTvTitleShowTitle == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_tv_wear_success_tip;
            TextView teamDialogUserinfoTvWearSuccessTip = rootView.findViewById(id);
            if (teamDialogUserinfoTvWearSuccessTip == null) {
                break missingId;
            }

            id = R.id.team_dialog_userinfo_v_line;
            View teamDialogUserinfoVLine = rootView.findViewById(id);
            if (teamDialogUserinfoVLine == null) {
                break missingId;
            }

            // After this check every local is non-null, so control can only fall through to the
            // return below.
            id = R.id.team_mute_user;
            RadiusFrameLayout teamMuteUser = rootView.findViewById(id);
            if (teamMuteUser == null) {
                break missingId;
            }

            // The root cast happens only after all child lookups pass, so a root that is not a
            // ConstraintLayout throws ClassCastException here, not the missing-view exception.
            return new TeamDialogUserinfoBinding((ConstraintLayout) rootView, teamBottomBarrier,
                    teamDialogUserinfoBottomLayout, teamDialogUserinfoClInfoRoot,
                    teamDialogUserinfoIvAvatar, teamDialogUserinfoIvCurrentTitle,
                    teamDialogUserinfoIvGender, teamDialogUserinfoIvGenderVip,
                    teamDialogUserinfoIvLifelong, teamDialogUserinfoIvLifelongAnimation,
                    teamDialogUserinfoIvMenu, teamDialogUserinfoIvPendant,
                    teamDialogUserinfoIvWearSuccess, teamDialogUserinfoIvWearSuccessClose,
                    teamDialogUserinfoLWearSuccess, teamDialogUserinfoLifelongBigAnimation,
                    teamDialogUserinfoRoot, teamDialogUserinfoTvAction, teamDialogUserinfoTvExchange,
                    teamDialogUserinfoTvLevel, teamDialogUserinfoTvMasterAssignMic,
                    teamDialogUserinfoTvMenuBg, teamDialogUserinfoTvRecovery,
                    teamDialogUserinfoTvRemoveMic, teamDialogUserinfoTvSign, teamDialogUserinfoTvTitle,
                    teamDialogUserinfoTvTitleShowTitle, teamDialogUserinfoTvWearSuccessTip,
                    teamDialogUserinfoVLine, teamMuteUser);
        }
        // getResourceName gives the full resource form package:type/entry, so a missing
        // team_mute_user is reported with a message ending in id/team_mute_user.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so a caller never receives a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
