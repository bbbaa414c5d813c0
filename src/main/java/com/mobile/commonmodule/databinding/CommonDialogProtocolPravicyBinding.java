/*
 * Holds typed references to the views of the common_dialog_protocol_pravicy layout so callers can
 * use them without their own lookups. Both inflate overloads end in bind, which finds seven
 * children by ID under a FrameLayout root and builds the binding only when all of them are found.
 * A binding is thus complete or never made: a missing child throws before construction, so each
 * public field is non-null once a caller holds one. All fields are final and set once.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogProtocolPravicyBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView commonNsvProtocolRemindContent;

  /**
   * Typed as LinearLayout; findViewById in bind casts to this type, so the element with this ID
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout commonTvPrivacyUpdateTips;

  @NonNull
  public final RadiusTextView commonTvProtocolRemindAgree;

  @NonNull
  public final TextView commonTvProtocolRemindBottom;

  @NonNull
  public final TextView commonTvProtocolRemindContent;

  @NonNull
  public final RadiusTextView commonTvProtocolRemindDisagree;

  @NonNull
  public final TextView commonTvProtocolRemindTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private CommonDialogProtocolPravicyBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView commonNsvProtocolRemindContent,
      @NonNull LinearLayout commonTvPrivacyUpdateTips,
      @NonNull RadiusTextView commonTvProtocolRemindAgree,
      @NonNull TextView commonTvProtocolRemindBottom, @NonNull TextView commonTvProtocolRemindContent,
      @NonNull RadiusTextView commonTvProtocolRemindDisagree,
      @NonNull TextView commonTvProtocolRemindTitle) {
    this.rootView = rootView;
    this.commonNsvProtocolRemindContent = commonNsvProtocolRemindContent;
    this.commonTvPrivacyUpdateTips = commonTvPrivacyUpdateTips;
    this.commonTvProtocolRemindAgree = commonTvProtocolRemindAgree;
    this.commonTvProtocolRemindBottom = commonTvProtocolRemindBottom;
    this.commonTvProtocolRemindContent = commonTvProtocolRemindContent;
    this.commonTvProtocolRemindDisagree = commonTvProtocolRemindDisagree;
    this.commonTvProtocolRemindTitle = commonTvProtocolRemindTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogProtocolPravicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogProtocolPravicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while attachment
    // is left to the step below so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.common_dialog_protocol_pravicy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogProtocolPravicyBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands at the throw below, with id
    // still holding the ID whose lookup came back null.
    missingId: {
      id = R.id.common_nsv_protocol_remind_content;
      NestedScrollView commonNsvProtocolRemindContent = rootView.findViewById(id);
      if (commonNsvProtocolRemindContent == null) {
        break missingId;
      }

      id = R.id.common_tv_privacy_update_tips;
      LinearLayout commonTvPrivacyUpdateTips = rootView.findViewById(id);
      if (commonTvPrivacyUpdateTips == null) {
        break missingId;
      }

      id = R.id.common_tv_protocol_remind_agree;
      RadiusTextView commonTvProtocolRemindAgree = rootView.findViewById(id);
      if (commonTvProtocolRemindAgree == null) {
        break missingId;
      }

      id = R.id.common_tv_protocol_remind_bottom;
      TextView commonTvProtocolRemindBottom = rootView.findViewById(id);
      if (commonTvProtocolRemindBottom == null) {
        break missingId;
      }

      id = R.id.common_tv_protocol_remind_content;
      TextView commonTvProtocolRemindContent = rootView.findViewById(id);
      if (commonTvProtocolRemindContent == null) {
        break missingId;
      }

      id = R.id.common_tv_protocol_remind_disagree;
      RadiusTextView commonTvProtocolRemindDisagree = rootView.findViewById(id);
      if (commonTvProtocolRemindDisagree == null) {
        break missingId;
      }

      id = R.id.common_tv_protocol_remind_title;
      TextView commonTvProtocolRemindTitle = rootView.findViewById(id);
      if (commonTvProtocolRemindTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root view makes
      // it throw ClassCastException.
      return new CommonDialogProtocolPravicyBinding((FrameLayout) rootView,
          commonNsvProtocolRemindContent, commonTvPrivacyUpdateTips, commonTvProtocolRemindAgree,
          commonTvProtocolRemindBottom, commonTvProtocolRemindContent,
          commonTvProtocolRemindDisagree, commonTvProtocolRemindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
