/*
 * Wraps the inflated mine_item_mall_dress_sub_title layout and keeps references to six of its
 * child views: a name text, a background, a status, a new tag, an owner gold label and an
 * ImageView. The inflate overloads create the view tree and hand its root to bind, which looks up
 * each child by id in a fixed order. A binding is built only when all six lookups succeed;
 * otherwise bind throws a NullPointerException naming the first id that was not found. Fields are
 * final and assigned once in the private constructor.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemMallDressSubTitleBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineIMallDressTitleNewTag;

  @NonNull
  public final RadiusTextView mineIMallDressTitleOwnerGold;

  @NonNull
  public final ImageView mineIvMallDressBoxTitle;

  @NonNull
  public final RadiusTextView mineTvMallDressTitleBg;

  @NonNull
  public final TextView mineTvMallDressTitleName;

  @NonNull
  public final RadiusTextView mineTvMallDressTitleStatus;

  private MineItemMallDressSubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineIMallDressTitleNewTag,
      @NonNull RadiusTextView mineIMallDressTitleOwnerGold,
      @NonNull ImageView mineIvMallDressBoxTitle, @NonNull RadiusTextView mineTvMallDressTitleBg,
      @NonNull TextView mineTvMallDressTitleName, @NonNull RadiusTextView mineTvMallDressTitleStatus) {
    this.rootView = rootView;
    this.mineIMallDressTitleNewTag = mineIMallDressTitleNewTag;
    this.mineIMallDressTitleOwnerGold = mineIMallDressTitleOwnerGold;
    this.mineIvMallDressBoxTitle = mineIvMallDressBoxTitle;
    this.mineTvMallDressTitleBg = mineTvMallDressTitleBg;
    this.mineTvMallDressTitleName = mineTvMallDressTitleName;
    this.mineTvMallDressTitleStatus = mineTvMallDressTitleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDressSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDressSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.mine_item_mall_dress_sub_title, parent, false);
    // Calling with attachToParent true and a null parent throws when addView is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallDressSubTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.mine_i_mall_dress_title_new_tag;
      // The lookup covers rootView and its whole subtree, not only direct children.
      RadiusTextView mineIMallDressTitleNewTag = rootView.findViewById(id);
      if (mineIMallDressTitleNewTag == null) {
        break missingId;
      }

      id = R.id.mine_i_mall_dress_title_owner_gold;
      RadiusTextView mineIMallDressTitleOwnerGold = rootView.findViewById(id);
      if (mineIMallDressTitleOwnerGold == null) {
        break missingId;
      }

      id = R.id.mine_iv_mall_dress_box_title;
      ImageView mineIvMallDressBoxTitle = rootView.findViewById(id);
      if (mineIvMallDressBoxTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_title_bg;
      RadiusTextView mineTvMallDressTitleBg = rootView.findViewById(id);
      if (mineTvMallDressTitleBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_title_name;
      TextView mineTvMallDressTitleName = rootView.findViewById(id);
      if (mineTvMallDressTitleName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_title_status;
      RadiusTextView mineTvMallDressTitleStatus = rootView.findViewById(id);
      if (mineTvMallDressTitleStatus == null) {
        // With several views absent the message names the earliest in this order, e.g. a missing
        // new tag hides a missing status.
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new MineItemMallDressSubTitleBinding((ConstraintLayout) rootView,
          mineIMallDressTitleNewTag, mineIMallDressTitleOwnerGold, mineIvMallDressBoxTitle,
          mineTvMallDressTitleBg, mineTvMallDressTitleName, mineTvMallDressTitleStatus);
    }
    // getResourceName gives the id's package:type/name form, so the message shows the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
