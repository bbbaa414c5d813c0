/*
 * Holds final references to the root and eleven child views of the item_reply_msg layout. Both
 * inflate overloads build the view tree without letting the inflater attach it, add it to the
 * parent only when asked, and then call bind. bind resolves each child by id in a fixed sequence
 * and creates the instance only after all eleven are non-null; the first failed lookup ends the
 * sequence with a NullPointerException naming that id. Its fields match the like item's, except
 * that this one has no like icon or end space and has an extra holder text view.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * 回复信息
 */
public final class ItemReplyMsgBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the view it receives to that type.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView itemIvReplyMsgDelete;

  @NonNull public final RadiusImageView itemIvReplyMsgIcon;

  @NonNull public final UserIDLabelLifelongView itemIvReplyMsgUserLifelongStatus;

  @NonNull public final UserIDLabelView itemIvReplyMsgUserVip;

  @NonNull public final TextView itemTvReplyMsgContent;

  /**
   * Second RadiusTextView in this item, found by the item_tv_reply_msg_holder id and checked
   * before the subcontent view.
   */
  @NonNull public final RadiusTextView itemTvReplyMsgHolder;

  @NonNull public final RadiusTextView itemTvReplyMsgSubcontent;

  @NonNull public final TextView itemTvReplyMsgSubtitle;

  @NonNull public final TextView itemTvReplyMsgTime;

  @NonNull public final TextView itemVReplyMsgName;

  @NonNull public final View itemVReplyMsgTag;

  /**
   * Reachable only through bind, so each field is set exactly once with a view already checked
   * non-null.
   */
  private ItemReplyMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvReplyMsgDelete, @NonNull RadiusImageView itemIvReplyMsgIcon,
      @NonNull UserIDLabelLifelongView itemIvReplyMsgUserLifelongStatus,
      @NonNull UserIDLabelView itemIvReplyMsgUserVip, @NonNull TextView itemTvReplyMsgContent,
      @NonNull RadiusTextView itemTvReplyMsgHolder, @NonNull RadiusTextView itemTvReplyMsgSubcontent,
      @NonNull TextView itemTvReplyMsgSubtitle, @NonNull TextView itemTvReplyMsgTime,
      @NonNull TextView itemVReplyMsgName, @NonNull View itemVReplyMsgTag) {
    this.rootView = rootView;
    this.itemIvReplyMsgDelete = itemIvReplyMsgDelete;
    this.itemIvReplyMsgIcon = itemIvReplyMsgIcon;
    this.itemIvReplyMsgUserLifelongStatus = itemIvReplyMsgUserLifelongStatus;
    this.itemIvReplyMsgUserVip = itemIvReplyMsgUserVip;
    this.itemTvReplyMsgContent = itemTvReplyMsgContent;
    this.itemTvReplyMsgHolder = itemTvReplyMsgHolder;
    this.itemTvReplyMsgSubcontent = itemTvReplyMsgSubcontent;
    this.itemTvReplyMsgSubtitle = itemTvReplyMsgSubtitle;
    this.itemTvReplyMsgTime = itemTvReplyMsgTime;
    this.itemVReplyMsgName = itemVReplyMsgName;
    this.itemVReplyMsgTag = itemVReplyMsgTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true the inflater would
    // return the parent instead, and bind would receive the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.item_reply_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Every check follows the same pattern: store the id first, then look it up, so a break leaves
    // id pointing at the view that was not found. For example, a layout lacking only
    // item_v_reply_msg_name passes the first nine checks and reports that id.
    missingId: {
      id = R.id.item_iv_reply_msg_delete;
      ImageView itemIvReplyMsgDelete = rootView.findViewById(id);
      if (itemIvReplyMsgDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_reply_msg_icon;
      RadiusImageView itemIvReplyMsgIcon = rootView.findViewById(id);
      if (itemIvReplyMsgIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_reply_msg_user_lifelong_status;
      // findViewById returns its result as the declared type, so a view with this id but a
      // different class fails with ClassCastException at this assignment rather than at the null
      // check.
      UserIDLabelLifelongView itemIvReplyMsgUserLifelongStatus = rootView.findViewById(id);
      if (itemIvReplyMsgUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.item_iv_reply_msg_user_vip;
      UserIDLabelView itemIvReplyMsgUserVip = rootView.findViewById(id);
      if (itemIvReplyMsgUserVip == null) {
        break missingId;
      }

      id = R.id.item_tv_reply_msg_content;
      TextView itemTvReplyMsgContent = rootView.findViewById(id);
      if (itemTvReplyMsgContent == null) {
        break missingId;
      }

      id = R.id.item_tv_reply_msg_holder;
      RadiusTextView itemTvReplyMsgHolder = rootView.findViewById(id);
      if (itemTvReplyMsgHolder == null) {
        break missingId;
      }

      id = R.id.item_tv_reply_msg_subcontent;
      RadiusTextView itemTvReplyMsgSubcontent = rootView.findViewById(id);
      if (itemTvReplyMsgSubcontent == null) {
        break missingId;
      }

      id = R.id.item_tv_reply_msg_subtitle;
      TextView itemTvReplyMsgSubtitle = rootView.findViewById(id);
      if (itemTvReplyMsgSubtitle == null) {
        break missingId;
      }

      id = R.id.item_tv_reply_msg_time;
      TextView itemTvReplyMsgTime = rootView.findViewById(id);
      if (itemTvReplyMsgTime == null) {
        break missingId;
      }

      id = R.id.item_v_reply_msg_name;
      TextView itemVReplyMsgName = rootView.findViewById(id);
      if (itemVReplyMsgName == null) {
        break missingId;
      }

      id = R.id.item_v_reply_msg_tag;
      View itemVReplyMsgTag = rootView.findViewById(id);
      if (itemVReplyMsgTag == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null.
      return new ItemReplyMsgBinding((ConstraintLayout) rootView, itemIvReplyMsgDelete,
          itemIvReplyMsgIcon, itemIvReplyMsgUserLifelongStatus, itemIvReplyMsgUserVip,
          itemTvReplyMsgContent, itemTvReplyMsgHolder, itemTvReplyMsgSubcontent,
          itemTvReplyMsgSubtitle, itemTvReplyMsgTime, itemVReplyMsgName, itemVReplyMsgTag);
    }
    // The message carries the full resource name, for example
    // "<package>:id/item_v_reply_msg_name", which points straight to the view missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
