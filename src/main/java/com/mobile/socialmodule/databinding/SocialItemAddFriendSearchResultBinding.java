/*
 * Binds one search-result row so callers reach its avatar, status, subtitle and title views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * finds the five child ids inside the given root and builds the instance only when all five are
 * found. Otherwise it throws and names the first id that failed.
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

public final class SocialItemAddFriendSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView socialCavAddFriendSearchAvatar;

  @NonNull
  public final TextView socialTvAddFriendSearchStatus;

  @NonNull
  public final RadiusTextView socialTvAddFriendSearchStatusStroke;

  @NonNull
  public final TextView socialTvAddFriendSearchSubtitle;

  @NonNull
  public final TextView socialTvAddFriendSearchTitle;

  private SocialItemAddFriendSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView socialCavAddFriendSearchAvatar,
      @NonNull TextView socialTvAddFriendSearchStatus,
      @NonNull RadiusTextView socialTvAddFriendSearchStatusStroke,
      @NonNull TextView socialTvAddFriendSearchSubtitle,
      @NonNull TextView socialTvAddFriendSearchTitle) {
    this.rootView = rootView;
    this.socialCavAddFriendSearchAvatar = socialCavAddFriendSearchAvatar;
    this.socialTvAddFriendSearchStatus = socialTvAddFriendSearchStatus;
    this.socialTvAddFriendSearchStatusStroke = socialTvAddFriendSearchStatusStroke;
    this.socialTvAddFriendSearchSubtitle = socialTvAddFriendSearchSubtitle;
    this.socialTvAddFriendSearchTitle = socialTvAddFriendSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemAddFriendSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemAddFriendSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so that inflate returns the row itself, not the parent,
    // and bind can search it. A non-null parent still supplies LayoutParams for the row.
    View root = inflater.inflate(R.layout.social_item_add_friend_search_result, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemAddFriendSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the constant just tried and skips the
    // return. If the avatar and the title are both absent, only the avatar id is reported.
    missingId: {
      id = R.id.social_cav_add_friend_search_avatar;
      CommonAvatarView socialCavAddFriendSearchAvatar = rootView.findViewById(id);
      if (socialCavAddFriendSearchAvatar == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_search_status;
      TextView socialTvAddFriendSearchStatus = rootView.findViewById(id);
      if (socialTvAddFriendSearchStatus == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_search_status_stroke;
      RadiusTextView socialTvAddFriendSearchStatusStroke = rootView.findViewById(id);
      if (socialTvAddFriendSearchStatusStroke == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_search_subtitle;
      TextView socialTvAddFriendSearchSubtitle = rootView.findViewById(id);
      if (socialTvAddFriendSearchSubtitle == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_search_title;
      TextView socialTvAddFriendSearchTitle = rootView.findViewById(id);
      if (socialTvAddFriendSearchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all five children were found.
      return new SocialItemAddFriendSearchResultBinding((ConstraintLayout) rootView,
          socialCavAddFriendSearchAvatar, socialTvAddFriendSearchStatus,
          socialTvAddFriendSearchStatusStroke, socialTvAddFriendSearchSubtitle,
          socialTvAddFriendSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
