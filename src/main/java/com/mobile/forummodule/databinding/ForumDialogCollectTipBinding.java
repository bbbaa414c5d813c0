/*
 * Gives typed access to the forum_dialog_collect_tip view tree: a drawee image, a close icon and a
 * text view under a FrameLayout root. The inflate overloads create the tree and delegate to bind.
 * bind looks the three children up in turn and throws a NullPointerException naming the first one
 * not found.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.forummodule.R;

public final class ForumDialogCollectTipBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView forumCollectTipImg;

  @NonNull
  public final ImageView forumIcCollectClose;

  @NonNull
  public final TextView forumTvCollectKnow;

  private ForumDialogCollectTipBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView forumCollectTipImg, @NonNull ImageView forumIcCollectClose,
      @NonNull TextView forumTvCollectKnow) {
    this.rootView = rootView;
    this.forumCollectTipImg = forumCollectTipImg;
    this.forumIcCollectClose = forumIcCollectClose;
    this.forumTvCollectKnow = forumTvCollectKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDialogCollectTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogCollectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.forum_dialog_collect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogCollectTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.forum_collect_tip_img;
      // The generic findViewById result is cast on assignment, so a view found under this id but
      // of another class throws ClassCastException.
      SimpleDraweeView forumCollectTipImg = rootView.findViewById(id);
      if (forumCollectTipImg == null) {
        break missingId;
      }

      id = R.id.forum_ic_collect_close;
      ImageView forumIcCollectClose = rootView.findViewById(id);
      if (forumIcCollectClose == null) {
        break missingId;
      }

      id = R.id.forum_tv_collect_know;
      TextView forumTvCollectKnow = rootView.findViewById(id);
      if (forumTvCollectKnow == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type could throw ClassCastException.
      return new ForumDialogCollectTipBinding((FrameLayout) rootView, forumCollectTipImg,
          forumIcCollectClose, forumTvCollectKnow);
    }
    // id still holds the lookup that broke out; with only the close icon missing, the image lookup
    // passed and the message names the close icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
