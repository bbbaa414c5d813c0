/*
 * Wraps the region-choice dialog layout so callers can reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads inflate game_dialog_choose_region and hand
 * the root to bind. bind finds the list, cancel, confirm and title views once, builds the object,
 * and fails fast if any of them is absent. bind can also wrap a root that was inflated elsewhere,
 * as long as it has the same ids and a FrameLayout root.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogChooseRegionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Region list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView gameRcvDetailChooseRegionList;

  @NonNull
  public final RadiusTextView gameTvDetailChooseRegionCancel;

  @NonNull
  public final TextView gameTvDetailChooseRegionComfirm;

  @NonNull
  public final TextView gameTvDetailChooseRegionTitle;

  private GameDialogChooseRegionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView gameRcvDetailChooseRegionList,
      @NonNull RadiusTextView gameTvDetailChooseRegionCancel,
      @NonNull TextView gameTvDetailChooseRegionComfirm,
      @NonNull TextView gameTvDetailChooseRegionTitle) {
    this.rootView = rootView;
    this.gameRcvDetailChooseRegionList = gameRcvDetailChooseRegionList;
    this.gameTvDetailChooseRegionCancel = gameTvDetailChooseRegionCancel;
    this.gameTvDetailChooseRegionComfirm = gameTvDetailChooseRegionComfirm;
    this.gameTvDetailChooseRegionTitle = gameTvDetailChooseRegionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater, so the parent only supplies layout params;
    // attaching is done by hand below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.game_dialog_choose_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogChooseRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the first absent view
    // in the order list, cancel, confirm, title.
    missingId: {
      id = R.id.game_rcv_detail_choose_region_list;
      RecyclerView gameRcvDetailChooseRegionList = rootView.findViewById(id);
      if (gameRcvDetailChooseRegionList == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_choose_region_cancel;
      RadiusTextView gameTvDetailChooseRegionCancel = rootView.findViewById(id);
      if (gameTvDetailChooseRegionCancel == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_choose_region_comfirm;
      TextView gameTvDetailChooseRegionComfirm = rootView.findViewById(id);
      if (gameTvDetailChooseRegionComfirm == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_choose_region_title;
      TextView gameTvDetailChooseRegionTitle = rootView.findViewById(id);
      if (gameTvDetailChooseRegionTitle == null) {
        break missingId;
      }

      return new GameDialogChooseRegionBinding((FrameLayout) rootView,
          gameRcvDetailChooseRegionList, gameTvDetailChooseRegionCancel,
          gameTvDetailChooseRegionComfirm, gameTvDetailChooseRegionTitle);
    }
    // Example: with only the cancel view absent, id still holds
    // R.id.game_tv_detail_choose_region_cancel, and the message ends with that resource's full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
