/*
 * Binds a mall dress box item under a ConstraintLayout root, exposing four RadiusTextViews, a
 * CommonAvatarView and a TextView as final fields. Both inflate overloads inflate the item layout,
 * optionally add it to a parent, and pass it to bind. bind checks the six ids in a fixed order and
 * returns a fully populated binding, or throws a NullPointerException naming the first id it could
 * not find. The binding holds no state beyond these view references, so it stays tied to the one
 * root it was built from.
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
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

public final class MineItemMallDressSubBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RadiusTextView; bind assigns whatever view carries this id to that type, so the
   * layout must use a compatible class there.
   */
  @NonNull
  public final RadiusTextView mineIMallDressBoxNewTag;

  @NonNull
  public final RadiusTextView mineIMallDressBoxOwnerGold;

  /**
   * Held as CommonAvatarView; the same type rule applies as for the other fields.
   */
  @NonNull
  public final CommonAvatarView mineIvMallDressBoxAvatar;

  @NonNull
  public final RadiusTextView mineTvMallDressBoxBg;

  @NonNull
  public final TextView mineTvMallDressBoxName;

  @NonNull
  public final RadiusTextView mineTvMallDressBoxStatus;

  /**
   * Only stores the six references after bind has checked each one for null.
   */
  private MineItemMallDressSubBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineIMallDressBoxNewTag,
      @NonNull RadiusTextView mineIMallDressBoxOwnerGold,
      @NonNull CommonAvatarView mineIvMallDressBoxAvatar,
      @NonNull RadiusTextView mineTvMallDressBoxBg, @NonNull TextView mineTvMallDressBoxName,
      @NonNull RadiusTextView mineTvMallDressBoxStatus) {
    this.rootView = rootView;
    this.mineIMallDressBoxNewTag = mineIMallDressBoxNewTag;
    this.mineIMallDressBoxOwnerGold = mineIMallDressBoxOwnerGold;
    this.mineIvMallDressBoxAvatar = mineIvMallDressBoxAvatar;
    this.mineTvMallDressBoxBg = mineTvMallDressBoxBg;
    this.mineTvMallDressBoxName = mineTvMallDressBoxName;
    this.mineTvMallDressBoxStatus = mineTvMallDressBoxStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDressSubBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDressSubBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, so bind and the
    // cast get the right view. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.mine_item_mall_dress_sub_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallDressSubBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Six lookups in order: new tag, owner gold, avatar, background, name, status. Example: if
    // only the avatar is missing, the two tags pass, the third lookup returns null, and the break
    // skips the last three.
    missingId: {
      id = R.id.mine_i_mall_dress_box_new_tag;
      RadiusTextView mineIMallDressBoxNewTag = rootView.findViewById(id);
      if (mineIMallDressBoxNewTag == null) {
        break missingId;
      }

      id = R.id.mine_i_mall_dress_box_owner_gold;
      RadiusTextView mineIMallDressBoxOwnerGold = rootView.findViewById(id);
      if (mineIMallDressBoxOwnerGold == null) {
        break missingId;
      }

      id = R.id.mine_iv_mall_dress_box_avatar;
      CommonAvatarView mineIvMallDressBoxAvatar = rootView.findViewById(id);
      if (mineIvMallDressBoxAvatar == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_box_bg;
      RadiusTextView mineTvMallDressBoxBg = rootView.findViewById(id);
      if (mineTvMallDressBoxBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_box_name;
      TextView mineTvMallDressBoxName = rootView.findViewById(id);
      if (mineTvMallDressBoxName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_box_status;
      RadiusTextView mineTvMallDressBoxStatus = rootView.findViewById(id);
      if (mineTvMallDressBoxStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of returning.
      return new MineItemMallDressSubBoxBinding((ConstraintLayout) rootView,
          mineIMallDressBoxNewTag, mineIMallDressBoxOwnerGold, mineIvMallDressBoxAvatar,
          mineTvMallDressBoxBg, mineTvMallDressBoxName, mineTvMallDressBoxStatus);
    }
    // Only reached through a break, so id is the first id whose lookup returned null, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with the resource name in the message, rather than later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
