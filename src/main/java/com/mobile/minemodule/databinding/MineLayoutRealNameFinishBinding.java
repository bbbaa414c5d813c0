/*
 * Binds the completed real-name page, whose views are added straight into a parent the caller
 * supplies instead of sitting under a root of their own. inflate fills parent with the layout and
 * then runs bind on parent itself, so the lookups search parent's whole subtree and getRoot
 * returns that parent. bind resolves all twelve required views in a fixed order and throws with
 * the name of the first one it cannot find. An instance therefore exists only when every view is
 * present.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * 实名制页面-完成
 */
public final class MineLayoutRealNameFinishBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the caller's parent, not a view this class inflated under
   * its own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mineEtRealNameFinishName;

  @NonNull
  public final TextView mineEtRealNameIdentyCode;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references in the layout, so that set can be shown or hidden in one call.
   */
  @NonNull
  public final Group mineGRealNameFinish;

  @NonNull
  public final ImageView mineIvFinishLoading;

  @NonNull
  public final TextView mineTvFinishRemind;

  @NonNull
  public final TextView mineTvFinishVisible;

  @NonNull
  public final RadiusTextView mineTvRealNameEditNumMsg;

  @NonNull
  public final TextView mineTvRealNameFinishIdentyTitle;

  @NonNull
  public final TextView mineTvRealNameFinishNameTitle;

  @NonNull
  public final TextView mineTvRealNameWrong;

  /**
   * Both line views are looked up as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View mineVRealNameFinishIdentyLine;

  @NonNull
  public final View mineVRealNameFinishNameLine;

  private MineLayoutRealNameFinishBinding(@NonNull View rootView,
      @NonNull TextView mineEtRealNameFinishName, @NonNull TextView mineEtRealNameIdentyCode,
      @NonNull Group mineGRealNameFinish, @NonNull ImageView mineIvFinishLoading,
      @NonNull TextView mineTvFinishRemind, @NonNull TextView mineTvFinishVisible,
      @NonNull RadiusTextView mineTvRealNameEditNumMsg,
      @NonNull TextView mineTvRealNameFinishIdentyTitle,
      @NonNull TextView mineTvRealNameFinishNameTitle, @NonNull TextView mineTvRealNameWrong,
      @NonNull View mineVRealNameFinishIdentyLine, @NonNull View mineVRealNameFinishNameLine) {
    this.rootView = rootView;
    this.mineEtRealNameFinishName = mineEtRealNameFinishName;
    this.mineEtRealNameIdentyCode = mineEtRealNameIdentyCode;
    this.mineGRealNameFinish = mineGRealNameFinish;
    this.mineIvFinishLoading = mineIvFinishLoading;
    this.mineTvFinishRemind = mineTvFinishRemind;
    this.mineTvFinishVisible = mineTvFinishVisible;
    this.mineTvRealNameEditNumMsg = mineTvRealNameEditNumMsg;
    this.mineTvRealNameFinishIdentyTitle = mineTvRealNameFinishIdentyTitle;
    this.mineTvRealNameFinishNameTitle = mineTvRealNameFinishNameTitle;
    this.mineTvRealNameWrong = mineTvRealNameWrong;
    this.mineVRealNameFinishIdentyLine = mineVRealNameFinishIdentyLine;
    this.mineVRealNameFinishNameLine = mineVRealNameFinishNameLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutRealNameFinishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked explicitly because it is both the inflation target and the root given to
    // bind. A null parent stops here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Calling this again on the same
    // parent adds a second copy, and bind would then return whichever matching views findViewById
    // reaches first.
    inflater.inflate(R.layout.mine_layout_real_name_finish, parent);
    // Binding parent rather than an inflated result is what makes getRoot return the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static MineLayoutRealNameFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported after the block.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the failed id. Example: if
      // mine_iv_finish_loading is absent, the first three lookups succeed, the fourth returns
      // null, and the thrown message names that id.
      id = R.id.mine_et_real_name_finish_name;
      TextView mineEtRealNameFinishName = rootView.findViewById(id);
      if (mineEtRealNameFinishName == null) {
        break missingId;
      }

      id = R.id.mine_et_real_name_identy_code;
      TextView mineEtRealNameIdentyCode = rootView.findViewById(id);
      if (mineEtRealNameIdentyCode == null) {
        break missingId;
      }

      id = R.id.mine_g_real_name_finish;
      Group mineGRealNameFinish = rootView.findViewById(id);
      if (mineGRealNameFinish == null) {
        break missingId;
      }

      id = R.id.mine_iv_finish_loading;
      ImageView mineIvFinishLoading = rootView.findViewById(id);
      if (mineIvFinishLoading == null) {
        break missingId;
      }

      id = R.id.mine_tv_finish_remind;
      TextView mineTvFinishRemind = rootView.findViewById(id);
      if (mineTvFinishRemind == null) {
        break missingId;
      }

      id = R.id.mine_tv_finish_visible;
      TextView mineTvFinishVisible = rootView.findViewById(id);
      if (mineTvFinishVisible == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_edit_num_msg;
      RadiusTextView mineTvRealNameEditNumMsg = rootView.findViewById(id);
      if (mineTvRealNameEditNumMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_finish_identy_title;
      TextView mineTvRealNameFinishIdentyTitle = rootView.findViewById(id);
      if (mineTvRealNameFinishIdentyTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_finish_name_title;
      TextView mineTvRealNameFinishNameTitle = rootView.findViewById(id);
      if (mineTvRealNameFinishNameTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_wrong;
      TextView mineTvRealNameWrong = rootView.findViewById(id);
      if (mineTvRealNameWrong == null) {
        break missingId;
      }

      id = R.id.mine_v_real_name_finish_identy_line;
      View mineVRealNameFinishIdentyLine = rootView.findViewById(id);
      if (mineVRealNameFinishIdentyLine == null) {
        break missingId;
      }

      id = R.id.mine_v_real_name_finish_name_line;
      View mineVRealNameFinishNameLine = rootView.findViewById(id);
      if (mineVRealNameFinishNameLine == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a parent of any layout class is accepted as the
      // root.
      return new MineLayoutRealNameFinishBinding(rootView, mineEtRealNameFinishName,
          mineEtRealNameIdentyCode, mineGRealNameFinish, mineIvFinishLoading, mineTvFinishRemind,
          mineTvFinishVisible, mineTvRealNameEditNumMsg, mineTvRealNameFinishIdentyTitle,
          mineTvRealNameFinishNameTitle, mineTvRealNameWrong, mineVRealNameFinishIdentyLine,
          mineVRealNameFinishNameLine);
    }
    // getResourceName gives the package:type/entry form, so the message is readable instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
