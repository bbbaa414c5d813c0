/*
 * Binds the task activity sign item layout under a ConstraintLayout root. It holds a
 * ForegroundRadiusImageView, a RadiusTextView, two TextViews and a nested ConstraintLayout, each
 * found by id. inflate loads R.layout.mine_item_task_activity_sign detached, adds it to the parent
 * only on request, then calls bind. bind checks the five lookups in field order and constructs the
 * binding only if all succeed. Otherwise it throws a NullPointerException whose message names the
 * first id that was not found.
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

import com.mobile.basemodule.widget.radius.ForegroundRadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemTaskActivitySignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForegroundRadiusImageView mineIvActivitySignIcon;

  @NonNull
  public final RadiusTextView mineTvActivitySignBottomMsgAd;

  @NonNull
  public final TextView mineTvActivitySignSubtitle;

  @NonNull
  public final TextView mineTvActivitySignTitle;

  /**
   * A ConstraintLayout inside the root, found by id, and so a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout mineViewActivitySignTop;

  private MineItemTaskActivitySignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForegroundRadiusImageView mineIvActivitySignIcon,
      @NonNull RadiusTextView mineTvActivitySignBottomMsgAd,
      @NonNull TextView mineTvActivitySignSubtitle, @NonNull TextView mineTvActivitySignTitle,
      @NonNull ConstraintLayout mineViewActivitySignTop) {
    this.rootView = rootView;
    this.mineIvActivitySignIcon = mineIvActivitySignIcon;
    this.mineTvActivitySignBottomMsgAd = mineTvActivitySignBottomMsgAd;
    this.mineTvActivitySignSubtitle = mineTvActivitySignSubtitle;
    this.mineTvActivitySignTitle = mineTvActivitySignTitle;
    this.mineViewActivitySignTop = mineViewActivitySignTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTaskActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTaskActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. When attachToParent is true, the addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_task_activity_sign, parent, false);
    if (attachToParent)
      parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static MineItemTaskActivitySignBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the error path knows which view was absent.
    int i;
    missingId: {
      i = R.id.mine_iv_activity_sign_icon;
      // The result is cast to ForegroundRadiusImageView, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      ForegroundRadiusImageView mineIvActivitySignIcon = rootView.findViewById(i);
      if (mineIvActivitySignIcon == null) {
        break missingId;
      }
      i = R.id.mine_tv_activity_sign_bottom_msg_ad;
      RadiusTextView mineTvActivitySignBottomMsgAd = rootView.findViewById(i);
      if (mineTvActivitySignBottomMsgAd == null) {
        break missingId;
      }
      i = R.id.mine_tv_activity_sign_subtitle;
      TextView mineTvActivitySignSubtitle = rootView.findViewById(i);
      if (mineTvActivitySignSubtitle == null) {
        break missingId;
      }
      i = R.id.mine_tv_activity_sign_title;
      TextView mineTvActivitySignTitle = rootView.findViewById(i);
      if (mineTvActivitySignTitle == null) {
        break missingId;
      }
      i = R.id.mine_view_activity_sign_top;
      // The nested layout is looked up last, so a layout missing both it and an earlier view
      // reports only the earlier id.
      ConstraintLayout mineViewActivitySignTop = rootView.findViewById(i);
      if (mineViewActivitySignTop == null) {
        break missingId;
      }
      return new MineItemTaskActivitySignBinding((ConstraintLayout) rootView, mineIvActivitySignIcon, mineTvActivitySignBottomMsgAd, mineTvActivitySignSubtitle, mineTvActivitySignTitle, mineViewActivitySignTop);
    }
    // Runs only after a break, with i set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
