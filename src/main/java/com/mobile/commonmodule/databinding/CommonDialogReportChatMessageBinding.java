/*
 * Binds the common_dialog_report_chat_message layout, whose root is a LinearLayout, to an image
 * view and a RadiusTextView. inflate creates the views and hands the root to bind, which fetches
 * both children by ID and throws if either is absent, so a returned binding always has both fields
 * set.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogReportChatMessageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout's top element; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonIvReportChatMsgPoint;

  @NonNull
  public final RadiusTextView commonTvReportChatMsgText;

  private CommonDialogReportChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonIvReportChatMsgPoint,
      @NonNull RadiusTextView commonTvReportChatMsgText) {
    this.rootView = rootView;
    this.commonIvReportChatMsgPoint = commonIvReportChatMsgPoint;
    this.commonTvReportChatMsgText = commonTvReportChatMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogReportChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogReportChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it is not attached by the inflater, so root is the
    // inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.common_dialog_report_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogReportChatMessageBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // Only two lookups: the ID checked first is the one reported when both children are missing.
    missingId: {
      id = R.id.common_iv_report_chat_msg_point;
      ImageView commonIvReportChatMsgPoint = rootView.findViewById(id);
      if (commonIvReportChatMsgPoint == null) {
        break missingId;
      }

      id = R.id.common_tv_report_chat_msg_text;
      RadiusTextView commonTvReportChatMsgText = rootView.findViewById(id);
      if (commonTvReportChatMsgText == null) {
        break missingId;
      }

      return new CommonDialogReportChatMessageBinding((LinearLayout) rootView,
          commonIvReportChatMsgPoint, commonTvReportChatMsgText);
    }
    // Reached only by a break above; id names the image view if it was absent, otherwise the text
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
