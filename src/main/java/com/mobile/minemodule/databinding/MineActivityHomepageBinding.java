/*
 * Collects the views of the mine_activity_homepage layout into one object with a typed final
 * reference to each, so callers do not have to look views up again. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called directly on a root
 * that is already inflated. bind searches the root for each required id in a fixed order. The
 * private constructor runs only when every search succeeds and simply stores the results.
 * Otherwise bind throws, naming the first id not found, and the root must be a FrameLayout because
 * bind casts it.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.RedPointLayout;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.AutoScrollRecyclerView;

import org.libpag.PAGImageView;

/**
 * The ViewBinding contract asks only for getRoot. Every public field is final and set once in the
 * constructor, so a binding keeps pointing at the views found when it was built, even if views are
 * later removed or replaced in the hierarchy.
 */
public final class MineActivityHomepageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It holds the same object as mineFlHomepageRoot,
   * because bind passes the cast root for both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mineClHomepageTopTitleRoot;

  /**
   * Not found by id like the other fields. bind fills it with the root view cast to FrameLayout,
   * so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout mineFlHomepageRoot;

  /**
   * A ConstraintLayout Group, whose visibility and elevation are applied to every view it
   * references. Hiding this one view therefore hides a whole set of siblings without touching each
   * of them.
   */
  @NonNull
  public final Group mineGHomepageAlreadyGroup;

  /**
   * Also a Group, so changing its visibility changes the visibility of all the views it references
   * at once.
   */
  @NonNull
  public final Group mineGHomepageInBlacklistGroup;

  @NonNull
  public final CommonAvatarView mineIvHomepageAvatar;

  @NonNull
  public final SimpleDraweeView mineIvHomepageBg;

  @NonNull
  public final RadiusTextView mineIvHomepageFriendAction;

  @NonNull
  public final ImageView mineIvHomepageGender;

  @NonNull
  public final UserIDLabelLifelongView mineIvHomepageLifelong;

  @NonNull
  public final SimpleDraweeView mineIvHomepageLifelongAnimation;

  @NonNull
  public final PAGImageView mineIvHomepageLifelongBigAnimation;

  @NonNull
  public final SimpleDraweeView mineIvHomepagePendant;

  @NonNull
  public final ImageView mineIvHomepageQuestion;

  @NonNull
  public final TextView mineIvHomepageTitleCenterTitle;

  @NonNull
  public final RadiusImageView mineIvHomepageTitleCurrentBlur;

  @NonNull
  public final RadiusImageView mineIvHomepageTitleCurrentBlurMark;

  @NonNull
  public final ImageView mineIvHomepageTitleCurrentSmall;

  @NonNull
  public final TextView mineIvHomepageTitleCurrentStatus;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * a view of any class under this id.
   */
  @NonNull
  public final View mineIvHomepageTitleFinish;

  @NonNull
  public final ImageView mineIvHomepageTitleLeftIcon;

  @NonNull
  public final ImageView mineIvHomepageTitleRightIcon;

  @NonNull
  public final UserIDLabelView mineIvHomepageVip;

  /**
   * A ConstraintLayout Layer helper, which applies rotation, scale and translation to the views it
   * references as a single unit.
   */
  @NonNull
  public final Layer mineLHomepageTitleCurrentLay;

  @NonNull
  public final RadiusLinearLayout mineLlHomepageLocation;

  /**
   * A NestedScrollView takes a single direct child, so the scrolling content sits under one
   * container inside it.
   */
  @NonNull
  public final NestedScrollView mineNsvHomepageScroll;

  /**
   * A RecyclerView shows no items until an adapter is attached.
   */
  @NonNull
  public final RecyclerView mineRcvHomepageAlreadyList;

  @NonNull
  public final TextView mineRcvHomepageTitleEmptyMsg;

  @NonNull
  public final AutoScrollRecyclerView mineRcvHomepageTitleList;

  @NonNull
  public final TextView mineTvHomepageAlreadyTitle;

  @NonNull
  public final RadiusTextView mineTvHomepageContentBg;

  @NonNull
  public final TextView mineTvHomepageId;

  @NonNull
  public final LinearLayout mineTvHomepageInBlacklistSubtitle;

  @NonNull
  public final TextView mineTvHomepageInBlacklistTitle;

  @NonNull
  public final TextView mineTvHomepageLevel;

  @NonNull
  public final TextView mineTvHomepageLocationFoot;

  @NonNull
  public final TextView mineTvHomepageLocationHead;

  @NonNull
  public final RedPointLayout mineTvHomepageLocationPoint;

  @NonNull
  public final TextView mineTvHomepageName;

  @NonNull
  public final RadiusTextView mineTvHomepageRecentBg;

  @NonNull
  public final RadiusTextView mineTvHomepageSign;

  @NonNull
  public final RadiusConstraintLayout mineTvHomepageTitleBg;

  @NonNull
  public final TextView mineTvHomepageTitleEdit;

  @NonNull
  public final TextView mineTvHomepageTitleName;

  /**
   * Plain View, like mineIvHomepageTitleFinish and mineVHomepageContentPoint, so any view class
   * with this id satisfies bind.
   */
  @NonNull
  public final View mineVHomepageContentLine;

  @NonNull
  public final View mineVHomepageContentPoint;

  @NonNull
  public final RadiusTextView mineVHomepageLevelBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself performs no checks and stores each argument unchanged.
   */
  private MineActivityHomepageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mineClHomepageTopTitleRoot, @NonNull FrameLayout mineFlHomepageRoot,
      @NonNull Group mineGHomepageAlreadyGroup, @NonNull Group mineGHomepageInBlacklistGroup,
      @NonNull CommonAvatarView mineIvHomepageAvatar, @NonNull SimpleDraweeView mineIvHomepageBg,
      @NonNull RadiusTextView mineIvHomepageFriendAction, @NonNull ImageView mineIvHomepageGender,
      @NonNull UserIDLabelLifelongView mineIvHomepageLifelong,
      @NonNull SimpleDraweeView mineIvHomepageLifelongAnimation,
      @NonNull PAGImageView mineIvHomepageLifelongBigAnimation,
      @NonNull SimpleDraweeView mineIvHomepagePendant, @NonNull ImageView mineIvHomepageQuestion,
      @NonNull TextView mineIvHomepageTitleCenterTitle,
      @NonNull RadiusImageView mineIvHomepageTitleCurrentBlur,
      @NonNull RadiusImageView mineIvHomepageTitleCurrentBlurMark,
      @NonNull ImageView mineIvHomepageTitleCurrentSmall,
      @NonNull TextView mineIvHomepageTitleCurrentStatus, @NonNull View mineIvHomepageTitleFinish,
      @NonNull ImageView mineIvHomepageTitleLeftIcon, @NonNull ImageView mineIvHomepageTitleRightIcon,
      @NonNull UserIDLabelView mineIvHomepageVip, @NonNull Layer mineLHomepageTitleCurrentLay,
      @NonNull RadiusLinearLayout mineLlHomepageLocation,
      @NonNull NestedScrollView mineNsvHomepageScroll,
      @NonNull RecyclerView mineRcvHomepageAlreadyList,
      @NonNull TextView mineRcvHomepageTitleEmptyMsg,
      @NonNull AutoScrollRecyclerView mineRcvHomepageTitleList,
      @NonNull TextView mineTvHomepageAlreadyTitle, @NonNull RadiusTextView mineTvHomepageContentBg,
      @NonNull TextView mineTvHomepageId, @NonNull LinearLayout mineTvHomepageInBlacklistSubtitle,
      @NonNull TextView mineTvHomepageInBlacklistTitle, @NonNull TextView mineTvHomepageLevel,
      @NonNull TextView mineTvHomepageLocationFoot, @NonNull TextView mineTvHomepageLocationHead,
      @NonNull RedPointLayout mineTvHomepageLocationPoint, @NonNull TextView mineTvHomepageName,
      @NonNull RadiusTextView mineTvHomepageRecentBg, @NonNull RadiusTextView mineTvHomepageSign,
      @NonNull RadiusConstraintLayout mineTvHomepageTitleBg, @NonNull TextView mineTvHomepageTitleEdit,
      @NonNull TextView mineTvHomepageTitleName, @NonNull View mineVHomepageContentLine,
      @NonNull View mineVHomepageContentPoint, @NonNull RadiusTextView mineVHomepageLevelBg) {
    // The assignments mirror the parameter list one to one. Parameter order must match the
    // argument order in bind's return statement. Many parameters share a type (TextView,
    // RadiusTextView, ImageView, View), so swapping two would still compile but bind the wrong
    // views.
    this.rootView = rootView;
    this.mineClHomepageTopTitleRoot = mineClHomepageTopTitleRoot;
    this.mineFlHomepageRoot = mineFlHomepageRoot;
    this.mineGHomepageAlreadyGroup = mineGHomepageAlreadyGroup;
    this.mineGHomepageInBlacklistGroup = mineGHomepageInBlacklistGroup;
    this.mineIvHomepageAvatar = mineIvHomepageAvatar;
    this.mineIvHomepageBg = mineIvHomepageBg;
    this.mineIvHomepageFriendAction = mineIvHomepageFriendAction;
    this.mineIvHomepageGender = mineIvHomepageGender;
    this.mineIvHomepageLifelong = mineIvHomepageLifelong;
    this.mineIvHomepageLifelongAnimation = mineIvHomepageLifelongAnimation;
    this.mineIvHomepageLifelongBigAnimation = mineIvHomepageLifelongBigAnimation;
    this.mineIvHomepagePendant = mineIvHomepagePendant;
    this.mineIvHomepageQuestion = mineIvHomepageQuestion;
    this.mineIvHomepageTitleCenterTitle = mineIvHomepageTitleCenterTitle;
    this.mineIvHomepageTitleCurrentBlur = mineIvHomepageTitleCurrentBlur;
    this.mineIvHomepageTitleCurrentBlurMark = mineIvHomepageTitleCurrentBlurMark;
    this.mineIvHomepageTitleCurrentSmall = mineIvHomepageTitleCurrentSmall;
    this.mineIvHomepageTitleCurrentStatus = mineIvHomepageTitleCurrentStatus;
    this.mineIvHomepageTitleFinish = mineIvHomepageTitleFinish;
    this.mineIvHomepageTitleLeftIcon = mineIvHomepageTitleLeftIcon;
    this.mineIvHomepageTitleRightIcon = mineIvHomepageTitleRightIcon;
    this.mineIvHomepageVip = mineIvHomepageVip;
    this.mineLHomepageTitleCurrentLay = mineLHomepageTitleCurrentLay;
    this.mineLlHomepageLocation = mineLlHomepageLocation;
    this.mineNsvHomepageScroll = mineNsvHomepageScroll;
    this.mineRcvHomepageAlreadyList = mineRcvHomepageAlreadyList;
    this.mineRcvHomepageTitleEmptyMsg = mineRcvHomepageTitleEmptyMsg;
    this.mineRcvHomepageTitleList = mineRcvHomepageTitleList;
    this.mineTvHomepageAlreadyTitle = mineTvHomepageAlreadyTitle;
    this.mineTvHomepageContentBg = mineTvHomepageContentBg;
    this.mineTvHomepageId = mineTvHomepageId;
    this.mineTvHomepageInBlacklistSubtitle = mineTvHomepageInBlacklistSubtitle;
    this.mineTvHomepageInBlacklistTitle = mineTvHomepageInBlacklistTitle;
    this.mineTvHomepageLevel = mineTvHomepageLevel;
    this.mineTvHomepageLocationFoot = mineTvHomepageLocationFoot;
    this.mineTvHomepageLocationHead = mineTvHomepageLocationHead;
    this.mineTvHomepageLocationPoint = mineTvHomepageLocationPoint;
    this.mineTvHomepageName = mineTvHomepageName;
    this.mineTvHomepageRecentBg = mineTvHomepageRecentBg;
    this.mineTvHomepageSign = mineTvHomepageSign;
    this.mineTvHomepageTitleBg = mineTvHomepageTitleBg;
    this.mineTvHomepageTitleEdit = mineTvHomepageTitleEdit;
    this.mineTvHomepageTitleName = mineTvHomepageTitleName;
    this.mineVHomepageContentLine = mineVHomepageContentLine;
    this.mineVHomepageContentPoint = mineVHomepageContentPoint;
    this.mineVHomepageLevelBg = mineVHomepageLevelBg;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, which Java allows for an overriding
   * method. It returns the exact root object bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes declared on the root in XML are not resolved
   * against any container. The view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static MineActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView below throws a
   * NullPointerException. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static MineActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. A non-null parent still
    // lets the inflater build the root's layout params from that parent. With false, inflate
    // returns the inflated view itself rather than the parent, and that view is what bind must
    // receive.
    View root = inflater.inflate(R.layout.mine_activity_homepage, parent, false);
    // Attaching is done here by hand instead of through the inflater, so the view passed to bind
    // is still the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Creates no views; it only searches the given hierarchy. findViewById checks the root itself
   * and then its descendants, so if an id appears more than once, the first match found is the one
   * bound.
   */
  @NonNull
  public static MineActivityHomepageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is assigned before each lookup instead of passing the constant directly, so that after
      // a break it still holds the id whose lookup failed.
      id = R.id.mine_cl_homepage_top_title_root;
      // findViewById is generic, so the result takes the declared type through an implicit cast. A
      // view that has the right id but the wrong class fails here with ClassCastException rather
      // than with the missing-view error below.
      ConstraintLayout mineClHomepageTopTitleRoot = rootView.findViewById(id);
      if (mineClHomepageTopTitleRoot == null) {
        break missingId;
      }

      // The root itself is cast with no lookup. A root that is not a FrameLayout throws
      // ClassCastException here, but only after the first lookup has succeeded. If that first
      // lookup fails, the missing-view error is reported instead.
      FrameLayout mineFlHomepageRoot = (FrameLayout) rootView;

      // Bound like any other view. A Group is a real View in the hierarchy, so findViewById finds
      // it under its own id.
      id = R.id.mine_g_homepage_already_group;
      Group mineGHomepageAlreadyGroup = rootView.findViewById(id);
      if (mineGHomepageAlreadyGroup == null) {
        break missingId;
      }

      id = R.id.mine_g_homepage_in_blacklist_group;
      Group mineGHomepageInBlacklistGroup = rootView.findViewById(id);
      if (mineGHomepageInBlacklistGroup == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and only the first failure is reported. For example, if
      // both the avatar and gender ids are absent, the message names the avatar id, because it is
      // checked earlier. The gender view is never searched for.
      id = R.id.mine_iv_homepage_avatar;
      CommonAvatarView mineIvHomepageAvatar = rootView.findViewById(id);
      if (mineIvHomepageAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_bg;
      SimpleDraweeView mineIvHomepageBg = rootView.findViewById(id);
      if (mineIvHomepageBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_friend_action;
      RadiusTextView mineIvHomepageFriendAction = rootView.findViewById(id);
      if (mineIvHomepageFriendAction == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_gender;
      ImageView mineIvHomepageGender = rootView.findViewById(id);
      if (mineIvHomepageGender == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_lifelong;
      UserIDLabelLifelongView mineIvHomepageLifelong = rootView.findViewById(id);
      if (mineIvHomepageLifelong == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_lifelong_animation;
      SimpleDraweeView mineIvHomepageLifelongAnimation = rootView.findViewById(id);
      if (mineIvHomepageLifelongAnimation == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_lifelong_big_animation;
      PAGImageView mineIvHomepageLifelongBigAnimation = rootView.findViewById(id);
      if (mineIvHomepageLifelongBigAnimation == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_pendant;
      SimpleDraweeView mineIvHomepagePendant = rootView.findViewById(id);
      if (mineIvHomepagePendant == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_question;
      ImageView mineIvHomepageQuestion = rootView.findViewById(id);
      if (mineIvHomepageQuestion == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_title_center_title;
      TextView mineIvHomepageTitleCenterTitle = rootView.findViewById(id);
      if (mineIvHomepageTitleCenterTitle == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_title_current_blur;
      RadiusImageView mineIvHomepageTitleCurrentBlur = rootView.findViewById(id);
      if (mineIvHomepageTitleCurrentBlur == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_title_current_blur_mark;
      RadiusImageView mineIvHomepageTitleCurrentBlurMark = rootView.findViewById(id);
      if (mineIvHomepageTitleCurrentBlurMark == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_title_current_small;
      ImageView mineIvHomepageTitleCurrentSmall = rootView.findViewById(id);
      if (mineIvHomepageTitleCurrentSmall == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_title_current_status;
      TextView mineIvHomepageTitleCurrentStatus = rootView.findViewById(id);
      if (mineIvHomepageTitleCurrentStatus == null) {
        break missingId;
      }

      // Declared as View, so this check fails only when the id is absent, never because of the
      // view's class.
      id = R.id.mine_iv_homepage_title_finish;
      View mineIvHomepageTitleFinish = rootView.findViewById(id);
      if (mineIvHomepageTitleFinish == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_title_left_icon;
      ImageView mineIvHomepageTitleLeftIcon = rootView.findViewById(id);
      if (mineIvHomepageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_title_right_icon;
      ImageView mineIvHomepageTitleRightIcon = rootView.findViewById(id);
      if (mineIvHomepageTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_homepage_vip;
      UserIDLabelView mineIvHomepageVip = rootView.findViewById(id);
      if (mineIvHomepageVip == null) {
        break missingId;
      }

      // Layer is a ConstraintLayout helper and is found by id like ordinary views.
      id = R.id.mine_l_homepage_title_current_lay;
      Layer mineLHomepageTitleCurrentLay = rootView.findViewById(id);
      if (mineLHomepageTitleCurrentLay == null) {
        break missingId;
      }

      id = R.id.mine_ll_homepage_location;
      RadiusLinearLayout mineLlHomepageLocation = rootView.findViewById(id);
      if (mineLlHomepageLocation == null) {
        break missingId;
      }

      id = R.id.mine_nsv_homepage_scroll;
      NestedScrollView mineNsvHomepageScroll = rootView.findViewById(id);
      if (mineNsvHomepageScroll == null) {
        break missingId;
      }

      id = R.id.mine_rcv_homepage_already_list;
      RecyclerView mineRcvHomepageAlreadyList = rootView.findViewById(id);
      if (mineRcvHomepageAlreadyList == null) {
        break missingId;
      }

      id = R.id.mine_rcv_homepage_title_empty_msg;
      TextView mineRcvHomepageTitleEmptyMsg = rootView.findViewById(id);
      if (mineRcvHomepageTitleEmptyMsg == null) {
        break missingId;
      }

      // Declared with the project's AutoScrollRecyclerView type. If a plain RecyclerView carried
      // this id, the implicit cast would throw ClassCastException.
      id = R.id.mine_rcv_homepage_title_list;
      AutoScrollRecyclerView mineRcvHomepageTitleList = rootView.findViewById(id);
      if (mineRcvHomepageTitleList == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_already_title;
      TextView mineTvHomepageAlreadyTitle = rootView.findViewById(id);
      if (mineTvHomepageAlreadyTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_content_bg;
      RadiusTextView mineTvHomepageContentBg = rootView.findViewById(id);
      if (mineTvHomepageContentBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_id;
      TextView mineTvHomepageId = rootView.findViewById(id);
      if (mineTvHomepageId == null) {
        break missingId;
      }

      // Declared as LinearLayout, so a TextView under this id would fail the implicit cast even
      // though the field name reads like a text field.
      id = R.id.mine_tv_homepage_in_blacklist_subtitle;
      LinearLayout mineTvHomepageInBlacklistSubtitle = rootView.findViewById(id);
      if (mineTvHomepageInBlacklistSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_in_blacklist_title;
      TextView mineTvHomepageInBlacklistTitle = rootView.findViewById(id);
      if (mineTvHomepageInBlacklistTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_level;
      TextView mineTvHomepageLevel = rootView.findViewById(id);
      if (mineTvHomepageLevel == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_location_foot;
      TextView mineTvHomepageLocationFoot = rootView.findViewById(id);
      if (mineTvHomepageLocationFoot == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_location_head;
      TextView mineTvHomepageLocationHead = rootView.findViewById(id);
      if (mineTvHomepageLocationHead == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_location_point;
      RedPointLayout mineTvHomepageLocationPoint = rootView.findViewById(id);
      if (mineTvHomepageLocationPoint == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_name;
      TextView mineTvHomepageName = rootView.findViewById(id);
      if (mineTvHomepageName == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_recent_bg;
      RadiusTextView mineTvHomepageRecentBg = rootView.findViewById(id);
      if (mineTvHomepageRecentBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_sign;
      RadiusTextView mineTvHomepageSign = rootView.findViewById(id);
      if (mineTvHomepageSign == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_title_bg;
      RadiusConstraintLayout mineTvHomepageTitleBg = rootView.findViewById(id);
      if (mineTvHomepageTitleBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_title_edit;
      TextView mineTvHomepageTitleEdit = rootView.findViewById(id);
      if (mineTvHomepageTitleEdit == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_title_name;
      TextView mineTvHomepageTitleName = rootView.findViewById(id);
      if (mineTvHomepageTitleName == null) {
        break missingId;
      }

      id = R.id.mine_v_homepage_content_line;
      View mineVHomepageContentLine = rootView.findViewById(id);
      if (mineVHomepageContentLine == null) {
        break missingId;
      }

      id = R.id.mine_v_homepage_content_point;
      View mineVHomepageContentPoint = rootView.findViewById(id);
      if (mineVHomepageContentPoint == null) {
        break missingId;
      }

      // The last required lookup. Once it passes, all lookups have found their views and control
      // falls through to construction.
      id = R.id.mine_v_homepage_level_bg;
      RadiusTextView mineVHomepageLevelBg = rootView.findViewById(id);
      if (mineVHomepageLevelBg == null) {
        break missingId;
      }

      // Reached only when no break was taken. The root is cast to FrameLayout again for the
      // rootView parameter, and that is the same object already passed as mineFlHomepageRoot.
      return new MineActivityHomepageBinding((FrameLayout) rootView, mineClHomepageTopTitleRoot,
          mineFlHomepageRoot, mineGHomepageAlreadyGroup, mineGHomepageInBlacklistGroup,
          mineIvHomepageAvatar, mineIvHomepageBg, mineIvHomepageFriendAction, mineIvHomepageGender,
          mineIvHomepageLifelong, mineIvHomepageLifelongAnimation, mineIvHomepageLifelongBigAnimation,
          mineIvHomepagePendant, mineIvHomepageQuestion, mineIvHomepageTitleCenterTitle,
          mineIvHomepageTitleCurrentBlur, mineIvHomepageTitleCurrentBlurMark,
          mineIvHomepageTitleCurrentSmall, mineIvHomepageTitleCurrentStatus, mineIvHomepageTitleFinish,
          mineIvHomepageTitleLeftIcon, mineIvHomepageTitleRightIcon, mineIvHomepageVip,
          mineLHomepageTitleCurrentLay, mineLlHomepageLocation, mineNsvHomepageScroll,
          mineRcvHomepageAlreadyList, mineRcvHomepageTitleEmptyMsg, mineRcvHomepageTitleList,
          mineTvHomepageAlreadyTitle, mineTvHomepageContentBg, mineTvHomepageId,
          mineTvHomepageInBlacklistSubtitle, mineTvHomepageInBlacklistTitle, mineTvHomepageLevel,
          mineTvHomepageLocationFoot, mineTvHomepageLocationHead, mineTvHomepageLocationPoint,
          mineTvHomepageName, mineTvHomepageRecentBg, mineTvHomepageSign, mineTvHomepageTitleBg,
          mineTvHomepageTitleEdit, mineTvHomepageTitleName, mineVHomepageContentLine,
          mineVHomepageContentPoint, mineVHomepageLevelBg);
    }
    // Reached only through a break, with id holding the failed id. getResourceName turns the
    // number into a readable name of the form package:id/entry, such as one ending in
    // id/mine_iv_homepage_avatar. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never get a partly filled
    // binding. Nothing in bind catches it, so it reaches whichever inflate or bind call started
    // the work.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
