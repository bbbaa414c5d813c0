/*
 * Binds the input dialog layout: a RadiusConstraintLayout root holding an edit field, left and
 * right text views, a title and a close image. inflate creates the tree and passes its root to
 * bind. bind finds five children by id and takes the root itself as a sixth field, so the holder
 * offers the root both through getRoot and through commonDialogInputRoot.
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
import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogInputBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusEditText commonDialogInputEditContent;

  /**
   * Refers to the same object as rootView. It is the layout's top element rather than a child
   * looked up by id.
   */
  @NonNull
  public final RadiusConstraintLayout commonDialogInputRoot;

  @NonNull
  public final RadiusTextView commonDialogInputTvLeft;

  @NonNull
  public final RadiusTextView commonDialogInputTvRight;

  @NonNull
  public final TextView commonDialogInputTvTitle;

  @NonNull
  public final ImageView commonDialogInputVClose;

  private CommonDialogInputBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusEditText commonDialogInputEditContent,
      @NonNull RadiusConstraintLayout commonDialogInputRoot,
      @NonNull RadiusTextView commonDialogInputTvLeft,
      @NonNull RadiusTextView commonDialogInputTvRight, @NonNull TextView commonDialogInputTvTitle,
      @NonNull ImageView commonDialogInputVClose) {
    this.rootView = rootView;
    this.commonDialogInputEditContent = commonDialogInputEditContent;
    this.commonDialogInputRoot = commonDialogInputRoot;
    this.commonDialogInputTvLeft = commonDialogInputTvLeft;
    this.commonDialogInputTvRight = commonDialogInputTvRight;
    this.commonDialogInputTvTitle = commonDialogInputTvTitle;
    this.commonDialogInputVClose = commonDialogInputVClose;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is created without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // the add below requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with id set to the view that was missing. For example,
    // if the edit field and left view exist but the right one does not, the message names
    // common_dialog_input_tv_right.
    missingId: {
      id = R.id.common_dialog_input_edit_content;
      RadiusEditText commonDialogInputEditContent = rootView.findViewById(id);
      if (commonDialogInputEditContent == null) {
        break missingId;
      }

      // The root needs no lookup or null check, since rootView is non-null. The cast only fails if
      // the layout's top element is another type.
      RadiusConstraintLayout commonDialogInputRoot = (RadiusConstraintLayout) rootView;

      id = R.id.common_dialog_input_tv_left;
      RadiusTextView commonDialogInputTvLeft = rootView.findViewById(id);
      if (commonDialogInputTvLeft == null) {
        break missingId;
      }

      id = R.id.common_dialog_input_tv_right;
      RadiusTextView commonDialogInputTvRight = rootView.findViewById(id);
      if (commonDialogInputTvRight == null) {
        break missingId;
      }

      id = R.id.common_dialog_input_tv_title;
      TextView commonDialogInputTvTitle = rootView.findViewById(id);
      if (commonDialogInputTvTitle == null) {
        break missingId;
      }

      id = R.id.common_dialog_input_v_close;
      ImageView commonDialogInputVClose = rootView.findViewById(id);
      if (commonDialogInputVClose == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as commonDialogInputRoot.
      return new CommonDialogInputBinding((RadiusConstraintLayout) rootView,
          commonDialogInputEditContent, commonDialogInputRoot, commonDialogInputTvLeft,
          commonDialogInputTvRight, commonDialogInputTvTitle, commonDialogInputVClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
