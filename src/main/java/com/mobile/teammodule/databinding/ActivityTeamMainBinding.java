/*
 * Wraps the activity_team_main layout so callers reach its ConstraintLayout root and its two
 * TextViews through typed fields. The inflate methods build the view tree and pass it to bind.
 * bind also works on a tree the caller already inflated. It checks that both views exist before
 * any instance is created.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.teammodule.R;

public final class ActivityTeamMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fuck;

  @NonNull
  public final TextView test;

  private ActivityTeamMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fuck,
      @NonNull TextView test) {
    this.rootView = rootView;
    this.fuck = fuck;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout params; attaching
    // happens separately below. This means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_team_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fuck;
      TextView fuck = rootView.findViewById(id);
      if (fuck == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      return new ActivityTeamMainBinding((ConstraintLayout) rootView, fuck, test);
    }
    // Reached only through a break, so id still holds the first ID whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
