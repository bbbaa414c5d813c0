/*
 * Wraps the forum_layout_recent_play_game_bottom layout, a ConstraintLayout holding an icon image
 * and a text view, in typed final fields. Both inflate overloads feed bind, which looks up the two
 * views and builds the binding only when both exist.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class ForumLayoutRecentPlayGameBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvRecentPlayBottomIcon;

  @NonNull
  public final TextView mineIvRecentPlayBottomText;

  private ForumLayoutRecentPlayGameBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvRecentPlayBottomIcon, @NonNull TextView mineIvRecentPlayBottomText) {
    this.rootView = rootView;
    this.mineIvRecentPlayBottomIcon = mineIvRecentPlayBottomIcon;
    this.mineIvRecentPlayBottomText = mineIvRecentPlayBottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutRecentPlayGameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutRecentPlayGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it can use the parent for layout params. The
    // conditional addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.forum_layout_recent_play_game_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutRecentPlayGameBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The icon is looked up first. If it is missing, the text view is never searched and the
      // message names the icon's ID.
      id = R.id.mine_iv_recent_play_bottom_icon;
      ImageView mineIvRecentPlayBottomIcon = rootView.findViewById(id);
      if (mineIvRecentPlayBottomIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_recent_play_bottom_text;
      TextView mineIvRecentPlayBottomText = rootView.findViewById(id);
      if (mineIvRecentPlayBottomText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout for the cast
      // to pass.
      return new ForumLayoutRecentPlayGameBottomBinding((ConstraintLayout) rootView,
          mineIvRecentPlayBottomIcon, mineIvRecentPlayBottomText);
    }
    // id still holds the ID that came back null. getResourceName resolves it to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
