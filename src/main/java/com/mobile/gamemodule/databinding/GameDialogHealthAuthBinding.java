/*
 * Binds the game_dialog_health_auth layout, whose root is a plain ConstraintLayout, to four typed
 * final fields. inflate builds the tree and passes its root to bind, which finds each child by ID
 * in order and throws an exception naming the first one absent, else builds the object. The fields
 * are fixed from then on, so they always refer to the views bind found.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogHealthAuthBinding implements ViewBinding {
  /**
   * Held as a plain ConstraintLayout, so getRoot returns that type and bind's final cast accepts
   * any ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameTvHealthAuthAction;

  @NonNull
  public final RadiusTextView gameTvHealthAuthClose;

  @NonNull
  public final RadiusTextView gameTvHealthAuthSubtitle;

  @NonNull
  public final TextView gameTvHealthAuthTitle;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private GameDialogHealthAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameTvHealthAuthAction,
      @NonNull RadiusTextView gameTvHealthAuthClose,
      @NonNull RadiusTextView gameTvHealthAuthSubtitle, @NonNull TextView gameTvHealthAuthTitle) {
    this.rootView = rootView;
    this.gameTvHealthAuthAction = gameTvHealthAuthAction;
    this.gameTvHealthAuthClose = gameTvHealthAuthClose;
    this.gameTvHealthAuthSubtitle = gameTvHealthAuthSubtitle;
    this.gameTvHealthAuthTitle = gameTvHealthAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogHealthAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogHealthAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view; a parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.game_dialog_health_auth, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogHealthAuthBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves it on an
    // absent view.
    missingId: {
      // Assigning id before each lookup leaves the failing ID in it at the break; an absent title
      // leaves R.id.game_tv_health_auth_title there.
      id = R.id.game_tv_health_auth_action;
      RadiusTextView gameTvHealthAuthAction = rootView.findViewById(id);
      if (gameTvHealthAuthAction == null) {
        break missingId;
      }

      id = R.id.game_tv_health_auth_close;
      RadiusTextView gameTvHealthAuthClose = rootView.findViewById(id);
      if (gameTvHealthAuthClose == null) {
        break missingId;
      }

      id = R.id.game_tv_health_auth_subtitle;
      RadiusTextView gameTvHealthAuthSubtitle = rootView.findViewById(id);
      if (gameTvHealthAuthSubtitle == null) {
        break missingId;
      }

      id = R.id.game_tv_health_auth_title;
      TextView gameTvHealthAuthTitle = rootView.findViewById(id);
      if (gameTvHealthAuthTitle == null) {
        break missingId;
      }

      // All four lookups passed; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new GameDialogHealthAuthBinding((ConstraintLayout) rootView, gameTvHealthAuthAction,
          gameTvHealthAuthClose, gameTvHealthAuthSubtitle, gameTvHealthAuthTitle);
    }
    // Reports the failing ID in its package:type/name form as an unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
