/*
 * Binds the common_dialog_share layout: a RadiusConstraintLayout root with a cancel RadiusTextView
 * and four TextViews, qq, qqzone, wechat and wechat comment. inflate builds the view tree and
 * hands its root to bind. bind treats the root as commonClShareRoot, then finds the five children
 * by id and bundles all of them into one binding. The first child it cannot find stops binding
 * with a NullPointerException naming that id.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogShareBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Holds the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RadiusConstraintLayout commonClShareRoot;

  @NonNull
  public final RadiusTextView commonTvShareCancel;

  @NonNull
  public final TextView commonTvShareQq;

  @NonNull
  public final TextView commonTvShareQqzone;

  @NonNull
  public final TextView commonTvShareWechat;

  @NonNull
  public final TextView commonTvShareWechatComment;

  private CommonDialogShareBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonClShareRoot,
      @NonNull RadiusTextView commonTvShareCancel, @NonNull TextView commonTvShareQq,
      @NonNull TextView commonTvShareQqzone, @NonNull TextView commonTvShareWechat,
      @NonNull TextView commonTvShareWechatComment) {
    this.rootView = rootView;
    this.commonClShareRoot = commonClShareRoot;
    this.commonTvShareCancel = commonTvShareCancel;
    this.commonTvShareQq = commonTvShareQq;
    this.commonTvShareQqzone = commonTvShareQqzone;
    this.commonTvShareWechat = commonTvShareWechat;
    this.commonTvShareWechatComment = commonTvShareWechatComment;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the root, not the parent, goes to bind. The
    // parent is then added to only when attachToParent is true, and it must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.common_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShareBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, before any id is set. A root of another type throws
      // ClassCastException here, before any missing-view check runs, and this step itself never
      // breaks out.
      RadiusConstraintLayout commonClShareRoot = (RadiusConstraintLayout) rootView;

      // From here each id is stored before its lookup, so a null result breaks out with id naming
      // that child; the order is cancel, qq, qqzone, wechat, then wechat comment.
      id = R.id.common_tv_share_cancel;
      RadiusTextView commonTvShareCancel = rootView.findViewById(id);
      if (commonTvShareCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_share_qq;
      TextView commonTvShareQq = rootView.findViewById(id);
      if (commonTvShareQq == null) {
        break missingId;
      }

      id = R.id.common_tv_share_qqzone;
      TextView commonTvShareQqzone = rootView.findViewById(id);
      if (commonTvShareQqzone == null) {
        break missingId;
      }

      id = R.id.common_tv_share_wechat;
      TextView commonTvShareWechat = rootView.findViewById(id);
      if (commonTvShareWechat == null) {
        break missingId;
      }

      id = R.id.common_tv_share_wechat_comment;
      TextView commonTvShareWechatComment = rootView.findViewById(id);
      if (commonTvShareWechatComment == null) {
        break missingId;
      }

      // Runs only when all five children were found; the root reference appears as both rootView
      // and commonClShareRoot.
      return new CommonDialogShareBinding((RadiusConstraintLayout) rootView, commonClShareRoot,
          commonTvShareCancel, commonTvShareQq, commonTvShareQqzone, commonTvShareWechat,
          commonTvShareWechatComment);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
