/*
 * Binds the find_dialog_publish_finish layout, rooted at a ConstraintLayout, to its three child
 * views. inflate hands the created root to bind. bind looks up the children in a fixed order and
 * constructs the binding only if all three exist. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.findmodule.R;

public final class FindDialogPublishFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView findPublishFinishAction;

  @NonNull
  public final TextView findPublishFinishBg;

  @NonNull
  public final ImageView findPublishFinishTopIcon;

  private FindDialogPublishFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView findPublishFinishAction, @NonNull TextView findPublishFinishBg,
      @NonNull ImageView findPublishFinishTopIcon) {
    this.rootView = rootView;
    this.findPublishFinishAction = findPublishFinishAction;
    this.findPublishFinishBg = findPublishFinishBg;
    this.findPublishFinishTopIcon = findPublishFinishTopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDialogPublishFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the new view, not parent. The optional
   * addView afterwards needs a non-null parent.
   */
  @NonNull
  public static FindDialogPublishFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_dialog_publish_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, if the action view exists but the view under
   * find_publish_finish_bg does not, bind reports that id and never searches for the top icon.
   */
  @NonNull
  public static FindDialogPublishFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.find_publish_finish_action;
      RadiusTextView findPublishFinishAction = rootView.findViewById(id);
      if (findPublishFinishAction == null) {
        break missingId;
      }

      id = R.id.find_publish_finish_bg;
      TextView findPublishFinishBg = rootView.findViewById(id);
      if (findPublishFinishBg == null) {
        break missingId;
      }

      id = R.id.find_publish_finish_top_icon;
      ImageView findPublishFinishTopIcon = rootView.findViewById(id);
      if (findPublishFinishTopIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check. It throws a ClassCastException if the
      // layout's top element has another type.
      return new FindDialogPublishFinishBinding((ConstraintLayout) rootView,
          findPublishFinishAction, findPublishFinishBg, findPublishFinishTopIcon);
    }
    // The numeric id recorded before the failed lookup becomes its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
