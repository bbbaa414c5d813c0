/*
 * Binds the base_dialog_loading layout, a ConstraintLayout root holding a ProgressBar and a
 * message TextView. inflate builds the tree and optionally adds it to a parent, then passes the
 * root to bind. bind fetches both children by ID and wraps them with the root. It throws with the
 * resource name of the first ID that is absent.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

public final class BaseDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar basePbLoadLoading;

  @NonNull
  public final TextView baseTvLoadMessage;

  private BaseDialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar basePbLoadLoading, @NonNull TextView baseTvLoadMessage) {
    this.rootView = rootView;
    this.basePbLoadLoading = basePbLoadLoading;
    this.baseTvLoadMessage = baseTvLoadMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches and the explicit addView below does it;
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.base_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    missingId: {
      // The progress bar is looked up first, so if both children are missing the error names
      // base_pb_load_loading.
      id = R.id.base_pb_load_loading;
      ProgressBar basePbLoadLoading = rootView.findViewById(id);
      if (basePbLoadLoading == null) {
        break missingId;
      }
      id = R.id.base_tv_load_message;
      TextView baseTvLoadMessage = rootView.findViewById(id);
      if (baseTvLoadMessage == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new BaseDialogLoadingBinding((ConstraintLayout) rootView, basePbLoadLoading,
          baseTvLoadMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
