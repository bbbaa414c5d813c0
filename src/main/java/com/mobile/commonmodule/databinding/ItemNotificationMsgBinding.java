/*
 * Keeps final references to the root and six child views of the item_notification_msg layout.
 * inflate creates the tree from that layout, optionally adds it to a parent, and passes the root
 * to bind. bind fetches each child by id in a fixed order and builds an instance only once all six
 * are found. If any is absent it throws a NullPointerException that names the resource id, so
 * callers never see a partially filled binding.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

/**
 * 通知信息
 */
public final class ItemNotificationMsgBinding implements ViewBinding {
  /**
   * Unlike the like and reply items, the root here is a RadiusConstraintLayout; bind's cast fails
   * with ClassCastException on any other root type.
   */
  @NonNull private final RadiusConstraintLayout rootView;

  @NonNull public final ImageView itemIvNotificationMsgDelete;

  @NonNull public final TextView itemTvNotificationMsgContent;

  @NonNull public final RadiusTextView itemTvNotificationMsgSubcontent;

  @NonNull public final TextView itemTvNotificationMsgTime;

  @NonNull public final TextView itemTvNotificationMsgTitle;

  @NonNull public final View itemVNotificationMsgTag;

  private ItemNotificationMsgBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView itemIvNotificationMsgDelete,
      @NonNull TextView itemTvNotificationMsgContent,
      @NonNull RadiusTextView itemTvNotificationMsgSubcontent,
      @NonNull TextView itemTvNotificationMsgTime, @NonNull TextView itemTvNotificationMsgTitle,
      @NonNull View itemVNotificationMsgTag) {
    this.rootView = rootView;
    this.itemIvNotificationMsgDelete = itemIvNotificationMsgDelete;
    this.itemTvNotificationMsgContent = itemTvNotificationMsgContent;
    this.itemTvNotificationMsgSubcontent = itemTvNotificationMsgSubcontent;
    this.itemTvNotificationMsgTime = itemTvNotificationMsgTime;
    this.itemTvNotificationMsgTitle = itemTvNotificationMsgTitle;
    this.itemVNotificationMsgTag = itemVNotificationMsgTag;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent-derived layout params are made for the root and
    // it comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the inflated layout's own
    // root and not the parent passed in.
    View root = inflater.inflate(R.layout.item_notification_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each failed check breaks out of this block to the throw below, with id left at the value
    // assigned just before that failed lookup.
    missingId: {
      id = R.id.item_iv_notification_msg_delete;
      ImageView itemIvNotificationMsgDelete = rootView.findViewById(id);
      if (itemIvNotificationMsgDelete == null) {
        break missingId;
      }

      id = R.id.item_tv_notification_msg_content;
      TextView itemTvNotificationMsgContent = rootView.findViewById(id);
      if (itemTvNotificationMsgContent == null) {
        break missingId;
      }

      // The resource id here contains a double underscore while the field name does not; this
      // reference must match the id exactly as declared in the layout.
      id = R.id.item_tv_notification_msg__subcontent;
      RadiusTextView itemTvNotificationMsgSubcontent = rootView.findViewById(id);
      if (itemTvNotificationMsgSubcontent == null) {
        break missingId;
      }

      id = R.id.item_tv_notification_msg_time;
      TextView itemTvNotificationMsgTime = rootView.findViewById(id);
      if (itemTvNotificationMsgTime == null) {
        break missingId;
      }

      id = R.id.item_tv_notification_msg_title;
      TextView itemTvNotificationMsgTitle = rootView.findViewById(id);
      if (itemTvNotificationMsgTitle == null) {
        break missingId;
      }

      id = R.id.item_v_notification_msg_tag;
      View itemVNotificationMsgTag = rootView.findViewById(id);
      if (itemVNotificationMsgTag == null) {
        break missingId;
      }

      return new ItemNotificationMsgBinding((RadiusConstraintLayout) rootView,
          itemIvNotificationMsgDelete, itemTvNotificationMsgContent,
          itemTvNotificationMsgSubcontent, itemTvNotificationMsgTime, itemTvNotificationMsgTitle,
          itemVNotificationMsgTag);
    }
    // Builds a message such as "Missing required view with ID:
    // <package>:id/item_v_notification_msg_tag" from the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
