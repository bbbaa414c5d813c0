/*
 * Binds the game_item_basic_standby_time layout and exposes its one TextView child. The
 * FrameLayout root also serves as the gameCtMenuBasicStandbyTimeType field. Both inflate overloads
 * funnel into bind, which casts the root and checks that the child exists before the private
 * constructor runs. As a result, every public field of a returned instance is non-null.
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

public final class GameItemBasicStandbyTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root cast to FrameLayout for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout gameCtMenuBasicStandbyTimeType;

  @NonNull
  public final TextView gameTvMenuBasicStandbyTimeType;

  private GameItemBasicStandbyTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gameCtMenuBasicStandbyTimeType,
      @NonNull TextView gameTvMenuBasicStandbyTimeType) {
    this.rootView = rootView;
    this.gameCtMenuBasicStandbyTimeType = gameCtMenuBasicStandbyTimeType;
    this.gameTvMenuBasicStandbyTimeType = gameTvMenuBasicStandbyTimeType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBasicStandbyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBasicStandbyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent resolve layout parameters without adding
    // the view. The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_item_basic_standby_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBasicStandbyTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view message.
      FrameLayout gameCtMenuBasicStandbyTimeType = (FrameLayout) rootView;

      id = R.id.game_tv_menu_basic_standby_time_type;
      TextView gameTvMenuBasicStandbyTimeType = rootView.findViewById(id);
      if (gameTvMenuBasicStandbyTimeType == null) {
        break missingId;
      }

      return new GameItemBasicStandbyTimeBinding((FrameLayout) rootView,
          gameCtMenuBasicStandbyTimeType, gameTvMenuBasicStandbyTimeType);
    }
    // id still holds the identifier that failed, here only game_tv_menu_basic_standby_time_type is
    // possible. getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
