/*
 * Binds the views of the mine_activity_task layout to typed final fields, so callers reach each
 * view without their own lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or by calling bind on a root they already
 * hold. bind looks up each required id under the root in a fixed order, stops at the first id not
 * found and throws a NullPointerException naming it, so a returned binding never holds a null
 * field. The root must be a FrameLayout, and that one object serves both as the value of getRoot
 * and as mineFlTaskRoot.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CustomDrawableIndicator;
import com.mobile.commonmodule.widget.CustomHorizontalScrollView;
import com.mobile.commonmodule.widget.DinTextview;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.MineTaskCardView;
import com.youth.banner.Banner;

public final class MineActivityTaskBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind fills it by casting the view it was given,
   * so it is the very view passed to bind, not a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each Banner field has a CustomDrawableIndicator field with a matching name. Nothing here
   * connects a banner to its indicator or gives either any data; callers must do both after
   * binding.
   */
  @NonNull
  public final Banner mineBTaskActivitySignBanner;

  @NonNull
  public final Banner mineBTaskActivityTaskBanner;

  @NonNull
  public final RadiusConstraintLayout mineClTaskActivitySign;

  @NonNull
  public final RadiusConstraintLayout mineClTaskActivityTask;

  @NonNull
  public final RadiusConstraintLayout mineClTaskNewcomerRoot;

  @NonNull
  public final ConstraintLayout mineClTaskTopTitleRoot;

  @NonNull
  public final CustomDrawableIndicator mineDiTaskActivitySignBannerIndicator;

  @NonNull
  public final CustomDrawableIndicator mineDiTaskActivityTaskBannerIndicator;

  /**
   * The same object as rootView. bind does not look this field up by id but casts the root itself,
   * so any change made through one field shows through the other.
   */
  @NonNull
  public final FrameLayout mineFlTaskRoot;

  /**
   * A ConstraintLayout Group holds no content of its own. Its visibility and elevation are applied
   * to the views that the layout lists as its members, so setting visibility on a member directly
   * can be overridden by the group's own setting.
   */
  @NonNull
  public final Group mineGTaskSignTip;

  @NonNull
  public final RadiusLinearLayout mineItemLikes;

  @NonNull
  public final RadiusLinearLayout mineItemShell;

  @NonNull
  public final ImageView mineIvTaskBg;

  @NonNull
  public final ImageView mineIvTaskSignPoint;

  @NonNull
  public final TextView mineIvTaskTitleCenterTitle;

  /**
   * Typed as plain View rather than a subclass, so only View methods such as visibility and click
   * listeners are available on it without a cast.
   */
  @NonNull
  public final View mineIvTaskTitleFinish;

  @NonNull
  public final ImageView mineIvTaskTitleLeftIcon;

  @NonNull
  public final CustomHorizontalScrollView mineLlMonthWelfare;

  @NonNull
  public final NestedScrollView mineNsvTaskScroll;

  /**
   * The four RecyclerView fields are bound with no adapter and no layout manager set here. A
   * RecyclerView without a layout manager lays out no items, so callers must attach both before
   * the lists show anything.
   */
  @NonNull
  public final RecyclerView mineRcvTaskGrowingList;

  @NonNull
  public final RecyclerView mineRcvTaskNewcomerContent;

  @NonNull
  public final RecyclerView mineRcvTaskSignInList;

  @NonNull
  public final RecyclerView mineRcvTaskTitleList;

  /**
   * Three fields share the MineTaskCardView type and are told apart only by their ids, so code
   * that sets one card up must use the field for that id.
   */
  @NonNull
  public final MineTaskCardView mineTaskCardAd;

  @NonNull
  public final MineTaskCardView mineTaskCardLifelong;

  @NonNull
  public final MineTaskCardView mineTaskCardMonth;

  @NonNull
  public final TextView mineTvTaskActivitySignTitle;

  @NonNull
  public final TextView mineTvTaskActivityTaskTitle;

  @NonNull
  public final RadiusTextView mineTvTaskDailyTaskLifelong;

  @NonNull
  public final RadiusTextView mineTvTaskDailyTaskLifelongAction;

  @NonNull
  public final TextView mineTvTaskDailyTaskLifelongTip;

  @NonNull
  public final TextView mineTvTaskDailyTaskSubtitle;

  @NonNull
  public final TextView mineTvTaskDailyTaskTitle;

  @NonNull
  public final DinTextview mineTvTaskGold;

  @NonNull
  public final TextView mineTvTaskGoldTitle;

  @NonNull
  public final RadiusTextView mineTvTaskGrowingBg;

  @NonNull
  public final TextView mineTvTaskGrowingTaskSubtitle;

  @NonNull
  public final TextView mineTvTaskGrowingTitle;

  @NonNull
  public final RadiusTextView mineTvTaskNewcomerAction;

  @NonNull
  public final TextView mineTvTaskNewcomerTitle;

  @NonNull
  public final TextView mineTvTaskSignAction;

  @NonNull
  public final RadiusTextView mineTvTaskSignInBg;

  @NonNull
  public final TextView mineTvTaskSignInTitle;

  @NonNull
  public final RadiusTextView mineTvTaskSignTip;

  @NonNull
  public final RadiusTextView mineTvTaskTitleBg;

  /**
   * Private, so bind is the only way to build an instance. Every argument is expected to be
   * non-null, and bind meets that by checking each lookup before it gets here.
   */
  private MineActivityTaskBinding(@NonNull FrameLayout rootView,
      @NonNull Banner mineBTaskActivitySignBanner, @NonNull Banner mineBTaskActivityTaskBanner,
      @NonNull RadiusConstraintLayout mineClTaskActivitySign,
      @NonNull RadiusConstraintLayout mineClTaskActivityTask,
      @NonNull RadiusConstraintLayout mineClTaskNewcomerRoot,
      @NonNull ConstraintLayout mineClTaskTopTitleRoot,
      @NonNull CustomDrawableIndicator mineDiTaskActivitySignBannerIndicator,
      @NonNull CustomDrawableIndicator mineDiTaskActivityTaskBannerIndicator,
      @NonNull FrameLayout mineFlTaskRoot, @NonNull Group mineGTaskSignTip,
      @NonNull RadiusLinearLayout mineItemLikes, @NonNull RadiusLinearLayout mineItemShell,
      @NonNull ImageView mineIvTaskBg, @NonNull ImageView mineIvTaskSignPoint,
      @NonNull TextView mineIvTaskTitleCenterTitle, @NonNull View mineIvTaskTitleFinish,
      @NonNull ImageView mineIvTaskTitleLeftIcon,
      @NonNull CustomHorizontalScrollView mineLlMonthWelfare,
      @NonNull NestedScrollView mineNsvTaskScroll,
      @NonNull RecyclerView mineRcvTaskGrowingList,
      @NonNull RecyclerView mineRcvTaskNewcomerContent,
      @NonNull RecyclerView mineRcvTaskSignInList,
      @NonNull RecyclerView mineRcvTaskTitleList, @NonNull MineTaskCardView mineTaskCardAd,
      @NonNull MineTaskCardView mineTaskCardLifelong,
      @NonNull MineTaskCardView mineTaskCardMonth, @NonNull TextView mineTvTaskActivitySignTitle,
      @NonNull TextView mineTvTaskActivityTaskTitle,
      @NonNull RadiusTextView mineTvTaskDailyTaskLifelong,
      @NonNull RadiusTextView mineTvTaskDailyTaskLifelongAction,
      @NonNull TextView mineTvTaskDailyTaskLifelongTip,
      @NonNull TextView mineTvTaskDailyTaskSubtitle, @NonNull TextView mineTvTaskDailyTaskTitle,
      @NonNull DinTextview mineTvTaskGold, @NonNull TextView mineTvTaskGoldTitle,
      @NonNull RadiusTextView mineTvTaskGrowingBg,
      @NonNull TextView mineTvTaskGrowingTaskSubtitle,
      @NonNull TextView mineTvTaskGrowingTitle,
      @NonNull RadiusTextView mineTvTaskNewcomerAction, @NonNull TextView mineTvTaskNewcomerTitle,
      @NonNull TextView mineTvTaskSignAction, @NonNull RadiusTextView mineTvTaskSignInBg,
      @NonNull TextView mineTvTaskSignInTitle, @NonNull RadiusTextView mineTvTaskSignTip,
      @NonNull RadiusTextView mineTvTaskTitleBg) {
    // Each argument is copied to the field of the same name. The parameter order must match the
    // argument order in bind exactly, since many neighbouring parameters share a type and a
    // swapped pair would still compile while binding the wrong views.
    this.rootView = rootView;
    this.mineBTaskActivitySignBanner = mineBTaskActivitySignBanner;
    this.mineBTaskActivityTaskBanner = mineBTaskActivityTaskBanner;
    this.mineClTaskActivitySign = mineClTaskActivitySign;
    this.mineClTaskActivityTask = mineClTaskActivityTask;
    this.mineClTaskNewcomerRoot = mineClTaskNewcomerRoot;
    this.mineClTaskTopTitleRoot = mineClTaskTopTitleRoot;
    this.mineDiTaskActivitySignBannerIndicator = mineDiTaskActivitySignBannerIndicator;
    this.mineDiTaskActivityTaskBannerIndicator = mineDiTaskActivityTaskBannerIndicator;
    this.mineFlTaskRoot = mineFlTaskRoot;
    this.mineGTaskSignTip = mineGTaskSignTip;
    this.mineItemLikes = mineItemLikes;
    this.mineItemShell = mineItemShell;
    this.mineIvTaskBg = mineIvTaskBg;
    this.mineIvTaskSignPoint = mineIvTaskSignPoint;
    this.mineIvTaskTitleCenterTitle = mineIvTaskTitleCenterTitle;
    this.mineIvTaskTitleFinish = mineIvTaskTitleFinish;
    this.mineIvTaskTitleLeftIcon = mineIvTaskTitleLeftIcon;
    this.mineLlMonthWelfare = mineLlMonthWelfare;
    this.mineNsvTaskScroll = mineNsvTaskScroll;
    this.mineRcvTaskGrowingList = mineRcvTaskGrowingList;
    this.mineRcvTaskNewcomerContent = mineRcvTaskNewcomerContent;
    this.mineRcvTaskSignInList = mineRcvTaskSignInList;
    this.mineRcvTaskTitleList = mineRcvTaskTitleList;
    this.mineTaskCardAd = mineTaskCardAd;
    this.mineTaskCardLifelong = mineTaskCardLifelong;
    this.mineTaskCardMonth = mineTaskCardMonth;
    this.mineTvTaskActivitySignTitle = mineTvTaskActivitySignTitle;
    this.mineTvTaskActivityTaskTitle = mineTvTaskActivityTaskTitle;
    this.mineTvTaskDailyTaskLifelong = mineTvTaskDailyTaskLifelong;
    this.mineTvTaskDailyTaskLifelongAction = mineTvTaskDailyTaskLifelongAction;
    this.mineTvTaskDailyTaskLifelongTip = mineTvTaskDailyTaskLifelongTip;
    this.mineTvTaskDailyTaskSubtitle = mineTvTaskDailyTaskSubtitle;
    this.mineTvTaskDailyTaskTitle = mineTvTaskDailyTaskTitle;
    this.mineTvTaskGold = mineTvTaskGold;
    this.mineTvTaskGoldTitle = mineTvTaskGoldTitle;
    this.mineTvTaskGrowingBg = mineTvTaskGrowingBg;
    this.mineTvTaskGrowingTaskSubtitle = mineTvTaskGrowingTaskSubtitle;
    this.mineTvTaskGrowingTitle = mineTvTaskGrowingTitle;
    this.mineTvTaskNewcomerAction = mineTvTaskNewcomerAction;
    this.mineTvTaskNewcomerTitle = mineTvTaskNewcomerTitle;
    this.mineTvTaskSignAction = mineTvTaskSignAction;
    this.mineTvTaskSignInBg = mineTvTaskSignInBg;
    this.mineTvTaskSignInTitle = mineTvTaskSignInTitle;
    this.mineTvTaskSignTip = mineTvTaskSignTip;
    this.mineTvTaskTitleBg = mineTvTaskTitleBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root without building anything, so repeated calls give the same
    // FrameLayout that bind received.
    return rootView;
  }

  @NonNull
  public static MineActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent, LayoutInflater ignores the
    // layout_ size and margin attributes on the root, so the caller must supply layout params when
    // adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind would
    // then run on the wrong view. Passing the parent still lets the root's layout_ attributes be
    // turned into layout params for that parent.
    View root = inflater.inflate(R.layout.mine_activity_task, parent, false);
    // The attach is done by hand after inflating. attachToParent true therefore needs a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is handed to bind whether or not it was attached, so a missing id fails here in
    // both cases, after any addView has already run.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a binding only if all of them are
   * found. It throws a NullPointerException for the first missing id and a ClassCastException if
   * rootView or a found view has another type than its field expects.
   */
  @NonNull
  public static MineActivityTaskBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each failed check leaves this labelled block through break, skipping the constructor call at
    // its end and falling through to the error code below it.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first one here
      // is reported, and fixing it may expose the next on a later run.
      id = R.id.mine_b_task_activity_sign_banner;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // The result goes into the declared type without any check, so a view of another class under
      // this id fails with a ClassCastException rather than the missing-view error.
      Banner mineBTaskActivitySignBanner = rootView.findViewById(id);
      if (mineBTaskActivitySignBanner == null) {
        break missingId;
      }

      id = R.id.mine_b_task_activity_task_banner;
      Banner mineBTaskActivityTaskBanner = rootView.findViewById(id);
      if (mineBTaskActivityTaskBanner == null) {
        break missingId;
      }

      id = R.id.mine_cl_task_activity_sign;
      RadiusConstraintLayout mineClTaskActivitySign = rootView.findViewById(id);
      if (mineClTaskActivitySign == null) {
        break missingId;
      }

      id = R.id.mine_cl_task_activity_task;
      RadiusConstraintLayout mineClTaskActivityTask = rootView.findViewById(id);
      if (mineClTaskActivityTask == null) {
        break missingId;
      }

      id = R.id.mine_cl_task_newcomer_root;
      RadiusConstraintLayout mineClTaskNewcomerRoot = rootView.findViewById(id);
      if (mineClTaskNewcomerRoot == null) {
        break missingId;
      }

      id = R.id.mine_cl_task_top_title_root;
      ConstraintLayout mineClTaskTopTitleRoot = rootView.findViewById(id);
      if (mineClTaskTopTitleRoot == null) {
        break missingId;
      }

      id = R.id.mine_di_task_activity_sign_banner_indicator;
      CustomDrawableIndicator mineDiTaskActivitySignBannerIndicator = rootView.findViewById(id);
      if (mineDiTaskActivitySignBannerIndicator == null) {
        break missingId;
      }

      id = R.id.mine_di_task_activity_task_banner_indicator;
      CustomDrawableIndicator mineDiTaskActivityTaskBannerIndicator = rootView.findViewById(id);
      if (mineDiTaskActivityTaskBannerIndicator == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast, so a root that is not a
      // FrameLayout fails with a ClassCastException. id still holds the indicator's id at this
      // point, which is never used because no break can follow before the next assignment.
      FrameLayout mineFlTaskRoot = (FrameLayout) rootView;

      // A Group is found like any other view, so a layout that drops the group fails here even
      // though it shows no content.
      id = R.id.mine_g_task_sign_tip;
      Group mineGTaskSignTip = rootView.findViewById(id);
      if (mineGTaskSignTip == null) {
        break missingId;
      }

      id = R.id.mine_item_likes;
      RadiusLinearLayout mineItemLikes = rootView.findViewById(id);
      if (mineItemLikes == null) {
        break missingId;
      }

      id = R.id.mine_item_shell;
      RadiusLinearLayout mineItemShell = rootView.findViewById(id);
      if (mineItemShell == null) {
        break missingId;
      }

      id = R.id.mine_iv_task_bg;
      ImageView mineIvTaskBg = rootView.findViewById(id);
      if (mineIvTaskBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_task_sign_point;
      ImageView mineIvTaskSignPoint = rootView.findViewById(id);
      if (mineIvTaskSignPoint == null) {
        break missingId;
      }

      id = R.id.mine_iv_task_title_center_title;
      TextView mineIvTaskTitleCenterTitle = rootView.findViewById(id);
      if (mineIvTaskTitleCenterTitle == null) {
        break missingId;
      }

      id = R.id.mine_iv_task_title_finish;
      // Assigned to plain View, so any view class under this id is accepted and only its absence
      // can fail.
      View mineIvTaskTitleFinish = rootView.findViewById(id);
      if (mineIvTaskTitleFinish == null) {
        break missingId;
      }

      id = R.id.mine_iv_task_title_left_icon;
      ImageView mineIvTaskTitleLeftIcon = rootView.findViewById(id);
      if (mineIvTaskTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.mine_ll_month_welfare;
      CustomHorizontalScrollView mineLlMonthWelfare = rootView.findViewById(id);
      if (mineLlMonthWelfare == null) {
        break missingId;
      }

      id = R.id.mine_nsv_task_scroll;
      NestedScrollView mineNsvTaskScroll = rootView.findViewById(id);
      if (mineNsvTaskScroll == null) {
        break missingId;
      }

      id = R.id.mine_rcv_task_growing_list;
      RecyclerView mineRcvTaskGrowingList = rootView.findViewById(id);
      if (mineRcvTaskGrowingList == null) {
        break missingId;
      }

      id = R.id.mine_rcv_task_newcomer_content;
      RecyclerView mineRcvTaskNewcomerContent = rootView.findViewById(id);
      if (mineRcvTaskNewcomerContent == null) {
        break missingId;
      }

      id = R.id.mine_rcv_task_sign_in_list;
      RecyclerView mineRcvTaskSignInList = rootView.findViewById(id);
      if (mineRcvTaskSignInList == null) {
        break missingId;
      }

      id = R.id.mine_rcv_task_title_list;
      RecyclerView mineRcvTaskTitleList = rootView.findViewById(id);
      if (mineRcvTaskTitleList == null) {
        break missingId;
      }

      id = R.id.mine_task_card_ad;
      // The three card lookups differ only in id. Each must resolve to a MineTaskCardView, or the
      // assignment throws a ClassCastException.
      MineTaskCardView mineTaskCardAd = rootView.findViewById(id);
      if (mineTaskCardAd == null) {
        break missingId;
      }

      id = R.id.mine_task_card_lifelong;
      MineTaskCardView mineTaskCardLifelong = rootView.findViewById(id);
      if (mineTaskCardLifelong == null) {
        break missingId;
      }

      id = R.id.mine_task_card_month;
      MineTaskCardView mineTaskCardMonth = rootView.findViewById(id);
      if (mineTaskCardMonth == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_activity_sign_title;
      TextView mineTvTaskActivitySignTitle = rootView.findViewById(id);
      if (mineTvTaskActivitySignTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_activity_task_title;
      TextView mineTvTaskActivityTaskTitle = rootView.findViewById(id);
      if (mineTvTaskActivityTaskTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_daily_task_lifelong;
      RadiusTextView mineTvTaskDailyTaskLifelong = rootView.findViewById(id);
      if (mineTvTaskDailyTaskLifelong == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_daily_task_lifelong_action;
      RadiusTextView mineTvTaskDailyTaskLifelongAction = rootView.findViewById(id);
      if (mineTvTaskDailyTaskLifelongAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_daily_task_lifelong_tip;
      TextView mineTvTaskDailyTaskLifelongTip = rootView.findViewById(id);
      if (mineTvTaskDailyTaskLifelongTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_daily_task_subtitle;
      TextView mineTvTaskDailyTaskSubtitle = rootView.findViewById(id);
      if (mineTvTaskDailyTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_daily_task_title;
      TextView mineTvTaskDailyTaskTitle = rootView.findViewById(id);
      if (mineTvTaskDailyTaskTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_gold;
      DinTextview mineTvTaskGold = rootView.findViewById(id);
      if (mineTvTaskGold == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_gold_title;
      TextView mineTvTaskGoldTitle = rootView.findViewById(id);
      if (mineTvTaskGoldTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_growing_bg;
      RadiusTextView mineTvTaskGrowingBg = rootView.findViewById(id);
      if (mineTvTaskGrowingBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_growing_task_subtitle;
      TextView mineTvTaskGrowingTaskSubtitle = rootView.findViewById(id);
      if (mineTvTaskGrowingTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_growing_title;
      TextView mineTvTaskGrowingTitle = rootView.findViewById(id);
      if (mineTvTaskGrowingTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_newcomer_action;
      RadiusTextView mineTvTaskNewcomerAction = rootView.findViewById(id);
      if (mineTvTaskNewcomerAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_newcomer_title;
      TextView mineTvTaskNewcomerTitle = rootView.findViewById(id);
      if (mineTvTaskNewcomerTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_sign_action;
      TextView mineTvTaskSignAction = rootView.findViewById(id);
      if (mineTvTaskSignAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_sign_in_bg;
      RadiusTextView mineTvTaskSignInBg = rootView.findViewById(id);
      if (mineTvTaskSignInBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_sign_in_title;
      TextView mineTvTaskSignInTitle = rootView.findViewById(id);
      if (mineTvTaskSignInTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_sign_tip;
      RadiusTextView mineTvTaskSignTip = rootView.findViewById(id);
      if (mineTvTaskSignTip == null) {
        break missingId;
      }

      // Last lookup in the block. Passing this check means every id above resolved to a non-null
      // view of its declared type.
      id = R.id.mine_tv_task_title_bg;
      RadiusTextView mineTvTaskTitleBg = rootView.findViewById(id);
      if (mineTvTaskTitleBg == null) {
        break missingId;
      }

      // rootView is cast again and passed as the first argument, while mineFlTaskRoot, the same
      // object, goes in tenth place. Arguments follow the constructor's parameter order one to
      // one.
      return new MineActivityTaskBinding((FrameLayout) rootView, mineBTaskActivitySignBanner,
          mineBTaskActivityTaskBanner, mineClTaskActivitySign, mineClTaskActivityTask,
          mineClTaskNewcomerRoot, mineClTaskTopTitleRoot, mineDiTaskActivitySignBannerIndicator,
          mineDiTaskActivityTaskBannerIndicator, mineFlTaskRoot, mineGTaskSignTip, mineItemLikes,
          mineItemShell, mineIvTaskBg, mineIvTaskSignPoint, mineIvTaskTitleCenterTitle,
          mineIvTaskTitleFinish, mineIvTaskTitleLeftIcon, mineLlMonthWelfare, mineNsvTaskScroll,
          mineRcvTaskGrowingList, mineRcvTaskNewcomerContent, mineRcvTaskSignInList,
          mineRcvTaskTitleList, mineTaskCardAd, mineTaskCardLifelong, mineTaskCardMonth,
          mineTvTaskActivitySignTitle, mineTvTaskActivityTaskTitle, mineTvTaskDailyTaskLifelong,
          mineTvTaskDailyTaskLifelongAction, mineTvTaskDailyTaskLifelongTip,
          mineTvTaskDailyTaskSubtitle, mineTvTaskDailyTaskTitle, mineTvTaskGold,
          mineTvTaskGoldTitle, mineTvTaskGrowingBg, mineTvTaskGrowingTaskSubtitle,
          mineTvTaskGrowingTitle, mineTvTaskNewcomerAction, mineTvTaskNewcomerTitle,
          mineTvTaskSignAction, mineTvTaskSignInBg, mineTvTaskSignInTitle, mineTvTaskSignTip,
          mineTvTaskTitleBg);
    }
    // Reached only through a break, so id still holds the resource id of the view that was not
    // found. getResourceName turns it into the package:type/entry form. For example, a failed
    // mine_iv_task_bg lookup leaves id equal to R.id.mine_iv_task_bg, and this yields a name
    // ending in id/mine_iv_task_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, which keeps every public field non-null as
    // its annotation states. The message is the fixed prefix joined by concat to the resource
    // name, so it reads "Missing required view with ID: " followed by that name, with no id
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
