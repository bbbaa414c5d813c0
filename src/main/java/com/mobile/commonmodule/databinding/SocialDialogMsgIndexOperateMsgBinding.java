/*
 * Binds the message operate dialog layout, rooted in a RadiusConstraintLayout, to typed references
 * for its four text labels and four plain views. The two inflate overloads inflate the layout
 * detached, add the root to a parent only when asked, and pass it to bind. Bind looks up the eight
 * children in field order and stops at the first id that resolves to null. It then throws with
 * that id's resource name, so callers get either a complete binding or an exception. All fields
 * are final and public, set once in the private constructor.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.commonmodule.R;

public final class SocialDialogMsgIndexOperateMsgBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView commonTvOperateCancel;

  @NonNull
  public final TextView commonTvOperateMsgAddTopSubtitle;

  @NonNull
  public final TextView commonTvOperateMsgAddTopTitle;

  @NonNull
  public final TextView commonTvOperateMsgDeleteTitle;

  /**
   * Held only as View, so a caller needing a method of a subtype must cast it; the lookup accepts
   * any view type under this id.
   */
  @NonNull
  public final View commonTvOperateMsgLine;

  /**
   * The add-top and delete action views are also typed as plain View, so bind accepts any view
   * class under those ids.
   */
  @NonNull
  public final View commonVOperateMsgAddTopAction;

  @NonNull
  public final View commonVOperateMsgDeleteAction;

  @NonNull
  public final View commonVOperateSpace;

  private SocialDialogMsgIndexOperateMsgBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView commonTvOperateCancel,
      @NonNull TextView commonTvOperateMsgAddTopSubtitle,
      @NonNull TextView commonTvOperateMsgAddTopTitle,
      @NonNull TextView commonTvOperateMsgDeleteTitle, @NonNull View commonTvOperateMsgLine,
      @NonNull View commonVOperateMsgAddTopAction, @NonNull View commonVOperateMsgDeleteAction,
      @NonNull View commonVOperateSpace) {
    this.rootView = rootView;
    this.commonTvOperateCancel = commonTvOperateCancel;
    this.commonTvOperateMsgAddTopSubtitle = commonTvOperateMsgAddTopSubtitle;
    this.commonTvOperateMsgAddTopTitle = commonTvOperateMsgAddTopTitle;
    this.commonTvOperateMsgDeleteTitle = commonTvOperateMsgDeleteTitle;
    this.commonTvOperateMsgLine = commonTvOperateMsgLine;
    this.commonVOperateMsgAddTopAction = commonVOperateMsgAddTopAction;
    this.commonVOperateMsgDeleteAction = commonVOperateMsgDeleteAction;
    this.commonVOperateSpace = commonVOperateSpace;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDialogMsgIndexOperateMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogMsgIndexOperateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps attachment under the attachToParent flag. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.social_dialog_msg_index_operate_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogMsgIndexOperateMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Lookup order matches field order: cancel, the add-top subtitle and title, the delete
      // title, line, the two actions, then space. Only the first absent id is reported.
      id = R.id.common_tv_operate_cancel;
      TextView commonTvOperateCancel = rootView.findViewById(id);
      if (commonTvOperateCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_operate_msg_add_top_subtitle;
      TextView commonTvOperateMsgAddTopSubtitle = rootView.findViewById(id);
      if (commonTvOperateMsgAddTopSubtitle == null) {
        break missingId;
      }

      id = R.id.common_tv_operate_msg_add_top_title;
      TextView commonTvOperateMsgAddTopTitle = rootView.findViewById(id);
      if (commonTvOperateMsgAddTopTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_operate_msg_delete_title;
      TextView commonTvOperateMsgDeleteTitle = rootView.findViewById(id);
      if (commonTvOperateMsgDeleteTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_operate_msg_line;
      View commonTvOperateMsgLine = rootView.findViewById(id);
      if (commonTvOperateMsgLine == null) {
        break missingId;
      }

      id = R.id.common_v_operate_msg_add_top_action;
      View commonVOperateMsgAddTopAction = rootView.findViewById(id);
      if (commonVOperateMsgAddTopAction == null) {
        break missingId;
      }

      id = R.id.common_v_operate_msg_delete_action;
      View commonVOperateMsgDeleteAction = rootView.findViewById(id);
      if (commonVOperateMsgDeleteAction == null) {
        break missingId;
      }

      id = R.id.common_v_operate_space;
      View commonVOperateSpace = rootView.findViewById(id);
      if (commonVOperateSpace == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found, so a root of another type throws
      // ClassCastException instead of returning a binding.
      return new SocialDialogMsgIndexOperateMsgBinding((RadiusConstraintLayout) rootView,
          commonTvOperateCancel, commonTvOperateMsgAddTopSubtitle, commonTvOperateMsgAddTopTitle,
          commonTvOperateMsgDeleteTitle, commonTvOperateMsgLine, commonVOperateMsgAddTopAction,
          commonVOperateMsgDeleteAction, commonVOperateSpace);
    }
    // id is the last id assigned before the break. For example, a layout missing only
    // common_v_operate_space gets past seven lookups and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
