/*
 * Gives typed access to the views of the mine_dialog_user_level_up layout, including a
 * RecyclerView, custom text views, a trapezoid view, a Space and a ConstraintLayout Layer helper.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each id
 * below the root in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. Only when all lookups succeed does it call the private constructor, so every
 * public field of a binding is non-null and fixed for its lifetime. getRoot returns the root,
 * typed as a ConstraintLayout.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.GradientStrokeTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.RoundedTrapezoidView;

/**
 * Instances can only be obtained through inflate or bind. Every field is final, so a binding
 * always points at the same views it was built with.
 */
public final class MineDialogUserLevelUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mineIvUserLevelFloor;

  @NonNull
  public final ImageView mineIvUserLevelUpClose;

  @NonNull
  public final ImageView mineIvUserLevelUpHead;

  @NonNull
  public final ImageView mineIvUserLevelUpTip;

  /**
   * 奖励列表
   */
  @NonNull
  public final RecyclerView mineRcvUserLevelUpAwardList;

  @NonNull
  public final RadiusTextView mineTvUserLevelUpAwardAction;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvUserLevelUpAwardSub;

  @NonNull
  public final TextView mineTvUserLevelUpAwardTip;

  @NonNull
  public final Space mineTvUserLevelUpBottomSpace;

  /**
   * 等级
   */
  @NonNull
  public final GradientStrokeTextView mineTvUserLevelUpLevel;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvUserLevelUpText;

  @NonNull
  public final RoundedTrapezoidView mineTvUserLevelUpTrapezoid;

  @NonNull
  public final RadiusTextView mineTvUserLevelUpVipBg;

  @NonNull
  public final ImageView mineTvUserLevelUpVipBgPoint;

  @NonNull
  public final TextView mineTvUserLevelUpVipText;

  @NonNull
  public final RadiusTextView mineTvUserLevelUpVipTextMark;

  @NonNull
  public final Layer mineTvUserLevelUpVipTipGroup;

  /**
   * Private, and reached only from bind after all lookups succeed. Several parameters share a type
   * (three ImageViews, two RadiusTextViews among them), so the argument order in bind must match
   * this parameter order exactly. Swapping two same-typed arguments still compiles but binds the
   * wrong views to the fields.
   */
  private MineDialogUserLevelUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mineIvUserLevelFloor, @NonNull ImageView mineIvUserLevelUpClose,
      @NonNull ImageView mineIvUserLevelUpHead, @NonNull ImageView mineIvUserLevelUpTip,
      @NonNull RecyclerView mineRcvUserLevelUpAwardList,
      @NonNull RadiusTextView mineTvUserLevelUpAwardAction,
      @NonNull NewExcludeFontPaddingTextView mineTvUserLevelUpAwardSub,
      @NonNull TextView mineTvUserLevelUpAwardTip, @NonNull Space mineTvUserLevelUpBottomSpace,
      @NonNull GradientStrokeTextView mineTvUserLevelUpLevel,
      @NonNull NewExcludeFontPaddingTextView mineTvUserLevelUpText,
      @NonNull RoundedTrapezoidView mineTvUserLevelUpTrapezoid,
      @NonNull RadiusTextView mineTvUserLevelUpVipBg,
      @NonNull ImageView mineTvUserLevelUpVipBgPoint, @NonNull TextView mineTvUserLevelUpVipText,
      @NonNull RadiusTextView mineTvUserLevelUpVipTextMark, @NonNull Layer mineTvUserLevelUpVipTipGroup) {
    this.rootView = rootView;
    this.mineIvUserLevelFloor = mineIvUserLevelFloor;
    this.mineIvUserLevelUpClose = mineIvUserLevelUpClose;
    this.mineIvUserLevelUpHead = mineIvUserLevelUpHead;
    this.mineIvUserLevelUpTip = mineIvUserLevelUpTip;
    this.mineRcvUserLevelUpAwardList = mineRcvUserLevelUpAwardList;
    this.mineTvUserLevelUpAwardAction = mineTvUserLevelUpAwardAction;
    this.mineTvUserLevelUpAwardSub = mineTvUserLevelUpAwardSub;
    this.mineTvUserLevelUpAwardTip = mineTvUserLevelUpAwardTip;
    this.mineTvUserLevelUpBottomSpace = mineTvUserLevelUpBottomSpace;
    this.mineTvUserLevelUpLevel = mineTvUserLevelUpLevel;
    this.mineTvUserLevelUpText = mineTvUserLevelUpText;
    this.mineTvUserLevelUpTrapezoid = mineTvUserLevelUpTrapezoid;
    this.mineTvUserLevelUpVipBg = mineTvUserLevelUpVipBg;
    this.mineTvUserLevelUpVipBgPoint = mineTvUserLevelUpVipBgPoint;
    this.mineTvUserLevelUpVipText = mineTvUserLevelUpVipText;
    this.mineTvUserLevelUpVipTextMark = mineTvUserLevelUpVipTextMark;
    this.mineTvUserLevelUpVipTipGroup = mineTvUserLevelUpVipTipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance every time. Callers typically pass it to setContentView or a
    // dialog to show the layout.
    return rootView;
  }

  @NonNull
  public static MineDialogUserLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogUserLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. bind needs that root. When attachToParent is true the root is added by hand
    // instead, which requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_dialog_user_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogUserLevelUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup. Breaking out of this labeled block on the first null
    // leaves id holding the missing view's id for the error below. For example, if the award list
    // lookup fails, the floor, close, head and tip views were already found, the later views are
    // never searched, and the message names mine_rcv_user_level_up_award_list.
    missingId: {
      id = R.id.mine_iv_user_level_floor;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type on assignment, so a view of another class with this id throws ClassCastException
      // here.
      View mineIvUserLevelFloor = rootView.findViewById(id);
      if (mineIvUserLevelFloor == null) {
        break missingId;
      }

      id = R.id.mine_iv_user_level_up_close;
      ImageView mineIvUserLevelUpClose = rootView.findViewById(id);
      if (mineIvUserLevelUpClose == null) {
        break missingId;
      }

      id = R.id.mine_iv_user_level_up_head;
      ImageView mineIvUserLevelUpHead = rootView.findViewById(id);
      if (mineIvUserLevelUpHead == null) {
        break missingId;
      }

      id = R.id.mine_iv_user_level_up_tip;
      ImageView mineIvUserLevelUpTip = rootView.findViewById(id);
      if (mineIvUserLevelUpTip == null) {
        break missingId;
      }

      id = R.id.mine_rcv_user_level_up_award_list;
      RecyclerView mineRcvUserLevelUpAwardList = rootView.findViewById(id);
      if (mineRcvUserLevelUpAwardList == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_action;
      RadiusTextView mineTvUserLevelUpAwardAction = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_sub;
      NewExcludeFontPaddingTextView mineTvUserLevelUpAwardSub = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardSub == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_tip;
      TextView mineTvUserLevelUpAwardTip = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_bottom_space;
      Space mineTvUserLevelUpBottomSpace = rootView.findViewById(id);
      if (mineTvUserLevelUpBottomSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_level;
      GradientStrokeTextView mineTvUserLevelUpLevel = rootView.findViewById(id);
      if (mineTvUserLevelUpLevel == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_text;
      NewExcludeFontPaddingTextView mineTvUserLevelUpText = rootView.findViewById(id);
      if (mineTvUserLevelUpText == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_trapezoid;
      RoundedTrapezoidView mineTvUserLevelUpTrapezoid = rootView.findViewById(id);
      if (mineTvUserLevelUpTrapezoid == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_vip_bg;
      RadiusTextView mineTvUserLevelUpVipBg = rootView.findViewById(id);
      if (mineTvUserLevelUpVipBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_vip_bg_point;
      ImageView mineTvUserLevelUpVipBgPoint = rootView.findViewById(id);
      if (mineTvUserLevelUpVipBgPoint == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_vip_text;
      TextView mineTvUserLevelUpVipText = rootView.findViewById(id);
      if (mineTvUserLevelUpVipText == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_vip_text_mark;
      RadiusTextView mineTvUserLevelUpVipTextMark = rootView.findViewById(id);
      if (mineTvUserLevelUpVipTextMark == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_vip_tip_group;
      // The Layer is looked up and null-checked like the ordinary views, so a layout that drops
      // the helper fails bind just as a missing view would.
      Layer mineTvUserLevelUpVipTipGroup = rootView.findViewById(id);
      if (mineTvUserLevelUpVipTipGroup == null) {
        break missingId;
      }

      // Casting the root requires the view passed to bind to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown even though every id lookup succeeded.
      return new MineDialogUserLevelUpBinding((ConstraintLayout) rootView, mineIvUserLevelFloor,
          mineIvUserLevelUpClose, mineIvUserLevelUpHead, mineIvUserLevelUpTip,
          mineRcvUserLevelUpAwardList, mineTvUserLevelUpAwardAction, mineTvUserLevelUpAwardSub,
          mineTvUserLevelUpAwardTip, mineTvUserLevelUpBottomSpace, mineTvUserLevelUpLevel,
          mineTvUserLevelUpText, mineTvUserLevelUpTrapezoid, mineTvUserLevelUpVipBg,
          mineTvUserLevelUpVipBgPoint, mineTvUserLevelUpVipText, mineTvUserLevelUpVipTextMark,
          mineTvUserLevelUpVipTipGroup);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view by its resource entry. The exception is a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
