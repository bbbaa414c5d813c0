/*
 * Wraps a LinearLayout root and its ButtonContinue, ScrollView01 and TextView01 children, plus
 * LinearLayout01, which is the root itself. inflate builds the tree and calls bind; bind fails
 * with a NullPointerException naming the first of ButtonContinue, ScrollView01 and TextView01 that
 * it cannot find, checked in that order.
 */
package com.mobile.emulatormodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.emulatormodule.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonContinue;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final TextView TextView01;

  private HelpBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonContinue,
      @NonNull LinearLayout LinearLayout01, @NonNull ScrollView ScrollView01,
      @NonNull TextView TextView01) {
    this.rootView = rootView;
    this.ButtonContinue = ButtonContinue;
    this.LinearLayout01 = LinearLayout01;
    this.ScrollView01 = ScrollView01;
    this.TextView01 = TextView01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root get layout params from parent without
    // being added; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ButtonContinue;
      Button ButtonContinue = (Button) rootView.findViewById(id);
      if (ButtonContinue == null) {
        break missingId;
      }

      // No lookup here, so id still holds the ButtonContinue id, but this step cannot trigger the
      // break; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout LinearLayout01 = (LinearLayout) rootView;

      id = R.id.ScrollView01;
      ScrollView ScrollView01 = (ScrollView) rootView.findViewById(id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.TextView01;
      TextView TextView01 = (TextView) rootView.findViewById(id);
      if (TextView01 == null) {
        break missingId;
      }

      // Both the root and LinearLayout01 arguments are the same view.
      return new HelpBinding((LinearLayout) rootView, ButtonContinue, LinearLayout01, ScrollView01,
          TextView01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
