/*
 * Binds the toast_view_lack_of_time layout, a LinearLayout root holding one title text. inflate
 * produces the tree, which stays detached unless a parent and attachToParent true are given. bind
 * then resolves the title by ID or throws with its resource name.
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

public final class ToastViewLackOfTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastTvLackTitle;

  private ToastViewLackOfTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastTvLackTitle) {
    this.rootView = rootView;
    this.toastTvLackTitle = toastTvLackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewLackOfTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a free-standing tree whose root has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewLackOfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_view_lack_of_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewLackOfTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      id = R.id.toast_tv_lack_title;
      // findViewById also checks the root itself, so the lookup succeeds if the title ID sits on
      // any view in the tree.
      TextView toastTvLackTitle = (TextView) rootView.findViewById(id);
      if (toastTvLackTitle == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; other root types throw ClassCastException.
      return new ToastViewLackOfTimeBinding((LinearLayout) rootView, toastTvLackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
