/*
 * Holds typed references to the views of the floating-view settings dialog layout. inflate builds
 * the layout and passes it to bind, which finds each child by id in a fixed order. bind stops at
 * the first child that is absent and throws an exception naming it, so a returned binding has
 * every field set. The root LinearLayout is returned by getRoot and is also stored as
 * h5DialogRoot.
 */
package com.mobile.h5module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.h5module.R;

public final class H5DialogFloatViewSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar h5DialogBarHideFloatViewTime;

  @NonNull
  public final TextView h5DialogBarHideFloatViewTimeCount;

  @NonNull
  public final LinearLayout h5DialogClFloatViewHideTime;

  @NonNull
  public final CheckedTextView h5DialogCtvHideFloatview;

  @NonNull
  public final FrameLayout h5DialogFlTop;

  @NonNull
  public final LinearLayout h5DialogRoot;

  @NonNull
  public final TextView h5DialogTvMsgLeft;

  @NonNull
  public final TextView h5DialogTvTitle;

  @NonNull
  public final ImageView h5DialogVClose;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private H5DialogFloatViewSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar h5DialogBarHideFloatViewTime,
      @NonNull TextView h5DialogBarHideFloatViewTimeCount,
      @NonNull LinearLayout h5DialogClFloatViewHideTime,
      @NonNull CheckedTextView h5DialogCtvHideFloatview, @NonNull FrameLayout h5DialogFlTop,
      @NonNull LinearLayout h5DialogRoot, @NonNull TextView h5DialogTvMsgLeft,
      @NonNull TextView h5DialogTvTitle, @NonNull ImageView h5DialogVClose) {
    this.rootView = rootView;
    this.h5DialogBarHideFloatViewTime = h5DialogBarHideFloatViewTime;
    this.h5DialogBarHideFloatViewTimeCount = h5DialogBarHideFloatViewTimeCount;
    this.h5DialogClFloatViewHideTime = h5DialogClFloatViewHideTime;
    this.h5DialogCtvHideFloatview = h5DialogCtvHideFloatview;
    this.h5DialogFlTop = h5DialogFlTop;
    this.h5DialogRoot = h5DialogRoot;
    this.h5DialogTvMsgLeft = h5DialogTvMsgLeft;
    this.h5DialogTvTitle = h5DialogTvTitle;
    this.h5DialogVClose = h5DialogVClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5DialogFloatViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5DialogFloatViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is done next
    // by hand, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.h5_dialog_float_view_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5DialogFloatViewSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent the error names the first one in
      // this list.
      id = R.id.h5_dialog_bar_hide_float_view_time;
      SeekBar h5DialogBarHideFloatViewTime = rootView.findViewById(id);
      if (h5DialogBarHideFloatViewTime == null) {
        break missingId;
      }

      id = R.id.h5_dialog_bar_hide_float_view_time_count;
      TextView h5DialogBarHideFloatViewTimeCount = rootView.findViewById(id);
      if (h5DialogBarHideFloatViewTimeCount == null) {
        break missingId;
      }

      id = R.id.h5_dialog_cl_float_view_hide_time;
      LinearLayout h5DialogClFloatViewHideTime = rootView.findViewById(id);
      if (h5DialogClFloatViewHideTime == null) {
        break missingId;
      }

      id = R.id.h5_dialog_ctv_hide_floatview;
      CheckedTextView h5DialogCtvHideFloatview = rootView.findViewById(id);
      if (h5DialogCtvHideFloatview == null) {
        break missingId;
      }

      id = R.id.h5_dialog_fl_top;
      FrameLayout h5DialogFlTop = rootView.findViewById(id);
      if (h5DialogFlTop == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it never triggers the missing-id
      // path.
      LinearLayout h5DialogRoot = (LinearLayout) rootView;

      id = R.id.h5_dialog_tv_msg_left;
      TextView h5DialogTvMsgLeft = rootView.findViewById(id);
      if (h5DialogTvMsgLeft == null) {
        break missingId;
      }

      id = R.id.h5_dialog_tv_title;
      TextView h5DialogTvTitle = rootView.findViewById(id);
      if (h5DialogTvTitle == null) {
        break missingId;
      }

      id = R.id.h5_dialog_v_close;
      ImageView h5DialogVClose = rootView.findViewById(id);
      if (h5DialogVClose == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new H5DialogFloatViewSettingsBinding((LinearLayout) rootView,
          h5DialogBarHideFloatViewTime, h5DialogBarHideFloatViewTimeCount,
          h5DialogClFloatViewHideTime, h5DialogCtvHideFloatview, h5DialogFlTop,
          h5DialogRoot, h5DialogTvMsgLeft, h5DialogTvTitle, h5DialogVClose);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
