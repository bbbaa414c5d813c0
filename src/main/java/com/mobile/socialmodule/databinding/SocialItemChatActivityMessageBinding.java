/*
 * Binds a chat row with a LinearLayout root. The row holds an activity card (frame, image, title,
 * description), avatars for receive and send, a time view and a send-error icon. The inflate
 * overloads create the row and defer to bind. bind finds eight ids in a fixed order and builds the
 * binding only after every one is found. On the first miss it throws with that id's resource name,
 * and no partial binding is returned.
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

public final class SocialItemChatActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holder of the activity card, the only FrameLayout field in this binding.
   */
  @NonNull
  public final FrameLayout socialChatItemActivity;

  @NonNull
  public final RadiusImageView socialChatIvActivityImg;

  /**
   * Both this avatar and socialChatSendAvatar are required by bind, so a row layout that contains
   * only one of them cannot be bound.
   */
  @NonNull
  public final CommonAvatarView socialChatReceiveAvatar;

  @NonNull
  public final CommonAvatarView socialChatSendAvatar;

  @NonNull
  public final TextView socialChatTvActivityDescribe;

  @NonNull
  public final TextView socialChatTvActivityTitle;

  /**
   * Typed as SocialChatTimeTextView; the view found under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SocialChatTimeTextView socialChatTvTime;

  @NonNull
  public final ImageView socialIvSendError;

  private SocialItemChatActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout socialChatItemActivity,
      @NonNull RadiusImageView socialChatIvActivityImg,
      @NonNull CommonAvatarView socialChatReceiveAvatar,
      @NonNull CommonAvatarView socialChatSendAvatar,
      @NonNull TextView socialChatTvActivityDescribe,
      @NonNull TextView socialChatTvActivityTitle, @NonNull SocialChatTimeTextView socialChatTvTime,
      @NonNull ImageView socialIvSendError) {
    this.rootView = rootView;
    this.socialChatItemActivity = socialChatItemActivity;
    this.socialChatIvActivityImg = socialChatIvActivityImg;
    this.socialChatReceiveAvatar = socialChatReceiveAvatar;
    this.socialChatSendAvatar = socialChatSendAvatar;
    this.socialChatTvActivityDescribe = socialChatTvActivityDescribe;
    this.socialChatTvActivityTitle = socialChatTvActivityTitle;
    this.socialChatTvTime = socialChatTvTime;
    this.socialIvSendError = socialIvSendError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemChatActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the row itself, even when a parent is given. The
    // parent, if any, only shapes its LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.social_item_chat_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemChatActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The checks run card frame, image, receive avatar, send avatar, description, title, time,
    // then error icon. A break anywhere carries the current id to the throw, so the earliest
    // missing view in that order is the one named.
    missingId: {
      id = R.id.social_chat_item_activity;
      FrameLayout socialChatItemActivity = rootView.findViewById(id);
      if (socialChatItemActivity == null) {
        break missingId;
      }

      id = R.id.social_chat_iv_activity_img;
      RadiusImageView socialChatIvActivityImg = rootView.findViewById(id);
      if (socialChatIvActivityImg == null) {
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

      id = R.id.social_chat_tv_activity_describe;
      TextView socialChatTvActivityDescribe = rootView.findViewById(id);
      if (socialChatTvActivityDescribe == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_activity_title;
      TextView socialChatTvActivityTitle = rootView.findViewById(id);
      if (socialChatTvActivityTitle == null) {
        break missingId;
      }

      // findViewById is generic, so a view of another class under this id passes the null check
      // but fails the cast to SocialChatTimeTextView.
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

      // The root cast needs a LinearLayout; the eight children were already confirmed non-null
      // above.
      return new SocialItemChatActivityMessageBinding((LinearLayout) rootView,
          socialChatItemActivity, socialChatIvActivityImg, socialChatReceiveAvatar,
          socialChatSendAvatar, socialChatTvActivityDescribe, socialChatTvActivityTitle,
          socialChatTvTime, socialIvSendError);
    }
    // getResources on the row resolves the name; the exception text ends with the failing id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
