/*
 * Wraps the inflated mine_item_mall_dress_sub_pendant layout and keeps references to six child
 * views, one of them a Fresco SimpleDraweeView for the pendant image. The inflate overloads
 * inflate the layout and pass its root to bind; bind can also be called directly on a view that
 * already holds this layout. bind finds each child by id in a fixed order and either returns a
 * fully populated binding or throws, naming the first missing id, so no instance ever has a
 * missing view field.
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

public final class MineItemMallDressSubPendantBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineIMallDressPendantNewTag;

  @NonNull
  public final RadiusTextView mineIMallDressPendantOwnerGold;

  /**
   * Fresco image view, unlike the chat and title bindings, which hold a plain ImageView in this
   * slot.
   */
  @NonNull
  public final SimpleDraweeView mineIvMallDressPendant;

  @NonNull
  public final RadiusTextView mineTvMallDressPendantBg;

  @NonNull
  public final TextView mineTvMallDressPendantName;

  @NonNull
  public final RadiusTextView mineTvMallDressPendantStatus;

  private MineItemMallDressSubPendantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineIMallDressPendantNewTag,
      @NonNull RadiusTextView mineIMallDressPendantOwnerGold,
      @NonNull SimpleDraweeView mineIvMallDressPendant,
      @NonNull RadiusTextView mineTvMallDressPendantBg,
      @NonNull TextView mineTvMallDressPendantName,
      @NonNull RadiusTextView mineTvMallDressPendantStatus) {
    this.rootView = rootView;
    this.mineIMallDressPendantNewTag = mineIMallDressPendantNewTag;
    this.mineIMallDressPendantOwnerGold = mineIMallDressPendantOwnerGold;
    this.mineIvMallDressPendant = mineIvMallDressPendant;
    this.mineTvMallDressPendantBg = mineTvMallDressPendantBg;
    this.mineTvMallDressPendantName = mineTvMallDressPendantName;
    this.mineTvMallDressPendantStatus = mineTvMallDressPendantStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDressSubPendantBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDressSubPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so root stays the layout
    // root and bind searches the right tree; parent still supplies layout params.
    View root = inflater.inflate(R.layout.mine_item_mall_dress_sub_pendant, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallDressSubPendantBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.mine_i_mall_dress_pendant_new_tag;
      // findViewById also matches the root itself and any nested descendant with this id.
      RadiusTextView mineIMallDressPendantNewTag = rootView.findViewById(id);
      if (mineIMallDressPendantNewTag == null) {
        break missingId;
      }

      id = R.id.mine_i_mall_dress_pendant_owner_gold;
      RadiusTextView mineIMallDressPendantOwnerGold = rootView.findViewById(id);
      if (mineIMallDressPendantOwnerGold == null) {
        break missingId;
      }

      id = R.id.mine_iv_mall_dress_pendant;
      SimpleDraweeView mineIvMallDressPendant = rootView.findViewById(id);
      if (mineIvMallDressPendant == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_pendant_bg;
      RadiusTextView mineTvMallDressPendantBg = rootView.findViewById(id);
      if (mineTvMallDressPendantBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_pendant_name;
      TextView mineTvMallDressPendantName = rootView.findViewById(id);
      if (mineTvMallDressPendantName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_pendant_status;
      RadiusTextView mineTvMallDressPendantStatus = rootView.findViewById(id);
      if (mineTvMallDressPendantStatus == null) {
        // If, say, only the name view is absent, the four earlier lookups succeed and id still
        // holds the name's id when the block is left.
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new MineItemMallDressSubPendantBinding((ConstraintLayout) rootView,
          mineIMallDressPendantNewTag, mineIMallDressPendantOwnerGold, mineIvMallDressPendant,
          mineTvMallDressPendantBg, mineTvMallDressPendantName, mineTvMallDressPendantStatus);
    }
    // getResourceName resolves the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
