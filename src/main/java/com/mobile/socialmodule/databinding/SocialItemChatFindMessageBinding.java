/*
 * Binds a chat row with a LinearLayout root. The row holds a find card (frame, image, title,
 * description), receive and send avatars, a time view and a send-error icon. It uses the same
 * avatar, time and error ids as the activity-message binding, so code that handles those four
 * views can treat both bindings alike. The inflate overloads produce the row and hand it to bind.
 * bind returns the binding only when all eight lookups succeed and throws naming the first missing
 * id.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.socialmodule.R;
import com.mobile.socialmodule.widget.SocialChatTimeTextView;

public final class SocialItemChatFindMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holder of the find card, the one FrameLayout field here.
   */
  @NonNull
  public final FrameLayout socialChatItemFind;

  @NonNull
  public final RadiusImageView socialChatIvFindImg;

  /**
   * Resolved through the same id, social_chat_receive_avatar, as the matching field in the
   * activity-message binding.
   */
  @NonNull
  public final CommonAvatarView socialChatReceiveAvatar;

  @NonNull
  public final CommonAvatarView socialChatSendAvatar;

  @NonNull
  public final TextView socialChatTvFindDescribe;

  @NonNull
  public final TextView socialChatTvFindTitle;

  /**
   * The layout must place a SocialChatTimeTextView, or a subclass, under social_chat_tv_time, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final SocialChatTimeTextView socialChatTvTime;

  @NonNull
  public final ImageView socialIvSendError;

  private SocialItemChatFindMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout socialChatItemFind, @NonNull RadiusImageView socialChatIvFindImg,
      @NonNull CommonAvatarView socialChatReceiveAvatar,
      @NonNull CommonAvatarView socialChatSendAvatar,
      @NonNull TextView socialChatTvFindDescribe, @NonNull TextView socialChatTvFindTitle,
      @NonNull SocialChatTimeTextView socialChatTvTime, @NonNull ImageView socialIvSendError) {
    this.rootView = rootView;
    this.socialChatItemFind = socialChatItemFind;
    this.socialChatIvFindImg = socialChatIvFindImg;
    this.socialChatReceiveAvatar = socialChatReceiveAvatar;
    this.socialChatSendAvatar = socialChatSendAvatar;
    this.socialChatTvFindDescribe = socialChatTvFindDescribe;
    this.socialChatTvFindTitle = socialChatTvFindTitle;
    this.socialChatTvTime = socialChatTvTime;
    this.socialIvSendError = socialIvSendError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemChatFindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemChatFindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the row as the value handed to bind. Attaching, if requested, is
    // the separate addView step below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.social_item_chat_find_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemChatFindMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The order is frame, image, receive avatar, send avatar, description, title, time, error
    // icon. For example, if the title and the time are both absent, the break after the title
    // lookup names only the title id.
    missingId: {
      id = R.id.social_chat_item_find;
      FrameLayout socialChatItemFind = rootView.findViewById(id);
      if (socialChatItemFind == null) {
        break missingId;
      }

      id = R.id.social_chat_iv_find_img;
      RadiusImageView socialChatIvFindImg = rootView.findViewById(id);
      if (socialChatIvFindImg == null) {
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

      id = R.id.social_chat_tv_find_describe;
      TextView socialChatTvFindDescribe = rootView.findViewById(id);
      if (socialChatTvFindDescribe == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_find_title;
      TextView socialChatTvFindTitle = rootView.findViewById(id);
      if (socialChatTvFindTitle == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_time;
      SocialChatTimeTextView socialChatTvTime = rootView.findViewById(id);
      if (socialChatTvTime == null) {
        break missingId;
      }

      id = R.id.social_iv_send_error;
      ImageView socialIvSendError = rootView.findViewById(id);
      if (socialIvSendError == null) {
        break missingId;
      }

      // All eight children are non-null at this point; the cast additionally requires a
      // LinearLayout root.
      return new SocialItemChatFindMessageBinding((LinearLayout) rootView, socialChatItemFind,
          socialChatIvFindImg, socialChatReceiveAvatar, socialChatSendAvatar,
          socialChatTvFindDescribe, socialChatTvFindTitle, socialChatTvTime, socialIvSendError);
    }
    // The resource name of the last id tried fills the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
