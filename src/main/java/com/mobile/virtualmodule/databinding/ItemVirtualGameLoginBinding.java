/*
 * Binds the item_virtual_game_login layout to six required child views plus its ConstraintLayout
 * root. inflate builds the views and always hands them to bind, which checks the children in a
 * fixed order and either returns a fully filled holder or throws, so no partly bound instance
 * exists. The fields are final, so a holder stays tied to the one view tree it was built from.
 */
package com.mobile.virtualmodule.databinding;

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
import com.mobile.virtualmodule.R;

public final class ItemVirtualGameLoginBinding implements ViewBinding {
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

  private ItemVirtualGameLoginBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVirtualGameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualGameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root; a parent, if given, only supplies
    // layout params. Because the root is added to the parent by hand afterwards, attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_virtual_game_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualGameLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_delete, item_virtual_game_login_iv_avatar, ll_user_info,
    // tv_account, tv_h5_login_quick, tv_user_name, and id is overwritten before each one. For
    // example, if tv_account is missing, the earlier three succeed, id holds R.id.tv_account, and
    // the later ids are never checked.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.item_virtual_game_login_iv_avatar;
      RadiusImageView itemVirtualGameLoginIvAvatar = rootView.findViewById(id);
      if (itemVirtualGameLoginIvAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_h5_login_quick;
      RadiusTextView tvH5LoginQuick = rootView.findViewById(id);
      if (tvH5LoginQuick == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id exception.
      return new ItemVirtualGameLoginBinding((ConstraintLayout) rootView, imgDelete,
          itemVirtualGameLoginIvAvatar, llUserInfo, tvAccount, tvH5LoginQuick, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
