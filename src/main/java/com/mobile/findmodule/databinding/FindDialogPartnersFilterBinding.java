/*
 * Binds the find_dialog_partners_filter layout, whose root is a RadiusConstraintLayout, to five
 * typed children, one of them a PartnerFilterView. inflate builds the view without attaching it
 * through the inflater, adds it to the parent only on request, and delegates to bind. bind
 * requires all five ids to resolve before it calls the private constructor. Otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.PartnerFilterView;

public final class FindDialogPartnersFilterBinding implements ViewBinding {
  /**
   * getRoot returns this field with its concrete RadiusConstraintLayout type, so callers can use
   * that type's own methods without casting.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final PartnerFilterView findDialogPartnersFilterContent;

  @NonNull
  public final AppCompatImageView findDialogPartnersFilterIvClose;

  @NonNull
  public final RadiusTextView findDialogPartnersFilterTvFind;

  @NonNull
  public final RadiusTextView findDialogPartnersFilterTvReset;

  @NonNull
  public final TextView findDialogPartnersFilterTvTitle;

  /**
   * Only bind calls this constructor, and only after each argument was checked for null.
   */
  private FindDialogPartnersFilterBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull PartnerFilterView findDialogPartnersFilterContent,
      @NonNull AppCompatImageView findDialogPartnersFilterIvClose,
      @NonNull RadiusTextView findDialogPartnersFilterTvFind,
      @NonNull RadiusTextView findDialogPartnersFilterTvReset,
      @NonNull TextView findDialogPartnersFilterTvTitle) {
    this.rootView = rootView;
    this.findDialogPartnersFilterContent = findDialogPartnersFilterContent;
    this.findDialogPartnersFilterIvClose = findDialogPartnersFilterIvClose;
    this.findDialogPartnersFilterTvFind = findDialogPartnersFilterTvFind;
    this.findDialogPartnersFilterTvReset = findDialogPartnersFilterTvReset;
    this.findDialogPartnersFilterTvTitle = findDialogPartnersFilterTvTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and never attaches, so the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static FindDialogPartnersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach set to false so it returns the new view, which bind needs. Attaching
   * is done by addView instead, and that requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static FindDialogPartnersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_dialog_partners_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is content, close, find, reset, then title. The first null stops the
   * sequence, so only that view's id reaches the error message.
   */
  @NonNull
  public static FindDialogPartnersFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.find_dialog_partners_filter_content;
      // The assignment casts findViewById's result to PartnerFilterView. A plain view of another
      // class under this id throws a ClassCastException instead of reporting a missing view.
      PartnerFilterView findDialogPartnersFilterContent = rootView.findViewById(id);
      if (findDialogPartnersFilterContent == null) {
        break missingId;
      }

      id = R.id.find_dialog_partners_filter_iv_close;
      AppCompatImageView findDialogPartnersFilterIvClose = rootView.findViewById(id);
      if (findDialogPartnersFilterIvClose == null) {
        break missingId;
      }

      id = R.id.find_dialog_partners_filter_tv_find;
      RadiusTextView findDialogPartnersFilterTvFind = rootView.findViewById(id);
      if (findDialogPartnersFilterTvFind == null) {
        break missingId;
      }

      id = R.id.find_dialog_partners_filter_tv_reset;
      RadiusTextView findDialogPartnersFilterTvReset = rootView.findViewById(id);
      if (findDialogPartnersFilterTvReset == null) {
        break missingId;
      }

      id = R.id.find_dialog_partners_filter_tv_title;
      TextView findDialogPartnersFilterTvTitle = rootView.findViewById(id);
      if (findDialogPartnersFilterTvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a layout whose top element is not a RadiusConstraintLayout
      // fails only once all five children were found.
      return new FindDialogPartnersFilterBinding((RadiusConstraintLayout) rootView,
          findDialogPartnersFilterContent, findDialogPartnersFilterIvClose,
          findDialogPartnersFilterTvFind, findDialogPartnersFilterTvReset,
          findDialogPartnersFilterTvTitle);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
