/*
 * Holds the views of the common_dialog_exit_game_land layout, which carries the same two child ids
 * as the exit-game binding above and yields the same field set. Inflating builds the view tree and
 * passes its root to bind. bind finds each child by id, and the resulting holder gives the root
 * through getRoot and the children through public final fields.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.ExitGameActionView;
import com.mobile.commonmodule.widget.ExitGameAdView;

public final class CommonDialogExitGameLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExitGameActionView commonExitAction;

  @NonNull
  public final ExitGameAdView commonExitAd;

  private CommonDialogExitGameLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExitGameActionView commonExitAction, @NonNull ExitGameAdView commonExitAd) {
    this.rootView = rootView;
    this.commonExitAction = commonExitAction;
    this.commonExitAd = commonExitAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogExitGameLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogExitGameLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_exit_game_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogExitGameLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_exit_action;
      ExitGameActionView commonExitAction = rootView.findViewById(id);
      if (commonExitAction == null) {
        break missingId;
      }

      id = R.id.common_exit_ad;
      ExitGameAdView commonExitAd = rootView.findViewById(id);
      if (commonExitAd == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-id error.
      return new CommonDialogExitGameLandBinding((ConstraintLayout) rootView, commonExitAction,
          commonExitAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
