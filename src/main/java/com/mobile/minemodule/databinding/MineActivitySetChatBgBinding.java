/*
 * Wraps the mine_activity_set_chat_bg layout, whose root must be a ConstraintLayout, and exposes
 * twenty-three of its descendant views as final typed fields. Instances come only from bind,
 * reached directly with an existing view or through either inflate overload. bind resolves each id
 * in a fixed order, stops at the first one missing and throws a NullPointerException carrying that
 * id's resource name, so a returned binding never has a null field. The references are fixed for
 * the binding's lifetime; callers change the views they point to, not the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

/**
 * 聊天设置-背景
 */
public final class MineActivitySetChatBgBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RadiusTextView, so the view under this id in the layout must be a RadiusTextView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView mineCbSetChatMsgBubbleLeft;

  @NonNull
  public final RadiusTextView mineCbSetChatMsgBubbleRight;

  @NonNull
  public final EmptyView mineEvSetChatStatus;

  @NonNull
  public final RadiusImageView mineIvSetChatBgShow;

  @NonNull
  public final ImageView mineIvSetChatLockPoint;

  @NonNull
  public final ImageView mineIvSetChatLockStatus;

  @NonNull
  public final RadiusImageView mineIvSetChatMsgAvatarLeft;

  @NonNull
  public final RadiusImageView mineIvSetChatMsgAvatarRight;

  /**
   * The binding only supplies this reference; nothing here sets an adapter or layout manager, so
   * that setup is left to the caller.
   */
  @NonNull
  public final RecyclerView mineRcvSetChatBgList;

  @NonNull
  public final RadiusTextView mineTvSetChatAction;

  @NonNull
  public final RadiusTextView mineTvSetChatBgBorder;

  @NonNull
  public final RadiusTextView mineTvSetChatBgShowBig;

  @NonNull
  public final TitleView mineTvSetChatBgTitle;

  @NonNull
  public final RadiusTextView mineTvSetChatBottomReset;

  /**
   * Typed as NewExcludeFontPaddingTextView rather than a plain TextView, so callers can reach that
   * class's own members, and the layout must declare that class for this id.
   */
  @NonNull
  public final NewExcludeFontPaddingTextView mineTvSetChatBottomResetMsg;

  @NonNull
  public final TextView mineTvSetChatLockSubtitle;

  @NonNull
  public final TextView mineTvSetChatLockTitle;

  @NonNull
  public final RadiusTextView mineTvSetChatMsgBottomTime;

  @NonNull
  public final RadiusTextView mineTvSetChatMsgTopTime;

  @NonNull
  public final RadiusTextView mineTvSetChatSubmit;

  /**
   * The three fields typed only as View accept any widget under their ids, and callers need a cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View mineVSetChatBgBottomBg;

  @NonNull
  public final View mineVSetChatBottomBg;

  @NonNull
  public final View mineVSetChatBottomLine;

  /**
   * Takes the root and all twenty-three views in the same order bind finds them; private so bind's
   * null checks always run first.
   */
  private MineActivitySetChatBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineCbSetChatMsgBubbleLeft,
      @NonNull RadiusTextView mineCbSetChatMsgBubbleRight, @NonNull EmptyView mineEvSetChatStatus,
      @NonNull RadiusImageView mineIvSetChatBgShow, @NonNull ImageView mineIvSetChatLockPoint,
      @NonNull ImageView mineIvSetChatLockStatus, @NonNull RadiusImageView mineIvSetChatMsgAvatarLeft,
      @NonNull RadiusImageView mineIvSetChatMsgAvatarRight, @NonNull RecyclerView mineRcvSetChatBgList,
      @NonNull RadiusTextView mineTvSetChatAction, @NonNull RadiusTextView mineTvSetChatBgBorder,
      @NonNull RadiusTextView mineTvSetChatBgShowBig, @NonNull TitleView mineTvSetChatBgTitle,
      @NonNull RadiusTextView mineTvSetChatBottomReset,
      @NonNull NewExcludeFontPaddingTextView mineTvSetChatBottomResetMsg,
      @NonNull TextView mineTvSetChatLockSubtitle, @NonNull TextView mineTvSetChatLockTitle,
      @NonNull RadiusTextView mineTvSetChatMsgBottomTime, @NonNull RadiusTextView mineTvSetChatMsgTopTime,
      @NonNull RadiusTextView mineTvSetChatSubmit, @NonNull View mineVSetChatBgBottomBg,
      @NonNull View mineVSetChatBottomBg, @NonNull View mineVSetChatBottomLine) {
    this.rootView = rootView;
    this.mineCbSetChatMsgBubbleLeft = mineCbSetChatMsgBubbleLeft;
    this.mineCbSetChatMsgBubbleRight = mineCbSetChatMsgBubbleRight;
    this.mineEvSetChatStatus = mineEvSetChatStatus;
    this.mineIvSetChatBgShow = mineIvSetChatBgShow;
    this.mineIvSetChatLockPoint = mineIvSetChatLockPoint;
    this.mineIvSetChatLockStatus = mineIvSetChatLockStatus;
    this.mineIvSetChatMsgAvatarLeft = mineIvSetChatMsgAvatarLeft;
    this.mineIvSetChatMsgAvatarRight = mineIvSetChatMsgAvatarRight;
    this.mineRcvSetChatBgList = mineRcvSetChatBgList;
    this.mineTvSetChatAction = mineTvSetChatAction;
    this.mineTvSetChatBgBorder = mineTvSetChatBgBorder;
    this.mineTvSetChatBgShowBig = mineTvSetChatBgShowBig;
    this.mineTvSetChatBgTitle = mineTvSetChatBgTitle;
    this.mineTvSetChatBottomReset = mineTvSetChatBottomReset;
    this.mineTvSetChatBottomResetMsg = mineTvSetChatBottomResetMsg;
    this.mineTvSetChatLockSubtitle = mineTvSetChatLockSubtitle;
    this.mineTvSetChatLockTitle = mineTvSetChatLockTitle;
    this.mineTvSetChatMsgBottomTime = mineTvSetChatMsgBottomTime;
    this.mineTvSetChatMsgTopTime = mineTvSetChatMsgTopTime;
    this.mineTvSetChatSubmit = mineTvSetChatSubmit;
    this.mineVSetChatBgBottomBg = mineVSetChatBgBottomBg;
    this.mineVSetChatBottomBg = mineVSetChatBottomBg;
    this.mineVSetChatBottomLine = mineVSetChatBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySetChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // the result is detached and suited to setContentView or a later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySetChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the view is added exactly once, by the explicit addView
    // below, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.mine_activity_set_chat_bg, parent, false);
    // Caller must supply a non-null parent when this flag is true, since parent.addView would
    // otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MineActivitySetChatBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each null check breaks here with id left at the failed lookup, letting the
    // code after the block report which one it was.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. Example: if both
      // mine_ev_set_chat_status (third) and mine_tv_set_chat_submit (twentieth) are absent, id
      // holds the former when the block exits, and only it is named in the message.
      id = R.id.mine_cb_set_chat_msg_bubble_left;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      // Its generic result is cast to RadiusTextView on assignment, and a view of another type
      // under this id throws ClassCastException.
      RadiusTextView mineCbSetChatMsgBubbleLeft = rootView.findViewById(id);
      if (mineCbSetChatMsgBubbleLeft == null) {
        break missingId;
      }

      id = R.id.mine_cb_set_chat_msg_bubble_right;
      RadiusTextView mineCbSetChatMsgBubbleRight = rootView.findViewById(id);
      if (mineCbSetChatMsgBubbleRight == null) {
        break missingId;
      }

      id = R.id.mine_ev_set_chat_status;
      EmptyView mineEvSetChatStatus = rootView.findViewById(id);
      if (mineEvSetChatStatus == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_bg_show;
      RadiusImageView mineIvSetChatBgShow = rootView.findViewById(id);
      if (mineIvSetChatBgShow == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_lock_point;
      ImageView mineIvSetChatLockPoint = rootView.findViewById(id);
      if (mineIvSetChatLockPoint == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_lock_status;
      ImageView mineIvSetChatLockStatus = rootView.findViewById(id);
      if (mineIvSetChatLockStatus == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_msg_avatar_left;
      RadiusImageView mineIvSetChatMsgAvatarLeft = rootView.findViewById(id);
      if (mineIvSetChatMsgAvatarLeft == null) {
        break missingId;
      }

      id = R.id.mine_iv_set_chat_msg_avatar_right;
      RadiusImageView mineIvSetChatMsgAvatarRight = rootView.findViewById(id);
      if (mineIvSetChatMsgAvatarRight == null) {
        break missingId;
      }

      id = R.id.mine_rcv_set_chat_bg_list;
      RecyclerView mineRcvSetChatBgList = rootView.findViewById(id);
      if (mineRcvSetChatBgList == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_action;
      RadiusTextView mineTvSetChatAction = rootView.findViewById(id);
      if (mineTvSetChatAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_bg_border;
      RadiusTextView mineTvSetChatBgBorder = rootView.findViewById(id);
      if (mineTvSetChatBgBorder == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_bg_show_big;
      RadiusTextView mineTvSetChatBgShowBig = rootView.findViewById(id);
      if (mineTvSetChatBgShowBig == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_bg_title;
      TitleView mineTvSetChatBgTitle = rootView.findViewById(id);
      if (mineTvSetChatBgTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_bottom_reset;
      RadiusTextView mineTvSetChatBottomReset = rootView.findViewById(id);
      if (mineTvSetChatBottomReset == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_bottom_reset_msg;
      NewExcludeFontPaddingTextView mineTvSetChatBottomResetMsg = rootView.findViewById(id);
      if (mineTvSetChatBottomResetMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_lock_subtitle;
      TextView mineTvSetChatLockSubtitle = rootView.findViewById(id);
      if (mineTvSetChatLockSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_lock_title;
      TextView mineTvSetChatLockTitle = rootView.findViewById(id);
      if (mineTvSetChatLockTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_msg_bottom_time;
      RadiusTextView mineTvSetChatMsgBottomTime = rootView.findViewById(id);
      if (mineTvSetChatMsgBottomTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_msg_top_time;
      RadiusTextView mineTvSetChatMsgTopTime = rootView.findViewById(id);
      if (mineTvSetChatMsgTopTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_set_chat_submit;
      RadiusTextView mineTvSetChatSubmit = rootView.findViewById(id);
      if (mineTvSetChatSubmit == null) {
        break missingId;
      }

      // Typed as View, so any widget under this id passes; only a null result fails the check.
      id = R.id.mine_v_set_chat_bg_bottom_bg;
      View mineVSetChatBgBottomBg = rootView.findViewById(id);
      if (mineVSetChatBgBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_v_set_chat_bottom_bg;
      View mineVSetChatBottomBg = rootView.findViewById(id);
      if (mineVSetChatBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_v_set_chat_bottom_line;
      View mineVSetChatBottomLine = rootView.findViewById(id);
      if (mineVSetChatBottomLine == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout, or ClassCastException is thrown instead of the
      // NullPointerException below.
      return new MineActivitySetChatBgBinding((ConstraintLayout) rootView,
          mineCbSetChatMsgBubbleLeft, mineCbSetChatMsgBubbleRight, mineEvSetChatStatus,
          mineIvSetChatBgShow, mineIvSetChatLockPoint, mineIvSetChatLockStatus,
          mineIvSetChatMsgAvatarLeft, mineIvSetChatMsgAvatarRight, mineRcvSetChatBgList,
          mineTvSetChatAction, mineTvSetChatBgBorder, mineTvSetChatBgShowBig, mineTvSetChatBgTitle,
          mineTvSetChatBottomReset, mineTvSetChatBottomResetMsg, mineTvSetChatLockSubtitle,
          mineTvSetChatLockTitle, mineTvSetChatMsgBottomTime, mineTvSetChatMsgTopTime,
          mineTvSetChatSubmit, mineVSetChatBgBottomBg, mineVSetChatBottomBg, mineVSetChatBottomLine);
    }
    // getResourceName yields the full package:type/entry name for the missing id, for example one
    // ending in id/mine_tv_set_chat_submit, which is clearer in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time rather than later, at a
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
