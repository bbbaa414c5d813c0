/*
 * Binds the mine_item_high_config_game layout, exposing its ConstraintLayout root plus an icon
 * RadiusImageView, an action RadiusTextView, and subtitle and title text views. inflate builds the
 * tree and delegates to bind, which resolves the four children by id one after another. The first
 * id that findViewById cannot resolve ends the walk and is reported in a NullPointerException, so
 * later children are never looked up.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemHighConfigGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvHighConfigGameItemIcon;

  @NonNull
  public final RadiusTextView mineTvHighConfigGameItemAction;

  @NonNull
  public final TextView mineTvHighConfigGameItemSubtitle;

  @NonNull
  public final TextView mineTvHighConfigGameItemTitle;

  private MineItemHighConfigGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvHighConfigGameItemIcon,
      @NonNull RadiusTextView mineTvHighConfigGameItemAction,
      @NonNull TextView mineTvHighConfigGameItemSubtitle,
      @NonNull TextView mineTvHighConfigGameItemTitle) {
    this.rootView = rootView;
    this.mineIvHighConfigGameItemIcon = mineIvHighConfigGameItemIcon;
    this.mineTvHighConfigGameItemAction = mineTvHighConfigGameItemAction;
    this.mineTvHighConfigGameItemSubtitle = mineTvHighConfigGameItemSubtitle;
    this.mineTvHighConfigGameItemTitle = mineTvHighConfigGameItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemHighConfigGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemHighConfigGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The layout is attached below so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.mine_item_high_config_game, parent, false);
    // Calling with attachToParent true and a null parent fails on addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHighConfigGameBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // If the subtitle view is absent, for example, id is left at
    // mine_tv_high_config_game_item_subtitle. The break skips the title lookup and the
    // constructor, and that name ends up in the exception message.
    missingId: {
      id = R.id.mine_iv_high_config_game_item_icon;
      RadiusImageView mineIvHighConfigGameItemIcon = rootView.findViewById(id);
      if (mineIvHighConfigGameItemIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_item_action;
      RadiusTextView mineTvHighConfigGameItemAction = rootView.findViewById(id);
      if (mineTvHighConfigGameItemAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_item_subtitle;
      TextView mineTvHighConfigGameItemSubtitle = rootView.findViewById(id);
      if (mineTvHighConfigGameItemSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_item_title;
      TextView mineTvHighConfigGameItemTitle = rootView.findViewById(id);
      if (mineTvHighConfigGameItemTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the children may sit at any depth. The root
      // itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineItemHighConfigGameBinding((ConstraintLayout) rootView,
          mineIvHighConfigGameItemIcon, mineTvHighConfigGameItemAction,
          mineTvHighConfigGameItemSubtitle, mineTvHighConfigGameItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
