/*
 * Binds the mine_item_timeout_temp_gold layout: a ConstraintLayout holding a title, a subtitle and
 * a line view. Both inflate overloads lead to bind. bind looks up the three children by id and
 * either returns a binding that holds all of them or throws a NullPointerException naming the
 * first id it could not find.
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

import com.mobile.minemodule.R;

public final class MineItemTimeoutTempGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View mineTvTimeoutTempGoldLine;

  @NonNull
  public final TextView mineTvTimeoutTempGoldSubtitle;

  @NonNull
  public final TextView mineTvTimeoutTempGoldTitle;

  private MineItemTimeoutTempGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mineTvTimeoutTempGoldLine,
      @NonNull TextView mineTvTimeoutTempGoldSubtitle,
      @NonNull TextView mineTvTimeoutTempGoldTitle) {
    this.rootView = rootView;
    this.mineTvTimeoutTempGoldLine = mineTvTimeoutTempGoldLine;
    this.mineTvTimeoutTempGoldSubtitle = mineTvTimeoutTempGoldSubtitle;
    this.mineTvTimeoutTempGoldTitle = mineTvTimeoutTempGoldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static MineItemTimeoutTempGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTimeoutTempGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_timeout_temp_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTimeoutTempGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in the order line, subtitle, title; the first missing view leaves its id set here
    // for the error message.
    missingId: {
      id = R.id.mine_tv_timeout_temp_gold_line;
      View mineTvTimeoutTempGoldLine = rootView.findViewById(id);
      if (mineTvTimeoutTempGoldLine == null) {
        break missingId;
      }

      id = R.id.mine_tv_timeout_temp_gold_subtitle;
      TextView mineTvTimeoutTempGoldSubtitle = rootView.findViewById(id);
      if (mineTvTimeoutTempGoldSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_timeout_temp_gold_title;
      TextView mineTvTimeoutTempGoldTitle = rootView.findViewById(id);
      if (mineTvTimeoutTempGoldTitle == null) {
        break missingId;
      }

      return new MineItemTimeoutTempGoldBinding((ConstraintLayout) rootView,
          mineTvTimeoutTempGoldLine, mineTvTimeoutTempGoldSubtitle,
          mineTvTimeoutTempGoldTitle);
    }
    // Converts the failing numeric id to its full resource name, so the exception message shows
    // the view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
