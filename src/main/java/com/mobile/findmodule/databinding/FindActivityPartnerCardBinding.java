/*
 * Holds typed references to the views of the find_activity_partner_card layout, so callers can use
 * them without looking each one up by id. The usual path runs from either inflate overload to
 * bind, and bind calls the private constructor. bind looks up every required child by id in a
 * fixed order, and it stops at the first one that is absent. In that case it throws a
 * NullPointerException naming the missing resource. Once built, a binding only hands out the views
 * it stored, and getRoot returns the layout's top-level ConstraintLayout.
 */
package com.mobile.findmodule.databinding;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.LeafShapeView;
import com.mobile.findmodule.widget.LoopMarqueeTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every view field is therefore non-null for as long as the object lives. The fields are final, so
 * each reference stays fixed, but the views they point to can still be changed through their own
 * setters.
 */
public final class FindActivityPartnerCardBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot. It is the
   * same object that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below takes its name from its view id, turned from snake_case into
   * camelCase. For example, find_partner_card_avatar becomes findPartnerCardAvatar. Renaming an id
   * in the layout therefore means renaming the field, the constructor parameter, the local in bind
   * and its argument position together.
   */
  @NonNull
  public final CommonAvatarView findPartnerCardAvatar;

  @NonNull
  public final RadiusTextView findPartnerCardBottomTipBg;

  /**
   * A ConstraintLayout Layer helper. It does not draw content itself but applies transforms and
   * visibility to the views it references as one group. Changing its visibility can therefore
   * affect several sibling views at once.
   */
  @NonNull
  public final Layer findPartnerCardBottomTipLay;

  /**
   * Space views draw nothing and only take up room, so the layout can use them as spacing or
   * constraint anchors. Hiding or removing one can shift the views constrained to it.
   */
  @NonNull
  public final Space findPartnerCardBottomTipSpace;

  @NonNull
  public final TextView findPartnerCardBottomTipText;

  /**
   * A ConstraintLayout nested inside the root. It is a separate object from rootView, which
   * getRoot returns, so the two must not be confused when adding or finding children.
   */
  @NonNull
  public final ConstraintLayout findPartnerCardContentRoot;

  /**
   * Typed as plain View, so only the base View API is available through this field without a cast.
   */
  @NonNull
  public final View findPartnerCardDesBg;

  @NonNull
  public final Space findPartnerCardDesBottomSpace;

  @NonNull
  public final TextView findPartnerCardDesEdit;

  @NonNull
  public final AppCompatImageView findPartnerCardDesIcon;

  /**
   * Held as the module's own LeafShapeView type, so its specific API is reachable without a cast.
   */
  @NonNull
  public final LeafShapeView findPartnerCardDesReviewBg;

  @NonNull
  public final AppCompatImageView findPartnerCardDesReviewIcon;

  /**
   * A second Layer, grouping its own referenced views separately from the bottom-tip Layer above.
   */
  @NonNull
  public final Layer findPartnerCardDesReviewLay;

  @NonNull
  public final TextView findPartnerCardDesReviewText;

  @NonNull
  public final RadiusTextView findPartnerCardDesText;

  @NonNull
  public final Space findPartnerCardDesTopSpace;

  @NonNull
  public final Space findPartnerCardFootSpace;

  @NonNull
  public final Space findPartnerCardGameBottomSpace;

  /**
   * A ConstraintLayout Barrier. It takes its position from the extreme edge of the views it
   * references, so its place changes whenever their sizes or visibility change.
   */
  @NonNull
  public final Barrier findPartnerCardGameMainGameBar;

  /**
   * A LinearLayout exposed so that callers can add or remove child views at run time. None are
   * added here.
   */
  @NonNull
  public final LinearLayout findPartnerCardGameMainGameList;

  /**
   * The title and status fields from here on come in pairs, each typed as
   * NewExcludeFontPaddingTextView. Every pair is looked up by its own id, so one pair can go
   * missing in the layout without affecting the lookup of the others.
   */
  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardGameMainGameStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardGameMainGameTitle;

  @NonNull
  public final Space findPartnerCardGameTopSpace;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardGameTypeGameStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardGameTypeGameTitle;

  /**
   * Header views, held as a FrameLayout root with an ImageView, a Space and a TextView inside the
   * layout.
   */
  @NonNull
  public final ImageView findPartnerCardHeadMenuBack;

  @NonNull
  public final Space findPartnerCardHeadMenuSpace;

  @NonNull
  public final FrameLayout findPartnerCardHeadRoot;

  @NonNull
  public final TextView findPartnerCardHeadTitle;

  @NonNull
  public final TextView findPartnerCardMyCardEdit;

  @NonNull
  public final Space findPartnerCardMyCardSpace;

  @NonNull
  public final TextView findPartnerCardMyCardTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardName;

  /**
   * Another Barrier, separate from the game one above. It is positioned by the views it
   * references.
   */
  @NonNull
  public final Barrier findPartnerCardOtherActiveBar;

  /**
   * A LinearLayout that holds the marquee text view declared below, as the id naming suggests.
   * bind only checks that both ids exist and does not check how they are nested.
   */
  @NonNull
  public final LinearLayout findPartnerCardOtherActiveMarqueeRoot;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherActiveStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherActiveTitle;

  /**
   * Held as the module's LoopMarqueeTextView type, so its own API is reachable directly from the
   * binding.
   */
  @NonNull
  public final LoopMarqueeTextView findPartnerCardOtherActiveWorkMarquee;

  /**
   * Three AppCompatImageView device icons, plus a Space, are looked up and stored independently.
   * Callers can show or hide each one without the others.
   */
  @NonNull
  public final AppCompatImageView findPartnerCardOtherDevicesAndroid;

  @NonNull
  public final Space findPartnerCardOtherDevicesEndSpace;

  @NonNull
  public final AppCompatImageView findPartnerCardOtherDevicesIos;

  @NonNull
  public final AppCompatImageView findPartnerCardOtherDevicesPc;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherDevicesStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherDevicesTitle;

  @NonNull
  public final AppCompatImageView findPartnerCardOtherGenderIcon;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherGenderStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherGenderTitle;

  @NonNull
  public final Space findPartnerCardOtherInfoBottomSpace;

  @NonNull
  public final Space findPartnerCardOtherInfoTopSpace;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherLoginStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherLoginTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherMicStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardOtherMicTitle;

  @NonNull
  public final Space findPartnerCardPersonalityTagBottomSpace;

  /**
   * A third Layer, used for the personality-tag views.
   */
  @NonNull
  public final Layer findPartnerCardPersonalityTagLay;

  /**
   * A RecyclerView. This binding sets no adapter or layout manager on it, so whoever uses the
   * binding must attach them before items can appear.
   */
  @NonNull
  public final RecyclerView findPartnerCardPersonalityTagList;

  @NonNull
  public final NewExcludeFontPaddingTextView findPartnerCardPersonalityTagTitle;

  @NonNull
  public final Space findPartnerCardPersonalityTagTopSpace;

  /**
   * The NestedScrollView held as its concrete type, so scroll APIs such as scrollTo can be called
   * without a cast.
   */
  @NonNull
  public final NestedScrollView findPartnerCardScroll;

  /**
   * Typed as plain View, like the description background.
   */
  @NonNull
  public final View findPartnerCardScrollPoint;

  @NonNull
  public final AppCompatImageView findPartnerCardTabBlue;

  /**
   * Held as the base module's RadiusImageView type.
   */
  @NonNull
  public final RadiusImageView findPartnerCardTopBg;

  @NonNull
  public final LinearLayout findPartnerCardUserInfo;

  @NonNull
  public final RadiusTextView findPartnerCardUserInfoLevel;

  /**
   * Two user label views of different module types, UserIDLabelLifelongView and UserIDLabelView.
   * Each is looked up and checked independently in bind.
   */
  @NonNull
  public final UserIDLabelLifelongView findPartnerCardUserInfoLifelong;

  @NonNull
  public final UserIDLabelView findPartnerCardUserInfoVip;

  /**
   * This field's id does not share the find_partner_card prefix. Its name still follows its id
   * game_iv_detail_title_menu_action, so it must be changed along with that id.
   */
  @NonNull
  public final ImageView gameIvDetailTitleMenuAction;

  /**
   * Receives every view bind has already found and checked, in exactly the order of the fields
   * above. Many parameters share a type, such as Space or NewExcludeFontPaddingTextView. A swapped
   * argument at the call in bind would still compile and silently put a view in the wrong field.
   */
  private FindActivityPartnerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView findPartnerCardAvatar,
      @NonNull RadiusTextView findPartnerCardBottomTipBg, @NonNull Layer findPartnerCardBottomTipLay,
      @NonNull Space findPartnerCardBottomTipSpace, @NonNull TextView findPartnerCardBottomTipText,
      @NonNull ConstraintLayout findPartnerCardContentRoot, @NonNull View findPartnerCardDesBg,
      @NonNull Space findPartnerCardDesBottomSpace, @NonNull TextView findPartnerCardDesEdit,
      @NonNull AppCompatImageView findPartnerCardDesIcon,
      @NonNull LeafShapeView findPartnerCardDesReviewBg,
      @NonNull AppCompatImageView findPartnerCardDesReviewIcon,
      @NonNull Layer findPartnerCardDesReviewLay, @NonNull TextView findPartnerCardDesReviewText,
      @NonNull RadiusTextView findPartnerCardDesText, @NonNull Space findPartnerCardDesTopSpace,
      @NonNull Space findPartnerCardFootSpace, @NonNull Space findPartnerCardGameBottomSpace,
      @NonNull Barrier findPartnerCardGameMainGameBar,
      @NonNull LinearLayout findPartnerCardGameMainGameList,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardGameMainGameStatus,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardGameMainGameTitle,
      @NonNull Space findPartnerCardGameTopSpace,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardGameTypeGameStatus,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardGameTypeGameTitle,
      @NonNull ImageView findPartnerCardHeadMenuBack, @NonNull Space findPartnerCardHeadMenuSpace,
      @NonNull FrameLayout findPartnerCardHeadRoot, @NonNull TextView findPartnerCardHeadTitle,
      @NonNull TextView findPartnerCardMyCardEdit, @NonNull Space findPartnerCardMyCardSpace,
      @NonNull TextView findPartnerCardMyCardTitle,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardName,
      @NonNull Barrier findPartnerCardOtherActiveBar,
      @NonNull LinearLayout findPartnerCardOtherActiveMarqueeRoot,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherActiveStatus,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherActiveTitle,
      @NonNull LoopMarqueeTextView findPartnerCardOtherActiveWorkMarquee,
      @NonNull AppCompatImageView findPartnerCardOtherDevicesAndroid,
      @NonNull Space findPartnerCardOtherDevicesEndSpace,
      @NonNull AppCompatImageView findPartnerCardOtherDevicesIos,
      @NonNull AppCompatImageView findPartnerCardOtherDevicesPc,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherDevicesStatus,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherDevicesTitle,
      @NonNull AppCompatImageView findPartnerCardOtherGenderIcon,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherGenderStatus,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherGenderTitle,
      @NonNull Space findPartnerCardOtherInfoBottomSpace,
      @NonNull Space findPartnerCardOtherInfoTopSpace,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherLoginStatus,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherLoginTitle,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherMicStatus,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardOtherMicTitle,
      @NonNull Space findPartnerCardPersonalityTagBottomSpace,
      @NonNull Layer findPartnerCardPersonalityTagLay,
      @NonNull RecyclerView findPartnerCardPersonalityTagList,
      @NonNull NewExcludeFontPaddingTextView findPartnerCardPersonalityTagTitle,
      @NonNull Space findPartnerCardPersonalityTagTopSpace,
      @NonNull NestedScrollView findPartnerCardScroll, @NonNull View findPartnerCardScrollPoint,
      @NonNull AppCompatImageView findPartnerCardTabBlue, @NonNull RadiusImageView findPartnerCardTopBg,
      @NonNull LinearLayout findPartnerCardUserInfo,
      @NonNull RadiusTextView findPartnerCardUserInfoLevel,
      @NonNull UserIDLabelLifelongView findPartnerCardUserInfoLifelong,
      @NonNull UserIDLabelView findPartnerCardUserInfoVip,
      @NonNull ImageView gameIvDetailTitleMenuAction) {
    // Plain one-to-one assignments with no checks. Non-null is guaranteed only because bind tests
    // each view before this constructor is reached.
    this.rootView = rootView;
    this.findPartnerCardAvatar = findPartnerCardAvatar;
    this.findPartnerCardBottomTipBg = findPartnerCardBottomTipBg;
    this.findPartnerCardBottomTipLay = findPartnerCardBottomTipLay;
    this.findPartnerCardBottomTipSpace = findPartnerCardBottomTipSpace;
    this.findPartnerCardBottomTipText = findPartnerCardBottomTipText;
    this.findPartnerCardContentRoot = findPartnerCardContentRoot;
    this.findPartnerCardDesBg = findPartnerCardDesBg;
    this.findPartnerCardDesBottomSpace = findPartnerCardDesBottomSpace;
    this.findPartnerCardDesEdit = findPartnerCardDesEdit;
    this.findPartnerCardDesIcon = findPartnerCardDesIcon;
    this.findPartnerCardDesReviewBg = findPartnerCardDesReviewBg;
    this.findPartnerCardDesReviewIcon = findPartnerCardDesReviewIcon;
    this.findPartnerCardDesReviewLay = findPartnerCardDesReviewLay;
    this.findPartnerCardDesReviewText = findPartnerCardDesReviewText;
    this.findPartnerCardDesText = findPartnerCardDesText;
    this.findPartnerCardDesTopSpace = findPartnerCardDesTopSpace;
    this.findPartnerCardFootSpace = findPartnerCardFootSpace;
    this.findPartnerCardGameBottomSpace = findPartnerCardGameBottomSpace;
    this.findPartnerCardGameMainGameBar = findPartnerCardGameMainGameBar;
    this.findPartnerCardGameMainGameList = findPartnerCardGameMainGameList;
    this.findPartnerCardGameMainGameStatus = findPartnerCardGameMainGameStatus;
    this.findPartnerCardGameMainGameTitle = findPartnerCardGameMainGameTitle;
    this.findPartnerCardGameTopSpace = findPartnerCardGameTopSpace;
    this.findPartnerCardGameTypeGameStatus = findPartnerCardGameTypeGameStatus;
    this.findPartnerCardGameTypeGameTitle = findPartnerCardGameTypeGameTitle;
    this.findPartnerCardHeadMenuBack = findPartnerCardHeadMenuBack;
    this.findPartnerCardHeadMenuSpace = findPartnerCardHeadMenuSpace;
    this.findPartnerCardHeadRoot = findPartnerCardHeadRoot;
    this.findPartnerCardHeadTitle = findPartnerCardHeadTitle;
    this.findPartnerCardMyCardEdit = findPartnerCardMyCardEdit;
    this.findPartnerCardMyCardSpace = findPartnerCardMyCardSpace;
    this.findPartnerCardMyCardTitle = findPartnerCardMyCardTitle;
    this.findPartnerCardName = findPartnerCardName;
    this.findPartnerCardOtherActiveBar = findPartnerCardOtherActiveBar;
    this.findPartnerCardOtherActiveMarqueeRoot = findPartnerCardOtherActiveMarqueeRoot;
    this.findPartnerCardOtherActiveStatus = findPartnerCardOtherActiveStatus;
    this.findPartnerCardOtherActiveTitle = findPartnerCardOtherActiveTitle;
    this.findPartnerCardOtherActiveWorkMarquee = findPartnerCardOtherActiveWorkMarquee;
    this.findPartnerCardOtherDevicesAndroid = findPartnerCardOtherDevicesAndroid;
    this.findPartnerCardOtherDevicesEndSpace = findPartnerCardOtherDevicesEndSpace;
    this.findPartnerCardOtherDevicesIos = findPartnerCardOtherDevicesIos;
    this.findPartnerCardOtherDevicesPc = findPartnerCardOtherDevicesPc;
    this.findPartnerCardOtherDevicesStatus = findPartnerCardOtherDevicesStatus;
    this.findPartnerCardOtherDevicesTitle = findPartnerCardOtherDevicesTitle;
    this.findPartnerCardOtherGenderIcon = findPartnerCardOtherGenderIcon;
    this.findPartnerCardOtherGenderStatus = findPartnerCardOtherGenderStatus;
    this.findPartnerCardOtherGenderTitle = findPartnerCardOtherGenderTitle;
    this.findPartnerCardOtherInfoBottomSpace = findPartnerCardOtherInfoBottomSpace;
    this.findPartnerCardOtherInfoTopSpace = findPartnerCardOtherInfoTopSpace;
    this.findPartnerCardOtherLoginStatus = findPartnerCardOtherLoginStatus;
    this.findPartnerCardOtherLoginTitle = findPartnerCardOtherLoginTitle;
    this.findPartnerCardOtherMicStatus = findPartnerCardOtherMicStatus;
    this.findPartnerCardOtherMicTitle = findPartnerCardOtherMicTitle;
    this.findPartnerCardPersonalityTagBottomSpace = findPartnerCardPersonalityTagBottomSpace;
    this.findPartnerCardPersonalityTagLay = findPartnerCardPersonalityTagLay;
    this.findPartnerCardPersonalityTagList = findPartnerCardPersonalityTagList;
    this.findPartnerCardPersonalityTagTitle = findPartnerCardPersonalityTagTitle;
    this.findPartnerCardPersonalityTagTopSpace = findPartnerCardPersonalityTagTopSpace;
    this.findPartnerCardScroll = findPartnerCardScroll;
    this.findPartnerCardScrollPoint = findPartnerCardScrollPoint;
    this.findPartnerCardTabBlue = findPartnerCardTabBlue;
    this.findPartnerCardTopBg = findPartnerCardTopBg;
    this.findPartnerCardUserInfo = findPartnerCardUserInfo;
    this.findPartnerCardUserInfoLevel = findPartnerCardUserInfoLevel;
    this.findPartnerCardUserInfoLifelong = findPartnerCardUserInfoLifelong;
    this.findPartnerCardUserInfoVip = findPartnerCardUserInfoVip;
    this.gameIvDetailTitleMenuAction = gameIvDetailTitleMenuAction;
  }

  /**
   * Meets the ViewBinding contract, so generic code holding only a ViewBinding can obtain the view
   * to pass to setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference every time. No lookup or inflation happens here.
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the root itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static FindActivityPartnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is consulted. The root's layout_ attributes
    // then get no parent-specific LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. When attachToParent is false, parent may be null and is only used for
   * LayoutParams.
   */
  @NonNull
  public static FindActivityPartnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, even when the caller asked to attach. With attach set
    // to true, LayoutInflater returns the parent rather than the inflated root, and bind needs the
    // layout's own root. Passing parent still lets the root's layout_ attributes become
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.find_activity_partner_card, parent, false);
    // Attaching is done by hand after inflation, so the returned root stays the layout's own view
    // while the caller still gets it added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated, which lets it bind a layout inflated elsewhere. The
   * view must be, or contain, every id looked up below, and it must itself be a ConstraintLayout.
   */
  @NonNull
  public static FindActivityPartnerCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried once a break
    // leaves the block. That id is the one that was not found.
    int id;
    // The labeled block turns every failed lookup into one exit. A break skips straight to the
    // error code after the block, and the return inside the block is reached only when all lookups
    // succeed.
    missingId: {
      // Every lookup first stores its id and then calls findViewById, which searches rootView and
      // its descendants. findViewById is generic, so a view that has the id but is of another type
      // throws ClassCastException at the assignment instead of reaching the null check.
      id = R.id.find_partner_card_avatar;
      CommonAvatarView findPartnerCardAvatar = rootView.findViewById(id);
      // A null result means no view in the tree has this id. The break exits at once, so later ids
      // are not looked up and the error names only the first one missing.
      if (findPartnerCardAvatar == null) {
        break missingId;
      }

      id = R.id.find_partner_card_bottom_tip_bg;
      RadiusTextView findPartnerCardBottomTipBg = rootView.findViewById(id);
      if (findPartnerCardBottomTipBg == null) {
        break missingId;
      }

      id = R.id.find_partner_card_bottom_tip_lay;
      Layer findPartnerCardBottomTipLay = rootView.findViewById(id);
      if (findPartnerCardBottomTipLay == null) {
        break missingId;
      }

      id = R.id.find_partner_card_bottom_tip_space;
      Space findPartnerCardBottomTipSpace = rootView.findViewById(id);
      if (findPartnerCardBottomTipSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_bottom_tip_text;
      TextView findPartnerCardBottomTipText = rootView.findViewById(id);
      if (findPartnerCardBottomTipText == null) {
        break missingId;
      }

      id = R.id.find_partner_card_content_root;
      ConstraintLayout findPartnerCardContentRoot = rootView.findViewById(id);
      if (findPartnerCardContentRoot == null) {
        break missingId;
      }

      // The lookup is typed as plain View, so any view class with this id is accepted here.
      id = R.id.find_partner_card_des_bg;
      View findPartnerCardDesBg = rootView.findViewById(id);
      if (findPartnerCardDesBg == null) {
        break missingId;
      }

      id = R.id.find_partner_card_des_bottom_space;
      Space findPartnerCardDesBottomSpace = rootView.findViewById(id);
      if (findPartnerCardDesBottomSpace == null) {
        break missingId;
      }

      // For example, if the layout lacked find_partner_card_des_edit, the lookups for the avatar
      // through find_partner_card_des_bottom_space would succeed. The id would then hold
      // R.id.find_partner_card_des_edit, this check would break, and the exception text would end
      // in that entry's resource name.
      id = R.id.find_partner_card_des_edit;
      TextView findPartnerCardDesEdit = rootView.findViewById(id);
      if (findPartnerCardDesEdit == null) {
        break missingId;
      }

      id = R.id.find_partner_card_des_icon;
      AppCompatImageView findPartnerCardDesIcon = rootView.findViewById(id);
      if (findPartnerCardDesIcon == null) {
        break missingId;
      }

      id = R.id.find_partner_card_des_review_bg;
      LeafShapeView findPartnerCardDesReviewBg = rootView.findViewById(id);
      if (findPartnerCardDesReviewBg == null) {
        break missingId;
      }

      id = R.id.find_partner_card_des_review_icon;
      AppCompatImageView findPartnerCardDesReviewIcon = rootView.findViewById(id);
      if (findPartnerCardDesReviewIcon == null) {
        break missingId;
      }

      id = R.id.find_partner_card_des_review_lay;
      Layer findPartnerCardDesReviewLay = rootView.findViewById(id);
      if (findPartnerCardDesReviewLay == null) {
        break missingId;
      }

      id = R.id.find_partner_card_des_review_text;
      TextView findPartnerCardDesReviewText = rootView.findViewById(id);
      if (findPartnerCardDesReviewText == null) {
        break missingId;
      }

      id = R.id.find_partner_card_des_text;
      RadiusTextView findPartnerCardDesText = rootView.findViewById(id);
      if (findPartnerCardDesText == null) {
        break missingId;
      }

      id = R.id.find_partner_card_des_top_space;
      Space findPartnerCardDesTopSpace = rootView.findViewById(id);
      if (findPartnerCardDesTopSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_foot_space;
      Space findPartnerCardFootSpace = rootView.findViewById(id);
      if (findPartnerCardFootSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_game_bottom_space;
      Space findPartnerCardGameBottomSpace = rootView.findViewById(id);
      if (findPartnerCardGameBottomSpace == null) {
        break missingId;
      }

      // Barrier and Layer helpers are looked up just like ordinary views. Their ids must be
      // present, even though they draw nothing themselves.
      id = R.id.find_partner_card_game_main_game_bar;
      Barrier findPartnerCardGameMainGameBar = rootView.findViewById(id);
      if (findPartnerCardGameMainGameBar == null) {
        break missingId;
      }

      id = R.id.find_partner_card_game_main_game_list;
      LinearLayout findPartnerCardGameMainGameList = rootView.findViewById(id);
      if (findPartnerCardGameMainGameList == null) {
        break missingId;
      }

      id = R.id.find_partner_card_game_main_game_status;
      NewExcludeFontPaddingTextView findPartnerCardGameMainGameStatus = rootView.findViewById(id);
      if (findPartnerCardGameMainGameStatus == null) {
        break missingId;
      }

      id = R.id.find_partner_card_game_main_game_title;
      NewExcludeFontPaddingTextView findPartnerCardGameMainGameTitle = rootView.findViewById(id);
      if (findPartnerCardGameMainGameTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_game_top_space;
      Space findPartnerCardGameTopSpace = rootView.findViewById(id);
      if (findPartnerCardGameTopSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_game_type_game_status;
      NewExcludeFontPaddingTextView findPartnerCardGameTypeGameStatus = rootView.findViewById(id);
      if (findPartnerCardGameTypeGameStatus == null) {
        break missingId;
      }

      id = R.id.find_partner_card_game_type_game_title;
      NewExcludeFontPaddingTextView findPartnerCardGameTypeGameTitle = rootView.findViewById(id);
      if (findPartnerCardGameTypeGameTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_head_menu_back;
      ImageView findPartnerCardHeadMenuBack = rootView.findViewById(id);
      if (findPartnerCardHeadMenuBack == null) {
        break missingId;
      }

      id = R.id.find_partner_card_head_menu_space;
      Space findPartnerCardHeadMenuSpace = rootView.findViewById(id);
      if (findPartnerCardHeadMenuSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_head_root;
      FrameLayout findPartnerCardHeadRoot = rootView.findViewById(id);
      if (findPartnerCardHeadRoot == null) {
        break missingId;
      }

      id = R.id.find_partner_card_head_title;
      TextView findPartnerCardHeadTitle = rootView.findViewById(id);
      if (findPartnerCardHeadTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_my_card_edit;
      TextView findPartnerCardMyCardEdit = rootView.findViewById(id);
      if (findPartnerCardMyCardEdit == null) {
        break missingId;
      }

      id = R.id.find_partner_card_my_card_space;
      Space findPartnerCardMyCardSpace = rootView.findViewById(id);
      if (findPartnerCardMyCardSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_my_card_title;
      TextView findPartnerCardMyCardTitle = rootView.findViewById(id);
      if (findPartnerCardMyCardTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_name;
      NewExcludeFontPaddingTextView findPartnerCardName = rootView.findViewById(id);
      if (findPartnerCardName == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_active_bar;
      Barrier findPartnerCardOtherActiveBar = rootView.findViewById(id);
      if (findPartnerCardOtherActiveBar == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_active_marquee_root;
      LinearLayout findPartnerCardOtherActiveMarqueeRoot = rootView.findViewById(id);
      if (findPartnerCardOtherActiveMarqueeRoot == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_active_status;
      NewExcludeFontPaddingTextView findPartnerCardOtherActiveStatus = rootView.findViewById(id);
      if (findPartnerCardOtherActiveStatus == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_active_title;
      NewExcludeFontPaddingTextView findPartnerCardOtherActiveTitle = rootView.findViewById(id);
      if (findPartnerCardOtherActiveTitle == null) {
        break missingId;
      }

      // The marquee is looked up from rootView directly, not from the marquee root LinearLayout.
      // It only needs to exist somewhere in the tree.
      id = R.id.find_partner_card_other_active_work_marquee;
      LoopMarqueeTextView findPartnerCardOtherActiveWorkMarquee = rootView.findViewById(id);
      if (findPartnerCardOtherActiveWorkMarquee == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_devices_android;
      AppCompatImageView findPartnerCardOtherDevicesAndroid = rootView.findViewById(id);
      if (findPartnerCardOtherDevicesAndroid == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_devices_end_space;
      Space findPartnerCardOtherDevicesEndSpace = rootView.findViewById(id);
      if (findPartnerCardOtherDevicesEndSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_devices_ios;
      AppCompatImageView findPartnerCardOtherDevicesIos = rootView.findViewById(id);
      if (findPartnerCardOtherDevicesIos == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_devices_pc;
      AppCompatImageView findPartnerCardOtherDevicesPc = rootView.findViewById(id);
      if (findPartnerCardOtherDevicesPc == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_devices_status;
      NewExcludeFontPaddingTextView findPartnerCardOtherDevicesStatus = rootView.findViewById(id);
      if (findPartnerCardOtherDevicesStatus == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_devices_title;
      NewExcludeFontPaddingTextView findPartnerCardOtherDevicesTitle = rootView.findViewById(id);
      if (findPartnerCardOtherDevicesTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_gender_icon;
      AppCompatImageView findPartnerCardOtherGenderIcon = rootView.findViewById(id);
      if (findPartnerCardOtherGenderIcon == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_gender_status;
      NewExcludeFontPaddingTextView findPartnerCardOtherGenderStatus = rootView.findViewById(id);
      if (findPartnerCardOtherGenderStatus == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_gender_title;
      NewExcludeFontPaddingTextView findPartnerCardOtherGenderTitle = rootView.findViewById(id);
      if (findPartnerCardOtherGenderTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_info_bottom_space;
      Space findPartnerCardOtherInfoBottomSpace = rootView.findViewById(id);
      if (findPartnerCardOtherInfoBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_info_top_space;
      Space findPartnerCardOtherInfoTopSpace = rootView.findViewById(id);
      if (findPartnerCardOtherInfoTopSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_login_status;
      NewExcludeFontPaddingTextView findPartnerCardOtherLoginStatus = rootView.findViewById(id);
      if (findPartnerCardOtherLoginStatus == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_login_title;
      NewExcludeFontPaddingTextView findPartnerCardOtherLoginTitle = rootView.findViewById(id);
      if (findPartnerCardOtherLoginTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_mic_status;
      NewExcludeFontPaddingTextView findPartnerCardOtherMicStatus = rootView.findViewById(id);
      if (findPartnerCardOtherMicStatus == null) {
        break missingId;
      }

      id = R.id.find_partner_card_other_mic_title;
      NewExcludeFontPaddingTextView findPartnerCardOtherMicTitle = rootView.findViewById(id);
      if (findPartnerCardOtherMicTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_personality_tag_bottom_space;
      Space findPartnerCardPersonalityTagBottomSpace = rootView.findViewById(id);
      if (findPartnerCardPersonalityTagBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_card_personality_tag_lay;
      Layer findPartnerCardPersonalityTagLay = rootView.findViewById(id);
      if (findPartnerCardPersonalityTagLay == null) {
        break missingId;
      }

      // A RecyclerView found here comes back without an adapter. Setting one up is left to the
      // code that uses the binding.
      id = R.id.find_partner_card_personality_tag_list;
      RecyclerView findPartnerCardPersonalityTagList = rootView.findViewById(id);
      if (findPartnerCardPersonalityTagList == null) {
        break missingId;
      }

      id = R.id.find_partner_card_personality_tag_title;
      NewExcludeFontPaddingTextView findPartnerCardPersonalityTagTitle = rootView.findViewById(id);
      if (findPartnerCardPersonalityTagTitle == null) {
        break missingId;
      }

      id = R.id.find_partner_card_personality_tag_top_space;
      Space findPartnerCardPersonalityTagTopSpace = rootView.findViewById(id);
      if (findPartnerCardPersonalityTagTopSpace == null) {
        break missingId;
      }

      // The scroll view and the views inside it all come from the same rootView search. Each is
      // found whatever its depth in the tree.
      id = R.id.find_partner_card_scroll;
      NestedScrollView findPartnerCardScroll = rootView.findViewById(id);
      if (findPartnerCardScroll == null) {
        break missingId;
      }

      id = R.id.find_partner_card_scroll_point;
      View findPartnerCardScrollPoint = rootView.findViewById(id);
      if (findPartnerCardScrollPoint == null) {
        break missingId;
      }

      id = R.id.find_partner_card_tab_blue;
      AppCompatImageView findPartnerCardTabBlue = rootView.findViewById(id);
      if (findPartnerCardTabBlue == null) {
        break missingId;
      }

      id = R.id.find_partner_card_top_bg;
      RadiusImageView findPartnerCardTopBg = rootView.findViewById(id);
      if (findPartnerCardTopBg == null) {
        break missingId;
      }

      id = R.id.find_partner_card_user_info;
      LinearLayout findPartnerCardUserInfo = rootView.findViewById(id);
      if (findPartnerCardUserInfo == null) {
        break missingId;
      }

      id = R.id.find_partner_card_user_info_level;
      RadiusTextView findPartnerCardUserInfoLevel = rootView.findViewById(id);
      if (findPartnerCardUserInfoLevel == null) {
        break missingId;
      }

      id = R.id.find_partner_card_user_info_lifelong;
      UserIDLabelLifelongView findPartnerCardUserInfoLifelong = rootView.findViewById(id);
      if (findPartnerCardUserInfoLifelong == null) {
        break missingId;
      }

      id = R.id.find_partner_card_user_info_vip;
      UserIDLabelView findPartnerCardUserInfoVip = rootView.findViewById(id);
      if (findPartnerCardUserInfoVip == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every required view is non-null, which is the only way to
      // reach the return below.
      id = R.id.game_iv_detail_title_menu_action;
      ImageView gameIvDetailTitleMenuAction = rootView.findViewById(id);
      if (gameIvDetailTitleMenuAction == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups pass. A layout whose root is
      // another view type would therefore throw ClassCastException here, not the missing-id
      // exception. The arguments must stay in the constructor's parameter order.
      return new FindActivityPartnerCardBinding((ConstraintLayout) rootView, findPartnerCardAvatar,
          findPartnerCardBottomTipBg, findPartnerCardBottomTipLay, findPartnerCardBottomTipSpace,
          findPartnerCardBottomTipText, findPartnerCardContentRoot, findPartnerCardDesBg,
          findPartnerCardDesBottomSpace, findPartnerCardDesEdit, findPartnerCardDesIcon,
          findPartnerCardDesReviewBg, findPartnerCardDesReviewIcon, findPartnerCardDesReviewLay,
          findPartnerCardDesReviewText, findPartnerCardDesText, findPartnerCardDesTopSpace,
          findPartnerCardFootSpace, findPartnerCardGameBottomSpace, findPartnerCardGameMainGameBar,
          findPartnerCardGameMainGameList, findPartnerCardGameMainGameStatus,
          findPartnerCardGameMainGameTitle, findPartnerCardGameTopSpace,
          findPartnerCardGameTypeGameStatus, findPartnerCardGameTypeGameTitle,
          findPartnerCardHeadMenuBack, findPartnerCardHeadMenuSpace, findPartnerCardHeadRoot,
          findPartnerCardHeadTitle, findPartnerCardMyCardEdit, findPartnerCardMyCardSpace,
          findPartnerCardMyCardTitle, findPartnerCardName, findPartnerCardOtherActiveBar,
          findPartnerCardOtherActiveMarqueeRoot, findPartnerCardOtherActiveStatus,
          findPartnerCardOtherActiveTitle, findPartnerCardOtherActiveWorkMarquee,
          findPartnerCardOtherDevicesAndroid, findPartnerCardOtherDevicesEndSpace,
          findPartnerCardOtherDevicesIos, findPartnerCardOtherDevicesPc,
          findPartnerCardOtherDevicesStatus, findPartnerCardOtherDevicesTitle,
          findPartnerCardOtherGenderIcon, findPartnerCardOtherGenderStatus,
          findPartnerCardOtherGenderTitle, findPartnerCardOtherInfoBottomSpace,
          findPartnerCardOtherInfoTopSpace, findPartnerCardOtherLoginStatus,
          findPartnerCardOtherLoginTitle, findPartnerCardOtherMicStatus,
          findPartnerCardOtherMicTitle, findPartnerCardPersonalityTagBottomSpace,
          findPartnerCardPersonalityTagLay, findPartnerCardPersonalityTagList,
          findPartnerCardPersonalityTagTitle, findPartnerCardPersonalityTagTopSpace,
          findPartnerCardScroll, findPartnerCardScrollPoint, findPartnerCardTabBlue,
          findPartnerCardTopBg, findPartnerCardUserInfo, findPartnerCardUserInfoLevel,
          findPartnerCardUserInfoLifelong, findPartnerCardUserInfoVip, gameIvDetailTitleMenuAction);
    }
    // Reached only through a break, with id holding the first missing one. getResourceName gives
    // the full name, in the form package:id/entry, so the message names the id in the layout
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see the same failure type that reading a missing
    // view would eventually cause. Callers do not see it later as a null field, because no binding
    // object is ever returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
