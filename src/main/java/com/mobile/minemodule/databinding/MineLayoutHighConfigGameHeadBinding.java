/*
 * Holds typed references to the eight named children of the mine_layout_high_config_game_head
 * layout: three RadiusTextViews, four TextViews and one plain View, all under a ConstraintLayout
 * root. inflate builds the tree and forwards it to bind. bind resolves the children by id in the
 * same order as the fields and stops at the first one that is absent. A successful bind yields an
 * object whose fields never change, and getRoot returns the top container.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineLayoutHighConfigGameHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvHighConfigGameHeadBg;

  @NonNull
  public final TextView mineTvHighConfigGameHeadBottomMsg;

  @NonNull
  public final RadiusTextView mineTvHighConfigGameHeadBuy;

  @NonNull
  public final TextView mineTvHighConfigGameHeadTimeCount;

  @NonNull
  public final TextView mineTvHighConfigGameHeadTimeTip;

  @NonNull
  public final TextView mineTvHighConfigGameHeadTip;

  @NonNull
  public final RadiusTextView mineTvHighConfigGameHeadVip;

  /**
   * Typed only as View, so any widget placed under this id binds without a cast check.
   */
  @NonNull
  public final View mineTvHighConfigGameLine;

  private MineLayoutHighConfigGameHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineTvHighConfigGameHeadBg,
      @NonNull TextView mineTvHighConfigGameHeadBottomMsg,
      @NonNull RadiusTextView mineTvHighConfigGameHeadBuy,
      @NonNull TextView mineTvHighConfigGameHeadTimeCount,
      @NonNull TextView mineTvHighConfigGameHeadTimeTip,
      @NonNull TextView mineTvHighConfigGameHeadTip,
      @NonNull RadiusTextView mineTvHighConfigGameHeadVip, @NonNull View mineTvHighConfigGameLine) {
    this.rootView = rootView;
    this.mineTvHighConfigGameHeadBg = mineTvHighConfigGameHeadBg;
    this.mineTvHighConfigGameHeadBottomMsg = mineTvHighConfigGameHeadBottomMsg;
    this.mineTvHighConfigGameHeadBuy = mineTvHighConfigGameHeadBuy;
    this.mineTvHighConfigGameHeadTimeCount = mineTvHighConfigGameHeadTimeCount;
    this.mineTvHighConfigGameHeadTimeTip = mineTvHighConfigGameHeadTimeTip;
    this.mineTvHighConfigGameHeadTip = mineTvHighConfigGameHeadTip;
    this.mineTvHighConfigGameHeadVip = mineTvHighConfigGameHeadVip;
    this.mineTvHighConfigGameLine = mineTvHighConfigGameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutHighConfigGameHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutHighConfigGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView, so pass a parent whenever
    // attaching. With attachToParent false, the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.mine_layout_high_config_game_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutHighConfigGameHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.mine_tv_high_config_game_head_bg;
      RadiusTextView mineTvHighConfigGameHeadBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvHighConfigGameHeadBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_head_bottom_msg;
      TextView mineTvHighConfigGameHeadBottomMsg = (TextView) rootView.findViewById(id);
      if (mineTvHighConfigGameHeadBottomMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_head_buy;
      RadiusTextView mineTvHighConfigGameHeadBuy = (RadiusTextView) rootView.findViewById(id);
      if (mineTvHighConfigGameHeadBuy == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and an earlier failure hides later ones. For example, if
      // both the time count and the time tip are absent, the exception names only
      // mine_tv_high_config_game_head_time_count.
      id = R.id.mine_tv_high_config_game_head_time_count;
      TextView mineTvHighConfigGameHeadTimeCount = (TextView) rootView.findViewById(id);
      if (mineTvHighConfigGameHeadTimeCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_head_time_tip;
      TextView mineTvHighConfigGameHeadTimeTip = (TextView) rootView.findViewById(id);
      if (mineTvHighConfigGameHeadTimeTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_head_tip;
      TextView mineTvHighConfigGameHeadTip = (TextView) rootView.findViewById(id);
      if (mineTvHighConfigGameHeadTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_head_vip;
      RadiusTextView mineTvHighConfigGameHeadVip = (RadiusTextView) rootView.findViewById(id);
      if (mineTvHighConfigGameHeadVip == null) {
        break missingId;
      }

      id = R.id.mine_tv_high_config_game_line;
      // No cast here, so a missing view is the only way this lookup can fail.
      View mineTvHighConfigGameLine = rootView.findViewById(id);
      if (mineTvHighConfigGameLine == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass. A root that holds every child but is
      // not a ConstraintLayout still fails here, with a ClassCastException.
      return new MineLayoutHighConfigGameHeadBinding((ConstraintLayout) rootView,
          mineTvHighConfigGameHeadBg, mineTvHighConfigGameHeadBottomMsg, mineTvHighConfigGameHeadBuy,
          mineTvHighConfigGameHeadTimeCount, mineTvHighConfigGameHeadTimeTip, mineTvHighConfigGameHeadTip,
          mineTvHighConfigGameHeadVip, mineTvHighConfigGameLine);
    }
    // getResourceName turns the numeric id into its qualified name of the form package:id/entry,
    // and that name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
