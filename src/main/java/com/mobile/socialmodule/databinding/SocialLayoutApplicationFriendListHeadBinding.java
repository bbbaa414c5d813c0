/*
 * Wraps the application-list header, whose root is itself a TextView. The single exposed field
 * therefore points to the same object as the root. Binding needs no id lookups, only a null check
 * and a cast.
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

public final class SocialLayoutApplicationFriendListHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView socialTvApplicationFriendHeadTip;

  private SocialLayoutApplicationFriendListHeadBinding(@NonNull TextView rootView,
      @NonNull TextView socialTvApplicationFriendHeadTip) {
    this.rootView = rootView;
    this.socialTvApplicationFriendHeadTip = socialTvApplicationFriendHeadTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutApplicationFriendListHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutApplicationFriendListHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.social_layout_application_friend_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutApplicationFriendListHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tip field is the root view itself, not a child, so getRoot() and
    // socialTvApplicationFriendHeadTip return the same TextView. Any non-TextView root throws
    // ClassCastException here.
    TextView socialTvApplicationFriendHeadTip = (TextView) rootView;

    return new SocialLayoutApplicationFriendListHeadBinding((TextView) rootView,
        socialTvApplicationFriendHeadTip);
  }
}
