/*
 * Binds the item_game_dynamic_msg layout, rooted in a RadiusConstraintLayout, to ten typed child
 * fields. The two inflate methods create the layout, optionally add it to a parent, and then pass
 * the new root to bind. bind searches for every child by id in a fixed order. It returns a binding
 * only when all ten are found, and otherwise throws with the name of the first missing id. Every
 * field is final, so a binding always refers to the views it was built from and cannot be
 * re-pointed.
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
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class ItemGameDynamicMsgBinding implements ViewBinding {
  /**
   * Always the view that bind was given, cast to RadiusConstraintLayout; getRoot returns it with
   * that type.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvGameDynamicMsgDelete;

  @NonNull
  public final RadiusImageView itemIvGameDynamicMsgIcon;

  @NonNull
  public final TextView itemTvGameDynamicMsgContent;

  @NonNull
  public final TextView itemTvGameDynamicMsgDate;

  @NonNull
  public final RadiusTextView itemTvGameDynamicMsgHolder;

  @NonNull
  public final RadiusTextView itemTvGameDynamicMsgSubcontent;

  @NonNull
  public final TextView itemTvGameDynamicMsgTime;

  /**
   * Typed only as View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View itemVGameDynamicMsgLine;

  /**
   * Also a plain View; bind checks only that something with this id exists.
   */
  @NonNull
  public final View itemVGameDynamicMsgTag;

  @NonNull
  public final TextView itemVGameDynamicMsgTitle;

  /**
   * Called only by bind after all ten lookups succeed, which is what makes each NonNull field
   * hold.
   */
  private ItemGameDynamicMsgBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView itemIvGameDynamicMsgDelete, @NonNull RadiusImageView itemIvGameDynamicMsgIcon,
      @NonNull TextView itemTvGameDynamicMsgContent, @NonNull TextView itemTvGameDynamicMsgDate,
      @NonNull RadiusTextView itemTvGameDynamicMsgHolder, @NonNull RadiusTextView itemTvGameDynamicMsgSubcontent,
      @NonNull TextView itemTvGameDynamicMsgTime, @NonNull View itemVGameDynamicMsgLine,
      @NonNull View itemVGameDynamicMsgTag, @NonNull TextView itemVGameDynamicMsgTitle) {
    this.rootView = rootView;
    this.itemIvGameDynamicMsgDelete = itemIvGameDynamicMsgDelete;
    this.itemIvGameDynamicMsgIcon = itemIvGameDynamicMsgIcon;
    this.itemTvGameDynamicMsgContent = itemTvGameDynamicMsgContent;
    this.itemTvGameDynamicMsgDate = itemTvGameDynamicMsgDate;
    this.itemTvGameDynamicMsgHolder = itemTvGameDynamicMsgHolder;
    this.itemTvGameDynamicMsgSubcontent = itemTvGameDynamicMsgSubcontent;
    this.itemTvGameDynamicMsgTime = itemTvGameDynamicMsgTime;
    this.itemVGameDynamicMsgLine = itemVGameDynamicMsgLine;
    this.itemVGameDynamicMsgTag = itemVGameDynamicMsgTag;
    this.itemVGameDynamicMsgTitle = itemVGameDynamicMsgTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the item's own view. With true, inflate would
    // return the parent instead, and the cast in bind could fail.
    View root = inflater.inflate(R.layout.item_game_dynamic_msg, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDynamicMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so leaving the block by break keeps the id of the first
    // view not found. For example, if the date and time views are both absent, the message names
    // item_tv_game_dynamic_msg_date, since it is checked before the time view.
    missingId: {
      id = R.id.item_iv_game_dynamic_msg_delete;
      ImageView itemIvGameDynamicMsgDelete = rootView.findViewById(id);
      if (itemIvGameDynamicMsgDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_game_dynamic_msg_icon;
      RadiusImageView itemIvGameDynamicMsgIcon = rootView.findViewById(id);
      if (itemIvGameDynamicMsgIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_game_dynamic_msg_content;
      TextView itemTvGameDynamicMsgContent = rootView.findViewById(id);
      if (itemTvGameDynamicMsgContent == null) {
        break missingId;
      }

      id = R.id.item_tv_game_dynamic_msg_date;
      TextView itemTvGameDynamicMsgDate = rootView.findViewById(id);
      if (itemTvGameDynamicMsgDate == null) {
        break missingId;
      }

      id = R.id.item_tv_game_dynamic_msg_holder;
      RadiusTextView itemTvGameDynamicMsgHolder = rootView.findViewById(id);
      if (itemTvGameDynamicMsgHolder == null) {
        break missingId;
      }

      id = R.id.item_tv_game_dynamic_msg_subcontent;
      RadiusTextView itemTvGameDynamicMsgSubcontent = rootView.findViewById(id);
      if (itemTvGameDynamicMsgSubcontent == null) {
        break missingId;
      }

      id = R.id.item_tv_game_dynamic_msg_time;
      TextView itemTvGameDynamicMsgTime = rootView.findViewById(id);
      if (itemTvGameDynamicMsgTime == null) {
        break missingId;
      }

      // The line, tag and title lookups come last. A missing one is reported only after all seven
      // earlier views are found.
      id = R.id.item_v_game_dynamic_msg_line;
      View itemVGameDynamicMsgLine = rootView.findViewById(id);
      if (itemVGameDynamicMsgLine == null) {
        break missingId;
      }

      id = R.id.item_v_game_dynamic_msg_tag;
      View itemVGameDynamicMsgTag = rootView.findViewById(id);
      if (itemVGameDynamicMsgTag == null) {
        break missingId;
      }

      id = R.id.item_v_game_dynamic_msg_title;
      TextView itemVGameDynamicMsgTitle = rootView.findViewById(id);
      if (itemVGameDynamicMsgTitle == null) {
        break missingId;
      }

      // The cast is reached only after every lookup passes, and it throws a ClassCastException if
      // the root is not a RadiusConstraintLayout.
      return new ItemGameDynamicMsgBinding((RadiusConstraintLayout) rootView,
          itemIvGameDynamicMsgDelete, itemIvGameDynamicMsgIcon, itemTvGameDynamicMsgContent,
          itemTvGameDynamicMsgDate, itemTvGameDynamicMsgHolder, itemTvGameDynamicMsgSubcontent,
          itemTvGameDynamicMsgTime, itemVGameDynamicMsgLine, itemVGameDynamicMsgTag,
          itemVGameDynamicMsgTitle);
    }
    // getResourceName gives the id as package:type/entry, so the exception names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
