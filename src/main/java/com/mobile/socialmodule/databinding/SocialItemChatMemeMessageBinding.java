/*
 * Binds the social_item_chat_meme_message layout: a LinearLayout root with two avatars, a time
 * view, a send-error image and a SimpleDraweeView from the Fresco library for the meme content.
 * The inflate overloads feed the new root to bind. bind resolves the five children in order and
 * throws on the first one missing, so callers never get a partly filled binding.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.socialmodule.R;
import com.mobile.socialmodule.widget.SocialChatTimeTextView;

public final class SocialItemChatMemeMessageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonAvatarView socialChatReceiveAvatar;

  @NonNull
  public final CommonAvatarView socialChatSendAvatar;

  @NonNull
  public final SocialChatTimeTextView socialChatTvTime;

  /**
   * A Fresco SimpleDraweeView, so image loading for the meme goes through that library rather than
   * a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView socialIvChatMemeContent;

  @NonNull
  public final ImageView socialIvSendError;

  /**
   * Only bind constructs this object, after all five lookups have succeeded.
   */
  private SocialItemChatMemeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAvatarView socialChatReceiveAvatar,
      @NonNull CommonAvatarView socialChatSendAvatar,
      @NonNull SocialChatTimeTextView socialChatTvTime,
      @NonNull SimpleDraweeView socialIvChatMemeContent, @NonNull ImageView socialIvSendError) {
    this.rootView = rootView;
    this.socialChatReceiveAvatar = socialChatReceiveAvatar;
    this.socialChatSendAvatar = socialChatSendAvatar;
    this.socialChatTvTime = socialChatTvTime;
    this.socialIvChatMemeContent = socialIvChatMemeContent;
    this.socialIvSendError = socialIvSendError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemChatMemeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate with attach false returns the layout root, which bind needs; the root is attached
   * manually afterwards. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static SocialItemChatMemeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_item_chat_meme_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is receive avatar, send avatar, time, meme content, then send error. If both
   * avatars are found but social_chat_tv_time is not, id keeps that id and the exception names it.
   */
  @NonNull
  public static SocialItemChatMemeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.social_chat_tv_time;
      SocialChatTimeTextView socialChatTvTime = (SocialChatTimeTextView) rootView.findViewById(id);
      if (socialChatTvTime == null) {
        break missingId;
      }

      id = R.id.social_iv_chat_meme_content;
      // Casting to SimpleDraweeView requires the view with this id to be that class or a subclass,
      // or ClassCastException is thrown.
      SimpleDraweeView socialIvChatMemeContent = (SimpleDraweeView) rootView.findViewById(id);
      if (socialIvChatMemeContent == null) {
        break missingId;
      }

      id = R.id.social_iv_send_error;
      ImageView socialIvSendError = (ImageView) rootView.findViewById(id);
      if (socialIvSendError == null) {
        break missingId;
      }

      // Every lookup returned non-null, so only the root cast can still fail at this point.
      return new SocialItemChatMemeMessageBinding((LinearLayout) rootView, socialChatReceiveAvatar,
          socialChatSendAvatar, socialChatTvTime, socialIvChatMemeContent, socialIvSendError);
    }
    // getResourceName converts the id left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
