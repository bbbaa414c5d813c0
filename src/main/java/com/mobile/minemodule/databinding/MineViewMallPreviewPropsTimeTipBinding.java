/*
 * Binds a layout that is inflated straight into a caller's ViewGroup, so the binding's root is
 * that container rather than a view of its own. inflate adds the layout's views to parent, then
 * bind searches parent for the two RadiusTextViews and keeps them in final fields. A missing one
 * ends in a NullPointerException naming its id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineViewMallPreviewPropsTimeTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusTextView mineFlMallPreviewTipPoint;

  @NonNull
  public final RadiusTextView mineTvMallPreviewTipTime;

  private MineViewMallPreviewPropsTimeTipBinding(@NonNull View rootView,
      @NonNull RadiusTextView mineFlMallPreviewTipPoint,
      @NonNull RadiusTextView mineTvMallPreviewTipTime) {
    this.rootView = rootView;
    this.mineFlMallPreviewTipPoint = mineFlMallPreviewTipPoint;
    this.mineTvMallPreviewTipTime = mineTvMallPreviewTipTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewMallPreviewPropsTimeTipBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached to it. The check turns a null into
    // a named exception, since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mine_view_mall_preview_props_time_tip, parent);
    // Binding to parent itself means findViewById searches everything already in parent, not just
    // the views added here.
    return bind(parent);
  }

  @NonNull
  public static MineViewMallPreviewPropsTimeTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mine_fl_mall_preview_tip_point;
      RadiusTextView mineFlMallPreviewTipPoint = rootView.findViewById(id);
      if (mineFlMallPreviewTipPoint == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_preview_tip_time;
      RadiusTextView mineTvMallPreviewTipTime = rootView.findViewById(id);
      if (mineTvMallPreviewTipTime == null) {
        break missingId;
      }

      return new MineViewMallPreviewPropsTimeTipBinding(rootView, mineFlMallPreviewTipPoint,
          mineTvMallPreviewTipTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
