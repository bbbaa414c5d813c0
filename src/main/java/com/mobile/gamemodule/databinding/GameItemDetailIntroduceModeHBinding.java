/*
 * Binds the game_item_detail_introduce_mode_h layout, whose root is a ConstraintLayout, to typed
 * fields for a RadiusImageView and a TextView. The inflate overloads build the view tree and pass
 * its root to bind, which finds both children by id and builds the object only if both exist. The
 * references are set once and stay fixed. If a child is absent, bind throws a NullPointerException
 * that carries the resource name of the first id it could not find.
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

public final class GameItemDetailIntroduceModeHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivDetailModeHIcon;

  @NonNull
  public final TextView ivDetailModeHTitle;

  private GameItemDetailIntroduceModeHBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivDetailModeHIcon, @NonNull TextView ivDetailModeHTitle) {
    this.rootView = rootView;
    this.ivDetailModeHIcon = ivDetailModeHIcon;
    this.ivDetailModeHTitle = ivDetailModeHTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailIntroduceModeHBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and attach set to false, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailIntroduceModeHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. When attachToParent is true, parent must not be null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.game_item_detail_introduce_mode_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailIntroduceModeHBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_detail_mode_h_icon;
      // The icon is checked first, so if both children are missing, the error names
      // iv_detail_mode_h_icon.
      RadiusImageView ivDetailModeHIcon = (RadiusImageView) rootView.findViewById(id);
      if (ivDetailModeHIcon == null) {
        break missingId;
      }

      id = R.id.iv_detail_mode_h_title;
      // The cast to TextView throws ClassCastException if a view of another type carries this id,
      // since the cast runs before the null test.
      TextView ivDetailModeHTitle = (TextView) rootView.findViewById(id);
      if (ivDetailModeHTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GameItemDetailIntroduceModeHBinding((ConstraintLayout) rootView,
          ivDetailModeHIcon, ivDetailModeHTitle);
    }
    // getResourceName returns the id in package:type/entry form. It runs only on the failure path,
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
