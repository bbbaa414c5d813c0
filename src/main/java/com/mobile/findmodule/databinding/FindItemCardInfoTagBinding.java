/*
 * Binds the find_item_card_info_tag layout, whose root is a RadiusLinearLayout, to typed fields
 * for its image and text children. inflate creates the tree without attaching it through the
 * inflater, optionally adds it to the parent, then calls bind. bind fills every field or throws,
 * naming the first absent ID. The root appears twice: as the private rootView returned by getRoot
 * and as the public findFilterGameRoot.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.findmodule.R;

public final class FindItemCardInfoTagBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView findCardInfoTagImg;

  /**
   * Refers to the same object as rootView; bind assigns it from the cast root instead of searching
   * for it.
   */
  @NonNull
  public final RadiusLinearLayout findFilterGameRoot;

  @NonNull
  public final TextView findFilterGameText;

  private FindItemCardInfoTagBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView findCardInfoTagImg, @NonNull RadiusLinearLayout findFilterGameRoot,
      @NonNull TextView findFilterGameText) {
    this.rootView = rootView;
    this.findCardInfoTagImg = findCardInfoTagImg;
    this.findFilterGameRoot = findFilterGameRoot;
    this.findFilterGameText = findFilterGameText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemCardInfoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemCardInfoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.find_item_card_info_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemCardInfoTagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.find_card_info_tag_img;
      ImageView findCardInfoTagImg = rootView.findViewById(id);
      if (findCardInfoTagImg == null) {
        break missingId;
      }

      // No lookup or null check is needed here, since this field is the root view itself; a root
      // that is not a RadiusLinearLayout throws ClassCastException.
      RadiusLinearLayout findFilterGameRoot = (RadiusLinearLayout) rootView;

      id = R.id.find_filter_game_text;
      TextView findFilterGameText = rootView.findViewById(id);
      if (findFilterGameText == null) {
        break missingId;
      }

      return new FindItemCardInfoTagBinding((RadiusLinearLayout) rootView, findCardInfoTagImg,
          findFilterGameRoot, findFilterGameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
