/*
 * Holds the views of a conditions tag: a rounded LinearLayout root with a RadiusImageView icon and
 * a TextView label. Callers get it from either inflate overload or from bind on an existing view.
 * bind resolves the children once, in a fixed order, and either returns a holder with every field
 * set or throws naming the first child it could not find.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.findmodule.R;

public final class FindItemPartnersIndexConditionsTagBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusImageView findIvItemPartnersIndexConditionsTagIcon;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup, so it can never be missing.
   */
  @NonNull
  public final RadiusLinearLayout findLlItemPartnersIndexConditionsTagRoot;

  @NonNull
  public final TextView findTvItemPartnersIndexConditionsTagText;

  private FindItemPartnersIndexConditionsTagBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusImageView findIvItemPartnersIndexConditionsTagIcon,
      @NonNull RadiusLinearLayout findLlItemPartnersIndexConditionsTagRoot,
      @NonNull TextView findTvItemPartnersIndexConditionsTagText) {
    this.rootView = rootView;
    this.findIvItemPartnersIndexConditionsTagIcon = findIvItemPartnersIndexConditionsTagIcon;
    this.findLlItemPartnersIndexConditionsTagRoot = findLlItemPartnersIndexConditionsTagRoot;
    this.findTvItemPartnersIndexConditionsTagText = findTvItemPartnersIndexConditionsTagText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemPartnersIndexConditionsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemPartnersIndexConditionsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, and a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.find_item_partners_index_conditions_tag, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemPartnersIndexConditionsTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.find_iv_item_partners_index_conditions_tag_icon;
      RadiusImageView findIvItemPartnersIndexConditionsTagIcon = (RadiusImageView) rootView.findViewById(id);
      if (findIvItemPartnersIndexConditionsTagIcon == null) {
        break missingId;
      }

      // There is no findViewById or null check here because the root is this view, so only the
      // cast can fail, with ClassCastException if the root is not a RadiusLinearLayout.
      RadiusLinearLayout findLlItemPartnersIndexConditionsTagRoot = (RadiusLinearLayout) rootView;

      id = R.id.find_tv_item_partners_index_conditions_tag_text;
      TextView findTvItemPartnersIndexConditionsTagText = (TextView) rootView.findViewById(id);
      if (findTvItemPartnersIndexConditionsTagText == null) {
        break missingId;
      }

      return new FindItemPartnersIndexConditionsTagBinding((RadiusLinearLayout) rootView,
          findIvItemPartnersIndexConditionsTagIcon, findLlItemPartnersIndexConditionsTagRoot,
          findTvItemPartnersIndexConditionsTagText);
    }
    // id still holds the last id tried. If the icon was found but the text is absent, the message
    // names the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
