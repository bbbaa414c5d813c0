/*
 * Wraps one inflated item layout and exposes its eleven child views as typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that already exists. bind is the only place a binding is
 * built: it resolves every child id under the root in a fixed order and either returns a complete
 * binding or throws. A returned instance therefore never holds a null child, and it keeps no state
 * beyond the root and these child references.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * Final, with a private constructor, so instances come only from the static factories below, and
 * each instance binds exactly one root view.
 */
public final class MineItemLifelongAwardTimeoutQuarterBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the passed root to that type; getRoot returns this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is set once in the constructor and never reassigned; bind has already
   * checked it for null, which matches the NonNull annotation.
   */
  @NonNull
  public final SimpleDraweeView mineIvLifelongAwardTimeoutQuarterCenterBottomIcon;

  @NonNull
  public final SimpleDraweeView mineIvLifelongAwardTimeoutQuarterCenterTopIcon;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutQuarterCenterBottomBg;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutQuarterCenterBottomText;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutQuarterCenterTopBg;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutQuarterCenterTopText;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutQuarterContentCenter;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutQuarterContentCost;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutQuarterContentLeft;

  @NonNull
  public final TextView mineTvLifelongAwardTimeoutQuarterContentRight;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardTimeoutQuarterContentRightAction;

  /**
   * Only stores references, in the same order as the fields; all lookups and null checks happen in
   * bind before this runs.
   */
  private MineItemLifelongAwardTimeoutQuarterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineIvLifelongAwardTimeoutQuarterCenterBottomIcon,
      @NonNull SimpleDraweeView mineIvLifelongAwardTimeoutQuarterCenterTopIcon,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutQuarterCenterBottomBg,
      @NonNull TextView mineTvLifelongAwardTimeoutQuarterCenterBottomText,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutQuarterCenterTopBg,
      @NonNull TextView mineTvLifelongAwardTimeoutQuarterCenterTopText,
      @NonNull TextView mineTvLifelongAwardTimeoutQuarterContentCenter,
      @NonNull TextView mineTvLifelongAwardTimeoutQuarterContentCost,
      @NonNull TextView mineTvLifelongAwardTimeoutQuarterContentLeft,
      @NonNull TextView mineTvLifelongAwardTimeoutQuarterContentRight,
      @NonNull RadiusTextView mineTvLifelongAwardTimeoutQuarterContentRightAction) {
    this.rootView = rootView;
    this.mineIvLifelongAwardTimeoutQuarterCenterBottomIcon = mineIvLifelongAwardTimeoutQuarterCenterBottomIcon;
    this.mineIvLifelongAwardTimeoutQuarterCenterTopIcon = mineIvLifelongAwardTimeoutQuarterCenterTopIcon;
    this.mineTvLifelongAwardTimeoutQuarterCenterBottomBg = mineTvLifelongAwardTimeoutQuarterCenterBottomBg;
    this.mineTvLifelongAwardTimeoutQuarterCenterBottomText = mineTvLifelongAwardTimeoutQuarterCenterBottomText;
    this.mineTvLifelongAwardTimeoutQuarterCenterTopBg = mineTvLifelongAwardTimeoutQuarterCenterTopBg;
    this.mineTvLifelongAwardTimeoutQuarterCenterTopText = mineTvLifelongAwardTimeoutQuarterCenterTopText;
    this.mineTvLifelongAwardTimeoutQuarterContentCenter = mineTvLifelongAwardTimeoutQuarterContentCenter;
    this.mineTvLifelongAwardTimeoutQuarterContentCost = mineTvLifelongAwardTimeoutQuarterContentCost;
    this.mineTvLifelongAwardTimeoutQuarterContentLeft = mineTvLifelongAwardTimeoutQuarterContentLeft;
    this.mineTvLifelongAwardTimeoutQuarterContentRight = mineTvLifelongAwardTimeoutQuarterContentRight;
    this.mineTvLifelongAwardTimeoutQuarterContentRightAction = mineTvLifelongAwardTimeoutQuarterContentRightAction;
  }

  /**
   * Returns the view that was inflated or passed to bind, which the caller attaches itself when
   * inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static MineItemLifelongAwardTimeoutQuarterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static MineItemLifelongAwardTimeoutQuarterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attachToRoot is always
    // false so the returned view is the layout's own root rather than parent, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.mine_item_lifelong_award_timeout_quarter, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view whether or not it
    // is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only after the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the view and its descendants, so the passed view must contain all eleven
   * ids and must itself be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static MineItemLifelongAwardTimeoutQuarterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup jumps out of this labeled block to one shared error path. Example: if
    // the bottom icon is found but the top icon is not, id still holds the top icon's id when the
    // break lands below, and the later nine views are never looked up.
    missingId: {
      id = R.id.mine_iv_lifelong_award_timeout_quarter_center_bottom_icon;
      SimpleDraweeView mineIvLifelongAwardTimeoutQuarterCenterBottomIcon = rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutQuarterCenterBottomIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_lifelong_award_timeout_quarter_center_top_icon;
      SimpleDraweeView mineIvLifelongAwardTimeoutQuarterCenterTopIcon = rootView.findViewById(id);
      if (mineIvLifelongAwardTimeoutQuarterCenterTopIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_center_bottom_bg;
      RadiusTextView mineTvLifelongAwardTimeoutQuarterCenterBottomBg = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterCenterBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_center_bottom_text;
      TextView mineTvLifelongAwardTimeoutQuarterCenterBottomText = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterCenterBottomText == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_center_top_bg;
      RadiusTextView mineTvLifelongAwardTimeoutQuarterCenterTopBg = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterCenterTopBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_center_top_text;
      TextView mineTvLifelongAwardTimeoutQuarterCenterTopText = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterCenterTopText == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_content_center;
      TextView mineTvLifelongAwardTimeoutQuarterContentCenter = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterContentCenter == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_content_cost;
      TextView mineTvLifelongAwardTimeoutQuarterContentCost = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterContentCost == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_content_left;
      TextView mineTvLifelongAwardTimeoutQuarterContentLeft = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterContentLeft == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_content_right;
      TextView mineTvLifelongAwardTimeoutQuarterContentRight = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterContentRight == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_timeout_quarter_content_right_action;
      RadiusTextView mineTvLifelongAwardTimeoutQuarterContentRightAction = rootView.findViewById(id);
      if (mineTvLifelongAwardTimeoutQuarterContentRightAction == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new MineItemLifelongAwardTimeoutQuarterBinding((ConstraintLayout) rootView,
          mineIvLifelongAwardTimeoutQuarterCenterBottomIcon,
          mineIvLifelongAwardTimeoutQuarterCenterTopIcon,
          mineTvLifelongAwardTimeoutQuarterCenterBottomBg,
          mineTvLifelongAwardTimeoutQuarterCenterBottomText,
          mineTvLifelongAwardTimeoutQuarterCenterTopBg, mineTvLifelongAwardTimeoutQuarterCenterTopText,
          mineTvLifelongAwardTimeoutQuarterContentCenter,
          mineTvLifelongAwardTimeoutQuarterContentCost, mineTvLifelongAwardTimeoutQuarterContentLeft,
          mineTvLifelongAwardTimeoutQuarterContentRight,
          mineTvLifelongAwardTimeoutQuarterContentRightAction);
    }
    // Only reached through a break, so id is the first id whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, rather than surfacing later as a null field at its
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
