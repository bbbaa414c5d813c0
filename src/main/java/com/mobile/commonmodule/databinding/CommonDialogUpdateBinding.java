/*
 * Binds the common_dialog_update layout, rooted in a FrameLayout, to eight required views: a
 * MaxHeightView content container, a close icon, title, subtitle and content text, two
 * RadiusTextView buttons and a MixTextProgressBar. The inflate overloads create the tree and pass
 * its root to bind. bind looks the children up by id in field order and constructs the binding
 * only when all eight are found. An absent id ends the lookups and raises NullPointerException
 * carrying that id's resource name.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.MixTextProgressBar;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaxHeightView. The lookup in bind assigns to this type, so a different view class
   * under that id fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaxHeightView commonFlUpdateDialogContentRoot;

  @NonNull
  public final ImageView commonTvUpdateDialogClose;

  @NonNull
  public final TextView commonTvUpdateDialogContent;

  @NonNull
  public final TextView commonTvUpdateDialogSubtitle;

  @NonNull
  public final TextView commonTvUpdateDialogTitle;

  @NonNull
  public final RadiusTextView commonTvUpdateDialogUpdate;

  @NonNull
  public final RadiusTextView commonTvUpdateDialogWait;

  @NonNull
  public final MixTextProgressBar commonpbUpdateDialogProgress;

  private CommonDialogUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightView commonFlUpdateDialogContentRoot,
      @NonNull ImageView commonTvUpdateDialogClose, @NonNull TextView commonTvUpdateDialogContent,
      @NonNull TextView commonTvUpdateDialogSubtitle, @NonNull TextView commonTvUpdateDialogTitle,
      @NonNull RadiusTextView commonTvUpdateDialogUpdate,
      @NonNull RadiusTextView commonTvUpdateDialogWait,
      @NonNull MixTextProgressBar commonpbUpdateDialogProgress) {
    this.rootView = rootView;
    this.commonFlUpdateDialogContentRoot = commonFlUpdateDialogContentRoot;
    this.commonTvUpdateDialogClose = commonTvUpdateDialogClose;
    this.commonTvUpdateDialogContent = commonTvUpdateDialogContent;
    this.commonTvUpdateDialogSubtitle = commonTvUpdateDialogSubtitle;
    this.commonTvUpdateDialogTitle = commonTvUpdateDialogTitle;
    this.commonTvUpdateDialogUpdate = commonTvUpdateDialogUpdate;
    this.commonTvUpdateDialogWait = commonTvUpdateDialogWait;
    this.commonpbUpdateDialogProgress = commonpbUpdateDialogProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params. The tree is never attached here, so the
    // returned root is always the layout's own FrameLayout and attachment happens through addView
    // below.
    View root = inflater.inflate(R.layout.common_dialog_update, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds the eight ids, but it must itself be a
   * FrameLayout for the final cast. That cast runs only after every lookup has passed.
   */
  @NonNull
  public static CommonDialogUpdateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, at the throw, it names the lookup that returned null.
    int id;
    missingId: {
      id = R.id.common_fl_update_dialog_content_root;
      MaxHeightView commonFlUpdateDialogContentRoot = rootView.findViewById(id);
      if (commonFlUpdateDialogContentRoot == null) {
        break missingId;
      }

      id = R.id.common_tv_update_dialog_close;
      ImageView commonTvUpdateDialogClose = rootView.findViewById(id);
      if (commonTvUpdateDialogClose == null) {
        break missingId;
      }

      id = R.id.common_tv_update_dialog_content;
      TextView commonTvUpdateDialogContent = rootView.findViewById(id);
      if (commonTvUpdateDialogContent == null) {
        break missingId;
      }

      id = R.id.common_tv_update_dialog_subtitle;
      TextView commonTvUpdateDialogSubtitle = rootView.findViewById(id);
      if (commonTvUpdateDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.common_tv_update_dialog_title;
      TextView commonTvUpdateDialogTitle = rootView.findViewById(id);
      if (commonTvUpdateDialogTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_update_dialog_update;
      RadiusTextView commonTvUpdateDialogUpdate = rootView.findViewById(id);
      if (commonTvUpdateDialogUpdate == null) {
        break missingId;
      }

      id = R.id.common_tv_update_dialog_wait;
      RadiusTextView commonTvUpdateDialogWait = rootView.findViewById(id);
      if (commonTvUpdateDialogWait == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight views were found.
      id = R.id.commonpb_update_dialog_progress;
      MixTextProgressBar commonpbUpdateDialogProgress = rootView.findViewById(id);
      if (commonpbUpdateDialogProgress == null) {
        break missingId;
      }

      return new CommonDialogUpdateBinding((FrameLayout) rootView,
          commonFlUpdateDialogContentRoot, commonTvUpdateDialogClose, commonTvUpdateDialogContent,
          commonTvUpdateDialogSubtitle, commonTvUpdateDialogTitle, commonTvUpdateDialogUpdate,
          commonTvUpdateDialogWait, commonpbUpdateDialogProgress);
    }
    // For example, a missing wait button gives a message ending in common_tv_update_dialog_wait,
    // because getResourceName returns the full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
