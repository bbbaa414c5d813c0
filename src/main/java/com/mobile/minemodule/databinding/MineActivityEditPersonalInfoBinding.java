/*
 * Gives typed, non-null access to the 25 views of the mine_activity_edit_personal_info layout
 * under its LinearLayout root. Both inflate overloads lead into bind. bind looks up each view by
 * id in a fixed order, then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. A caller inflates once or binds an existing view, then
 * reads the public final fields, and getRoot returns the view to place on screen. The object holds
 * no state beyond these references and does no work of its own after construction.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.DividerTextView;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.ChatBubbleView;
import com.mobile.minemodule.R;

public final class MineActivityEditPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its LinearLayout type comes from the cast in
   * bind, so binding a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a view that bind has
   * already checked against null, so it is never null while the binding exists. It holds the view
   * under R.id.mine_iv_edit_personal_info_avatar.
   */
  @NonNull
  public final RadiusImageView mineIvEditPersonalInfoAvatar;

  @NonNull
  public final SimpleDraweeView mineIvEditPersonalInfoAvatarBox;

  @NonNull
  public final SimpleDraweeView mineIvEditPersonalInfoHomePendant;

  @NonNull
  public final SimpleDraweeView mineSdvEditPersonalInfoBg;

  @NonNull
  public final TitleView mineTvEditPersinoalTitle;

  @NonNull
  public final TextView mineTvEditPersonalAvatarBoxContent;

  @NonNull
  public final RadiusTextView mineTvEditPersonalAvatarReview;

  @NonNull
  public final TextView mineTvEditPersonalChatBubbleContent;

  @NonNull
  public final TextView mineTvEditPersonalGenderContent;

  @NonNull
  public final TextView mineTvEditPersonalHomePendant;

  /**
   * One of nine DividerTextView fields. Because they share a type, only their order in the
   * constructor call inside bind keeps each one bound to the right id.
   */
  @NonNull
  public final DividerTextView mineTvEditPersonalInfoAvatarTitle;

  @NonNull
  public final DividerTextView mineTvEditPersonalInfoAvatarTitleBoxTitle;

  @NonNull
  public final DividerTextView mineTvEditPersonalInfoAvatarTitleGenderTitle;

  @NonNull
  public final DividerTextView mineTvEditPersonalInfoAvatarTitleNicknameTitle;

  @NonNull
  public final DividerTextView mineTvEditPersonalInfoAvatarTitleSignTitle;

  @NonNull
  public final DividerTextView mineTvEditPersonalInfoBgTitle;

  @NonNull
  public final ChatBubbleView mineTvEditPersonalInfoChatBubble;

  @NonNull
  public final DividerTextView mineTvEditPersonalInfoChatBubbleTitle;

  @NonNull
  public final DividerTextView mineTvEditPersonalInfoHomePendantTitle;

  @NonNull
  public final RadiusTextView mineTvEditPersonalInfoNicknameColor;

  @NonNull
  public final DividerTextView mineTvEditPersonalInfoNicknameColorTitle;

  @NonNull
  public final TextView mineTvEditPersonalNicknameContent;

  @NonNull
  public final RadiusTextView mineTvEditPersonalNicknameReview;

  @NonNull
  public final TextView mineTvEditPersonalSignContent;

  @NonNull
  public final RadiusTextView mineTvEditPersonalSignReview;

  /**
   * Private, so bind is the only way in; it takes the root plus 25 views by position and stores
   * them unchanged. Nine DividerTextView, six TextView, four RadiusTextView and three
   * SimpleDraweeView parameters share types, so reordering either this list or the arguments in
   * bind still compiles but silently swaps views.
   */
  private MineActivityEditPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView mineIvEditPersonalInfoAvatar,
      @NonNull SimpleDraweeView mineIvEditPersonalInfoAvatarBox,
      @NonNull SimpleDraweeView mineIvEditPersonalInfoHomePendant,
      @NonNull SimpleDraweeView mineSdvEditPersonalInfoBg,
      @NonNull TitleView mineTvEditPersinoalTitle,
      @NonNull TextView mineTvEditPersonalAvatarBoxContent,
      @NonNull RadiusTextView mineTvEditPersonalAvatarReview,
      @NonNull TextView mineTvEditPersonalChatBubbleContent,
      @NonNull TextView mineTvEditPersonalGenderContent,
      @NonNull TextView mineTvEditPersonalHomePendant,
      @NonNull DividerTextView mineTvEditPersonalInfoAvatarTitle,
      @NonNull DividerTextView mineTvEditPersonalInfoAvatarTitleBoxTitle,
      @NonNull DividerTextView mineTvEditPersonalInfoAvatarTitleGenderTitle,
      @NonNull DividerTextView mineTvEditPersonalInfoAvatarTitleNicknameTitle,
      @NonNull DividerTextView mineTvEditPersonalInfoAvatarTitleSignTitle,
      @NonNull DividerTextView mineTvEditPersonalInfoBgTitle,
      @NonNull ChatBubbleView mineTvEditPersonalInfoChatBubble,
      @NonNull DividerTextView mineTvEditPersonalInfoChatBubbleTitle,
      @NonNull DividerTextView mineTvEditPersonalInfoHomePendantTitle,
      @NonNull RadiusTextView mineTvEditPersonalInfoNicknameColor,
      @NonNull DividerTextView mineTvEditPersonalInfoNicknameColorTitle,
      @NonNull TextView mineTvEditPersonalNicknameContent,
      @NonNull RadiusTextView mineTvEditPersonalNicknameReview,
      @NonNull TextView mineTvEditPersonalSignContent,
      @NonNull RadiusTextView mineTvEditPersonalSignReview) {
    this.rootView = rootView;
    this.mineIvEditPersonalInfoAvatar = mineIvEditPersonalInfoAvatar;
    this.mineIvEditPersonalInfoAvatarBox = mineIvEditPersonalInfoAvatarBox;
    this.mineIvEditPersonalInfoHomePendant = mineIvEditPersonalInfoHomePendant;
    this.mineSdvEditPersonalInfoBg = mineSdvEditPersonalInfoBg;
    this.mineTvEditPersinoalTitle = mineTvEditPersinoalTitle;
    this.mineTvEditPersonalAvatarBoxContent = mineTvEditPersonalAvatarBoxContent;
    this.mineTvEditPersonalAvatarReview = mineTvEditPersonalAvatarReview;
    this.mineTvEditPersonalChatBubbleContent = mineTvEditPersonalChatBubbleContent;
    this.mineTvEditPersonalGenderContent = mineTvEditPersonalGenderContent;
    this.mineTvEditPersonalHomePendant = mineTvEditPersonalHomePendant;
    this.mineTvEditPersonalInfoAvatarTitle = mineTvEditPersonalInfoAvatarTitle;
    this.mineTvEditPersonalInfoAvatarTitleBoxTitle = mineTvEditPersonalInfoAvatarTitleBoxTitle;
    this.mineTvEditPersonalInfoAvatarTitleGenderTitle = mineTvEditPersonalInfoAvatarTitleGenderTitle;
    this.mineTvEditPersonalInfoAvatarTitleNicknameTitle = mineTvEditPersonalInfoAvatarTitleNicknameTitle;
    this.mineTvEditPersonalInfoAvatarTitleSignTitle = mineTvEditPersonalInfoAvatarTitleSignTitle;
    this.mineTvEditPersonalInfoBgTitle = mineTvEditPersonalInfoBgTitle;
    this.mineTvEditPersonalInfoChatBubble = mineTvEditPersonalInfoChatBubble;
    this.mineTvEditPersonalInfoChatBubbleTitle = mineTvEditPersonalInfoChatBubbleTitle;
    this.mineTvEditPersonalInfoHomePendantTitle = mineTvEditPersonalInfoHomePendantTitle;
    this.mineTvEditPersonalInfoNicknameColor = mineTvEditPersonalInfoNicknameColor;
    this.mineTvEditPersonalInfoNicknameColorTitle = mineTvEditPersonalInfoNicknameColorTitle;
    this.mineTvEditPersonalNicknameContent = mineTvEditPersonalNicknameContent;
    this.mineTvEditPersonalNicknameReview = mineTvEditPersonalNicknameReview;
    this.mineTvEditPersonalSignContent = mineTvEditPersonalSignContent;
    this.mineTvEditPersonalSignReview = mineTvEditPersonalSignReview;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params
   * generated from a parent. Its layout_width and layout_height attributes have no effect until it
   * is added somewhere with params.
   */
  @NonNull
  public static MineActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static MineActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build matching LayoutParams for root.
    // Attaching separately lets this method keep hold of root itself rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.mine_activity_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any of the 25 ids is absent from the inflated tree, so a layout edit that
    // drops or renames one of these views fails here rather than later.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. rootView must be the
   * LinearLayout at the top of this layout, and each id must resolve under it. Each call returns a
   * new binding, so binding the same view twice gives two objects that hold the same view
   * instances.
   */
  @NonNull
  public static MineActivityEditPersonalInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // The return sits inside this labelled block, so the code after the block runs only when a
    // break has left it, never after a successful build.
    missingId: {
      // Checks run in field order, and that order decides which error is reported. If both this
      // avatar view and the sign review view are missing, the message names this id, because the
      // first break stops all later lookups.
      id = R.id.mine_iv_edit_personal_info_avatar;
      // findViewById searches rootView and its descendants, and its result is typed by this
      // assignment. If two views share this id, whichever the search reaches first is bound. A
      // view of another class under this id throws ClassCastException here.
      RadiusImageView mineIvEditPersonalInfoAvatar = rootView.findViewById(id);
      if (mineIvEditPersonalInfoAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_edit_personal_info_avatar_box;
      SimpleDraweeView mineIvEditPersonalInfoAvatarBox = rootView.findViewById(id);
      if (mineIvEditPersonalInfoAvatarBox == null) {
        break missingId;
      }

      id = R.id.mine_iv_edit_personal_info_home_pendant;
      SimpleDraweeView mineIvEditPersonalInfoHomePendant = rootView.findViewById(id);
      if (mineIvEditPersonalInfoHomePendant == null) {
        break missingId;
      }

      id = R.id.mine_sdv_edit_personal_info_bg;
      SimpleDraweeView mineSdvEditPersonalInfoBg = rootView.findViewById(id);
      if (mineSdvEditPersonalInfoBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_persinoal_title;
      TitleView mineTvEditPersinoalTitle = rootView.findViewById(id);
      if (mineTvEditPersinoalTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_avatar_box_content;
      TextView mineTvEditPersonalAvatarBoxContent = rootView.findViewById(id);
      if (mineTvEditPersonalAvatarBoxContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_avatar_review;
      RadiusTextView mineTvEditPersonalAvatarReview = rootView.findViewById(id);
      if (mineTvEditPersonalAvatarReview == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_chat_bubble_content;
      TextView mineTvEditPersonalChatBubbleContent = rootView.findViewById(id);
      if (mineTvEditPersonalChatBubbleContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_gender_content;
      TextView mineTvEditPersonalGenderContent = rootView.findViewById(id);
      if (mineTvEditPersonalGenderContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_home_pendant;
      TextView mineTvEditPersonalHomePendant = rootView.findViewById(id);
      if (mineTvEditPersonalHomePendant == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_avatar_title;
      DividerTextView mineTvEditPersonalInfoAvatarTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoAvatarTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_avatar_title_box_title;
      DividerTextView mineTvEditPersonalInfoAvatarTitleBoxTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoAvatarTitleBoxTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_avatar_title_gender_title;
      DividerTextView mineTvEditPersonalInfoAvatarTitleGenderTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoAvatarTitleGenderTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_avatar_title_nickname_title;
      DividerTextView mineTvEditPersonalInfoAvatarTitleNicknameTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoAvatarTitleNicknameTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_avatar_title_sign_title;
      DividerTextView mineTvEditPersonalInfoAvatarTitleSignTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoAvatarTitleSignTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_bg_title;
      DividerTextView mineTvEditPersonalInfoBgTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoBgTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_chat_bubble;
      ChatBubbleView mineTvEditPersonalInfoChatBubble = rootView.findViewById(id);
      if (mineTvEditPersonalInfoChatBubble == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_chat_bubble_title;
      DividerTextView mineTvEditPersonalInfoChatBubbleTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoChatBubbleTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_home_pendant_title;
      DividerTextView mineTvEditPersonalInfoHomePendantTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoHomePendantTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_nickname_color;
      RadiusTextView mineTvEditPersonalInfoNicknameColor = rootView.findViewById(id);
      if (mineTvEditPersonalInfoNicknameColor == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_info_nickname_color_title;
      DividerTextView mineTvEditPersonalInfoNicknameColorTitle = rootView.findViewById(id);
      if (mineTvEditPersonalInfoNicknameColorTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_nickname_content;
      TextView mineTvEditPersonalNicknameContent = rootView.findViewById(id);
      if (mineTvEditPersonalNicknameContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_nickname_review;
      RadiusTextView mineTvEditPersonalNicknameReview = rootView.findViewById(id);
      if (mineTvEditPersonalNicknameReview == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_personal_sign_content;
      TextView mineTvEditPersonalSignContent = rootView.findViewById(id);
      if (mineTvEditPersonalSignContent == null) {
        break missingId;
      }

      // Last of the 25 lookups; reaching the return below proves that every one of them was found.
      id = R.id.mine_tv_edit_personal_sign_review;
      RadiusTextView mineTvEditPersonalSignReview = rootView.findViewById(id);
      if (mineTvEditPersonalSignReview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. The arguments follow the
      // constructor's parameter order exactly.
      return new MineActivityEditPersonalInfoBinding((LinearLayout) rootView,
          mineIvEditPersonalInfoAvatar, mineIvEditPersonalInfoAvatarBox,
          mineIvEditPersonalInfoHomePendant, mineSdvEditPersonalInfoBg, mineTvEditPersinoalTitle,
          mineTvEditPersonalAvatarBoxContent, mineTvEditPersonalAvatarReview,
          mineTvEditPersonalChatBubbleContent, mineTvEditPersonalGenderContent,
          mineTvEditPersonalHomePendant, mineTvEditPersonalInfoAvatarTitle,
          mineTvEditPersonalInfoAvatarTitleBoxTitle, mineTvEditPersonalInfoAvatarTitleGenderTitle,
          mineTvEditPersonalInfoAvatarTitleNicknameTitle, mineTvEditPersonalInfoAvatarTitleSignTitle,
          mineTvEditPersonalInfoBgTitle, mineTvEditPersonalInfoChatBubble,
          mineTvEditPersonalInfoChatBubbleTitle, mineTvEditPersonalInfoHomePendantTitle,
          mineTvEditPersonalInfoNicknameColor, mineTvEditPersonalInfoNicknameColorTitle,
          mineTvEditPersonalNicknameContent, mineTvEditPersonalNicknameReview,
          mineTvEditPersonalSignContent, mineTvEditPersonalSignReview);
    }
    // Turns the int id back into its full resource name in package:id/entry form, for example one
    // ending in id/mine_tv_edit_persinoal_title when that view is missing. getResourceName itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
