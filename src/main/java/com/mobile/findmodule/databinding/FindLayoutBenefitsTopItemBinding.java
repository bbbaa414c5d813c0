/*
 * Binds the top item of a benefits layout: a ConstraintLayout with an image icon, a title and a
 * subtitle. Both inflate overloads create the view tree and pass its root to bind. bind resolves
 * icon, subtitle and title in that order and returns a holder only when all three exist, otherwise
 * it throws with the first missing id.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.findmodule.R;

public final class FindLayoutBenefitsTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView findBenefitsTopItemIcon;

  @NonNull
  public final TextView findBenefitsTopItemSubtitle;

  @NonNull
  public final TextView findBenefitsTopItemTitle;

  private FindLayoutBenefitsTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView findBenefitsTopItemIcon,
      @NonNull TextView findBenefitsTopItemSubtitle, @NonNull TextView findBenefitsTopItemTitle) {
    this.rootView = rootView;
    this.findBenefitsTopItemIcon = findBenefitsTopItemIcon;
    this.findBenefitsTopItemSubtitle = findBenefitsTopItemSubtitle;
    this.findBenefitsTopItemTitle = findBenefitsTopItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindLayoutBenefitsTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLayoutBenefitsTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated root, not parent, and parent just supplies layout
    // params.
    View root = inflater.inflate(R.layout.find_layout_benefits_top_item, parent, false);
    // attachToParent true with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLayoutBenefitsTopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.find_benefits_top_item_icon;
      // The cast is unchecked. A view under this id that is not an AppCompatImageView throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView findBenefitsTopItemIcon = (AppCompatImageView) rootView.findViewById(id);
      if (findBenefitsTopItemIcon == null) {
        break missingId;
      }

      id = R.id.find_benefits_top_item_subtitle;
      TextView findBenefitsTopItemSubtitle = (TextView) rootView.findViewById(id);
      if (findBenefitsTopItemSubtitle == null) {
        break missingId;
      }

      // Subtitle is resolved before title, so when both are absent the error names the subtitle.
      id = R.id.find_benefits_top_item_title;
      TextView findBenefitsTopItemTitle = (TextView) rootView.findViewById(id);
      if (findBenefitsTopItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FindLayoutBenefitsTopItemBinding((ConstraintLayout) rootView,
          findBenefitsTopItemIcon, findBenefitsTopItemSubtitle, findBenefitsTopItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
