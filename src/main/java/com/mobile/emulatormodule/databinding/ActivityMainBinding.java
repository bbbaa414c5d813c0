/*
 * Holds a ConstraintLayout root together with its required TextView asd, so callers reach that
 * child through a field instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which finds the child, casts the root and runs the private constructor;
 * bind can also wrap a tree inflated elsewhere.
 */
package com.mobile.emulatormodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.emulatormodule.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asd;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asd) {
    this.rootView = rootView;
    this.asd = asd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it yet; attachToParent true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.asd;
      TextView asd = (TextView) rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException instead.
      return new ActivityMainBinding((ConstraintLayout) rootView, asd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
