/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its icon, border, name and tag views
 * as final fields. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each child by ID and builds the instance through the private constructor. bind can also
 * be called directly on a view that is already inflated. Once built, the instance holds only these
 * view references and keeps no other state.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineItemUserLevelUpAwardCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineSdvUserLevelUpAwardCIcon;

  @NonNull
  public final RadiusTextView mineTvUserLevelUpAwardCBorder;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvUserLevelUpAwardCName;

  @NonNull
  public final RadiusTextView mineTvUserLevelUpAwardCTag;

  private MineItemUserLevelUpAwardCBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineSdvUserLevelUpAwardCIcon,
      @NonNull RadiusTextView mineTvUserLevelUpAwardCBorder,
      @NonNull NewExcludeFontPaddingTextView mineTvUserLevelUpAwardCName,
      @NonNull RadiusTextView mineTvUserLevelUpAwardCTag) {
    this.rootView = rootView;
    this.mineSdvUserLevelUpAwardCIcon = mineSdvUserLevelUpAwardCIcon;
    this.mineTvUserLevelUpAwardCBorder = mineTvUserLevelUpAwardCBorder;
    this.mineTvUserLevelUpAwardCName = mineTvUserLevelUpAwardCName;
    this.mineTvUserLevelUpAwardCTag = mineTvUserLevelUpAwardCTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemUserLevelUpAwardCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemUserLevelUpAwardCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build the root's layout params from
    // the parent without attaching it; attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.mine_item_user_level_up_award_c, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemUserLevelUpAwardCBinding bind(@NonNull View rootView) {
    // Each lookup sets this before calling findViewById, so after a break it still holds the ID of
    // the view that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below. Lookups run in a fixed order: icon, border, name, tag. If both icon and tag are
    // absent, the icon's ID is the one reported.
    missingId: {
      id = R.id.mine_sdv_user_level_up_award_c_icon;
      SimpleDraweeView mineSdvUserLevelUpAwardCIcon = (SimpleDraweeView) rootView.findViewById(id);
      if (mineSdvUserLevelUpAwardCIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_c_border;
      RadiusTextView mineTvUserLevelUpAwardCBorder = (RadiusTextView) rootView.findViewById(id);
      if (mineTvUserLevelUpAwardCBorder == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_c_name;
      NewExcludeFontPaddingTextView mineTvUserLevelUpAwardCName = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
      if (mineTvUserLevelUpAwardCName == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_c_tag;
      RadiusTextView mineTvUserLevelUpAwardCTag = (RadiusTextView) rootView.findViewById(id);
      if (mineTvUserLevelUpAwardCTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MineItemUserLevelUpAwardCBinding((ConstraintLayout) rootView,
          mineSdvUserLevelUpAwardCIcon, mineTvUserLevelUpAwardCBorder, mineTvUserLevelUpAwardCName,
          mineTvUserLevelUpAwardCTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
