/*
 * Binds the common_dialog_receive_time layout, whose root is a FrameLayout, to seven typed view
 * fields. The inflate overloads create the view tree and pass its root to bind, which looks the
 * children up one by one and either returns a filled binding or throws naming the first absent ID.
 * No state is shared between bindings; each call to inflate or bind yields a new instance over its
 * own views.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.commonmodule.R;

public final class CommonDialogReceiveTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout commonClSuccessMsgRoot;

  @NonNull
  public final TextView commonClSuccessMsgSubtitle;

  @NonNull
  public final LinearLayout commonClSuccessMsgSubtitleContentRoot;

  @NonNull
  public final TextView commonClSuccessMsgTitle;

  @NonNull
  public final LinearLayout commonClSuccessMsgTitleContentRoot;

  @NonNull
  public final ImageView commonIvReceiveClose;

  @NonNull
  public final LottieAnimationView commonLavSuccess;

  /**
   * Only reached from bind once all seven lookups succeeded, so no argument is null.
   */
  private CommonDialogReceiveTimeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout commonClSuccessMsgRoot,
      @NonNull TextView commonClSuccessMsgSubtitle,
      @NonNull LinearLayout commonClSuccessMsgSubtitleContentRoot,
      @NonNull TextView commonClSuccessMsgTitle,
      @NonNull LinearLayout commonClSuccessMsgTitleContentRoot,
      @NonNull ImageView commonIvReceiveClose, @NonNull LottieAnimationView commonLavSuccess) {
    this.rootView = rootView;
    this.commonClSuccessMsgRoot = commonClSuccessMsgRoot;
    this.commonClSuccessMsgSubtitle = commonClSuccessMsgSubtitle;
    this.commonClSuccessMsgSubtitleContentRoot = commonClSuccessMsgSubtitleContentRoot;
    this.commonClSuccessMsgTitle = commonClSuccessMsgTitle;
    this.commonClSuccessMsgTitleContentRoot = commonClSuccessMsgTitleContentRoot;
    this.commonIvReceiveClose = commonIvReceiveClose;
    this.commonLavSuccess = commonLavSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogReceiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to give the root; whoever later adds it
    // to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogReceiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_receive_time, parent, false);
    // With attachToRoot true the inflater would return parent instead of the inflated view, so
    // attaching is done here by hand and bind still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogReceiveTimeBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.common_cl_success_msg_root;
      // findViewById searches the root and its descendants, so these children may sit at any depth
      // under the FrameLayout.
      ConstraintLayout commonClSuccessMsgRoot = rootView.findViewById(id);
      if (commonClSuccessMsgRoot == null) {
        break missingId;
      }

      id = R.id.common_cl_success_msg_subtitle;
      TextView commonClSuccessMsgSubtitle = rootView.findViewById(id);
      if (commonClSuccessMsgSubtitle == null) {
        break missingId;
      }

      id = R.id.common_cl_success_msg_subtitle_content_root;
      LinearLayout commonClSuccessMsgSubtitleContentRoot = rootView.findViewById(id);
      if (commonClSuccessMsgSubtitleContentRoot == null) {
        break missingId;
      }

      id = R.id.common_cl_success_msg_title;
      TextView commonClSuccessMsgTitle = rootView.findViewById(id);
      if (commonClSuccessMsgTitle == null) {
        break missingId;
      }

      id = R.id.common_cl_success_msg_title_content_root;
      LinearLayout commonClSuccessMsgTitleContentRoot = rootView.findViewById(id);
      if (commonClSuccessMsgTitleContentRoot == null) {
        break missingId;
      }

      id = R.id.common_iv_receive_close;
      ImageView commonIvReceiveClose = rootView.findViewById(id);
      if (commonIvReceiveClose == null) {
        break missingId;
      }

      id = R.id.common_lav_success;
      // Declared as a LottieAnimationView from the Lottie library; the element with this ID must
      // be that class or a subclass, or the implicit cast in findViewById throws.
      LottieAnimationView commonLavSuccess = rootView.findViewById(id);
      if (commonLavSuccess == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's top element is a FrameLayout; otherwise
      // ClassCastException is thrown here even though every child was found.
      return new CommonDialogReceiveTimeBinding((FrameLayout) rootView, commonClSuccessMsgRoot,
          commonClSuccessMsgSubtitle, commonClSuccessMsgSubtitleContentRoot, commonClSuccessMsgTitle,
          commonClSuccessMsgTitleContentRoot, commonIvReceiveClose, commonLavSuccess);
    }
    // If only the close image is absent, the first five lookups pass and id is
    // R.id.common_iv_receive_close, which getResourceName renders in package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
