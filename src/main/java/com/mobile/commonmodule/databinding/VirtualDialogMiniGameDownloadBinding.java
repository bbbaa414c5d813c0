/*
 * Binds the mini game download dialog layout: a RadiusLinearLayout root holding a cancel button, a
 * message text, a progress bar and a progress text. inflate creates the layout detached and adds
 * it to the parent only when attachToParent is true, which then needs a non-null parent. bind
 * finds the four views in that order and casts the root last.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class VirtualDialogMiniGameDownloadBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView btnCancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  private VirtualDialogMiniGameDownloadBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView btnCancel, @NonNull TextView message,
      @NonNull ProgressBar progress, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.message = message;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualDialogMiniGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualDialogMiniGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, so the parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.virtual_dialog_mini_game_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualDialogMiniGameDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      RadiusTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast needs the root to be a RadiusLinearLayout; otherwise ClassCastException is
      // raised, but only after all four children were found.
      return new VirtualDialogMiniGameDownloadBinding((RadiusLinearLayout) rootView, btnCancel, message,
          progress, tvProgress);
    }
    // If progress is absent, id is left at R.id.progress, so the message names that resource even
    // though tv_progress was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
