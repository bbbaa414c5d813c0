/*
 * Wraps the social_item_chat_text_message layout, holding its LinearLayout root and thirteen child
 * views as typed fields. Both inflate overloads end in bind. bind looks up every view once, in a
 * fixed order, and builds the binding only when all of them are present; otherwise it throws with
 * the first missing id. Callers then read the fields directly and use getRoot as the view to add
 * to their own hierarchy.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.ChatBubbleView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.socialmodule.R;
import com.mobile.socialmodule.widget.SocialChatTimeTextView;

public final class SocialItemChatTextMessageBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return that type. bind casts the given root
   * to it, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RealRadiusFrameLayout socialChatItemInvite;

  @NonNull
  public final ImageView socialChatIvRoomImg;

  @NonNull
  public final CommonAvatarView socialChatReceiveAvatar;

  @NonNull
  public final CommonAvatarView socialChatSendAvatar;

  @NonNull
  public final TextView socialChatTvGameName;

  @NonNull
  public final TextView socialChatTvMemberNum;

  @NonNull
  public final TextView socialChatTvPlayNum;

  @NonNull
  public final RadiusTextView socialChatTvRoomName;

  @NonNull
  public final RadiusTextView socialChatTvRoomType;

  @NonNull
  public final SocialChatTimeTextView socialChatTvTime;

  @NonNull
  public final TextView socialChatTvTvInviteTimeout;

  @NonNull
  public final ImageView socialIvSendError;

  @NonNull
  public final ChatBubbleView socialTvChatContent;

  /**
   * Performs no checks of its own, which is why it is private: only bind calls it, after every
   * view has been found.
   */
  private SocialItemChatTextMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RealRadiusFrameLayout socialChatItemInvite, @NonNull ImageView socialChatIvRoomImg,
      @NonNull CommonAvatarView socialChatReceiveAvatar,
      @NonNull CommonAvatarView socialChatSendAvatar, @NonNull TextView socialChatTvGameName,
      @NonNull TextView socialChatTvMemberNum, @NonNull TextView socialChatTvPlayNum,
      @NonNull RadiusTextView socialChatTvRoomName, @NonNull RadiusTextView socialChatTvRoomType,
      @NonNull SocialChatTimeTextView socialChatTvTime,
      @NonNull TextView socialChatTvTvInviteTimeout, @NonNull ImageView socialIvSendError,
      @NonNull ChatBubbleView socialTvChatContent) {
    this.rootView = rootView;
    this.socialChatItemInvite = socialChatItemInvite;
    this.socialChatIvRoomImg = socialChatIvRoomImg;
    this.socialChatReceiveAvatar = socialChatReceiveAvatar;
    this.socialChatSendAvatar = socialChatSendAvatar;
    this.socialChatTvGameName = socialChatTvGameName;
    this.socialChatTvMemberNum = socialChatTvMemberNum;
    this.socialChatTvPlayNum = socialChatTvPlayNum;
    this.socialChatTvRoomName = socialChatTvRoomName;
    this.socialChatTvRoomType = socialChatTvRoomType;
    this.socialChatTvTime = socialChatTvTime;
    this.socialChatTvTvInviteTimeout = socialChatTvTvInviteTimeout;
    this.socialIvSendError = socialIvSendError;
    this.socialTvChatContent = socialTvChatContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container, and the caller must add getRoot to one itself.
   */
  @NonNull
  public static SocialItemChatTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemChatTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout attributes resolve against it, yet attachment is forced off
    // here. Inflating with true would return the parent rather than the inflated root, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.social_item_chat_text_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The view is
    // attached before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemChatTextMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the first missing id in this order is reported.
      // findViewById checks rootView itself and all of its descendants.
      id = R.id.social_chat_item_invite;
      RealRadiusFrameLayout socialChatItemInvite = rootView.findViewById(id);
      if (socialChatItemInvite == null) {
        break missingId;
      }

      id = R.id.social_chat_iv_room_img;
      ImageView socialChatIvRoomImg = rootView.findViewById(id);
      if (socialChatIvRoomImg == null) {
        break missingId;
      }

      id = R.id.social_chat_receive_avatar;
      CommonAvatarView socialChatReceiveAvatar = rootView.findViewById(id);
      if (socialChatReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.social_chat_send_avatar;
      CommonAvatarView socialChatSendAvatar = rootView.findViewById(id);
      if (socialChatSendAvatar == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_game_name;
      TextView socialChatTvGameName = rootView.findViewById(id);
      if (socialChatTvGameName == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_member_num;
      TextView socialChatTvMemberNum = rootView.findViewById(id);
      if (socialChatTvMemberNum == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_play_num;
      TextView socialChatTvPlayNum = rootView.findViewById(id);
      if (socialChatTvPlayNum == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_room_name;
      RadiusTextView socialChatTvRoomName = rootView.findViewById(id);
      if (socialChatTvRoomName == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_room_type;
      RadiusTextView socialChatTvRoomType = rootView.findViewById(id);
      if (socialChatTvRoomType == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_time;
      SocialChatTimeTextView socialChatTvTime = rootView.findViewById(id);
      if (socialChatTvTime == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_tv_invite_timeout;
      TextView socialChatTvTvInviteTimeout = rootView.findViewById(id);
      if (socialChatTvTvInviteTimeout == null) {
        break missingId;
      }

      id = R.id.social_iv_send_error;
      ImageView socialIvSendError = rootView.findViewById(id);
      if (socialIvSendError == null) {
        break missingId;
      }

      id = R.id.social_tv_chat_content;
      ChatBubbleView socialTvChatContent = rootView.findViewById(id);
      if (socialTvChatContent == null) {
        break missingId;
      }

      return new SocialItemChatTextMessageBinding((LinearLayout) rootView, socialChatItemInvite,
          socialChatIvRoomImg, socialChatReceiveAvatar, socialChatSendAvatar, socialChatTvGameName,
          socialChatTvMemberNum, socialChatTvPlayNum, socialChatTvRoomName, socialChatTvRoomType,
          socialChatTvTime, socialChatTvTvInviteTimeout, socialIvSendError, socialTvChatContent);
    }
    // Reached only via break, so id is the one whose lookup failed. For example, if
    // social_chat_tv_time is absent, the nine lookups before it succeed, id equals
    // R.id.social_chat_tv_time, and the message carries its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what keeps the @NonNull result of bind and of
    // both inflate overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
