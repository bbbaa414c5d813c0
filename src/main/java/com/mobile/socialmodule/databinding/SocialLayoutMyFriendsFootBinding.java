/*
 * Wraps the friends-list footer, a single TextView that serves as both root and the
 * socialTvMyFriendFootFriendsCount field. bind performs only a null check and a cast. Both inflate
 * overloads inflate the footer layout and pass it to bind.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.socialmodule.R;

public final class SocialLayoutMyFriendsFootBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView socialTvMyFriendFootFriendsCount;

  private SocialLayoutMyFriendsFootBinding(@NonNull TextView rootView,
      @NonNull TextView socialTvMyFriendFootFriendsCount) {
    this.rootView = rootView;
    this.socialTvMyFriendFootFriendsCount = socialTvMyFriendFootFriendsCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutMyFriendsFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutMyFriendsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; addView below attaches the root, and it fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.social_layout_my_friends_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutMyFriendsFootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is searched, so bind accepts any TextView root; the two fields end up as one object,
    // and a non-TextView root throws ClassCastException.
    TextView socialTvMyFriendFootFriendsCount = (TextView) rootView;

    return new SocialLayoutMyFriendsFootBinding((TextView) rootView, socialTvMyFriendFootFriendsCount);
  }
}
