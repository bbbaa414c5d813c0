/*
 * Binds the chat background setting item layout: one RadiusImageView and three RadiusTextViews,
 * found by id under a ConstraintLayout root. inflate loads R.layout.mine_item_set_chat_bg
 * detached, attaches it only when asked, then calls bind. bind looks up the four views in field
 * order and builds the binding only when all are present. The first id not found stops the lookups
 * and is reported by name in a NullPointerException.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemSetChatBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvItemSetChatBg;

  @NonNull
  public final RadiusTextView mineIvItemSetChatBgSubTag;

  @NonNull
  public final RadiusTextView mineTvItemSetChatBgInline;

  @NonNull
  public final RadiusTextView mineTvItemSetChatBgOutline;

  private MineItemSetChatBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvItemSetChatBg,
      @NonNull RadiusTextView mineIvItemSetChatBgSubTag,
      @NonNull RadiusTextView mineTvItemSetChatBgInline,
      @NonNull RadiusTextView mineTvItemSetChatBgOutline) {
    this.rootView = rootView;
    this.mineIvItemSetChatBg = mineIvItemSetChatBg;
    this.mineIvItemSetChatBgSubTag = mineIvItemSetChatBgSubTag;
    this.mineTvItemSetChatBgInline = mineTvItemSetChatBgInline;
    this.mineTvItemSetChatBgOutline = mineTvItemSetChatBgOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSetChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSetChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does it instead, and
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_set_chat_bg, parent, false);
    if (attachToParent)
      parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static MineItemSetChatBgBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was absent.
    int i;
    missingId: {
      i = R.id.mine_iv_item_set_chat_bg;
      RadiusImageView mineIvItemSetChatBg = rootView.findViewById(i);
      if (mineIvItemSetChatBg == null) {
        break missingId;
      }
      i = R.id.mine_iv_item_set_chat_bg_sub_tag;
      // The lookup's result is cast to the declared type, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-view error.
      RadiusTextView mineIvItemSetChatBgSubTag = rootView.findViewById(i);
      if (mineIvItemSetChatBgSubTag == null) {
        break missingId;
      }
      i = R.id.mine_tv_item_set_chat_bg_inline;
      RadiusTextView mineTvItemSetChatBgInline = rootView.findViewById(i);
      if (mineTvItemSetChatBgInline == null) {
        break missingId;
      }
      i = R.id.mine_tv_item_set_chat_bg_outline;
      RadiusTextView mineTvItemSetChatBgOutline = rootView.findViewById(i);
      if (mineTvItemSetChatBgOutline == null) {
        break missingId;
      }
      return new MineItemSetChatBgBinding((ConstraintLayout) rootView, mineIvItemSetChatBg, mineIvItemSetChatBgSubTag, mineTvItemSetChatBgInline, mineTvItemSetChatBgOutline);
    }
    // Reached only by a break, with i holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
