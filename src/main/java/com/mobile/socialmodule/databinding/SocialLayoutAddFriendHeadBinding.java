/*
 * Wraps the add-friend search header, a ConstraintLayout with a copy icon, a divider view, a
 * RadiusTextView hint and two TextViews for the searched id and the recent tip. Both inflate
 * overloads produce the view tree and hand it to bind. bind looks up the five children one by one
 * in field order and stops at the first missing one. It throws with that view's resource name;
 * when all are present it wraps them in one immutable binding.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.socialmodule.R;

public final class SocialLayoutAddFriendHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialIvAddFriendSearchCopy;

  @NonNull
  public final View socialIvAddFriendSearchLine;

  @NonNull
  public final RadiusTextView socialTvAddFriendSearchHint;

  @NonNull
  public final TextView socialTvAddFriendSearchId;

  @NonNull
  public final TextView socialTvAddFriendSearchRecentTip;

  private SocialLayoutAddFriendHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialIvAddFriendSearchCopy, @NonNull View socialIvAddFriendSearchLine,
      @NonNull RadiusTextView socialTvAddFriendSearchHint,
      @NonNull TextView socialTvAddFriendSearchId,
      @NonNull TextView socialTvAddFriendSearchRecentTip) {
    this.rootView = rootView;
    this.socialIvAddFriendSearchCopy = socialIvAddFriendSearchCopy;
    this.socialIvAddFriendSearchLine = socialIvAddFriendSearchLine;
    this.socialTvAddFriendSearchHint = socialTvAddFriendSearchHint;
    this.socialTvAddFriendSearchId = socialTvAddFriendSearchId;
    this.socialTvAddFriendSearchRecentTip = socialTvAddFriendSearchRecentTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutAddFriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutAddFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the parent only lends layout parameters, and
    // addView attaches it when asked. That step throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.social_layout_add_friend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutAddFriendHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: copy icon, line, hint, id text, recent tip. A missing view
    // stops the search at once, so only the first absent id is ever reported, even if later ones
    // are absent too.
    missingId: {
      id = R.id.social_iv_add_friend_search_copy;
      ImageView socialIvAddFriendSearchCopy = rootView.findViewById(id);
      if (socialIvAddFriendSearchCopy == null) {
        break missingId;
      }

      id = R.id.social_iv_add_friend_search_line;
      View socialIvAddFriendSearchLine = rootView.findViewById(id);
      if (socialIvAddFriendSearchLine == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_search_hint;
      // The lookup's result type is inferred from this variable, so a view with this id that is
      // not a RadiusTextView fails with ClassCastException rather than taking the missing-id path.
      RadiusTextView socialTvAddFriendSearchHint = rootView.findViewById(id);
      if (socialTvAddFriendSearchHint == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_search_id;
      TextView socialTvAddFriendSearchId = rootView.findViewById(id);
      if (socialTvAddFriendSearchId == null) {
        break missingId;
      }

      id = R.id.social_tv_add_friend_search_recent_tip;
      TextView socialTvAddFriendSearchRecentTip = rootView.findViewById(id);
      if (socialTvAddFriendSearchRecentTip == null) {
        break missingId;
      }

      // All five children are non-null at this point; the cast of the root is the last check, and
      // it throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SocialLayoutAddFriendHeadBinding((ConstraintLayout) rootView,
          socialIvAddFriendSearchCopy, socialIvAddFriendSearchLine, socialTvAddFriendSearchHint,
          socialTvAddFriendSearchId, socialTvAddFriendSearchRecentTip);
    }
    // Reached only through a break, when id holds the last id tried, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
