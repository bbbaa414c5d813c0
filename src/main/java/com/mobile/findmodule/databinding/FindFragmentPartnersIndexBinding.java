/*
 * Binds the views of the find_fragment_partners_index layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either give a LayoutInflater to one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or call bind directly on a view
 * that already holds that layout. bind looks up each id beneath the root and stops at the first
 * one that is absent, reporting it by resource name. Otherwise it builds the object through the
 * private constructor. The instance holds only final references, so it reflects the view tree as
 * it was when bind ran and is not updated if views are later replaced.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.commonmodule.widget.ShapeDrawableIndicator;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.NestedScrollableHost;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Because the
 * constructor is private, the only way to get an instance is through bind, called directly or
 * through inflate.
 */
public final class FindFragmentPartnersIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so it is the layout's own root rather than any parent that root was added
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null for the life of the instance, because the
   * private constructor is reached only after bind has checked every lookup. The declared type is
   * the type bind asked findViewById for.
   */
  @NonNull
  public final CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout;

  /**
   * Declared as FrameLayout whatever its prefix says. If the view carrying this id in the layout
   * is of another class, the assignment in bind fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final FrameLayout findClPartnersIndexBanner;

  @NonNull
  public final ConstraintLayout findClPartnersIndexMyPush;

  @NonNull
  public final ShapeDrawableIndicator findClPartnersIndexMyPushIndicator;

  @NonNull
  public final EmptyView findEvPartnersIndexLoading;

  @NonNull
  public final FrameLayout findFlPartnersIndexChildContainer;

  @NonNull
  public final AppBarLayout findIvPartnersIndexAppbarLayout;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexCardPoint;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexCardStart;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexCardTopBg;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexCardTopLifelongBg;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexFilter;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexMyPushPoint;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexPartnersCardIntro;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexPartnersCardPoint;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexTopMsg;

  @NonNull
  public final AppCompatImageView findIvPartnersIndexTopPartners;

  /**
   * Layer is a ConstraintLayout helper that refers to other views by id and acts on them as one
   * group without being their parent.
   */
  @NonNull
  public final Layer findLPartnersIndexCardLay;

  @NonNull
  public final Layer findLPartnersIndexCardTopLifelongLay;

  @NonNull
  public final Layer findLPartnersIndexLoadingLay;

  @NonNull
  public final Layer findLPartnersIndexMyPushEmpty;

  @NonNull
  public final AppCompatImageView findPartnersIndexRefresh;

  @NonNull
  public final AppCompatImageView findPartnersIndexRefreshBg;

  /**
   * Space draws nothing and only takes up room in the layout. Fields like this one let code change
   * that room, for example its size or visibility.
   */
  @NonNull
  public final Space findSPartnersIndexLoadingBottomSpace;

  @NonNull
  public final Space findSPartnersIndexLoadingTopSpace;

  @NonNull
  public final Space findSPartnersIndexTopSpace;

  @NonNull
  public final CommonAvatarView findTvPartnersIndexCardAvatar;

  @NonNull
  public final TextView findTvPartnersIndexCardGoText;

  @NonNull
  public final TextView findTvPartnersIndexCardLifelongText;

  @NonNull
  public final RadiusTextView findTvPartnersIndexCardTopPushAction;

  @NonNull
  public final TextView findTvPartnersIndexFilterLatestSubtitle;

  @NonNull
  public final TextView findTvPartnersIndexFilterText;

  @NonNull
  public final RadiusTextView findTvPartnersIndexMyPushEmptyAction;

  @NonNull
  public final Space findTvPartnersIndexMyPushEmptyBottomSpace;

  @NonNull
  public final NewExcludeFontPaddingTextView findTvPartnersIndexMyPushEmptyText;

  @NonNull
  public final Space findTvPartnersIndexMyPushEmptyTopSpace;

  @NonNull
  public final TextView findTvPartnersIndexMyPushText;

  @NonNull
  public final TextView findTvPartnersIndexMyPushTitle;

  @NonNull
  public final RadiusTextView findTvPartnersIndexMyPushTitlePoint;

  @NonNull
  public final RadiusTextView findTvPartnersIndexMyPushTopBg;

  @NonNull
  public final TextView findTvPartnersIndexPartnersCardIntroText;

  @NonNull
  public final NewExcludeFontPaddingTextView findTvPartnersIndexPartnersCardPointText;

  @NonNull
  public final RadiusTextView findTvPartnersIndexTopBg;

  @NonNull
  public final TextView findTvPartnersIndexTopFeedback;

  @NonNull
  public final RadiusTextView findTvPartnersIndexTopMsgTip;

  /**
   * The binding sets no adapter on this ViewPager2, and the widget shows no pages until one is
   * supplied.
   */
  @NonNull
  public final ViewPager2 findVpPartnersIndexMyPush;

  /**
   * Looked up by its own id, apart from the ViewPager2 field above. bind does not check how the
   * two views are nested.
   */
  @NonNull
  public final NestedScrollableHost findVpPartnersIndexMyPushParent;

  /**
   * Looked up last in bind. If this id and an earlier one are both absent, only the earlier one is
   * reported.
   */
  @NonNull
  public final ConstraintLayout gameClGameDetailTopContent;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null. Parameters
   * follow the same order as the fields and as the lookups in bind. Adding a view therefore means
   * adding a field, a parameter, an assignment, a lookup and an argument in bind, each in matching
   * position.
   */
  private FindFragmentPartnersIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout,
      @NonNull FrameLayout findClPartnersIndexBanner,
      @NonNull ConstraintLayout findClPartnersIndexMyPush,
      @NonNull ShapeDrawableIndicator findClPartnersIndexMyPushIndicator,
      @NonNull EmptyView findEvPartnersIndexLoading,
      @NonNull FrameLayout findFlPartnersIndexChildContainer,
      @NonNull AppBarLayout findIvPartnersIndexAppbarLayout,
      @NonNull AppCompatImageView findIvPartnersIndexCardPoint,
      @NonNull AppCompatImageView findIvPartnersIndexCardStart,
      @NonNull AppCompatImageView findIvPartnersIndexCardTopBg,
      @NonNull AppCompatImageView findIvPartnersIndexCardTopLifelongBg,
      @NonNull AppCompatImageView findIvPartnersIndexFilter,
      @NonNull AppCompatImageView findIvPartnersIndexMyPushPoint,
      @NonNull AppCompatImageView findIvPartnersIndexPartnersCardIntro,
      @NonNull AppCompatImageView findIvPartnersIndexPartnersCardPoint,
      @NonNull AppCompatImageView findIvPartnersIndexTopMsg,
      @NonNull AppCompatImageView findIvPartnersIndexTopPartners,
      @NonNull Layer findLPartnersIndexCardLay, @NonNull Layer findLPartnersIndexCardTopLifelongLay,
      @NonNull Layer findLPartnersIndexLoadingLay, @NonNull Layer findLPartnersIndexMyPushEmpty,
      @NonNull AppCompatImageView findPartnersIndexRefresh,
      @NonNull AppCompatImageView findPartnersIndexRefreshBg,
      @NonNull Space findSPartnersIndexLoadingBottomSpace,
      @NonNull Space findSPartnersIndexLoadingTopSpace,
      @NonNull Space findSPartnersIndexTopSpace,
      @NonNull CommonAvatarView findTvPartnersIndexCardAvatar,
      @NonNull TextView findTvPartnersIndexCardGoText,
      @NonNull TextView findTvPartnersIndexCardLifelongText,
      @NonNull RadiusTextView findTvPartnersIndexCardTopPushAction,
      @NonNull TextView findTvPartnersIndexFilterLatestSubtitle,
      @NonNull TextView findTvPartnersIndexFilterText,
      @NonNull RadiusTextView findTvPartnersIndexMyPushEmptyAction,
      @NonNull Space findTvPartnersIndexMyPushEmptyBottomSpace,
      @NonNull NewExcludeFontPaddingTextView findTvPartnersIndexMyPushEmptyText,
      @NonNull Space findTvPartnersIndexMyPushEmptyTopSpace,
      @NonNull TextView findTvPartnersIndexMyPushText, @NonNull TextView findTvPartnersIndexMyPushTitle,
      @NonNull RadiusTextView findTvPartnersIndexMyPushTitlePoint,
      @NonNull RadiusTextView findTvPartnersIndexMyPushTopBg,
      @NonNull TextView findTvPartnersIndexPartnersCardIntroText,
      @NonNull NewExcludeFontPaddingTextView findTvPartnersIndexPartnersCardPointText,
      @NonNull RadiusTextView findTvPartnersIndexTopBg,
      @NonNull TextView findTvPartnersIndexTopFeedback,
      @NonNull RadiusTextView findTvPartnersIndexTopMsgTip,
      @NonNull ViewPager2 findVpPartnersIndexMyPush,
      @NonNull NestedScrollableHost findVpPartnersIndexMyPushParent,
      @NonNull ConstraintLayout gameClGameDetailTopContent) {
    // Plain reference assignments with no copying, so the binding and the view tree share the same
    // view objects. A change made through a field shows in the hierarchy.
    this.rootView = rootView;
    this.baseCtlBaseCoordinatorToolbarLayout = baseCtlBaseCoordinatorToolbarLayout;
    this.findClPartnersIndexBanner = findClPartnersIndexBanner;
    this.findClPartnersIndexMyPush = findClPartnersIndexMyPush;
    this.findClPartnersIndexMyPushIndicator = findClPartnersIndexMyPushIndicator;
    this.findEvPartnersIndexLoading = findEvPartnersIndexLoading;
    this.findFlPartnersIndexChildContainer = findFlPartnersIndexChildContainer;
    this.findIvPartnersIndexAppbarLayout = findIvPartnersIndexAppbarLayout;
    this.findIvPartnersIndexCardPoint = findIvPartnersIndexCardPoint;
    this.findIvPartnersIndexCardStart = findIvPartnersIndexCardStart;
    this.findIvPartnersIndexCardTopBg = findIvPartnersIndexCardTopBg;
    this.findIvPartnersIndexCardTopLifelongBg = findIvPartnersIndexCardTopLifelongBg;
    this.findIvPartnersIndexFilter = findIvPartnersIndexFilter;
    this.findIvPartnersIndexMyPushPoint = findIvPartnersIndexMyPushPoint;
    this.findIvPartnersIndexPartnersCardIntro = findIvPartnersIndexPartnersCardIntro;
    this.findIvPartnersIndexPartnersCardPoint = findIvPartnersIndexPartnersCardPoint;
    this.findIvPartnersIndexTopMsg = findIvPartnersIndexTopMsg;
    this.findIvPartnersIndexTopPartners = findIvPartnersIndexTopPartners;
    this.findLPartnersIndexCardLay = findLPartnersIndexCardLay;
    this.findLPartnersIndexCardTopLifelongLay = findLPartnersIndexCardTopLifelongLay;
    this.findLPartnersIndexLoadingLay = findLPartnersIndexLoadingLay;
    this.findLPartnersIndexMyPushEmpty = findLPartnersIndexMyPushEmpty;
    this.findPartnersIndexRefresh = findPartnersIndexRefresh;
    this.findPartnersIndexRefreshBg = findPartnersIndexRefreshBg;
    this.findSPartnersIndexLoadingBottomSpace = findSPartnersIndexLoadingBottomSpace;
    this.findSPartnersIndexLoadingTopSpace = findSPartnersIndexLoadingTopSpace;
    this.findSPartnersIndexTopSpace = findSPartnersIndexTopSpace;
    this.findTvPartnersIndexCardAvatar = findTvPartnersIndexCardAvatar;
    this.findTvPartnersIndexCardGoText = findTvPartnersIndexCardGoText;
    this.findTvPartnersIndexCardLifelongText = findTvPartnersIndexCardLifelongText;
    this.findTvPartnersIndexCardTopPushAction = findTvPartnersIndexCardTopPushAction;
    this.findTvPartnersIndexFilterLatestSubtitle = findTvPartnersIndexFilterLatestSubtitle;
    this.findTvPartnersIndexFilterText = findTvPartnersIndexFilterText;
    this.findTvPartnersIndexMyPushEmptyAction = findTvPartnersIndexMyPushEmptyAction;
    this.findTvPartnersIndexMyPushEmptyBottomSpace = findTvPartnersIndexMyPushEmptyBottomSpace;
    this.findTvPartnersIndexMyPushEmptyText = findTvPartnersIndexMyPushEmptyText;
    this.findTvPartnersIndexMyPushEmptyTopSpace = findTvPartnersIndexMyPushEmptyTopSpace;
    this.findTvPartnersIndexMyPushText = findTvPartnersIndexMyPushText;
    this.findTvPartnersIndexMyPushTitle = findTvPartnersIndexMyPushTitle;
    this.findTvPartnersIndexMyPushTitlePoint = findTvPartnersIndexMyPushTitlePoint;
    this.findTvPartnersIndexMyPushTopBg = findTvPartnersIndexMyPushTopBg;
    this.findTvPartnersIndexPartnersCardIntroText = findTvPartnersIndexPartnersCardIntroText;
    this.findTvPartnersIndexPartnersCardPointText = findTvPartnersIndexPartnersCardPointText;
    this.findTvPartnersIndexTopBg = findTvPartnersIndexTopBg;
    this.findTvPartnersIndexTopFeedback = findTvPartnersIndexTopFeedback;
    this.findTvPartnersIndexTopMsgTip = findTvPartnersIndexTopMsgTip;
    this.findVpPartnersIndexMyPush = findVpPartnersIndexMyPush;
    this.findVpPartnersIndexMyPushParent = findVpPartnersIndexMyPushParent;
    this.gameClGameDetailTopContent = gameClGameDetailTopContent;
  }

  /**
   * Returns the same ConstraintLayout that inflate produced or that bind received. The covariant
   * return type lets callers use it as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root comes back
   * with no parent, and the caller must add it to a container.
   */
  @NonNull
  public static FindFragmentPartnersIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build LayoutParams from. The
    // layout_width and layout_height on the layout's root element therefore do not apply until the
    // view is added with params of its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. parent may be null only when
   * attachToParent is false, because it is dereferenced at addView when attachToParent is true.
   */
  @NonNull
  public static FindFragmentPartnersIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, because with true LayoutInflater would return
    // parent instead of the inflated root. bind needs the real root, both to cast it to
    // ConstraintLayout and to search beneath it. A non-null parent still supplies the LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.find_fragment_partners_index, parent, false);
    // False is what the one-argument inflate uses; it leaves the root detached for the caller to
    // place.
    if (attachToParent) {
      // Attaching happens after inflation, so the root joins parent carrying the LayoutParams
      // generated from parent during inflate. The view added is the same object that is then
      // passed to bind.
      parent.addView(root);
    }
    // bind runs after addView. If it throws because a view is missing, the root has already been
    // added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, not only one produced by inflate.
   * findViewById checks the view itself and its descendants. The root must be a ConstraintLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static FindFragmentPartnersIndexBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    // missingId labels a plain block, not a loop. break missingId jumps straight to the statements
    // after the block, while the success path returns from inside it. So those later statements
    // run only when a lookup returned null.
    missingId: {
      // id is reassigned before every lookup, so when a break happens it still holds the id whose
      // lookup failed. The statements after the block turn that number into a name.
      id = R.id.base_ctl_base_coordinator_toolbarLayout;
      // The generic findViewById takes its target type from the variable. A view that has this id
      // but an unrelated class raises ClassCastException here instead of yielding null.
      CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout = rootView.findViewById(id);
      if (baseCtlBaseCoordinatorToolbarLayout == null) {
        break missingId;
      }

      id = R.id.find_cl_partners_index_banner;
      FrameLayout findClPartnersIndexBanner = rootView.findViewById(id);
      if (findClPartnersIndexBanner == null) {
        break missingId;
      }

      id = R.id.find_cl_partners_index_my_push;
      ConstraintLayout findClPartnersIndexMyPush = rootView.findViewById(id);
      if (findClPartnersIndexMyPush == null) {
        break missingId;
      }

      id = R.id.find_cl_partners_index_my_push_indicator;
      ShapeDrawableIndicator findClPartnersIndexMyPushIndicator = rootView.findViewById(id);
      if (findClPartnersIndexMyPushIndicator == null) {
        break missingId;
      }

      id = R.id.find_ev_partners_index_loading;
      EmptyView findEvPartnersIndexLoading = rootView.findViewById(id);
      if (findEvPartnersIndexLoading == null) {
        break missingId;
      }

      id = R.id.find_fl_partners_index_child_container;
      FrameLayout findFlPartnersIndexChildContainer = rootView.findViewById(id);
      if (findFlPartnersIndexChildContainer == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_appbarLayout;
      AppBarLayout findIvPartnersIndexAppbarLayout = rootView.findViewById(id);
      if (findIvPartnersIndexAppbarLayout == null) {
        break missingId;
      }

      // Worked case: if the layout had no view with find_iv_partners_index_card_point, this lookup
      // returns null and id still equals R.id.find_iv_partners_index_card_point. The break then
      // skips every later lookup and the constructor, and the exception message ends in
      // id/find_iv_partners_index_card_point.
      id = R.id.find_iv_partners_index_card_point;
      AppCompatImageView findIvPartnersIndexCardPoint = rootView.findViewById(id);
      if (findIvPartnersIndexCardPoint == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_card_start;
      AppCompatImageView findIvPartnersIndexCardStart = rootView.findViewById(id);
      if (findIvPartnersIndexCardStart == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_card_top_bg;
      AppCompatImageView findIvPartnersIndexCardTopBg = rootView.findViewById(id);
      if (findIvPartnersIndexCardTopBg == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_card_top_lifelong_bg;
      AppCompatImageView findIvPartnersIndexCardTopLifelongBg = rootView.findViewById(id);
      if (findIvPartnersIndexCardTopLifelongBg == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_filter;
      AppCompatImageView findIvPartnersIndexFilter = rootView.findViewById(id);
      if (findIvPartnersIndexFilter == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_my_push_point;
      AppCompatImageView findIvPartnersIndexMyPushPoint = rootView.findViewById(id);
      if (findIvPartnersIndexMyPushPoint == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_partners_card_intro;
      AppCompatImageView findIvPartnersIndexPartnersCardIntro = rootView.findViewById(id);
      if (findIvPartnersIndexPartnersCardIntro == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_partners_card_point;
      AppCompatImageView findIvPartnersIndexPartnersCardPoint = rootView.findViewById(id);
      if (findIvPartnersIndexPartnersCardPoint == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_top_msg;
      AppCompatImageView findIvPartnersIndexTopMsg = rootView.findViewById(id);
      if (findIvPartnersIndexTopMsg == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_index_top_partners;
      AppCompatImageView findIvPartnersIndexTopPartners = rootView.findViewById(id);
      if (findIvPartnersIndexTopPartners == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. That order decides which id is reported when
      // several are absent; no lookup depends on an earlier one having succeeded.
      id = R.id.find_l_partners_index_card_lay;
      Layer findLPartnersIndexCardLay = rootView.findViewById(id);
      if (findLPartnersIndexCardLay == null) {
        break missingId;
      }

      id = R.id.find_l_partners_index_card_top_lifelong_lay;
      Layer findLPartnersIndexCardTopLifelongLay = rootView.findViewById(id);
      if (findLPartnersIndexCardTopLifelongLay == null) {
        break missingId;
      }

      id = R.id.find_l_partners_index_loading_lay;
      Layer findLPartnersIndexLoadingLay = rootView.findViewById(id);
      if (findLPartnersIndexLoadingLay == null) {
        break missingId;
      }

      id = R.id.find_l_partners_index_my_push_empty;
      Layer findLPartnersIndexMyPushEmpty = rootView.findViewById(id);
      if (findLPartnersIndexMyPushEmpty == null) {
        break missingId;
      }

      id = R.id.find_partners_index_refresh;
      AppCompatImageView findPartnersIndexRefresh = rootView.findViewById(id);
      if (findPartnersIndexRefresh == null) {
        break missingId;
      }

      id = R.id.find_partners_index_refresh_bg;
      AppCompatImageView findPartnersIndexRefreshBg = rootView.findViewById(id);
      if (findPartnersIndexRefreshBg == null) {
        break missingId;
      }

      id = R.id.find_s_partners_index_loading_bottom_space;
      Space findSPartnersIndexLoadingBottomSpace = rootView.findViewById(id);
      if (findSPartnersIndexLoadingBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_s_partners_index_loading_top_space;
      Space findSPartnersIndexLoadingTopSpace = rootView.findViewById(id);
      if (findSPartnersIndexLoadingTopSpace == null) {
        break missingId;
      }

      id = R.id.find_s_partners_index_top_space;
      Space findSPartnersIndexTopSpace = rootView.findViewById(id);
      if (findSPartnersIndexTopSpace == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_card_avatar;
      CommonAvatarView findTvPartnersIndexCardAvatar = rootView.findViewById(id);
      if (findTvPartnersIndexCardAvatar == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_card_go_text;
      TextView findTvPartnersIndexCardGoText = rootView.findViewById(id);
      if (findTvPartnersIndexCardGoText == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_card_lifelong_text;
      TextView findTvPartnersIndexCardLifelongText = rootView.findViewById(id);
      if (findTvPartnersIndexCardLifelongText == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_card_top_push_action;
      RadiusTextView findTvPartnersIndexCardTopPushAction = rootView.findViewById(id);
      if (findTvPartnersIndexCardTopPushAction == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_filter_latest_subtitle;
      TextView findTvPartnersIndexFilterLatestSubtitle = rootView.findViewById(id);
      if (findTvPartnersIndexFilterLatestSubtitle == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_filter_text;
      TextView findTvPartnersIndexFilterText = rootView.findViewById(id);
      if (findTvPartnersIndexFilterText == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_my_push_empty_action;
      RadiusTextView findTvPartnersIndexMyPushEmptyAction = rootView.findViewById(id);
      if (findTvPartnersIndexMyPushEmptyAction == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_my_push_empty_bottom_space;
      Space findTvPartnersIndexMyPushEmptyBottomSpace = rootView.findViewById(id);
      if (findTvPartnersIndexMyPushEmptyBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_my_push_empty_text;
      NewExcludeFontPaddingTextView findTvPartnersIndexMyPushEmptyText = rootView.findViewById(id);
      if (findTvPartnersIndexMyPushEmptyText == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_my_push_empty_top_space;
      Space findTvPartnersIndexMyPushEmptyTopSpace = rootView.findViewById(id);
      if (findTvPartnersIndexMyPushEmptyTopSpace == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_my_push_text;
      TextView findTvPartnersIndexMyPushText = rootView.findViewById(id);
      if (findTvPartnersIndexMyPushText == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_my_push_title;
      TextView findTvPartnersIndexMyPushTitle = rootView.findViewById(id);
      if (findTvPartnersIndexMyPushTitle == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_my_push_title_point;
      RadiusTextView findTvPartnersIndexMyPushTitlePoint = rootView.findViewById(id);
      if (findTvPartnersIndexMyPushTitlePoint == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_my_push_top_bg;
      RadiusTextView findTvPartnersIndexMyPushTopBg = rootView.findViewById(id);
      if (findTvPartnersIndexMyPushTopBg == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_partners_card_intro_text;
      TextView findTvPartnersIndexPartnersCardIntroText = rootView.findViewById(id);
      if (findTvPartnersIndexPartnersCardIntroText == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_partners_card_point_text;
      NewExcludeFontPaddingTextView findTvPartnersIndexPartnersCardPointText = rootView.findViewById(id);
      if (findTvPartnersIndexPartnersCardPointText == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_top_bg;
      RadiusTextView findTvPartnersIndexTopBg = rootView.findViewById(id);
      if (findTvPartnersIndexTopBg == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_top_feedback;
      TextView findTvPartnersIndexTopFeedback = rootView.findViewById(id);
      if (findTvPartnersIndexTopFeedback == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_index_top_msg_tip;
      RadiusTextView findTvPartnersIndexTopMsgTip = rootView.findViewById(id);
      if (findTvPartnersIndexTopMsgTip == null) {
        break missingId;
      }

      id = R.id.find_vp_partners_index_my_push;
      ViewPager2 findVpPartnersIndexMyPush = rootView.findViewById(id);
      if (findVpPartnersIndexMyPush == null) {
        break missingId;
      }

      id = R.id.find_vp_partners_index_my_push_parent;
      NestedScrollableHost findVpPartnersIndexMyPushParent = rootView.findViewById(id);
      if (findVpPartnersIndexMyPushParent == null) {
        break missingId;
      }

      id = R.id.game_cl_game_detail_top_content;
      ConstraintLayout gameClGameDetailTopContent = rootView.findViewById(id);
      if (gameClGameDetailTopContent == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast assumes the root passed in is a
      // ConstraintLayout, so a root of another class throws ClassCastException here even though
      // all children were found.
      return new FindFragmentPartnersIndexBinding((ConstraintLayout) rootView,
          baseCtlBaseCoordinatorToolbarLayout, findClPartnersIndexBanner,
          findClPartnersIndexMyPush, findClPartnersIndexMyPushIndicator,
          findEvPartnersIndexLoading, findFlPartnersIndexChildContainer,
          findIvPartnersIndexAppbarLayout, findIvPartnersIndexCardPoint, findIvPartnersIndexCardStart,
          findIvPartnersIndexCardTopBg, findIvPartnersIndexCardTopLifelongBg,
          findIvPartnersIndexFilter, findIvPartnersIndexMyPushPoint,
          findIvPartnersIndexPartnersCardIntro, findIvPartnersIndexPartnersCardPoint,
          findIvPartnersIndexTopMsg, findIvPartnersIndexTopPartners, findLPartnersIndexCardLay,
          findLPartnersIndexCardTopLifelongLay, findLPartnersIndexLoadingLay,
          findLPartnersIndexMyPushEmpty, findPartnersIndexRefresh, findPartnersIndexRefreshBg,
          findSPartnersIndexLoadingBottomSpace, findSPartnersIndexLoadingTopSpace,
          findSPartnersIndexTopSpace, findTvPartnersIndexCardAvatar, findTvPartnersIndexCardGoText,
          findTvPartnersIndexCardLifelongText, findTvPartnersIndexCardTopPushAction,
          findTvPartnersIndexFilterLatestSubtitle, findTvPartnersIndexFilterText,
          findTvPartnersIndexMyPushEmptyAction, findTvPartnersIndexMyPushEmptyBottomSpace,
          findTvPartnersIndexMyPushEmptyText, findTvPartnersIndexMyPushEmptyTopSpace,
          findTvPartnersIndexMyPushText, findTvPartnersIndexMyPushTitle,
          findTvPartnersIndexMyPushTitlePoint, findTvPartnersIndexMyPushTopBg,
          findTvPartnersIndexPartnersCardIntroText, findTvPartnersIndexPartnersCardPointText,
          findTvPartnersIndexTopBg, findTvPartnersIndexTopFeedback, findTvPartnersIndexTopMsgTip,
          findVpPartnersIndexMyPush, findVpPartnersIndexMyPushParent, gameClGameDetailTopContent);
    }
    // Turns the failing numeric id into its full resource name, of the form package:id/entry, so
    // the message names the view instead of showing a number. The id is an R.id constant resolved
    // against the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so callers that catch it see a missing view as a null
    // failure. No binding is partly built, since the constructor never ran on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
