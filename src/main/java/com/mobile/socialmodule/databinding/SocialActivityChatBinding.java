/*
 * Binds a chat screen layout to typed fields. The layout has a title bar with back, menu and
 * notice icons, two user label views and a title text, plus a FrameLayout for content. The inflate
 * overloads create the view tree and pass its root to bind, which looks up seven required children
 * in a fixed order. A complete set yields a binding. The first absent child stops the lookups and
 * raises a NullPointerException carrying that child's resource name.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.socialmodule.R;

public final class SocialActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialChatTitleIvBack;

  @NonNull
  public final UserIDLabelLifelongView socialChatTitleIvLifelongStatus;

  @NonNull
  public final ImageView socialChatTitleIvMenu;

  @NonNull
  public final ImageView socialChatTitleIvNotice;

  @NonNull
  public final UserIDLabelView socialChatTitleIvVipStatus;

  @NonNull
  public final TextView socialChatTitleTvTitle;

  @NonNull
  public final FrameLayout socialFlContent;

  private SocialActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialChatTitleIvBack,
      @NonNull UserIDLabelLifelongView socialChatTitleIvLifelongStatus,
      @NonNull ImageView socialChatTitleIvMenu, @NonNull ImageView socialChatTitleIvNotice,
      @NonNull UserIDLabelView socialChatTitleIvVipStatus, @NonNull TextView socialChatTitleTvTitle,
      @NonNull FrameLayout socialFlContent) {
    // Every argument is already non-null, because bind reaches this constructor only after all
    // seven lookups succeed.
    this.rootView = rootView;
    this.socialChatTitleIvBack = socialChatTitleIvBack;
    this.socialChatTitleIvLifelongStatus = socialChatTitleIvLifelongStatus;
    this.socialChatTitleIvMenu = socialChatTitleIvMenu;
    this.socialChatTitleIvNotice = socialChatTitleIvNotice;
    this.socialChatTitleIvVipStatus = socialChatTitleIvVipStatus;
    this.socialChatTitleTvTitle = socialChatTitleTvTitle;
    this.socialFlContent = socialFlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the layout root, not the parent. A parent,
    // when present, still provides layout params.
    View root = inflater.inflate(R.layout.social_activity_chat, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivityChatBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value after a break identifies the missing view.
    int id;
    missingId: {
      // Order matters only for error reporting. Example: with the back icon present and the
      // lifelong label missing, the break leaves id at R.id.social_chat_title_iv_lifelong_status.
      id = R.id.social_chat_title_iv_back;
      ImageView socialChatTitleIvBack = (ImageView) rootView.findViewById(id);
      if (socialChatTitleIvBack == null) {
        break missingId;
      }

      id = R.id.social_chat_title_iv_lifelong_status;
      // A view with this ID but another class throws ClassCastException here rather than reaching
      // the missing-ID path.
      UserIDLabelLifelongView socialChatTitleIvLifelongStatus = (UserIDLabelLifelongView) rootView.findViewById(id);
      if (socialChatTitleIvLifelongStatus == null) {
        break missingId;
      }

      id = R.id.social_chat_title_iv_menu;
      ImageView socialChatTitleIvMenu = (ImageView) rootView.findViewById(id);
      if (socialChatTitleIvMenu == null) {
        break missingId;
      }

      id = R.id.social_chat_title_iv_notice;
      ImageView socialChatTitleIvNotice = (ImageView) rootView.findViewById(id);
      if (socialChatTitleIvNotice == null) {
        break missingId;
      }

      id = R.id.social_chat_title_iv_vip_status;
      UserIDLabelView socialChatTitleIvVipStatus = (UserIDLabelView) rootView.findViewById(id);
      if (socialChatTitleIvVipStatus == null) {
        break missingId;
      }

      id = R.id.social_chat_title_tv_title;
      TextView socialChatTitleTvTitle = (TextView) rootView.findViewById(id);
      if (socialChatTitleTvTitle == null) {
        break missingId;
      }

      id = R.id.social_fl_content;
      FrameLayout socialFlContent = (FrameLayout) rootView.findViewById(id);
      if (socialFlContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a root of
      // another type fails at this point.
      return new SocialActivityChatBinding((ConstraintLayout) rootView, socialChatTitleIvBack,
          socialChatTitleIvLifelongStatus, socialChatTitleIvMenu, socialChatTitleIvNotice,
          socialChatTitleIvVipStatus, socialChatTitleTvTitle, socialFlContent);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
