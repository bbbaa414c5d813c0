/*
 * Wraps the views of layout_comment_detail_input in typed fields so callers avoid repeated
 * lookups. Either inflate overload produces the root view and hands it to bind. bind fetches the
 * two required children by id, casts the root and calls the private constructor; a missing child
 * ends in a NullPointerException naming its resource. The root is stored twice, as rootView and as
 * teamClGameHallMsgActionRoot, so both fields refer to the same object.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.commentmodule.R;

public final class LayoutCommentDetailInputBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusEditText commentEtCommentDetailReply;

  @NonNull
  public final TextView commentTvCommentDetailReplySend;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RadiusConstraintLayout teamClGameHallMsgActionRoot;

  private LayoutCommentDetailInputBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusEditText commentEtCommentDetailReply,
      @NonNull TextView commentTvCommentDetailReplySend,
      @NonNull RadiusConstraintLayout teamClGameHallMsgActionRoot) {
    this.rootView = rootView;
    this.commentEtCommentDetailReply = commentEtCommentDetailReply;
    this.commentTvCommentDetailReplySend = commentTvCommentDetailReplySend;
    this.teamClGameHallMsgActionRoot = teamClGameHallMsgActionRoot;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is created without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root, which bind expects; attaching
    // is done by hand below. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_comment_detail_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailInputBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.comment_et_comment_detail_reply;
      RadiusEditText commentEtCommentDetailReply = rootView.findViewById(id);
      if (commentEtCommentDetailReply == null) {
        break missingId;
      }

      id = R.id.comment_tv_comment_detail_reply_send;
      TextView commentTvCommentDetailReplySend = rootView.findViewById(id);
      if (commentTvCommentDetailReplySend == null) {
        break missingId;
      }

      RadiusConstraintLayout teamClGameHallMsgActionRoot = (RadiusConstraintLayout) rootView;

      return new LayoutCommentDetailInputBinding((RadiusConstraintLayout) rootView,
          commentEtCommentDetailReply, commentTvCommentDetailReplySend,
          teamClGameHallMsgActionRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
