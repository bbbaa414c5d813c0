/*
 * Binds the social_item_chat_gift_message layout: a LinearLayout root and nine required children,
 * including the gift container, gift image, two avatars, title, name and description text, a time
 * view and a send-error image. Inflation always funnels into bind. bind looks up the children in a
 * fixed order and either returns a fully populated immutable binding or throws
 * NullPointerException naming the first missing id.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.socialmodule.R;
import com.mobile.socialmodule.widget.SocialChatTimeTextView;

public final class SocialItemChatGiftMessageBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout socialChatItemGift;

  @NonNull
  public final RadiusImageView socialChatIvGiftImg;

  @NonNull
  public final CommonAvatarView socialChatReceiveAvatar;

  @NonNull
  public final CommonAvatarView socialChatSendAvatar;

  @NonNull
  public final TextView socialChatTvGiftDescribe;

  /**
   * The gift name is a RadiusTextView, while the title and description are plain TextViews; bind
   * casts each to these classes.
   */
  @NonNull
  public final RadiusTextView socialChatTvGiftName;

  @NonNull
  public final TextView socialChatTvGiftTitle;

  @NonNull
  public final SocialChatTimeTextView socialChatTvTime;

  @NonNull
  public final ImageView socialIvSendError;

  /**
   * Private; bind is the only caller and passes all ten references, none of them null.
   */
  private SocialItemChatGiftMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout socialChatItemGift, @NonNull RadiusImageView socialChatIvGiftImg,
      @NonNull CommonAvatarView socialChatReceiveAvatar,
      @NonNull CommonAvatarView socialChatSendAvatar, @NonNull TextView socialChatTvGiftDescribe,
      @NonNull RadiusTextView socialChatTvGiftName, @NonNull TextView socialChatTvGiftTitle,
      @NonNull SocialChatTimeTextView socialChatTvTime, @NonNull ImageView socialIvSendError) {
    this.rootView = rootView;
    this.socialChatItemGift = socialChatItemGift;
    this.socialChatIvGiftImg = socialChatIvGiftImg;
    this.socialChatReceiveAvatar = socialChatReceiveAvatar;
    this.socialChatSendAvatar = socialChatSendAvatar;
    this.socialChatTvGiftDescribe = socialChatTvGiftDescribe;
    this.socialChatTvGiftName = socialChatTvGiftName;
    this.socialChatTvGiftTitle = socialChatTvGiftTitle;
    this.socialChatTvTime = socialChatTvTime;
    this.socialIvSendError = socialIvSendError;
  }

  /**
   * Returns the LinearLayout root rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are generated from a parent and nothing is
   * attached.
   */
  @NonNull
  public static SocialItemChatGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attach false so it returns the layout root for bind; with attach true
   * it would return parent. If attachToParent is true, parent must be non-null because the root is
   * added to it here.
   */
  @NonNull
  public static SocialItemChatGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_item_chat_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom, and the first null result breaks out with id set to that
   * child's id. For example, a tree without social_chat_tv_gift_title reaches the throw with id
   * equal to R.id.social_chat_tv_gift_title, even if later ids are also missing.
   */
  @NonNull
  public static SocialItemChatGiftMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.social_chat_item_gift;
      FrameLayout socialChatItemGift = (FrameLayout) rootView.findViewById(id);
      if (socialChatItemGift == null) {
        break missingId;
      }

      id = R.id.social_chat_iv_gift_img;
      RadiusImageView socialChatIvGiftImg = (RadiusImageView) rootView.findViewById(id);
      if (socialChatIvGiftImg == null) {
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

      id = R.id.social_chat_tv_gift_describe;
      TextView socialChatTvGiftDescribe = (TextView) rootView.findViewById(id);
      if (socialChatTvGiftDescribe == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_gift_name;
      // The view with this id must be a RadiusTextView; a plain TextView here throws
      // ClassCastException.
      RadiusTextView socialChatTvGiftName = (RadiusTextView) rootView.findViewById(id);
      if (socialChatTvGiftName == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_gift_title;
      TextView socialChatTvGiftTitle = (TextView) rootView.findViewById(id);
      if (socialChatTvGiftTitle == null) {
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

      // All nine lookups succeeded, so the root is cast and every reference is handed to the
      // constructor.
      return new SocialItemChatGiftMessageBinding((LinearLayout) rootView, socialChatItemGift,
          socialChatIvGiftImg, socialChatReceiveAvatar, socialChatSendAvatar,
          socialChatTvGiftDescribe, socialChatTvGiftName, socialChatTvGiftTitle, socialChatTvTime,
          socialIvSendError);
    }
    // getResourceName makes the error name the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
