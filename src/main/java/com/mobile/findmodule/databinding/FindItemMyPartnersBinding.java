/*
 * Holds typed references to 45 views of the find_item_my_partners layout, so callers read fields
 * instead of repeating findViewById. A caller either calls inflate, which inflates the layout and
 * hands its root to bind, or calls bind directly on a view tree it already has. bind looks up each
 * ID in a fixed order and builds the object only when every lookup succeeds; the first absent ID
 * stops the search and ends in a NullPointerException naming that ID. A built instance only holds
 * the references: it sets no text, listeners, adapters or visibility.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.mobile.findmodule.widget.LeafShapeView;
import com.mobile.findmodule.widget.LoopMarqueeTextView;

/**
 * Instances come only from the static factories because the constructor is private, and
 * implementing ViewBinding lets generic code reach the root through getRoot() without knowing this
 * class.
 */
public final class FindItemMyPartnersBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it typed as RadiusConstraintLayout
   * rather than plain View; bind casts the passed view to this type before storing it.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Each of the three tag icons is a separate required field, so each must exist in the layout
   * even if a caller keeps it hidden, or bind fails on it.
   */
  @NonNull
  public final AppCompatImageView findMatchResultTitleTagAndroid;

  @NonNull
  public final AppCompatImageView findMatchResultTitleTagIos;

  @NonNull
  public final AppCompatImageView findMatchResultTitleTagPc;

  @NonNull
  public final CommonAvatarView findMyPartnerAvatar;

  /**
   * Space fields like this one are still required by bind; removing one from the layout makes
   * every bind of this layout throw, not just leave a gap.
   */
  @NonNull
  public final Space findMyPartnerBottomBtnTopSpace;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; whoever uses it has to
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView findMyPartnerBottomTag;

  @NonNull
  public final TextView findMyPartnerCard;

  @NonNull
  public final ConstraintLayout findMyPartnerCenterContentRoot;

  @NonNull
  public final AppCompatImageView findMyPartnerContentBlue;

  @NonNull
  public final RadiusTextView findMyPartnerContentBorder;

  /**
   * Declared as plain View, so the lookup for this ID accepts any View subclass and can never fail
   * with a type mismatch, only with absence.
   */
  @NonNull
  public final View findMyPartnerContentBottomLine;

  /**
   * The field name mirrors the resource ID find_my_partner_content_bottom_sapce used in bind,
   * spelling included; the two change together.
   */
  @NonNull
  public final Space findMyPartnerContentBottomSapce;

  @NonNull
  public final TextView findMyPartnerContentFrom;

  @NonNull
  public final TextView findMyPartnerContentTitle;

  @NonNull
  public final Space findMyPartnerContentTopSapce;

  @NonNull
  public final AppCompatImageView findMyPartnerContentWant;

  @NonNull
  public final AppCompatImageView findMyPartnerGender;

  @NonNull
  public final RadiusTextView findMyPartnerLevel;

  @NonNull
  public final Space findMyPartnerLevelSpace;

  @NonNull
  public final UserIDLabelLifelongView findMyPartnerLifelong;

  @NonNull
  public final NewExcludeFontPaddingTextView findMyPartnerNickname;

  @NonNull
  public final Space findMyPartnerNicknameSpace;

  @NonNull
  public final NewExcludeFontPaddingTextView findMyPartnerOnline;

  @NonNull
  public final RadiusTextView findMyPartnerOnlinePoint;

  @NonNull
  public final HollowRingView findMyPartnerTimeHolidayHollow;

  @NonNull
  public final TextView findMyPartnerTimeHolidayTitle;

  /**
   * A second RadiusConstraintLayout nested inside the layout; it is found by its own ID and is
   * distinct from rootView, which bind casts without any lookup.
   */
  @NonNull
  public final RadiusConstraintLayout findMyPartnerTimeRoot;

  @NonNull
  public final HollowRingView findMyPartnerTimeWorkHollow;

  @NonNull
  public final LoopMarqueeTextView findMyPartnerTimeWorkMarquee;

  @NonNull
  public final TextView findMyPartnerTimeWorkTitle;

  @NonNull
  public final AppCompatImageView findMyPartnerTopExpandedIcon;

  @NonNull
  public final TextView findMyPartnerTopExpandedText;

  @NonNull
  public final AppCompatImageView findMyPartnerTopLeftIcon;

  @NonNull
  public final View findMyPartnerTopLeftLine;

  @NonNull
  public final LeafShapeView findMyPartnerTopLeftStatus;

  @NonNull
  public final TextView findMyPartnerTopLeftText;

  @NonNull
  public final View findMyPartnerTopRightLine;

  @NonNull
  public final FlowLayout findMyPartnerTopTag;

  @NonNull
  public final UserIDLabelView findMyPartnerVip;

  @NonNull
  public final Space findMyPartnerVipSpace;

  /**
   * This field and the four after it use IDs with the find_partner_apply_bottom prefix rather than
   * find_my_partner, so they are looked up by that prefix in bind.
   */
  @NonNull
  public final RadiusTextView findPartnerApplyBottomAddFriend;

  @NonNull
  public final Space findPartnerApplyBottomBtnEndSpace;

  @NonNull
  public final TextView findPartnerApplyBottomDevicesTitle;

  @NonNull
  public final RadiusTextView findPartnerApplyBottomIgnore;

  @NonNull
  public final RadiusTextView findPartnerApplyBottomMessage;

  /**
   * Stores each argument unchanged and does no null checks of its own, so the non-null contract
   * rests on bind having verified every value first. The parameter order must match the argument
   * order in bind's return statement: many neighbouring parameters share a type, such as the Space
   * and AppCompatImageView runs, and a swap there would compile yet bind the wrong views.
   */
  private FindItemMyPartnersBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull AppCompatImageView findMatchResultTitleTagAndroid,
      @NonNull AppCompatImageView findMatchResultTitleTagIos,
      @NonNull AppCompatImageView findMatchResultTitleTagPc, @NonNull CommonAvatarView findMyPartnerAvatar,
      @NonNull Space findMyPartnerBottomBtnTopSpace, @NonNull RecyclerView findMyPartnerBottomTag,
      @NonNull TextView findMyPartnerCard, @NonNull ConstraintLayout findMyPartnerCenterContentRoot,
      @NonNull AppCompatImageView findMyPartnerContentBlue, @NonNull RadiusTextView findMyPartnerContentBorder,
      @NonNull View findMyPartnerContentBottomLine, @NonNull Space findMyPartnerContentBottomSapce,
      @NonNull TextView findMyPartnerContentFrom, @NonNull TextView findMyPartnerContentTitle,
      @NonNull Space findMyPartnerContentTopSapce, @NonNull AppCompatImageView findMyPartnerContentWant,
      @NonNull AppCompatImageView findMyPartnerGender, @NonNull RadiusTextView findMyPartnerLevel,
      @NonNull Space findMyPartnerLevelSpace, @NonNull UserIDLabelLifelongView findMyPartnerLifelong,
      @NonNull NewExcludeFontPaddingTextView findMyPartnerNickname, @NonNull Space findMyPartnerNicknameSpace,
      @NonNull NewExcludeFontPaddingTextView findMyPartnerOnline,
      @NonNull RadiusTextView findMyPartnerOnlinePoint, @NonNull HollowRingView findMyPartnerTimeHolidayHollow,
      @NonNull TextView findMyPartnerTimeHolidayTitle, @NonNull RadiusConstraintLayout findMyPartnerTimeRoot,
      @NonNull HollowRingView findMyPartnerTimeWorkHollow,
      @NonNull LoopMarqueeTextView findMyPartnerTimeWorkMarquee, @NonNull TextView findMyPartnerTimeWorkTitle,
      @NonNull AppCompatImageView findMyPartnerTopExpandedIcon, @NonNull TextView findMyPartnerTopExpandedText,
      @NonNull AppCompatImageView findMyPartnerTopLeftIcon, @NonNull View findMyPartnerTopLeftLine,
      @NonNull LeafShapeView findMyPartnerTopLeftStatus, @NonNull TextView findMyPartnerTopLeftText,
      @NonNull View findMyPartnerTopRightLine, @NonNull FlowLayout findMyPartnerTopTag,
      @NonNull UserIDLabelView findMyPartnerVip, @NonNull Space findMyPartnerVipSpace,
      @NonNull RadiusTextView findPartnerApplyBottomAddFriend, @NonNull Space findPartnerApplyBottomBtnEndSpace,
      @NonNull TextView findPartnerApplyBottomDevicesTitle, @NonNull RadiusTextView findPartnerApplyBottomIgnore,
      @NonNull RadiusTextView findPartnerApplyBottomMessage) {
    // Assignments follow the parameter order one to one; no view is read or changed, so building
    // the object has no effect on the layout.
    this.rootView = rootView;
    this.findMatchResultTitleTagAndroid = findMatchResultTitleTagAndroid;
    this.findMatchResultTitleTagIos = findMatchResultTitleTagIos;
    this.findMatchResultTitleTagPc = findMatchResultTitleTagPc;
    this.findMyPartnerAvatar = findMyPartnerAvatar;
    this.findMyPartnerBottomBtnTopSpace = findMyPartnerBottomBtnTopSpace;
    this.findMyPartnerBottomTag = findMyPartnerBottomTag;
    this.findMyPartnerCard = findMyPartnerCard;
    this.findMyPartnerCenterContentRoot = findMyPartnerCenterContentRoot;
    this.findMyPartnerContentBlue = findMyPartnerContentBlue;
    this.findMyPartnerContentBorder = findMyPartnerContentBorder;
    this.findMyPartnerContentBottomLine = findMyPartnerContentBottomLine;
    this.findMyPartnerContentBottomSapce = findMyPartnerContentBottomSapce;
    this.findMyPartnerContentFrom = findMyPartnerContentFrom;
    this.findMyPartnerContentTitle = findMyPartnerContentTitle;
    this.findMyPartnerContentTopSapce = findMyPartnerContentTopSapce;
    this.findMyPartnerContentWant = findMyPartnerContentWant;
    this.findMyPartnerGender = findMyPartnerGender;
    this.findMyPartnerLevel = findMyPartnerLevel;
    this.findMyPartnerLevelSpace = findMyPartnerLevelSpace;
    this.findMyPartnerLifelong = findMyPartnerLifelong;
    this.findMyPartnerNickname = findMyPartnerNickname;
    this.findMyPartnerNicknameSpace = findMyPartnerNicknameSpace;
    this.findMyPartnerOnline = findMyPartnerOnline;
    this.findMyPartnerOnlinePoint = findMyPartnerOnlinePoint;
    this.findMyPartnerTimeHolidayHollow = findMyPartnerTimeHolidayHollow;
    this.findMyPartnerTimeHolidayTitle = findMyPartnerTimeHolidayTitle;
    this.findMyPartnerTimeRoot = findMyPartnerTimeRoot;
    this.findMyPartnerTimeWorkHollow = findMyPartnerTimeWorkHollow;
    this.findMyPartnerTimeWorkMarquee = findMyPartnerTimeWorkMarquee;
    this.findMyPartnerTimeWorkTitle = findMyPartnerTimeWorkTitle;
    this.findMyPartnerTopExpandedIcon = findMyPartnerTopExpandedIcon;
    this.findMyPartnerTopExpandedText = findMyPartnerTopExpandedText;
    this.findMyPartnerTopLeftIcon = findMyPartnerTopLeftIcon;
    this.findMyPartnerTopLeftLine = findMyPartnerTopLeftLine;
    this.findMyPartnerTopLeftStatus = findMyPartnerTopLeftStatus;
    this.findMyPartnerTopLeftText = findMyPartnerTopLeftText;
    this.findMyPartnerTopRightLine = findMyPartnerTopRightLine;
    this.findMyPartnerTopTag = findMyPartnerTopTag;
    this.findMyPartnerVip = findMyPartnerVip;
    this.findMyPartnerVipSpace = findMyPartnerVipSpace;
    this.findPartnerApplyBottomAddFriend = findPartnerApplyBottomAddFriend;
    this.findPartnerApplyBottomBtnEndSpace = findPartnerApplyBottomBtnEndSpace;
    this.findPartnerApplyBottomDevicesTitle = findPartnerApplyBottomDevicesTitle;
    this.findPartnerApplyBottomIgnore = findPartnerApplyBottomIgnore;
    this.findPartnerApplyBottomMessage = findPartnerApplyBottomMessage;
  }

  /**
   * Returns the same stored view on every call: the view passed to bind or inflated by inflate,
   * never the parent it may have been added to.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means LayoutInflater has no ViewGroup to build layout params for the
   * root, so the root's layout_width and layout_height from the XML are not applied until it is
   * added somewhere with its own params.
   */
  @NonNull
  public static FindItemMyPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FindItemMyPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot even when attaching: LayoutInflater then returns the
    // inflated layout root instead of parent, and bind needs that root both to find the IDs and to
    // cast it. A non-null parent still lets the root take LayoutParams generated from parent.
    View root = inflater.inflate(R.layout.find_item_my_partners, parent, false);
    // The view is added before bind runs, so if an ID is missing the exception is thrown after the
    // root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Example: inflate(inflater, list, false) returns a binding whose root carries LayoutParams
    // derived from list but is not yet a child of list; the caller adds it later.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the IDs, including one inflated elsewhere. findViewById
   * checks rootView itself and its descendants; if an ID appears more than once, only one of those
   * views is bound.
   */
  @NonNull
  public static FindItemMyPartnersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID whose
    // lookup failed.
    int id;
    // The labeled block works as a forward jump: any break missingId skips the return and lands on
    // the error path below. Lookups run in a fixed order, so with two views absent the message
    // names the earlier one; for example, if both find_my_partner_card and find_my_partner_vip are
    // absent, the break fires while id still holds the card's ID. The label shares its name with
    // the String declared after the block, which is legal because Java keeps labels and variables
    // in separate namespaces.
    missingId: {
      // Each step sets id before its lookup, so a break always leaves id pointing at the view that
      // was not found.
      id = R.id.find_match_result_title_tag_android;
      // findViewById's generic result is cast to the declared type at this assignment, so a view
      // with this ID but of another class throws ClassCastException here instead of taking the
      // null path.
      AppCompatImageView findMatchResultTitleTagAndroid = rootView.findViewById(id);
      if (findMatchResultTitleTagAndroid == null) {
        break missingId;
      }

      id = R.id.find_match_result_title_tag_ios;
      AppCompatImageView findMatchResultTitleTagIos = rootView.findViewById(id);
      if (findMatchResultTitleTagIos == null) {
        break missingId;
      }

      id = R.id.find_match_result_title_tag_pc;
      AppCompatImageView findMatchResultTitleTagPc = rootView.findViewById(id);
      if (findMatchResultTitleTagPc == null) {
        break missingId;
      }

      id = R.id.find_my_partner_avatar;
      CommonAvatarView findMyPartnerAvatar = rootView.findViewById(id);
      if (findMyPartnerAvatar == null) {
        break missingId;
      }

      id = R.id.find_my_partner_bottom_btn_top_space;
      Space findMyPartnerBottomBtnTopSpace = rootView.findViewById(id);
      if (findMyPartnerBottomBtnTopSpace == null) {
        break missingId;
      }

      id = R.id.find_my_partner_bottom_tag;
      RecyclerView findMyPartnerBottomTag = rootView.findViewById(id);
      if (findMyPartnerBottomTag == null) {
        break missingId;
      }

      id = R.id.find_my_partner_card;
      TextView findMyPartnerCard = rootView.findViewById(id);
      if (findMyPartnerCard == null) {
        break missingId;
      }

      id = R.id.find_my_partner_center_content_root;
      ConstraintLayout findMyPartnerCenterContentRoot = rootView.findViewById(id);
      if (findMyPartnerCenterContentRoot == null) {
        break missingId;
      }

      id = R.id.find_my_partner_content_blue;
      AppCompatImageView findMyPartnerContentBlue = rootView.findViewById(id);
      if (findMyPartnerContentBlue == null) {
        break missingId;
      }

      id = R.id.find_my_partner_content_border;
      RadiusTextView findMyPartnerContentBorder = rootView.findViewById(id);
      if (findMyPartnerContentBorder == null) {
        break missingId;
      }

      id = R.id.find_my_partner_content_bottom_line;
      View findMyPartnerContentBottomLine = rootView.findViewById(id);
      if (findMyPartnerContentBottomLine == null) {
        break missingId;
      }

      id = R.id.find_my_partner_content_bottom_sapce;
      Space findMyPartnerContentBottomSapce = rootView.findViewById(id);
      if (findMyPartnerContentBottomSapce == null) {
        break missingId;
      }

      id = R.id.find_my_partner_content_from;
      TextView findMyPartnerContentFrom = rootView.findViewById(id);
      if (findMyPartnerContentFrom == null) {
        break missingId;
      }

      id = R.id.find_my_partner_content_title;
      TextView findMyPartnerContentTitle = rootView.findViewById(id);
      if (findMyPartnerContentTitle == null) {
        break missingId;
      }

      id = R.id.find_my_partner_content_top_sapce;
      Space findMyPartnerContentTopSapce = rootView.findViewById(id);
      if (findMyPartnerContentTopSapce == null) {
        break missingId;
      }

      id = R.id.find_my_partner_content_want;
      AppCompatImageView findMyPartnerContentWant = rootView.findViewById(id);
      if (findMyPartnerContentWant == null) {
        break missingId;
      }

      id = R.id.find_my_partner_gender;
      AppCompatImageView findMyPartnerGender = rootView.findViewById(id);
      if (findMyPartnerGender == null) {
        break missingId;
      }

      id = R.id.find_my_partner_level;
      RadiusTextView findMyPartnerLevel = rootView.findViewById(id);
      if (findMyPartnerLevel == null) {
        break missingId;
      }

      id = R.id.find_my_partner_level_space;
      Space findMyPartnerLevelSpace = rootView.findViewById(id);
      if (findMyPartnerLevelSpace == null) {
        break missingId;
      }

      id = R.id.find_my_partner_lifelong;
      UserIDLabelLifelongView findMyPartnerLifelong = rootView.findViewById(id);
      if (findMyPartnerLifelong == null) {
        break missingId;
      }

      id = R.id.find_my_partner_nickname;
      NewExcludeFontPaddingTextView findMyPartnerNickname = rootView.findViewById(id);
      if (findMyPartnerNickname == null) {
        break missingId;
      }

      id = R.id.find_my_partner_nickname_space;
      Space findMyPartnerNicknameSpace = rootView.findViewById(id);
      if (findMyPartnerNicknameSpace == null) {
        break missingId;
      }

      id = R.id.find_my_partner_online;
      NewExcludeFontPaddingTextView findMyPartnerOnline = rootView.findViewById(id);
      if (findMyPartnerOnline == null) {
        break missingId;
      }

      id = R.id.find_my_partner_online_point;
      RadiusTextView findMyPartnerOnlinePoint = rootView.findViewById(id);
      if (findMyPartnerOnlinePoint == null) {
        break missingId;
      }

      id = R.id.find_my_partner_time_holiday_hollow;
      HollowRingView findMyPartnerTimeHolidayHollow = rootView.findViewById(id);
      if (findMyPartnerTimeHolidayHollow == null) {
        break missingId;
      }

      id = R.id.find_my_partner_time_holiday_title;
      TextView findMyPartnerTimeHolidayTitle = rootView.findViewById(id);
      if (findMyPartnerTimeHolidayTitle == null) {
        break missingId;
      }

      // Looked up by ID like every other child; only the root element is taken from the argument
      // itself.
      id = R.id.find_my_partner_time_root;
      RadiusConstraintLayout findMyPartnerTimeRoot = rootView.findViewById(id);
      if (findMyPartnerTimeRoot == null) {
        break missingId;
      }

      id = R.id.find_my_partner_time_work_hollow;
      HollowRingView findMyPartnerTimeWorkHollow = rootView.findViewById(id);
      if (findMyPartnerTimeWorkHollow == null) {
        break missingId;
      }

      id = R.id.find_my_partner_time_work_marquee;
      LoopMarqueeTextView findMyPartnerTimeWorkMarquee = rootView.findViewById(id);
      if (findMyPartnerTimeWorkMarquee == null) {
        break missingId;
      }

      id = R.id.find_my_partner_time_work_title;
      TextView findMyPartnerTimeWorkTitle = rootView.findViewById(id);
      if (findMyPartnerTimeWorkTitle == null) {
        break missingId;
      }

      id = R.id.find_my_partner_top_expanded_icon;
      AppCompatImageView findMyPartnerTopExpandedIcon = rootView.findViewById(id);
      if (findMyPartnerTopExpandedIcon == null) {
        break missingId;
      }

      id = R.id.find_my_partner_top_expanded_text;
      TextView findMyPartnerTopExpandedText = rootView.findViewById(id);
      if (findMyPartnerTopExpandedText == null) {
        break missingId;
      }

      id = R.id.find_my_partner_top_left_icon;
      AppCompatImageView findMyPartnerTopLeftIcon = rootView.findViewById(id);
      if (findMyPartnerTopLeftIcon == null) {
        break missingId;
      }

      id = R.id.find_my_partner_top_left_line;
      View findMyPartnerTopLeftLine = rootView.findViewById(id);
      if (findMyPartnerTopLeftLine == null) {
        break missingId;
      }

      id = R.id.find_my_partner_top_left_status;
      LeafShapeView findMyPartnerTopLeftStatus = rootView.findViewById(id);
      if (findMyPartnerTopLeftStatus == null) {
        break missingId;
      }

      id = R.id.find_my_partner_top_left_text;
      TextView findMyPartnerTopLeftText = rootView.findViewById(id);
      if (findMyPartnerTopLeftText == null) {
        break missingId;
      }

      id = R.id.find_my_partner_top_right_line;
      View findMyPartnerTopRightLine = rootView.findViewById(id);
      if (findMyPartnerTopRightLine == null) {
        break missingId;
      }

      id = R.id.find_my_partner_top_tag;
      FlowLayout findMyPartnerTopTag = rootView.findViewById(id);
      if (findMyPartnerTopTag == null) {
        break missingId;
      }

      id = R.id.find_my_partner_vip;
      UserIDLabelView findMyPartnerVip = rootView.findViewById(id);
      if (findMyPartnerVip == null) {
        break missingId;
      }

      id = R.id.find_my_partner_vip_space;
      Space findMyPartnerVipSpace = rootView.findViewById(id);
      if (findMyPartnerVipSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_add_friend;
      RadiusTextView findPartnerApplyBottomAddFriend = rootView.findViewById(id);
      if (findPartnerApplyBottomAddFriend == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_btn_end_space;
      Space findPartnerApplyBottomBtnEndSpace = rootView.findViewById(id);
      if (findPartnerApplyBottomBtnEndSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_devices_title;
      TextView findPartnerApplyBottomDevicesTitle = rootView.findViewById(id);
      if (findPartnerApplyBottomDevicesTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_ignore;
      RadiusTextView findPartnerApplyBottomIgnore = rootView.findViewById(id);
      if (findPartnerApplyBottomIgnore == null) {
        break missingId;
      }

      // Last of the 45 checks; only after it passes are all locals non-null, which is what lets
      // every field carry @NonNull.
      id = R.id.find_partner_apply_bottom_message;
      RadiusTextView findPartnerApplyBottomMessage = rootView.findViewById(id);
      if (findPartnerApplyBottomMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RadiusConstraintLayout; any other root
      // type throws ClassCastException here, after all lookups have already succeeded. Arguments
      // follow the constructor's parameter order exactly.
      return new FindItemMyPartnersBinding((RadiusConstraintLayout) rootView,
          findMatchResultTitleTagAndroid, findMatchResultTitleTagIos, findMatchResultTitleTagPc,
          findMyPartnerAvatar, findMyPartnerBottomBtnTopSpace, findMyPartnerBottomTag,
          findMyPartnerCard, findMyPartnerCenterContentRoot, findMyPartnerContentBlue,
          findMyPartnerContentBorder, findMyPartnerContentBottomLine, findMyPartnerContentBottomSapce,
          findMyPartnerContentFrom, findMyPartnerContentTitle, findMyPartnerContentTopSapce,
          findMyPartnerContentWant, findMyPartnerGender, findMyPartnerLevel, findMyPartnerLevelSpace,
          findMyPartnerLifelong, findMyPartnerNickname, findMyPartnerNicknameSpace,
          findMyPartnerOnline, findMyPartnerOnlinePoint, findMyPartnerTimeHolidayHollow,
          findMyPartnerTimeHolidayTitle, findMyPartnerTimeRoot, findMyPartnerTimeWorkHollow,
          findMyPartnerTimeWorkMarquee, findMyPartnerTimeWorkTitle, findMyPartnerTopExpandedIcon,
          findMyPartnerTopExpandedText, findMyPartnerTopLeftIcon, findMyPartnerTopLeftLine,
          findMyPartnerTopLeftStatus, findMyPartnerTopLeftText, findMyPartnerTopRightLine,
          findMyPartnerTopTag, findMyPartnerVip, findMyPartnerVipSpace, findPartnerApplyBottomAddFriend,
          findPartnerApplyBottomBtnEndSpace, findPartnerApplyBottomDevicesTitle,
          findPartnerApplyBottomIgnore, findPartnerApplyBottomMessage);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so an absent avatar gives a name ending in
    // id/find_my_partner_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully populated binding or throws this
    // unchecked exception, which callers do not have to declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
