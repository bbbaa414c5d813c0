/*
 * Binds the logout status layout, whose root is a ConstraintLayout, to two typed fields, a
 * RadiusTextView and a TitleView. inflate builds the tree from the layout resource, and bind looks
 * up both views by ID, casts them and passes them to the private constructor. If either view is
 * missing, a NullPointerException naming that ID's resource is thrown, so a returned binding never
 * holds a null field.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityLogoutStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvLogoutStatusStopLogout;

  @NonNull
  public final TitleView mineTvLogoutStatusTitle;

  private MineActivityLogoutStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineTvLogoutStatusStopLogout,
      @NonNull TitleView mineTvLogoutStatusTitle) {
    this.rootView = rootView;
    this.mineTvLogoutStatusStopLogout = mineTvLogoutStatusStopLogout;
    this.mineTvLogoutStatusTitle = mineTvLogoutStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLogoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLogoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs; attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.mine_activity_logout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLogoutStatusBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // The stop-logout view is looked up first, so if both views are missing the error names that
    // one; a view of the wrong class fails its cast with ClassCastException.
    missingId: {
      id = R.id.mine_tv_logout_status_stop_logout;
      RadiusTextView mineTvLogoutStatusStopLogout = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLogoutStatusStopLogout == null) {
        break missingId;
      }

      id = R.id.mine_tv_logout_status_title;
      TitleView mineTvLogoutStatusTitle = (TitleView) rootView.findViewById(id);
      if (mineTvLogoutStatusTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the tree has a different
      // root class.
      return new MineActivityLogoutStatusBinding((ConstraintLayout) rootView,
          mineTvLogoutStatusStopLogout, mineTvLogoutStatusTitle);
    }
    // Reached only through a break, where id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
