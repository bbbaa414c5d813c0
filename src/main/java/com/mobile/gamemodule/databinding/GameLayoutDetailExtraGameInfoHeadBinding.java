/*
 * Binds the game_layout_detail_extra_game_info_head layout to a FrameLayout root and two
 * TextViews, found under the report and title ids. Both inflate overloads end in bind, the only
 * construction path, so an instance exists only when both children were found. A missing child
 * raises a NullPointerException that carries its resource name.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameLayoutDetailExtraGameInfoHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gameTvDetailExtraInfoHeadReport;

  @NonNull
  public final TextView gameTvDetailExtraInfoHeadTitle;

  private GameLayoutDetailExtraGameInfoHeadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gameTvDetailExtraInfoHeadReport,
      @NonNull TextView gameTvDetailExtraInfoHeadTitle) {
    this.rootView = rootView;
    this.gameTvDetailExtraInfoHeadReport = gameTvDetailExtraInfoHeadReport;
    this.gameTvDetailExtraInfoHeadTitle = gameTvDetailExtraInfoHeadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutDetailExtraGameInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutDetailExtraGameInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params without attaching. When
    // attachToParent is true, the root is added to the parent explicitly, and the parent must not
    // be null.
    View root = inflater.inflate(R.layout.game_layout_detail_extra_game_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutDetailExtraGameInfoHeadBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // The report view is checked before the title, so if both are absent, the report view's id is
    // the one named in the error.
    missingId: {
      id = R.id.game_tv_detail_extra_info_head_report;
      TextView gameTvDetailExtraInfoHeadReport = (TextView) rootView.findViewById(id);
      if (gameTvDetailExtraInfoHeadReport == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_extra_info_head_title;
      TextView gameTvDetailExtraInfoHeadTitle = (TextView) rootView.findViewById(id);
      if (gameTvDetailExtraInfoHeadTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new GameLayoutDetailExtraGameInfoHeadBinding((FrameLayout) rootView,
          gameTvDetailExtraInfoHeadReport, gameTvDetailExtraInfoHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
