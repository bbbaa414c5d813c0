/*
 * Gives typed access to three text views, test_mvi_aa, test_mvi_btn and test_mvi_vv, in the
 * test_mvi_activity layout under a LinearLayout root. inflate builds the tree, attaches it to a
 * parent only when asked, and hands it to bind. bind resolves the three IDs in that order and
 * builds the holder only when all of them are present.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

public final class TestMviActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testMviAa;

  @NonNull
  public final TextView testMviBtn;

  @NonNull
  public final TextView testMviVv;

  private TestMviActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView testMviAa,
      @NonNull TextView testMviBtn, @NonNull TextView testMviVv) {
    this.rootView = rootView;
    this.testMviAa = testMviAa;
    this.testMviBtn = testMviBtn;
    this.testMviVv = testMviVv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMviActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMviActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so that combination needs a real
    // parent.
    View root = inflater.inflate(R.layout.test_mvi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMviActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      id = R.id.test_mvi_aa;
      TextView testMviAa = (TextView) rootView.findViewById(id);
      if (testMviAa == null) {
        break missingId;
      }

      id = R.id.test_mvi_btn;
      // testMviBtn is typed as TextView, so bind accepts any TextView subclass at this ID.
      TextView testMviBtn = (TextView) rootView.findViewById(id);
      if (testMviBtn == null) {
        break missingId;
      }

      id = R.id.test_mvi_vv;
      TextView testMviVv = (TextView) rootView.findViewById(id);
      if (testMviVv == null) {
        break missingId;
      }

      return new TestMviActivityBinding((LinearLayout) rootView, testMviAa, testMviBtn, testMviVv);
    }
    // If test_mvi_aa is found but test_mvi_btn is not, id holds R.id.test_mvi_btn here and the
    // message names that ID, not test_mvi_vv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
