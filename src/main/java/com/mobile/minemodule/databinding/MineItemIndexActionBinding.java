/*
 * Binds the mine_item_index_action layout, exposing its ConstraintLayout root twice, as rootView
 * and as mineClIndexActionRoot, together with a RedPointLayout, an icon SimpleDraweeView and a
 * title text view. inflate hands the tree to bind. bind first takes the root as
 * mineClIndexActionRoot and then resolves the other three children by id, stopping at the first
 * one that is missing.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.commonmodule.widget.RedPointLayout;
import com.mobile.minemodule.R;

public final class MineItemIndexActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mineClIndexActionRoot;

  @NonNull
  public final RedPointLayout mineRpIndexActionPoint;

  @NonNull
  public final SimpleDraweeView mineSdvIndexActionIcon;

  @NonNull
  public final TextView mineTvIndexActionTitle;

  private MineItemIndexActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClIndexActionRoot,
      @NonNull RedPointLayout mineRpIndexActionPoint,
      @NonNull SimpleDraweeView mineSdvIndexActionIcon,
      @NonNull TextView mineTvIndexActionTitle) {
    this.rootView = rootView;
    this.mineClIndexActionRoot = mineClIndexActionRoot;
    this.mineRpIndexActionPoint = mineRpIndexActionPoint;
    this.mineSdvIndexActionIcon = mineSdvIndexActionIcon;
    this.mineTvIndexActionTitle = mineTvIndexActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemIndexActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemIndexActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_index_action, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemIndexActionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // This view needs no lookup because it is the root. The cast runs before any id is assigned,
      // so a root that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout mineClIndexActionRoot = (ConstraintLayout) rootView;

      id = R.id.mine_rp_index_action_point;
      RedPointLayout mineRpIndexActionPoint = rootView.findViewById(id);
      if (mineRpIndexActionPoint == null) {
        break missingId;
      }

      id = R.id.mine_sdv_index_action_icon;
      SimpleDraweeView mineSdvIndexActionIcon = rootView.findViewById(id);
      if (mineSdvIndexActionIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_action_title;
      TextView mineTvIndexActionTitle = rootView.findViewById(id);
      if (mineTvIndexActionTitle == null) {
        break missingId;
      }

      // rootView and mineClIndexActionRoot are the same object, so a change made through one, such
      // as a click listener, also applies to the other.
      return new MineItemIndexActionBinding((ConstraintLayout) rootView, mineClIndexActionRoot,
          mineRpIndexActionPoint, mineSdvIndexActionIcon, mineTvIndexActionTitle);
    }
    // This point is reached only through a break, with id set to the red point, icon or title id,
    // following that lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
