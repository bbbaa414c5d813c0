/*
 * Wraps the game_detial_item_h5_login layout: bind resolves six child views by ID under a
 * ConstraintLayout root and keeps them as public final fields. Both inflate overloads end in bind,
 * so any binding returned has all six references filled. A layout lacking one of the IDs yields an
 * exception instead of a partial binding.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDetialItemH5LoginBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RadiusImageView itemVirtualGameLoginIvAvatar;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final RadiusTextView tvH5LoginQuick;

  @NonNull
  public final TextView tvUserName;

  private GameDetialItemH5LoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RadiusImageView itemVirtualGameLoginIvAvatar,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvAccount,
      @NonNull RadiusTextView tvH5LoginQuick, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.itemVirtualGameLoginIvAvatar = itemVirtualGameLoginIvAvatar;
    this.llUserInfo = llUserInfo;
    this.tvAccount = tvAccount;
    this.tvH5LoginQuick = tvH5LoginQuick;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetialItemH5LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetialItemH5LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root even though attachToRoot is false.
    // Adding to the parent happens only when attachToParent is set, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.game_detial_item_h5_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetialItemH5LoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one reassigns id before the search, so a break leaves
    // id holding the first ID that was not found. For example, if img_delete exists but the avatar
    // ID does not, the message names the avatar ID and the later four views are never searched.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.item_virtual_game_login_iv_avatar;
      // findViewById searches the root's whole subtree. A match whose type differs from the cast
      // here raises ClassCastException rather than taking the missing-ID path.
      RadiusImageView itemVirtualGameLoginIvAvatar = (RadiusImageView) rootView.findViewById(id);
      if (itemVirtualGameLoginIvAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = (LinearLayout) rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_h5_login_quick;
      RadiusTextView tvH5LoginQuick = (RadiusTextView) rootView.findViewById(id);
      if (tvH5LoginQuick == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new GameDetialItemH5LoginBinding((ConstraintLayout) rootView, imgDelete,
          itemVirtualGameLoginIvAvatar, llUserInfo, tvAccount, tvH5LoginQuick, tvUserName);
    }
    // The numeric ID is turned back into its resource name only for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
