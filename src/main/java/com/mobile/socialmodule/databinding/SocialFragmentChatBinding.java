/*
 * Binds the views of the social_fragment_chat layout to typed final fields so callers can reach
 * each widget without repeated lookups. A caller either uses one of the inflate methods, which
 * build the view tree and pass its root to bind, or calls bind directly on a tree it already has.
 * bind resolves every required id under the root. Only when all of them are found does it call the
 * private constructor, which stores each view; the root itself stays private and is exposed
 * through getRoot. A missing view stops construction with a NullPointerException that names that
 * view's resource.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.widget.CommonMemeContentView;
import com.mobile.socialmodule.R;
import com.mobile.socialmodule.widget.QuickReplyListView;

/**
 * Holds one reference per required view. The constructor is private and is called only from bind,
 * so every field is non-null once an instance exists.
 */
public final class SocialFragmentChatBinding implements ViewBinding {
  /**
   * The root view passed to bind, narrowed to ConstraintLayout; it is private and read only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView socialChatBlockTip;

  @NonNull
  public final TextView socialChatPartnerTip;

  @NonNull
  public final TextView socialChatPartnerTipAdd;

  @NonNull
  public final AppCompatImageView socialChatPartnerTipAddIcon;

  @NonNull
  public final ConstraintLayout socialChatPartnerTipRoot;

  @NonNull
  public final RadioButton socialChatRbAll;

  @NonNull
  public final RadioButton socialChatRbRecently;

  @NonNull
  public final RadioGroup socialChatRgQuickReply;

  @NonNull
  public final RadiusLinearLayout socialClChatMsgActionRoot;

  @NonNull
  public final CommonMemeContentView socialCmtvMeme;

  @NonNull
  public final RadiusEditText socialEtChatMsg;

  @NonNull
  public final RadiusFrameLayout socialFlChatMenu;

  @NonNull
  public final AppCompatImageView socialIvChatMeme;

  @NonNull
  public final ImageView socialIvChatMsgBg;

  @NonNull
  public final ImageView socialIvChatPhrase;

  @NonNull
  public final ImageView socialIvMoreAction;

  @NonNull
  public final FrameLayout socialLayoutMoreAction;

  @NonNull
  public final LinearLayout socialLlChatMeme;

  @NonNull
  public final RadiusLinearLayout socialLlChatMsgRoot;

  @NonNull
  public final RecyclerView socialRcvChatMsgList;

  @NonNull
  public final LinearLayout socialRlChatPhrase;

  @NonNull
  public final RecyclerView socialRvMoreAction;

  @NonNull
  public final TextView socialTvChatMsgSend;

  @NonNull
  public final QuickReplyListView socialVpQuickReply;

  /**
   * Only stores its arguments, because bind has already checked every one of them for null. bind
   * passes the views in the same order as the fields are declared here.
   */
  private SocialFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView socialChatBlockTip, @NonNull TextView socialChatPartnerTip,
      @NonNull TextView socialChatPartnerTipAdd,
      @NonNull AppCompatImageView socialChatPartnerTipAddIcon,
      @NonNull ConstraintLayout socialChatPartnerTipRoot, @NonNull RadioButton socialChatRbAll,
      @NonNull RadioButton socialChatRbRecently, @NonNull RadioGroup socialChatRgQuickReply,
      @NonNull RadiusLinearLayout socialClChatMsgActionRoot,
      @NonNull CommonMemeContentView socialCmtvMeme, @NonNull RadiusEditText socialEtChatMsg,
      @NonNull RadiusFrameLayout socialFlChatMenu, @NonNull AppCompatImageView socialIvChatMeme,
      @NonNull ImageView socialIvChatMsgBg, @NonNull ImageView socialIvChatPhrase,
      @NonNull ImageView socialIvMoreAction, @NonNull FrameLayout socialLayoutMoreAction,
      @NonNull LinearLayout socialLlChatMeme, @NonNull RadiusLinearLayout socialLlChatMsgRoot,
      @NonNull RecyclerView socialRcvChatMsgList, @NonNull LinearLayout socialRlChatPhrase,
      @NonNull RecyclerView socialRvMoreAction, @NonNull TextView socialTvChatMsgSend,
      @NonNull QuickReplyListView socialVpQuickReply) {
    this.rootView = rootView;
    this.socialChatBlockTip = socialChatBlockTip;
    this.socialChatPartnerTip = socialChatPartnerTip;
    this.socialChatPartnerTipAdd = socialChatPartnerTipAdd;
    this.socialChatPartnerTipAddIcon = socialChatPartnerTipAddIcon;
    this.socialChatPartnerTipRoot = socialChatPartnerTipRoot;
    this.socialChatRbAll = socialChatRbAll;
    this.socialChatRbRecently = socialChatRbRecently;
    this.socialChatRgQuickReply = socialChatRgQuickReply;
    this.socialClChatMsgActionRoot = socialClChatMsgActionRoot;
    this.socialCmtvMeme = socialCmtvMeme;
    this.socialEtChatMsg = socialEtChatMsg;
    this.socialFlChatMenu = socialFlChatMenu;
    this.socialIvChatMeme = socialIvChatMeme;
    this.socialIvChatMsgBg = socialIvChatMsgBg;
    this.socialIvChatPhrase = socialIvChatPhrase;
    this.socialIvMoreAction = socialIvMoreAction;
    this.socialLayoutMoreAction = socialLayoutMoreAction;
    this.socialLlChatMeme = socialLlChatMeme;
    this.socialLlChatMsgRoot = socialLlChatMsgRoot;
    this.socialRcvChatMsgList = socialRcvChatMsgList;
    this.socialRlChatPhrase = socialRlChatPhrase;
    this.socialRvMoreAction = socialRvMoreAction;
    this.socialTvChatMsgSend = socialTvChatMsgSend;
    this.socialVpQuickReply = socialVpQuickReply;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers get
   * the layout root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params from a container. The root's
   * layout_* attributes therefore take effect only once something adds the root to a parent.
   */
  @NonNull
  public static SocialFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // stays false. Attaching is done explicitly below so that bind always receives the layout's
    // own root instead of the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.social_fragment_chat, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, and findViewById searches the root and all its
   * descendants, so nested views are found. The root is cast only at the end, so a root of another
   * type fails with ClassCastException even when every id resolves.
   */
  @NonNull
  public static SocialFragmentChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing;
      // social_chat_block_tip is checked first and social_vp_quick_reply last.
      id = R.id.social_chat_block_tip;
      TextView socialChatBlockTip = rootView.findViewById(id);
      if (socialChatBlockTip == null) {
        break missingId;
      }

      id = R.id.social_chat_partner_tip;
      TextView socialChatPartnerTip = rootView.findViewById(id);
      if (socialChatPartnerTip == null) {
        break missingId;
      }

      id = R.id.social_chat_partner_tip_add;
      TextView socialChatPartnerTipAdd = rootView.findViewById(id);
      if (socialChatPartnerTipAdd == null) {
        break missingId;
      }

      id = R.id.social_chat_partner_tip_add_icon;
      AppCompatImageView socialChatPartnerTipAddIcon = rootView.findViewById(id);
      if (socialChatPartnerTipAddIcon == null) {
        break missingId;
      }

      id = R.id.social_chat_partner_tip_root;
      ConstraintLayout socialChatPartnerTipRoot = rootView.findViewById(id);
      if (socialChatPartnerTipRoot == null) {
        break missingId;
      }

      id = R.id.social_chat_rb_all;
      RadioButton socialChatRbAll = rootView.findViewById(id);
      if (socialChatRbAll == null) {
        break missingId;
      }

      id = R.id.social_chat_rb_recently;
      RadioButton socialChatRbRecently = rootView.findViewById(id);
      if (socialChatRbRecently == null) {
        break missingId;
      }

      id = R.id.social_chat_rg_quick_reply;
      RadioGroup socialChatRgQuickReply = rootView.findViewById(id);
      if (socialChatRgQuickReply == null) {
        break missingId;
      }

      id = R.id.social_cl_chat_msg_action_root;
      RadiusLinearLayout socialClChatMsgActionRoot = rootView.findViewById(id);
      if (socialClChatMsgActionRoot == null) {
        break missingId;
      }

      id = R.id.social_cmtv_meme;
      CommonMemeContentView socialCmtvMeme = rootView.findViewById(id);
      if (socialCmtvMeme == null) {
        break missingId;
      }

      id = R.id.social_et_chat_msg;
      RadiusEditText socialEtChatMsg = rootView.findViewById(id);
      if (socialEtChatMsg == null) {
        break missingId;
      }

      id = R.id.social_fl_chat_menu;
      RadiusFrameLayout socialFlChatMenu = rootView.findViewById(id);
      if (socialFlChatMenu == null) {
        break missingId;
      }

      id = R.id.social_iv_chat_meme;
      AppCompatImageView socialIvChatMeme = rootView.findViewById(id);
      if (socialIvChatMeme == null) {
        break missingId;
      }

      id = R.id.social_iv_chat_msg_bg;
      ImageView socialIvChatMsgBg = rootView.findViewById(id);
      if (socialIvChatMsgBg == null) {
        break missingId;
      }

      id = R.id.social_iv_chat_phrase;
      ImageView socialIvChatPhrase = rootView.findViewById(id);
      if (socialIvChatPhrase == null) {
        break missingId;
      }

      id = R.id.social_iv_more_action;
      ImageView socialIvMoreAction = rootView.findViewById(id);
      if (socialIvMoreAction == null) {
        break missingId;
      }

      id = R.id.social_layout_more_action;
      FrameLayout socialLayoutMoreAction = rootView.findViewById(id);
      if (socialLayoutMoreAction == null) {
        break missingId;
      }

      id = R.id.social_ll_chat_meme;
      LinearLayout socialLlChatMeme = rootView.findViewById(id);
      if (socialLlChatMeme == null) {
        break missingId;
      }

      id = R.id.social_ll_chat_msg_root;
      RadiusLinearLayout socialLlChatMsgRoot = rootView.findViewById(id);
      if (socialLlChatMsgRoot == null) {
        break missingId;
      }

      id = R.id.social_rcv_chat_msg_list;
      RecyclerView socialRcvChatMsgList = rootView.findViewById(id);
      if (socialRcvChatMsgList == null) {
        break missingId;
      }

      id = R.id.social_rl_chat_phrase;
      LinearLayout socialRlChatPhrase = rootView.findViewById(id);
      if (socialRlChatPhrase == null) {
        break missingId;
      }

      id = R.id.social_rv_more_action;
      RecyclerView socialRvMoreAction = rootView.findViewById(id);
      if (socialRvMoreAction == null) {
        break missingId;
      }

      id = R.id.social_tv_chat_msg_send;
      TextView socialTvChatMsgSend = rootView.findViewById(id);
      if (socialTvChatMsgSend == null) {
        break missingId;
      }

      id = R.id.social_vp_quick_reply;
      QuickReplyListView socialVpQuickReply = rootView.findViewById(id);
      if (socialVpQuickReply == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. Several parameters share a type (TextView,
      // ImageView, RecyclerView, RadiusLinearLayout), so this argument order must match the
      // constructor exactly, or views would be bound to the wrong fields without any compile
      // error.
      return new SocialFragmentChatBinding((ConstraintLayout) rootView, socialChatBlockTip,
          socialChatPartnerTip, socialChatPartnerTipAdd, socialChatPartnerTipAddIcon,
          socialChatPartnerTipRoot, socialChatRbAll, socialChatRbRecently, socialChatRgQuickReply,
          socialClChatMsgActionRoot, socialCmtvMeme, socialEtChatMsg, socialFlChatMenu,
          socialIvChatMeme, socialIvChatMsgBg, socialIvChatPhrase, socialIvMoreAction,
          socialLayoutMoreAction, socialLlChatMeme, socialLlChatMsgRoot, socialRcvChatMsgList,
          socialRlChatPhrase, socialRvMoreAction, socialTvChatMsgSend, socialVpQuickReply);
    }
    // Reached only through a break, with id still holding the first unresolved id. getResourceName
    // turns that id into the package:type/entry form, so the message names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
