/*
 * Binds the mine_item_thematic_collection layout: a ConstraintLayout with a CheckBox, a
 * RadiusImageView and a RadiusTextView title. inflate creates the tree and passes its root to
 * bind. bind finds the three views by id in that order and throws an exception naming the first
 * one that is absent. The private constructor runs only once all three are found.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemThematicCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so callers can read and set its checked state through this reference.
   */
  @NonNull
  public final CheckBox mineIvThematicCheck;

  @NonNull
  public final RadiusImageView mineIvThematicImg;

  @NonNull
  public final RadiusTextView mineTvThematicTitle;

  private MineItemThematicCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox mineIvThematicCheck, @NonNull RadiusImageView mineIvThematicImg,
      @NonNull RadiusTextView mineTvThematicTitle) {
    this.rootView = rootView;
    this.mineIvThematicCheck = mineIvThematicCheck;
    this.mineIvThematicImg = mineIvThematicImg;
    this.mineTvThematicTitle = mineTvThematicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemThematicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent only for its layout params; when attachToParent is true it
   * is then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static MineItemThematicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_thematic_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemThematicCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null at any step jumps past the return to the throw, with id naming that view; if only the
    // title is absent, the message names mine_tv_thematic_title.
    missingId: {
      id = R.id.mine_iv_thematic_check;
      CheckBox mineIvThematicCheck = rootView.findViewById(id);
      if (mineIvThematicCheck == null) {
        break missingId;
      }

      id = R.id.mine_iv_thematic_img;
      RadiusImageView mineIvThematicImg = rootView.findViewById(id);
      if (mineIvThematicImg == null) {
        break missingId;
      }

      id = R.id.mine_tv_thematic_title;
      RadiusTextView mineTvThematicTitle = rootView.findViewById(id);
      if (mineTvThematicTitle == null) {
        break missingId;
      }

      return new MineItemThematicCollectionBinding((ConstraintLayout) rootView, mineIvThematicCheck,
          mineIvThematicImg, mineTvThematicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
