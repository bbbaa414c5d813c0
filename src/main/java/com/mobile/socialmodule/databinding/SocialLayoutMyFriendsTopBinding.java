/*
 * Wraps the social_layout_my_friends_top layout in a typed holder. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up three ImageViews and one TextView by ID and
 * gives them to the private constructor. Callers then use the public final fields and getRoot. A
 * layout that lacks any of the four IDs fails inside bind, not later when a field is used.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.socialmodule.R;

public final class SocialLayoutMyFriendsTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialIvMyFriendsAdd;

  @NonNull
  public final ImageView socialIvMyFriendsFinish;

  @NonNull
  public final ImageView socialIvMyFriendsSetting;

  @NonNull
  public final TextView socialTvMyFriendsTitle;

  private SocialLayoutMyFriendsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialIvMyFriendsAdd, @NonNull ImageView socialIvMyFriendsFinish,
      @NonNull ImageView socialIvMyFriendsSetting, @NonNull TextView socialTvMyFriendsTitle) {
    this.rootView = rootView;
    this.socialIvMyFriendsAdd = socialIvMyFriendsAdd;
    this.socialIvMyFriendsFinish = socialIvMyFriendsFinish;
    this.socialIvMyFriendsSetting = socialIvMyFriendsSetting;
    this.socialTvMyFriendsTitle = socialTvMyFriendsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutMyFriendsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutMyFriendsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build layout params for
    // root, and the attach happens by hand below. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.social_layout_my_friends_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutMyFriendsTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id at the first view not
    // found. For example, if the add icon is present but the finish icon is not, the message names
    // social_iv_my_friends_finish and the last two views are never looked up.
    missingId: {
      id = R.id.social_iv_my_friends_add;
      ImageView socialIvMyFriendsAdd = rootView.findViewById(id);
      if (socialIvMyFriendsAdd == null) {
        break missingId;
      }

      id = R.id.social_iv_my_friends_finish;
      ImageView socialIvMyFriendsFinish = rootView.findViewById(id);
      if (socialIvMyFriendsFinish == null) {
        break missingId;
      }

      id = R.id.social_iv_my_friends_setting;
      ImageView socialIvMyFriendsSetting = rootView.findViewById(id);
      if (socialIvMyFriendsSetting == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friends_title;
      TextView socialTvMyFriendsTitle = rootView.findViewById(id);
      if (socialTvMyFriendsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SocialLayoutMyFriendsTopBinding((ConstraintLayout) rootView, socialIvMyFriendsAdd,
          socialIvMyFriendsFinish, socialIvMyFriendsSetting, socialTvMyFriendsTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
