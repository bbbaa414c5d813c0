/*
 * Binds the find_activity_find_detail layout to typed fields, so callers can reach its views
 * without looking them up themselves. Both inflate methods end in bind, which can also be called
 * directly on a view that is already inflated. bind looks up twenty-three child views by ID in a
 * fixed order. Only when every lookup succeeds does it build the object through the private
 * constructor, which just stores each reference. The root ConstraintLayout is kept private and
 * handed out by getRoot.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.findmodule.R;

public final class FindActivityFindDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root, private so that it is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout findDetailBottomBar;

  /**
   * Held as a Lottie animation view rather than a plain ImageView, so callers can use Lottie's
   * animation methods on it directly.
   */
  @NonNull
  public final LottieAnimationView findDetailIvCollect;

  @NonNull
  public final ImageView findDetailIvComment;

  @NonNull
  public final ImageView findDetailIvShare;

  @NonNull
  public final ImageView findDetailLine;

  @NonNull
  public final TextView findDetailTvCollectNum;

  @NonNull
  public final TextView findDetailTvCommentNum;

  /**
   * A RadiusTextView from the base module; code that uses it relies on that type, not just
   * TextView.
   */
  @NonNull
  public final RadiusTextView findDetailTvPostComment;

  @NonNull
  public final ImageView findIvDetailTitleBack;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View findIvDetailTitleFinish;

  @NonNull
  public final NestedScrollView findNsvDetailScroll;

  @NonNull
  public final TextView findTvDetailContent;

  @NonNull
  public final TextView findTvDetailFrom;

  @NonNull
  public final TextView findTvDetailHot;

  @NonNull
  public final TextView findTvDetailIp;

  @NonNull
  public final TextView findTvDetailSummary;

  @NonNull
  public final TextView findTvDetailTime;

  @NonNull
  public final TextView findTvDetailTitle;

  @NonNull
  public final TextView findTvDetailTitleAction;

  @NonNull
  public final TextView findTvDetailTitleContent;

  @NonNull
  public final FrameLayout fraFindDetailContent;

  @NonNull
  public final LinearLayout llFindDetailContent;

  @NonNull
  public final View viewFindDetailContentLine;

  /**
   * Only bind calls this, after it has found every view, so each argument arrives non-null; the
   * constructor only stores references and checks nothing.
   */
  private FindActivityFindDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout findDetailBottomBar,
      @NonNull LottieAnimationView findDetailIvCollect, @NonNull ImageView findDetailIvComment,
      @NonNull ImageView findDetailIvShare, @NonNull ImageView findDetailLine,
      @NonNull TextView findDetailTvCollectNum, @NonNull TextView findDetailTvCommentNum,
      @NonNull RadiusTextView findDetailTvPostComment, @NonNull ImageView findIvDetailTitleBack,
      @NonNull View findIvDetailTitleFinish, @NonNull NestedScrollView findNsvDetailScroll,
      @NonNull TextView findTvDetailContent, @NonNull TextView findTvDetailFrom,
      @NonNull TextView findTvDetailHot, @NonNull TextView findTvDetailIp,
      @NonNull TextView findTvDetailSummary, @NonNull TextView findTvDetailTime,
      @NonNull TextView findTvDetailTitle, @NonNull TextView findTvDetailTitleAction,
      @NonNull TextView findTvDetailTitleContent, @NonNull FrameLayout fraFindDetailContent,
      @NonNull LinearLayout llFindDetailContent, @NonNull View viewFindDetailContentLine) {
    this.rootView = rootView;
    this.findDetailBottomBar = findDetailBottomBar;
    this.findDetailIvCollect = findDetailIvCollect;
    this.findDetailIvComment = findDetailIvComment;
    this.findDetailIvShare = findDetailIvShare;
    this.findDetailLine = findDetailLine;
    this.findDetailTvCollectNum = findDetailTvCollectNum;
    this.findDetailTvCommentNum = findDetailTvCommentNum;
    this.findDetailTvPostComment = findDetailTvPostComment;
    this.findIvDetailTitleBack = findIvDetailTitleBack;
    this.findIvDetailTitleFinish = findIvDetailTitleFinish;
    this.findNsvDetailScroll = findNsvDetailScroll;
    this.findTvDetailContent = findTvDetailContent;
    this.findTvDetailFrom = findTvDetailFrom;
    this.findTvDetailHot = findTvDetailHot;
    this.findTvDetailIp = findTvDetailIp;
    this.findTvDetailSummary = findTvDetailSummary;
    this.findTvDetailTime = findTvDetailTime;
    this.findTvDetailTitle = findTvDetailTitle;
    this.findTvDetailTitleAction = findTvDetailTitleAction;
    this.findTvDetailTitleContent = findTvDetailTitleContent;
    this.fraFindDetailContent = fraFindDetailContent;
    this.llFindDetailContent = llFindDetailContent;
    this.viewFindDetailContentLine = viewFindDetailContentLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is not
   * attached; the caller must still place getRoot() in a hierarchy, for example through
   * setContentView.
   */
  @NonNull
  public static FindActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout attributes be turned into params for that parent
    // type. attachToRoot stays false so that inflate returns the layout root itself rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.find_activity_find_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated layout still goes through bind, so a layout that lacks an expected ID fails
    // here rather than later on a field access.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs, but rootView itself must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FindActivityFindDetailBinding bind(@NonNull View rootView) {
    // Stops at the first view not found; id then holds that view's ID for the error message.
    int id;
    // A labeled block: a failed lookup breaks out of it, which skips the return and falls through
    // to the throw, so reaching the end of the block means that all twenty-three views were found.
    missingId: {
      id = R.id.find_detail_bottom_bar;
      // findViewById searches rootView and its descendants and returns null when nothing matches;
      // if the match is some other view class, the assignment throws ClassCastException instead.
      ConstraintLayout findDetailBottomBar = rootView.findViewById(id);
      if (findDetailBottomBar == null) {
        break missingId;
      }

      id = R.id.find_detail_iv_collect;
      LottieAnimationView findDetailIvCollect = rootView.findViewById(id);
      if (findDetailIvCollect == null) {
        break missingId;
      }

      id = R.id.find_detail_iv_comment;
      ImageView findDetailIvComment = rootView.findViewById(id);
      if (findDetailIvComment == null) {
        break missingId;
      }

      id = R.id.find_detail_iv_share;
      ImageView findDetailIvShare = rootView.findViewById(id);
      if (findDetailIvShare == null) {
        break missingId;
      }

      id = R.id.find_detail_line;
      ImageView findDetailLine = rootView.findViewById(id);
      if (findDetailLine == null) {
        break missingId;
      }

      id = R.id.find_detail_tv_collect_num;
      TextView findDetailTvCollectNum = rootView.findViewById(id);
      if (findDetailTvCollectNum == null) {
        break missingId;
      }

      id = R.id.find_detail_tv_comment_num;
      TextView findDetailTvCommentNum = rootView.findViewById(id);
      if (findDetailTvCommentNum == null) {
        break missingId;
      }

      id = R.id.find_detail_tv_post_comment;
      RadiusTextView findDetailTvPostComment = rootView.findViewById(id);
      if (findDetailTvPostComment == null) {
        break missingId;
      }

      id = R.id.find_iv_detail_title_back;
      ImageView findIvDetailTitleBack = rootView.findViewById(id);
      if (findIvDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.find_iv_detail_title_finish;
      View findIvDetailTitleFinish = rootView.findViewById(id);
      if (findIvDetailTitleFinish == null) {
        break missingId;
      }

      id = R.id.find_nsv_detail_scroll;
      NestedScrollView findNsvDetailScroll = rootView.findViewById(id);
      if (findNsvDetailScroll == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_content;
      TextView findTvDetailContent = rootView.findViewById(id);
      if (findTvDetailContent == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_from;
      TextView findTvDetailFrom = rootView.findViewById(id);
      if (findTvDetailFrom == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_hot;
      TextView findTvDetailHot = rootView.findViewById(id);
      if (findTvDetailHot == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_ip;
      TextView findTvDetailIp = rootView.findViewById(id);
      if (findTvDetailIp == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_summary;
      TextView findTvDetailSummary = rootView.findViewById(id);
      if (findTvDetailSummary == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_time;
      TextView findTvDetailTime = rootView.findViewById(id);
      if (findTvDetailTime == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_title;
      TextView findTvDetailTitle = rootView.findViewById(id);
      if (findTvDetailTitle == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_title_action;
      TextView findTvDetailTitleAction = rootView.findViewById(id);
      if (findTvDetailTitleAction == null) {
        break missingId;
      }

      id = R.id.find_tv_detail_title_content;
      TextView findTvDetailTitleContent = rootView.findViewById(id);
      if (findTvDetailTitleContent == null) {
        break missingId;
      }

      id = R.id.fra_find_detail_content;
      FrameLayout fraFindDetailContent = rootView.findViewById(id);
      if (fraFindDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_find_detail_content;
      LinearLayout llFindDetailContent = rootView.findViewById(id);
      if (llFindDetailContent == null) {
        break missingId;
      }

      id = R.id.view_find_detail_content_line;
      View viewFindDetailContentLine = rootView.findViewById(id);
      if (viewFindDetailContentLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two views of the same type would compile but bind the wrong views.
      return new FindActivityFindDetailBinding((ConstraintLayout) rootView, findDetailBottomBar,
          findDetailIvCollect, findDetailIvComment, findDetailIvShare, findDetailLine,
          findDetailTvCollectNum, findDetailTvCommentNum, findDetailTvPostComment,
          findIvDetailTitleBack, findIvDetailTitleFinish, findNsvDetailScroll, findTvDetailContent,
          findTvDetailFrom, findTvDetailHot, findTvDetailIp, findTvDetailSummary, findTvDetailTime,
          findTvDetailTitle, findTvDetailTitleAction, findTvDetailTitleContent, fraFindDetailContent,
          llFindDetailContent, viewFindDetailContentLine);
    }
    // getResourceName turns the int ID into its full resource name, so a missing bottom bar gives
    // a message ending in id/find_detail_bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is always NullPointerException, and it names only the first missing view,
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
