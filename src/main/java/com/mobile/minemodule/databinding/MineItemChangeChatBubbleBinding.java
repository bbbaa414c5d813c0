/*
 * Inflates or adopts the mine_item_change_chat_bubble layout and keeps typed references to its
 * root ConstraintLayout and five child views, one of them a ChatBubbleView. Both inflate overloads
 * end in bind. bind resolves every child by ID once and passes them to the private constructor, so
 * callers read the public fields instead of searching the tree again. An instance exists only when
 * all five views were found; otherwise bind throws before any binding is built.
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
import com.mobile.commonmodule.widget.ChatBubbleView;
import com.mobile.minemodule.R;

public final class MineItemChangeChatBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatBubbleView mineTvChangeChatBubble;

  @NonNull
  public final RadiusTextView mineTvChangeChatBubbleCheck;

  @NonNull
  public final RadiusTextView mineTvChangeChatBubbleCheckBg;

  @NonNull
  public final TextView mineTvChangeChatBubbleName;

  @NonNull
  public final RadiusTextView mineTvChangeChatBubbleTag;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private MineItemChangeChatBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBubbleView mineTvChangeChatBubble,
      @NonNull RadiusTextView mineTvChangeChatBubbleCheck,
      @NonNull RadiusTextView mineTvChangeChatBubbleCheckBg,
      @NonNull TextView mineTvChangeChatBubbleName, @NonNull RadiusTextView mineTvChangeChatBubbleTag) {
    this.rootView = rootView;
    this.mineTvChangeChatBubble = mineTvChangeChatBubble;
    this.mineTvChangeChatBubbleCheck = mineTvChangeChatBubbleCheck;
    this.mineTvChangeChatBubbleCheckBg = mineTvChangeChatBubbleCheckBg;
    this.mineTvChangeChatBubbleName = mineTvChangeChatBubbleName;
    this.mineTvChangeChatBubbleTag = mineTvChangeChatBubbleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MineItemChangeChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false, so the parent only supplies layout parameters,
   * then adds the view by hand; when attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static MineItemChangeChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_change_chat_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemChangeChatBubbleBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first view not found,
    // in the fixed order below; later views are not searched.
    int id;
    missingId: {
      id = R.id.mine_tv_change_chat_bubble;
      ChatBubbleView mineTvChangeChatBubble = rootView.findViewById(id);
      if (mineTvChangeChatBubble == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_chat_bubble_check;
      RadiusTextView mineTvChangeChatBubbleCheck = rootView.findViewById(id);
      if (mineTvChangeChatBubbleCheck == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_chat_bubble_check_bg;
      RadiusTextView mineTvChangeChatBubbleCheckBg = rootView.findViewById(id);
      if (mineTvChangeChatBubbleCheckBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_chat_bubble_name;
      TextView mineTvChangeChatBubbleName = rootView.findViewById(id);
      if (mineTvChangeChatBubbleName == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_chat_bubble_tag;
      RadiusTextView mineTvChangeChatBubbleTag = rootView.findViewById(id);
      if (mineTvChangeChatBubbleTag == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new MineItemChangeChatBubbleBinding((ConstraintLayout) rootView,
          mineTvChangeChatBubble, mineTvChangeChatBubbleCheck, mineTvChangeChatBubbleCheckBg,
          mineTvChangeChatBubbleName, mineTvChangeChatBubbleTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing check
    // view gives a message ending in id/mine_tv_change_chat_bubble_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
