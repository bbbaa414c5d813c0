/*
 * Binds the views of the find_dialog_confirm_add_partner layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind finds ten descendant views by id and passes them, with the root, to the
 * private constructor. bind throws an exception naming the first id it cannot find, so a returned
 * binding always holds every view. After construction the instance only keeps these references and
 * does no further work.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;

public final class FindDialogConfirmAddPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView findConfirmAddPartnerBg;

  @NonNull
  public final RadiusTextView findConfirmAddPartnerBorder;

  @NonNull
  public final NewExcludeFontPaddingTextView findConfirmAddPartnerBottomText;

  @NonNull
  public final NewExcludeFontPaddingTextView findConfirmAddPartnerCenterText;

  @NonNull
  public final NewExcludeFontPaddingTextView findConfirmAddPartnerLeftText;

  @NonNull
  public final RadiusTextView findConfirmAddPartnerLeftbtn;

  @NonNull
  public final NewExcludeFontPaddingTextView findConfirmAddPartnerRightText;

  @NonNull
  public final RadiusTextView findConfirmAddPartnerRightbtn;

  @NonNull
  public final NewExcludeFontPaddingTextView findConfirmAddPartnerSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findConfirmAddPartnerTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FindDialogConfirmAddPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView findConfirmAddPartnerBg,
      @NonNull RadiusTextView findConfirmAddPartnerBorder,
      @NonNull NewExcludeFontPaddingTextView findConfirmAddPartnerBottomText,
      @NonNull NewExcludeFontPaddingTextView findConfirmAddPartnerCenterText,
      @NonNull NewExcludeFontPaddingTextView findConfirmAddPartnerLeftText,
      @NonNull RadiusTextView findConfirmAddPartnerLeftbtn,
      @NonNull NewExcludeFontPaddingTextView findConfirmAddPartnerRightText,
      @NonNull RadiusTextView findConfirmAddPartnerRightbtn,
      @NonNull NewExcludeFontPaddingTextView findConfirmAddPartnerSubtitle,
      @NonNull NewExcludeFontPaddingTextView findConfirmAddPartnerTitle) {
    this.rootView = rootView;
    this.findConfirmAddPartnerBg = findConfirmAddPartnerBg;
    this.findConfirmAddPartnerBorder = findConfirmAddPartnerBorder;
    this.findConfirmAddPartnerBottomText = findConfirmAddPartnerBottomText;
    this.findConfirmAddPartnerCenterText = findConfirmAddPartnerCenterText;
    this.findConfirmAddPartnerLeftText = findConfirmAddPartnerLeftText;
    this.findConfirmAddPartnerLeftbtn = findConfirmAddPartnerLeftbtn;
    this.findConfirmAddPartnerRightText = findConfirmAddPartnerRightText;
    this.findConfirmAddPartnerRightbtn = findConfirmAddPartnerRightbtn;
    this.findConfirmAddPartnerSubtitle = findConfirmAddPartnerSubtitle;
    this.findConfirmAddPartnerTitle = findConfirmAddPartnerTitle;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout because bind cast it to that type;
   * callers show or attach this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDialogConfirmAddPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindDialogConfirmAddPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params for
    // the root, and inflate returns the layout's own root rather than the parent. That root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.find_dialog_confirm_add_partner, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDialogConfirmAddPartnerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw below; reaching the return means all ten views were
    // found. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, if the bg view exists but the border view does not, id still holds
    // find_confirm_add_partner_border at the break, and the message names it.
    missingId: {
      id = R.id.find_confirm_add_partner_bg;
      RadiusTextView findConfirmAddPartnerBg = rootView.findViewById(id);
      if (findConfirmAddPartnerBg == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_border;
      RadiusTextView findConfirmAddPartnerBorder = rootView.findViewById(id);
      if (findConfirmAddPartnerBorder == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_bottom_text;
      NewExcludeFontPaddingTextView findConfirmAddPartnerBottomText = rootView.findViewById(id);
      if (findConfirmAddPartnerBottomText == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_center_text;
      NewExcludeFontPaddingTextView findConfirmAddPartnerCenterText = rootView.findViewById(id);
      if (findConfirmAddPartnerCenterText == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_left_text;
      NewExcludeFontPaddingTextView findConfirmAddPartnerLeftText = rootView.findViewById(id);
      if (findConfirmAddPartnerLeftText == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_leftbtn;
      RadiusTextView findConfirmAddPartnerLeftbtn = rootView.findViewById(id);
      if (findConfirmAddPartnerLeftbtn == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_right_text;
      NewExcludeFontPaddingTextView findConfirmAddPartnerRightText = rootView.findViewById(id);
      if (findConfirmAddPartnerRightText == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_rightbtn;
      RadiusTextView findConfirmAddPartnerRightbtn = rootView.findViewById(id);
      if (findConfirmAddPartnerRightbtn == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_subtitle;
      NewExcludeFontPaddingTextView findConfirmAddPartnerSubtitle = rootView.findViewById(id);
      if (findConfirmAddPartnerSubtitle == null) {
        break missingId;
      }

      id = R.id.find_confirm_add_partner_title;
      NewExcludeFontPaddingTextView findConfirmAddPartnerTitle = rootView.findViewById(id);
      if (findConfirmAddPartnerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // id was found beneath it.
      return new FindDialogConfirmAddPartnerBinding((ConstraintLayout) rootView,
          findConfirmAddPartnerBg, findConfirmAddPartnerBorder, findConfirmAddPartnerBottomText,
          findConfirmAddPartnerCenterText, findConfirmAddPartnerLeftText,
          findConfirmAddPartnerLeftbtn, findConfirmAddPartnerRightText,
          findConfirmAddPartnerRightbtn, findConfirmAddPartnerSubtitle, findConfirmAddPartnerTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
