/*
 * View binding for the find_activity_benefits layout. It holds the LinearLayout root and 31 child
 * views found by id, split into a bottom group, a title and a top group. Callers either use
 * inflate, which inflates the layout and then calls bind, or call bind on a view that is already
 * inflated. bind resolves every id in field order, stops at the first one that is absent and
 * throws with that id's resource name; otherwise it passes all views to the private constructor.
 * Once built, the object holds nothing but these final references.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.commonmodule.widget.VipActivityAnimationView;
import com.mobile.findmodule.R;

public final class FindActivityBenefitsBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. getRoot hands it back so it can be attached to a
   * hierarchy or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, and bind only constructs
   * when no lookup returned null, matching the NonNull annotations.
   */
  @NonNull
  public final RadiusTextView findBenefitsBottomAction;

  @NonNull
  public final VipActivityAnimationView findBenefitsBottomActionAnimation;

  @NonNull
  public final RadiusTextView findBenefitsBottomBg;

  @NonNull
  public final RadiusTextView findBenefitsBottomCenterTitle;

  /**
   * Space draws nothing and only occupies layout room, so changing its size or visibility shifts
   * the views laid out around it.
   */
  @NonNull
  public final Space findBenefitsBottomFootSpace;

  @NonNull
  public final AppCompatImageView findBenefitsBottomImg;

  /**
   * Layer is a ConstraintLayout helper acting on the views it references, so its bounds and
   * transforms follow that group rather than content of its own.
   */
  @NonNull
  public final Layer findBenefitsBottomLay;

  @NonNull
  public final RadiusTextView findBenefitsBottomLeftTitle;

  /**
   * A RecyclerView, so its rows come from whatever adapter and layout manager other code sets on
   * it; the binding sets neither.
   */
  @NonNull
  public final RecyclerView findBenefitsBottomList;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class with this id; only its
   * absence can fail.
   */
  @NonNull
  public final View findBenefitsBottomListBg;

  @NonNull
  public final View findBenefitsBottomListLeftLine;

  @NonNull
  public final View findBenefitsBottomListRightLine;

  @NonNull
  public final NewExcludeFontPaddingTextView findBenefitsBottomMsg;

  @NonNull
  public final RadiusTextView findBenefitsBottomRightTitle;

  @NonNull
  public final AppCompatImageView findBenefitsBottomSortIcon;

  @NonNull
  public final NewExcludeFontPaddingTextView findBenefitsBottomSortSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findBenefitsBottomSortTitle;

  /**
   * A second Space, separate from findBenefitsBottomFootSpace, with its own id and lookup.
   */
  @NonNull
  public final Space findBenefitsBottomSpace;

  @NonNull
  public final NewExcludeFontPaddingTextView findBenefitsBottomSubtitle;

  @NonNull
  public final AppCompatImageView findBenefitsBottomVipIcon;

  @NonNull
  public final NewExcludeFontPaddingTextView findBenefitsBottomVipSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findBenefitsBottomVipTitle;

  @NonNull
  public final TitleView findBenefitsTitle;

  @NonNull
  public final RadiusTextView findBenefitsTopAction;

  @NonNull
  public final VipActivityAnimationView findBenefitsTopActionAnimation;

  @NonNull
  public final RadiusTextView findBenefitsTopBg;

  @NonNull
  public final AppCompatImageView findBenefitsTopImg;

  /**
   * The top group's Layer, resolved the same way as findBenefitsBottomLay but from a different id.
   */
  @NonNull
  public final Layer findBenefitsTopLay;

  /**
   * Unlike findBenefitsBottomList this is a plain LinearLayout with no adapter or recycling, so
   * its rows are ordinary child views.
   */
  @NonNull
  public final LinearLayout findBenefitsTopList;

  @NonNull
  public final Space findBenefitsTopSpace;

  @NonNull
  public final NewExcludeFontPaddingTextView findBenefitsTopSubtitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded. The parameters are
   * positional and several share a type (seven RadiusTextView, many
   * NewExcludeFontPaddingTextView). They must stay in the same order as the call in bind, or views
   * would be swapped without a compile error.
   */
  private FindActivityBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView findBenefitsBottomAction,
      @NonNull VipActivityAnimationView findBenefitsBottomActionAnimation,
      @NonNull RadiusTextView findBenefitsBottomBg,
      @NonNull RadiusTextView findBenefitsBottomCenterTitle,
      @NonNull Space findBenefitsBottomFootSpace, @NonNull AppCompatImageView findBenefitsBottomImg,
      @NonNull Layer findBenefitsBottomLay, @NonNull RadiusTextView findBenefitsBottomLeftTitle,
      @NonNull RecyclerView findBenefitsBottomList, @NonNull View findBenefitsBottomListBg,
      @NonNull View findBenefitsBottomListLeftLine,
      @NonNull View findBenefitsBottomListRightLine,
      @NonNull NewExcludeFontPaddingTextView findBenefitsBottomMsg,
      @NonNull RadiusTextView findBenefitsBottomRightTitle,
      @NonNull AppCompatImageView findBenefitsBottomSortIcon,
      @NonNull NewExcludeFontPaddingTextView findBenefitsBottomSortSubtitle,
      @NonNull NewExcludeFontPaddingTextView findBenefitsBottomSortTitle,
      @NonNull Space findBenefitsBottomSpace,
      @NonNull NewExcludeFontPaddingTextView findBenefitsBottomSubtitle,
      @NonNull AppCompatImageView findBenefitsBottomVipIcon,
      @NonNull NewExcludeFontPaddingTextView findBenefitsBottomVipSubtitle,
      @NonNull NewExcludeFontPaddingTextView findBenefitsBottomVipTitle,
      @NonNull TitleView findBenefitsTitle, @NonNull RadiusTextView findBenefitsTopAction,
      @NonNull VipActivityAnimationView findBenefitsTopActionAnimation,
      @NonNull RadiusTextView findBenefitsTopBg, @NonNull AppCompatImageView findBenefitsTopImg,
      @NonNull Layer findBenefitsTopLay, @NonNull LinearLayout findBenefitsTopList,
      @NonNull Space findBenefitsTopSpace,
      @NonNull NewExcludeFontPaddingTextView findBenefitsTopSubtitle) {
    this.rootView = rootView;
    this.findBenefitsBottomAction = findBenefitsBottomAction;
    this.findBenefitsBottomActionAnimation = findBenefitsBottomActionAnimation;
    this.findBenefitsBottomBg = findBenefitsBottomBg;
    this.findBenefitsBottomCenterTitle = findBenefitsBottomCenterTitle;
    this.findBenefitsBottomFootSpace = findBenefitsBottomFootSpace;
    this.findBenefitsBottomImg = findBenefitsBottomImg;
    this.findBenefitsBottomLay = findBenefitsBottomLay;
    this.findBenefitsBottomLeftTitle = findBenefitsBottomLeftTitle;
    this.findBenefitsBottomList = findBenefitsBottomList;
    this.findBenefitsBottomListBg = findBenefitsBottomListBg;
    this.findBenefitsBottomListLeftLine = findBenefitsBottomListLeftLine;
    this.findBenefitsBottomListRightLine = findBenefitsBottomListRightLine;
    this.findBenefitsBottomMsg = findBenefitsBottomMsg;
    this.findBenefitsBottomRightTitle = findBenefitsBottomRightTitle;
    this.findBenefitsBottomSortIcon = findBenefitsBottomSortIcon;
    this.findBenefitsBottomSortSubtitle = findBenefitsBottomSortSubtitle;
    this.findBenefitsBottomSortTitle = findBenefitsBottomSortTitle;
    this.findBenefitsBottomSpace = findBenefitsBottomSpace;
    this.findBenefitsBottomSubtitle = findBenefitsBottomSubtitle;
    this.findBenefitsBottomVipIcon = findBenefitsBottomVipIcon;
    this.findBenefitsBottomVipSubtitle = findBenefitsBottomVipSubtitle;
    this.findBenefitsBottomVipTitle = findBenefitsBottomVipTitle;
    this.findBenefitsTitle = findBenefitsTitle;
    this.findBenefitsTopAction = findBenefitsTopAction;
    this.findBenefitsTopActionAnimation = findBenefitsTopActionAnimation;
    this.findBenefitsTopBg = findBenefitsTopBg;
    this.findBenefitsTopImg = findBenefitsTopImg;
    this.findBenefitsTopLay = findBenefitsTopLay;
    this.findBenefitsTopList = findBenefitsTopList;
    this.findBenefitsTopSpace = findBenefitsTopSpace;
    this.findBenefitsTopSubtitle = findBenefitsTopSubtitle;
  }

  /**
   * Returns the same object passed to bind, the top view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root's parent-dependent layout attributes
   * therefore get no layout params, and the returned view is detached until the caller places it.
   */
  @NonNull
  public static FindActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // parent's type from the root's attributes without attaching it yet.
    View root = inflater.inflate(R.layout.find_activity_benefits, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; a null parent is fine when it is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no explicit null check here, so a null rootView throws NullPointerException at the
   * first findViewById. The checks run one at a time, so only the first missing view is named even
   * when several are absent.
   */
  @NonNull
  public static FindActivityBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block is the single exit for every miss. Each break jumps past the return to the
    // error code below, with id still holding the id that failed.
    missingId: {
      // findViewById also matches rootView itself and returns the first match of a depth-first
      // search, so a duplicate id earlier in the tree would be picked instead. Its generic result
      // is cast on assignment.
      id = R.id.find_benefits_bottom_action;
      RadiusTextView findBenefitsBottomAction = rootView.findViewById(id);
      if (findBenefitsBottomAction == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_action_animation;
      VipActivityAnimationView findBenefitsBottomActionAnimation = rootView.findViewById(id);
      if (findBenefitsBottomActionAnimation == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_bg;
      RadiusTextView findBenefitsBottomBg = rootView.findViewById(id);
      if (findBenefitsBottomBg == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_center_title;
      RadiusTextView findBenefitsBottomCenterTitle = rootView.findViewById(id);
      if (findBenefitsBottomCenterTitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_foot_space;
      Space findBenefitsBottomFootSpace = rootView.findViewById(id);
      if (findBenefitsBottomFootSpace == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_img;
      AppCompatImageView findBenefitsBottomImg = rootView.findViewById(id);
      if (findBenefitsBottomImg == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_lay;
      Layer findBenefitsBottomLay = rootView.findViewById(id);
      if (findBenefitsBottomLay == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_left_title;
      RadiusTextView findBenefitsBottomLeftTitle = rootView.findViewById(id);
      if (findBenefitsBottomLeftTitle == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException on assignment,
      // bypassing the missing-id error.
      id = R.id.find_benefits_bottom_list;
      RecyclerView findBenefitsBottomList = rootView.findViewById(id);
      if (findBenefitsBottomList == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_list_bg;
      View findBenefitsBottomListBg = rootView.findViewById(id);
      if (findBenefitsBottomListBg == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_list_left_line;
      View findBenefitsBottomListLeftLine = rootView.findViewById(id);
      if (findBenefitsBottomListLeftLine == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_list_right_line;
      View findBenefitsBottomListRightLine = rootView.findViewById(id);
      if (findBenefitsBottomListRightLine == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_msg;
      NewExcludeFontPaddingTextView findBenefitsBottomMsg = rootView.findViewById(id);
      if (findBenefitsBottomMsg == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_right_title;
      RadiusTextView findBenefitsBottomRightTitle = rootView.findViewById(id);
      if (findBenefitsBottomRightTitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_sort_icon;
      AppCompatImageView findBenefitsBottomSortIcon = rootView.findViewById(id);
      if (findBenefitsBottomSortIcon == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_sort_subtitle;
      NewExcludeFontPaddingTextView findBenefitsBottomSortSubtitle = rootView.findViewById(id);
      if (findBenefitsBottomSortSubtitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_sort_title;
      NewExcludeFontPaddingTextView findBenefitsBottomSortTitle = rootView.findViewById(id);
      if (findBenefitsBottomSortTitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_space;
      Space findBenefitsBottomSpace = rootView.findViewById(id);
      if (findBenefitsBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_subtitle;
      NewExcludeFontPaddingTextView findBenefitsBottomSubtitle = rootView.findViewById(id);
      if (findBenefitsBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_vip_icon;
      AppCompatImageView findBenefitsBottomVipIcon = rootView.findViewById(id);
      if (findBenefitsBottomVipIcon == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_vip_subtitle;
      NewExcludeFontPaddingTextView findBenefitsBottomVipSubtitle = rootView.findViewById(id);
      if (findBenefitsBottomVipSubtitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_bottom_vip_title;
      NewExcludeFontPaddingTextView findBenefitsBottomVipTitle = rootView.findViewById(id);
      if (findBenefitsBottomVipTitle == null) {
        break missingId;
      }

      // TitleView is checked like any other child; a mismatch in class fails with
      // ClassCastException, not the missing-id message.
      id = R.id.find_benefits_title;
      TitleView findBenefitsTitle = rootView.findViewById(id);
      if (findBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.find_benefits_top_action;
      RadiusTextView findBenefitsTopAction = rootView.findViewById(id);
      if (findBenefitsTopAction == null) {
        break missingId;
      }

      id = R.id.find_benefits_top_action_animation;
      VipActivityAnimationView findBenefitsTopActionAnimation = rootView.findViewById(id);
      if (findBenefitsTopActionAnimation == null) {
        break missingId;
      }

      id = R.id.find_benefits_top_bg;
      RadiusTextView findBenefitsTopBg = rootView.findViewById(id);
      if (findBenefitsTopBg == null) {
        break missingId;
      }

      id = R.id.find_benefits_top_img;
      AppCompatImageView findBenefitsTopImg = rootView.findViewById(id);
      if (findBenefitsTopImg == null) {
        break missingId;
      }

      id = R.id.find_benefits_top_lay;
      Layer findBenefitsTopLay = rootView.findViewById(id);
      if (findBenefitsTopLay == null) {
        break missingId;
      }

      // Found as LinearLayout. If the layout declares this id on another view class, the
      // assignment throws ClassCastException rather than breaking to the missing-id error.
      id = R.id.find_benefits_top_list;
      LinearLayout findBenefitsTopList = rootView.findViewById(id);
      if (findBenefitsTopList == null) {
        break missingId;
      }

      id = R.id.find_benefits_top_space;
      Space findBenefitsTopSpace = rootView.findViewById(id);
      if (findBenefitsTopSpace == null) {
        break missingId;
      }

      id = R.id.find_benefits_top_subtitle;
      NewExcludeFontPaddingTextView findBenefitsTopSubtitle = rootView.findViewById(id);
      if (findBenefitsTopSubtitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view. The cast of rootView to LinearLayout comes
      // last, so a root of another class throws ClassCastException only after every child was
      // found.
      return new FindActivityBenefitsBinding((LinearLayout) rootView, findBenefitsBottomAction,
          findBenefitsBottomActionAnimation, findBenefitsBottomBg, findBenefitsBottomCenterTitle,
          findBenefitsBottomFootSpace, findBenefitsBottomImg, findBenefitsBottomLay,
          findBenefitsBottomLeftTitle, findBenefitsBottomList, findBenefitsBottomListBg,
          findBenefitsBottomListLeftLine, findBenefitsBottomListRightLine, findBenefitsBottomMsg,
          findBenefitsBottomRightTitle, findBenefitsBottomSortIcon, findBenefitsBottomSortSubtitle,
          findBenefitsBottomSortTitle, findBenefitsBottomSpace, findBenefitsBottomSubtitle,
          findBenefitsBottomVipIcon, findBenefitsBottomVipSubtitle, findBenefitsBottomVipTitle,
          findBenefitsTitle, findBenefitsTopAction, findBenefitsTopActionAnimation,
          findBenefitsTopBg, findBenefitsTopImg, findBenefitsTopLay, findBenefitsTopList,
          findBenefitsTopSpace, findBenefitsTopSubtitle);
    }
    // Example: if find_benefits_bottom_msg is absent, the break leaves id at
    // R.id.find_benefits_bottom_msg, and getResourceName returns a name of the form
    // package:id/find_benefits_bottom_msg. An id unknown to these resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A miss always ends in this exception and never a null return, so callers get either a fully
    // bound object or a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
