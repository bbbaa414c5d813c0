/*
 * Wraps the views of the exit-game dialog layout. inflate builds the layout and hands its root to
 * bind, which looks up the action and ad child views by id and keeps them with the root in one
 * holder whose fields never change. Callers reach the children through the public final fields and
 * the root through getRoot.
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

public final class CommonDialogExitGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExitGameActionView commonExitAction;

  @NonNull
  public final ExitGameAdView commonExitAd;

  private CommonDialogExitGameBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonDialogExitGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogExitGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_exit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogExitGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block with id still holding that view's id,
    // so the error below names the first missing view in the order checked.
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

      return new CommonDialogExitGameBinding((ConstraintLayout) rootView, commonExitAction,
          commonExitAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
