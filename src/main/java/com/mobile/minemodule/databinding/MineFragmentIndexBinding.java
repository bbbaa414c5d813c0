/*
 * Binds the views of the mine_fragment_index layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by its R.id in a fixed order and builds the binding only when every
 * lookup succeeds; the first missing ID ends the walk with a NullPointerException naming it. The
 * root must itself be a FrameLayout and is stored twice, as rootView and as mineClIndexRoot.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.CustomHorizontalScrollView;
import com.mobile.commonmodule.widget.CustomTextSwitcher;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.MineIndexCardView;
import com.mobile.minemodule.widget.MineVipPrerogativeView;

public final class MineFragmentIndexBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object held in
   * mineClIndexRoot, because bind passes the one cast root for both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First view bind looks up, so a layout missing every ID reports mine_banner_ad_container in its
   * error.
   */
  @NonNull
  public final FrameLayout mineBannerAdContainer;

  /**
   * The three card fields share the type MineIndexCardView and differ only by ID, so swapping
   * their IDs in the layout would still bind without error; only the IDs keep them apart.
   */
  @NonNull
  public final MineIndexCardView mineCardAuction;

  @NonNull
  public final MineIndexCardView mineCardIntegral;

  @NonNull
  public final MineIndexCardView mineCardMonthWelfare;

  /**
   * Not a separate child: bind fills it by casting the root view, with no ID lookup, so it always
   * equals rootView.
   */
  @NonNull
  public final FrameLayout mineClIndexRoot;

  /**
   * Same type as mineItemTime; each is matched only by its own ID,
   * mine_cl_index_time_daily_time_root and mine_item_time.
   */
  @NonNull
  public final RadiusConstraintLayout mineClIndexTimeDailyTimeRoot;

  @NonNull
  public final RadiusFrameLayout mineFlIndexFuntionMallTagParent;

  @NonNull
  public final RadiusFrameLayout mineFlIndexFuntionTaskTagParent;

  @NonNull
  public final RadiusConstraintLayout mineItemTime;

  /**
   * The two CommonAvatarView fields are told apart only by ID, as with the card fields.
   */
  @NonNull
  public final CommonAvatarView mineIvIndexAvatar;

  @NonNull
  public final CommonAvatarView mineIvIndexHoverAvatar;

  /**
   * Declared as plain View, so any view class in the layout with this ID satisfies bind; the other
   * View-typed fields below work the same way.
   */
  @NonNull
  public final View mineIvIndexHoverBg;

  @NonNull
  public final TextView mineIvIndexHoverName;

  @NonNull
  public final UserIDLabelLifelongView mineIvIndexLifelong;

  @NonNull
  public final SimpleDraweeView mineIvIndexLifelongAnimation;

  @NonNull
  public final ImageView mineIvIndexMsg;

  @NonNull
  public final MineVipPrerogativeView mineIvIndexPrerogativeInfo;

  @NonNull
  public final RadiusTextView mineIvIndexPrerogativeTipBg;

  @NonNull
  public final ImageView mineIvIndexSetting;

  @NonNull
  public final ImageView mineIvIndexTimeDailyTimeIcon;

  /**
   * A layout element with this ID must be a LottieAnimationView or a subclass, or the typed
   * assignment in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView mineIvIndexTimeDailyTimeLoading;

  @NonNull
  public final RadiusTextView mineIvIndexTimeDailyTimeReceiveStatus;

  @NonNull
  public final RadiusTextView mineIvIndexTimeDailyTimeReceiveStatusBg;

  @NonNull
  public final ImageView mineIvIndexTimeIntro;

  @NonNull
  public final ImageView mineIvIndexTimeIntroTriangle;

  @NonNull
  public final ImageView mineIvIndexTimePoint;

  @NonNull
  public final View mineIvIndexUserAction;

  @NonNull
  public final UserIDLabelView mineIvIndexVip;

  @NonNull
  public final CustomHorizontalScrollView mineLlMonthWelfare;

  /**
   * bind only stores this list; nothing shown here sets an adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView mineRcvIndexActionList;

  @NonNull
  public final RecyclerView mineRcvIndexInfoBar;

  /**
   * The three Space fields are looked up like any other view, so bind also fails if one of these
   * empty placeholders is removed from the layout.
   */
  @NonNull
  public final Space mineSIndexTimeDailyTimeReceiveStatusL;

  @NonNull
  public final Space mineSIndexTimeDailyTimeReceiveStatusR;

  @NonNull
  public final Space mineSIndexTopSpace;

  /**
   * Looked up by ID like the other children; bind does not check where it sits in the hierarchy,
   * only that findViewById from the root reaches it.
   */
  @NonNull
  public final NestedScrollView mineSvIndexScroll;

  @NonNull
  public final CustomTextSwitcher mineTsGameTimeTip;

  /**
   * Plain TextView: a subclass such as RadiusTextView under this ID would also bind, since the
   * assignment only needs the found view to be a TextView.
   */
  @NonNull
  public final TextView mineTvGameTimeTipHolder;

  @NonNull
  public final RadiusTextView mineTvIndexFuntionBg;

  @NonNull
  public final TextView mineTvIndexFuntionGamehall;

  @NonNull
  public final TextView mineTvIndexFuntionMall;

  @NonNull
  public final RadiusTextView mineTvIndexFuntionMallTag;

  @NonNull
  public final TextView mineTvIndexFuntionTask;

  @NonNull
  public final RadiusTextView mineTvIndexFuntionTaskTag;

  @NonNull
  public final TextView mineTvIndexFuntionWallet;

  @NonNull
  public final View mineTvIndexPoint;

  @NonNull
  public final TextView mineTvIndexTimeDailyTimeTime;

  @NonNull
  public final TextView mineTvIndexTitle;

  @NonNull
  public final RadiusTextView mineTvIndexTopBg;

  @NonNull
  public final View mineVIndexFuntionMallPoint;

  @NonNull
  public final View mineVIndexFuntionTaskPoint;

  @NonNull
  public final View mineVIndexHoverPoint;

  /**
   * Last field and last lookup in bind; reaching it without a break means every required view was
   * found.
   */
  @NonNull
  public final View mineVIndexSettingGuidePoint;

  /**
   * Private, so bind is the only path that creates a binding and every field is non-null. Many
   * parameters share a type (View, TextView, RadiusTextView), so reordering them here or in the
   * call in bind would still compile but put views into the wrong fields; the two lists must stay
   * in the same order.
   */
  private MineFragmentIndexBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mineBannerAdContainer, @NonNull MineIndexCardView mineCardAuction,
      @NonNull MineIndexCardView mineCardIntegral, @NonNull MineIndexCardView mineCardMonthWelfare,
      @NonNull FrameLayout mineClIndexRoot,
      @NonNull RadiusConstraintLayout mineClIndexTimeDailyTimeRoot,
      @NonNull RadiusFrameLayout mineFlIndexFuntionMallTagParent,
      @NonNull RadiusFrameLayout mineFlIndexFuntionTaskTagParent,
      @NonNull RadiusConstraintLayout mineItemTime, @NonNull CommonAvatarView mineIvIndexAvatar,
      @NonNull CommonAvatarView mineIvIndexHoverAvatar, @NonNull View mineIvIndexHoverBg,
      @NonNull TextView mineIvIndexHoverName, @NonNull UserIDLabelLifelongView mineIvIndexLifelong,
      @NonNull SimpleDraweeView mineIvIndexLifelongAnimation, @NonNull ImageView mineIvIndexMsg,
      @NonNull MineVipPrerogativeView mineIvIndexPrerogativeInfo,
      @NonNull RadiusTextView mineIvIndexPrerogativeTipBg, @NonNull ImageView mineIvIndexSetting,
      @NonNull ImageView mineIvIndexTimeDailyTimeIcon,
      @NonNull LottieAnimationView mineIvIndexTimeDailyTimeLoading,
      @NonNull RadiusTextView mineIvIndexTimeDailyTimeReceiveStatus,
      @NonNull RadiusTextView mineIvIndexTimeDailyTimeReceiveStatusBg,
      @NonNull ImageView mineIvIndexTimeIntro, @NonNull ImageView mineIvIndexTimeIntroTriangle,
      @NonNull ImageView mineIvIndexTimePoint, @NonNull View mineIvIndexUserAction,
      @NonNull UserIDLabelView mineIvIndexVip,
      @NonNull CustomHorizontalScrollView mineLlMonthWelfare,
      @NonNull RecyclerView mineRcvIndexActionList, @NonNull RecyclerView mineRcvIndexInfoBar,
      @NonNull Space mineSIndexTimeDailyTimeReceiveStatusL,
      @NonNull Space mineSIndexTimeDailyTimeReceiveStatusR, @NonNull Space mineSIndexTopSpace,
      @NonNull NestedScrollView mineSvIndexScroll, @NonNull CustomTextSwitcher mineTsGameTimeTip,
      @NonNull TextView mineTvGameTimeTipHolder, @NonNull RadiusTextView mineTvIndexFuntionBg,
      @NonNull TextView mineTvIndexFuntionGamehall, @NonNull TextView mineTvIndexFuntionMall,
      @NonNull RadiusTextView mineTvIndexFuntionMallTag, @NonNull TextView mineTvIndexFuntionTask,
      @NonNull RadiusTextView mineTvIndexFuntionTaskTag, @NonNull TextView mineTvIndexFuntionWallet,
      @NonNull View mineTvIndexPoint, @NonNull TextView mineTvIndexTimeDailyTimeTime,
      @NonNull TextView mineTvIndexTitle, @NonNull RadiusTextView mineTvIndexTopBg,
      @NonNull View mineVIndexFuntionMallPoint, @NonNull View mineVIndexFuntionTaskPoint,
      @NonNull View mineVIndexHoverPoint, @NonNull View mineVIndexSettingGuidePoint) {
    // Plain field stores; the constructor neither checks nor changes the views, relying on bind
    // having already rejected nulls.
    this.rootView = rootView;
    this.mineBannerAdContainer = mineBannerAdContainer;
    this.mineCardAuction = mineCardAuction;
    this.mineCardIntegral = mineCardIntegral;
    this.mineCardMonthWelfare = mineCardMonthWelfare;
    this.mineClIndexRoot = mineClIndexRoot;
    this.mineClIndexTimeDailyTimeRoot = mineClIndexTimeDailyTimeRoot;
    this.mineFlIndexFuntionMallTagParent = mineFlIndexFuntionMallTagParent;
    this.mineFlIndexFuntionTaskTagParent = mineFlIndexFuntionTaskTagParent;
    this.mineItemTime = mineItemTime;
    this.mineIvIndexAvatar = mineIvIndexAvatar;
    this.mineIvIndexHoverAvatar = mineIvIndexHoverAvatar;
    this.mineIvIndexHoverBg = mineIvIndexHoverBg;
    this.mineIvIndexHoverName = mineIvIndexHoverName;
    this.mineIvIndexLifelong = mineIvIndexLifelong;
    this.mineIvIndexLifelongAnimation = mineIvIndexLifelongAnimation;
    this.mineIvIndexMsg = mineIvIndexMsg;
    this.mineIvIndexPrerogativeInfo = mineIvIndexPrerogativeInfo;
    this.mineIvIndexPrerogativeTipBg = mineIvIndexPrerogativeTipBg;
    this.mineIvIndexSetting = mineIvIndexSetting;
    this.mineIvIndexTimeDailyTimeIcon = mineIvIndexTimeDailyTimeIcon;
    this.mineIvIndexTimeDailyTimeLoading = mineIvIndexTimeDailyTimeLoading;
    this.mineIvIndexTimeDailyTimeReceiveStatus = mineIvIndexTimeDailyTimeReceiveStatus;
    this.mineIvIndexTimeDailyTimeReceiveStatusBg = mineIvIndexTimeDailyTimeReceiveStatusBg;
    this.mineIvIndexTimeIntro = mineIvIndexTimeIntro;
    this.mineIvIndexTimeIntroTriangle = mineIvIndexTimeIntroTriangle;
    this.mineIvIndexTimePoint = mineIvIndexTimePoint;
    this.mineIvIndexUserAction = mineIvIndexUserAction;
    this.mineIvIndexVip = mineIvIndexVip;
    this.mineLlMonthWelfare = mineLlMonthWelfare;
    this.mineRcvIndexActionList = mineRcvIndexActionList;
    this.mineRcvIndexInfoBar = mineRcvIndexInfoBar;
    this.mineSIndexTimeDailyTimeReceiveStatusL = mineSIndexTimeDailyTimeReceiveStatusL;
    this.mineSIndexTimeDailyTimeReceiveStatusR = mineSIndexTimeDailyTimeReceiveStatusR;
    this.mineSIndexTopSpace = mineSIndexTopSpace;
    this.mineSvIndexScroll = mineSvIndexScroll;
    this.mineTsGameTimeTip = mineTsGameTimeTip;
    this.mineTvGameTimeTipHolder = mineTvGameTimeTipHolder;
    this.mineTvIndexFuntionBg = mineTvIndexFuntionBg;
    this.mineTvIndexFuntionGamehall = mineTvIndexFuntionGamehall;
    this.mineTvIndexFuntionMall = mineTvIndexFuntionMall;
    this.mineTvIndexFuntionMallTag = mineTvIndexFuntionMallTag;
    this.mineTvIndexFuntionTask = mineTvIndexFuntionTask;
    this.mineTvIndexFuntionTaskTag = mineTvIndexFuntionTaskTag;
    this.mineTvIndexFuntionWallet = mineTvIndexFuntionWallet;
    this.mineTvIndexPoint = mineTvIndexPoint;
    this.mineTvIndexTimeDailyTimeTime = mineTvIndexTimeDailyTimeTime;
    this.mineTvIndexTitle = mineTvIndexTitle;
    this.mineTvIndexTopBg = mineTvIndexTopBg;
    this.mineVIndexFuntionMallPoint = mineVIndexFuntionMallPoint;
    this.mineVIndexFuntionTaskPoint = mineVIndexFuntionTaskPoint;
    this.mineVIndexHoverPoint = mineVIndexHoverPoint;
    this.mineVIndexSettingGuidePoint = mineVIndexSettingGuidePoint;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout type, so callers get the root without a
   * cast; this is the view a fragment would return as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a parent; use
   * the three-argument form when a parent is at hand.
   */
  @NonNull
  public static MineFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates then binds in one call; the returned binding's root is attached to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static MineFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and makes inflate return the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.mine_fragment_index, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException from bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. rootView must be a FrameLayout whose descendants include
   * every required ID with a compatible type; the result is a fully populated binding or an
   * exception, never null.
   */
  @NonNull
  public static MineFragmentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    // Labeled block: any break jumps past the return to the error code below with id still holding
    // the ID that was just looked up, so the lookups run in the order written and stop at the
    // first missing one.
    missingId: {
      id = R.id.mine_banner_ad_container;
      // findViewById searches rootView and its descendants, and its generic return type is cast to
      // the variable's type, so a wrong-typed view fails here with ClassCastException, while an
      // absent one returns null and takes the break.
      FrameLayout mineBannerAdContainer = rootView.findViewById(id);
      if (mineBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.mine_card_auction;
      MineIndexCardView mineCardAuction = rootView.findViewById(id);
      if (mineCardAuction == null) {
        break missingId;
      }

      id = R.id.mine_card_integral;
      MineIndexCardView mineCardIntegral = rootView.findViewById(id);
      if (mineCardIntegral == null) {
        break missingId;
      }

      id = R.id.mine_card_month_welfare;
      MineIndexCardView mineCardMonthWelfare = rootView.findViewById(id);
      if (mineCardMonthWelfare == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // FrameLayout throws ClassCastException here after the four lookups above have already
      // succeeded.
      FrameLayout mineClIndexRoot = (FrameLayout) rootView;

      // id was last set for mine_card_month_welfare and is not changed by the cast above, so the
      // error path stays correct once lookups resume here.
      id = R.id.mine_cl_index_time_daily_time_root;
      RadiusConstraintLayout mineClIndexTimeDailyTimeRoot = rootView.findViewById(id);
      if (mineClIndexTimeDailyTimeRoot == null) {
        break missingId;
      }

      id = R.id.mine_fl_index_funtion_mall_tag_parent;
      RadiusFrameLayout mineFlIndexFuntionMallTagParent = rootView.findViewById(id);
      if (mineFlIndexFuntionMallTagParent == null) {
        break missingId;
      }

      id = R.id.mine_fl_index_funtion_task_tag_parent;
      RadiusFrameLayout mineFlIndexFuntionTaskTagParent = rootView.findViewById(id);
      if (mineFlIndexFuntionTaskTagParent == null) {
        break missingId;
      }

      id = R.id.mine_item_time;
      RadiusConstraintLayout mineItemTime = rootView.findViewById(id);
      if (mineItemTime == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_avatar;
      CommonAvatarView mineIvIndexAvatar = rootView.findViewById(id);
      if (mineIvIndexAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_hover_avatar;
      CommonAvatarView mineIvIndexHoverAvatar = rootView.findViewById(id);
      if (mineIvIndexHoverAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_hover_bg;
      View mineIvIndexHoverBg = rootView.findViewById(id);
      if (mineIvIndexHoverBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_hover_name;
      TextView mineIvIndexHoverName = rootView.findViewById(id);
      if (mineIvIndexHoverName == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_lifelong;
      UserIDLabelLifelongView mineIvIndexLifelong = rootView.findViewById(id);
      if (mineIvIndexLifelong == null) {
        break missingId;
      }

      // SimpleDraweeView is found like any other view; bind does no image-library setup, so the
      // view is only as initialised as inflation left it.
      id = R.id.mine_iv_index_lifelong_animation;
      SimpleDraweeView mineIvIndexLifelongAnimation = rootView.findViewById(id);
      if (mineIvIndexLifelongAnimation == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_msg;
      ImageView mineIvIndexMsg = rootView.findViewById(id);
      if (mineIvIndexMsg == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_prerogative_info;
      MineVipPrerogativeView mineIvIndexPrerogativeInfo = rootView.findViewById(id);
      if (mineIvIndexPrerogativeInfo == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_prerogative_tip_bg;
      RadiusTextView mineIvIndexPrerogativeTipBg = rootView.findViewById(id);
      if (mineIvIndexPrerogativeTipBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_setting;
      ImageView mineIvIndexSetting = rootView.findViewById(id);
      if (mineIvIndexSetting == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_time_daily_time_icon;
      ImageView mineIvIndexTimeDailyTimeIcon = rootView.findViewById(id);
      if (mineIvIndexTimeDailyTimeIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_time_daily_time_loading;
      LottieAnimationView mineIvIndexTimeDailyTimeLoading = rootView.findViewById(id);
      if (mineIvIndexTimeDailyTimeLoading == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_time_daily_time_receive_status;
      RadiusTextView mineIvIndexTimeDailyTimeReceiveStatus = rootView.findViewById(id);
      if (mineIvIndexTimeDailyTimeReceiveStatus == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_time_daily_time_receive_status_bg;
      RadiusTextView mineIvIndexTimeDailyTimeReceiveStatusBg = rootView.findViewById(id);
      if (mineIvIndexTimeDailyTimeReceiveStatusBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_time_intro;
      ImageView mineIvIndexTimeIntro = rootView.findViewById(id);
      if (mineIvIndexTimeIntro == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_time_intro_triangle;
      ImageView mineIvIndexTimeIntroTriangle = rootView.findViewById(id);
      if (mineIvIndexTimeIntroTriangle == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_time_point;
      ImageView mineIvIndexTimePoint = rootView.findViewById(id);
      if (mineIvIndexTimePoint == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_user_action;
      View mineIvIndexUserAction = rootView.findViewById(id);
      if (mineIvIndexUserAction == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_vip;
      UserIDLabelView mineIvIndexVip = rootView.findViewById(id);
      if (mineIvIndexVip == null) {
        break missingId;
      }

      id = R.id.mine_ll_month_welfare;
      CustomHorizontalScrollView mineLlMonthWelfare = rootView.findViewById(id);
      if (mineLlMonthWelfare == null) {
        break missingId;
      }

      // The two RecyclerViews are checked in this order, so if both IDs are missing the error
      // names mine_rcv_index_action_list.
      id = R.id.mine_rcv_index_action_list;
      RecyclerView mineRcvIndexActionList = rootView.findViewById(id);
      if (mineRcvIndexActionList == null) {
        break missingId;
      }

      id = R.id.mine_rcv_index_info_bar;
      RecyclerView mineRcvIndexInfoBar = rootView.findViewById(id);
      if (mineRcvIndexInfoBar == null) {
        break missingId;
      }

      id = R.id.mine_s_index_time_daily_time_receive_status_l;
      Space mineSIndexTimeDailyTimeReceiveStatusL = rootView.findViewById(id);
      if (mineSIndexTimeDailyTimeReceiveStatusL == null) {
        break missingId;
      }

      id = R.id.mine_s_index_time_daily_time_receive_status_r;
      Space mineSIndexTimeDailyTimeReceiveStatusR = rootView.findViewById(id);
      if (mineSIndexTimeDailyTimeReceiveStatusR == null) {
        break missingId;
      }

      id = R.id.mine_s_index_top_space;
      Space mineSIndexTopSpace = rootView.findViewById(id);
      if (mineSIndexTopSpace == null) {
        break missingId;
      }

      id = R.id.mine_sv_index_scroll;
      NestedScrollView mineSvIndexScroll = rootView.findViewById(id);
      if (mineSvIndexScroll == null) {
        break missingId;
      }

      id = R.id.mine_ts_game_time_tip;
      CustomTextSwitcher mineTsGameTimeTip = rootView.findViewById(id);
      if (mineTsGameTimeTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_tip_holder;
      TextView mineTvGameTimeTipHolder = rootView.findViewById(id);
      if (mineTvGameTimeTipHolder == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_funtion_bg;
      RadiusTextView mineTvIndexFuntionBg = rootView.findViewById(id);
      if (mineTvIndexFuntionBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_funtion_gamehall;
      TextView mineTvIndexFuntionGamehall = rootView.findViewById(id);
      if (mineTvIndexFuntionGamehall == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_funtion_mall;
      TextView mineTvIndexFuntionMall = rootView.findViewById(id);
      if (mineTvIndexFuntionMall == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_funtion_mall_tag;
      RadiusTextView mineTvIndexFuntionMallTag = rootView.findViewById(id);
      if (mineTvIndexFuntionMallTag == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_funtion_task;
      TextView mineTvIndexFuntionTask = rootView.findViewById(id);
      if (mineTvIndexFuntionTask == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_funtion_task_tag;
      RadiusTextView mineTvIndexFuntionTaskTag = rootView.findViewById(id);
      if (mineTvIndexFuntionTaskTag == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_funtion_wallet;
      TextView mineTvIndexFuntionWallet = rootView.findViewById(id);
      if (mineTvIndexFuntionWallet == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_point;
      View mineTvIndexPoint = rootView.findViewById(id);
      if (mineTvIndexPoint == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_time_daily_time_time;
      TextView mineTvIndexTimeDailyTimeTime = rootView.findViewById(id);
      if (mineTvIndexTimeDailyTimeTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_title;
      TextView mineTvIndexTitle = rootView.findViewById(id);
      if (mineTvIndexTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_top_bg;
      RadiusTextView mineTvIndexTopBg = rootView.findViewById(id);
      if (mineTvIndexTopBg == null) {
        break missingId;
      }

      id = R.id.mine_v_index_funtion_mall_point;
      View mineVIndexFuntionMallPoint = rootView.findViewById(id);
      if (mineVIndexFuntionMallPoint == null) {
        break missingId;
      }

      id = R.id.mine_v_index_funtion_task_point;
      View mineVIndexFuntionTaskPoint = rootView.findViewById(id);
      if (mineVIndexFuntionTaskPoint == null) {
        break missingId;
      }

      id = R.id.mine_v_index_hover_point;
      View mineVIndexHoverPoint = rootView.findViewById(id);
      if (mineVIndexHoverPoint == null) {
        break missingId;
      }

      // Final lookup; if only this view is missing, every earlier check passes and the error names
      // mine_v_index_setting_guide_point.
      id = R.id.mine_v_index_setting_guide_point;
      View mineVIndexSettingGuidePoint = rootView.findViewById(id);
      if (mineVIndexSettingGuidePoint == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the cast rootView is
      // passed once for the root field and again as mineClIndexRoot.
      return new MineFragmentIndexBinding((FrameLayout) rootView, mineBannerAdContainer,
          mineCardAuction, mineCardIntegral, mineCardMonthWelfare, mineClIndexRoot,
          mineClIndexTimeDailyTimeRoot, mineFlIndexFuntionMallTagParent,
          mineFlIndexFuntionTaskTagParent, mineItemTime, mineIvIndexAvatar, mineIvIndexHoverAvatar,
          mineIvIndexHoverBg, mineIvIndexHoverName, mineIvIndexLifelong, mineIvIndexLifelongAnimation,
          mineIvIndexMsg, mineIvIndexPrerogativeInfo, mineIvIndexPrerogativeTipBg, mineIvIndexSetting,
          mineIvIndexTimeDailyTimeIcon, mineIvIndexTimeDailyTimeLoading, mineIvIndexTimeDailyTimeReceiveStatus, mineIvIndexTimeDailyTimeReceiveStatusBg, mineIvIndexTimeIntro, mineIvIndexTimeIntroTriangle,
          mineIvIndexTimePoint, mineIvIndexUserAction, mineIvIndexVip, mineLlMonthWelfare,
          mineRcvIndexActionList, mineRcvIndexInfoBar, mineSIndexTimeDailyTimeReceiveStatusL,
          mineSIndexTimeDailyTimeReceiveStatusR, mineSIndexTopSpace, mineSvIndexScroll,
          mineTsGameTimeTip, mineTvGameTimeTipHolder, mineTvIndexFuntionBg, mineTvIndexFuntionGamehall,
          mineTvIndexFuntionMall, mineTvIndexFuntionMallTag, mineTvIndexFuntionTask,
          mineTvIndexFuntionTaskTag, mineTvIndexFuntionWallet, mineTvIndexPoint,
          mineTvIndexTimeDailyTimeTime, mineTvIndexTitle, mineTvIndexTopBg, mineVIndexFuntionMallPoint,
          mineVIndexFuntionTaskPoint, mineVIndexHoverPoint, mineVIndexSettingGuidePoint);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into the full resource
    // name, in the form package:type/entry; for example, if mine_card_integral were missing, the
    // name would end in id/mine_card_integral.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, matching the @NonNull contract
    // of bind and of both inflate methods; the message is the fixed prefix joined with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
