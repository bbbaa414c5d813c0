/*
 * Binds the team_item_random_mic_record_list layout, whose root is a CommonAvatarView with no
 * children looked up. inflate passes parent only for LayoutParams and attaches with addView when
 * asked, which needs a non-null parent. bind checks for null and casts, throwing
 * ClassCastException if the root is another type.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.teammodule.R;

public final class TeamItemRandomMicRecordListBinding implements ViewBinding {
  @NonNull
  private final CommonAvatarView rootView;

  @NonNull
  public final CommonAvatarView teamCavRandomMicRecordAvatar;

  private TeamItemRandomMicRecordListBinding(@NonNull CommonAvatarView rootView,
      @NonNull CommonAvatarView teamCavRandomMicRecordAvatar) {
    this.rootView = rootView;
    this.teamCavRandomMicRecordAvatar = teamCavRandomMicRecordAvatar;
  }

  @Override
  @NonNull
  public CommonAvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemRandomMicRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemRandomMicRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_item_random_mic_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemRandomMicRecordListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not a lookup by id: the field is the root itself, so getRoot and
    // teamCavRandomMicRecordAvatar return the same object.
    CommonAvatarView teamCavRandomMicRecordAvatar = (CommonAvatarView) rootView;

    return new TeamItemRandomMicRecordListBinding((CommonAvatarView) rootView,
        teamCavRandomMicRecordAvatar);
  }
}
