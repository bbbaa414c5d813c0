/*
 * Binds the views of view_game_comment_content into typed public fields, one per required child.
 * inflate refuses a null parent, inflates the layout directly into that parent and then calls bind
 * on the parent, so the resulting root is the caller's container. bind fetches eighteen children
 * by id in declaration order. The first missing one aborts the chain and is reported by resource
 * name in a NullPointerException; otherwise the private constructor receives every found view. All
 * fields are final and set once, so a binding stays tied to the views present when bind ran.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commentmodule.R;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView;

/**
 * Three fields use ExpandableTextView (tvCommentContent, tvCommentReply0, tvCommentReply1) and
 * three use RadiusTextView (tvCommentOfficialLike, tvCommentState, tvCommentTag); changing a
 * view's class in the layout requires changing the matching field type here.
 */
public final class ViewGameCommentContentBinding implements ViewBinding {
  /**
   * Is the parent container when built via inflate, since bind is called on that parent rather
   * than on an inflated child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonAvatarView avatarComment;

  @NonNull
  public final ImageView imgCommentDelete;

  @NonNull
  public final UserIDLabelLifelongView ivCommentUserLifelongStatus;

  @NonNull
  public final UserIDLabelView ivCommentUserVip;

  @NonNull
  public final RadiusLinearLayout llCommentReply;

  @NonNull
  public final ExpandableTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final RadiusTextView tvCommentOfficialLike;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final ExpandableTextView tvCommentReply0;

  @NonNull
  public final ExpandableTextView tvCommentReply1;

  @NonNull
  public final TextView tvCommentReplyMore;

  @NonNull
  public final TextView tvCommentReport;

  @NonNull
  public final RadiusTextView tvCommentState;

  @NonNull
  public final RadiusTextView tvCommentTag;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final View vCommentLine;

  /**
   * Only called from bind after every lookup has succeeded, so each argument is non-null by the
   * time it is stored.
   */
  private ViewGameCommentContentBinding(@NonNull View rootView,
      @NonNull CommonAvatarView avatarComment, @NonNull ImageView imgCommentDelete,
      @NonNull UserIDLabelLifelongView ivCommentUserLifelongStatus,
      @NonNull UserIDLabelView ivCommentUserVip, @NonNull RadiusLinearLayout llCommentReply,
      @NonNull ExpandableTextView tvCommentContent, @NonNull TextView tvCommentLike,
      @NonNull RadiusTextView tvCommentOfficialLike, @NonNull TextView tvCommentReply,
      @NonNull ExpandableTextView tvCommentReply0, @NonNull ExpandableTextView tvCommentReply1,
      @NonNull TextView tvCommentReplyMore, @NonNull TextView tvCommentReport,
      @NonNull RadiusTextView tvCommentState, @NonNull RadiusTextView tvCommentTag,
      @NonNull TextView tvCommentTime, @NonNull TextView tvCommentUserName,
      @NonNull View vCommentLine) {
    this.rootView = rootView;
    this.avatarComment = avatarComment;
    this.imgCommentDelete = imgCommentDelete;
    this.ivCommentUserLifelongStatus = ivCommentUserLifelongStatus;
    this.ivCommentUserVip = ivCommentUserVip;
    this.llCommentReply = llCommentReply;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentOfficialLike = tvCommentOfficialLike;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentReply0 = tvCommentReply0;
    this.tvCommentReply1 = tvCommentReply1;
    this.tvCommentReplyMore = tvCommentReplyMore;
    this.tvCommentReport = tvCommentReport;
    this.tvCommentState = tvCommentState;
    this.tvCommentTag = tvCommentTag;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUserName = tvCommentUserName;
    this.vCommentLine = vCommentLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard: the @NonNull annotation alone does not stop a null parent from reaching
    // inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the layout's views to parent
    // and returns the parent itself, so the result is not kept.
    inflater.inflate(R.layout.view_game_comment_content, parent);
    // Because bind searches from the parent, any earlier view under it sharing one of these ids
    // can be matched first instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewGameCommentContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Worked case: if tv_comment_time (sixteenth check) and v_comment_line (eighteenth) are both
    // absent, id holds tv_comment_time when the break happens and only that name appears in the
    // message.
    missingId: {
      id = R.id.avatar_comment;
      // findViewById is generic, so a view under this id whose class is not CommonAvatarView fails
      // here with ClassCastException, not with the missing-view message; the same holds for each
      // typed lookup below.
      CommonAvatarView avatarComment = rootView.findViewById(id);
      if (avatarComment == null) {
        break missingId;
      }

      id = R.id.img_comment_delete;
      ImageView imgCommentDelete = rootView.findViewById(id);
      if (imgCommentDelete == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_lifelong_status;
      UserIDLabelLifelongView ivCommentUserLifelongStatus = rootView.findViewById(id);
      if (ivCommentUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_vip;
      UserIDLabelView ivCommentUserVip = rootView.findViewById(id);
      if (ivCommentUserVip == null) {
        break missingId;
      }

      id = R.id.ll_comment_reply;
      RadiusLinearLayout llCommentReply = rootView.findViewById(id);
      if (llCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      ExpandableTextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = rootView.findViewById(id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_official_like;
      RadiusTextView tvCommentOfficialLike = rootView.findViewById(id);
      if (tvCommentOfficialLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_0;
      ExpandableTextView tvCommentReply0 = rootView.findViewById(id);
      if (tvCommentReply0 == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_1;
      ExpandableTextView tvCommentReply1 = rootView.findViewById(id);
      if (tvCommentReply1 == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_more;
      TextView tvCommentReplyMore = rootView.findViewById(id);
      if (tvCommentReplyMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_report;
      TextView tvCommentReport = rootView.findViewById(id);
      if (tvCommentReport == null) {
        break missingId;
      }

      id = R.id.tv_comment_state;
      RadiusTextView tvCommentState = rootView.findViewById(id);
      if (tvCommentState == null) {
        break missingId;
      }

      id = R.id.tv_comment_tag;
      RadiusTextView tvCommentTag = rootView.findViewById(id);
      if (tvCommentTag == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = rootView.findViewById(id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.v_comment_line;
      View vCommentLine = rootView.findViewById(id);
      if (vCommentLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The argument order must match
      // the constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ViewGameCommentContentBinding(rootView, avatarComment, imgCommentDelete,
          ivCommentUserLifelongStatus, ivCommentUserVip, llCommentReply, tvCommentContent,
          tvCommentLike, tvCommentOfficialLike, tvCommentReply, tvCommentReply0, tvCommentReply1,
          tvCommentReplyMore, tvCommentReport, tvCommentState, tvCommentTag, tvCommentTime,
          tvCommentUserName, vCommentLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error names the
    // view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
