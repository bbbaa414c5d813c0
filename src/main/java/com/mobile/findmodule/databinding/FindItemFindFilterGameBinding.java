/*
 * Binds the find_item_find_filter_game layout, rooted at a RadiusLinearLayout, to an
 * AppCompatImageView, an ImageView and a TextView, plus a second reference to the root. inflate
 * produces the unattached tree, optionally attaches it, and delegates to bind. bind checks the
 * icon, the image and the text in that order and throws on the first one missing. The root is not
 * searched for; it is taken from the view given to bind.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.findmodule.R;

public final class FindItemFindFilterGameBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final AppCompatImageView findFilterGameIcon;

  @NonNull
  public final ImageView findFilterGameImg;

  /**
   * Same object as rootView, assigned in bind from the cast root rather than found by ID.
   */
  @NonNull
  public final RadiusLinearLayout findFilterGameRoot;

  @NonNull
  public final TextView findFilterGameText;

  private FindItemFindFilterGameBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull AppCompatImageView findFilterGameIcon, @NonNull ImageView findFilterGameImg,
      @NonNull RadiusLinearLayout findFilterGameRoot, @NonNull TextView findFilterGameText) {
    this.rootView = rootView;
    this.findFilterGameIcon = findFilterGameIcon;
    this.findFilterGameImg = findFilterGameImg;
    this.findFilterGameRoot = findFilterGameRoot;
    this.findFilterGameText = findFilterGameText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemFindFilterGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindFilterGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root, which bind casts; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.find_item_find_filter_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindFilterGameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.find_filter_game_icon;
      AppCompatImageView findFilterGameIcon = rootView.findViewById(id);
      if (findFilterGameIcon == null) {
        break missingId;
      }

      id = R.id.find_filter_game_img;
      ImageView findFilterGameImg = rootView.findViewById(id);
      if (findFilterGameImg == null) {
        break missingId;
      }

      // If rootView is not a RadiusLinearLayout this cast throws ClassCastException before the
      // text lookup runs.
      RadiusLinearLayout findFilterGameRoot = (RadiusLinearLayout) rootView;

      id = R.id.find_filter_game_text;
      TextView findFilterGameText = rootView.findViewById(id);
      if (findFilterGameText == null) {
        break missingId;
      }

      return new FindItemFindFilterGameBinding((RadiusLinearLayout) rootView, findFilterGameIcon,
          findFilterGameImg, findFilterGameRoot, findFilterGameText);
    }
    // id still holds the last ID assigned before the break, so the message names the view that was
    // absent, not one checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
