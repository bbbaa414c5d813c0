/*
 * Gives typed access to the views of the common_dialog_share_img layout, so callers reach the
 * cancel, copy, poster, top and four share-target text views and the horizontal scroller without
 * their own lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * each required child by ID and builds the instance. bind alone suits a tree that already exists.
 * A missing child stops construction with an exception naming its resource, so a binding that is
 * returned has every field set.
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
import com.mobile.commonmodule.widget.CustomHorizontalScrollView;

public final class CommonDialogShareImgBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Points to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final RadiusConstraintLayout commonClShareRoot;

  @NonNull
  public final CustomHorizontalScrollView commonScrShareRoot;

  @NonNull
  public final RadiusTextView commonTvShareImgCancel;

  @NonNull
  public final TextView commonTvShareImgCopy;

  @NonNull
  public final TextView commonTvShareImgPoster;

  @NonNull
  public final TextView commonTvShareImgQq;

  @NonNull
  public final TextView commonTvShareImgQqZone;

  @NonNull
  public final RadiusTextView commonTvShareImgTop;

  @NonNull
  public final TextView commonTvShareImgWx;

  @NonNull
  public final TextView commonTvShareImgWxCircle;

  private CommonDialogShareImgBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonClShareRoot,
      @NonNull CustomHorizontalScrollView commonScrShareRoot,
      @NonNull RadiusTextView commonTvShareImgCancel, @NonNull TextView commonTvShareImgCopy,
      @NonNull TextView commonTvShareImgPoster, @NonNull TextView commonTvShareImgQq,
      @NonNull TextView commonTvShareImgQqZone, @NonNull RadiusTextView commonTvShareImgTop,
      @NonNull TextView commonTvShareImgWx, @NonNull TextView commonTvShareImgWxCircle) {
    this.rootView = rootView;
    this.commonClShareRoot = commonClShareRoot;
    this.commonScrShareRoot = commonScrShareRoot;
    this.commonTvShareImgCancel = commonTvShareImgCancel;
    this.commonTvShareImgCopy = commonTvShareImgCopy;
    this.commonTvShareImgPoster = commonTvShareImgPoster;
    this.commonTvShareImgQq = commonTvShareImgQq;
    this.commonTvShareImgQqZone = commonTvShareImgQqZone;
    this.commonTvShareImgTop = commonTvShareImgTop;
    this.commonTvShareImgWx = commonTvShareImgWx;
    this.commonTvShareImgWxCircle = commonTvShareImgWxCircle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always gets the layout
    // root rather than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShareImgBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the view passed in is a RadiusConstraintLayout, so bind
    // accepts only the root of this layout, not one of its children.
    RadiusConstraintLayout commonClShareRoot = (RadiusConstraintLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, then breaks out on null, so the code after
    // the block reads the ID of the first missing view. For example, if common_tv_share_img_qq is
    // absent, the four lookups before it succeed, id holds that ID, and the three after it are
    // never tried.
    missingId: {
      id = R.id.common_scr_share_root;
      // findViewById searches the root and all of its descendants; a view that has this ID but a
      // different class fails the cast with ClassCastException instead of taking the missing-view
      // path.
      CustomHorizontalScrollView commonScrShareRoot = (CustomHorizontalScrollView) rootView.findViewById(id);
      if (commonScrShareRoot == null) {
        break missingId;
      }

      id = R.id.common_tv_share_img_cancel;
      RadiusTextView commonTvShareImgCancel = (RadiusTextView) rootView.findViewById(id);
      if (commonTvShareImgCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_share_img_copy;
      TextView commonTvShareImgCopy = (TextView) rootView.findViewById(id);
      if (commonTvShareImgCopy == null) {
        break missingId;
      }

      id = R.id.common_tv_share_img_poster;
      TextView commonTvShareImgPoster = (TextView) rootView.findViewById(id);
      if (commonTvShareImgPoster == null) {
        break missingId;
      }

      id = R.id.common_tv_share_img_qq;
      TextView commonTvShareImgQq = (TextView) rootView.findViewById(id);
      if (commonTvShareImgQq == null) {
        break missingId;
      }

      id = R.id.common_tv_share_img_qq_zone;
      TextView commonTvShareImgQqZone = (TextView) rootView.findViewById(id);
      if (commonTvShareImgQqZone == null) {
        break missingId;
      }

      id = R.id.common_tv_share_img_top;
      RadiusTextView commonTvShareImgTop = (RadiusTextView) rootView.findViewById(id);
      if (commonTvShareImgTop == null) {
        break missingId;
      }

      id = R.id.common_tv_share_img_wx;
      TextView commonTvShareImgWx = (TextView) rootView.findViewById(id);
      if (commonTvShareImgWx == null) {
        break missingId;
      }

      id = R.id.common_tv_share_img_wx_circle;
      TextView commonTvShareImgWxCircle = (TextView) rootView.findViewById(id);
      if (commonTvShareImgWxCircle == null) {
        break missingId;
      }

      return new CommonDialogShareImgBinding((RadiusConstraintLayout) rootView, commonClShareRoot,
          commonScrShareRoot, commonTvShareImgCancel, commonTvShareImgCopy, commonTvShareImgPoster,
          commonTvShareImgQq, commonTvShareImgQqZone, commonTvShareImgTop, commonTvShareImgWx,
          commonTvShareImgWxCircle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // points to the XML entry that has to change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
