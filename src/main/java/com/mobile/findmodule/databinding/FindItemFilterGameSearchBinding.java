/*
 * Binds the find_item_filter_game_search layout, rooted at a ConstraintLayout, to one GameIconView
 * and two TextView fields. inflate builds the tree unattached, adds it to the parent only when
 * asked, and then calls bind. bind looks up icon, subtitle and title in that order and returns a
 * fully populated instance, so every public field is non-null once construction succeeds.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.findmodule.R;

public final class FindItemFilterGameSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameIconView findFilterGameSearchIcon;

  @NonNull
  public final TextView findFilterGameSearchSubtitle;

  @NonNull
  public final TextView findFilterGameSearchTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FindItemFilterGameSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameIconView findFilterGameSearchIcon,
      @NonNull TextView findFilterGameSearchSubtitle,
      @NonNull TextView findFilterGameSearchTitle) {
    this.rootView = rootView;
    this.findFilterGameSearchIcon = findFilterGameSearchIcon;
    this.findFilterGameSearchSubtitle = findFilterGameSearchSubtitle;
    this.findFilterGameSearchTitle = findFilterGameSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemFilterGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFilterGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, not the parent; the parent
    // is passed only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.find_item_filter_game_search, parent, false);
    // A true attachToParent requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFilterGameSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.find_filter_game_search_icon;
      GameIconView findFilterGameSearchIcon = rootView.findViewById(id);
      if (findFilterGameSearchIcon == null) {
        break missingId;
      }

      id = R.id.find_filter_game_search_subtitle;
      TextView findFilterGameSearchSubtitle = rootView.findViewById(id);
      if (findFilterGameSearchSubtitle == null) {
        break missingId;
      }

      id = R.id.find_filter_game_search_title;
      TextView findFilterGameSearchTitle = rootView.findViewById(id);
      if (findFilterGameSearchTitle == null) {
        break missingId;
      }

      return new FindItemFilterGameSearchBinding((ConstraintLayout) rootView,
          findFilterGameSearchIcon, findFilterGameSearchSubtitle, findFilterGameSearchTitle);
    }
    // For example, if the subtitle is absent the lookup stops at that ID and the message ends with
    // a name such as com.mobile.findmodule:id/find_filter_game_search_subtitle; the title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
