/*
 * Binds the views of the mine_activity_set_chat_bg_preview layout to typed, non-null fields so
 * callers can use them without their own lookups. A caller either inflates the layout through one
 * of the inflate methods, which end in bind, or passes an already inflated root straight to bind.
 * bind finds each of the twelve child views by id in a fixed order. If it cannot find one, it
 * throws a NullPointerException naming the first missing id, so a binding object exists only when
 * every field is set. The instance holds no other state, and getRoot hands back the same root that
 * bind received.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls.
 */
public final class MineActivitySetChatBgPreviewBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it is given to that
   * class; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineCbSetChatPreviewMsgBubbleLeft;

  @NonNull
  public final RadiusTextView mineCbSetChatPreviewMsgBubbleRight;

  @NonNull
  public final ImageView mineIvSetChatBgPreviewChatBg;

  @NonNull
  public final ImageView mineIvSetChatPreviewMeme;

  @NonNull
  public final ImageView mineIvSetChatPreviewMore;

  @NonNull
  public final RadiusImageView mineIvSetChatPreviewMsgAvatarLeft;

  @NonNull
  public final RadiusImageView mineIvSetChatPreviewMsgAvatarRight;

  @NonNull
  public final ImageView mineIvSetChatPreviewPhrase;

  /**
   * Typed as a plain View, so bind does no cast for it and a view of any class with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View mineTvSetChatBgPreviewBottomBg;

  @NonNull
  public final TitleView mineTvSetChatBgPreviewTitle;

  @NonNull
  public final RadiusTextView mineTvSetChatPreviewMsgBottomTime;

  @NonNull
  public final RadiusTextView mineTvSetChatPreviewMsgTopTime;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private MineActivitySetChatBgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineCbSetChatPreviewMsgBubbleLeft,
      @NonNull RadiusTextView mineCbSetChatPreviewMsgBubbleRight,
      @NonNull ImageView mineIvSetChatBgPreviewChatBg, @NonNull ImageView mineIvSetChatPreviewMeme,
      @NonNull ImageView mineIvSetChatPreviewMore,
      @NonNull RadiusImageView mineIvSetChatPreviewMsgAvatarLeft,
      @NonNull RadiusImageView mineIvSetChatPreviewMsgAvatarRight,
      @NonNull ImageView mineIvSetChatPreviewPhrase, @NonNull View mineTvSetChatBgPreviewBottomBg,
      @NonNull TitleView mineTvSetChatBgPreviewTitle,
      @NonNull RadiusTextView mineTvSetChatPreviewMsgBottomTime,
      @NonNull RadiusTextView mineTvSetChatPreviewMsgTopTime) {
    this.rootView = rootView;
    this.mineCbSetChatPreviewMsgBubbleLeft = mineCbSetChatPreviewMsgBubbleLeft;
    this.mineCbSetChatPreviewMsgBubbleRight = mineCbSetChatPreviewMsgBubbleRight;
    this.mineIvSetChatBgPreviewChatBg = mineIvSetChatBgPreviewChatBg;
    this.mineIvSetChatPreviewMeme = mineIvSetChatPreviewMeme;
    this.mineIvSetChatPreviewMore = mineIvSetChatPreviewMore;
    this.mineIvSetChatPreviewMsgAvatarLeft = mineIvSetChatPreviewMsgAvatarLeft;
    this.mineIvSetChatPreviewMsgAvatarRight = mineIvSetChatPreviewMsgAvatarRight;
    this.mineIvSetChatPreviewPhrase = mineIvSetChatPreviewPhrase;
    this.mineTvSetChatBgPreviewBottomBg = mineTvSetChatBgPreviewBottomBg;
    this.mineTvSetChatBgPreviewTitle = mineTvSetChatBgPreviewTitle;
    this.mineTvSetChatPreviewMsgBottomTime = mineTvSetChatPreviewMsgBottomTime;
    this.mineTvSetChatPreviewMsgTopTime = mineTvSetChatPreviewMsgTopTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static MineActivitySetChatBgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySetChatBgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets layout params from it, but attaches separately, because
    // inflating with attachment on would return the parent rather than the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.mine_activity_set_chat_bg_preview, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that holds every listed id (findViewById also checks the
   * root itself). A view of the wrong class at an id, or a root of another type, ends in a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static MineActivitySetChatBgPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The lookups run in this order, so if both bubble ids are missing, the error names the left
    // one because it is checked first.
    missingId: {
      id = R.id.mine_cb_set_chat_preview_msg_bubble_left;
      RadiusTextView mineCbSetChatPreviewMsgBubbleLeft = (RadiusTextView) rootView.findViewById(id);
      if (mineCbSetChatPreviewMsgBubbleLeft == null) {
        break missingId;
      }

      id = R.id.mine_cb_set_chat_preview_msg_bubble_right;
      RadiusTextView mineCbSetChatPreviewMsgBubbleRight = (RadiusTextView) rootView.findViewById(id);
      if (mineCbSetChatPreviewMsgBubbleRight == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_bg_preview_chat_bg;
      ImageView mineIvSetChatBgPreviewChatBg = (ImageView) rootView.findViewById(id);
      if (mineIvSetChatBgPreviewChatBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_preview_meme;
      ImageView mineIvSetChatPreviewMeme = (ImageView) rootView.findViewById(id);
      if (mineIvSetChatPreviewMeme == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_preview_more;
      ImageView mineIvSetChatPreviewMore = (ImageView) rootView.findViewById(id);
      if (mineIvSetChatPreviewMore == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_preview_msg_avatar_left;
      RadiusImageView mineIvSetChatPreviewMsgAvatarLeft = (RadiusImageView) rootView.findViewById(id);
      if (mineIvSetChatPreviewMsgAvatarLeft == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_preview_msg_avatar_right;
      RadiusImageView mineIvSetChatPreviewMsgAvatarRight = (RadiusImageView) rootView.findViewById(id);
      if (mineIvSetChatPreviewMsgAvatarRight == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_preview_phrase;
      ImageView mineIvSetChatPreviewPhrase = (ImageView) rootView.findViewById(id);
      if (mineIvSetChatPreviewPhrase == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_bg_preview_bottom_bg;
      // No cast here, which matches the plain View field.
      View mineTvSetChatBgPreviewBottomBg = rootView.findViewById(id);
      if (mineTvSetChatBgPreviewBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_bg_preview_title;
      TitleView mineTvSetChatBgPreviewTitle = (TitleView) rootView.findViewById(id);
      if (mineTvSetChatBgPreviewTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_preview_msg_bottom_time;
      RadiusTextView mineTvSetChatPreviewMsgBottomTime = (RadiusTextView) rootView.findViewById(id);
      if (mineTvSetChatPreviewMsgBottomTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_preview_msg_top_time;
      RadiusTextView mineTvSetChatPreviewMsgTopTime = (RadiusTextView) rootView.findViewById(id);
      if (mineTvSetChatPreviewMsgTopTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast here is the last
      // step that can still fail.
      return new MineActivitySetChatBgPreviewBinding((ConstraintLayout) rootView,
          mineCbSetChatPreviewMsgBubbleLeft, mineCbSetChatPreviewMsgBubbleRight,
          mineIvSetChatBgPreviewChatBg, mineIvSetChatPreviewMeme, mineIvSetChatPreviewMore,
          mineIvSetChatPreviewMsgAvatarLeft, mineIvSetChatPreviewMsgAvatarRight,
          mineIvSetChatPreviewPhrase, mineTvSetChatBgPreviewBottomBg, mineTvSetChatBgPreviewTitle,
          mineTvSetChatPreviewMsgBottomTime, mineTvSetChatPreviewMsgTopTime);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a readable resource name for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
