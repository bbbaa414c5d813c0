/*
 * Binds a settings layout with a LinearLayout root to typed fields: a title view, a subtitle and a
 * CheckedTextView option. inflate creates the tree and passes the root to bind, which checks the
 * three required children in order. bind returns a binding when all are found, and otherwise
 * throws naming the first missing ID.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.socialmodule.R;

public final class SocialActivityFriendApplicationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView socialTvFriendApplicationStanger;

  @NonNull
  public final TextView socialTvFriendApplicationSubtitle;

  @NonNull
  public final TitleView socialTvFriendApplicationTitle;

  private SocialActivityFriendApplicationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView socialTvFriendApplicationStanger,
      @NonNull TextView socialTvFriendApplicationSubtitle,
      @NonNull TitleView socialTvFriendApplicationTitle) {
    this.rootView = rootView;
    this.socialTvFriendApplicationStanger = socialTvFriendApplicationStanger;
    this.socialTvFriendApplicationSubtitle = socialTvFriendApplicationSubtitle;
    this.socialTvFriendApplicationTitle = socialTvFriendApplicationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialActivityFriendApplicationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivityFriendApplicationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root that bind expects. A
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.social_activity_friend_application_setting, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivityFriendApplicationSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was not found.
    int id;
    missingId: {
      // Checked first. If this checked view and the title are both absent, only this ID is
      // reported.
      id = R.id.social_tv_friend_application_stanger;
      CheckedTextView socialTvFriendApplicationStanger = (CheckedTextView) rootView.findViewById(id);
      if (socialTvFriendApplicationStanger == null) {
        break missingId;
      }

      id = R.id.social_tv_friend_application_subtitle;
      TextView socialTvFriendApplicationSubtitle = (TextView) rootView.findViewById(id);
      if (socialTvFriendApplicationSubtitle == null) {
        break missingId;
      }

      id = R.id.social_tv_friend_application_title;
      TitleView socialTvFriendApplicationTitle = (TitleView) rootView.findViewById(id);
      if (socialTvFriendApplicationTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new SocialActivityFriendApplicationSettingBinding((LinearLayout) rootView,
          socialTvFriendApplicationStanger, socialTvFriendApplicationSubtitle,
          socialTvFriendApplicationTitle);
    }
    // Converts the numeric ID to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
