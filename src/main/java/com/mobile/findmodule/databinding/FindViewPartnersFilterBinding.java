/*
 * Binds the views of the partner-filter layout to typed fields, so code can reach each control
 * without doing its own ID lookups. There are two static entry points. inflate adds the layout's
 * views to a given parent and then passes that parent to bind. bind works on any view that already
 * holds the layout, looking up 53 required views under the root in a fixed order. Only when every
 * lookup succeeds does it hand them, with the root, to the private constructor. The first absent
 * ID stops the lookups and is reported by resource name in a NullPointerException, so a
 * half-filled instance is never built.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.HollowRingView;
import com.mobile.findmodule.widget.TagSelectorView;

/**
 * Holds references only: every field is final and set once in the constructor, so an instance
 * never sees a view swapped or replaced. It keeps no other state and does no work beyond returning
 * the root. What the views show and how they react is up to whoever holds the instance.
 * Implementing ViewBinding exposes the root through getRoot for code written against that
 * interface.
 */
public final class FindViewPartnersFilterBinding implements ViewBinding {
  /**
   * The view passed to bind, which is the search root for every lookup. After inflate it is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Non-null once an instance exists, because bind builds one only after this lookup and all the
   * others have returned a view. The same holds for every field below.
   */
  @NonNull
  public final TagSelectorView findDialogPartnersFilterDevicesChoice;

  @NonNull
  public final TagSelectorView findDialogPartnersFilterExtraInfoMicStatusChoice;

  @NonNull
  public final TagSelectorView findDialogPartnersFilterMicStatusChoice;

  /**
   * Seven fields share the TagSelectorView type, and the compiler cannot tell them apart. The only
   * thing tying each one to its view is the ID looked up for it in bind.
   */
  @NonNull
  public final TagSelectorView findViewPartnersFilterGenderChoice;

  /**
   * A ConstraintLayout Layer helper. It does not hold children of its own; its bounds are computed
   * from the views it references.
   */
  @NonNull
  public final Layer findViewPartnersFilterLPartnersGameTimeLay;

  @NonNull
  public final Layer findViewPartnersFilterLPartnersTypeContentLay;

  /**
   * Typed as a plain LinearLayout, unlike the three RadiusLinearLayout roots that follow, so only
   * the framework LinearLayout API is reachable through this field.
   */
  @NonNull
  public final LinearLayout findViewPartnersFilterLlExtraInfoRoot;

  /**
   * RadiusLinearLayout comes from the base module. This class only stores it and sets nothing on
   * it.
   */
  @NonNull
  public final RadiusLinearLayout findViewPartnersFilterLlGameTimeRoot;

  @NonNull
  public final RadiusLinearLayout findViewPartnersFilterLlPartnersTypeRoot;

  @NonNull
  public final RadiusLinearLayout findViewPartnersFilterLlPartnersTypeSearchRoot;

  /**
   * Typed as plain View, so any view class placed at this ID satisfies bind. Callers get only the
   * View API from this field.
   */
  @NonNull
  public final View findViewPartnersFilterPlayTimeDuringMark;

  /**
   * bind sets no adapter on this RecyclerView; it is handed over exactly as the lookup returned
   * it.
   */
  @NonNull
  public final RecyclerView findViewPartnersFilterRcvExtraInfoPersonalityList;

  /**
   * The declared type is TagSelectorView, not RecyclerView, so RecyclerView members are not
   * available through this field.
   */
  @NonNull
  public final TagSelectorView findViewPartnersFilterRcvPartnersGameTimeDayTimeList;

  @NonNull
  public final TagSelectorView findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList;

  @NonNull
  public final RecyclerView findViewPartnersFilterRcvPartnersTypeContentList;

  /**
   * A Space draws nothing and only occupies layout room. Changing its size or visibility therefore
   * alters spacing and nothing visible.
   */
  @NonNull
  public final Space findViewPartnersFilterSExtraInfoBottomSpace;

  @NonNull
  public final Space findViewPartnersFilterSExtraInfoTopSpace;

  @NonNull
  public final Space findViewPartnersFilterSPartnersGameTimeBottomSpace;

  /**
   * Kept as its own common-module type rather than TextView, so any members that type adds stay
   * reachable without a cast.
   */
  @NonNull
  public final NewExcludeFontPaddingTextView findViewPartnersFilterSPartnersGameTimeDayTime;

  @NonNull
  public final TextView findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle;

  @NonNull
  public final Space findViewPartnersFilterSPartnersGameTimeTopSpace;

  @NonNull
  public final Space findViewPartnersFilterSPartnersTypeContentBottomSpace;

  @NonNull
  public final Space findViewPartnersFilterSPartnersTypeContentTopSpace;

  /**
   * A NestedScrollView accepts a single direct child, so whatever scrolls here sits inside one
   * container under it. The other fields are still looked up from the root, not from this view.
   */
  @NonNull
  public final NestedScrollView findViewPartnersFilterScroll;

  @NonNull
  public final TagSelectorView findViewPartnersFilterTsvShowInfoChoice;

  @NonNull
  public final TextView findViewPartnersFilterTvDevicesTypeSubtitle;

  @NonNull
  public final TextView findViewPartnersFilterTvDevicesTypeTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findViewPartnersFilterTvExtraInfoMicStatusTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findViewPartnersFilterTvExtraInfoPersonalityTagTitle;

  @NonNull
  public final TextView findViewPartnersFilterTvExtraInfoTitle;

  @NonNull
  public final RadiusTextView findViewPartnersFilterTvGameTimeHoliday;

  @NonNull
  public final TextView findViewPartnersFilterTvGameTimeSubtitle;

  @NonNull
  public final TextView findViewPartnersFilterTvGameTimeTitle;

  @NonNull
  public final RadiusTextView findViewPartnersFilterTvGameTimeWork;

  @NonNull
  public final TextView findViewPartnersFilterTvGenderTitle;

  @NonNull
  public final TextView findViewPartnersFilterTvMicStatusTitle;

  @NonNull
  public final RadiusTextView findViewPartnersFilterTvPartnersTimeSummaryBg;

  /**
   * Typed as Space, so although it sits among the summary text fields, it offers no text API.
   */
  @NonNull
  public final Space findViewPartnersFilterTvPartnersTimeSummaryBottomSpace;

  @NonNull
  public final TextView findViewPartnersFilterTvPartnersTimeSummaryHoliday;

  /**
   * A HollowRingView from this module's widget package. It is stored here with no setup, so
   * whatever it draws depends on how its holder configures it.
   */
  @NonNull
  public final HollowRingView findViewPartnersFilterTvPartnersTimeSummaryHolidayRing;

  @NonNull
  public final TextView findViewPartnersFilterTvPartnersTimeSummaryHolidayTitle;

  @NonNull
  public final TextView findViewPartnersFilterTvPartnersTimeSummaryTitle;

  @NonNull
  public final TextView findViewPartnersFilterTvPartnersTimeSummaryWork;

  /**
   * Same type as the holiday ring above. The two differ only in the ID each was found by.
   */
  @NonNull
  public final HollowRingView findViewPartnersFilterTvPartnersTimeSummaryWorkRing;

  @NonNull
  public final TextView findViewPartnersFilterTvPartnersTimeSummaryWorkTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findViewPartnersFilterTvPartnersTypeContentTopTitle;

  @NonNull
  public final RadiusTextView findViewPartnersFilterTvPartnersTypeGame;

  @NonNull
  public final TextView findViewPartnersFilterTvPartnersTypeGameSearchContent;

  @NonNull
  public final RadiusTextView findViewPartnersFilterTvPartnersTypeGameType;

  @NonNull
  public final TextView findViewPartnersFilterTvPartnersTypeSubtitle;

  @NonNull
  public final TextView findViewPartnersFilterTvPartnersTypeTitle;

  /**
   * Last of the 53 view fields. The fields, the constructor parameters and the lookups in bind all
   * follow the same order, which makes them easy to check against each other.
   */
  @NonNull
  public final TextView findViewPartnersFilterTvShowInfo;

  /**
   * Private, so bind is the only way to create an instance. Its 54 parameters are positional, and
   * many share a type (TagSelectorView, TextView, Space). Swapping two same-typed arguments would
   * still compile but would tie a field to the wrong view. The parameter order here must therefore
   * stay aligned with the call in bind.
   */
  private FindViewPartnersFilterBinding(@NonNull View rootView,
      @NonNull TagSelectorView findDialogPartnersFilterDevicesChoice,
      @NonNull TagSelectorView findDialogPartnersFilterExtraInfoMicStatusChoice,
      @NonNull TagSelectorView findDialogPartnersFilterMicStatusChoice,
      @NonNull TagSelectorView findViewPartnersFilterGenderChoice,
      @NonNull Layer findViewPartnersFilterLPartnersGameTimeLay,
      @NonNull Layer findViewPartnersFilterLPartnersTypeContentLay,
      @NonNull LinearLayout findViewPartnersFilterLlExtraInfoRoot,
      @NonNull RadiusLinearLayout findViewPartnersFilterLlGameTimeRoot,
      @NonNull RadiusLinearLayout findViewPartnersFilterLlPartnersTypeRoot,
      @NonNull RadiusLinearLayout findViewPartnersFilterLlPartnersTypeSearchRoot,
      @NonNull View findViewPartnersFilterPlayTimeDuringMark,
      @NonNull RecyclerView findViewPartnersFilterRcvExtraInfoPersonalityList,
      @NonNull TagSelectorView findViewPartnersFilterRcvPartnersGameTimeDayTimeList,
      @NonNull TagSelectorView findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList,
      @NonNull RecyclerView findViewPartnersFilterRcvPartnersTypeContentList,
      @NonNull Space findViewPartnersFilterSExtraInfoBottomSpace,
      @NonNull Space findViewPartnersFilterSExtraInfoTopSpace,
      @NonNull Space findViewPartnersFilterSPartnersGameTimeBottomSpace,
      @NonNull NewExcludeFontPaddingTextView findViewPartnersFilterSPartnersGameTimeDayTime,
      @NonNull TextView findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle,
      @NonNull NewExcludeFontPaddingTextView findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle,
      @NonNull Space findViewPartnersFilterSPartnersGameTimeTopSpace,
      @NonNull Space findViewPartnersFilterSPartnersTypeContentBottomSpace,
      @NonNull Space findViewPartnersFilterSPartnersTypeContentTopSpace,
      @NonNull NestedScrollView findViewPartnersFilterScroll,
      @NonNull TagSelectorView findViewPartnersFilterTsvShowInfoChoice,
      @NonNull TextView findViewPartnersFilterTvDevicesTypeSubtitle,
      @NonNull TextView findViewPartnersFilterTvDevicesTypeTitle,
      @NonNull NewExcludeFontPaddingTextView findViewPartnersFilterTvExtraInfoMicStatusTitle,
      @NonNull NewExcludeFontPaddingTextView findViewPartnersFilterTvExtraInfoPersonalityTagTitle,
      @NonNull TextView findViewPartnersFilterTvExtraInfoTitle,
      @NonNull RadiusTextView findViewPartnersFilterTvGameTimeHoliday,
      @NonNull TextView findViewPartnersFilterTvGameTimeSubtitle,
      @NonNull TextView findViewPartnersFilterTvGameTimeTitle,
      @NonNull RadiusTextView findViewPartnersFilterTvGameTimeWork,
      @NonNull TextView findViewPartnersFilterTvGenderTitle,
      @NonNull TextView findViewPartnersFilterTvMicStatusTitle,
      @NonNull RadiusTextView findViewPartnersFilterTvPartnersTimeSummaryBg,
      @NonNull Space findViewPartnersFilterTvPartnersTimeSummaryBottomSpace,
      @NonNull TextView findViewPartnersFilterTvPartnersTimeSummaryHoliday,
      @NonNull HollowRingView findViewPartnersFilterTvPartnersTimeSummaryHolidayRing,
      @NonNull TextView findViewPartnersFilterTvPartnersTimeSummaryHolidayTitle,
      @NonNull TextView findViewPartnersFilterTvPartnersTimeSummaryTitle,
      @NonNull TextView findViewPartnersFilterTvPartnersTimeSummaryWork,
      @NonNull HollowRingView findViewPartnersFilterTvPartnersTimeSummaryWorkRing,
      @NonNull TextView findViewPartnersFilterTvPartnersTimeSummaryWorkTitle,
      @NonNull NewExcludeFontPaddingTextView findViewPartnersFilterTvPartnersTypeContentTopTitle,
      @NonNull RadiusTextView findViewPartnersFilterTvPartnersTypeGame,
      @NonNull TextView findViewPartnersFilterTvPartnersTypeGameSearchContent,
      @NonNull RadiusTextView findViewPartnersFilterTvPartnersTypeGameType,
      @NonNull TextView findViewPartnersFilterTvPartnersTypeSubtitle,
      @NonNull TextView findViewPartnersFilterTvPartnersTypeTitle,
      @NonNull TextView findViewPartnersFilterTvShowInfo) {
    // Plain assignments with no checks. Every argument is non-null only because bind returns
    // before reaching the constructor whenever a lookup fails.
    this.rootView = rootView;
    this.findDialogPartnersFilterDevicesChoice = findDialogPartnersFilterDevicesChoice;
    this.findDialogPartnersFilterExtraInfoMicStatusChoice = findDialogPartnersFilterExtraInfoMicStatusChoice;
    this.findDialogPartnersFilterMicStatusChoice = findDialogPartnersFilterMicStatusChoice;
    this.findViewPartnersFilterGenderChoice = findViewPartnersFilterGenderChoice;
    this.findViewPartnersFilterLPartnersGameTimeLay = findViewPartnersFilterLPartnersGameTimeLay;
    this.findViewPartnersFilterLPartnersTypeContentLay = findViewPartnersFilterLPartnersTypeContentLay;
    this.findViewPartnersFilterLlExtraInfoRoot = findViewPartnersFilterLlExtraInfoRoot;
    this.findViewPartnersFilterLlGameTimeRoot = findViewPartnersFilterLlGameTimeRoot;
    this.findViewPartnersFilterLlPartnersTypeRoot = findViewPartnersFilterLlPartnersTypeRoot;
    this.findViewPartnersFilterLlPartnersTypeSearchRoot = findViewPartnersFilterLlPartnersTypeSearchRoot;
    this.findViewPartnersFilterPlayTimeDuringMark = findViewPartnersFilterPlayTimeDuringMark;
    this.findViewPartnersFilterRcvExtraInfoPersonalityList = findViewPartnersFilterRcvExtraInfoPersonalityList;
    this.findViewPartnersFilterRcvPartnersGameTimeDayTimeList = findViewPartnersFilterRcvPartnersGameTimeDayTimeList;
    this.findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList = findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList;
    this.findViewPartnersFilterRcvPartnersTypeContentList = findViewPartnersFilterRcvPartnersTypeContentList;
    this.findViewPartnersFilterSExtraInfoBottomSpace = findViewPartnersFilterSExtraInfoBottomSpace;
    this.findViewPartnersFilterSExtraInfoTopSpace = findViewPartnersFilterSExtraInfoTopSpace;
    this.findViewPartnersFilterSPartnersGameTimeBottomSpace = findViewPartnersFilterSPartnersGameTimeBottomSpace;
    this.findViewPartnersFilterSPartnersGameTimeDayTime = findViewPartnersFilterSPartnersGameTimeDayTime;
    this.findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle = findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle;
    this.findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle = findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle;
    this.findViewPartnersFilterSPartnersGameTimeTopSpace = findViewPartnersFilterSPartnersGameTimeTopSpace;
    this.findViewPartnersFilterSPartnersTypeContentBottomSpace = findViewPartnersFilterSPartnersTypeContentBottomSpace;
    this.findViewPartnersFilterSPartnersTypeContentTopSpace = findViewPartnersFilterSPartnersTypeContentTopSpace;
    this.findViewPartnersFilterScroll = findViewPartnersFilterScroll;
    this.findViewPartnersFilterTsvShowInfoChoice = findViewPartnersFilterTsvShowInfoChoice;
    this.findViewPartnersFilterTvDevicesTypeSubtitle = findViewPartnersFilterTvDevicesTypeSubtitle;
    this.findViewPartnersFilterTvDevicesTypeTitle = findViewPartnersFilterTvDevicesTypeTitle;
    this.findViewPartnersFilterTvExtraInfoMicStatusTitle = findViewPartnersFilterTvExtraInfoMicStatusTitle;
    this.findViewPartnersFilterTvExtraInfoPersonalityTagTitle = findViewPartnersFilterTvExtraInfoPersonalityTagTitle;
    this.findViewPartnersFilterTvExtraInfoTitle = findViewPartnersFilterTvExtraInfoTitle;
    this.findViewPartnersFilterTvGameTimeHoliday = findViewPartnersFilterTvGameTimeHoliday;
    this.findViewPartnersFilterTvGameTimeSubtitle = findViewPartnersFilterTvGameTimeSubtitle;
    this.findViewPartnersFilterTvGameTimeTitle = findViewPartnersFilterTvGameTimeTitle;
    this.findViewPartnersFilterTvGameTimeWork = findViewPartnersFilterTvGameTimeWork;
    this.findViewPartnersFilterTvGenderTitle = findViewPartnersFilterTvGenderTitle;
    this.findViewPartnersFilterTvMicStatusTitle = findViewPartnersFilterTvMicStatusTitle;
    this.findViewPartnersFilterTvPartnersTimeSummaryBg = findViewPartnersFilterTvPartnersTimeSummaryBg;
    this.findViewPartnersFilterTvPartnersTimeSummaryBottomSpace = findViewPartnersFilterTvPartnersTimeSummaryBottomSpace;
    this.findViewPartnersFilterTvPartnersTimeSummaryHoliday = findViewPartnersFilterTvPartnersTimeSummaryHoliday;
    this.findViewPartnersFilterTvPartnersTimeSummaryHolidayRing = findViewPartnersFilterTvPartnersTimeSummaryHolidayRing;
    this.findViewPartnersFilterTvPartnersTimeSummaryHolidayTitle = findViewPartnersFilterTvPartnersTimeSummaryHolidayTitle;
    this.findViewPartnersFilterTvPartnersTimeSummaryTitle = findViewPartnersFilterTvPartnersTimeSummaryTitle;
    this.findViewPartnersFilterTvPartnersTimeSummaryWork = findViewPartnersFilterTvPartnersTimeSummaryWork;
    this.findViewPartnersFilterTvPartnersTimeSummaryWorkRing = findViewPartnersFilterTvPartnersTimeSummaryWorkRing;
    this.findViewPartnersFilterTvPartnersTimeSummaryWorkTitle = findViewPartnersFilterTvPartnersTimeSummaryWorkTitle;
    this.findViewPartnersFilterTvPartnersTypeContentTopTitle = findViewPartnersFilterTvPartnersTypeContentTopTitle;
    this.findViewPartnersFilterTvPartnersTypeGame = findViewPartnersFilterTvPartnersTypeGame;
    this.findViewPartnersFilterTvPartnersTypeGameSearchContent = findViewPartnersFilterTvPartnersTypeGameSearchContent;
    this.findViewPartnersFilterTvPartnersTypeGameType = findViewPartnersFilterTvPartnersTypeGameType;
    this.findViewPartnersFilterTvPartnersTypeSubtitle = findViewPartnersFilterTvPartnersTypeSubtitle;
    this.findViewPartnersFilterTvPartnersTypeTitle = findViewPartnersFilterTvPartnersTypeTitle;
    this.findViewPartnersFilterTvShowInfo = findViewPartnersFilterTvShowInfo;
  }

  /**
   * Returns the stored root without any lookup. For an instance made through inflate, this is the
   * parent the caller passed in. Detaching it detaches the caller's whole container, not just this
   * layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent and never yields a detached layout. The layout's views are always added to
   * parent, and the binding is built from parent.
   */
  @NonNull
  public static FindViewPartnersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time. This explicit test makes a
    // null parent fail at once with the message "parent", instead of failing later at the first
    // lookup in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate attaches the new views to parent and returns
    // parent itself. The return value is therefore not needed, and bind can search from parent.
    inflater.inflate(R.layout.find_view_partners_filter, parent);
    // findViewById returns the first match in a depth-first walk from parent. If parent already
    // holds views with any of these IDs, for example from an earlier inflate into the same parent,
    // those views are the ones bound.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds the layout, whether it was inflated here, inflated
   * elsewhere, or is the layout's own root. findViewById also tests the view it is called on, so a
   * required view may be rootView itself. Nothing is cached: each call repeats all 53 lookups and
   * returns a new instance.
   */
  @NonNull
  public static FindViewPartnersFilterBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    // The labelled block stands in for 53 nested ifs. Each failed check breaks out and skips the
    // constructor call, so control lands after the block with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup, not after, so that on a break it already names the view that
      // was not found.
      id = R.id.find_dialog_partners_filter_devices_choice;
      // findViewById is generic, so the declared type is enforced by a cast at this assignment. A
      // view with the right ID but the wrong class throws ClassCastException here and never
      // reaches the missing-ID path.
      TagSelectorView findDialogPartnersFilterDevicesChoice = rootView.findViewById(id);
      if (findDialogPartnersFilterDevicesChoice == null) {
        break missingId;
      }

      id = R.id.find_dialog_partners_filter_extra_info_mic_status_choice;
      TagSelectorView findDialogPartnersFilterExtraInfoMicStatusChoice = rootView.findViewById(id);
      if (findDialogPartnersFilterExtraInfoMicStatusChoice == null) {
        break missingId;
      }

      id = R.id.find_dialog_partners_filter_mic_status_choice;
      TagSelectorView findDialogPartnersFilterMicStatusChoice = rootView.findViewById(id);
      if (findDialogPartnersFilterMicStatusChoice == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_gender_choice;
      TagSelectorView findViewPartnersFilterGenderChoice = rootView.findViewById(id);
      if (findViewPartnersFilterGenderChoice == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_l_partners_game_time_lay;
      // For a Layer, the lookup returns the helper view itself, not any of the views it
      // references.
      Layer findViewPartnersFilterLPartnersGameTimeLay = rootView.findViewById(id);
      if (findViewPartnersFilterLPartnersGameTimeLay == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_l_partners_type_content_lay;
      Layer findViewPartnersFilterLPartnersTypeContentLay = rootView.findViewById(id);
      if (findViewPartnersFilterLPartnersTypeContentLay == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_ll_extra_info_root;
      LinearLayout findViewPartnersFilterLlExtraInfoRoot = rootView.findViewById(id);
      if (findViewPartnersFilterLlExtraInfoRoot == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_ll_game_time_root;
      RadiusLinearLayout findViewPartnersFilterLlGameTimeRoot = rootView.findViewById(id);
      if (findViewPartnersFilterLlGameTimeRoot == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_ll_partners_type_root;
      RadiusLinearLayout findViewPartnersFilterLlPartnersTypeRoot = rootView.findViewById(id);
      if (findViewPartnersFilterLlPartnersTypeRoot == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_ll_partners_type_search_root;
      RadiusLinearLayout findViewPartnersFilterLlPartnersTypeSearchRoot = rootView.findViewById(id);
      if (findViewPartnersFilterLlPartnersTypeSearchRoot == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_play_time_during_mark;
      // Typed as View, so this check only tests presence; any class passes.
      View findViewPartnersFilterPlayTimeDuringMark = rootView.findViewById(id);
      if (findViewPartnersFilterPlayTimeDuringMark == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_rcv_extra_info_personality_list;
      RecyclerView findViewPartnersFilterRcvExtraInfoPersonalityList = rootView.findViewById(id);
      if (findViewPartnersFilterRcvExtraInfoPersonalityList == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_rcv_partners_game_time_day_time_list;
      TagSelectorView findViewPartnersFilterRcvPartnersGameTimeDayTimeList = rootView.findViewById(id);
      if (findViewPartnersFilterRcvPartnersGameTimeDayTimeList == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_rcv_partners_game_time_play_time_during_list;
      TagSelectorView findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList = rootView.findViewById(id);
      if (findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_rcv_partners_type_content_list;
      RecyclerView findViewPartnersFilterRcvPartnersTypeContentList = rootView.findViewById(id);
      if (findViewPartnersFilterRcvPartnersTypeContentList == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_extra_info_bottom_space;
      Space findViewPartnersFilterSExtraInfoBottomSpace = rootView.findViewById(id);
      if (findViewPartnersFilterSExtraInfoBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_extra_info_top_space;
      Space findViewPartnersFilterSExtraInfoTopSpace = rootView.findViewById(id);
      if (findViewPartnersFilterSExtraInfoTopSpace == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_partners_game_time_bottom_space;
      Space findViewPartnersFilterSPartnersGameTimeBottomSpace = rootView.findViewById(id);
      if (findViewPartnersFilterSPartnersGameTimeBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_partners_game_time_day_time;
      NewExcludeFontPaddingTextView findViewPartnersFilterSPartnersGameTimeDayTime = rootView.findViewById(id);
      if (findViewPartnersFilterSPartnersGameTimeDayTime == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_partners_game_time_play_time_during_subtitle;
      TextView findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle = rootView.findViewById(id);
      if (findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_partners_game_time_play_time_during_title;
      NewExcludeFontPaddingTextView findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle = rootView.findViewById(id);
      if (findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_partners_game_time_top_space;
      Space findViewPartnersFilterSPartnersGameTimeTopSpace = rootView.findViewById(id);
      if (findViewPartnersFilterSPartnersGameTimeTopSpace == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_partners_type_content_bottom_space;
      Space findViewPartnersFilterSPartnersTypeContentBottomSpace = rootView.findViewById(id);
      if (findViewPartnersFilterSPartnersTypeContentBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_s_partners_type_content_top_space;
      Space findViewPartnersFilterSPartnersTypeContentTopSpace = rootView.findViewById(id);
      if (findViewPartnersFilterSPartnersTypeContentTopSpace == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_scroll;
      // Later lookups still start from rootView, not from this scroll view, so views further down
      // the list are found wherever they sit in the tree.
      NestedScrollView findViewPartnersFilterScroll = rootView.findViewById(id);
      if (findViewPartnersFilterScroll == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tsv_show_info_choice;
      TagSelectorView findViewPartnersFilterTsvShowInfoChoice = rootView.findViewById(id);
      if (findViewPartnersFilterTsvShowInfoChoice == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_devices_type_subtitle;
      TextView findViewPartnersFilterTvDevicesTypeSubtitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvDevicesTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_devices_type_title;
      TextView findViewPartnersFilterTvDevicesTypeTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvDevicesTypeTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_extra_info_mic_status_title;
      NewExcludeFontPaddingTextView findViewPartnersFilterTvExtraInfoMicStatusTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvExtraInfoMicStatusTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_extra_info_personality_tag_title;
      NewExcludeFontPaddingTextView findViewPartnersFilterTvExtraInfoPersonalityTagTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvExtraInfoPersonalityTagTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_extra_info_title;
      TextView findViewPartnersFilterTvExtraInfoTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvExtraInfoTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_game_time_holiday;
      RadiusTextView findViewPartnersFilterTvGameTimeHoliday = rootView.findViewById(id);
      if (findViewPartnersFilterTvGameTimeHoliday == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_game_time_subtitle;
      TextView findViewPartnersFilterTvGameTimeSubtitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvGameTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_game_time_title;
      TextView findViewPartnersFilterTvGameTimeTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvGameTimeTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_game_time_work;
      RadiusTextView findViewPartnersFilterTvGameTimeWork = rootView.findViewById(id);
      if (findViewPartnersFilterTvGameTimeWork == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_gender_title;
      TextView findViewPartnersFilterTvGenderTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvGenderTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_mic_status_title;
      TextView findViewPartnersFilterTvMicStatusTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvMicStatusTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_bg;
      // The cast at this assignment requires a RadiusTextView or a subclass. A plain TextView at
      // this ID would fail here rather than at the null check.
      RadiusTextView findViewPartnersFilterTvPartnersTimeSummaryBg = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryBg == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_bottom_space;
      Space findViewPartnersFilterTvPartnersTimeSummaryBottomSpace = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_holiday;
      TextView findViewPartnersFilterTvPartnersTimeSummaryHoliday = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryHoliday == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_holiday_ring;
      HollowRingView findViewPartnersFilterTvPartnersTimeSummaryHolidayRing = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryHolidayRing == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_holiday_title;
      TextView findViewPartnersFilterTvPartnersTimeSummaryHolidayTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryHolidayTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_title;
      TextView findViewPartnersFilterTvPartnersTimeSummaryTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_work;
      TextView findViewPartnersFilterTvPartnersTimeSummaryWork = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryWork == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_work_ring;
      HollowRingView findViewPartnersFilterTvPartnersTimeSummaryWorkRing = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryWorkRing == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_time_summary_work_title;
      TextView findViewPartnersFilterTvPartnersTimeSummaryWorkTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTimeSummaryWorkTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_type_content_top_title;
      NewExcludeFontPaddingTextView findViewPartnersFilterTvPartnersTypeContentTopTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTypeContentTopTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_type_game;
      RadiusTextView findViewPartnersFilterTvPartnersTypeGame = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTypeGame == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_type_game_search_content;
      TextView findViewPartnersFilterTvPartnersTypeGameSearchContent = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTypeGameSearchContent == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_type_game_type;
      RadiusTextView findViewPartnersFilterTvPartnersTypeGameType = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTypeGameType == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_type_subtitle;
      TextView findViewPartnersFilterTvPartnersTypeSubtitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_partners_type_title;
      TextView findViewPartnersFilterTvPartnersTypeTitle = rootView.findViewById(id);
      if (findViewPartnersFilterTvPartnersTypeTitle == null) {
        break missingId;
      }

      id = R.id.find_view_partners_filter_tv_show_info;
      TextView findViewPartnersFilterTvShowInfo = rootView.findViewById(id);
      if (findViewPartnersFilterTvShowInfo == null) {
        break missingId;
      }

      // Reached only when all 53 lookups returned non-null. The arguments follow the constructor's
      // parameter order one for one.
      return new FindViewPartnersFilterBinding(rootView, findDialogPartnersFilterDevicesChoice,
          findDialogPartnersFilterExtraInfoMicStatusChoice, findDialogPartnersFilterMicStatusChoice,
          findViewPartnersFilterGenderChoice, findViewPartnersFilterLPartnersGameTimeLay,
          findViewPartnersFilterLPartnersTypeContentLay, findViewPartnersFilterLlExtraInfoRoot,
          findViewPartnersFilterLlGameTimeRoot, findViewPartnersFilterLlPartnersTypeRoot,
          findViewPartnersFilterLlPartnersTypeSearchRoot, findViewPartnersFilterPlayTimeDuringMark,
          findViewPartnersFilterRcvExtraInfoPersonalityList, findViewPartnersFilterRcvPartnersGameTimeDayTimeList,
          findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList, findViewPartnersFilterRcvPartnersTypeContentList,
          findViewPartnersFilterSExtraInfoBottomSpace, findViewPartnersFilterSExtraInfoTopSpace,
          findViewPartnersFilterSPartnersGameTimeBottomSpace, findViewPartnersFilterSPartnersGameTimeDayTime,
          findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle, findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle,
          findViewPartnersFilterSPartnersGameTimeTopSpace, findViewPartnersFilterSPartnersTypeContentBottomSpace,
          findViewPartnersFilterSPartnersTypeContentTopSpace, findViewPartnersFilterScroll,
          findViewPartnersFilterTsvShowInfoChoice, findViewPartnersFilterTvDevicesTypeSubtitle,
          findViewPartnersFilterTvDevicesTypeTitle, findViewPartnersFilterTvExtraInfoMicStatusTitle,
          findViewPartnersFilterTvExtraInfoPersonalityTagTitle, findViewPartnersFilterTvExtraInfoTitle,
          findViewPartnersFilterTvGameTimeHoliday, findViewPartnersFilterTvGameTimeSubtitle,
          findViewPartnersFilterTvGameTimeTitle, findViewPartnersFilterTvGameTimeWork,
          findViewPartnersFilterTvGenderTitle, findViewPartnersFilterTvMicStatusTitle,
          findViewPartnersFilterTvPartnersTimeSummaryBg, findViewPartnersFilterTvPartnersTimeSummaryBottomSpace,
          findViewPartnersFilterTvPartnersTimeSummaryHoliday, findViewPartnersFilterTvPartnersTimeSummaryHolidayRing,
          findViewPartnersFilterTvPartnersTimeSummaryHolidayTitle, findViewPartnersFilterTvPartnersTimeSummaryTitle,
          findViewPartnersFilterTvPartnersTimeSummaryWork, findViewPartnersFilterTvPartnersTimeSummaryWorkRing,
          findViewPartnersFilterTvPartnersTimeSummaryWorkTitle, findViewPartnersFilterTvPartnersTypeContentTopTitle,
          findViewPartnersFilterTvPartnersTypeGame, findViewPartnersFilterTvPartnersTypeGameSearchContent,
          findViewPartnersFilterTvPartnersTypeGameType, findViewPartnersFilterTvPartnersTypeSubtitle,
          findViewPartnersFilterTvPartnersTypeTitle, findViewPartnersFilterTvShowInfo);
    }
    // id still holds the failing ID, because the block was left right after it was set.
    // getResourceName returns a name in package:type/entry form. For example, if only
    // find_view_partners_filter_scroll were absent, the first 24 lookups pass, the 25th breaks,
    // and the name ends in id/find_view_partners_filter_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // Both this failure and the null-parent check in inflate throw NullPointerException, so a
    // caller catching by type can tell them apart only by message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
