/*
 * Inflates or wraps the mine_layout_mall_preview_props layout and exposes its ConstraintLayout
 * root, one MallPropView and ten TextViews as final fields. Both inflate overloads create the tree
 * and delegate to bind, which resolves the eleven children by id in declaration order. The first
 * lookup that returns null ends the search and becomes a NullPointerException carrying that view's
 * resource name. Only when all eleven are found does bind call the private constructor, so a
 * returned binding holds no null view.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.MallPropView;
import com.mobile.minemodule.R;

public final class MineLayoutMallPreviewPropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MallPropView mineIvMallPreviewPropsItem;

  @NonNull
  public final TextView mineTvMallPreviewPropsActive;

  @NonNull
  public final TextView mineTvMallPreviewPropsCondition;

  @NonNull
  public final TextView mineTvMallPreviewPropsConditionProgress;

  @NonNull
  public final TextView mineTvMallPreviewPropsCount;

  @NonNull
  public final TextView mineTvMallPreviewPropsDes;

  @NonNull
  public final TextView mineTvMallPreviewPropsExchangEndtime;

  @NonNull
  public final TextView mineTvMallPreviewPropsHint;

  @NonNull
  public final TextView mineTvMallPreviewPropsHintHigh;

  @NonNull
  public final TextView mineTvMallPreviewPropsName;

  @NonNull
  public final TextView mineTvMallPreviewPropsUseDescript;

  /**
   * Private and reachable only from bind, after each of the eleven child views has been checked
   * for null.
   */
  private MineLayoutMallPreviewPropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallPropView mineIvMallPreviewPropsItem,
      @NonNull TextView mineTvMallPreviewPropsActive,
      @NonNull TextView mineTvMallPreviewPropsCondition,
      @NonNull TextView mineTvMallPreviewPropsConditionProgress,
      @NonNull TextView mineTvMallPreviewPropsCount, @NonNull TextView mineTvMallPreviewPropsDes,
      @NonNull TextView mineTvMallPreviewPropsExchangEndtime,
      @NonNull TextView mineTvMallPreviewPropsHint,
      @NonNull TextView mineTvMallPreviewPropsHintHigh,
      @NonNull TextView mineTvMallPreviewPropsName,
      @NonNull TextView mineTvMallPreviewPropsUseDescript) {
    this.rootView = rootView;
    this.mineIvMallPreviewPropsItem = mineIvMallPreviewPropsItem;
    this.mineTvMallPreviewPropsActive = mineTvMallPreviewPropsActive;
    this.mineTvMallPreviewPropsCondition = mineTvMallPreviewPropsCondition;
    this.mineTvMallPreviewPropsConditionProgress = mineTvMallPreviewPropsConditionProgress;
    this.mineTvMallPreviewPropsCount = mineTvMallPreviewPropsCount;
    this.mineTvMallPreviewPropsDes = mineTvMallPreviewPropsDes;
    this.mineTvMallPreviewPropsExchangEndtime = mineTvMallPreviewPropsExchangEndtime;
    this.mineTvMallPreviewPropsHint = mineTvMallPreviewPropsHint;
    this.mineTvMallPreviewPropsHintHigh = mineTvMallPreviewPropsHintHigh;
    this.mineTvMallPreviewPropsName = mineTvMallPreviewPropsName;
    this.mineTvMallPreviewPropsUseDescript = mineTvMallPreviewPropsUseDescript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the inflated layout root when the binding was
    // created through inflate.
    return rootView;
  }

  @NonNull
  public static MineLayoutMallPreviewPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMallPreviewPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, which bind needs.
    // Attaching, if asked for, is done by addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_layout_mall_preview_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMallPreviewPropsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mine_iv_mall_preview_props_item;
      // findViewById searches rootView and everything below it. A view with this id that is not a
      // MallPropView makes the cast throw ClassCastException instead of reaching the missing-view
      // path.
      MallPropView mineIvMallPreviewPropsItem = (MallPropView) rootView.findViewById(id);
      if (mineIvMallPreviewPropsItem == null) {
        break missingId;
      }

      // id is updated before every lookup, so the exception names the view that failed. If the
      // first seven are found and mine_tv_mall_preview_props_hint is absent, id still holds that
      // hint id when the block is left.
      id = R.id.mine_tv_mall_preview_props_active;
      TextView mineTvMallPreviewPropsActive = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsActive == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_props_condition;
      TextView mineTvMallPreviewPropsCondition = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsCondition == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_props_condition_progress;
      TextView mineTvMallPreviewPropsConditionProgress = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsConditionProgress == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_props_count;
      TextView mineTvMallPreviewPropsCount = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_props_des;
      TextView mineTvMallPreviewPropsDes = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsDes == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_props_exchang_endtime;
      TextView mineTvMallPreviewPropsExchangEndtime = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsExchangEndtime == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_props_hint;
      TextView mineTvMallPreviewPropsHint = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsHint == null) {
        break missingId;
      }

      // hint_high is looked up by its own id, so a layout that has the hint view but not hint_high
      // still fails here and reports hint_high.
      id = R.id.mine_tv_mall_preview_props_hint_high;
      TextView mineTvMallPreviewPropsHintHigh = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsHintHigh == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_props_name;
      TextView mineTvMallPreviewPropsName = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_props_use_descript;
      TextView mineTvMallPreviewPropsUseDescript = (TextView) rootView.findViewById(id);
      if (mineTvMallPreviewPropsUseDescript == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all eleven lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new MineLayoutMallPreviewPropsBinding((ConstraintLayout) rootView,
          mineIvMallPreviewPropsItem, mineTvMallPreviewPropsActive, mineTvMallPreviewPropsCondition,
          mineTvMallPreviewPropsConditionProgress, mineTvMallPreviewPropsCount,
          mineTvMallPreviewPropsDes, mineTvMallPreviewPropsExchangEndtime, mineTvMallPreviewPropsHint,
          mineTvMallPreviewPropsHintHigh, mineTvMallPreviewPropsName,
          mineTvMallPreviewPropsUseDescript);
    }
    // getResourceName converts the stored numeric id into package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
