/*
 * Binds the mine_item_temp_card layout, whose root is a RadiusConstraintLayout holding a title, a
 * subtitle and a RadiusTextView action. Callers either inflate through one of the inflate
 * overloads or wrap an existing view with bind. Both paths end in bind, which resolves the three
 * children by id and only then builds the binding. getRoot returns the card root so a caller can
 * add it to a container.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemTempCardBinding implements ViewBinding {
  /**
   * Typed as RadiusConstraintLayout rather than a platform layout, so the cast in bind fails
   * unless the layout's root is that widget.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvTempCardSubAction;

  @NonNull
  public final TextView mineTvTempCardSubSubtitle;

  @NonNull
  public final TextView mineTvTempCardSubTitle;

  private MineItemTempCardBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView mineTvTempCardSubAction,
      @NonNull TextView mineTvTempCardSubSubtitle, @NonNull TextView mineTvTempCardSubTitle) {
    this.rootView = rootView;
    this.mineTvTempCardSubAction = mineTvTempCardSubAction;
    this.mineTvTempCardSubSubtitle = mineTvTempCardSubSubtitle;
    this.mineTvTempCardSubTitle = mineTvTempCardSubTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, which leaves the root without
   * layout params from any container.
   */
  @NonNull
  public static MineItemTempCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTempCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_temp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTempCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The action view is checked first, then the subtitle, then the title; the first missing one
    // ends the search, and its id is reported below.
    missingId: {
      id = R.id.mine_tv_temp_card_sub_action;
      RadiusTextView mineTvTempCardSubAction = rootView.findViewById(id);
      if (mineTvTempCardSubAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_temp_card_sub_subtitle;
      TextView mineTvTempCardSubSubtitle = rootView.findViewById(id);
      if (mineTvTempCardSubSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_temp_card_sub_title;
      TextView mineTvTempCardSubTitle = rootView.findViewById(id);
      if (mineTvTempCardSubTitle == null) {
        break missingId;
      }

      return new MineItemTempCardBinding((RadiusConstraintLayout) rootView,
          mineTvTempCardSubAction, mineTvTempCardSubSubtitle, mineTvTempCardSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
