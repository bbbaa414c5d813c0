/*
 * Gives typed access to a personality tag layout: a rounded LinearLayout root holding an icon and
 * a text label. inflate builds the view tree and hands its root to bind, and bind can also wrap a
 * view inflated elsewhere. Each child is searched once and kept in a final field, so later reads
 * cost nothing, and a missing child stops construction with an exception naming it.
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

public final class FindItemPartnersIndexPersonalityTagBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusImageView findIvItemPartnersIndexPersonalityTagIcon;

  @NonNull
  public final TextView findTvItemPartnersIndexPersonalityTagText;

  private FindItemPartnersIndexPersonalityTagBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusImageView findIvItemPartnersIndexPersonalityTagIcon,
      @NonNull TextView findTvItemPartnersIndexPersonalityTagText) {
    this.rootView = rootView;
    this.findIvItemPartnersIndexPersonalityTagIcon = findIvItemPartnersIndexPersonalityTagIcon;
    this.findTvItemPartnersIndexPersonalityTagText = findTvItemPartnersIndexPersonalityTagText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemPartnersIndexPersonalityTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemPartnersIndexPersonalityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, not parent, and uses parent only for
    // layout params.
    View root = inflater.inflate(R.layout.find_item_partners_index_personality_tag, parent, false);
    // Attaching is done here rather than by the inflater. A true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemPartnersIndexPersonalityTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The icon is looked up first, so if both children are absent the error names the icon's id.
      id = R.id.find_iv_item_partners_index_personality_tag_icon;
      RadiusImageView findIvItemPartnersIndexPersonalityTagIcon = (RadiusImageView) rootView.findViewById(id);
      if (findIvItemPartnersIndexPersonalityTagIcon == null) {
        break missingId;
      }

      id = R.id.find_tv_item_partners_index_personality_tag_text;
      TextView findTvItemPartnersIndexPersonalityTagText = (TextView) rootView.findViewById(id);
      if (findTvItemPartnersIndexPersonalityTagText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RadiusLinearLayout raises
      // ClassCastException instead of the missing-view message.
      return new FindItemPartnersIndexPersonalityTagBinding((RadiusLinearLayout) rootView,
          findIvItemPartnersIndexPersonalityTagIcon, findTvItemPartnersIndexPersonalityTagText);
    }
    // getResourceName turns the int id into its full resource name, so the message reads as
    // "Missing required view with ID: " followed by package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
