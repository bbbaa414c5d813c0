/*
 * Binds a layout whose root is itself the message TextView, so the one public field and getRoot
 * return the same object. bind does no child lookup. It rejects a null view and casts it, and that
 * cast throws ClassCastException if the root is not a TextView.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class TeamLayoutGameHallTextMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView teamTvGameHallTextMsg;

  private TeamLayoutGameHallTextMsgBinding(@NonNull TextView rootView,
      @NonNull TextView teamTvGameHallTextMsg) {
    this.rootView = rootView;
    this.teamTvGameHallTextMsg = teamTvGameHallTextMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutGameHallTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutGameHallTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters here. The add happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_layout_game_hall_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutGameHallTextMsgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is needed because the wanted view is the root.
    TextView teamTvGameHallTextMsg = (TextView) rootView;

    return new TeamLayoutGameHallTextMsgBinding((TextView) rootView, teamTvGameHallTextMsg);
  }
}
