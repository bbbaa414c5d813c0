/*
 * Ties the important-warning dialog layout, which has a LinearLayout root, to its close icon and
 * picture view. inflate creates the layout and calls bind, which finds both views by id and
 * returns them with the root in a holder whose fields never change.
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

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;

public final class CommonDialogImportantWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonIvWarnClose;

  @NonNull
  public final RadiusImageView commonIvWarnPic;

  private CommonDialogImportantWarnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonIvWarnClose, @NonNull RadiusImageView commonIvWarnPic) {
    this.rootView = rootView;
    this.commonIvWarnClose = commonIvWarnClose;
    this.commonIvWarnPic = commonIvWarnPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogImportantWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogImportantWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root by the parent's
    // layout params without adding it. attachToParent then decides whether to add, and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.common_dialog_important_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogImportantWarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The close icon is checked before the picture, so when both are missing the exception names
    // common_iv_warn_close.
    missingId: {
      id = R.id.common_iv_warn_close;
      ImageView commonIvWarnClose = rootView.findViewById(id);
      if (commonIvWarnClose == null) {
        break missingId;
      }

      id = R.id.common_iv_warn_pic;
      RadiusImageView commonIvWarnPic = rootView.findViewById(id);
      if (commonIvWarnPic == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout, or bind throws
      // ClassCastException.
      return new CommonDialogImportantWarnBinding((LinearLayout) rootView, commonIvWarnClose,
          commonIvWarnPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
