/*
 * Binds the cgsdk download dialog layout and exposes its progress SeekBar, progress text, top
 * background view and top cancel view as final fields. Callers either use an inflate overload,
 * which inflates the layout and passes its root to bind, or call bind on a root they already have.
 * bind resolves the four children in a fixed order and then calls the private constructor. Apart
 * from these view references, the class holds no state.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;

public final class CommonDialogCgsdkDownloadBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final SeekBar commonPbCgsdkDownloadProgress;

  @NonNull
  public final TextView commonTvCgsdkDownloadProgressText;

  @NonNull
  public final RadiusTextView commonTvCgsdkDownloadTopBg;

  @NonNull
  public final NewExcludeFontPaddingTextView commonTvCgsdkDownloadTopCancel;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private CommonDialogCgsdkDownloadBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull SeekBar commonPbCgsdkDownloadProgress,
      @NonNull TextView commonTvCgsdkDownloadProgressText,
      @NonNull RadiusTextView commonTvCgsdkDownloadTopBg,
      @NonNull NewExcludeFontPaddingTextView commonTvCgsdkDownloadTopCancel) {
    this.rootView = rootView;
    this.commonPbCgsdkDownloadProgress = commonPbCgsdkDownloadProgress;
    this.commonTvCgsdkDownloadProgressText = commonTvCgsdkDownloadProgressText;
    this.commonTvCgsdkDownloadTopBg = commonTvCgsdkDownloadTopBg;
    this.commonTvCgsdkDownloadTopCancel = commonTvCgsdkDownloadTopCancel;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCgsdkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the root is built without parent layout params and without
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCgsdkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only provides layout params, and the
    // view is added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_cgsdk_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCgsdkDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The lookup order decides which id is reported when several views are missing: the progress
    // bar is checked first and the top cancel view last.
    missingId: {
      id = R.id.common_pb_cgsdk_download_progress;
      SeekBar commonPbCgsdkDownloadProgress = rootView.findViewById(id);
      if (commonPbCgsdkDownloadProgress == null) {
        break missingId;
      }

      id = R.id.common_tv_cgsdk_download_progress_text;
      TextView commonTvCgsdkDownloadProgressText = rootView.findViewById(id);
      if (commonTvCgsdkDownloadProgressText == null) {
        break missingId;
      }

      id = R.id.common_tv_cgsdk_download_top_bg;
      RadiusTextView commonTvCgsdkDownloadTopBg = rootView.findViewById(id);
      if (commonTvCgsdkDownloadTopBg == null) {
        break missingId;
      }

      id = R.id.common_tv_cgsdk_download_top_cancel;
      NewExcludeFontPaddingTextView commonTvCgsdkDownloadTopCancel = rootView.findViewById(id);
      if (commonTvCgsdkDownloadTopCancel == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of the wrong type throws
      // ClassCastException.
      return new CommonDialogCgsdkDownloadBinding((RadiusConstraintLayout) rootView,
          commonPbCgsdkDownloadProgress, commonTvCgsdkDownloadProgressText,
          commonTvCgsdkDownloadTopBg, commonTvCgsdkDownloadTopCancel);
    }
    // Reached only through a break, with id set to the view that failed. For example, if the
    // progress bar and progress text are found but the top background is not, the exception names
    // R.id.common_tv_cgsdk_download_top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
