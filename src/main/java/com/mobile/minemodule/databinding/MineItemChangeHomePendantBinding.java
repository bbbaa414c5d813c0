/*
 * Inflates or adopts the mine_item_change_home_pendant layout and exposes its root
 * ConstraintLayout and seven children as typed fields. Five of the children are RadiusTextViews,
 * one is a plain TextView and one is a Fresco SimpleDraweeView. Both inflate overloads hand the
 * new tree to bind. bind looks up the seven IDs one after another and stops at the first miss, so
 * an instance is only ever built with every field non-null. The type and order of the lookups must
 * match the layout. A view whose ID exists but has a different class fails at the assignment with
 * ClassCastException, not with the missing-view error.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemChangeHomePendantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvChangeHomePendantBottomBg;

  @NonNull
  public final RadiusTextView mineTvChangeHomePendantCheckBg;

  @NonNull
  public final RadiusTextView mineTvChangeHomePendantItemOwner;

  @NonNull
  public final TextView mineTvChangeHomePendantName;

  @NonNull
  public final SimpleDraweeView mineTvChangeHomePendantPic;

  @NonNull
  public final RadiusTextView mineTvChangeHomePendantTag;

  @NonNull
  public final RadiusTextView mineTvChangeHomePendantTopBg;

  /**
   * Stores the views exactly as bind passes them; being private, no other code can build a partly
   * filled binding.
   */
  private MineItemChangeHomePendantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineTvChangeHomePendantBottomBg,
      @NonNull RadiusTextView mineTvChangeHomePendantCheckBg,
      @NonNull RadiusTextView mineTvChangeHomePendantItemOwner,
      @NonNull TextView mineTvChangeHomePendantName,
      @NonNull SimpleDraweeView mineTvChangeHomePendantPic,
      @NonNull RadiusTextView mineTvChangeHomePendantTag,
      @NonNull RadiusTextView mineTvChangeHomePendantTopBg) {
    this.rootView = rootView;
    this.mineTvChangeHomePendantBottomBg = mineTvChangeHomePendantBottomBg;
    this.mineTvChangeHomePendantCheckBg = mineTvChangeHomePendantCheckBg;
    this.mineTvChangeHomePendantItemOwner = mineTvChangeHomePendantItemOwner;
    this.mineTvChangeHomePendantName = mineTvChangeHomePendantName;
    this.mineTvChangeHomePendantPic = mineTvChangeHomePendantPic;
    this.mineTvChangeHomePendantTag = mineTvChangeHomePendantTag;
    this.mineTvChangeHomePendantTopBg = mineTvChangeHomePendantTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static MineItemChangeHomePendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout parameters; the view joins the parent solely
   * through the addView call, which needs a non-null parent.
   */
  @NonNull
  public static MineItemChangeHomePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_change_home_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemChangeHomePendantBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the error path below can report which view was
    // absent.
    int id;
    // A break from any check leaves this labeled block and falls through to the exception,
    // skipping the constructor.
    missingId: {
      id = R.id.mine_tv_change_home_pendant_bottom_bg;
      RadiusTextView mineTvChangeHomePendantBottomBg = rootView.findViewById(id);
      if (mineTvChangeHomePendantBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_check_bg;
      RadiusTextView mineTvChangeHomePendantCheckBg = rootView.findViewById(id);
      if (mineTvChangeHomePendantCheckBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_item_owner;
      RadiusTextView mineTvChangeHomePendantItemOwner = rootView.findViewById(id);
      if (mineTvChangeHomePendantItemOwner == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_name;
      TextView mineTvChangeHomePendantName = rootView.findViewById(id);
      if (mineTvChangeHomePendantName == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_pic;
      SimpleDraweeView mineTvChangeHomePendantPic = rootView.findViewById(id);
      if (mineTvChangeHomePendantPic == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_tag;
      RadiusTextView mineTvChangeHomePendantTag = rootView.findViewById(id);
      if (mineTvChangeHomePendantTag == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_top_bg;
      RadiusTextView mineTvChangeHomePendantTopBg = rootView.findViewById(id);
      if (mineTvChangeHomePendantTopBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new MineItemChangeHomePendantBinding((ConstraintLayout) rootView,
          mineTvChangeHomePendantBottomBg, mineTvChangeHomePendantCheckBg,
          mineTvChangeHomePendantItemOwner, mineTvChangeHomePendantName, mineTvChangeHomePendantPic,
          mineTvChangeHomePendantTag, mineTvChangeHomePendantTopBg);
    }
    // For example, if the pic view is absent, the first four lookups succeed, id then holds
    // R.id.mine_tv_change_home_pendant_pic, and the message ends with
    // id/mine_tv_change_home_pendant_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
