/*
 * Binds the eight views of the mall preview user title layout to final fields, so callers can
 * reach them without their own lookups. Both inflate overloads lead into the three-argument one,
 * which inflates the layout and hands its root to bind. bind looks up each child by id in a fixed
 * order. It either builds the object or throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, and once an instance is built it never changes which views it holds.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayoutMallPreviewUserTitleBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView mineIvMallPreviewTitleIcon;

  @NonNull public final TextView mineTvMallPreviewTitleActive;

  @NonNull public final TextView mineTvMallPreviewTitleCondition;

  @NonNull public final TextView mineTvMallPreviewTitleConditionProgress;

  @NonNull public final TextView mineTvMallPreviewTitleCount;

  @NonNull public final TextView mineTvMallPreviewTitleDes;

  @NonNull public final TextView mineTvMallPreviewTitleExchangEndtime;

  @NonNull public final TextView mineTvMallPreviewTitleName;

  /**
   * Private, so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private MineLayoutMallPreviewUserTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvMallPreviewTitleIcon,
      @NonNull TextView mineTvMallPreviewTitleActive,
      @NonNull TextView mineTvMallPreviewTitleCondition,
      @NonNull TextView mineTvMallPreviewTitleConditionProgress,
      @NonNull TextView mineTvMallPreviewTitleCount, @NonNull TextView mineTvMallPreviewTitleDes,
      @NonNull TextView mineTvMallPreviewTitleExchangEndtime,
      @NonNull TextView mineTvMallPreviewTitleName) {
    this.rootView = rootView;
    this.mineIvMallPreviewTitleIcon = mineIvMallPreviewTitleIcon;
    this.mineTvMallPreviewTitleActive = mineTvMallPreviewTitleActive;
    this.mineTvMallPreviewTitleCondition = mineTvMallPreviewTitleCondition;
    this.mineTvMallPreviewTitleConditionProgress = mineTvMallPreviewTitleConditionProgress;
    this.mineTvMallPreviewTitleCount = mineTvMallPreviewTitleCount;
    this.mineTvMallPreviewTitleDes = mineTvMallPreviewTitleDes;
    this.mineTvMallPreviewTitleExchangEndtime = mineTvMallPreviewTitleExchangEndtime;
    this.mineTvMallPreviewTitleName = mineTvMallPreviewTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutMallPreviewUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMallPreviewUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching, so the inflater returns the layout root
    // itself rather than the parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.mine_layout_mall_preview_user_title, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMallPreviewUserTitleBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below.
    missingId: {
      id = R.id.mine_iv_mall_preview_title_icon;
      // findViewById also matches rootView itself. The cast throws ClassCastException if the view
      // with this id is not an ImageView.
      ImageView mineIvMallPreviewTitleIcon = (ImageView) rootView.findViewById(id);
      if (mineIvMallPreviewTitleIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_title_active;
      TextView mineTvMallPreviewTitleActive = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewTitleActive == null) {
        break missingId;
      }

      // Example: if this third lookup returns null, id still holds the condition id when the block
      // is left. The error message names that view, and the last five views are never looked up.
      id = R.id.mine_tv_mall_preview_title_condition;
      TextView mineTvMallPreviewTitleCondition = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewTitleCondition == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_title_condition_progress;
      TextView mineTvMallPreviewTitleConditionProgress = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewTitleConditionProgress == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_title_count;
      TextView mineTvMallPreviewTitleCount = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewTitleCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_title_des;
      TextView mineTvMallPreviewTitleDes = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewTitleDes == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_title_exchang_endtime;
      TextView mineTvMallPreviewTitleExchangEndtime = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewTitleExchangEndtime == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_title_name;
      TextView mineTvMallPreviewTitleName = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewTitleName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast fails if the layout's top
      // view is not a ConstraintLayout.
      return new MineLayoutMallPreviewUserTitleBinding((ConstraintLayout) rootView,
          mineIvMallPreviewTitleIcon, mineTvMallPreviewTitleActive, mineTvMallPreviewTitleCondition,
          mineTvMallPreviewTitleConditionProgress, mineTvMallPreviewTitleCount, mineTvMallPreviewTitleDes,
          mineTvMallPreviewTitleExchangEndtime, mineTvMallPreviewTitleName);
    }
    // getResourceName turns id into its package:type/entry form. If the id has no name in these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
