/*
 * Binds the tag game item layout: one RadiusImageView and four TextViews, found by id under a
 * ConstraintLayout root. inflate loads R.layout.mine_item_tag_game detached, attaches it when
 * asked, and hands the root to bind. bind checks each lookup in field order and builds the binding
 * only when all five views exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.minemodule.R;

public final class MineItemTagGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvTagGameIcon;

  @NonNull
  public final TextView mineTvTagGameCenterSubtitle;

  /**
   * Bound from id mine_tv_tag_game_centertitle, which is a separate id from the centerSubtitle one
   * above.
   */
  @NonNull
  public final TextView mineTvTagGameCentertitle;

  @NonNull
  public final TextView mineTvTagGameSubtitle;

  @NonNull
  public final TextView mineTvTagGameTitle;

  private MineItemTagGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvTagGameIcon,
      @NonNull TextView mineTvTagGameCenterSubtitle, @NonNull TextView mineTvTagGameCentertitle,
      @NonNull TextView mineTvTagGameSubtitle, @NonNull TextView mineTvTagGameTitle) {
    this.rootView = rootView;
    this.mineIvTagGameIcon = mineIvTagGameIcon;
    this.mineTvTagGameCenterSubtitle = mineTvTagGameCenterSubtitle;
    this.mineTvTagGameCentertitle = mineTvTagGameCentertitle;
    this.mineTvTagGameSubtitle = mineTvTagGameSubtitle;
    this.mineTvTagGameTitle = mineTvTagGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTagGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTagGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent's layout params here. Attaching happens in the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_tag_game, parent, false);
    if (attachToParent)
      parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static MineItemTagGameBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies the missing view.
    int i;
    missingId: {
      i = R.id.mine_iv_tag_game_icon;
      RadiusImageView mineIvTagGameIcon = rootView.findViewById(i);
      if (mineIvTagGameIcon == null) {
        break missingId;
      }
      // Ids are matched exactly as declared, including the mixed-case centerSubtitle entry.
      i = R.id.mine_tv_tag_game_centerSubtitle;
      TextView mineTvTagGameCenterSubtitle = rootView.findViewById(i);
      if (mineTvTagGameCenterSubtitle == null) {
        break missingId;
      }
      i = R.id.mine_tv_tag_game_centertitle;
      TextView mineTvTagGameCentertitle = rootView.findViewById(i);
      if (mineTvTagGameCentertitle == null) {
        break missingId;
      }
      i = R.id.mine_tv_tag_game_subtitle;
      TextView mineTvTagGameSubtitle = rootView.findViewById(i);
      if (mineTvTagGameSubtitle == null) {
        break missingId;
      }
      i = R.id.mine_tv_tag_game_title;
      TextView mineTvTagGameTitle = rootView.findViewById(i);
      if (mineTvTagGameTitle == null) {
        break missingId;
      }
      // Reached only when all five lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new MineItemTagGameBinding((ConstraintLayout) rootView, mineIvTagGameIcon, mineTvTagGameCenterSubtitle, mineTvTagGameCentertitle, mineTvTagGameSubtitle, mineTvTagGameTitle);
    }
    // Converts the failed int id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
