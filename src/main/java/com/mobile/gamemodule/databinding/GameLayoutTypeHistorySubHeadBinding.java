/*
 * Binds the type-history sub header layout, exposing a background RadiusImageView and a title
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the
 * two children in order. It throws a NullPointerException naming the first missing one, or else
 * the private constructor stores them in final fields.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;

public final class GameLayoutTypeHistorySubHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeHistorySubHeadBg;

  /**
   * Holds the view found under game_tv_type_history_sub_foot_title in this header layout, looked
   * up in bind.
   */
  @NonNull
  public final TextView gameTvTypeHistorySubFootTitle;

  private GameLayoutTypeHistorySubHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeHistorySubHeadBg,
      @NonNull TextView gameTvTypeHistorySubFootTitle) {
    this.rootView = rootView;
    this.gameIvTypeHistorySubHeadBg = gameIvTypeHistorySubHeadBg;
    this.gameTvTypeHistorySubFootTitle = gameTvTypeHistorySubFootTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutTypeHistorySubHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied; pass a parent through the
    // other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutTypeHistorySubHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_layout_type_history_sub_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutTypeHistorySubHeadBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that could not be found.
    int id;
    missingId: {
      id = R.id.game_iv_type_history_sub_head_bg;
      RadiusImageView gameIvTypeHistorySubHeadBg = (RadiusImageView) rootView.findViewById(id);
      if (gameIvTypeHistorySubHeadBg == null) {
        break missingId;
      }

      // The header's title is found with this id, so the layout resource must define a view with
      // it for bind to succeed.
      id = R.id.game_tv_type_history_sub_foot_title;
      TextView gameTvTypeHistorySubFootTitle = (TextView) rootView.findViewById(id);
      if (gameTvTypeHistorySubFootTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top-level view to be a ConstraintLayout; any other type
      // fails here with ClassCastException.
      return new GameLayoutTypeHistorySubHeadBinding((ConstraintLayout) rootView,
          gameIvTypeHistorySubHeadBg, gameTvTypeHistorySubFootTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
