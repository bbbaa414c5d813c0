/*
 * Wraps the game_activity_game_detail layout so callers reach its views through typed fields
 * instead of repeated id lookups. Either inflate overload builds the layout's view tree and hands
 * its root to bind. bind looks up every required view by id in a fixed order, casts each one to
 * its field type, and constructs the binding only when all of them are present. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its id resource.
 * Once built, the binding does not change: getRoot returns the top-level FrameLayout and the
 * public final fields hold the child views.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.GameIconView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameDetailTipView;
import com.mobile.gamemodule.widget.GameDetailVipAdView;
import com.mobile.gamemodule.widget.HighGameActionAnimationView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The class is final
 * and its only constructor is private, so instances come solely from bind, either called directly
 * or reached through inflate.
 */
public final class GameActivityGameDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. bind casts it to
   * FrameLayout, so the layout's root element must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view bind found under the id whose snake-case name matches the
   * field name, here base_abl_base_coordinator_appbarLayout. The fields are final and never null,
   * because bind refuses to build a binding while any of these views is missing.
   */
  @NonNull
  public final AppBarLayout baseAblBaseCoordinatorAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout;

  @NonNull
  public final LinearLayout baseLlBaseCoordinatorBottomRoot;

  @NonNull
  public final CustomSlidingTabLayout baseStlBaseCoordinatorSlidingTabLayout;

  /**
   * Found independently of the sliding tab layout above. Nothing in this class connects the two,
   * so any pairing of tabs with pages happens outside the binding.
   */
  @NonNull
  public final ViewPager baseVpBaseCoordinatorViewPager;

  @NonNull
  public final ImageView fabComment;

  @NonNull
  public final Banner flGameIntroduceBanner;

  /**
   * Looked up separately from flGameIntroduceBanner. The binding does not attach this indicator to
   * the banner; it only guarantees that both views exist.
   */
  @NonNull
  public final DrawableIndicator flGameIntroduceBannerIndicator;

  @NonNull
  public final TextView gameBtnArchive;

  @NonNull
  public final TextView gameBtnLuckyBag;

  @NonNull
  public final TextView gameBtnPickNode;

  @NonNull
  public final TextView gameBtnXfDownload;

  @NonNull
  public final ConstraintLayout gameClGameDetailTopContent;

  @NonNull
  public final ConstraintLayout gameClGameDetailWhiteTitleRoot;

  /**
   * Typed as RecyclerView, so the view with id game_fl_detail_banner must be a RecyclerView or a
   * subclass. Otherwise the implicit cast on assignment in bind throws ClassCastException rather
   * than reporting a missing view.
   */
  @NonNull
  public final RecyclerView gameFlDetailBanner;

  @NonNull
  public final ImageView gameIvArchive;

  /**
   * Typed as TextView, so the view under game_iv_detail_game_ch_name must be a TextView or a
   * subclass. The same holds for game_iv_detail_game_en_name below. A mismatch surfaces as
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView gameIvDetailGameChName;

  @NonNull
  public final NewExcludeFontPaddingTextView gameIvDetailGameChargesTip;

  @NonNull
  public final TextView gameIvDetailGameEnName;

  @NonNull
  public final RadiusTextView gameIvDetailGameHighConfigGradient;

  @NonNull
  public final GameIconView gameIvDetailGameIcon;

  @NonNull
  public final ImageView gameIvDetailTitleBack;

  @NonNull
  public final ImageView gameIvDetailTitleGameManage;

  @NonNull
  public final ImageView gameIvDetailTitleMenu;

  @NonNull
  public final ImageView gameIvDetailTitleMore;

  @NonNull
  public final ImageView gameIvDetailTitleShare;

  @NonNull
  public final ImageView gameIvDetailTitleWhiteBack;

  @NonNull
  public final ImageView gameIvLuckyBag;

  @NonNull
  public final ImageView gameIvLuckyBagTip;

  @NonNull
  public final ImageView gameIvPickNode;

  @NonNull
  public final ImageView gameIvXfDownload;

  @NonNull
  public final RecyclerView gameRcvDetailShowList;

  /**
   * An android.widget.Space draws nothing and only takes up room. It is bound like the others, so
   * removing it from the layout still makes bind fail.
   */
  @NonNull
  public final Space gameSDetailBannerSpace;

  @NonNull
  public final GameDetailTipView gameTpvDetailTip;

  /**
   * The id game_tv_detail_game_play must resolve to an AnimDownloadProgressButton or a subclass. A
   * plain TextView under this id would fail the cast in bind.
   */
  @NonNull
  public final AnimDownloadProgressButton gameTvDetailGamePlay;

  @NonNull
  public final HighGameActionAnimationView gameTvDetailGamePlayActionAnimation;

  /**
   * Typed as ImageView, so the view under game_tv_detail_game_play_high_label must be an ImageView
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView gameTvDetailGamePlayHighLabel;

  @NonNull
  public final RadiusTextView gameTvDetailGamePlayManager;

  @NonNull
  public final TextView gameTvDetailGameQuestionTitle;

  @NonNull
  public final TextView gameTvDetailTitleName;

  /**
   * Declared as plain View, like gameVDetailPoint, layoutPlayLine and viewGameboxHighconfigPreset.
   * Any widget type under its id therefore satisfies bind, which checks only that the view is
   * present.
   */
  @NonNull
  public final View gameVDetailGameManagePoint;

  @NonNull
  public final View gameVDetailPoint;

  @NonNull
  public final GameDetailVipAdView gameViewDetailVipAd;

  @NonNull
  public final ConstraintLayout layoutPlay;

  @NonNull
  public final View layoutPlayLine;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final View viewGameboxHighconfigPreset;

  private GameActivityGameDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout baseAblBaseCoordinatorAppbarLayout,
      @NonNull CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout,
      @NonNull LinearLayout baseLlBaseCoordinatorBottomRoot,
      @NonNull CustomSlidingTabLayout baseStlBaseCoordinatorSlidingTabLayout,
      @NonNull ViewPager baseVpBaseCoordinatorViewPager, @NonNull ImageView fabComment,
      @NonNull Banner flGameIntroduceBanner,
      @NonNull DrawableIndicator flGameIntroduceBannerIndicator, @NonNull TextView gameBtnArchive,
      @NonNull TextView gameBtnLuckyBag, @NonNull TextView gameBtnPickNode,
      @NonNull TextView gameBtnXfDownload,
      @NonNull ConstraintLayout gameClGameDetailTopContent,
      @NonNull ConstraintLayout gameClGameDetailWhiteTitleRoot,
      @NonNull RecyclerView gameFlDetailBanner, @NonNull ImageView gameIvArchive,
      @NonNull TextView gameIvDetailGameChName,
      @NonNull NewExcludeFontPaddingTextView gameIvDetailGameChargesTip,
      @NonNull TextView gameIvDetailGameEnName,
      @NonNull RadiusTextView gameIvDetailGameHighConfigGradient,
      @NonNull GameIconView gameIvDetailGameIcon, @NonNull ImageView gameIvDetailTitleBack,
      @NonNull ImageView gameIvDetailTitleGameManage, @NonNull ImageView gameIvDetailTitleMenu,
      @NonNull ImageView gameIvDetailTitleMore, @NonNull ImageView gameIvDetailTitleShare,
      @NonNull ImageView gameIvDetailTitleWhiteBack, @NonNull ImageView gameIvLuckyBag,
      @NonNull ImageView gameIvLuckyBagTip, @NonNull ImageView gameIvPickNode,
      @NonNull ImageView gameIvXfDownload, @NonNull RecyclerView gameRcvDetailShowList,
      @NonNull Space gameSDetailBannerSpace, @NonNull GameDetailTipView gameTpvDetailTip,
      @NonNull AnimDownloadProgressButton gameTvDetailGamePlay,
      @NonNull HighGameActionAnimationView gameTvDetailGamePlayActionAnimation,
      @NonNull ImageView gameTvDetailGamePlayHighLabel,
      @NonNull RadiusTextView gameTvDetailGamePlayManager,
      @NonNull TextView gameTvDetailGameQuestionTitle, @NonNull TextView gameTvDetailTitleName,
      @NonNull View gameVDetailGameManagePoint, @NonNull View gameVDetailPoint,
      @NonNull GameDetailVipAdView gameViewDetailVipAd, @NonNull ConstraintLayout layoutPlay,
      @NonNull View layoutPlayLine, @NonNull ConstraintLayout titleRoot,
      @NonNull View viewGameboxHighconfigPreset) {
    // Plain assignments with no checks of their own. The constructor relies on bind having already
    // rejected null views and wrong types.
    this.rootView = rootView;
    this.baseAblBaseCoordinatorAppbarLayout = baseAblBaseCoordinatorAppbarLayout;
    this.baseCtlBaseCoordinatorToolbarLayout = baseCtlBaseCoordinatorToolbarLayout;
    this.baseLlBaseCoordinatorBottomRoot = baseLlBaseCoordinatorBottomRoot;
    this.baseStlBaseCoordinatorSlidingTabLayout = baseStlBaseCoordinatorSlidingTabLayout;
    this.baseVpBaseCoordinatorViewPager = baseVpBaseCoordinatorViewPager;
    this.fabComment = fabComment;
    this.flGameIntroduceBanner = flGameIntroduceBanner;
    this.flGameIntroduceBannerIndicator = flGameIntroduceBannerIndicator;
    this.gameBtnArchive = gameBtnArchive;
    this.gameBtnLuckyBag = gameBtnLuckyBag;
    this.gameBtnPickNode = gameBtnPickNode;
    this.gameBtnXfDownload = gameBtnXfDownload;
    this.gameClGameDetailTopContent = gameClGameDetailTopContent;
    this.gameClGameDetailWhiteTitleRoot = gameClGameDetailWhiteTitleRoot;
    this.gameFlDetailBanner = gameFlDetailBanner;
    this.gameIvArchive = gameIvArchive;
    this.gameIvDetailGameChName = gameIvDetailGameChName;
    this.gameIvDetailGameChargesTip = gameIvDetailGameChargesTip;
    this.gameIvDetailGameEnName = gameIvDetailGameEnName;
    this.gameIvDetailGameHighConfigGradient = gameIvDetailGameHighConfigGradient;
    this.gameIvDetailGameIcon = gameIvDetailGameIcon;
    this.gameIvDetailTitleBack = gameIvDetailTitleBack;
    this.gameIvDetailTitleGameManage = gameIvDetailTitleGameManage;
    this.gameIvDetailTitleMenu = gameIvDetailTitleMenu;
    this.gameIvDetailTitleMore = gameIvDetailTitleMore;
    this.gameIvDetailTitleShare = gameIvDetailTitleShare;
    this.gameIvDetailTitleWhiteBack = gameIvDetailTitleWhiteBack;
    this.gameIvLuckyBag = gameIvLuckyBag;
    this.gameIvLuckyBagTip = gameIvLuckyBagTip;
    this.gameIvPickNode = gameIvPickNode;
    this.gameIvXfDownload = gameIvXfDownload;
    this.gameRcvDetailShowList = gameRcvDetailShowList;
    this.gameSDetailBannerSpace = gameSDetailBannerSpace;
    this.gameTpvDetailTip = gameTpvDetailTip;
    this.gameTvDetailGamePlay = gameTvDetailGamePlay;
    this.gameTvDetailGamePlayActionAnimation = gameTvDetailGamePlayActionAnimation;
    this.gameTvDetailGamePlayHighLabel = gameTvDetailGamePlayHighLabel;
    this.gameTvDetailGamePlayManager = gameTvDetailGamePlayManager;
    this.gameTvDetailGameQuestionTitle = gameTvDetailGameQuestionTitle;
    this.gameTvDetailTitleName = gameTvDetailTitleName;
    this.gameVDetailGameManagePoint = gameVDetailGameManagePoint;
    this.gameVDetailPoint = gameVDetailPoint;
    this.gameViewDetailVipAd = gameViewDetailVipAd;
    this.layoutPlay = layoutPlay;
    this.layoutPlayLine = layoutPlayLine;
    this.titleRoot = titleRoot;
    this.viewGameboxHighconfigPreset = viewGameboxHighconfigPreset;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout. The result is the same view that bind
   * received, which is the view to show or add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is available, such as setting an activity's content
   * view.
   */
  @NonNull
  public static GameActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate layout params from, so the root's
    // layout_width and layout_height attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When the flag is true, addView is called
   * on parent, and a null parent throws NullPointerException.
   */
  @NonNull
  public static GameActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller wants attachment. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind needs
    // the layout root. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.game_activity_game_detail, parent, false);
    // Attachment is done by hand after inflation, so the returned binding's root is the layout's
    // own FrameLayout either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bound after any attachment, so the view tree is the same whether or not it has been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id, including one inflated elsewhere.
   * Missing views raise NullPointerException, and a root that is not a FrameLayout raises
   * ClassCastException.
   */
  @NonNull
  public static GameActivityGameDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with break.
    // Control can leave the block only that way, because the block ends in a return.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match it finds.
      // If the layout reuses an id, only one of those views is bound.
      id = R.id.base_abl_base_coordinator_appbarLayout;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. A view
      // of an unrelated type under this id throws ClassCastException here, not
      // NullPointerException.
      AppBarLayout baseAblBaseCoordinatorAppbarLayout = rootView.findViewById(id);
      if (baseAblBaseCoordinatorAppbarLayout == null) {
        // Later lookups are skipped, so only the first missing id in this order is reported.
        // Fixing that one may then expose the next.
        break missingId;
      }

      id = R.id.base_ctl_base_coordinator_toolbarLayout;
      CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout = rootView.findViewById(id);
      if (baseCtlBaseCoordinatorToolbarLayout == null) {
        break missingId;
      }

      id = R.id.base_ll_base_coordinator_bottom_root;
      LinearLayout baseLlBaseCoordinatorBottomRoot = rootView.findViewById(id);
      if (baseLlBaseCoordinatorBottomRoot == null) {
        break missingId;
      }

      id = R.id.base_stl_base_coordinator_slidingTabLayout;
      CustomSlidingTabLayout baseStlBaseCoordinatorSlidingTabLayout = rootView.findViewById(id);
      if (baseStlBaseCoordinatorSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.base_vp_base_coordinator_viewPager;
      ViewPager baseVpBaseCoordinatorViewPager = rootView.findViewById(id);
      if (baseVpBaseCoordinatorViewPager == null) {
        break missingId;
      }

      id = R.id.fab_comment;
      ImageView fabComment = rootView.findViewById(id);
      if (fabComment == null) {
        break missingId;
      }

      id = R.id.fl_game_introduce_banner;
      Banner flGameIntroduceBanner = rootView.findViewById(id);
      if (flGameIntroduceBanner == null) {
        break missingId;
      }

      id = R.id.fl_game_introduce_banner_indicator;
      DrawableIndicator flGameIntroduceBannerIndicator = rootView.findViewById(id);
      if (flGameIntroduceBannerIndicator == null) {
        break missingId;
      }

      id = R.id.game_btn_archive;
      TextView gameBtnArchive = rootView.findViewById(id);
      if (gameBtnArchive == null) {
        break missingId;
      }

      id = R.id.game_btn_lucky_bag;
      TextView gameBtnLuckyBag = rootView.findViewById(id);
      if (gameBtnLuckyBag == null) {
        break missingId;
      }

      id = R.id.game_btn_pick_node;
      TextView gameBtnPickNode = rootView.findViewById(id);
      if (gameBtnPickNode == null) {
        break missingId;
      }

      id = R.id.game_btn_xf_download;
      TextView gameBtnXfDownload = rootView.findViewById(id);
      if (gameBtnXfDownload == null) {
        break missingId;
      }

      id = R.id.game_cl_game_detail_top_content;
      ConstraintLayout gameClGameDetailTopContent = rootView.findViewById(id);
      if (gameClGameDetailTopContent == null) {
        break missingId;
      }

      id = R.id.game_cl_game_detail_white_title_root;
      ConstraintLayout gameClGameDetailWhiteTitleRoot = rootView.findViewById(id);
      if (gameClGameDetailWhiteTitleRoot == null) {
        break missingId;
      }

      id = R.id.game_fl_detail_banner;
      RecyclerView gameFlDetailBanner = rootView.findViewById(id);
      if (gameFlDetailBanner == null) {
        break missingId;
      }

      id = R.id.game_iv_archive;
      ImageView gameIvArchive = rootView.findViewById(id);
      if (gameIvArchive == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_game_ch_name;
      TextView gameIvDetailGameChName = rootView.findViewById(id);
      if (gameIvDetailGameChName == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_game_charges_tip;
      NewExcludeFontPaddingTextView gameIvDetailGameChargesTip = rootView.findViewById(id);
      if (gameIvDetailGameChargesTip == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_game_en_name;
      TextView gameIvDetailGameEnName = rootView.findViewById(id);
      if (gameIvDetailGameEnName == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_game_high_config_gradient;
      RadiusTextView gameIvDetailGameHighConfigGradient = rootView.findViewById(id);
      if (gameIvDetailGameHighConfigGradient == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_game_icon;
      GameIconView gameIvDetailGameIcon = rootView.findViewById(id);
      if (gameIvDetailGameIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_title_back;
      ImageView gameIvDetailTitleBack = rootView.findViewById(id);
      if (gameIvDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_title_game_manage;
      ImageView gameIvDetailTitleGameManage = rootView.findViewById(id);
      if (gameIvDetailTitleGameManage == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_title_menu;
      ImageView gameIvDetailTitleMenu = rootView.findViewById(id);
      if (gameIvDetailTitleMenu == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_title_more;
      ImageView gameIvDetailTitleMore = rootView.findViewById(id);
      if (gameIvDetailTitleMore == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_title_share;
      ImageView gameIvDetailTitleShare = rootView.findViewById(id);
      if (gameIvDetailTitleShare == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_title_white_back;
      ImageView gameIvDetailTitleWhiteBack = rootView.findViewById(id);
      if (gameIvDetailTitleWhiteBack == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag;
      ImageView gameIvLuckyBag = rootView.findViewById(id);
      if (gameIvLuckyBag == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_tip;
      ImageView gameIvLuckyBagTip = rootView.findViewById(id);
      if (gameIvLuckyBagTip == null) {
        break missingId;
      }

      id = R.id.game_iv_pick_node;
      ImageView gameIvPickNode = rootView.findViewById(id);
      if (gameIvPickNode == null) {
        break missingId;
      }

      id = R.id.game_iv_xf_download;
      ImageView gameIvXfDownload = rootView.findViewById(id);
      if (gameIvXfDownload == null) {
        break missingId;
      }

      id = R.id.game_rcv_detail_show_list;
      RecyclerView gameRcvDetailShowList = rootView.findViewById(id);
      if (gameRcvDetailShowList == null) {
        break missingId;
      }

      id = R.id.game_s_detail_banner_space;
      Space gameSDetailBannerSpace = rootView.findViewById(id);
      if (gameSDetailBannerSpace == null) {
        break missingId;
      }

      id = R.id.game_tpv_detail_tip;
      GameDetailTipView gameTpvDetailTip = rootView.findViewById(id);
      if (gameTpvDetailTip == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_game_play;
      AnimDownloadProgressButton gameTvDetailGamePlay = rootView.findViewById(id);
      if (gameTvDetailGamePlay == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_game_play_action_animation;
      HighGameActionAnimationView gameTvDetailGamePlayActionAnimation = rootView.findViewById(id);
      if (gameTvDetailGamePlayActionAnimation == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_game_play_high_label;
      ImageView gameTvDetailGamePlayHighLabel = rootView.findViewById(id);
      if (gameTvDetailGamePlayHighLabel == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_game_play_manager;
      RadiusTextView gameTvDetailGamePlayManager = rootView.findViewById(id);
      if (gameTvDetailGamePlayManager == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_game_question_title;
      TextView gameTvDetailGameQuestionTitle = rootView.findViewById(id);
      if (gameTvDetailGameQuestionTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_title_name;
      TextView gameTvDetailTitleName = rootView.findViewById(id);
      if (gameTvDetailTitleName == null) {
        break missingId;
      }

      id = R.id.game_v_detail_game_manage_point;
      View gameVDetailGameManagePoint = rootView.findViewById(id);
      if (gameVDetailGameManagePoint == null) {
        break missingId;
      }

      id = R.id.game_v_detail_point;
      View gameVDetailPoint = rootView.findViewById(id);
      if (gameVDetailPoint == null) {
        break missingId;
      }

      id = R.id.game_view_detail_vip_ad;
      GameDetailVipAdView gameViewDetailVipAd = rootView.findViewById(id);
      if (gameViewDetailVipAd == null) {
        break missingId;
      }

      id = R.id.layout_play;
      ConstraintLayout layoutPlay = rootView.findViewById(id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.layout_play_line;
      View layoutPlayLine = rootView.findViewById(id);
      if (layoutPlayLine == null) {
        break missingId;
      }

      id = R.id.title_root;
      ConstraintLayout titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the return below means every earlier lookup found its
      // view.
      id = R.id.view_gamebox_highconfig_preset;
      View viewGameboxHighconfigPreset = rootView.findViewById(id);
      if (viewGameboxHighconfigPreset == null) {
        break missingId;
      }

      // The root itself is never looked up by id, so its own id does not matter. Only its type
      // does: anything other than a FrameLayout fails this cast with ClassCastException.
      return new GameActivityGameDetailBinding((FrameLayout) rootView,
          baseAblBaseCoordinatorAppbarLayout, baseCtlBaseCoordinatorToolbarLayout,
          baseLlBaseCoordinatorBottomRoot, baseStlBaseCoordinatorSlidingTabLayout,
          baseVpBaseCoordinatorViewPager, fabComment, flGameIntroduceBanner,
          flGameIntroduceBannerIndicator, gameBtnArchive, gameBtnLuckyBag, gameBtnPickNode,
          gameBtnXfDownload, gameClGameDetailTopContent, gameClGameDetailWhiteTitleRoot,
          gameFlDetailBanner, gameIvArchive, gameIvDetailGameChName, gameIvDetailGameChargesTip,
          gameIvDetailGameEnName, gameIvDetailGameHighConfigGradient, gameIvDetailGameIcon,
          gameIvDetailTitleBack, gameIvDetailTitleGameManage, gameIvDetailTitleMenu,
          gameIvDetailTitleMore, gameIvDetailTitleShare, gameIvDetailTitleWhiteBack, gameIvLuckyBag,
          gameIvLuckyBagTip, gameIvPickNode, gameIvXfDownload, gameRcvDetailShowList,
          gameSDetailBannerSpace, gameTpvDetailTip, gameTvDetailGamePlay,
          gameTvDetailGamePlayActionAnimation, gameTvDetailGamePlayHighLabel,
          gameTvDetailGamePlayManager, gameTvDetailGameQuestionTitle, gameTvDetailTitleName,
          gameVDetailGameManagePoint, gameVDetailPoint, gameViewDetailVipAd, layoutPlay,
          layoutPlayLine, titleRoot, viewGameboxHighconfigPreset);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // turns it into the package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a named id surfaces a layout mismatch at bind time. Otherwise a null field
    // would only show up later, wherever it was first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
