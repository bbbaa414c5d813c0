/*
 * Binds the layout R.layout.activity_mine_ffmpeg_test to typed references for six required views
 * under a ConstraintLayout root. inflate() creates the tree and delegates to bind(). bind() checks
 * each id in turn and throws at the first view it cannot find. Every field of a returned instance
 * is therefore set to a found view and never reassigned.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class ActivityMineFfmpegTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMineFfmpegConvert;

  @NonNull
  public final Button btnMineFfmpegExit;

  @NonNull
  public final Button btnMineFfmpegInfo;

  @NonNull
  public final Button btnMineSelector;

  @NonNull
  public final EditText edtMineFfmpegConvert;

  @NonNull
  public final TextView tvMineFfmpegContent;

  /**
   * Private, so callers obtain instances only through bind() or inflate().
   */
  private ActivityMineFfmpegTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMineFfmpegConvert, @NonNull Button btnMineFfmpegExit,
      @NonNull Button btnMineFfmpegInfo, @NonNull Button btnMineSelector,
      @NonNull EditText edtMineFfmpegConvert, @NonNull TextView tvMineFfmpegContent) {
    this.rootView = rootView;
    this.btnMineFfmpegConvert = btnMineFfmpegConvert;
    this.btnMineFfmpegExit = btnMineFfmpegExit;
    this.btnMineFfmpegInfo = btnMineFfmpegInfo;
    this.btnMineSelector = btnMineSelector;
    this.edtMineFfmpegConvert = edtMineFfmpegConvert;
    this.tvMineFfmpegContent = tvMineFfmpegContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFfmpegTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFfmpegTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the new root, not the parent. The root
    // is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_mine_ffmpeg_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFfmpegTestBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    missingId: {
      // Order matters for the error: if the convert button and the content text are both absent,
      // the convert button's id is reported.
      id = R.id.btn_mine_ffmpeg_convert;
      Button btnMineFfmpegConvert = rootView.findViewById(id);
      if (btnMineFfmpegConvert == null) {
        break missingId;
      }

      id = R.id.btn_mine_ffmpeg_exit;
      Button btnMineFfmpegExit = rootView.findViewById(id);
      if (btnMineFfmpegExit == null) {
        break missingId;
      }

      id = R.id.btn_mine_ffmpeg_info;
      Button btnMineFfmpegInfo = rootView.findViewById(id);
      if (btnMineFfmpegInfo == null) {
        break missingId;
      }

      id = R.id.btn_mine_selector;
      Button btnMineSelector = rootView.findViewById(id);
      if (btnMineSelector == null) {
        break missingId;
      }

      id = R.id.edt_mine_ffmpeg_convert;
      // A view with this id that is not an EditText throws a ClassCastException at this
      // assignment.
      EditText edtMineFfmpegConvert = rootView.findViewById(id);
      if (edtMineFfmpegConvert == null) {
        break missingId;
      }

      id = R.id.tv_mine_ffmpeg_content;
      TextView tvMineFfmpegContent = rootView.findViewById(id);
      if (tvMineFfmpegContent == null) {
        break missingId;
      }

      // Only reached once all six views were found.
      return new ActivityMineFfmpegTestBinding((ConstraintLayout) rootView, btnMineFfmpegConvert,
          btnMineFfmpegExit, btnMineFfmpegInfo, btnMineSelector, edtMineFfmpegConvert,
          tvMineFfmpegContent);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
