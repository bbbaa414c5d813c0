/*
 * Binds the social_item_friend_application layout, exposing its ConstraintLayout root and six
 * child views as typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves all six views once and either constructs the binding or throws, naming the first id it
 * could not find.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.socialmodule.R;

public final class SocialItemFriendApplicationBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level element has to be one, or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is filled from one findViewById during bind and is never
   * null afterwards, because construction only follows six successful lookups.
   */
  @NonNull
  public final CommonAvatarView socialCavFriendApplicationAvatar;

  @NonNull
  public final RadiusTextView socialTvFriendApplicationAgree;

  @NonNull
  public final RadiusTextView socialTvFriendApplicationRefuse;

  @NonNull
  public final TextView socialTvFriendApplicationStatus;

  @NonNull
  public final TextView socialTvFriendApplicationSubtitle;

  @NonNull
  public final TextView socialTvFriendApplicationTitle;

  private SocialItemFriendApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView socialCavFriendApplicationAvatar,
      @NonNull RadiusTextView socialTvFriendApplicationAgree,
      @NonNull RadiusTextView socialTvFriendApplicationRefuse,
      @NonNull TextView socialTvFriendApplicationStatus,
      @NonNull TextView socialTvFriendApplicationSubtitle,
      @NonNull TextView socialTvFriendApplicationTitle) {
    this.rootView = rootView;
    this.socialCavFriendApplicationAvatar = socialCavFriendApplicationAvatar;
    this.socialTvFriendApplicationAgree = socialTvFriendApplicationAgree;
    this.socialTvFriendApplicationRefuse = socialTvFriendApplicationRefuse;
    this.socialTvFriendApplicationStatus = socialTvFriendApplicationStatus;
    this.socialTvFriendApplicationSubtitle = socialTvFriendApplicationSubtitle;
    this.socialTvFriendApplicationTitle = socialTvFriendApplicationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view; the caller is responsible for adding getRoot to a parent.
   */
  @NonNull
  public static SocialItemFriendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the layout's own root rather than parent. parent
    // still supplies layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.social_item_friend_application, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemFriendApplicationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters for reporting: the first id whose lookup returns null is the one named.
      id = R.id.social_cav_friend_application_avatar;
      CommonAvatarView socialCavFriendApplicationAvatar = rootView.findViewById(id);
      if (socialCavFriendApplicationAvatar == null) {
        break missingId;
      }

      id = R.id.social_tv_friend_application_agree;
      RadiusTextView socialTvFriendApplicationAgree = rootView.findViewById(id);
      if (socialTvFriendApplicationAgree == null) {
        break missingId;
      }

      id = R.id.social_tv_friend_application_refuse;
      RadiusTextView socialTvFriendApplicationRefuse = rootView.findViewById(id);
      if (socialTvFriendApplicationRefuse == null) {
        break missingId;
      }

      id = R.id.social_tv_friend_application_status;
      TextView socialTvFriendApplicationStatus = rootView.findViewById(id);
      if (socialTvFriendApplicationStatus == null) {
        break missingId;
      }

      id = R.id.social_tv_friend_application_subtitle;
      TextView socialTvFriendApplicationSubtitle = rootView.findViewById(id);
      if (socialTvFriendApplicationSubtitle == null) {
        break missingId;
      }

      id = R.id.social_tv_friend_application_title;
      TextView socialTvFriendApplicationTitle = rootView.findViewById(id);
      if (socialTvFriendApplicationTitle == null) {
        break missingId;
      }

      return new SocialItemFriendApplicationBinding((ConstraintLayout) rootView,
          socialCavFriendApplicationAvatar, socialTvFriendApplicationAgree,
          socialTvFriendApplicationRefuse, socialTvFriendApplicationStatus,
          socialTvFriendApplicationSubtitle, socialTvFriendApplicationTitle);
    }
    // id still holds the lookup that failed. For example, with social_tv_friend_application_status
    // absent, avatar, agree and refuse are found, the break leaves id at that status id, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
