/*
 * Collects the four child views of the H5 QQ login dialog layout under its RadiusConstraintLayout
 * root. inflate creates the tree and delegates to bind, which resolves the close image, the title
 * and the two option text views in that order and fails on the first one absent. The holder
 * exposes them as public final fields, so later access needs no repeated lookups.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogH5QqLoginBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadiusTextView tvUseDefault;

  @NonNull
  public final RadiusTextView tvUseQq;

  private CommonDialogH5QqLoginBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvTitle, @NonNull RadiusTextView tvUseDefault,
      @NonNull RadiusTextView tvUseQq) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.tvUseDefault = tvUseDefault;
    this.tvUseQq = tvUseQq;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogH5QqLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogH5QqLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned root is the
    // inflated layout itself, not the parent. The add needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_h5_qq_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogH5QqLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If, say, img_close is found but tv_title is not, id is
    // R.id.tv_title when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_default;
      RadiusTextView tvUseDefault = rootView.findViewById(id);
      if (tvUseDefault == null) {
        break missingId;
      }

      id = R.id.tv_use_qq;
      RadiusTextView tvUseQq = rootView.findViewById(id);
      if (tvUseQq == null) {
        break missingId;
      }

      // The fields are set only after all four lookups succeed, so a half-filled binding is never
      // returned.
      return new CommonDialogH5QqLoginBinding((RadiusConstraintLayout) rootView, imgClose, tvTitle,
          tvUseDefault, tvUseQq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
