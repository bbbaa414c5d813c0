/*
 * Binds one blacklist row, exposing its avatar, remove control and title as final fields. Either
 * inflate overload produces the row and passes it to bind. bind finds the three ids in a fixed
 * order and returns a binding only when none is missing.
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

public final class SocialItemBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView socialCavBlackListAvatar;

  @NonNull
  public final RadiusTextView socialTvBlackListRemove;

  @NonNull
  public final TextView socialTvBlackListTitle;

  private SocialItemBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView socialCavBlackListAvatar,
      @NonNull RadiusTextView socialTvBlackListRemove, @NonNull TextView socialTvBlackListTitle) {
    this.rootView = rootView;
    this.socialCavBlackListAvatar = socialCavBlackListAvatar;
    this.socialTvBlackListRemove = socialTvBlackListRemove;
    this.socialTvBlackListTitle = socialTvBlackListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached here, so bind always searches the row itself. Adding to the parent
    // happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.social_item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemBlackListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labelled block gives one exit for all three failed lookups. A missing remove view is
    // reported only after the avatar lookup has succeeded.
    missingId: {
      id = R.id.social_cav_black_list_avatar;
      CommonAvatarView socialCavBlackListAvatar = rootView.findViewById(id);
      if (socialCavBlackListAvatar == null) {
        break missingId;
      }

      id = R.id.social_tv_black_list_remove;
      RadiusTextView socialTvBlackListRemove = rootView.findViewById(id);
      if (socialTvBlackListRemove == null) {
        break missingId;
      }

      id = R.id.social_tv_black_list_title;
      TextView socialTvBlackListTitle = rootView.findViewById(id);
      if (socialTvBlackListTitle == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null. The cast still requires the
      // row's root to be a ConstraintLayout.
      return new SocialItemBlackListBinding((ConstraintLayout) rootView, socialCavBlackListAvatar,
          socialTvBlackListRemove, socialTvBlackListTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
