/*
 * Binds the top part of the my-game layout under a ConstraintLayout root: a more icon, a line view
 * and a number text. inflate hands the inflated root to bind, which finds the three children in
 * order and throws naming the first one it cannot find.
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

public final class MineLayoutMyGameTopBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView mineIvMyGameTopMoreIcon;

  /**
   * Held as a plain View, so any view type under this id is accepted.
   */
  @NonNull public final View mineTvDownloadTopLine;

  @NonNull public final TextView mineTvDownloadTopNum;

  private MineLayoutMyGameTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvMyGameTopMoreIcon, @NonNull View mineTvDownloadTopLine,
      @NonNull TextView mineTvDownloadTopNum) {
    this.rootView = rootView;
    this.mineIvMyGameTopMoreIcon = mineIvMyGameTopMoreIcon;
    this.mineTvDownloadTopLine = mineTvDownloadTopLine;
    this.mineTvDownloadTopNum = mineTvDownloadTopNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutMyGameTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMyGameTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.mine_layout_my_game_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMyGameTopBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mine_iv_my_game_top_more_icon;
      ImageView mineIvMyGameTopMoreIcon = (ImageView) rootView.findViewById(id);
      if (mineIvMyGameTopMoreIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_download_top_line;
      // There is no cast here, so this lookup can fail only by returning null, never by
      // ClassCastException.
      View mineTvDownloadTopLine = rootView.findViewById(id);
      if (mineTvDownloadTopLine == null) {
        break missingId;
      }

      id = R.id.mine_tv_download_top_num;
      // If this third lookup fails after the first two succeed, id holds mine_tv_download_top_num
      // and the error names it.
      TextView mineTvDownloadTopNum = (TextView) rootView.findViewById(id);
      if (mineTvDownloadTopNum == null) {
        break missingId;
      }

      return new MineLayoutMyGameTopBinding((ConstraintLayout) rootView, mineIvMyGameTopMoreIcon,
          mineTvDownloadTopLine, mineTvDownloadTopNum);
    }
    // Reached only after a break. id is the one lookup that returned null, since any earlier
    // failure would have left the block sooner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
