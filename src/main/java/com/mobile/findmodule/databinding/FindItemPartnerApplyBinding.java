/*
 * Binds the views of the find_item_partner_apply layout to typed, final fields, so callers can
 * reach each child without calling findViewById themselves. Instances come only from bind, either
 * directly or through one of the two inflate overloads, which inflate the layout and then hand its
 * root to bind. bind looks up each required child id in a fixed order and casts it to its expected
 * widget type. If every lookup succeeds, it passes them all, with the root, to the private
 * constructor. A lookup that returns null stops the walk and becomes a NullPointerException naming
 * that id, so a binding that is returned never holds a null view.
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
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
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
 * Meets the ViewBinding contract by returning, from getRoot, the RadiusConstraintLayout that bind
 * received. The class is final and has no setters, so the set of views is fixed once an instance
 * is built.
 */
public final class FindItemPartnerApplyBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot. bind casts
   * the view it receives to this type only at the constructor call, after all child lookups have
   * passed.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Each public field holds the child whose id is the field name in snake case, for example
   * findPartnerApplyAvatar from R.id.find_partner_apply_avatar. The declared type is the one bind
   * casts to, so a view of another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final CommonAvatarView findPartnerApplyAvatar;

  /**
   * Five RadiusTextView fields share the find_partner_apply_bottom_ id prefix. Like every field
   * here, each is final and set once by the constructor.
   */
  @NonNull
  public final RadiusTextView findPartnerApplyBottomAccept;

  @NonNull
  public final RadiusTextView findPartnerApplyBottomAddFriend;

  @NonNull
  public final RadiusTextView findPartnerApplyBottomAddFriendFinish;

  @NonNull
  public final RadiusTextView findPartnerApplyBottomIgnore;

  @NonNull
  public final RadiusTextView findPartnerApplyBottomMessage;

  /**
   * One of seven Space fields. Space draws nothing and only takes part in layout, yet it is
   * required like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space findPartnerApplyBottomSapce;

  /**
   * Bound as a bare RecyclerView reference. No adapter or layout manager is set here, and callers
   * must attach both before it can show items.
   */
  @NonNull
  public final RecyclerView findPartnerApplyBottomTag;

  @NonNull
  public final TextView findPartnerApplyCard;

  @NonNull
  public final AppCompatImageView findPartnerApplyContentBlue;

  @NonNull
  public final RadiusTextView findPartnerApplyContentBorder;

  /**
   * A plain ConstraintLayout, unlike the Radius variants used for the root and for the time root.
   * The cast in bind must match whichever class the layout declares for this id.
   */
  @NonNull
  public final ConstraintLayout findPartnerApplyContentBottomBtnRoot;

  @NonNull
  public final Space findPartnerApplyContentBottomSapce;

  @NonNull
  public final TextView findPartnerApplyContentFrom;

  @NonNull
  public final RadiusTextView findPartnerApplyContentMark;

  @NonNull
  public final TextView findPartnerApplyContentTitle;

  @NonNull
  public final Space findPartnerApplyContentTopSapce;

  @NonNull
  public final AppCompatImageView findPartnerApplyContentWant;

  @NonNull
  public final AppCompatImageView findPartnerApplyInviteIcon;

  @NonNull
  public final RadiusTextView findPartnerApplyInviteTag;

  @NonNull
  public final RadiusLinearLayout findPartnerApplyInviteTagRoot;

  @NonNull
  public final RadiusTextView findPartnerApplyLevel;

  @NonNull
  public final Space findPartnerApplyLevelSpace;

  /**
   * UserIDLabelLifelongView and UserIDLabelView, the type of findPartnerApplyVip further down, are
   * separate classes, each with its own cast in bind.
   */
  @NonNull
  public final UserIDLabelLifelongView findPartnerApplyLifelong;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerApplyNickname;

  @NonNull
  public final Space findPartnerApplyNicknameSpace;

  @NonNull
  public final TextView findPartnerApplyOnline;

  @NonNull
  public final RadiusTextView findPartnerApplyOnlinePoint;

  @NonNull
  public final TextView findPartnerApplyTime;

  /**
   * One of two HollowRingView fields, the other being findPartnerApplyTimeWorkHollow. Both are
   * bound by id only; nothing in this class configures them.
   */
  @NonNull
  public final HollowRingView findPartnerApplyTimeHolidayHollow;

  @NonNull
  public final TextView findPartnerApplyTimeHolidayTitle;

  /**
   * Shares its class with the root but is a separate nested view found by its own id. The root
   * itself is never looked up by id.
   */
  @NonNull
  public final RadiusConstraintLayout findPartnerApplyTimeRoot;

  @NonNull
  public final HollowRingView findPartnerApplyTimeWorkHollow;

  /**
   * Bound as LoopMarqueeTextView so callers can use that class's own API without casting.
   */
  @NonNull
  public final LoopMarqueeTextView findPartnerApplyTimeWorkMarquee;

  @NonNull
  public final TextView findPartnerApplyTimeWorkTitle;

  @NonNull
  public final AppCompatImageView findPartnerApplyTopRightIcon;

  @NonNull
  public final Space findPartnerApplyTopRightSpace;

  @NonNull
  public final LeafShapeView findPartnerApplyTopRightStatus;

  @NonNull
  public final TextView findPartnerApplyTopRightText;

  /**
   * Held as FlowLayout, while the bottom tag field is a RecyclerView. The two tag areas need
   * different handling by callers.
   */
  @NonNull
  public final FlowLayout findPartnerApplyTopTag;

  @NonNull
  public final UserIDLabelView findPartnerApplyVip;

  @NonNull
  public final Space findPartnerApplyVipSpace;

  /**
   * Private, so bind is the only caller. It stores each argument without checks and relies on bind
   * having already rejected nulls. Parameter order matches field order, and bind's call must list
   * the views in that same order. Many parameters share a type, for example seven Space and eleven
   * RadiusTextView, so a swapped pair would still compile while binding the wrong view.
   */
  private FindItemPartnerApplyBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CommonAvatarView findPartnerApplyAvatar,
      @NonNull RadiusTextView findPartnerApplyBottomAccept,
      @NonNull RadiusTextView findPartnerApplyBottomAddFriend,
      @NonNull RadiusTextView findPartnerApplyBottomAddFriendFinish,
      @NonNull RadiusTextView findPartnerApplyBottomIgnore,
      @NonNull RadiusTextView findPartnerApplyBottomMessage,
      @NonNull Space findPartnerApplyBottomSapce, @NonNull RecyclerView findPartnerApplyBottomTag,
      @NonNull TextView findPartnerApplyCard,
      @NonNull AppCompatImageView findPartnerApplyContentBlue,
      @NonNull RadiusTextView findPartnerApplyContentBorder,
      @NonNull ConstraintLayout findPartnerApplyContentBottomBtnRoot,
      @NonNull Space findPartnerApplyContentBottomSapce,
      @NonNull TextView findPartnerApplyContentFrom,
      @NonNull RadiusTextView findPartnerApplyContentMark,
      @NonNull TextView findPartnerApplyContentTitle, @NonNull Space findPartnerApplyContentTopSapce,
      @NonNull AppCompatImageView findPartnerApplyContentWant,
      @NonNull AppCompatImageView findPartnerApplyInviteIcon,
      @NonNull RadiusTextView findPartnerApplyInviteTag,
      @NonNull RadiusLinearLayout findPartnerApplyInviteTagRoot,
      @NonNull RadiusTextView findPartnerApplyLevel, @NonNull Space findPartnerApplyLevelSpace,
      @NonNull UserIDLabelLifelongView findPartnerApplyLifelong,
      @NonNull NewExcludeFontPaddingTextView findPartnerApplyNickname,
      @NonNull Space findPartnerApplyNicknameSpace, @NonNull TextView findPartnerApplyOnline,
      @NonNull RadiusTextView findPartnerApplyOnlinePoint, @NonNull TextView findPartnerApplyTime,
      @NonNull HollowRingView findPartnerApplyTimeHolidayHollow,
      @NonNull TextView findPartnerApplyTimeHolidayTitle,
      @NonNull RadiusConstraintLayout findPartnerApplyTimeRoot,
      @NonNull HollowRingView findPartnerApplyTimeWorkHollow,
      @NonNull LoopMarqueeTextView findPartnerApplyTimeWorkMarquee,
      @NonNull TextView findPartnerApplyTimeWorkTitle,
      @NonNull AppCompatImageView findPartnerApplyTopRightIcon,
      @NonNull Space findPartnerApplyTopRightSpace,
      @NonNull LeafShapeView findPartnerApplyTopRightStatus,
      @NonNull TextView findPartnerApplyTopRightText, @NonNull FlowLayout findPartnerApplyTopTag,
      @NonNull UserIDLabelView findPartnerApplyVip, @NonNull Space findPartnerApplyVipSpace) {
    this.rootView = rootView;
    this.findPartnerApplyAvatar = findPartnerApplyAvatar;
    this.findPartnerApplyBottomAccept = findPartnerApplyBottomAccept;
    this.findPartnerApplyBottomAddFriend = findPartnerApplyBottomAddFriend;
    this.findPartnerApplyBottomAddFriendFinish = findPartnerApplyBottomAddFriendFinish;
    this.findPartnerApplyBottomIgnore = findPartnerApplyBottomIgnore;
    this.findPartnerApplyBottomMessage = findPartnerApplyBottomMessage;
    this.findPartnerApplyBottomSapce = findPartnerApplyBottomSapce;
    this.findPartnerApplyBottomTag = findPartnerApplyBottomTag;
    this.findPartnerApplyCard = findPartnerApplyCard;
    this.findPartnerApplyContentBlue = findPartnerApplyContentBlue;
    this.findPartnerApplyContentBorder = findPartnerApplyContentBorder;
    this.findPartnerApplyContentBottomBtnRoot = findPartnerApplyContentBottomBtnRoot;
    this.findPartnerApplyContentBottomSapce = findPartnerApplyContentBottomSapce;
    this.findPartnerApplyContentFrom = findPartnerApplyContentFrom;
    this.findPartnerApplyContentMark = findPartnerApplyContentMark;
    this.findPartnerApplyContentTitle = findPartnerApplyContentTitle;
    this.findPartnerApplyContentTopSapce = findPartnerApplyContentTopSapce;
    this.findPartnerApplyContentWant = findPartnerApplyContentWant;
    this.findPartnerApplyInviteIcon = findPartnerApplyInviteIcon;
    this.findPartnerApplyInviteTag = findPartnerApplyInviteTag;
    this.findPartnerApplyInviteTagRoot = findPartnerApplyInviteTagRoot;
    this.findPartnerApplyLevel = findPartnerApplyLevel;
    this.findPartnerApplyLevelSpace = findPartnerApplyLevelSpace;
    this.findPartnerApplyLifelong = findPartnerApplyLifelong;
    this.findPartnerApplyNickname = findPartnerApplyNickname;
    this.findPartnerApplyNicknameSpace = findPartnerApplyNicknameSpace;
    this.findPartnerApplyOnline = findPartnerApplyOnline;
    this.findPartnerApplyOnlinePoint = findPartnerApplyOnlinePoint;
    this.findPartnerApplyTime = findPartnerApplyTime;
    this.findPartnerApplyTimeHolidayHollow = findPartnerApplyTimeHolidayHollow;
    this.findPartnerApplyTimeHolidayTitle = findPartnerApplyTimeHolidayTitle;
    this.findPartnerApplyTimeRoot = findPartnerApplyTimeRoot;
    this.findPartnerApplyTimeWorkHollow = findPartnerApplyTimeWorkHollow;
    this.findPartnerApplyTimeWorkMarquee = findPartnerApplyTimeWorkMarquee;
    this.findPartnerApplyTimeWorkTitle = findPartnerApplyTimeWorkTitle;
    this.findPartnerApplyTopRightIcon = findPartnerApplyTopRightIcon;
    this.findPartnerApplyTopRightSpace = findPartnerApplyTopRightSpace;
    this.findPartnerApplyTopRightStatus = findPartnerApplyTopRightStatus;
    this.findPartnerApplyTopRightText = findPartnerApplyTopRightText;
    this.findPartnerApplyTopTag = findPartnerApplyTopTag;
    this.findPartnerApplyVip = findPartnerApplyVip;
    this.findPartnerApplyVipSpace = findPartnerApplyVipSpace;
  }

  /**
   * The covariant return narrows ViewBinding's View to RadiusConstraintLayout, so callers get the
   * root's own type without a cast. It is the same instance that was passed to bind.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from XML have no
   * parent LayoutParams to resolve against and are dropped. Callers that will place the root in a
   * container, such as a RecyclerView item, get those attributes kept by using the three-argument
   * overload with that container.
   */
  @NonNull
  public static FindItemPartnerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches by hand. This way the value returned
   * by LayoutInflater.inflate is always the layout's own root rather than the parent, so bind
   * receives the same kind of view either way.
   */
  @NonNull
  public static FindItemPartnerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build the root's LayoutParams from
    // the parent's type. For example, a RecyclerView parent yields RecyclerView.LayoutParams
    // carrying the width and height from the XML.
    View root = inflater.inflate(R.layout.find_item_partner_apply, parent, false);
    // parent is dereferenced only on this branch. attachToParent true needs a non-null parent,
    // because addView is called on it, while false accepts a null parent. Attaching happens before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that is already inflated, such as one recycled by an adapter or inflated
   * elsewhere, and does no inflation of its own.
   */
  @NonNull
  public static FindItemPartnerApplyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried when a break
    // leaves the block. For the same reason, each step assigns id before its lookup.
    int id;
    // A labeled block used as a forward jump. Every null check breaks to the code after the
    // closing brace, and the only normal exit is the return at the end, so reaching the throw
    // means some lookup failed.
    missingId: {
      // Lookups run in alphabetical order of id names, and when several views are missing only the
      // first in this order is reported. For example, with the avatar present and both
      // bottom_accept and vip missing, id holds R.id.find_partner_apply_bottom_accept at the
      // break, and only that name appears in the exception.
      id = R.id.find_partner_apply_avatar;
      // findViewById searches rootView and its descendants. The cast is only checked at run time,
      // so a view of another class under this id throws ClassCastException here instead of the
      // missing-id exception below. A null result passes through the cast unchanged and is caught
      // by the check that follows.
      CommonAvatarView findPartnerApplyAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (findPartnerApplyAvatar == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_accept;
      RadiusTextView findPartnerApplyBottomAccept = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyBottomAccept == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_add_friend;
      RadiusTextView findPartnerApplyBottomAddFriend = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyBottomAddFriend == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_add_friend_finish;
      RadiusTextView findPartnerApplyBottomAddFriendFinish = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyBottomAddFriendFinish == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_ignore;
      RadiusTextView findPartnerApplyBottomIgnore = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyBottomIgnore == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_message;
      RadiusTextView findPartnerApplyBottomMessage = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyBottomMessage == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_sapce;
      Space findPartnerApplyBottomSapce = (Space) rootView.findViewById(id);
      if (findPartnerApplyBottomSapce == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_bottom_tag;
      // The RecyclerView is found and cast like any plain view. Its adapter state, if any from
      // earlier use of a recycled tree, is left untouched.
      RecyclerView findPartnerApplyBottomTag = (RecyclerView) rootView.findViewById(id);
      if (findPartnerApplyBottomTag == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_card;
      TextView findPartnerApplyCard = (TextView) rootView.findViewById(id);
      if (findPartnerApplyCard == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_blue;
      AppCompatImageView findPartnerApplyContentBlue = (AppCompatImageView) rootView.findViewById(id);
      if (findPartnerApplyContentBlue == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_border;
      RadiusTextView findPartnerApplyContentBorder = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyContentBorder == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_bottom_btn_root;
      ConstraintLayout findPartnerApplyContentBottomBtnRoot = (ConstraintLayout) rootView.findViewById(id);
      if (findPartnerApplyContentBottomBtnRoot == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_bottom_sapce;
      Space findPartnerApplyContentBottomSapce = (Space) rootView.findViewById(id);
      if (findPartnerApplyContentBottomSapce == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_from;
      TextView findPartnerApplyContentFrom = (TextView) rootView.findViewById(id);
      if (findPartnerApplyContentFrom == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_mark;
      RadiusTextView findPartnerApplyContentMark = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyContentMark == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_title;
      TextView findPartnerApplyContentTitle = (TextView) rootView.findViewById(id);
      if (findPartnerApplyContentTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_top_sapce;
      Space findPartnerApplyContentTopSapce = (Space) rootView.findViewById(id);
      if (findPartnerApplyContentTopSapce == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_content_want;
      AppCompatImageView findPartnerApplyContentWant = (AppCompatImageView) rootView.findViewById(id);
      if (findPartnerApplyContentWant == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_invite_icon;
      AppCompatImageView findPartnerApplyInviteIcon = (AppCompatImageView) rootView.findViewById(id);
      if (findPartnerApplyInviteIcon == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_invite_tag;
      RadiusTextView findPartnerApplyInviteTag = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyInviteTag == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_invite_tag_root;
      RadiusLinearLayout findPartnerApplyInviteTagRoot = (RadiusLinearLayout) rootView.findViewById(id);
      if (findPartnerApplyInviteTagRoot == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_level;
      RadiusTextView findPartnerApplyLevel = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyLevel == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_level_space;
      Space findPartnerApplyLevelSpace = (Space) rootView.findViewById(id);
      if (findPartnerApplyLevelSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_lifelong;
      UserIDLabelLifelongView findPartnerApplyLifelong = (UserIDLabelLifelongView) rootView.findViewById(id);
      if (findPartnerApplyLifelong == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_nickname;
      NewExcludeFontPaddingTextView findPartnerApplyNickname = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
      if (findPartnerApplyNickname == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_nickname_space;
      Space findPartnerApplyNicknameSpace = (Space) rootView.findViewById(id);
      if (findPartnerApplyNicknameSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_online;
      TextView findPartnerApplyOnline = (TextView) rootView.findViewById(id);
      if (findPartnerApplyOnline == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_online_point;
      RadiusTextView findPartnerApplyOnlinePoint = (RadiusTextView) rootView.findViewById(id);
      if (findPartnerApplyOnlinePoint == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_time;
      TextView findPartnerApplyTime = (TextView) rootView.findViewById(id);
      if (findPartnerApplyTime == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_time_holiday_hollow;
      HollowRingView findPartnerApplyTimeHolidayHollow = (HollowRingView) rootView.findViewById(id);
      if (findPartnerApplyTimeHolidayHollow == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_time_holiday_title;
      TextView findPartnerApplyTimeHolidayTitle = (TextView) rootView.findViewById(id);
      if (findPartnerApplyTimeHolidayTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_time_root;
      // Found by id within the tree, which is separate from the cast of rootView itself further
      // down.
      RadiusConstraintLayout findPartnerApplyTimeRoot = (RadiusConstraintLayout) rootView.findViewById(id);
      if (findPartnerApplyTimeRoot == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_time_work_hollow;
      HollowRingView findPartnerApplyTimeWorkHollow = (HollowRingView) rootView.findViewById(id);
      if (findPartnerApplyTimeWorkHollow == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_time_work_marquee;
      LoopMarqueeTextView findPartnerApplyTimeWorkMarquee = (LoopMarqueeTextView) rootView.findViewById(id);
      if (findPartnerApplyTimeWorkMarquee == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_time_work_title;
      TextView findPartnerApplyTimeWorkTitle = (TextView) rootView.findViewById(id);
      if (findPartnerApplyTimeWorkTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_top_right_icon;
      AppCompatImageView findPartnerApplyTopRightIcon = (AppCompatImageView) rootView.findViewById(id);
      if (findPartnerApplyTopRightIcon == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_top_right_space;
      Space findPartnerApplyTopRightSpace = (Space) rootView.findViewById(id);
      if (findPartnerApplyTopRightSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_top_right_status;
      LeafShapeView findPartnerApplyTopRightStatus = (LeafShapeView) rootView.findViewById(id);
      if (findPartnerApplyTopRightStatus == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_top_right_text;
      TextView findPartnerApplyTopRightText = (TextView) rootView.findViewById(id);
      if (findPartnerApplyTopRightText == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_top_tag;
      FlowLayout findPartnerApplyTopTag = (FlowLayout) rootView.findViewById(id);
      if (findPartnerApplyTopTag == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_vip;
      UserIDLabelView findPartnerApplyVip = (UserIDLabelView) rootView.findViewById(id);
      if (findPartnerApplyVip == null) {
        break missingId;
      }

      id = R.id.find_partner_apply_vip_space;
      Space findPartnerApplyVipSpace = (Space) rootView.findViewById(id);
      if (findPartnerApplyVipSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast happens here, after
      // all children were found, so a root of another class gives ClassCastException rather than
      // the missing-id message. Arguments follow the constructor's parameter order exactly.
      return new FindItemPartnerApplyBinding((RadiusConstraintLayout) rootView,
          findPartnerApplyAvatar, findPartnerApplyBottomAccept, findPartnerApplyBottomAddFriend,
          findPartnerApplyBottomAddFriendFinish, findPartnerApplyBottomIgnore,
          findPartnerApplyBottomMessage, findPartnerApplyBottomSapce, findPartnerApplyBottomTag,
          findPartnerApplyCard, findPartnerApplyContentBlue, findPartnerApplyContentBorder,
          findPartnerApplyContentBottomBtnRoot, findPartnerApplyContentBottomSapce,
          findPartnerApplyContentFrom, findPartnerApplyContentMark, findPartnerApplyContentTitle,
          findPartnerApplyContentTopSapce, findPartnerApplyContentWant, findPartnerApplyInviteIcon,
          findPartnerApplyInviteTag, findPartnerApplyInviteTagRoot, findPartnerApplyLevel,
          findPartnerApplyLevelSpace, findPartnerApplyLifelong, findPartnerApplyNickname,
          findPartnerApplyNicknameSpace, findPartnerApplyOnline, findPartnerApplyOnlinePoint,
          findPartnerApplyTime, findPartnerApplyTimeHolidayHollow, findPartnerApplyTimeHolidayTitle,
          findPartnerApplyTimeRoot, findPartnerApplyTimeWorkHollow, findPartnerApplyTimeWorkMarquee,
          findPartnerApplyTimeWorkTitle, findPartnerApplyTopRightIcon, findPartnerApplyTopRightSpace,
          findPartnerApplyTopRightStatus, findPartnerApplyTopRightText, findPartnerApplyTopTag,
          findPartnerApplyVip, findPartnerApplyVipSpace);
    }
    // A String local may share the block label's name because Java keeps labels in a separate
    // namespace. getResourceName returns the package:type/entry form, for example one ending in
    // id/find_partner_apply_bottom_accept. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and both inflate
    // overloads. The message carries the full resource name of the first missing view in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
