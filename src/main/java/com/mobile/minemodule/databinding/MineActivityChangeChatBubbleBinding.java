/*
 * Gives typed access to the views of the mine_activity_change_chat_bubble layout. Both inflate
 * overloads end in bind, which casts the root, looks up seven children by ID in a fixed order and
 * passes them to the private constructor. The result is either a complete binding or a
 * NullPointerException naming the first ID not found. Two ChatBubbleView fields and two
 * RadiusImageView fields share types, so only their IDs keep them apart.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.ChatBubbleView;
import com.mobile.minemodule.R;

public final class MineActivityChangeChatBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled from the cast in bind rather than from findViewById.
   */
  @NonNull
  public final ConstraintLayout mineClChangeChatBubbleRoot;

  /**
   * This field and mineIvChangeChatBubbleLeft are both ChatBubbleView. Swapping their IDs in the
   * layout would still compile and bind without error, so the ID names are the only thing keeping
   * them apart.
   */
  @NonNull
  public final ChatBubbleView mineIvChangeChatBubble;

  @NonNull
  public final RadiusImageView mineIvChangeChatBubbleAvatarLeft;

  @NonNull
  public final RadiusImageView mineIvChangeChatBubbleAvatarRight;

  @NonNull
  public final ChatBubbleView mineIvChangeChatBubbleLeft;

  @NonNull
  public final RecyclerView mineRcvChangeChatBubbleList;

  @NonNull
  public final RadiusTextView mineTvChangeChatBubbleBottomBg;

  @NonNull
  public final TitleView mineTvChangeChatBubbleTitle;

  /**
   * Private, so callers get instances through inflate or bind, which make sure each argument was
   * found.
   */
  private MineActivityChangeChatBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClChangeChatBubbleRoot,
      @NonNull ChatBubbleView mineIvChangeChatBubble,
      @NonNull RadiusImageView mineIvChangeChatBubbleAvatarLeft,
      @NonNull RadiusImageView mineIvChangeChatBubbleAvatarRight,
      @NonNull ChatBubbleView mineIvChangeChatBubbleLeft,
      @NonNull RecyclerView mineRcvChangeChatBubbleList,
      @NonNull RadiusTextView mineTvChangeChatBubbleBottomBg,
      @NonNull TitleView mineTvChangeChatBubbleTitle) {
    this.rootView = rootView;
    this.mineClChangeChatBubbleRoot = mineClChangeChatBubbleRoot;
    this.mineIvChangeChatBubble = mineIvChangeChatBubble;
    this.mineIvChangeChatBubbleAvatarLeft = mineIvChangeChatBubbleAvatarLeft;
    this.mineIvChangeChatBubbleAvatarRight = mineIvChangeChatBubbleAvatarRight;
    this.mineIvChangeChatBubbleLeft = mineIvChangeChatBubbleLeft;
    this.mineRcvChangeChatBubbleList = mineRcvChangeChatBubbleList;
    this.mineTvChangeChatBubbleBottomBg = mineTvChangeChatBubbleBottomBg;
    this.mineTvChangeChatBubbleTitle = mineTvChangeChatBubbleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityChangeChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityChangeChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, and attaching is then
    // done by addView. That requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_change_chat_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityChangeChatBubbleBinding bind(@NonNull View rootView) {
    // Carries the ID being looked up. When a lookup returns null, break leaves it pointing at that
    // view for the message after the block.
    int id;
    missingId: {
      ConstraintLayout mineClChangeChatBubbleRoot = (ConstraintLayout) rootView;

      id = R.id.mine_iv_change_chat_bubble;
      ChatBubbleView mineIvChangeChatBubble = (ChatBubbleView) rootView.findViewById(id);
      if (mineIvChangeChatBubble == null) {
        break missingId;
      }

      id = R.id.mine_iv_change_chat_bubble_avatar_left;
      // If a view has this ID but a different type, this line throws ClassCastException rather
      // than the missing-view error.
      RadiusImageView mineIvChangeChatBubbleAvatarLeft = (RadiusImageView) rootView.findViewById(id);
      if (mineIvChangeChatBubbleAvatarLeft == null) {
        break missingId;
      }

      id = R.id.mine_iv_change_chat_bubble_avatar_right;
      RadiusImageView mineIvChangeChatBubbleAvatarRight = (RadiusImageView) rootView.findViewById(id);
      if (mineIvChangeChatBubbleAvatarRight == null) {
        break missingId;
      }

      id = R.id.mine_iv_change_chat_bubble_left;
      ChatBubbleView mineIvChangeChatBubbleLeft = (ChatBubbleView) rootView.findViewById(id);
      if (mineIvChangeChatBubbleLeft == null) {
        break missingId;
      }

      id = R.id.mine_rcv_change_chat_bubble_list;
      RecyclerView mineRcvChangeChatBubbleList = (RecyclerView) rootView.findViewById(id);
      if (mineRcvChangeChatBubbleList == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_chat_bubble_bottom_bg;
      RadiusTextView mineTvChangeChatBubbleBottomBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvChangeChatBubbleBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_chat_bubble_title;
      TitleView mineTvChangeChatBubbleTitle = (TitleView) rootView.findViewById(id);
      if (mineTvChangeChatBubbleTitle == null) {
        break missingId;
      }

      // The private root and mineClChangeChatBubbleRoot both receive the same rootView object.
      return new MineActivityChangeChatBubbleBinding((ConstraintLayout) rootView,
          mineClChangeChatBubbleRoot, mineIvChangeChatBubble, mineIvChangeChatBubbleAvatarLeft,
          mineIvChangeChatBubbleAvatarRight, mineIvChangeChatBubbleLeft, mineRcvChangeChatBubbleList,
          mineTvChangeChatBubbleBottomBg, mineTvChangeChatBubbleTitle);
    }
    // Example: if only mine_iv_change_chat_bubble_left is absent, three lookups succeed, the
    // fourth breaks, and the message names that ID. The remaining three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
