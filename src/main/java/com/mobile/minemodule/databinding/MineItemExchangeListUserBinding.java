/*
 * Binds the exchange-list user row layout to typed fields: one avatar view and two text views
 * under a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required child by ID in a fixed order and builds the holder only when all three are
 * found, so every public field is set once and is never null afterwards.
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

import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

public final class MineItemExchangeListUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineCavExchangeListUserAvatar;

  @NonNull
  public final TextView mineTvExchangeListUserName;

  @NonNull
  public final TextView mineTvExchangeListUserType;

  private MineItemExchangeListUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView mineCavExchangeListUserAvatar,
      @NonNull TextView mineTvExchangeListUserName, @NonNull TextView mineTvExchangeListUserType) {
    this.rootView = rootView;
    this.mineCavExchangeListUserAvatar = mineCavExchangeListUserAvatar;
    this.mineTvExchangeListUserName = mineTvExchangeListUserName;
    this.mineTvExchangeListUserType = mineTvExchangeListUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemExchangeListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and passing false keeps
    // the parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemExchangeListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root rather than the parent, and bind
    // needs that root; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.mine_item_exchange_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemExchangeListUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.mine_cav_exchange_list_user_avatar;
      CommonAvatarView mineCavExchangeListUserAvatar = rootView.findViewById(id);
      if (mineCavExchangeListUserAvatar == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_user_name;
      TextView mineTvExchangeListUserName = rootView.findViewById(id);
      if (mineTvExchangeListUserName == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_user_type;
      TextView mineTvExchangeListUserType = rootView.findViewById(id);
      if (mineTvExchangeListUserType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MineItemExchangeListUserBinding((ConstraintLayout) rootView,
          mineCavExchangeListUserAvatar, mineTvExchangeListUserName, mineTvExchangeListUserType);
    }
    // id still holds the ID of the lookup that failed, because each step stores its ID before
    // searching; for example, if the avatar is found but the name text is not, the message names
    // the name text's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
