/*
 * Gives typed access to the child views of one inflated layout, so callers can reach each child
 * without looking it up again. A binding is built in one of two ways: through one of the two
 * inflate overloads, which both end in bind, or by handing an already inflated root to bind. bind
 * looks up each required child by resource id in a fixed order and passes every view it found to
 * the private constructor, which only stores them. After construction no field changes. The root
 * ConstraintLayout is held twice: once behind getRoot and once as mineFlLifelongRoot.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.CustomTextSwitcher;
import com.mobile.commonmodule.widget.PeakView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.minemodule.R;

import org.libpag.PAGImageView;

/**
 * The constructor is private, so instances come only from bind. Each instance holds references
 * into one view tree and does no further lookups, so a change to the layout file takes effect only
 * once this class matches it again.
 */
public final class MineActivityMineLifelongBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot. It is the same object as mineFlLifelongRoot because
   * bind passes the same cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineCbLifelongEffectSwitch;

  @NonNull
  public final CustomTextSwitcher mineCtsLifelongTopScrollTip;

  /**
   * This one is not found by id. bind takes the root view itself and casts it, so this field and
   * getRoot() always return the same instance.
   */
  @NonNull
  public final ConstraintLayout mineFlLifelongRoot;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once. Changing
   * visibility on one of those views directly can be overridden by the group.
   */
  @NonNull
  public final Group mineGLifelongTopScrollTipGroup;

  @NonNull
  public final ImageView mineIvLifelongEffectSwitchIntro;

  @NonNull
  public final PeakView mineIvLifelongEffectSwitchIntroArrow;

  @NonNull
  public final ImageView mineIvLifelongGetAwardTimeoutTitlePoint;

  @NonNull
  public final ImageView mineIvLifelongGetAwardTitleIntro;

  @NonNull
  public final PeakView mineIvLifelongGetAwardTitleIntroArrow;

  @NonNull
  public final CommonAvatarView mineIvLifelongTopAvatar;

  @NonNull
  public final ImageView mineIvLifelongTopCard;

  @NonNull
  public final ImageView mineIvLifelongTopIcon;

  @NonNull
  public final TextView mineIvLifelongTopNick;

  @NonNull
  public final RadiusTextView mineIvLifelongTopScrollTipBg;

  @NonNull
  public final ImageView mineIvLifelongTopScrollTipIcon;

  @NonNull
  public final ImageView mineIvLifelongTopTexture;

  /**
   * A ConstraintLayout Layer is a helper placed over the views it references, for example to give
   * them one shared background or one transform. It is not a container, so those views are not its
   * children.
   */
  @NonNull
  public final Layer mineLLifelongBenefitLayer;

  /**
   * Same helper type as mineLLifelongBenefitLayer, bound to its own id and its own set of
   * referenced views.
   */
  @NonNull
  public final Layer mineLLifelongGetAwardLayer;

  @NonNull
  public final LinearLayout mineLlLifelongBenefitRoot;

  /**
   * Despite the ll prefix in its name, this is a PAGImageView from the libpag library, which plays
   * PAG animation files, not a LinearLayout.
   */
  @NonNull
  public final PAGImageView mineLlLifelongBigAnimation;

  @NonNull
  public final NestedScrollView mineNsvLifelongScroll;

  @NonNull
  public final RecyclerView mineRcvLifelongAwardList;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardDoGetAll;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardDoGetBg;

  @NonNull
  public final TextView mineTvLifelongBenefitTitle;

  @NonNull
  public final TextView mineTvLifelongGetAwardTimeoutTitle;

  @NonNull
  public final TextView mineTvLifelongGetAwardTitle;

  @NonNull
  public final TitleView mineTvLifelongTitle;

  @NonNull
  public final RadiusTextView mineTvLifelongTopBg;

  @NonNull
  public final TextView mineTvLifelongTopCardTip;

  @NonNull
  public final TextView mineTvLifelongTopCardUser;

  @NonNull
  public final TextView mineTvLifelongTopCardUserTag;

  /**
   * Declared as plain View, so bind stores whatever view type the layout uses for this id without
   * a cast.
   */
  @NonNull
  public final View mineVLifelongTitleBg;

  @NonNull
  public final UserIDLabelView mineVLifelongTopLabel;

  @NonNull
  public final RadiusTextView mineVLifelongTopLevel;

  @NonNull
  public final UserIDLabelLifelongView mineVLifelongTopLifelong;

  @NonNull
  public final SimpleDraweeView mineVLifelongTopLifelongAnimation;

  /**
   * Like mineVLifelongTitleBg, typed as plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View mineVLifelongTopScrollPoint;

  /**
   * Stores its arguments without checks; bind is the only caller and has already proven every view
   * non-null. The arguments are positional. Adding or removing a view means changing the field,
   * this parameter list, the assignments and the call in bind in the same order. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but bind the wrong
   * views.
   */
  private MineActivityMineLifelongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineCbLifelongEffectSwitch,
      @NonNull CustomTextSwitcher mineCtsLifelongTopScrollTip,
      @NonNull ConstraintLayout mineFlLifelongRoot,
      @NonNull Group mineGLifelongTopScrollTipGroup,
      @NonNull ImageView mineIvLifelongEffectSwitchIntro,
      @NonNull PeakView mineIvLifelongEffectSwitchIntroArrow,
      @NonNull ImageView mineIvLifelongGetAwardTimeoutTitlePoint,
      @NonNull ImageView mineIvLifelongGetAwardTitleIntro,
      @NonNull PeakView mineIvLifelongGetAwardTitleIntroArrow,
      @NonNull CommonAvatarView mineIvLifelongTopAvatar, @NonNull ImageView mineIvLifelongTopCard,
      @NonNull ImageView mineIvLifelongTopIcon, @NonNull TextView mineIvLifelongTopNick,
      @NonNull RadiusTextView mineIvLifelongTopScrollTipBg,
      @NonNull ImageView mineIvLifelongTopScrollTipIcon,
      @NonNull ImageView mineIvLifelongTopTexture, @NonNull Layer mineLLifelongBenefitLayer,
      @NonNull Layer mineLLifelongGetAwardLayer, @NonNull LinearLayout mineLlLifelongBenefitRoot,
      @NonNull PAGImageView mineLlLifelongBigAnimation,
      @NonNull NestedScrollView mineNsvLifelongScroll,
      @NonNull RecyclerView mineRcvLifelongAwardList,
      @NonNull RadiusTextView mineTvLifelongAwardDoGetAll,
      @NonNull RadiusTextView mineTvLifelongAwardDoGetBg,
      @NonNull TextView mineTvLifelongBenefitTitle,
      @NonNull TextView mineTvLifelongGetAwardTimeoutTitle,
      @NonNull TextView mineTvLifelongGetAwardTitle, @NonNull TitleView mineTvLifelongTitle,
      @NonNull RadiusTextView mineTvLifelongTopBg, @NonNull TextView mineTvLifelongTopCardTip,
      @NonNull TextView mineTvLifelongTopCardUser, @NonNull TextView mineTvLifelongTopCardUserTag,
      @NonNull View mineVLifelongTitleBg, @NonNull UserIDLabelView mineVLifelongTopLabel,
      @NonNull RadiusTextView mineVLifelongTopLevel,
      @NonNull UserIDLabelLifelongView mineVLifelongTopLifelong,
      @NonNull SimpleDraweeView mineVLifelongTopLifelongAnimation,
      @NonNull View mineVLifelongTopScrollPoint) {
    // rootView and mineFlLifelongRoot end up pointing at the same ConstraintLayout, so state set
    // through either field is seen through the other.
    this.rootView = rootView;
    this.mineCbLifelongEffectSwitch = mineCbLifelongEffectSwitch;
    this.mineCtsLifelongTopScrollTip = mineCtsLifelongTopScrollTip;
    this.mineFlLifelongRoot = mineFlLifelongRoot;
    this.mineGLifelongTopScrollTipGroup = mineGLifelongTopScrollTipGroup;
    this.mineIvLifelongEffectSwitchIntro = mineIvLifelongEffectSwitchIntro;
    this.mineIvLifelongEffectSwitchIntroArrow = mineIvLifelongEffectSwitchIntroArrow;
    this.mineIvLifelongGetAwardTimeoutTitlePoint = mineIvLifelongGetAwardTimeoutTitlePoint;
    this.mineIvLifelongGetAwardTitleIntro = mineIvLifelongGetAwardTitleIntro;
    this.mineIvLifelongGetAwardTitleIntroArrow = mineIvLifelongGetAwardTitleIntroArrow;
    this.mineIvLifelongTopAvatar = mineIvLifelongTopAvatar;
    this.mineIvLifelongTopCard = mineIvLifelongTopCard;
    this.mineIvLifelongTopIcon = mineIvLifelongTopIcon;
    this.mineIvLifelongTopNick = mineIvLifelongTopNick;
    this.mineIvLifelongTopScrollTipBg = mineIvLifelongTopScrollTipBg;
    this.mineIvLifelongTopScrollTipIcon = mineIvLifelongTopScrollTipIcon;
    this.mineIvLifelongTopTexture = mineIvLifelongTopTexture;
    this.mineLLifelongBenefitLayer = mineLLifelongBenefitLayer;
    this.mineLLifelongGetAwardLayer = mineLLifelongGetAwardLayer;
    this.mineLlLifelongBenefitRoot = mineLlLifelongBenefitRoot;
    this.mineLlLifelongBigAnimation = mineLlLifelongBigAnimation;
    this.mineNsvLifelongScroll = mineNsvLifelongScroll;
    this.mineRcvLifelongAwardList = mineRcvLifelongAwardList;
    this.mineTvLifelongAwardDoGetAll = mineTvLifelongAwardDoGetAll;
    this.mineTvLifelongAwardDoGetBg = mineTvLifelongAwardDoGetBg;
    this.mineTvLifelongBenefitTitle = mineTvLifelongBenefitTitle;
    this.mineTvLifelongGetAwardTimeoutTitle = mineTvLifelongGetAwardTimeoutTitle;
    this.mineTvLifelongGetAwardTitle = mineTvLifelongGetAwardTitle;
    this.mineTvLifelongTitle = mineTvLifelongTitle;
    this.mineTvLifelongTopBg = mineTvLifelongTopBg;
    this.mineTvLifelongTopCardTip = mineTvLifelongTopCardTip;
    this.mineTvLifelongTopCardUser = mineTvLifelongTopCardUser;
    this.mineTvLifelongTopCardUserTag = mineTvLifelongTopCardUserTag;
    this.mineVLifelongTitleBg = mineVLifelongTitleBg;
    this.mineVLifelongTopLabel = mineVLifelongTopLabel;
    this.mineVLifelongTopLevel = mineVLifelongTopLevel;
    this.mineVLifelongTopLifelong = mineVLifelongTopLifelong;
    this.mineVLifelongTopLifelongAnimation = mineVLifelongTopLifelongAnimation;
    this.mineVLifelongTopScrollPoint = mineVLifelongTopScrollPoint;
  }

  /**
   * Returns the root given to bind, unchanged. This is the view a caller attaches to a window or
   * parent; the typed fields below are only valid while this tree is in use.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without a parent's layout params and is
   * attached nowhere. The caller must attach getRoot() itself.
   */
  @NonNull
  public static MineActivityMineLifelongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then adds the root by hand. LayoutInflater.inflate with
   * attach set to true returns the parent rather than the inflated root, which would send the
   * wrong view into bind. When attachToParent is true, parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static MineActivityMineLifelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even with attach false lets the inflater build layout params from the
    // parent type, so the root's width and height attributes from the layout file are kept.
    View root = inflater.inflate(R.layout.mine_activity_mine_lifelong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts to the root type throw ClassCastException;
   * each child likewise must have the class cast to here. findViewById searches the whole subtree,
   * and when two views share an id the first match is the one bound.
   */
  @NonNull
  public static MineActivityMineLifelongBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing aborts with its resource name.
    int id;
    // break missingId leaves the labelled block and skips the return, so control reaches the throw
    // below with id still holding the lookup that failed. For example, if
    // mine_cts_lifelong_top_scroll_tip is absent, id is set to that resource and the lookup
    // returns null. The break then runs, and the exception names that entry rather than the switch
    // looked up before it. For this to work, id must be assigned before every lookup.
    missingId: {
      id = R.id.mine_cb_lifelong_effect_switch;
      ImageView mineCbLifelongEffectSwitch = (ImageView) rootView.findViewById(id);
      if (mineCbLifelongEffectSwitch == null) {
        break missingId;
      }

      id = R.id.mine_cts_lifelong_top_scroll_tip;
      CustomTextSwitcher mineCtsLifelongTopScrollTip = (CustomTextSwitcher) rootView.findViewById(id);
      if (mineCtsLifelongTopScrollTip == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this slot. rootView is declared non-null, so no null
      // check follows, only the cast.
      ConstraintLayout mineFlLifelongRoot = (ConstraintLayout) rootView;

      // Group, like Layer below, is a ConstraintLayout helper. It still has its own id and must
      // exist in the layout for bind to succeed.
      id = R.id.mine_g_lifelong_top_scroll_tip_group;
      Group mineGLifelongTopScrollTipGroup = (Group) rootView.findViewById(id);
      if (mineGLifelongTopScrollTipGroup == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_effect_switch_intro;
      ImageView mineIvLifelongEffectSwitchIntro = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongEffectSwitchIntro == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_effect_switch_intro_arrow;
      PeakView mineIvLifelongEffectSwitchIntroArrow = (PeakView) rootView.findViewById(id);
      if (mineIvLifelongEffectSwitchIntroArrow == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_get_award_timeout_title_point;
      ImageView mineIvLifelongGetAwardTimeoutTitlePoint = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongGetAwardTimeoutTitlePoint == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_get_award_title_intro;
      ImageView mineIvLifelongGetAwardTitleIntro = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongGetAwardTitleIntro == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_get_award_title_intro_arrow;
      PeakView mineIvLifelongGetAwardTitleIntroArrow = (PeakView) rootView.findViewById(id);
      if (mineIvLifelongGetAwardTitleIntroArrow == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_top_avatar;
      CommonAvatarView mineIvLifelongTopAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (mineIvLifelongTopAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_top_card;
      ImageView mineIvLifelongTopCard = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongTopCard == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_top_icon;
      ImageView mineIvLifelongTopIcon = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongTopIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_top_nick;
      TextView mineIvLifelongTopNick = (TextView) rootView.findViewById(id);
      if (mineIvLifelongTopNick == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_top_scroll_tip_bg;
      RadiusTextView mineIvLifelongTopScrollTipBg = (RadiusTextView) rootView.findViewById(id);
      if (mineIvLifelongTopScrollTipBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_top_scroll_tip_icon;
      ImageView mineIvLifelongTopScrollTipIcon = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongTopScrollTipIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_top_texture;
      ImageView mineIvLifelongTopTexture = (ImageView) rootView.findViewById(id);
      if (mineIvLifelongTopTexture == null) {
        break missingId;
      }

      id = R.id.mine_l_lifelong_benefit_layer;
      Layer mineLLifelongBenefitLayer = (Layer) rootView.findViewById(id);
      if (mineLLifelongBenefitLayer == null) {
        break missingId;
      }

      id = R.id.mine_l_lifelong_get_award_layer;
      Layer mineLLifelongGetAwardLayer = (Layer) rootView.findViewById(id);
      if (mineLLifelongGetAwardLayer == null) {
        break missingId;
      }

      id = R.id.mine_ll_lifelong_benefit_root;
      LinearLayout mineLlLifelongBenefitRoot = (LinearLayout) rootView.findViewById(id);
      if (mineLlLifelongBenefitRoot == null) {
        break missingId;
      }

      // Declared as PAGImageView, so the layout must use that class or a subclass for this id.
      id = R.id.mine_ll_lifelong_big_animation;
      PAGImageView mineLlLifelongBigAnimation = (PAGImageView) rootView.findViewById(id);
      if (mineLlLifelongBigAnimation == null) {
        break missingId;
      }

      id = R.id.mine_nsv_lifelong_scroll;
      NestedScrollView mineNsvLifelongScroll = (NestedScrollView) rootView.findViewById(id);
      if (mineNsvLifelongScroll == null) {
        break missingId;
      }

      id = R.id.mine_rcv_lifelong_award_list;
      RecyclerView mineRcvLifelongAwardList = (RecyclerView) rootView.findViewById(id);
      if (mineRcvLifelongAwardList == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_do_get_all;
      RadiusTextView mineTvLifelongAwardDoGetAll = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongAwardDoGetAll == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_do_get_bg;
      RadiusTextView mineTvLifelongAwardDoGetBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongAwardDoGetBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_benefit_title;
      TextView mineTvLifelongBenefitTitle = (TextView) rootView.findViewById(id);
      if (mineTvLifelongBenefitTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_get_award_timeout_title;
      TextView mineTvLifelongGetAwardTimeoutTitle = (TextView) rootView.findViewById(id);
      if (mineTvLifelongGetAwardTimeoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_get_award_title;
      TextView mineTvLifelongGetAwardTitle = (TextView) rootView.findViewById(id);
      if (mineTvLifelongGetAwardTitle == null) {
        break missingId;
      }

      // TitleView comes from a separate base module. The layout must use that exact class or a
      // subclass here.
      id = R.id.mine_tv_lifelong_title;
      TitleView mineTvLifelongTitle = (TitleView) rootView.findViewById(id);
      if (mineTvLifelongTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_top_bg;
      RadiusTextView mineTvLifelongTopBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongTopBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_top_card_tip;
      TextView mineTvLifelongTopCardTip = (TextView) rootView.findViewById(id);
      if (mineTvLifelongTopCardTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_top_card_user;
      TextView mineTvLifelongTopCardUser = (TextView) rootView.findViewById(id);
      if (mineTvLifelongTopCardUser == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_top_card_user_tag;
      TextView mineTvLifelongTopCardUserTag = (TextView) rootView.findViewById(id);
      if (mineTvLifelongTopCardUserTag == null) {
        break missingId;
      }

      // findViewById already returns View, so this and mine_v_lifelong_top_scroll_point need no
      // cast and accept any view class.
      id = R.id.mine_v_lifelong_title_bg;
      View mineVLifelongTitleBg = rootView.findViewById(id);
      if (mineVLifelongTitleBg == null) {
        break missingId;
      }

      id = R.id.mine_v_lifelong_top_label;
      UserIDLabelView mineVLifelongTopLabel = (UserIDLabelView) rootView.findViewById(id);
      if (mineVLifelongTopLabel == null) {
        break missingId;
      }

      id = R.id.mine_v_lifelong_top_level;
      RadiusTextView mineVLifelongTopLevel = (RadiusTextView) rootView.findViewById(id);
      if (mineVLifelongTopLevel == null) {
        break missingId;
      }

      id = R.id.mine_v_lifelong_top_lifelong;
      UserIDLabelLifelongView mineVLifelongTopLifelong = (UserIDLabelLifelongView) rootView.findViewById(id);
      if (mineVLifelongTopLifelong == null) {
        break missingId;
      }

      id = R.id.mine_v_lifelong_top_lifelong_animation;
      SimpleDraweeView mineVLifelongTopLifelongAnimation = (SimpleDraweeView) rootView.findViewById(id);
      if (mineVLifelongTopLifelongAnimation == null) {
        break missingId;
      }

      id = R.id.mine_v_lifelong_top_scroll_point;
      View mineVLifelongTopScrollPoint = rootView.findViewById(id);
      if (mineVLifelongTopScrollPoint == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. The arguments follow the
      // constructor's order exactly, and rootView is cast again for the private root field.
      return new MineActivityMineLifelongBinding((ConstraintLayout) rootView,
          mineCbLifelongEffectSwitch, mineCtsLifelongTopScrollTip, mineFlLifelongRoot,
          mineGLifelongTopScrollTipGroup, mineIvLifelongEffectSwitchIntro,
          mineIvLifelongEffectSwitchIntroArrow, mineIvLifelongGetAwardTimeoutTitlePoint,
          mineIvLifelongGetAwardTitleIntro, mineIvLifelongGetAwardTitleIntroArrow,
          mineIvLifelongTopAvatar, mineIvLifelongTopCard, mineIvLifelongTopIcon,
          mineIvLifelongTopNick, mineIvLifelongTopScrollTipBg, mineIvLifelongTopScrollTipIcon,
          mineIvLifelongTopTexture, mineLLifelongBenefitLayer, mineLLifelongGetAwardLayer,
          mineLlLifelongBenefitRoot, mineLlLifelongBigAnimation, mineNsvLifelongScroll,
          mineRcvLifelongAwardList, mineTvLifelongAwardDoGetAll, mineTvLifelongAwardDoGetBg,
          mineTvLifelongBenefitTitle, mineTvLifelongGetAwardTimeoutTitle,
          mineTvLifelongGetAwardTitle, mineTvLifelongTitle, mineTvLifelongTopBg,
          mineTvLifelongTopCardTip, mineTvLifelongTopCardUser, mineTvLifelongTopCardUserTag,
          mineVLifelongTitleBg, mineVLifelongTopLabel, mineVLifelongTopLevel,
          mineVLifelongTopLifelong, mineVLifelongTopLifelongAnimation, mineVLifelongTopScrollPoint);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables apart. getResourceName turns the numeric id into its full
    // package:type/entry form, so the message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null. Callers therefore either get a binding whose fields are
    // all non-null or get this exception, and they never need to null-check a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
