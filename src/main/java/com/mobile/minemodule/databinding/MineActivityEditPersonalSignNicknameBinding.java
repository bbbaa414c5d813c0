/*
 * Gives typed, non-null access to the five views of the mine_activity_edit_personal_sign_nickname
 * layout under its ConstraintLayout root. It follows the same path as the other binding: inflate
 * builds the tree, bind looks up each id in a fixed order, and then either the private constructor
 * stores the results or bind throws, naming the first missing id.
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

import com.mobile.basemodule.widget.ClearEditText;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityEditPersonalSignNicknameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to ConstraintLayout, so a layout with
   * any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText mineEtEditPersionalSignNickContent;

  @NonNull
  public final RadiusTextView mineEtEditPersionalSignNickContentBg;

  @NonNull
  public final TextView mineEtEditPersionalSignNickContentLimit;

  @NonNull
  public final TextView mineEtEditPersionalSignNickContentMsg;

  @NonNull
  public final TitleView mineTvEditPersionalSignNickTitle;

  /**
   * Only bind calls this. The two TextView parameters sit next to each other, so swapping the
   * limit and msg arguments would still compile yet bind each view to the other's id.
   */
  private MineActivityEditPersonalSignNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText mineEtEditPersionalSignNickContent,
      @NonNull RadiusTextView mineEtEditPersionalSignNickContentBg,
      @NonNull TextView mineEtEditPersionalSignNickContentLimit,
      @NonNull TextView mineEtEditPersionalSignNickContentMsg,
      @NonNull TitleView mineTvEditPersionalSignNickTitle) {
    this.rootView = rootView;
    this.mineEtEditPersionalSignNickContent = mineEtEditPersionalSignNickContent;
    this.mineEtEditPersionalSignNickContentBg = mineEtEditPersionalSignNickContentBg;
    this.mineEtEditPersionalSignNickContentLimit = mineEtEditPersionalSignNickContentLimit;
    this.mineEtEditPersionalSignNickContentMsg = mineEtEditPersionalSignNickContentMsg;
    this.mineTvEditPersionalSignNickTitle = mineTvEditPersionalSignNickTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned detached, with no layout params from a
   * parent.
   */
  @NonNull
  public static MineActivityEditPersonalSignNicknameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityEditPersonalSignNicknameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes root's LayoutParams here; attaching happens below, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.mine_activity_edit_personal_sign_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityEditPersonalSignNicknameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // Only a break leaves this block without returning, and it leaves id set to the lookup that
    // failed. For example, a missing limit view skips the msg and title lookups and the exception
    // reports the limit id.
    missingId: {
      id = R.id.mine_et_edit_persional_sign_nick_content;
      ClearEditText mineEtEditPersionalSignNickContent = rootView.findViewById(id);
      if (mineEtEditPersionalSignNickContent == null) {
        break missingId;
      }

      id = R.id.mine_et_edit_persional_sign_nick_content_bg;
      RadiusTextView mineEtEditPersionalSignNickContentBg = rootView.findViewById(id);
      if (mineEtEditPersionalSignNickContentBg == null) {
        break missingId;
      }

      id = R.id.mine_et_edit_persional_sign_nick_content_limit;
      TextView mineEtEditPersionalSignNickContentLimit = rootView.findViewById(id);
      if (mineEtEditPersionalSignNickContentLimit == null) {
        break missingId;
      }

      id = R.id.mine_et_edit_persional_sign_nick_content_msg;
      TextView mineEtEditPersionalSignNickContentMsg = rootView.findViewById(id);
      if (mineEtEditPersionalSignNickContentMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_edit_persional_sign_nick_title;
      TitleView mineTvEditPersionalSignNickTitle = rootView.findViewById(id);
      if (mineTvEditPersionalSignNickTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new MineActivityEditPersonalSignNicknameBinding((ConstraintLayout) rootView,
          mineEtEditPersionalSignNickContent, mineEtEditPersionalSignNickContentBg,
          mineEtEditPersionalSignNickContentLimit, mineEtEditPersionalSignNickContentMsg,
          mineTvEditPersionalSignNickTitle);
    }
    // getResourceName gives the package:id/entry form, so the exception message names the view
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
