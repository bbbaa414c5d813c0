/*
 * Wraps the friends header, a ConstraintLayout with two RadiusTextViews and a tip TextView. The
 * root is also exposed as the socialTvMyFriendsApplicationRoot field. Both inflate overloads hand
 * the inflated tree to bind. bind finds the children by id in order and takes the root-typed field
 * straight from the root. It then builds the binding, or throws naming the first missing id.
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
import com.mobile.socialmodule.R;

public final class SocialLayoutMyFriendsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView socialTvMyFriendsApplication;

  @NonNull
  public final RadiusTextView socialTvMyFriendsApplicationCount;

  @NonNull
  public final ConstraintLayout socialTvMyFriendsApplicationRoot;

  @NonNull
  public final TextView socialTvMyFriendsApplicationTip;

  private SocialLayoutMyFriendsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView socialTvMyFriendsApplication,
      @NonNull RadiusTextView socialTvMyFriendsApplicationCount,
      @NonNull ConstraintLayout socialTvMyFriendsApplicationRoot,
      @NonNull TextView socialTvMyFriendsApplicationTip) {
    this.rootView = rootView;
    this.socialTvMyFriendsApplication = socialTvMyFriendsApplication;
    this.socialTvMyFriendsApplicationCount = socialTvMyFriendsApplicationCount;
    this.socialTvMyFriendsApplicationRoot = socialTvMyFriendsApplicationRoot;
    this.socialTvMyFriendsApplicationTip = socialTvMyFriendsApplicationTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutMyFriendsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutMyFriendsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.social_layout_my_friends_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutMyFriendsHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. The
    // lookups run in order: application, count, tip.
    missingId: {
      id = R.id.social_tv_my_friends_application;
      RadiusTextView socialTvMyFriendsApplication = rootView.findViewById(id);
      if (socialTvMyFriendsApplication == null) {
        break missingId;
      }

      id = R.id.social_tv_my_friends_application_count;
      RadiusTextView socialTvMyFriendsApplicationCount = rootView.findViewById(id);
      if (socialTvMyFriendsApplicationCount == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so id is not changed here. A later failure
      // therefore still reports the tip's id, and this field is the same object as getRoot().
      ConstraintLayout socialTvMyFriendsApplicationRoot = (ConstraintLayout) rootView;

      id = R.id.social_tv_my_friends_application_tip;
      TextView socialTvMyFriendsApplicationTip = rootView.findViewById(id);
      if (socialTvMyFriendsApplicationTip == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; both casts refer to the same view, so a
      // non-ConstraintLayout root has already thrown at the earlier cast.
      return new SocialLayoutMyFriendsHeadBinding((ConstraintLayout) rootView,
          socialTvMyFriendsApplication, socialTvMyFriendsApplicationCount,
          socialTvMyFriendsApplicationRoot, socialTvMyFriendsApplicationTip);
    }
    // Runs only after a break, turning the stored numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
