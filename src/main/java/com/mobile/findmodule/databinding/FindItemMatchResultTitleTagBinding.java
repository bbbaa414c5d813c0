/*
 * Binds the find_item_match_result_title_tag layout, rooted at a RadiusLinearLayout, to an icon, a
 * text label and a second reference to the root. Callers either go through inflate, which builds
 * the tree unattached, optionally adds it to the parent and calls bind, or call bind on an
 * existing tree. bind takes the root by cast, then finds the icon and text, reporting the first
 * absent one.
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

public final class FindItemMatchResultTitleTagBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root itself, so no lookup can fail for it.
   */
  @NonNull
  public final RadiusLinearLayout findMatchResultTitleCommonTagRoot;

  @NonNull
  public final ImageView findMatchResultTitleTagIcon;

  @NonNull
  public final TextView findMatchResultTitleTagText;

  private FindItemMatchResultTitleTagBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout findMatchResultTitleCommonTagRoot,
      @NonNull ImageView findMatchResultTitleTagIcon,
      @NonNull TextView findMatchResultTitleTagText) {
    this.rootView = rootView;
    this.findMatchResultTitleCommonTagRoot = findMatchResultTitleCommonTagRoot;
    this.findMatchResultTitleTagIcon = findMatchResultTitleTagIcon;
    this.findMatchResultTitleTagText = findMatchResultTitleTagText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemMatchResultTitleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemMatchResultTitleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts.
    View root = inflater.inflate(R.layout.find_item_match_result_title_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemMatchResultTitleTagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // child is searched.
      RadiusLinearLayout findMatchResultTitleCommonTagRoot = (RadiusLinearLayout) rootView;

      id = R.id.find_match_result_title_tag_icon;
      ImageView findMatchResultTitleTagIcon = rootView.findViewById(id);
      if (findMatchResultTitleTagIcon == null) {
        break missingId;
      }

      id = R.id.find_match_result_title_tag_text;
      TextView findMatchResultTitleTagText = rootView.findViewById(id);
      if (findMatchResultTitleTagText == null) {
        break missingId;
      }

      return new FindItemMatchResultTitleTagBinding((RadiusLinearLayout) rootView,
          findMatchResultTitleCommonTagRoot, findMatchResultTitleTagIcon,
          findMatchResultTitleTagText);
    }
    // If the icon is present but the text is not, id was last set to
    // find_match_result_title_tag_text, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
