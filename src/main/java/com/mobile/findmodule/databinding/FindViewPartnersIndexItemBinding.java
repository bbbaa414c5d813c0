/*
 * Binds the partner list item layout to typed fields so callers can reach its views without
 * looking up IDs themselves. inflate adds the layout's views to a given parent and then hands that
 * parent to bind. bind looks up 41 views by resource ID, in a fixed order, inside a labeled block.
 * Each lookup that finds its view falls through to the next; the first that returns null breaks
 * out, and bind throws a NullPointerException naming that ID. Only when every lookup succeeds does
 * bind call the private constructor, which stores the root and each view in a public final field.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.FlowLayout;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.HollowRingView;
import com.mobile.findmodule.widget.LoopMarqueeTextView;

/**
 * Holds references to views that live in the view tree, not copies of them. An owner that keeps an
 * instance alive also keeps that whole tree from being collected until it drops the binding.
 */
public final class FindViewPartnersIndexItemBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. When the binding comes from inflate, this is
   * the caller's parent, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  /**
   * Like every view field below, this is assigned once in the constructor from a lookup that
   * succeeded, so it is never null for a constructed binding.
   */
  @NonNull
  public final CommonAvatarView findCavPartnersItemViewAvatar;

  @NonNull
  public final RadiusConstraintLayout findFlPartnersItemViewTimeRoot;

  @NonNull
  public final HollowRingView findHrvPartnersItemViewTimeHolidayHollow;

  @NonNull
  public final HollowRingView findHrvPartnersItemViewTimeWorkHollow;

  @NonNull
  public final AppCompatImageView findIvPartnersItemViewIcon;

  @NonNull
  public final AppCompatImageView findIvPartnersItemViewLimitTimeIcon;

  @NonNull
  public final FlowLayout findRcvPartnersItemViewConditionsTag;

  /**
   * A RecyclerView shows no items until the caller gives it a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView findRcvPartnersItemViewPersonalityTag;

  /**
   * A Space draws nothing and only reserves room, so its size and visibility matter only for how
   * the layout places other views.
   */
  @NonNull
  public final Space findSPartnersItemViewBottomSpace;

  @NonNull
  public final RadiusTextView findSPartnersItemViewLevel;

  @NonNull
  public final Space findSPartnersItemViewLevelSpace;

  @NonNull
  public final UserIDLabelLifelongView findSPartnersItemViewLifelong;

  @NonNull
  public final Space findSPartnersItemViewNicknameSpace;

  @NonNull
  public final UserIDLabelView findSPartnersItemViewVip;

  @NonNull
  public final Space findSPartnersItemViewVipSpace;

  @NonNull
  public final RadiusTextView findTvPartnersItemViewAction;

  @NonNull
  public final Space findTvPartnersItemViewBottomEndSpace;

  @NonNull
  public final TextView findTvPartnersItemViewCard;

  @NonNull
  public final AppCompatImageView findTvPartnersItemViewDevicesAndroid;

  @NonNull
  public final RadiusTextView findTvPartnersItemViewDevicesDif;

  @NonNull
  public final AppCompatImageView findTvPartnersItemViewDevicesIos;

  @NonNull
  public final AppCompatImageView findTvPartnersItemViewDevicesPc;

  @NonNull
  public final TextView findTvPartnersItemViewDevicesTitle;

  @NonNull
  public final TextView findTvPartnersItemViewLimitTime;

  @NonNull
  public final TextView findTvPartnersItemViewMatchDegree;

  /**
   * Layer is a ConstraintLayout helper that refers to other views by ID and applies its own
   * translation, rotation and scale to them. It is still a view in the tree, so it is found and
   * kept like the others.
   */
  @NonNull
  public final Layer findTvPartnersItemViewMatchDegreeLay;

  @NonNull
  public final TextView findTvPartnersItemViewMatchDegreeTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findTvPartnersItemViewNickname;

  @NonNull
  public final TextView findTvPartnersItemViewOnline;

  @NonNull
  public final RadiusTextView findTvPartnersItemViewRenewStatus;

  @NonNull
  public final RadiusTextView findTvPartnersItemViewRenewed;

  @NonNull
  public final RadiusTextView findTvPartnersItemViewRepublish;

  @NonNull
  public final TextView findTvPartnersItemViewTimeHolidayTitle;

  @NonNull
  public final LoopMarqueeTextView findTvPartnersItemViewTimeWorkMarquee;

  @NonNull
  public final TextView findTvPartnersItemViewTimeWorkTitle;

  @NonNull
  public final RadiusTextView findTvPartnersItemViewTopPartnersStatus;

  @NonNull
  public final RadiusTextView findTvPartnersItemViewWaitDeal;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View findVPartnersItemViewBottomBg;

  @NonNull
  public final View findVPartnersItemViewBottomLine;

  /**
   * The lookup for this field only checks that the ID exists somewhere under the root, not where
   * in the tree that view sits.
   */
  @NonNull
  public final ConstraintLayout findVPartnersItemViewBottomRoot;

  @NonNull
  public final RadiusTextView findVPartnersItemViewOnlinePoint;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check there. Many parameters share a type, so a swapped argument in the call would still
   * compile and leave a field pointing at the wrong view.
   */
  private FindViewPartnersIndexItemBinding(@NonNull View rootView,
      @NonNull CommonAvatarView findCavPartnersItemViewAvatar,
      @NonNull RadiusConstraintLayout findFlPartnersItemViewTimeRoot,
      @NonNull HollowRingView findHrvPartnersItemViewTimeHolidayHollow,
      @NonNull HollowRingView findHrvPartnersItemViewTimeWorkHollow,
      @NonNull AppCompatImageView findIvPartnersItemViewIcon,
      @NonNull AppCompatImageView findIvPartnersItemViewLimitTimeIcon,
      @NonNull FlowLayout findRcvPartnersItemViewConditionsTag,
      @NonNull RecyclerView findRcvPartnersItemViewPersonalityTag,
      @NonNull Space findSPartnersItemViewBottomSpace,
      @NonNull RadiusTextView findSPartnersItemViewLevel,
      @NonNull Space findSPartnersItemViewLevelSpace,
      @NonNull UserIDLabelLifelongView findSPartnersItemViewLifelong,
      @NonNull Space findSPartnersItemViewNicknameSpace,
      @NonNull UserIDLabelView findSPartnersItemViewVip, @NonNull Space findSPartnersItemViewVipSpace,
      @NonNull RadiusTextView findTvPartnersItemViewAction,
      @NonNull Space findTvPartnersItemViewBottomEndSpace,
      @NonNull TextView findTvPartnersItemViewCard,
      @NonNull AppCompatImageView findTvPartnersItemViewDevicesAndroid,
      @NonNull RadiusTextView findTvPartnersItemViewDevicesDif,
      @NonNull AppCompatImageView findTvPartnersItemViewDevicesIos,
      @NonNull AppCompatImageView findTvPartnersItemViewDevicesPc,
      @NonNull TextView findTvPartnersItemViewDevicesTitle,
      @NonNull TextView findTvPartnersItemViewLimitTime,
      @NonNull TextView findTvPartnersItemViewMatchDegree,
      @NonNull Layer findTvPartnersItemViewMatchDegreeLay,
      @NonNull TextView findTvPartnersItemViewMatchDegreeTitle,
      @NonNull NewExcludeFontPaddingTextView findTvPartnersItemViewNickname,
      @NonNull TextView findTvPartnersItemViewOnline,
      @NonNull RadiusTextView findTvPartnersItemViewRenewStatus,
      @NonNull RadiusTextView findTvPartnersItemViewRenewed,
      @NonNull RadiusTextView findTvPartnersItemViewRepublish,
      @NonNull TextView findTvPartnersItemViewTimeHolidayTitle,
      @NonNull LoopMarqueeTextView findTvPartnersItemViewTimeWorkMarquee,
      @NonNull TextView findTvPartnersItemViewTimeWorkTitle,
      @NonNull RadiusTextView findTvPartnersItemViewTopPartnersStatus,
      @NonNull RadiusTextView findTvPartnersItemViewWaitDeal, @NonNull View findVPartnersItemViewBottomBg,
      @NonNull View findVPartnersItemViewBottomLine,
      @NonNull ConstraintLayout findVPartnersItemViewBottomRoot,
      @NonNull RadiusTextView findVPartnersItemViewOnlinePoint) {
    // These are plain field stores with no checks of their own. The @NonNull annotations are not
    // enforced at runtime, so the guarantee of non-null fields rests on bind.
    this.rootView = rootView;
    this.findCavPartnersItemViewAvatar = findCavPartnersItemViewAvatar;
    this.findFlPartnersItemViewTimeRoot = findFlPartnersItemViewTimeRoot;
    this.findHrvPartnersItemViewTimeHolidayHollow = findHrvPartnersItemViewTimeHolidayHollow;
    this.findHrvPartnersItemViewTimeWorkHollow = findHrvPartnersItemViewTimeWorkHollow;
    this.findIvPartnersItemViewIcon = findIvPartnersItemViewIcon;
    this.findIvPartnersItemViewLimitTimeIcon = findIvPartnersItemViewLimitTimeIcon;
    this.findRcvPartnersItemViewConditionsTag = findRcvPartnersItemViewConditionsTag;
    this.findRcvPartnersItemViewPersonalityTag = findRcvPartnersItemViewPersonalityTag;
    this.findSPartnersItemViewBottomSpace = findSPartnersItemViewBottomSpace;
    this.findSPartnersItemViewLevel = findSPartnersItemViewLevel;
    this.findSPartnersItemViewLevelSpace = findSPartnersItemViewLevelSpace;
    this.findSPartnersItemViewLifelong = findSPartnersItemViewLifelong;
    this.findSPartnersItemViewNicknameSpace = findSPartnersItemViewNicknameSpace;
    this.findSPartnersItemViewVip = findSPartnersItemViewVip;
    this.findSPartnersItemViewVipSpace = findSPartnersItemViewVipSpace;
    this.findTvPartnersItemViewAction = findTvPartnersItemViewAction;
    this.findTvPartnersItemViewBottomEndSpace = findTvPartnersItemViewBottomEndSpace;
    this.findTvPartnersItemViewCard = findTvPartnersItemViewCard;
    this.findTvPartnersItemViewDevicesAndroid = findTvPartnersItemViewDevicesAndroid;
    this.findTvPartnersItemViewDevicesDif = findTvPartnersItemViewDevicesDif;
    this.findTvPartnersItemViewDevicesIos = findTvPartnersItemViewDevicesIos;
    this.findTvPartnersItemViewDevicesPc = findTvPartnersItemViewDevicesPc;
    this.findTvPartnersItemViewDevicesTitle = findTvPartnersItemViewDevicesTitle;
    this.findTvPartnersItemViewLimitTime = findTvPartnersItemViewLimitTime;
    this.findTvPartnersItemViewMatchDegree = findTvPartnersItemViewMatchDegree;
    this.findTvPartnersItemViewMatchDegreeLay = findTvPartnersItemViewMatchDegreeLay;
    this.findTvPartnersItemViewMatchDegreeTitle = findTvPartnersItemViewMatchDegreeTitle;
    this.findTvPartnersItemViewNickname = findTvPartnersItemViewNickname;
    this.findTvPartnersItemViewOnline = findTvPartnersItemViewOnline;
    this.findTvPartnersItemViewRenewStatus = findTvPartnersItemViewRenewStatus;
    this.findTvPartnersItemViewRenewed = findTvPartnersItemViewRenewed;
    this.findTvPartnersItemViewRepublish = findTvPartnersItemViewRepublish;
    this.findTvPartnersItemViewTimeHolidayTitle = findTvPartnersItemViewTimeHolidayTitle;
    this.findTvPartnersItemViewTimeWorkMarquee = findTvPartnersItemViewTimeWorkMarquee;
    this.findTvPartnersItemViewTimeWorkTitle = findTvPartnersItemViewTimeWorkTitle;
    this.findTvPartnersItemViewTopPartnersStatus = findTvPartnersItemViewTopPartnersStatus;
    this.findTvPartnersItemViewWaitDeal = findTvPartnersItemViewWaitDeal;
    this.findVPartnersItemViewBottomBg = findVPartnersItemViewBottomBg;
    this.findVPartnersItemViewBottomLine = findVPartnersItemViewBottomLine;
    this.findVPartnersItemViewBottomRoot = findVPartnersItemViewBottomRoot;
    this.findVPartnersItemViewOnlinePoint = findVPartnersItemViewOnlinePoint;
  }

  /**
   * Returns the same view that was given to bind, with no lookup or copy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the item's views under parent and binds them, so the binding returned has parent itself
   * as its root.
   */
  @NonNull
  public static FindViewPartnersIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime. This check fails fast, with the
    // parameter name as the message, before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, and
    // its return value is ignored because bind searches parent directly. Calling this twice on one
    // parent adds a second set of views, and findViewById then returns the first match it meets
    // for each ID.
    inflater.inflate(R.layout.find_view_partners_index_item, parent);
    // Binding on parent works because findViewById searches the parent and all of its descendants.
    return bind(parent);
  }

  /**
   * Looks up every required view under rootView and either returns a complete binding or throws;
   * it never returns a partly filled one. It can be called on a view built elsewhere, as long as
   * that view's subtree carries every ID below.
   */
  @NonNull
  public static FindViewPartnersIndexItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the error message can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return at its end and landing on
    // the throw. The return is the block's only other exit.
    missingId: {
      // findViewById is generic, so assigning the result to a typed local casts it. A view with
      // this ID but a class that is not a CommonAvatarView throws ClassCastException on this line
      // and never reaches the null check below.
      id = R.id.find_cav_partners_item_view_avatar;
      CommonAvatarView findCavPartnersItemViewAvatar = rootView.findViewById(id);
      if (findCavPartnersItemViewAvatar == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if both this ID and the avatar ID were absent, only the
      // avatar ID would appear in the message.
      id = R.id.find_fl_partners_item_view_time_root;
      RadiusConstraintLayout findFlPartnersItemViewTimeRoot = rootView.findViewById(id);
      if (findFlPartnersItemViewTimeRoot == null) {
        break missingId;
      }

      id = R.id.find_hrv_partners_item_view_time_holiday_hollow;
      HollowRingView findHrvPartnersItemViewTimeHolidayHollow = rootView.findViewById(id);
      if (findHrvPartnersItemViewTimeHolidayHollow == null) {
        break missingId;
      }

      id = R.id.find_hrv_partners_item_view_time_work_hollow;
      HollowRingView findHrvPartnersItemViewTimeWorkHollow = rootView.findViewById(id);
      if (findHrvPartnersItemViewTimeWorkHollow == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_item_view_icon;
      AppCompatImageView findIvPartnersItemViewIcon = rootView.findViewById(id);
      if (findIvPartnersItemViewIcon == null) {
        break missingId;
      }

      id = R.id.find_iv_partners_item_view_limit_time_icon;
      AppCompatImageView findIvPartnersItemViewLimitTimeIcon = rootView.findViewById(id);
      if (findIvPartnersItemViewLimitTimeIcon == null) {
        break missingId;
      }

      // The view with this ID must be a FlowLayout for the cast to pass; the null check that
      // follows only tests presence.
      id = R.id.find_rcv_partners_item_view_conditions_tag;
      FlowLayout findRcvPartnersItemViewConditionsTag = rootView.findViewById(id);
      if (findRcvPartnersItemViewConditionsTag == null) {
        break missingId;
      }

      id = R.id.find_rcv_partners_item_view_personality_tag;
      RecyclerView findRcvPartnersItemViewPersonalityTag = rootView.findViewById(id);
      if (findRcvPartnersItemViewPersonalityTag == null) {
        break missingId;
      }

      id = R.id.find_s_partners_item_view_bottom_space;
      Space findSPartnersItemViewBottomSpace = rootView.findViewById(id);
      if (findSPartnersItemViewBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_s_partners_item_view_level;
      RadiusTextView findSPartnersItemViewLevel = rootView.findViewById(id);
      if (findSPartnersItemViewLevel == null) {
        break missingId;
      }

      id = R.id.find_s_partners_item_view_level_space;
      Space findSPartnersItemViewLevelSpace = rootView.findViewById(id);
      if (findSPartnersItemViewLevelSpace == null) {
        break missingId;
      }

      id = R.id.find_s_partners_item_view_lifelong;
      UserIDLabelLifelongView findSPartnersItemViewLifelong = rootView.findViewById(id);
      if (findSPartnersItemViewLifelong == null) {
        break missingId;
      }

      id = R.id.find_s_partners_item_view_nickname_space;
      Space findSPartnersItemViewNicknameSpace = rootView.findViewById(id);
      if (findSPartnersItemViewNicknameSpace == null) {
        break missingId;
      }

      id = R.id.find_s_partners_item_view_vip;
      UserIDLabelView findSPartnersItemViewVip = rootView.findViewById(id);
      if (findSPartnersItemViewVip == null) {
        break missingId;
      }

      id = R.id.find_s_partners_item_view_vip_space;
      Space findSPartnersItemViewVipSpace = rootView.findViewById(id);
      if (findSPartnersItemViewVipSpace == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_action;
      RadiusTextView findTvPartnersItemViewAction = rootView.findViewById(id);
      if (findTvPartnersItemViewAction == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_bottom_end_space;
      Space findTvPartnersItemViewBottomEndSpace = rootView.findViewById(id);
      if (findTvPartnersItemViewBottomEndSpace == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_card;
      TextView findTvPartnersItemViewCard = rootView.findViewById(id);
      if (findTvPartnersItemViewCard == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_devices_android;
      AppCompatImageView findTvPartnersItemViewDevicesAndroid = rootView.findViewById(id);
      if (findTvPartnersItemViewDevicesAndroid == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_devices_dif;
      RadiusTextView findTvPartnersItemViewDevicesDif = rootView.findViewById(id);
      if (findTvPartnersItemViewDevicesDif == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_devices_ios;
      AppCompatImageView findTvPartnersItemViewDevicesIos = rootView.findViewById(id);
      if (findTvPartnersItemViewDevicesIos == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_devices_pc;
      AppCompatImageView findTvPartnersItemViewDevicesPc = rootView.findViewById(id);
      if (findTvPartnersItemViewDevicesPc == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_devices_title;
      TextView findTvPartnersItemViewDevicesTitle = rootView.findViewById(id);
      if (findTvPartnersItemViewDevicesTitle == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_limit_time;
      TextView findTvPartnersItemViewLimitTime = rootView.findViewById(id);
      if (findTvPartnersItemViewLimitTime == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_match_degree;
      TextView findTvPartnersItemViewMatchDegree = rootView.findViewById(id);
      if (findTvPartnersItemViewMatchDegree == null) {
        break missingId;
      }

      // A helper view such as this Layer sits in the tree like the visible widgets, so a layout
      // that drops it fails here just as for any other missing view.
      id = R.id.find_tv_partners_item_view_match_degree_lay;
      Layer findTvPartnersItemViewMatchDegreeLay = rootView.findViewById(id);
      if (findTvPartnersItemViewMatchDegreeLay == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_match_degree_title;
      TextView findTvPartnersItemViewMatchDegreeTitle = rootView.findViewById(id);
      if (findTvPartnersItemViewMatchDegreeTitle == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_nickname;
      NewExcludeFontPaddingTextView findTvPartnersItemViewNickname = rootView.findViewById(id);
      if (findTvPartnersItemViewNickname == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_online;
      TextView findTvPartnersItemViewOnline = rootView.findViewById(id);
      if (findTvPartnersItemViewOnline == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_renew_status;
      RadiusTextView findTvPartnersItemViewRenewStatus = rootView.findViewById(id);
      if (findTvPartnersItemViewRenewStatus == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_renewed;
      RadiusTextView findTvPartnersItemViewRenewed = rootView.findViewById(id);
      if (findTvPartnersItemViewRenewed == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_republish;
      RadiusTextView findTvPartnersItemViewRepublish = rootView.findViewById(id);
      if (findTvPartnersItemViewRepublish == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_time_holiday_title;
      TextView findTvPartnersItemViewTimeHolidayTitle = rootView.findViewById(id);
      if (findTvPartnersItemViewTimeHolidayTitle == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_time_work_marquee;
      LoopMarqueeTextView findTvPartnersItemViewTimeWorkMarquee = rootView.findViewById(id);
      if (findTvPartnersItemViewTimeWorkMarquee == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_time_work_title;
      TextView findTvPartnersItemViewTimeWorkTitle = rootView.findViewById(id);
      if (findTvPartnersItemViewTimeWorkTitle == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_top_partners_status;
      RadiusTextView findTvPartnersItemViewTopPartnersStatus = rootView.findViewById(id);
      if (findTvPartnersItemViewTopPartnersStatus == null) {
        break missingId;
      }

      id = R.id.find_tv_partners_item_view_wait_deal;
      RadiusTextView findTvPartnersItemViewWaitDeal = rootView.findViewById(id);
      if (findTvPartnersItemViewWaitDeal == null) {
        break missingId;
      }

      id = R.id.find_v_partners_item_view_bottom_bg;
      // With View as the target type the cast cannot fail, so only a missing ID stops this step.
      View findVPartnersItemViewBottomBg = rootView.findViewById(id);
      if (findVPartnersItemViewBottomBg == null) {
        break missingId;
      }

      id = R.id.find_v_partners_item_view_bottom_line;
      View findVPartnersItemViewBottomLine = rootView.findViewById(id);
      if (findVPartnersItemViewBottomLine == null) {
        break missingId;
      }

      id = R.id.find_v_partners_item_view_bottom_root;
      ConstraintLayout findVPartnersItemViewBottomRoot = rootView.findViewById(id);
      if (findVPartnersItemViewBottomRoot == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 41 views were found.
      id = R.id.find_v_partners_item_view_online_point;
      RadiusTextView findVPartnersItemViewOnlinePoint = rootView.findViewById(id);
      if (findVPartnersItemViewOnlinePoint == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. Since many share a type,
      // the compiler would not catch two swapped names.
      return new FindViewPartnersIndexItemBinding(rootView, findCavPartnersItemViewAvatar,
          findFlPartnersItemViewTimeRoot, findHrvPartnersItemViewTimeHolidayHollow,
          findHrvPartnersItemViewTimeWorkHollow, findIvPartnersItemViewIcon,
          findIvPartnersItemViewLimitTimeIcon, findRcvPartnersItemViewConditionsTag,
          findRcvPartnersItemViewPersonalityTag, findSPartnersItemViewBottomSpace,
          findSPartnersItemViewLevel, findSPartnersItemViewLevelSpace, findSPartnersItemViewLifelong,
          findSPartnersItemViewNicknameSpace, findSPartnersItemViewVip, findSPartnersItemViewVipSpace,
          findTvPartnersItemViewAction, findTvPartnersItemViewBottomEndSpace,
          findTvPartnersItemViewCard, findTvPartnersItemViewDevicesAndroid,
          findTvPartnersItemViewDevicesDif, findTvPartnersItemViewDevicesIos,
          findTvPartnersItemViewDevicesPc, findTvPartnersItemViewDevicesTitle,
          findTvPartnersItemViewLimitTime, findTvPartnersItemViewMatchDegree,
          findTvPartnersItemViewMatchDegreeLay, findTvPartnersItemViewMatchDegreeTitle,
          findTvPartnersItemViewNickname, findTvPartnersItemViewOnline,
          findTvPartnersItemViewRenewStatus, findTvPartnersItemViewRenewed,
          findTvPartnersItemViewRepublish, findTvPartnersItemViewTimeHolidayTitle,
          findTvPartnersItemViewTimeWorkMarquee, findTvPartnersItemViewTimeWorkTitle,
          findTvPartnersItemViewTopPartnersStatus, findTvPartnersItemViewWaitDeal,
          findVPartnersItemViewBottomBg, findVPartnersItemViewBottomLine,
          findVPartnersItemViewBottomRoot, findVPartnersItemViewOnlinePoint);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, so the
    // message says which view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached from both bind and inflate. Nothing is cached between calls, so a later call repeats
    // every lookup from the start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
