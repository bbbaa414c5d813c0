/*
 * Binds the find_item_index layout, rooted at a RadiusConstraintLayout, to seven typed child
 * fields covering an icon, text labels and a tag container with its own icon and text. inflate
 * creates the tree without letting the inflater attach it, attaches it by hand on request, and
 * passes it to bind. bind resolves the seven IDs in a fixed order and stops at the first absence,
 * so one call either yields a binding with every field set or throws.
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

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.findmodule.R;

public final class FindItemIndexBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout findFlIndexTag;

  @NonNull
  public final RadiusImageView findIvIndexIcon;

  @NonNull
  public final TextView findTvIndexAction;

  @NonNull
  public final TextView findTvIndexSubtitle;

  @NonNull
  public final ImageView findTvIndexTagIcon;

  @NonNull
  public final TextView findTvIndexTagText;

  @NonNull
  public final TextView findTvIndexTitle;

  private FindItemIndexBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout findFlIndexTag, @NonNull RadiusImageView findIvIndexIcon,
      @NonNull TextView findTvIndexAction, @NonNull TextView findTvIndexSubtitle,
      @NonNull ImageView findTvIndexTagIcon, @NonNull TextView findTvIndexTagText,
      @NonNull TextView findTvIndexTitle) {
    this.rootView = rootView;
    this.findFlIndexTag = findFlIndexTag;
    this.findIvIndexIcon = findIvIndexIcon;
    this.findTvIndexAction = findTvIndexAction;
    this.findTvIndexSubtitle = findTvIndexSubtitle;
    this.findTvIndexTagIcon = findTvIndexTagIcon;
    this.findTvIndexTagText = findTvIndexTagText;
    this.findTvIndexTitle = findTvIndexTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root so bind can cast it; the parent, if
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.find_item_index, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemIndexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    // Seven lookups run in order: tag container, icon, action, subtitle, tag icon, tag text,
    // title. If, say, the fourth (subtitle) is missing, id holds find_tv_index_subtitle at the
    // break and the last three are never searched.
    missingId: {
      id = R.id.find_fl_index_tag;
      RadiusConstraintLayout findFlIndexTag = rootView.findViewById(id);
      if (findFlIndexTag == null) {
        break missingId;
      }

      id = R.id.find_iv_index_icon;
      RadiusImageView findIvIndexIcon = rootView.findViewById(id);
      if (findIvIndexIcon == null) {
        break missingId;
      }

      id = R.id.find_tv_index_action;
      TextView findTvIndexAction = rootView.findViewById(id);
      if (findTvIndexAction == null) {
        break missingId;
      }

      id = R.id.find_tv_index_subtitle;
      TextView findTvIndexSubtitle = rootView.findViewById(id);
      if (findTvIndexSubtitle == null) {
        break missingId;
      }

      id = R.id.find_tv_index_tag_icon;
      // findViewById's result is assigned to ImageView through its generic return type, so a view
      // of another class under this ID fails with ClassCastException here.
      ImageView findTvIndexTagIcon = rootView.findViewById(id);
      if (findTvIndexTagIcon == null) {
        break missingId;
      }

      id = R.id.find_tv_index_tag_text;
      TextView findTvIndexTagText = rootView.findViewById(id);
      if (findTvIndexTagText == null) {
        break missingId;
      }

      id = R.id.find_tv_index_title;
      TextView findTvIndexTitle = rootView.findViewById(id);
      if (findTvIndexTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FindItemIndexBinding((RadiusConstraintLayout) rootView, findFlIndexTag,
          findIvIndexIcon, findTvIndexAction, findTvIndexSubtitle, findTvIndexTagIcon,
          findTvIndexTagText, findTvIndexTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
