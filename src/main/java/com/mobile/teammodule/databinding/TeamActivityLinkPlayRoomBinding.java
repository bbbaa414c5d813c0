/*
 * Binds the team_activity_link_play_room layout, whose root is a FrameLayout with no child views
 * looked up by ID. Both the private rootLayout returned by getRoot and the public rootView field
 * refer to that same root object.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamActivityLinkPlayRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  private TeamActivityLinkPlayRoomBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TeamActivityLinkPlayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamActivityLinkPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_activity_link_play_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamActivityLinkPlayRoomBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails with a NullPointerException whose message is
    // "rootView" instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookups happen, so this bind never throws the missing-view exception. It fails only on
    // null or on a root that is not a FrameLayout.
    FrameLayout rootView1 = (FrameLayout) rootView;

    // Both constructor arguments are the same object, so rootView and getRoot always return the
    // same FrameLayout.
    return new TeamActivityLinkPlayRoomBinding((FrameLayout) rootView, rootView1);
  }
}
