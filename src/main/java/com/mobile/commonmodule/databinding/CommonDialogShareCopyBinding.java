/*
 * Gives typed access to the common_dialog_share_copy layout under a RadiusConstraintLayout root.
 * It holds a title TextView, two plain Views for the left and right lines, and five ImageViews:
 * link, qq, qq zone, wx and wx comment. inflate creates the view tree and passes its root to bind.
 * bind resolves all eight children by id, in declaration order, and wraps them in one binding. If
 * any child cannot be found, bind throws a NullPointerException naming the first absent id, and no
 * binding is made.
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
import com.mobile.commonmodule.R;

public final class CommonDialogShareCopyBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView commonTvShareCopyTitle;

  /**
   * Declared as plain View, so the layout may use any view type for this line; the same holds for
   * the right line.
   */
  @NonNull
  public final View commonVShareCopyLeftLine;

  @NonNull
  public final ImageView commonVShareCopyLink;

  @NonNull
  public final ImageView commonVShareCopyQq;

  @NonNull
  public final ImageView commonVShareCopyQqZone;

  @NonNull
  public final View commonVShareCopyRightLine;

  @NonNull
  public final ImageView commonVShareCopyWx;

  @NonNull
  public final ImageView commonVShareCopyWxComment;

  private CommonDialogShareCopyBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView commonTvShareCopyTitle, @NonNull View commonVShareCopyLeftLine,
      @NonNull ImageView commonVShareCopyLink, @NonNull ImageView commonVShareCopyQq,
      @NonNull ImageView commonVShareCopyQqZone, @NonNull View commonVShareCopyRightLine,
      @NonNull ImageView commonVShareCopyWx, @NonNull ImageView commonVShareCopyWxComment) {
    this.rootView = rootView;
    this.commonTvShareCopyTitle = commonTvShareCopyTitle;
    this.commonVShareCopyLeftLine = commonVShareCopyLeftLine;
    this.commonVShareCopyLink = commonVShareCopyLink;
    this.commonVShareCopyQq = commonVShareCopyQq;
    this.commonVShareCopyQqZone = commonVShareCopyQqZone;
    this.commonVShareCopyRightLine = commonVShareCopyRightLine;
    this.commonVShareCopyWx = commonVShareCopyWx;
    this.commonVShareCopyWxComment = commonVShareCopyWxComment;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent: nothing is attached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root. Attaching is done
    // afterwards only when asked, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.common_dialog_share_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShareCopyBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each of the eight lookups first stores its id, so a break carries the id of the first
    // missing child to the error code below. For example, if only the qq icon were missing, the
    // title, both lines and the link would be found first, and the error would name
    // common_v_share_copy_qq.
    missingId: {
      id = R.id.common_tv_share_copy_title;
      TextView commonTvShareCopyTitle = rootView.findViewById(id);
      if (commonTvShareCopyTitle == null) {
        break missingId;
      }

      // findViewById with a plain View target accepts any view type carrying this id.
      id = R.id.common_v_share_copy_left_line;
      View commonVShareCopyLeftLine = rootView.findViewById(id);
      if (commonVShareCopyLeftLine == null) {
        break missingId;
      }

      id = R.id.common_v_share_copy_link;
      ImageView commonVShareCopyLink = rootView.findViewById(id);
      if (commonVShareCopyLink == null) {
        break missingId;
      }

      id = R.id.common_v_share_copy_qq;
      ImageView commonVShareCopyQq = rootView.findViewById(id);
      if (commonVShareCopyQq == null) {
        break missingId;
      }

      id = R.id.common_v_share_copy_qq_zone;
      ImageView commonVShareCopyQqZone = rootView.findViewById(id);
      if (commonVShareCopyQqZone == null) {
        break missingId;
      }

      id = R.id.common_v_share_copy_right_line;
      View commonVShareCopyRightLine = rootView.findViewById(id);
      if (commonVShareCopyRightLine == null) {
        break missingId;
      }

      id = R.id.common_v_share_copy_wx;
      ImageView commonVShareCopyWx = rootView.findViewById(id);
      if (commonVShareCopyWx == null) {
        break missingId;
      }

      id = R.id.common_v_share_copy_wx_comment;
      ImageView commonVShareCopyWxComment = rootView.findViewById(id);
      if (commonVShareCopyWxComment == null) {
        break missingId;
      }

      // Reached only when every child was found; a root that is not a RadiusConstraintLayout
      // throws ClassCastException at this cast.
      return new CommonDialogShareCopyBinding((RadiusConstraintLayout) rootView, commonTvShareCopyTitle,
          commonVShareCopyLeftLine, commonVShareCopyLink, commonVShareCopyQq, commonVShareCopyQqZone,
          commonVShareCopyRightLine, commonVShareCopyWx, commonVShareCopyWxComment);
    }
    // getResourceName gives the package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
