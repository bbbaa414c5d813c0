/*
 * Gives callers typed, non-null handles to the thirty-five views of the mine_view_vip_prerogative
 * layout, plus the view they are found under. inflate adds that layout's views to a parent the
 * caller supplies, then hands the parent to bind, so the parent itself becomes the binding's root.
 * bind searches the root's subtree for each id in a fixed order. It calls the private constructor
 * only once every lookup has succeeded; a single missing id aborts with a NullPointerException
 * that names it. Every field is final and nothing reassigns it, so an instance stays tied to the
 * view tree it was bound against.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.VipActivityAnimationView;
import com.mobile.minemodule.R;

/**
 * Instances exist only through bind, because the constructor is private. The fields are public so
 * callers read views directly, as in binding.mineTvVipPrerogativeTitle.setText(...), with no
 * further lookups.
 */
public final class MineViewVipPrerogativeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; it is not one of the named fields. When the binding comes from
   * inflate, this is the caller's parent rather than a view the layout created.
   */
  @NonNull
  private final View rootView;

  /**
   * A Layer is a ConstraintLayout helper that acts on the views it references rather than drawing
   * content of its own. Like every public field, it is assigned once in the constructor and is
   * non-null whenever bind returns.
   */
  @NonNull
  public final Layer mineGVipPrerogativeCountdownGroup;

  @NonNull
  public final Layer mineGVipPrerogativeTipGroup;

  /**
   * Typed as AppCompatImageView, unlike mineIvVipPrerogativeTipStar, which is a plain ImageView.
   * The layout must declare a compatible class for this id, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView mineIvIndexVipPrerogativeGrowthLevelPoint;

  @NonNull
  public final ImageView mineIvVipPrerogativeTipStar;

  @NonNull
  public final Layer mineLIndexVipPrerogativeGrowthLay;

  @NonNull
  public final Layer mineLIndexVipPrerogativeGrowthLevelLay;

  @NonNull
  public final ProgressBar minePbIndexVipPrerogativeGrowthProgress;

  @NonNull
  public final RadiusTextView mineSVipPrerogativeBg;

  @NonNull
  public final RadiusTextView mineSVipPrerogativeTipBg;

  @NonNull
  public final TextView mineSVipPrerogativeTipCountdownFoot;

  /**
   * The countdown cells alternate between RadiusTextView and TextView. bind checks each one
   * against its own declared type, so changing a cell's class in the layout requires the matching
   * change here.
   */
  @NonNull
  public final RadiusTextView mineSVipPrerogativeTipCountdownH;

  @NonNull
  public final TextView mineSVipPrerogativeTipCountdownHPoint;

  @NonNull
  public final RadiusTextView mineSVipPrerogativeTipCountdownM;

  @NonNull
  public final TextView mineSVipPrerogativeTipCountdownMPoint;

  @NonNull
  public final RadiusTextView mineSVipPrerogativeTipCountdownS;

  /**
   * A Space draws nothing, yet it is still looked up and required, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space mineSVipPrerogativeTipSpace;

  @NonNull
  public final TextView mineSVipPrerogativeTipSubtitle;

  @NonNull
  public final TextView mineSVipPrerogativeTipTitle;

  @NonNull
  public final RadiusTextView mineTvIndexVipPrerogativeGrowthBg;

  @NonNull
  public final Space mineTvIndexVipPrerogativeGrowthBottomSpace;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeGrowthCount;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeGrowthLeftLevel;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeGrowthLevel;

  /**
   * Typed as plain View, so callers get only View methods, such as click listeners and visibility,
   * without a cast. The layout may use any View subclass for this id.
   */
  @NonNull
  public final View mineTvIndexVipPrerogativeGrowthLevelAction;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeGrowthRightLevel;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeGrowthSign;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeGrowthValue;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeNight;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeOwner;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeQueue;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeSubtitle;

  @NonNull
  public final TextView mineTvIndexVipPrerogativeTime;

  @NonNull
  public final RadiusTextView mineTvVipPrerogativeAction;

  @NonNull
  public final TextView mineTvVipPrerogativeTitle;

  /**
   * The binding only holds this reference; starting, stopping or updating anything on the view is
   * left to callers.
   */
  @NonNull
  public final VipActivityAnimationView mineVPrerogativeTipAnimation;

  /**
   * Private and called only from bind, so every instance has all thirty-five views resolved. Many
   * parameters share a type, so a swapped argument would still compile but wire the wrong view to
   * a field. The call in bind must therefore follow this parameter order exactly.
   */
  private MineViewVipPrerogativeBinding(@NonNull View rootView,
      @NonNull Layer mineGVipPrerogativeCountdownGroup, @NonNull Layer mineGVipPrerogativeTipGroup,
      @NonNull AppCompatImageView mineIvIndexVipPrerogativeGrowthLevelPoint,
      @NonNull ImageView mineIvVipPrerogativeTipStar,
      @NonNull Layer mineLIndexVipPrerogativeGrowthLay,
      @NonNull Layer mineLIndexVipPrerogativeGrowthLevelLay,
      @NonNull ProgressBar minePbIndexVipPrerogativeGrowthProgress,
      @NonNull RadiusTextView mineSVipPrerogativeBg,
      @NonNull RadiusTextView mineSVipPrerogativeTipBg,
      @NonNull TextView mineSVipPrerogativeTipCountdownFoot,
      @NonNull RadiusTextView mineSVipPrerogativeTipCountdownH,
      @NonNull TextView mineSVipPrerogativeTipCountdownHPoint,
      @NonNull RadiusTextView mineSVipPrerogativeTipCountdownM,
      @NonNull TextView mineSVipPrerogativeTipCountdownMPoint,
      @NonNull RadiusTextView mineSVipPrerogativeTipCountdownS,
      @NonNull Space mineSVipPrerogativeTipSpace, @NonNull TextView mineSVipPrerogativeTipSubtitle,
      @NonNull TextView mineSVipPrerogativeTipTitle,
      @NonNull RadiusTextView mineTvIndexVipPrerogativeGrowthBg,
      @NonNull Space mineTvIndexVipPrerogativeGrowthBottomSpace,
      @NonNull TextView mineTvIndexVipPrerogativeGrowthCount,
      @NonNull TextView mineTvIndexVipPrerogativeGrowthLeftLevel,
      @NonNull TextView mineTvIndexVipPrerogativeGrowthLevel,
      @NonNull View mineTvIndexVipPrerogativeGrowthLevelAction,
      @NonNull TextView mineTvIndexVipPrerogativeGrowthRightLevel,
      @NonNull TextView mineTvIndexVipPrerogativeGrowthSign,
      @NonNull TextView mineTvIndexVipPrerogativeGrowthValue,
      @NonNull TextView mineTvIndexVipPrerogativeNight,
      @NonNull TextView mineTvIndexVipPrerogativeOwner,
      @NonNull TextView mineTvIndexVipPrerogativeQueue,
      @NonNull TextView mineTvIndexVipPrerogativeSubtitle,
      @NonNull TextView mineTvIndexVipPrerogativeTime,
      @NonNull RadiusTextView mineTvVipPrerogativeAction, @NonNull TextView mineTvVipPrerogativeTitle,
      @NonNull VipActivityAnimationView mineVPrerogativeTipAnimation) {
    // Plain assignments only. No view is inspected or modified here, so constructing a binding has
    // no effect on the view tree.
    this.rootView = rootView;
    this.mineGVipPrerogativeCountdownGroup = mineGVipPrerogativeCountdownGroup;
    this.mineGVipPrerogativeTipGroup = mineGVipPrerogativeTipGroup;
    this.mineIvIndexVipPrerogativeGrowthLevelPoint = mineIvIndexVipPrerogativeGrowthLevelPoint;
    this.mineIvVipPrerogativeTipStar = mineIvVipPrerogativeTipStar;
    this.mineLIndexVipPrerogativeGrowthLay = mineLIndexVipPrerogativeGrowthLay;
    this.mineLIndexVipPrerogativeGrowthLevelLay = mineLIndexVipPrerogativeGrowthLevelLay;
    this.minePbIndexVipPrerogativeGrowthProgress = minePbIndexVipPrerogativeGrowthProgress;
    this.mineSVipPrerogativeBg = mineSVipPrerogativeBg;
    this.mineSVipPrerogativeTipBg = mineSVipPrerogativeTipBg;
    this.mineSVipPrerogativeTipCountdownFoot = mineSVipPrerogativeTipCountdownFoot;
    this.mineSVipPrerogativeTipCountdownH = mineSVipPrerogativeTipCountdownH;
    this.mineSVipPrerogativeTipCountdownHPoint = mineSVipPrerogativeTipCountdownHPoint;
    this.mineSVipPrerogativeTipCountdownM = mineSVipPrerogativeTipCountdownM;
    this.mineSVipPrerogativeTipCountdownMPoint = mineSVipPrerogativeTipCountdownMPoint;
    this.mineSVipPrerogativeTipCountdownS = mineSVipPrerogativeTipCountdownS;
    this.mineSVipPrerogativeTipSpace = mineSVipPrerogativeTipSpace;
    this.mineSVipPrerogativeTipSubtitle = mineSVipPrerogativeTipSubtitle;
    this.mineSVipPrerogativeTipTitle = mineSVipPrerogativeTipTitle;
    this.mineTvIndexVipPrerogativeGrowthBg = mineTvIndexVipPrerogativeGrowthBg;
    this.mineTvIndexVipPrerogativeGrowthBottomSpace = mineTvIndexVipPrerogativeGrowthBottomSpace;
    this.mineTvIndexVipPrerogativeGrowthCount = mineTvIndexVipPrerogativeGrowthCount;
    this.mineTvIndexVipPrerogativeGrowthLeftLevel = mineTvIndexVipPrerogativeGrowthLeftLevel;
    this.mineTvIndexVipPrerogativeGrowthLevel = mineTvIndexVipPrerogativeGrowthLevel;
    this.mineTvIndexVipPrerogativeGrowthLevelAction = mineTvIndexVipPrerogativeGrowthLevelAction;
    this.mineTvIndexVipPrerogativeGrowthRightLevel = mineTvIndexVipPrerogativeGrowthRightLevel;
    this.mineTvIndexVipPrerogativeGrowthSign = mineTvIndexVipPrerogativeGrowthSign;
    this.mineTvIndexVipPrerogativeGrowthValue = mineTvIndexVipPrerogativeGrowthValue;
    this.mineTvIndexVipPrerogativeNight = mineTvIndexVipPrerogativeNight;
    this.mineTvIndexVipPrerogativeOwner = mineTvIndexVipPrerogativeOwner;
    this.mineTvIndexVipPrerogativeQueue = mineTvIndexVipPrerogativeQueue;
    this.mineTvIndexVipPrerogativeSubtitle = mineTvIndexVipPrerogativeSubtitle;
    this.mineTvIndexVipPrerogativeTime = mineTvIndexVipPrerogativeTime;
    this.mineTvVipPrerogativeAction = mineTvVipPrerogativeAction;
    this.mineTvVipPrerogativeTitle = mineTvVipPrerogativeTitle;
    this.mineVPrerogativeTipAnimation = mineVPrerogativeTipAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever bind received. After inflate this is the parent, which already sits in a
    // hierarchy of its own, so it cannot be added to another container as though it were a fresh
    // layout root.
    return rootView;
  }

  /**
   * Takes no attach flag: the layout is always attached to parent, and the binding wraps parent
   * instead of a new root.
   */
  @NonNull
  public static MineViewVipPrerogativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a lint hint and is not checked at runtime. This explicit test fails fast
    // with the message "parent" rather than failing later inside inflate or bind with a less
    // specific error. The inflater argument gets no such check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no third argument, LayoutInflater attaches the inflated views to
    // parent and returns parent. The return value is ignored because bind is handed parent
    // directly.
    inflater.inflate(R.layout.mine_view_vip_prerogative, parent);
    // Searching from parent covers the newly added views, but also any children parent already
    // had. findViewById returns the first match it meets in the tree. A parent that already holds
    // views with these ids, for example after a second inflate into it, may therefore bind to the
    // older views.
    return bind(parent);
  }

  /**
   * Also usable on its own for a view tree inflated elsewhere. rootView need not be the layout's
   * top view, only an ancestor of all thirty-five ids; a null rootView throws a
   * NullPointerException on the first lookup.
   */
  @NonNull
  public static MineViewVipPrerogativeBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // missingId labels a block: each failed lookup breaks out of it and skips the constructor
    // call. Control then falls through to the throw below, with id still holding the id that was
    // not found. The label and the String variable below share a name, which Java allows because
    // labels have their own namespace.
    missingId: {
      // id is assigned before each lookup so that on a break it names exactly the failing view.
      // For example, if only mine_g_vip_prerogative_tip_group is absent, this first lookup
      // succeeds and id is overwritten with the tip group's id. The second lookup then returns
      // null, and that id is the one reported.
      id = R.id.mine_g_vip_prerogative_countdown_group;
      // findViewById takes its return type from the variable. A view with this id but an
      // incompatible class therefore throws a ClassCastException here instead of being reported as
      // missing.
      Layer mineGVipPrerogativeCountdownGroup = rootView.findViewById(id);
      if (mineGVipPrerogativeCountdownGroup == null) {
        break missingId;
      }

      // Lookup order matters only for reporting. When several ids are absent, the one checked
      // earliest is named, and the lookups after it never run.
      id = R.id.mine_g_vip_prerogative_tip_group;
      Layer mineGVipPrerogativeTipGroup = rootView.findViewById(id);
      if (mineGVipPrerogativeTipGroup == null) {
        break missingId;
      }

      id = R.id.mine_iv_index_vip_prerogative_growth_level_point;
      AppCompatImageView mineIvIndexVipPrerogativeGrowthLevelPoint = rootView.findViewById(id);
      if (mineIvIndexVipPrerogativeGrowthLevelPoint == null) {
        break missingId;
      }

      id = R.id.mine_iv_vip_prerogative_tip_star;
      ImageView mineIvVipPrerogativeTipStar = rootView.findViewById(id);
      if (mineIvVipPrerogativeTipStar == null) {
        break missingId;
      }

      id = R.id.mine_l_index_vip_prerogative_growth_lay;
      Layer mineLIndexVipPrerogativeGrowthLay = rootView.findViewById(id);
      if (mineLIndexVipPrerogativeGrowthLay == null) {
        break missingId;
      }

      id = R.id.mine_l_index_vip_prerogative_growth_level_lay;
      Layer mineLIndexVipPrerogativeGrowthLevelLay = rootView.findViewById(id);
      if (mineLIndexVipPrerogativeGrowthLevelLay == null) {
        break missingId;
      }

      id = R.id.mine_pb_index_vip_prerogative_growth_progress;
      ProgressBar minePbIndexVipPrerogativeGrowthProgress = rootView.findViewById(id);
      if (minePbIndexVipPrerogativeGrowthProgress == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_bg;
      RadiusTextView mineSVipPrerogativeBg = rootView.findViewById(id);
      if (mineSVipPrerogativeBg == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_bg;
      RadiusTextView mineSVipPrerogativeTipBg = rootView.findViewById(id);
      if (mineSVipPrerogativeTipBg == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_countdown_foot;
      TextView mineSVipPrerogativeTipCountdownFoot = rootView.findViewById(id);
      if (mineSVipPrerogativeTipCountdownFoot == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_countdown_h;
      RadiusTextView mineSVipPrerogativeTipCountdownH = rootView.findViewById(id);
      if (mineSVipPrerogativeTipCountdownH == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_countdown_h_point;
      TextView mineSVipPrerogativeTipCountdownHPoint = rootView.findViewById(id);
      if (mineSVipPrerogativeTipCountdownHPoint == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_countdown_m;
      RadiusTextView mineSVipPrerogativeTipCountdownM = rootView.findViewById(id);
      if (mineSVipPrerogativeTipCountdownM == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_countdown_m_point;
      TextView mineSVipPrerogativeTipCountdownMPoint = rootView.findViewById(id);
      if (mineSVipPrerogativeTipCountdownMPoint == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_countdown_s;
      RadiusTextView mineSVipPrerogativeTipCountdownS = rootView.findViewById(id);
      if (mineSVipPrerogativeTipCountdownS == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_space;
      Space mineSVipPrerogativeTipSpace = rootView.findViewById(id);
      if (mineSVipPrerogativeTipSpace == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_subtitle;
      TextView mineSVipPrerogativeTipSubtitle = rootView.findViewById(id);
      if (mineSVipPrerogativeTipSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_s_vip_prerogative_tip_title;
      TextView mineSVipPrerogativeTipTitle = rootView.findViewById(id);
      if (mineSVipPrerogativeTipTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_bg;
      RadiusTextView mineTvIndexVipPrerogativeGrowthBg = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_bottom_space;
      Space mineTvIndexVipPrerogativeGrowthBottomSpace = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthBottomSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_count;
      TextView mineTvIndexVipPrerogativeGrowthCount = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthCount == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_left_level;
      TextView mineTvIndexVipPrerogativeGrowthLeftLevel = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthLeftLevel == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_level;
      TextView mineTvIndexVipPrerogativeGrowthLevel = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthLevel == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_level_action;
      // Any view class passes this check, since the target type is View.
      View mineTvIndexVipPrerogativeGrowthLevelAction = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthLevelAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_right_level;
      TextView mineTvIndexVipPrerogativeGrowthRightLevel = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthRightLevel == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_sign;
      TextView mineTvIndexVipPrerogativeGrowthSign = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthSign == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_growth_value;
      TextView mineTvIndexVipPrerogativeGrowthValue = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeGrowthValue == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_night;
      TextView mineTvIndexVipPrerogativeNight = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeNight == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_owner;
      TextView mineTvIndexVipPrerogativeOwner = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeOwner == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_queue;
      TextView mineTvIndexVipPrerogativeQueue = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeQueue == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_subtitle;
      TextView mineTvIndexVipPrerogativeSubtitle = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_vip_prerogative_time;
      TextView mineTvIndexVipPrerogativeTime = rootView.findViewById(id);
      if (mineTvIndexVipPrerogativeTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_vip_prerogative_action;
      RadiusTextView mineTvVipPrerogativeAction = rootView.findViewById(id);
      if (mineTvVipPrerogativeAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_vip_prerogative_title;
      TextView mineTvVipPrerogativeTitle = rootView.findViewById(id);
      if (mineTvVipPrerogativeTitle == null) {
        break missingId;
      }

      id = R.id.mine_v_prerogative_tip_animation;
      VipActivityAnimationView mineVPrerogativeTipAnimation = rootView.findViewById(id);
      if (mineVPrerogativeTipAnimation == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null, which is what allows every
      // field to be declared @NonNull.
      return new MineViewVipPrerogativeBinding(rootView, mineGVipPrerogativeCountdownGroup,
          mineGVipPrerogativeTipGroup, mineIvIndexVipPrerogativeGrowthLevelPoint,
          mineIvVipPrerogativeTipStar, mineLIndexVipPrerogativeGrowthLay,
          mineLIndexVipPrerogativeGrowthLevelLay, minePbIndexVipPrerogativeGrowthProgress,
          mineSVipPrerogativeBg, mineSVipPrerogativeTipBg, mineSVipPrerogativeTipCountdownFoot,
          mineSVipPrerogativeTipCountdownH, mineSVipPrerogativeTipCountdownHPoint,
          mineSVipPrerogativeTipCountdownM, mineSVipPrerogativeTipCountdownMPoint,
          mineSVipPrerogativeTipCountdownS, mineSVipPrerogativeTipSpace,
          mineSVipPrerogativeTipSubtitle, mineSVipPrerogativeTipTitle,
          mineTvIndexVipPrerogativeGrowthBg, mineTvIndexVipPrerogativeGrowthBottomSpace,
          mineTvIndexVipPrerogativeGrowthCount, mineTvIndexVipPrerogativeGrowthLeftLevel,
          mineTvIndexVipPrerogativeGrowthLevel, mineTvIndexVipPrerogativeGrowthLevelAction,
          mineTvIndexVipPrerogativeGrowthRightLevel, mineTvIndexVipPrerogativeGrowthSign,
          mineTvIndexVipPrerogativeGrowthValue, mineTvIndexVipPrerogativeNight,
          mineTvIndexVipPrerogativeOwner, mineTvIndexVipPrerogativeQueue,
          mineTvIndexVipPrerogativeSubtitle, mineTvIndexVipPrerogativeTime,
          mineTvVipPrerogativeAction, mineTvVipPrerogativeTitle, mineVPrerogativeTipAnimation);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with id/
    // followed by the entry name from the layout, such as mine_tv_vip_prerogative_title. The id
    // always comes from R, so a name exists for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try/catch. An unhandled
    // failure crashes at bind time rather than at the first use of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
