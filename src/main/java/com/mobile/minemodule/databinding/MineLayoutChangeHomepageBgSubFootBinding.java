/*
 * Gives typed access to the four views of the mine_layout_change_homepage_bg_sub_foot layout: a
 * constraint Barrier, a status label, a text label and an upload action view, all inside a
 * ConstraintLayout root. Callers use either inflate overload, and both route the new tree through
 * bind. bind resolves every child by id in a fixed order. It either returns a binding whose fields
 * are all non-null or throws, naming the first id that is absent. The fields are final, so a
 * binding always points at the tree it was bound to.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineLayoutChangeHomepageBgSubFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper with no drawn content. It is still a View found by id, so
   * bind requires it like any visible child.
   */
  @NonNull
  public final Barrier mineBChangeHomepageBgSubFootB;

  @NonNull
  public final RadiusTextView mineTvChangeHomepageBgSubFootStatus;

  @NonNull
  public final TextView mineTvChangeHomepageBgSubFootText;

  @NonNull
  public final RadiusTextView mineTvChangeHomepageBgSubFootUploadAction;

  private MineLayoutChangeHomepageBgSubFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier mineBChangeHomepageBgSubFootB,
      @NonNull RadiusTextView mineTvChangeHomepageBgSubFootStatus,
      @NonNull TextView mineTvChangeHomepageBgSubFootText,
      @NonNull RadiusTextView mineTvChangeHomepageBgSubFootUploadAction) {
    this.rootView = rootView;
    this.mineBChangeHomepageBgSubFootB = mineBChangeHomepageBgSubFootB;
    this.mineTvChangeHomepageBgSubFootStatus = mineTvChangeHomepageBgSubFootStatus;
    this.mineTvChangeHomepageBgSubFootText = mineTvChangeHomepageBgSubFootText;
    this.mineTvChangeHomepageBgSubFootUploadAction = mineTvChangeHomepageBgSubFootUploadAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutChangeHomepageBgSubFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutChangeHomepageBgSubFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from that
    // container. Attaching happens through addView only when asked for, so parent cannot be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_layout_change_homepage_bg_sub_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutChangeHomepageBgSubFootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mine_b_change_homepage_bg_sub_foot_b;
      Barrier mineBChangeHomepageBgSubFootB = (Barrier) rootView.findViewById(id);
      if (mineBChangeHomepageBgSubFootB == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_homepage_bg_sub_foot_status;
      RadiusTextView mineTvChangeHomepageBgSubFootStatus = (RadiusTextView) rootView.findViewById(id);
      if (mineTvChangeHomepageBgSubFootStatus == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_homepage_bg_sub_foot_text;
      TextView mineTvChangeHomepageBgSubFootText = (TextView) rootView.findViewById(id);
      if (mineTvChangeHomepageBgSubFootText == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_homepage_bg_sub_foot_upload_action;
      RadiusTextView mineTvChangeHomepageBgSubFootUploadAction = (RadiusTextView) rootView.findViewById(id);
      if (mineTvChangeHomepageBgSubFootUploadAction == null) {
        break missingId;
      }

      return new MineLayoutChangeHomepageBgSubFootBinding((ConstraintLayout) rootView,
          mineBChangeHomepageBgSubFootB, mineTvChangeHomepageBgSubFootStatus,
          mineTvChangeHomepageBgSubFootText, mineTvChangeHomepageBgSubFootUploadAction);
    }
    // id holds the failed lookup. For example, if the status view is absent, the Barrier check has
    // already passed and id is mine_tv_change_homepage_bg_sub_foot_status, whose resource name
    // goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
