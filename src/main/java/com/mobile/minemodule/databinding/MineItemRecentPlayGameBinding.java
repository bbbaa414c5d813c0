/*
 * Holds typed references to the mine_item_recent_play_game layout: a ConstraintLayout root with an
 * ImageView, a GameIconView and a RadiusTextView. inflate creates the tree, attaches it to a
 * parent only on request, and always finishes in bind. bind resolves the three children in order
 * and either builds the binding or throws NullPointerException with the name of the first missing
 * ID.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.minemodule.R;

public final class MineItemRecentPlayGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvRecentPlayGameIconDelete;

  @NonNull
  public final GameIconView mineIvRecentPlayGameIconIcon;

  @NonNull
  public final RadiusTextView mineTvRecentPlayGameTitle;

  /**
   * Private; reached only from bind, after all three children were found.
   */
  private MineItemRecentPlayGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvRecentPlayGameIconDelete,
      @NonNull GameIconView mineIvRecentPlayGameIconIcon,
      @NonNull RadiusTextView mineTvRecentPlayGameTitle) {
    this.rootView = rootView;
    this.mineIvRecentPlayGameIconDelete = mineIvRecentPlayGameIconDelete;
    this.mineIvRecentPlayGameIconIcon = mineIvRecentPlayGameIconIcon;
    this.mineTvRecentPlayGameTitle = mineTvRecentPlayGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRecentPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRecentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_recent_play_game, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRecentPlayGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // For example, if the delete image is present but the GameIconView is missing, id equals
    // R.id.mine_iv_recent_play_game_icon_icon at the break and that name is reported. The title
    // lookup never runs.
    missingId: {
      id = R.id.mine_iv_recent_play_game_icon_delete;
      ImageView mineIvRecentPlayGameIconDelete = rootView.findViewById(id);
      if (mineIvRecentPlayGameIconDelete == null) {
        break missingId;
      }

      id = R.id.mine_iv_recent_play_game_icon_icon;
      GameIconView mineIvRecentPlayGameIconIcon = rootView.findViewById(id);
      if (mineIvRecentPlayGameIconIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_recent_play_game_title;
      RadiusTextView mineTvRecentPlayGameTitle = rootView.findViewById(id);
      if (mineTvRecentPlayGameTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MineItemRecentPlayGameBinding((ConstraintLayout) rootView,
          mineIvRecentPlayGameIconDelete, mineIvRecentPlayGameIconIcon, mineTvRecentPlayGameTitle);
    }
    // id still holds the ID whose lookup returned null. Its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
