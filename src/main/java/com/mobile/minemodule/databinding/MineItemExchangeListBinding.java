/*
 * Inflates or adopts the mine_item_exchange_list layout and exposes its root, a
 * RadiusConstraintLayout, and eight children as typed fields. The children are three
 * RadiusTextViews, three TextViews and two ImageViews. Both inflate overloads pass the inflated
 * tree to bind. bind resolves each child by ID in declaration order and stops at the first miss.
 * It reports that ID by resource name in a NullPointerException, so an instance never holds a null
 * field. Callers read and update the views through the public fields; the root is reached through
 * getRoot.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor.
 */
public final class MineItemExchangeListBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvExchangeListAction;

  @NonNull
  public final ImageView mineTvExchangeListIcon;

  @NonNull
  public final RadiusTextView mineTvExchangeListLeftBg;

  @NonNull
  public final TextView mineTvExchangeListLeftIntegral;

  @NonNull
  public final TextView mineTvExchangeListLeftIntegralUnit;

  @NonNull
  public final TextView mineTvExchangeListLeftTitle;

  @NonNull
  public final RadiusTextView mineTvExchangeListRightBg;

  @NonNull
  public final ImageView mineTvExchangeListRightLine;

  /**
   * Called only from bind, after all eight lookups have returned views of the declared types.
   */
  private MineItemExchangeListBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView mineTvExchangeListAction, @NonNull ImageView mineTvExchangeListIcon,
      @NonNull RadiusTextView mineTvExchangeListLeftBg,
      @NonNull TextView mineTvExchangeListLeftIntegral,
      @NonNull TextView mineTvExchangeListLeftIntegralUnit,
      @NonNull TextView mineTvExchangeListLeftTitle,
      @NonNull RadiusTextView mineTvExchangeListRightBg,
      @NonNull ImageView mineTvExchangeListRightLine) {
    this.rootView = rootView;
    this.mineTvExchangeListAction = mineTvExchangeListAction;
    this.mineTvExchangeListIcon = mineTvExchangeListIcon;
    this.mineTvExchangeListLeftBg = mineTvExchangeListLeftBg;
    this.mineTvExchangeListLeftIntegral = mineTvExchangeListLeftIntegral;
    this.mineTvExchangeListLeftIntegralUnit = mineTvExchangeListLeftIntegralUnit;
    this.mineTvExchangeListLeftTitle = mineTvExchangeListLeftTitle;
    this.mineTvExchangeListRightBg = mineTvExchangeListRightBg;
    this.mineTvExchangeListRightLine = mineTvExchangeListRightLine;
  }

  /**
   * Returns the concrete RadiusConstraintLayout type, not a plain View, so callers can use its
   * methods without casting.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static MineItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only provides layout parameters; when attachToParent is true
   * the view is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static MineItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemExchangeListBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so on failure it identifies exactly the view that was
    // not found.
    int id;
    // Every failed check breaks out of this labeled block to the throwing code after it; only full
    // success reaches the return.
    missingId: {
      id = R.id.mine_tv_exchange_list_action;
      RadiusTextView mineTvExchangeListAction = rootView.findViewById(id);
      if (mineTvExchangeListAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_icon;
      ImageView mineTvExchangeListIcon = rootView.findViewById(id);
      if (mineTvExchangeListIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_left_bg;
      RadiusTextView mineTvExchangeListLeftBg = rootView.findViewById(id);
      if (mineTvExchangeListLeftBg == null) {
        break missingId;
      }

      // The integral and integral unit lookups are independent; finding one says nothing about the
      // other.
      id = R.id.mine_tv_exchange_list_left_integral;
      TextView mineTvExchangeListLeftIntegral = rootView.findViewById(id);
      if (mineTvExchangeListLeftIntegral == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_left_integral_unit;
      TextView mineTvExchangeListLeftIntegralUnit = rootView.findViewById(id);
      if (mineTvExchangeListLeftIntegralUnit == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_left_title;
      TextView mineTvExchangeListLeftTitle = rootView.findViewById(id);
      if (mineTvExchangeListLeftTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_right_bg;
      RadiusTextView mineTvExchangeListRightBg = rootView.findViewById(id);
      if (mineTvExchangeListRightBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_exchange_list_right_line;
      ImageView mineTvExchangeListRightLine = rootView.findViewById(id);
      if (mineTvExchangeListRightLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RadiusConstraintLayout; any other root type throws
      // ClassCastException.
      return new MineItemExchangeListBinding((RadiusConstraintLayout) rootView,
          mineTvExchangeListAction, mineTvExchangeListIcon, mineTvExchangeListLeftBg,
          mineTvExchangeListLeftIntegral, mineTvExchangeListLeftIntegralUnit,
          mineTvExchangeListLeftTitle, mineTvExchangeListRightBg, mineTvExchangeListRightLine);
    }
    // For example, with the left integral unit view absent, the first four lookups succeed, id
    // holds R.id.mine_tv_exchange_list_left_integral_unit, and the thrown message ends with
    // id/mine_tv_exchange_list_left_integral_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
