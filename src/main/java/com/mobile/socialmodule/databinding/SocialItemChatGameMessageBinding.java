/*
 * Binds the social_item_chat_game_message layout: a LinearLayout root and nine required children,
 * including two avatars, a game icon and image, name and description text, a time view and a
 * send-error image. The inflate overloads create the view and pass it to bind; bind can also be
 * called directly on an inflated view. bind fills the fields in a fixed lookup order and throws on
 * the first child it cannot find, so a returned binding always has all nine children.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.RealRadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.socialmodule.R;
import com.mobile.socialmodule.widget.SocialChatTimeTextView;

public final class SocialItemChatGameMessageBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView socialChatGameIcon;

  /**
   * A RealRadiusFrameLayout, unlike the RadiusFrameLayout used by the forum-post binding; bind
   * casts to this exact class.
   */
  @NonNull
  public final RealRadiusFrameLayout socialChatItemInvite;

  @NonNull
  public final ImageView socialChatIvGameImg;

  @NonNull
  public final CommonAvatarView socialChatReceiveAvatar;

  @NonNull
  public final CommonAvatarView socialChatSendAvatar;

  @NonNull
  public final TextView socialChatTvGameDescribe;

  @NonNull
  public final TextView socialChatTvGameName;

  @NonNull
  public final SocialChatTimeTextView socialChatTvTime;

  @NonNull
  public final ImageView socialIvSendError;

  /**
   * Reachable only from bind, which passes it only non-null, already-cast views.
   */
  private SocialItemChatGameMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView socialChatGameIcon,
      @NonNull RealRadiusFrameLayout socialChatItemInvite, @NonNull ImageView socialChatIvGameImg,
      @NonNull CommonAvatarView socialChatReceiveAvatar,
      @NonNull CommonAvatarView socialChatSendAvatar, @NonNull TextView socialChatTvGameDescribe,
      @NonNull TextView socialChatTvGameName, @NonNull SocialChatTimeTextView socialChatTvTime,
      @NonNull ImageView socialIvSendError) {
    this.rootView = rootView;
    this.socialChatGameIcon = socialChatGameIcon;
    this.socialChatItemInvite = socialChatItemInvite;
    this.socialChatIvGameImg = socialChatIvGameImg;
    this.socialChatReceiveAvatar = socialChatReceiveAvatar;
    this.socialChatSendAvatar = socialChatSendAvatar;
    this.socialChatTvGameDescribe = socialChatTvGameDescribe;
    this.socialChatTvGameName = socialChatTvGameName;
    this.socialChatTvTime = socialChatTvTime;
    this.socialIvSendError = socialIvSendError;
  }

  /**
   * Callers add this view to their hierarchy when inflating without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static SocialItemChatGameMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the return value the layout root rather than parent, which bind
   * requires. The root is then added manually when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static SocialItemChatGameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_item_chat_game_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before calling findViewById, so a break leaves the id of the
   * failing child. If the first eight children resolve but social_iv_send_error does not, the
   * message names social_iv_send_error.
   */
  @NonNull
  public static SocialItemChatGameMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.social_chat_game_icon;
      RadiusImageView socialChatGameIcon = (RadiusImageView) rootView.findViewById(id);
      if (socialChatGameIcon == null) {
        break missingId;
      }

      id = R.id.social_chat_item_invite;
      // A view with this id of any class other than RealRadiusFrameLayout throws
      // ClassCastException here.
      RealRadiusFrameLayout socialChatItemInvite = (RealRadiusFrameLayout) rootView.findViewById(id);
      if (socialChatItemInvite == null) {
        break missingId;
      }

      id = R.id.social_chat_iv_game_img;
      ImageView socialChatIvGameImg = (ImageView) rootView.findViewById(id);
      if (socialChatIvGameImg == null) {
        break missingId;
      }

      id = R.id.social_chat_receive_avatar;
      CommonAvatarView socialChatReceiveAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (socialChatReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.social_chat_send_avatar;
      CommonAvatarView socialChatSendAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (socialChatSendAvatar == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_game_describe;
      TextView socialChatTvGameDescribe = (TextView) rootView.findViewById(id);
      if (socialChatTvGameDescribe == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_game_name;
      TextView socialChatTvGameName = (TextView) rootView.findViewById(id);
      if (socialChatTvGameName == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_time;
      SocialChatTimeTextView socialChatTvTime = (SocialChatTimeTextView) rootView.findViewById(id);
      if (socialChatTvTime == null) {
        break missingId;
      }

      id = R.id.social_iv_send_error;
      ImageView socialIvSendError = (ImageView) rootView.findViewById(id);
      if (socialIvSendError == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a missing child is
      // reported before a wrong root type.
      return new SocialItemChatGameMessageBinding((LinearLayout) rootView, socialChatGameIcon,
          socialChatItemInvite, socialChatIvGameImg, socialChatReceiveAvatar, socialChatSendAvatar,
          socialChatTvGameDescribe, socialChatTvGameName, socialChatTvTime, socialIvSendError);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
