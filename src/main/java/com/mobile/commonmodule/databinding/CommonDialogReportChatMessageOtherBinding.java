/*
 * Wraps the common_dialog_report_chat_message_other layout, whose FrameLayout root is its only
 * bound view, so bind performs no child lookups.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonDialogReportChatMessageOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonDialogReportChatMessageOtherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogReportChatMessageOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogReportChatMessageOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.common_dialog_report_chat_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogReportChatMessageOtherBinding bind(@NonNull View rootView) {
    // This null check takes the place of the child lookups other bindings do; passing null throws
    // NullPointerException with the message "rootView" rather than failing in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new CommonDialogReportChatMessageOtherBinding((FrameLayout) rootView);
  }
}
