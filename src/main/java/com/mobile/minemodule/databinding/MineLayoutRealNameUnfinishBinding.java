/*
 * Binds the real-name form shown before submission, whose views are inflated directly into a
 * parent the caller supplies. inflate attaches the layout to parent and calls bind with parent, so
 * getRoot returns that parent and the lookups search its whole subtree. bind resolves eleven
 * required views in order, including the two EditText inputs, and throws with the name of the
 * first id it cannot find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * 实名制模块尚未提交的界面
 */
public final class MineLayoutRealNameUnfinishBinding implements ViewBinding {
  /**
   * Plain View because it is the caller's parent rather than a root inflated by this class.
   */
  @NonNull
  private final View rootView;

  /**
   * These two fields are EditText, so unlike the title and message views here they accept typed
   * input.
   */
  @NonNull
  public final EditText mineEtRealNameIdenty;

  @NonNull
  public final EditText mineEtRealNameName;

  /**
   * A ConstraintLayout Group. Its visibility applies to all the views it references, so the form's
   * members can be toggled together.
   */
  @NonNull
  public final Group mineGRealNameUnfinish;

  @NonNull
  public final TextView mineTvRealNameAction;

  @NonNull
  public final TextView mineTvRealNameIdentyTitle;

  @NonNull
  public final RadiusTextView mineTvRealNameMiddleMsg;

  @NonNull
  public final TextView mineTvRealNameNameTitle;

  @NonNull
  public final TextView mineTvRealNameTopMsg;

  @NonNull
  public final RadiusTextView mineVRealNameBottomMsg;

  @NonNull
  public final View mineVRealNameIdentyLine;

  @NonNull
  public final View mineVRealNameNameLine;

  private MineLayoutRealNameUnfinishBinding(@NonNull View rootView,
      @NonNull EditText mineEtRealNameIdenty, @NonNull EditText mineEtRealNameName,
      @NonNull Group mineGRealNameUnfinish, @NonNull TextView mineTvRealNameAction,
      @NonNull TextView mineTvRealNameIdentyTitle, @NonNull RadiusTextView mineTvRealNameMiddleMsg,
      @NonNull TextView mineTvRealNameNameTitle, @NonNull TextView mineTvRealNameTopMsg,
      @NonNull RadiusTextView mineVRealNameBottomMsg, @NonNull View mineVRealNameIdentyLine,
      @NonNull View mineVRealNameNameLine) {
    this.rootView = rootView;
    this.mineEtRealNameIdenty = mineEtRealNameIdenty;
    this.mineEtRealNameName = mineEtRealNameName;
    this.mineGRealNameUnfinish = mineGRealNameUnfinish;
    this.mineTvRealNameAction = mineTvRealNameAction;
    this.mineTvRealNameIdentyTitle = mineTvRealNameIdentyTitle;
    this.mineTvRealNameMiddleMsg = mineTvRealNameMiddleMsg;
    this.mineTvRealNameNameTitle = mineTvRealNameNameTitle;
    this.mineTvRealNameTopMsg = mineTvRealNameTopMsg;
    this.mineVRealNameBottomMsg = mineVRealNameBottomMsg;
    this.mineVRealNameIdentyLine = mineVRealNameIdentyLine;
    this.mineVRealNameNameLine = mineVRealNameNameLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutRealNameUnfinishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the bound root, so a null parent is rejected with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. A second call on the same parent
    // adds another copy, and the lookups then return whichever match findViewById meets first.
    inflater.inflate(R.layout.mine_layout_real_name_unfinish, parent);
    // Binding parent itself is why getRoot hands back the caller's container.
    return bind(parent);
  }

  @NonNull
  public static MineLayoutRealNameUnfinishBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported after the block.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the failed view.
      // Example: if mine_tv_real_name_action is absent, the two EditText lookups and the Group
      // lookup pass, the fourth returns null, and the exception names mine_tv_real_name_action.
      id = R.id.mine_et_real_name_identy;
      EditText mineEtRealNameIdenty = rootView.findViewById(id);
      if (mineEtRealNameIdenty == null) {
        break missingId;
      }

      id = R.id.mine_et_real_name_name;
      EditText mineEtRealNameName = rootView.findViewById(id);
      if (mineEtRealNameName == null) {
        break missingId;
      }

      id = R.id.mine_g_real_name_unfinish;
      Group mineGRealNameUnfinish = rootView.findViewById(id);
      if (mineGRealNameUnfinish == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_action;
      TextView mineTvRealNameAction = rootView.findViewById(id);
      if (mineTvRealNameAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_identy_title;
      TextView mineTvRealNameIdentyTitle = rootView.findViewById(id);
      if (mineTvRealNameIdentyTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_middle_msg;
      RadiusTextView mineTvRealNameMiddleMsg = rootView.findViewById(id);
      if (mineTvRealNameMiddleMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_name_title;
      TextView mineTvRealNameNameTitle = rootView.findViewById(id);
      if (mineTvRealNameNameTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_top_msg;
      TextView mineTvRealNameTopMsg = rootView.findViewById(id);
      if (mineTvRealNameTopMsg == null) {
        break missingId;
      }

      id = R.id.mine_v_real_name_bottom_msg;
      RadiusTextView mineVRealNameBottomMsg = rootView.findViewById(id);
      if (mineVRealNameBottomMsg == null) {
        break missingId;
      }

      id = R.id.mine_v_real_name_identy_line;
      View mineVRealNameIdentyLine = rootView.findViewById(id);
      if (mineVRealNameIdentyLine == null) {
        break missingId;
      }

      id = R.id.mine_v_real_name_name_line;
      View mineVRealNameNameLine = rootView.findViewById(id);
      if (mineVRealNameNameLine == null) {
        break missingId;
      }

      // rootView goes in without a cast, so no particular layout class is required of the parent.
      return new MineLayoutRealNameUnfinishBinding(rootView, mineEtRealNameIdenty,
          mineEtRealNameName, mineGRealNameUnfinish, mineTvRealNameAction, mineTvRealNameIdentyTitle,
          mineTvRealNameMiddleMsg, mineTvRealNameNameTitle, mineTvRealNameTopMsg,
          mineVRealNameBottomMsg, mineVRealNameIdentyLine, mineVRealNameNameLine);
    }
    // The resource name is in package:type/entry form, which makes the message readable instead of
    // showing a bare id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
