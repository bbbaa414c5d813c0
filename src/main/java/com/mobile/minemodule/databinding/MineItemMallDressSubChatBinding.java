/*
 * Wraps the inflated mine_item_mall_dress_sub_chat layout and keeps direct references to six of
 * its child views, so callers do not repeat view lookups. An instance comes from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or from bind called on a
 * view inflated elsewhere. bind looks up each child by id in a fixed order and builds the object
 * only when all six are found; otherwise it throws, naming the first id it could not find. Every
 * field is final, so a binding stays tied to the views it was built from.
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

public final class MineItemMallDressSubChatBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineIMallDressChatNewTag;

  @NonNull
  public final RadiusTextView mineIMallDressChatOwnerGold;

  @NonNull
  public final ImageView mineIvMallDressBoxChat;

  @NonNull
  public final RadiusTextView mineTvMallDressChatBg;

  @NonNull
  public final TextView mineTvMallDressChatName;

  @NonNull
  public final RadiusTextView mineTvMallDressChatStatus;

  private MineItemMallDressSubChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineIMallDressChatNewTag,
      @NonNull RadiusTextView mineIMallDressChatOwnerGold, @NonNull ImageView mineIvMallDressBoxChat,
      @NonNull RadiusTextView mineTvMallDressChatBg, @NonNull TextView mineTvMallDressChatName,
      @NonNull RadiusTextView mineTvMallDressChatStatus) {
    this.rootView = rootView;
    this.mineIMallDressChatNewTag = mineIMallDressChatNewTag;
    this.mineIMallDressChatOwnerGold = mineIMallDressChatOwnerGold;
    this.mineIvMallDressBoxChat = mineIvMallDressBoxChat;
    this.mineTvMallDressChatBg = mineTvMallDressChatBg;
    this.mineTvMallDressChatName = mineTvMallDressChatName;
    this.mineTvMallDressChatStatus = mineTvMallDressChatStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDressSubChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDressSubChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached, so root is the layout's own root and not the parent; attaching happens below
    // instead.
    View root = inflater.inflate(R.layout.mine_item_mall_dress_sub_chat, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallDressSubChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.mine_i_mall_dress_chat_new_tag;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth
      // in the layout.
      RadiusTextView mineIMallDressChatNewTag = rootView.findViewById(id);
      if (mineIMallDressChatNewTag == null) {
        break missingId;
      }

      id = R.id.mine_i_mall_dress_chat_owner_gold;
      RadiusTextView mineIMallDressChatOwnerGold = rootView.findViewById(id);
      if (mineIMallDressChatOwnerGold == null) {
        break missingId;
      }

      id = R.id.mine_iv_mall_dress_box_chat;
      ImageView mineIvMallDressBoxChat = rootView.findViewById(id);
      if (mineIvMallDressBoxChat == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_chat_bg;
      RadiusTextView mineTvMallDressChatBg = rootView.findViewById(id);
      if (mineTvMallDressChatBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_chat_name;
      TextView mineTvMallDressChatName = rootView.findViewById(id);
      if (mineTvMallDressChatName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_dress_chat_status;
      RadiusTextView mineTvMallDressChatStatus = rootView.findViewById(id);
      if (mineTvMallDressChatStatus == null) {
        // Lookup order decides the error: if both the new tag and the status views are absent, the
        // new tag's id is the one reported.
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new MineItemMallDressSubChatBinding((ConstraintLayout) rootView,
          mineIMallDressChatNewTag, mineIMallDressChatOwnerGold, mineIvMallDressBoxChat,
          mineTvMallDressChatBg, mineTvMallDressChatName, mineTvMallDressChatStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
