/*
 * Binds game_item_detail_extra_game_info, a LinearLayout root holding a subtitle TextView and a
 * title TextView. The inflate overloads build and optionally attach the tree. They then defer to
 * bind, which checks the subtitle first and the title second before constructing the binding. Any
 * missing child aborts with NullPointerException carrying that child's resource name, so a
 * returned instance always holds both views.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemDetailExtraGameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before the title in bind, so it decides which ID is reported when both are absent.
   */
  @NonNull
  public final TextView gameTvGameInfoExtraSubtitle;

  @NonNull
  public final TextView gameTvGameInfoExtraTitle;

  private GameItemDetailExtraGameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameTvGameInfoExtraSubtitle, @NonNull TextView gameTvGameInfoExtraTitle) {
    this.rootView = rootView;
    this.gameTvGameInfoExtraSubtitle = gameTvGameInfoExtraSubtitle;
    this.gameTvGameInfoExtraTitle = gameTvGameInfoExtraTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailExtraGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailExtraGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps LayoutInflater from adding the view; addView below does that when
    // requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.game_item_detail_extra_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailExtraGameInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example: a layout lacking only the title passes this check, reassigns id to the title ID,
      // and breaks at the second test.
      id = R.id.game_tv_game_info_extra_subtitle;
      TextView gameTvGameInfoExtraSubtitle = rootView.findViewById(id);
      if (gameTvGameInfoExtraSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_game_info_extra_title;
      TextView gameTvGameInfoExtraTitle = rootView.findViewById(id);
      if (gameTvGameInfoExtraTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root is another
      // type, after both children were found.
      return new GameItemDetailExtraGameInfoBinding((LinearLayout) rootView,
          gameTvGameInfoExtraSubtitle, gameTvGameInfoExtraTitle);
    }
    // getResourceName maps id to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
