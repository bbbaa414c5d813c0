/*
 * Holds direct references to the views of the item_like_msg layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each of twelve child views by id and passes them, with the root, to the private
 * constructor. If a lookup returns null, bind stops and throws a NullPointerException naming the
 * id that failed, so no instance is ever made with a missing view. An instance keeps no state
 * beyond its final fields, and getRoot returns the same root for its whole life.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;

/**
 * 点赞信息
 */
public final class ItemLikeMsgBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView itemIvLikeMsgDelete;

  @NonNull public final RadiusImageView itemIvLikeMsgIcon;

  @NonNull public final ImageView itemIvLikeMsgLike;

  @NonNull public final Space itemIvLikeMsgUserEndSpace;

  @NonNull public final UserIDLabelLifelongView itemIvLikeMsgUserLifelongStatus;

  @NonNull public final UserIDLabelView itemIvLikeMsgUserVip;

  @NonNull public final TextView itemTvLikeMsgContent;

  @NonNull public final RadiusTextView itemTvLikeMsgSubcontent;

  @NonNull public final TextView itemTvLikeMsgSubtitle;

  @NonNull public final TextView itemTvLikeMsgTime;

  @NonNull public final TextView itemVLikeMsgName;

  @NonNull public final View itemVLikeMsgTag;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null by then.
   */
  private ItemLikeMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvLikeMsgDelete, @NonNull RadiusImageView itemIvLikeMsgIcon,
      @NonNull ImageView itemIvLikeMsgLike, @NonNull Space itemIvLikeMsgUserEndSpace,
      @NonNull UserIDLabelLifelongView itemIvLikeMsgUserLifelongStatus,
      @NonNull UserIDLabelView itemIvLikeMsgUserVip, @NonNull TextView itemTvLikeMsgContent,
      @NonNull RadiusTextView itemTvLikeMsgSubcontent, @NonNull TextView itemTvLikeMsgSubtitle,
      @NonNull TextView itemTvLikeMsgTime, @NonNull TextView itemVLikeMsgName,
      @NonNull View itemVLikeMsgTag) {
    this.rootView = rootView;
    this.itemIvLikeMsgDelete = itemIvLikeMsgDelete;
    this.itemIvLikeMsgIcon = itemIvLikeMsgIcon;
    this.itemIvLikeMsgLike = itemIvLikeMsgLike;
    this.itemIvLikeMsgUserEndSpace = itemIvLikeMsgUserEndSpace;
    this.itemIvLikeMsgUserLifelongStatus = itemIvLikeMsgUserLifelongStatus;
    this.itemIvLikeMsgUserVip = itemIvLikeMsgUserVip;
    this.itemTvLikeMsgContent = itemTvLikeMsgContent;
    this.itemTvLikeMsgSubcontent = itemTvLikeMsgSubcontent;
    this.itemTvLikeMsgSubtitle = itemTvLikeMsgSubtitle;
    this.itemTvLikeMsgTime = itemTvLikeMsgTime;
    this.itemVLikeMsgName = itemVLikeMsgName;
    this.itemVLikeMsgTag = itemVLikeMsgTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent; attaching is done separately below. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.item_like_msg, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each break jumps past the return to the throw, and id still holds the value assigned just
    // before the lookup that failed. For example, if the first two views exist but
    // item_iv_like_msg_like does not, the third check breaks and the message names that id.
    missingId: {
      id = R.id.item_iv_like_msg_delete;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the check; only one view is returned per id.
      ImageView itemIvLikeMsgDelete = rootView.findViewById(id);
      if (itemIvLikeMsgDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_like_msg_icon;
      RadiusImageView itemIvLikeMsgIcon = rootView.findViewById(id);
      if (itemIvLikeMsgIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_like_msg_like;
      ImageView itemIvLikeMsgLike = rootView.findViewById(id);
      if (itemIvLikeMsgLike == null) {
        break missingId;
      }

      id = R.id.item_iv_like_msg_user_end_space;
      Space itemIvLikeMsgUserEndSpace = rootView.findViewById(id);
      if (itemIvLikeMsgUserEndSpace == null) {
        break missingId;
      }

      id = R.id.item_iv_like_msg_user_lifelong_status;
      UserIDLabelLifelongView itemIvLikeMsgUserLifelongStatus = rootView.findViewById(id);
      if (itemIvLikeMsgUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.item_iv_like_msg_user_vip;
      UserIDLabelView itemIvLikeMsgUserVip = rootView.findViewById(id);
      if (itemIvLikeMsgUserVip == null) {
        break missingId;
      }

      id = R.id.item_tv_like_msg_content;
      TextView itemTvLikeMsgContent = rootView.findViewById(id);
      if (itemTvLikeMsgContent == null) {
        break missingId;
      }

      id = R.id.item_tv_like_msg_subcontent;
      RadiusTextView itemTvLikeMsgSubcontent = rootView.findViewById(id);
      if (itemTvLikeMsgSubcontent == null) {
        break missingId;
      }

      id = R.id.item_tv_like_msg_subtitle;
      TextView itemTvLikeMsgSubtitle = rootView.findViewById(id);
      if (itemTvLikeMsgSubtitle == null) {
        break missingId;
      }

      id = R.id.item_tv_like_msg_time;
      TextView itemTvLikeMsgTime = rootView.findViewById(id);
      if (itemTvLikeMsgTime == null) {
        break missingId;
      }

      id = R.id.item_v_like_msg_name;
      TextView itemVLikeMsgName = rootView.findViewById(id);
      if (itemVLikeMsgName == null) {
        break missingId;
      }

      id = R.id.item_v_like_msg_tag;
      View itemVLikeMsgTag = rootView.findViewById(id);
      if (itemVLikeMsgTag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ItemLikeMsgBinding((ConstraintLayout) rootView, itemIvLikeMsgDelete,
          itemIvLikeMsgIcon, itemIvLikeMsgLike, itemIvLikeMsgUserEndSpace,
          itemIvLikeMsgUserLifelongStatus, itemIvLikeMsgUserVip, itemTvLikeMsgContent,
          itemTvLikeMsgSubcontent, itemTvLikeMsgSubtitle, itemTvLikeMsgTime, itemVLikeMsgName,
          itemVLikeMsgTag);
    }
    // getResourceName turns the numeric id into a "package:id/name" string, e.g.
    // "<package>:id/item_v_like_msg_tag". It throws Resources.NotFoundException instead if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
