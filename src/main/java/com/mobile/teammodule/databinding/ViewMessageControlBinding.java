/*
 * Binds the view_message_control layout: inflate builds the views, and bind looks up each required
 * child by id and either returns a holder of final fields or throws. The root LinearLayout doubles
 * as llLinesLayout, so that field and getRoot return the same object.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusRecyclerView;
import com.mobile.teammodule.R;

public final class ViewMessageControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamExpand;

  @NonNull
  public final LinearLayout llLinesLayout;

  @NonNull
  public final RadiusRecyclerView rvTeamMessageControl;

  private ViewMessageControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamExpand, @NonNull LinearLayout llLinesLayout,
      @NonNull RadiusRecyclerView rvTeamMessageControl) {
    this.rootView = rootView;
    this.ivTeamExpand = ivTeamExpand;
    this.llLinesLayout = llLinesLayout;
    this.rvTeamMessageControl = rvTeamMessageControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root rather than parent. A non-null
    // parent still supplies layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_message_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageControlBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it at the first missing child. For
    // example, if rv_team_message_control is absent, the exception message names that entry.
    missingId: {
      id = R.id.iv_team_expand;
      ImageView ivTeamExpand = rootView.findViewById(id);
      if (ivTeamExpand == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is reused, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llLinesLayout = (LinearLayout) rootView;

      id = R.id.rv_team_message_control;
      RadiusRecyclerView rvTeamMessageControl = rootView.findViewById(id);
      if (rvTeamMessageControl == null) {
        break missingId;
      }

      return new ViewMessageControlBinding((LinearLayout) rootView, ivTeamExpand, llLinesLayout,
          rvTeamMessageControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
