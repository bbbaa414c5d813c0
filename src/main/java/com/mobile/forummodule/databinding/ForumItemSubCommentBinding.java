/*
 * Wraps the forum_item_sub_comment layout, one row of a sub-comment with avatar, name, labels,
 * content, time, area, report and like controls, in a holder of typed view references. inflate
 * builds the tree and hands its root to bind, which looks up sixteen child views by id in a fixed
 * order and fails on the first that is absent. Once bind returns, every public field is non-null
 * and the instance never changes, so an adapter can keep it beside the row view and rebind data
 * through the fields without searching the tree again.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.SelectableSpanTextView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.forummodule.R;

/**
 * Every public field is final and set once in the constructor, so a holder always points at the
 * views of the one tree it was bound to.
 */
public final class ForumItemSubCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers can drive the like icon's animation through the
   * Lottie API without a cast.
   */
  @NonNull
  public final LottieAnimationView forumIvSubCommentLike;

  @NonNull
  public final ImageView forumIvSubCommentPoint;

  @NonNull
  public final CommonAvatarView forumIvSubCommentUserAvatar;

  @NonNull
  public final LinearLayout forumLlSubCommentLike;

  /**
   * Uses the project's SelectableSpanTextView type rather than a plain TextView, so its own API is
   * available on the content field.
   */
  @NonNull
  public final SelectableSpanTextView forumTvSubCommentContent;

  @NonNull
  public final TextView forumTvSubCommentIpArea;

  @NonNull
  public final TextView forumTvSubCommentLikeNum;

  @NonNull
  public final RadiusTextView forumTvSubCommentLz;

  @NonNull
  public final TextView forumTvSubCommentPostTime;

  @NonNull
  public final TextView forumTvSubCommentReport;

  /**
   * Space draws nothing; binding it only lets callers change its size or visibility to shape the
   * row.
   */
  @NonNull
  public final Space forumTvSubCommentUserEndSpace;

  @NonNull
  public final UserIDLabelLifelongView forumTvSubCommentUserLifelongStatus;

  @NonNull
  public final TextView forumTvSubCommentUserName;

  @NonNull
  public final UserIDLabelView forumTvSubCommentUserVip;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View forumViewSubCommentLine;

  @NonNull
  public final RadiusTextView forumViewSubCommentOfficialLike;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling.
   */
  private ForumItemSubCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView forumIvSubCommentLike, @NonNull ImageView forumIvSubCommentPoint,
      @NonNull CommonAvatarView forumIvSubCommentUserAvatar,
      @NonNull LinearLayout forumLlSubCommentLike,
      @NonNull SelectableSpanTextView forumTvSubCommentContent,
      @NonNull TextView forumTvSubCommentIpArea, @NonNull TextView forumTvSubCommentLikeNum,
      @NonNull RadiusTextView forumTvSubCommentLz, @NonNull TextView forumTvSubCommentPostTime,
      @NonNull TextView forumTvSubCommentReport, @NonNull Space forumTvSubCommentUserEndSpace,
      @NonNull UserIDLabelLifelongView forumTvSubCommentUserLifelongStatus,
      @NonNull TextView forumTvSubCommentUserName, @NonNull UserIDLabelView forumTvSubCommentUserVip,
      @NonNull View forumViewSubCommentLine,
      @NonNull RadiusTextView forumViewSubCommentOfficialLike) {
    this.rootView = rootView;
    this.forumIvSubCommentLike = forumIvSubCommentLike;
    this.forumIvSubCommentPoint = forumIvSubCommentPoint;
    this.forumIvSubCommentUserAvatar = forumIvSubCommentUserAvatar;
    this.forumLlSubCommentLike = forumLlSubCommentLike;
    this.forumTvSubCommentContent = forumTvSubCommentContent;
    this.forumTvSubCommentIpArea = forumTvSubCommentIpArea;
    this.forumTvSubCommentLikeNum = forumTvSubCommentLikeNum;
    this.forumTvSubCommentLz = forumTvSubCommentLz;
    this.forumTvSubCommentPostTime = forumTvSubCommentPostTime;
    this.forumTvSubCommentReport = forumTvSubCommentReport;
    this.forumTvSubCommentUserEndSpace = forumTvSubCommentUserEndSpace;
    this.forumTvSubCommentUserLifelongStatus = forumTvSubCommentUserLifelongStatus;
    this.forumTvSubCommentUserName = forumTvSubCommentUserName;
    this.forumTvSubCommentUserVip = forumTvSubCommentUserVip;
    this.forumViewSubCommentLine = forumViewSubCommentLine;
    this.forumViewSubCommentOfficialLike = forumViewSubCommentOfficialLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the root it returns is the row itself; attaching inside the
    // inflater would make it return the parent instead.
    View root = inflater.inflate(R.layout.forum_item_sub_comment, parent, false);
    // With attachToParent true the parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups, so both inflate overloads share its missing-view error.
    return bind(root);
  }

  @NonNull
  public static ForumItemSubCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // The label block lets any failed check jump past the return straight to the error code below.
    missingId: {
      // Each step stores its id before the lookup, so on a break id names exactly the view that
      // was missing; for example, a layout without forum_tv_sub_comment_ip_area stops at the sixth
      // check and reports that name.
      id = R.id.forum_iv_sub_comment_like;
      LottieAnimationView forumIvSubCommentLike = rootView.findViewById(id);
      if (forumIvSubCommentLike == null) {
        break missingId;
      }

      id = R.id.forum_iv_sub_comment_point;
      ImageView forumIvSubCommentPoint = rootView.findViewById(id);
      if (forumIvSubCommentPoint == null) {
        break missingId;
      }

      id = R.id.forum_iv_sub_comment_user_avatar;
      CommonAvatarView forumIvSubCommentUserAvatar = rootView.findViewById(id);
      if (forumIvSubCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.forum_ll_sub_comment_like;
      LinearLayout forumLlSubCommentLike = rootView.findViewById(id);
      if (forumLlSubCommentLike == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_content;
      SelectableSpanTextView forumTvSubCommentContent = rootView.findViewById(id);
      if (forumTvSubCommentContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_ip_area;
      TextView forumTvSubCommentIpArea = rootView.findViewById(id);
      if (forumTvSubCommentIpArea == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_like_num;
      TextView forumTvSubCommentLikeNum = rootView.findViewById(id);
      if (forumTvSubCommentLikeNum == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_lz;
      RadiusTextView forumTvSubCommentLz = rootView.findViewById(id);
      if (forumTvSubCommentLz == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_post_time;
      TextView forumTvSubCommentPostTime = rootView.findViewById(id);
      if (forumTvSubCommentPostTime == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_report;
      TextView forumTvSubCommentReport = rootView.findViewById(id);
      if (forumTvSubCommentReport == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_user_end_space;
      Space forumTvSubCommentUserEndSpace = rootView.findViewById(id);
      if (forumTvSubCommentUserEndSpace == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_user_lifelong_status;
      UserIDLabelLifelongView forumTvSubCommentUserLifelongStatus = rootView.findViewById(id);
      if (forumTvSubCommentUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_user_name;
      TextView forumTvSubCommentUserName = rootView.findViewById(id);
      if (forumTvSubCommentUserName == null) {
        break missingId;
      }

      id = R.id.forum_tv_sub_comment_user_vip;
      UserIDLabelView forumTvSubCommentUserVip = rootView.findViewById(id);
      if (forumTvSubCommentUserVip == null) {
        break missingId;
      }

      id = R.id.forum_view_sub_comment_line;
      View forumViewSubCommentLine = rootView.findViewById(id);
      if (forumViewSubCommentLine == null) {
        break missingId;
      }

      id = R.id.forum_view_sub_comment_official_like;
      RadiusTextView forumViewSubCommentOfficialLike = rootView.findViewById(id);
      if (forumViewSubCommentOfficialLike == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ForumItemSubCommentBinding((ConstraintLayout) rootView, forumIvSubCommentLike,
          forumIvSubCommentPoint, forumIvSubCommentUserAvatar, forumLlSubCommentLike,
          forumTvSubCommentContent, forumTvSubCommentIpArea, forumTvSubCommentLikeNum,
          forumTvSubCommentLz, forumTvSubCommentPostTime, forumTvSubCommentReport,
          forumTvSubCommentUserEndSpace, forumTvSubCommentUserLifelongStatus,
          forumTvSubCommentUserName, forumTvSubCommentUserVip, forumViewSubCommentLine,
          forumViewSubCommentOfficialLike);
    }
    // getResourceName gives the full package:type/entry name for the failed id and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
