/*
 * Keeps direct, typed references to the views of the mine_dialog_timeout_temp_gold_detail layout,
 * so callers can reach them without their own id lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind resolves each id in a fixed order and
 * passes the results to the private constructor. A binding is only created once every listed view
 * has been found, so its fields can be read without null checks.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.minemodule.R;

public final class MineDialogTimeoutTempGoldDetailBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final EmptyView mineEvTimeoutGoldDetailLoadig;

  @NonNull
  public final ImageView mineIvTimeoutGoldDetailClose;

  @NonNull
  public final View mineIvTimeoutGoldDetailCloseMark;

  @NonNull
  public final ImageView mineIvTimeoutGoldDetailTipIcon;

  @NonNull
  public final RecyclerView mineRcvTimeoutGoldDetailList;

  @NonNull
  public final TextView mineTvTimeoutGoldDetailBottomTip;

  @NonNull
  public final TextView mineTvTimeoutGoldDetailListEmpty;

  @NonNull
  public final TextView mineTvTimeoutGoldDetailTitle;

  @NonNull
  public final TextView mineTvTimeoutGoldDetailTopTip;

  /**
   * Private, and bind calls it only after every lookup has returned non-null. That is what makes
   * the NonNull annotations on the fields true.
   */
  private MineDialogTimeoutTempGoldDetailBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull EmptyView mineEvTimeoutGoldDetailLoadig,
      @NonNull ImageView mineIvTimeoutGoldDetailClose,
      @NonNull View mineIvTimeoutGoldDetailCloseMark,
      @NonNull ImageView mineIvTimeoutGoldDetailTipIcon,
      @NonNull RecyclerView mineRcvTimeoutGoldDetailList,
      @NonNull TextView mineTvTimeoutGoldDetailBottomTip,
      @NonNull TextView mineTvTimeoutGoldDetailListEmpty,
      @NonNull TextView mineTvTimeoutGoldDetailTitle, @NonNull TextView mineTvTimeoutGoldDetailTopTip) {
    this.rootView = rootView;
    this.mineEvTimeoutGoldDetailLoadig = mineEvTimeoutGoldDetailLoadig;
    this.mineIvTimeoutGoldDetailClose = mineIvTimeoutGoldDetailClose;
    this.mineIvTimeoutGoldDetailCloseMark = mineIvTimeoutGoldDetailCloseMark;
    this.mineIvTimeoutGoldDetailTipIcon = mineIvTimeoutGoldDetailTipIcon;
    this.mineRcvTimeoutGoldDetailList = mineRcvTimeoutGoldDetailList;
    this.mineTvTimeoutGoldDetailBottomTip = mineTvTimeoutGoldDetailBottomTip;
    this.mineTvTimeoutGoldDetailListEmpty = mineTvTimeoutGoldDetailListEmpty;
    this.mineTvTimeoutGoldDetailTitle = mineTvTimeoutGoldDetailTitle;
    this.mineTvTimeoutGoldDetailTopTip = mineTvTimeoutGoldDetailTopTip;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogTimeoutTempGoldDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-based layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogTimeoutTempGoldDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Attaching is left to addView
    // below so that inflate returns the layout's own root, which bind needs. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mine_dialog_timeout_temp_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogTimeoutTempGoldDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. The first null result breaks out of this block, so
    // id still holds the missing view's id and later ids are never searched. For example, if the
    // tip icon lookup returns null, the loading, close and close-mark views were already found,
    // the list and the text views are skipped, and the error names the tip icon id.
    missingId: {
      id = R.id.mine_ev_timeout_gold_detail_loadig;
      // findViewById checks the root itself and then its descendants. The assignment casts the
      // result to EmptyView, so a view of another class with this id throws ClassCastException
      // rather than reaching the null check.
      EmptyView mineEvTimeoutGoldDetailLoadig = rootView.findViewById(id);
      if (mineEvTimeoutGoldDetailLoadig == null) {
        break missingId;
      }

      id = R.id.mine_iv_timeout_gold_detail_close;
      ImageView mineIvTimeoutGoldDetailClose = rootView.findViewById(id);
      if (mineIvTimeoutGoldDetailClose == null) {
        break missingId;
      }

      id = R.id.mine_iv_timeout_gold_detail_close_mark;
      View mineIvTimeoutGoldDetailCloseMark = rootView.findViewById(id);
      if (mineIvTimeoutGoldDetailCloseMark == null) {
        break missingId;
      }

      id = R.id.mine_iv_timeout_gold_detail_tip_icon;
      ImageView mineIvTimeoutGoldDetailTipIcon = rootView.findViewById(id);
      if (mineIvTimeoutGoldDetailTipIcon == null) {
        break missingId;
      }

      id = R.id.mine_rcv_timeout_gold_detail_list;
      RecyclerView mineRcvTimeoutGoldDetailList = rootView.findViewById(id);
      if (mineRcvTimeoutGoldDetailList == null) {
        break missingId;
      }

      id = R.id.mine_tv_timeout_gold_detail_bottom_tip;
      TextView mineTvTimeoutGoldDetailBottomTip = rootView.findViewById(id);
      if (mineTvTimeoutGoldDetailBottomTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_timeout_gold_detail_list_empty;
      TextView mineTvTimeoutGoldDetailListEmpty = rootView.findViewById(id);
      if (mineTvTimeoutGoldDetailListEmpty == null) {
        break missingId;
      }

      id = R.id.mine_tv_timeout_gold_detail_title;
      TextView mineTvTimeoutGoldDetailTitle = rootView.findViewById(id);
      if (mineTvTimeoutGoldDetailTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_timeout_gold_detail_top_tip;
      TextView mineTvTimeoutGoldDetailTopTip = rootView.findViewById(id);
      if (mineTvTimeoutGoldDetailTopTip == null) {
        break missingId;
      }

      // The root is cast too, so bind also needs the passed view to be a RadiusConstraintLayout.
      // Any other root type throws ClassCastException here, even when every id was found.
      return new MineDialogTimeoutTempGoldDetailBinding((RadiusConstraintLayout) rootView,
          mineEvTimeoutGoldDetailLoadig, mineIvTimeoutGoldDetailClose,
          mineIvTimeoutGoldDetailCloseMark, mineIvTimeoutGoldDetailTipIcon,
          mineRcvTimeoutGoldDetailList, mineTvTimeoutGoldDetailBottomTip,
          mineTvTimeoutGoldDetailListEmpty, mineTvTimeoutGoldDetailTitle,
          mineTvTimeoutGoldDetailTopTip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/mine_iv_timeout_gold_detail_tip_icon rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
