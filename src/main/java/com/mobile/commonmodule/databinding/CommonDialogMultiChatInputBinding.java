/*
 * Holds typed references to every view of the multi chat input dialog layout, sixteen children
 * plus the root, which also appears as a public field. Both inflate methods end in bind. bind
 * looks up each child by ID in a fixed order, stops at the first absent one and throws with its
 * resource name, or otherwise builds an instance of final references. One field is a ViewStub, a
 * placeholder until inflated, so that reference reflects the tree as it stood at bind time.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.CommonDanmuColorContentView;
import com.mobile.commonmodule.widget.CommonMemeContentView;
import com.mobile.commonmodule.widget.VisibilityChangeCallFrameLayout;

public final class CommonDialogMultiChatInputBinding implements ViewBinding {
    /**
     * Same object as commonFlMultiRoot; returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonMemeContentView commonCmtvMultiInoutMenuMeme;

    @NonNull
    public final RadiusFrameLayout commonFlMultiInoutMenu;

    @NonNull
    public final FrameLayout commonFlMultiInoutMenuDanmuColor;

    @NonNull
    public final LinearLayout commonFlMultiInoutMenuMeme;

    @NonNull
    public final VisibilityChangeCallFrameLayout commonFlMultiInoutTopRoot;

    /**
     * Points at the stub as found at bind time. Once ViewStub.inflate runs, the stub removes
     * itself from its parent and the inflated view takes its place, so this field then no longer
     * points into the live tree; work on the inflated content needs the view that inflate returns.
     */
    @NonNull
    public final ViewStub commonFlMultiInoutTopViewStub;

    /**
     * Public alias of the root, filled in bind by casting the root view rather than by an ID
     * lookup.
     */
    @NonNull
    public final ConstraintLayout commonFlMultiRoot;

    @NonNull
    public final AppCompatImageView commonIvMultiInoutActionBarDanmu;

    /**
     * Declared as plain View, so the lookup accepts whatever view class the layout uses for this
     * ID, and only View methods are available through the field.
     */
    @NonNull
    public final View commonIvMultiInoutActionBarDanmuMaintain;

    @NonNull
    public final AppCompatImageView commonIvMultiInoutActionBarMeme;

    @NonNull
    public final RadiusTextView commonTvMultiInoutActionBarDanmuColor;

    @NonNull
    public final TextView commonTvMultiInoutActionBarSend;

    /**
     * Also typed as plain View, so any view class under this ID satisfies bind.
     */
    @NonNull
    public final View commonVMultiInoutActionBarBg;

    @NonNull
    public final CommonDanmuColorContentView commonVMultiInoutMenuDanmuColorContent;

    @NonNull
    public final RadiusEditText socialEtChatMsg;

    /**
     * A Space draws nothing; only its size and position in the layout matter.
     */
    @NonNull
    public final Space socialSChatMsgBarBottomSpace;

    @NonNull
    public final Space socialSChatMsgBarTopSpace;

    /**
     * Private; bind calls it only after each lookup has passed its null check, and passes the root
     * twice, as rootView and as commonFlMultiRoot.
     */
    private CommonDialogMultiChatInputBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull CommonMemeContentView commonCmtvMultiInoutMenuMeme,
                                              @NonNull RadiusFrameLayout commonFlMultiInoutMenu,
                                              @NonNull FrameLayout commonFlMultiInoutMenuDanmuColor,
                                              @NonNull LinearLayout commonFlMultiInoutMenuMeme,
                                              @NonNull VisibilityChangeCallFrameLayout commonFlMultiInoutTopRoot,
                                              @NonNull ViewStub commonFlMultiInoutTopViewStub,
                                              @NonNull ConstraintLayout commonFlMultiRoot,
                                              @NonNull AppCompatImageView commonIvMultiInoutActionBarDanmu,
                                              @NonNull View commonIvMultiInoutActionBarDanmuMaintain,
                                              @NonNull AppCompatImageView commonIvMultiInoutActionBarMeme,
                                              @NonNull RadiusTextView commonTvMultiInoutActionBarDanmuColor,
                                              @NonNull TextView commonTvMultiInoutActionBarSend,
                                              @NonNull View commonVMultiInoutActionBarBg,
                                              @NonNull CommonDanmuColorContentView commonVMultiInoutMenuDanmuColorContent,
                                              @NonNull RadiusEditText socialEtChatMsg,
                                              @NonNull Space socialSChatMsgBarBottomSpace,
                                              @NonNull Space socialSChatMsgBarTopSpace) {
        this.rootView = rootView;
        this.commonCmtvMultiInoutMenuMeme = commonCmtvMultiInoutMenuMeme;
        this.commonFlMultiInoutMenu = commonFlMultiInoutMenu;
        this.commonFlMultiInoutMenuDanmuColor = commonFlMultiInoutMenuDanmuColor;
        this.commonFlMultiInoutMenuMeme = commonFlMultiInoutMenuMeme;
        this.commonFlMultiInoutTopRoot = commonFlMultiInoutTopRoot;
        this.commonFlMultiInoutTopViewStub = commonFlMultiInoutTopViewStub;
        this.commonFlMultiRoot = commonFlMultiRoot;
        this.commonIvMultiInoutActionBarDanmu = commonIvMultiInoutActionBarDanmu;
        this.commonIvMultiInoutActionBarDanmuMaintain = commonIvMultiInoutActionBarDanmuMaintain;
        this.commonIvMultiInoutActionBarMeme = commonIvMultiInoutActionBarMeme;
        this.commonTvMultiInoutActionBarDanmuColor = commonTvMultiInoutActionBarDanmuColor;
        this.commonTvMultiInoutActionBarSend = commonTvMultiInoutActionBarSend;
        this.commonVMultiInoutActionBarBg = commonVMultiInoutActionBarBg;
        this.commonVMultiInoutMenuDanmuColorContent = commonVMultiInoutMenuDanmuColorContent;
        this.socialEtChatMsg = socialEtChatMsg;
        this.socialSChatMsgBarBottomSpace = socialSChatMsgBarBottomSpace;
        this.socialSChatMsgBarTopSpace = socialSChatMsgBarTopSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogMultiChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams until the root is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogMultiChatInputBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflates detached so the layout root comes back rather than the parent; a non-null
        // parent only lends LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.common_dialog_multi_chat_input, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogMultiChatInputBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // If several views are missing, the one checked first is reported. With both the send text
        // and the edit text absent, the message names common_tv_multi_inout_action_bar_send,
        // because its lookup runs earlier and breaks out before social_et_chat_msg is tried.
        missingId:
        {
            // findViewById searches the root and its descendants and returns the first match, so
            // each of these IDs must be unique in the layout for the right view to be bound.
            CommonMemeContentView commonCmtvMultiInoutMenuMeme =
                    rootView.findViewById(R.id.common_cmtv_multi_inout_menu_meme);
            if (commonCmtvMultiInoutMenuMeme == null) {
                id = R.id.common_cmtv_multi_inout_menu_meme;
                break missingId;
            }

            RadiusFrameLayout commonFlMultiInoutMenu =
                    rootView.findViewById(R.id.common_fl_multi_inout_menu);
            if (commonFlMultiInoutMenu == null) {
                id = R.id.common_fl_multi_inout_menu;
                break missingId;
            }

            FrameLayout commonFlMultiInoutMenuDanmuColor =
                    rootView.findViewById(R.id.common_fl_multi_inout_menu_danmu_color);
            if (commonFlMultiInoutMenuDanmuColor == null) {
                id = R.id.common_fl_multi_inout_menu_danmu_color;
                break missingId;
            }

            LinearLayout commonFlMultiInoutMenuMeme =
                    rootView.findViewById(R.id.common_fl_multi_inout_menu_meme);
            if (commonFlMultiInoutMenuMeme == null) {
                id = R.id.common_fl_multi_inout_menu_meme;
                break missingId;
            }

            VisibilityChangeCallFrameLayout commonFlMultiInoutTopRoot =
                    rootView.findViewById(R.id.common_fl_multi_inout_top_root);
            if (commonFlMultiInoutTopRoot == null) {
                id = R.id.common_fl_multi_inout_top_root;
                break missingId;
            }

            // The stub is looked up like any other child. If the stub was inflated before bind
            // runs, it has left the tree and this lookup normally fails, so bind needs the layout
            // before the stub is inflated.
            ViewStub commonFlMultiInoutTopViewStub =
                    rootView.findViewById(R.id.common_fl_multi_inout_top_view_stub);
            if (commonFlMultiInoutTopViewStub == null) {
                id = R.id.common_fl_multi_inout_top_view_stub;
                break missingId;
            }

            // Cast, not lookup: a root of another class fails here with ClassCastException instead
            // of the missing-view exception, after the six earlier checks have passed.
            ConstraintLayout commonFlMultiRoot = (ConstraintLayout) rootView;

            AppCompatImageView commonIvMultiInoutActionBarDanmu =
                    rootView.findViewById(R.id.common_iv_multi_inout_action_bar_danmu);
            if (commonIvMultiInoutActionBarDanmu == null) {
                id = R.id.common_iv_multi_inout_action_bar_danmu;
                break missingId;
            }

            // Any view class carrying this ID passes, since the variable is plain View.
            View commonIvMultiInoutActionBarDanmuMaintain =
                    rootView.findViewById(R.id.common_iv_multi_inout_action_bar_danmu_maintain);
            if (commonIvMultiInoutActionBarDanmuMaintain == null) {
                id = R.id.common_iv_multi_inout_action_bar_danmu_maintain;
                break missingId;
            }

            AppCompatImageView commonIvMultiInoutActionBarMeme =
                    rootView.findViewById(R.id.common_iv_multi_inout_action_bar_meme);
            if (commonIvMultiInoutActionBarMeme == null) {
                id = R.id.common_iv_multi_inout_action_bar_meme;
                break missingId;
            }

            RadiusTextView commonTvMultiInoutActionBarDanmuColor =
                    rootView.findViewById(R.id.common_tv_multi_inout_action_bar_danmu_color);
            if (commonTvMultiInoutActionBarDanmuColor == null) {
                id = R.id.common_tv_multi_inout_action_bar_danmu_color;
                break missingId;
            }

            TextView commonTvMultiInoutActionBarSend =
                    rootView.findViewById(R.id.common_tv_multi_inout_action_bar_send);
            if (commonTvMultiInoutActionBarSend == null) {
                id = R.id.common_tv_multi_inout_action_bar_send;
                break missingId;
            }

            View commonVMultiInoutActionBarBg =
                    rootView.findViewById(R.id.common_v_multi_inout_action_bar_bg);
            if (commonVMultiInoutActionBarBg == null) {
                id = R.id.common_v_multi_inout_action_bar_bg;
                break missingId;
            }

            CommonDanmuColorContentView commonVMultiInoutMenuDanmuColorContent =
                    rootView.findViewById(R.id.common_v_multi_inout_menu_danmu_color_content);
            if (commonVMultiInoutMenuDanmuColorContent == null) {
                id = R.id.common_v_multi_inout_menu_danmu_color_content;
                break missingId;
            }

            RadiusEditText socialEtChatMsg = rootView.findViewById(R.id.social_et_chat_msg);
            if (socialEtChatMsg == null) {
                id = R.id.social_et_chat_msg;
                break missingId;
            }

            // Both Spaces are required like every other view. Removing one from the layout makes
            // bind throw, even though it draws nothing.
            Space socialSChatMsgBarBottomSpace =
                    rootView.findViewById(R.id.social_s_chat_msg_bar_bottom_space);
            if (socialSChatMsgBarBottomSpace == null) {
                id = R.id.social_s_chat_msg_bar_bottom_space;
                break missingId;
            }

            Space socialSChatMsgBarTopSpace = rootView.findViewById(R.id.social_s_chat_msg_bar_top_space);
            if (socialSChatMsgBarTopSpace == null) {
                id = R.id.social_s_chat_msg_bar_top_space;
                break missingId;
            }

            // The root goes in twice, first for the private field and again as commonFlMultiRoot,
            // so both refer to one object.
            return new CommonDialogMultiChatInputBinding((ConstraintLayout) rootView,
                    commonCmtvMultiInoutMenuMeme, commonFlMultiInoutMenu,
                    commonFlMultiInoutMenuDanmuColor, commonFlMultiInoutMenuMeme,
                    commonFlMultiInoutTopRoot, commonFlMultiInoutTopViewStub,
                    commonFlMultiRoot, commonIvMultiInoutActionBarDanmu,
                    commonIvMultiInoutActionBarDanmuMaintain, commonIvMultiInoutActionBarMeme,
                    commonTvMultiInoutActionBarDanmuColor, commonTvMultiInoutActionBarSend,
                    commonVMultiInoutActionBarBg, commonVMultiInoutMenuDanmuColorContent,
                    socialEtChatMsg, socialSChatMsgBarBottomSpace, socialSChatMsgBarTopSpace);
        }
        // Converts the stored ID into its package:type/entry resource name, so the message says
        // which view is absent rather than giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the view's name, rather than leaving a null field to fail later
        // at an unrelated call site.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
