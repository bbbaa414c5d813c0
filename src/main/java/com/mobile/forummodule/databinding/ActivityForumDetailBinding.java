/*
 * Binds the activity_forum_detail layout to typed, final references to its views. inflate builds
 * the view tree from the layout, can add it to a parent, then hands the root to bind. bind finds
 * each required child by id, casts it to its declared class and passes them all to the private
 * constructor, which stores them in public fields. If any required id is absent, bind throws a
 * NullPointerException naming that id, so a returned binding has every field set. The root must be
 * a FrameLayout, and getRoot returns it.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.forummodule.R;

public final class ActivityForumDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor from a lookup that bind has
   * already checked for null, so callers can use it without null checks.
   */
  @NonNull
  public final AppBarLayout baseAblBaseCoordinatorAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout;

  @NonNull
  public final RadiusLinearLayout baseLlBaseCoordinatorBottomRoot;

  @NonNull
  public final ConstraintLayout forumClDetailOverallNotice;

  @NonNull
  public final CustomSlidingTabLayout forumCstDetailTab;

  @NonNull
  public final ImageView forumDetailPublish;

  @NonNull
  public final FrameLayout forumFlTopNotice;

  @NonNull
  public final ImageView forumIvDetailCover;

  @NonNull
  public final RadiusImageView forumIvDetailPic;

  @NonNull
  public final ImageView forumIvDetailTitleBack;

  @NonNull
  public final RadiusImageView forumIvDetailTitlePic;

  @NonNull
  public final ImageView forumIvDetailTitleWhiteBack;

  @NonNull
  public final ImageView forumIvDetailTopMore;

  /**
   * Looked up under its own id, separate from forumIvDetailTopMore; the layout must contain both,
   * or bind fails.
   */
  @NonNull
  public final ImageView forumIvDetailTopMoreBlack;

  @NonNull
  public final ImageView forumIvDetailTopMsg;

  @NonNull
  public final ImageView forumIvDetailTopMsgBlack;

  @NonNull
  public final ImageView forumIvDetailTopSearch;

  @NonNull
  public final ImageView forumIvDetailTopSearchBlack;


  @NonNull
  public final RadiusLinearLayout forumLlDetailRadius;

  @NonNull
  public final LinearLayoutCompat forumLlDetailTab;

  @NonNull
  public final RadiusTextView forumTvDetailFellow;

  @NonNull
  public final TextView forumTvDetailFollowNum;

  @NonNull
  public final TextView forumTvDetailGameDetail;

  @NonNull
  public final RadiusTextView forumTvDetailOverall;

  @NonNull
  public final TextView forumTvDetailOverallNoticeContent;

  @NonNull
  public final TextView forumTvDetailTitle;

  @NonNull
  public final TextView forumTvDetailTitleName;

  /**
   * Typed as plain View, so bind stores the lookup without a cast and accepts a view of any class
   * at this id.
   */
  @NonNull
  public final View forumVDetailPoint;

  @NonNull
  public final View forumViewDetailOverallLine;

  @NonNull
  public final View forumViewDetailTop;

  @NonNull
  public final View forumViewGametypeTopMsgPoint;

  @NonNull
  public final View forumViewTopMsgPointBlack;

  /**
   * A view of any other class at forum_viewpager_detail makes bind's cast throw ClassCastException
   * rather than returning a binding.
   */
  @NonNull
  public final MultiPointerViewPager forumViewpagerDetail;

  @NonNull
  public final ConstraintLayout gameClGameDetailTopContent;

  @NonNull
  public final ConstraintLayout gameClGameDetailWhiteTitleRoot;

  @NonNull
  public final ConstraintLayout titleRoot;

  /**
   * Private, so instances come only from bind, which passes views it has already found. Arguments
   * are positional and many share a type, such as the ImageView ones, so swapping two in bind's
   * call still compiles but puts the wrong view in a field; keep bind's argument order in line
   * with this parameter list.
   */
  private ActivityForumDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout baseAblBaseCoordinatorAppbarLayout,
      @NonNull CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout,
      @NonNull RadiusLinearLayout baseLlBaseCoordinatorBottomRoot,
      @NonNull ConstraintLayout forumClDetailOverallNotice,
      @NonNull CustomSlidingTabLayout forumCstDetailTab, @NonNull ImageView forumDetailPublish,
      @NonNull FrameLayout forumFlTopNotice, @NonNull ImageView forumIvDetailCover,
      @NonNull RadiusImageView forumIvDetailPic, @NonNull ImageView forumIvDetailTitleBack,
      @NonNull RadiusImageView forumIvDetailTitlePic,
      @NonNull ImageView forumIvDetailTitleWhiteBack, @NonNull ImageView forumIvDetailTopMore,
      @NonNull ImageView forumIvDetailTopMoreBlack, @NonNull ImageView forumIvDetailTopMsg,
      @NonNull ImageView forumIvDetailTopMsgBlack, @NonNull ImageView forumIvDetailTopSearch,
      @NonNull ImageView forumIvDetailTopSearchBlack,
      @NonNull RadiusLinearLayout forumLlDetailRadius,
      @NonNull LinearLayoutCompat forumLlDetailTab, @NonNull RadiusTextView forumTvDetailFellow,
      @NonNull TextView forumTvDetailFollowNum, @NonNull TextView forumTvDetailGameDetail,
      @NonNull RadiusTextView forumTvDetailOverall,
      @NonNull TextView forumTvDetailOverallNoticeContent, @NonNull TextView forumTvDetailTitle,
      @NonNull TextView forumTvDetailTitleName, @NonNull View forumVDetailPoint,
      @NonNull View forumViewDetailOverallLine, @NonNull View forumViewDetailTop,
      @NonNull View forumViewGametypeTopMsgPoint, @NonNull View forumViewTopMsgPointBlack,
      @NonNull MultiPointerViewPager forumViewpagerDetail,
      @NonNull ConstraintLayout gameClGameDetailTopContent,
      @NonNull ConstraintLayout gameClGameDetailWhiteTitleRoot,
      @NonNull ConstraintLayout titleRoot) {
    // Stores each argument in the field of the same name with no checks, because bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.baseAblBaseCoordinatorAppbarLayout = baseAblBaseCoordinatorAppbarLayout;
    this.baseCtlBaseCoordinatorToolbarLayout = baseCtlBaseCoordinatorToolbarLayout;
    this.baseLlBaseCoordinatorBottomRoot = baseLlBaseCoordinatorBottomRoot;
    this.forumClDetailOverallNotice = forumClDetailOverallNotice;
    this.forumCstDetailTab = forumCstDetailTab;
    this.forumDetailPublish = forumDetailPublish;
    this.forumFlTopNotice = forumFlTopNotice;
    this.forumIvDetailCover = forumIvDetailCover;
    this.forumIvDetailPic = forumIvDetailPic;
    this.forumIvDetailTitleBack = forumIvDetailTitleBack;
    this.forumIvDetailTitlePic = forumIvDetailTitlePic;
    this.forumIvDetailTitleWhiteBack =  forumIvDetailTitleWhiteBack;
    this.forumIvDetailTopMore = forumIvDetailTopMore;
    this.forumIvDetailTopMoreBlack = forumIvDetailTopMoreBlack;
    this.forumIvDetailTopMsg = forumIvDetailTopMsg;
    this.forumIvDetailTopMsgBlack = forumIvDetailTopMsgBlack;
    this.forumIvDetailTopSearch = forumIvDetailTopSearch;
    this.forumIvDetailTopSearchBlack = forumIvDetailTopSearchBlack;
    this.forumLlDetailRadius = forumLlDetailRadius;
    this.forumLlDetailTab = forumLlDetailTab;
    this.forumTvDetailFellow = forumTvDetailFellow;
    this.forumTvDetailFollowNum = forumTvDetailFollowNum;
    this.forumTvDetailGameDetail = forumTvDetailGameDetail;
    this.forumTvDetailOverall = forumTvDetailOverall;
    this.forumTvDetailOverallNoticeContent = forumTvDetailOverallNoticeContent;
    this.forumTvDetailTitle = forumTvDetailTitle;
    this.forumTvDetailTitleName = forumTvDetailTitleName;
    this.forumVDetailPoint = forumVDetailPoint;
    this.forumViewDetailOverallLine = forumViewDetailOverallLine;
    this.forumViewDetailTop = forumViewDetailTop;
    this.forumViewGametypeTopMsgPoint = forumViewGametypeTopMsgPoint;
    this.forumViewTopMsgPointBlack =  forumViewTopMsgPointBlack;
    this.forumViewpagerDetail = forumViewpagerDetail;
    this.gameClGameDetailTopContent = gameClGameDetailTopContent;
    this.gameClGameDetailWhiteTitleRoot = gameClGameDetailWhiteTitleRoot;
    this.titleRoot = titleRoot;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout and returns the same view that bind
   * received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the inflater has no parent from which to build
   * layout parameters for the root.
   */
  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_forum_detail and binds it. A non-null parent lets the inflater build layout
   * parameters for the root; when attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the new root rather than the
    // parent; bind needs the root itself because it casts it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_forum_detail, parent, false);
    // The view is attached here by hand, before bind runs, so it stays added to parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order inside a labelled block. The first lookup
   * that returns null breaks out with id still holding that child's id, and the code after the
   * block turns it into a resource name and throws. The block returns a new binding only when
   * every lookup succeeds.
   */
  @NonNull
  public static ActivityForumDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failing lookup can still be read after break.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels in a separate namespace, so both compile.
    missingId: {
      id = R.id.base_abl_base_coordinator_appbarLayout;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException,
      // not the NullPointerException below, when the id exists but belongs to a view of another
      // class.
      AppBarLayout baseAblBaseCoordinatorAppbarLayout = (AppBarLayout) rootView.findViewById(id);
      // Stops at the first missing view; later ids are not checked, so the error names only one id
      // even if several are absent.
      if (baseAblBaseCoordinatorAppbarLayout == null) {
        break missingId;
      }

      id = R.id.base_ctl_base_coordinator_toolbarLayout;
      CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (baseCtlBaseCoordinatorToolbarLayout == null) {
        break missingId;
      }

      id = R.id.base_ll_base_coordinator_bottom_root;
      RadiusLinearLayout baseLlBaseCoordinatorBottomRoot = (RadiusLinearLayout) rootView.findViewById(id);
      if (baseLlBaseCoordinatorBottomRoot == null) {
        break missingId;
      }

      id = R.id.forum_cl_detail_overall_notice;
      ConstraintLayout forumClDetailOverallNotice = (ConstraintLayout) rootView.findViewById(id);
      if (forumClDetailOverallNotice == null) {
        break missingId;
      }

      id = R.id.forum_cst_detail_tab;
      CustomSlidingTabLayout forumCstDetailTab = (CustomSlidingTabLayout) rootView.findViewById(id);
      if (forumCstDetailTab == null) {
        break missingId;
      }

      id = R.id.forum_detail_publish;
      ImageView forumDetailPublish = (ImageView) rootView.findViewById(id);
      if (forumDetailPublish == null) {
        break missingId;
      }

      id = R.id.forum_fl_top_notice;
      FrameLayout forumFlTopNotice = (FrameLayout) rootView.findViewById(id);
      if (forumFlTopNotice == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_cover;
      ImageView forumIvDetailCover = (ImageView) rootView.findViewById(id);
      if (forumIvDetailCover == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_pic;
      RadiusImageView forumIvDetailPic = (RadiusImageView) rootView.findViewById(id);
      if (forumIvDetailPic == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_title_back;
      ImageView forumIvDetailTitleBack = (ImageView) rootView.findViewById(id);
      if (forumIvDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_title_pic;
      RadiusImageView forumIvDetailTitlePic = (RadiusImageView) rootView.findViewById(id);
      if (forumIvDetailTitlePic == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_title_white_back;
      ImageView forumIvDetailTitleWhiteBack = (ImageView) rootView.findViewById(id);
      if (forumIvDetailTitleWhiteBack == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_top_more;
      ImageView forumIvDetailTopMore = (ImageView) rootView.findViewById(id);
      if (forumIvDetailTopMore == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_top_more_black;
      ImageView forumIvDetailTopMoreBlack = (ImageView) rootView.findViewById(id);
      if (forumIvDetailTopMoreBlack == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_top_msg;
      ImageView forumIvDetailTopMsg = (ImageView) rootView.findViewById(id);
      if (forumIvDetailTopMsg == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_top_msg_black;
      ImageView forumIvDetailTopMsgBlack = (ImageView) rootView.findViewById(id);
      if (forumIvDetailTopMsgBlack == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_top_search;
      ImageView forumIvDetailTopSearch = (ImageView) rootView.findViewById(id);
      if (forumIvDetailTopSearch == null) {
        break missingId;
      }

      id = R.id.forum_iv_detail_top_search_black;
      ImageView forumIvDetailTopSearchBlack = (ImageView) rootView.findViewById(id);
      if (forumIvDetailTopSearchBlack == null) {
        break missingId;
      }


      id = R.id.forum_ll_detail_radius;
      RadiusLinearLayout forumLlDetailRadius = (RadiusLinearLayout) rootView.findViewById(id);
      if (forumLlDetailRadius == null) {
        break missingId;
      }

      id = R.id.forum_ll_detail_tab;
      LinearLayoutCompat forumLlDetailTab = (LinearLayoutCompat) rootView.findViewById(id);
      if (forumLlDetailTab == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_fellow;
      RadiusTextView forumTvDetailFellow = (RadiusTextView) rootView.findViewById(id);
      if (forumTvDetailFellow == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_follow_num;
      TextView forumTvDetailFollowNum = (TextView) rootView.findViewById(id);
      if (forumTvDetailFollowNum == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_game_detail;
      TextView forumTvDetailGameDetail = (TextView) rootView.findViewById(id);
      if (forumTvDetailGameDetail == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_overall;
      RadiusTextView forumTvDetailOverall = (RadiusTextView) rootView.findViewById(id);
      if (forumTvDetailOverall == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_overall_notice_content;
      TextView forumTvDetailOverallNoticeContent = (TextView) rootView.findViewById(id);
      if (forumTvDetailOverallNoticeContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_title;
      TextView forumTvDetailTitle = (TextView) rootView.findViewById(id);
      if (forumTvDetailTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_detail_title_name;
      TextView forumTvDetailTitleName = (TextView) rootView.findViewById(id);
      if (forumTvDetailTitleName == null) {
        break missingId;
      }

      id = R.id.forum_v_detail_point;
      View forumVDetailPoint = rootView.findViewById(id);
      if (forumVDetailPoint == null) {
        break missingId;
      }

      id = R.id.forum_view_detail_overall_line;
      View forumViewDetailOverallLine = rootView.findViewById(id);
      if (forumViewDetailOverallLine == null) {
        break missingId;
      }

      id = R.id.forum_view_detail_top;
      View forumViewDetailTop = rootView.findViewById(id);
      if (forumViewDetailTop == null) {
        break missingId;
      }

      id = R.id.forum_view_gametype_top_msg_point;
      View forumViewGametypeTopMsgPoint = rootView.findViewById(id);
      if (forumViewGametypeTopMsgPoint == null) {
        break missingId;
      }

      id = R.id.forum_view_top_msg_point_black;
      View forumViewTopMsgPointBlack = rootView.findViewById(id);
      if (forumViewTopMsgPointBlack == null) {
        break missingId;
      }

      id = R.id.forum_viewpager_detail;
      // Example of the check order: if this id is absent but every earlier one is found, id equals
      // R.id.forum_viewpager_detail at the break and the message names forum_viewpager_detail.
      MultiPointerViewPager forumViewpagerDetail = (MultiPointerViewPager) rootView.findViewById(id);
      if (forumViewpagerDetail == null) {
        break missingId;
      }

      id = R.id.game_cl_game_detail_top_content;
      ConstraintLayout gameClGameDetailTopContent = (ConstraintLayout) rootView.findViewById(id);
      if (gameClGameDetailTopContent == null) {
        break missingId;
      }

      id = R.id.game_cl_game_detail_white_title_root;
      ConstraintLayout gameClGameDetailWhiteTitleRoot = (ConstraintLayout) rootView.findViewById(id);
      if (gameClGameDetailWhiteTitleRoot == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.title_root;
      ConstraintLayout titleRoot = (ConstraintLayout) rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only now, after every child lookup, so a root of another
      // class fails with ClassCastException only when all children are present.
      return new ActivityForumDetailBinding((FrameLayout) rootView,
          baseAblBaseCoordinatorAppbarLayout, baseCtlBaseCoordinatorToolbarLayout,
          baseLlBaseCoordinatorBottomRoot, forumClDetailOverallNotice, forumCstDetailTab,
          forumDetailPublish, forumFlTopNotice, forumIvDetailCover, forumIvDetailPic,
          forumIvDetailTitleBack, forumIvDetailTitlePic,forumIvDetailTitleWhiteBack,forumIvDetailTopMore,forumIvDetailTopMoreBlack,forumIvDetailTopMsg,forumIvDetailTopMsgBlack,forumIvDetailTopSearch,forumIvDetailTopSearchBlack,
          forumLlDetailRadius, forumLlDetailTab, forumTvDetailFellow, forumTvDetailFollowNum,
          forumTvDetailGameDetail, forumTvDetailOverall, forumTvDetailOverallNoticeContent,
          forumTvDetailTitle, forumTvDetailTitleName, forumVDetailPoint, forumViewDetailOverallLine,
          forumViewDetailTop, forumViewGametypeTopMsgPoint, forumViewTopMsgPointBlack,forumViewpagerDetail,gameClGameDetailTopContent,gameClGameDetailWhiteTitleRoot,titleRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/forum_tv_detail_title, so the message names the view rather than a number; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
