/*
 * Binds game_item_detail_extra_game_info_new, a LinearLayout root with a subtitle TextView and a
 * title TextView. Callers either inflate the layout, optionally attaching it to a parent, or pass
 * an existing root to bind. Both paths reach bind, which checks the subtitle and then the title.
 * bind constructs the binding only when both are found and otherwise throws NullPointerException
 * with the missing child's resource name.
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

public final class GameItemDetailExtraGameInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind; together with the title field it is never null on a constructed
   * instance.
   */
  @NonNull
  public final TextView gameTvDetailExtraInfoNewSubtitle;

  @NonNull
  public final TextView gameTvDetailExtraInfoNewTitle;

  private GameItemDetailExtraGameInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameTvDetailExtraInfoNewSubtitle,
      @NonNull TextView gameTvDetailExtraInfoNewTitle) {
    this.rootView = rootView;
    this.gameTvDetailExtraInfoNewSubtitle = gameTvDetailExtraInfoNewSubtitle;
    this.gameTvDetailExtraInfoNewTitle = gameTvDetailExtraInfoNewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the View type that ViewBinding's getRoot declares.
    return rootView;
  }

  @NonNull
  public static GameItemDetailExtraGameInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailExtraGameInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens in the check
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.game_item_detail_extra_game_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailExtraGameInfoNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If both children are missing, the break here reports
      // game_tv_detail_extra_info_new_subtitle, because the title lookup never runs.
      id = R.id.game_tv_detail_extra_info_new_subtitle;
      TextView gameTvDetailExtraInfoNewSubtitle = rootView.findViewById(id);
      if (gameTvDetailExtraInfoNewSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_extra_info_new_title;
      TextView gameTvDetailExtraInfoNewTitle = rootView.findViewById(id);
      if (gameTvDetailExtraInfoNewTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the LinearLayout cast is the last step
      // that can fail.
      return new GameItemDetailExtraGameInfoNewBinding((LinearLayout) rootView,
          gameTvDetailExtraInfoNewSubtitle, gameTvDetailExtraInfoNewTitle);
    }
    // id holds the identifier assigned just before the failing lookup, and getResourceName turns
    // it into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
