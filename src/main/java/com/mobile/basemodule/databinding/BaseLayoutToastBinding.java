/*
 * Binds the base_layout_toast layout, a FrameLayout root wrapping one RadiusTextView for the
 * message. inflate builds the tree and optionally attaches it to a parent. bind fetches the
 * message view by ID or throws with its resource name.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;
import com.mobile.basemodule.widget.radius.RadiusTextView;

public final class BaseLayoutToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; its lookup is the sole check bind makes before casting the root.
   */
  @NonNull
  public final RadiusTextView commentToastTvMessage;

  private BaseLayoutToastBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView commentToastTvMessage) {
    this.rootView = rootView;
    this.commentToastTvMessage = commentToastTvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching, so attachToParent true adds the root
    // exactly once and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.comment_toast_tv_message;
      RadiusTextView commentToastTvMessage = rootView.findViewById(id);
      if (commentToastTvMessage == null) {
        break missingId;
      }
      // The root must be a FrameLayout; otherwise ClassCastException is thrown after the lookup
      // has succeeded.
      return new BaseLayoutToastBinding((FrameLayout) rootView, commentToastTvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
