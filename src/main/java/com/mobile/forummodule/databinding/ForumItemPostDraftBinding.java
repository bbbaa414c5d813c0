/*
 * Holds typed references to the views of the forum_item_post_draft layout: a ConstraintLayout root
 * with seven children, namely a RadiusImageView, two ImageViews, three TextViews and a
 * RadiusTextView. The inflate overloads inflate the layout and pass the tree to bind, and bind can
 * also take a view that was inflated elsewhere. bind checks the seven ids one after another and
 * builds an instance only when all are found. Otherwise it throws a NullPointerException naming
 * the first id missing in that order.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumItemPostDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RadiusImageView, while the two fields after it are plain ImageViews, so the layout
   * must use that class for this id or bind fails on the cast.
   */
  @NonNull
  public final RadiusImageView forumIvPostDraftItemIcon;

  @NonNull
  public final ImageView forumIvPostDraftItemPlayIcon;

  @NonNull
  public final ImageView forumIvPostDraftItemSelect;

  @NonNull
  public final TextView forumTvPostDraftItemContent;

  @NonNull
  public final TextView forumTvPostDraftItemTime;

  @NonNull
  public final TextView forumTvPostDraftItemTitle;

  @NonNull
  public final RadiusTextView forumTvPostDraftItemType;

  /**
   * Private and reached only from bind, after every argument has passed its null check.
   */
  private ForumItemPostDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView forumIvPostDraftItemIcon,
      @NonNull ImageView forumIvPostDraftItemPlayIcon,
      @NonNull ImageView forumIvPostDraftItemSelect,
      @NonNull TextView forumTvPostDraftItemContent, @NonNull TextView forumTvPostDraftItemTime,
      @NonNull TextView forumTvPostDraftItemTitle,
      @NonNull RadiusTextView forumTvPostDraftItemType) {
    this.rootView = rootView;
    this.forumIvPostDraftItemIcon = forumIvPostDraftItemIcon;
    this.forumIvPostDraftItemPlayIcon = forumIvPostDraftItemPlayIcon;
    this.forumIvPostDraftItemSelect = forumIvPostDraftItemSelect;
    this.forumTvPostDraftItemContent = forumTvPostDraftItemContent;
    this.forumTvPostDraftItemTime = forumTvPostDraftItemTime;
    this.forumTvPostDraftItemTitle = forumTvPostDraftItemTitle;
    this.forumTvPostDraftItemType = forumTvPostDraftItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemPostDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemPostDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params; because the flag is false, the
    // view is attached only by the explicit addView that follows.
    View root = inflater.inflate(R.layout.forum_item_post_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemPostDraftBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order: icon, play icon, select, content, time, title, type.
    // If both title and type are absent, the break at title, the sixth lookup, leaves id as
    // forum_tv_post_draft_item_title, and type is never checked.
    missingId: {
      id = R.id.forum_iv_post_draft_item_icon;
      RadiusImageView forumIvPostDraftItemIcon = rootView.findViewById(id);
      if (forumIvPostDraftItemIcon == null) {
        break missingId;
      }

      id = R.id.forum_iv_post_draft_item_play_icon;
      // The result type comes from the variable, so a view with this id that is not an ImageView
      // throws ClassCastException instead of taking the missing-id path.
      ImageView forumIvPostDraftItemPlayIcon = rootView.findViewById(id);
      if (forumIvPostDraftItemPlayIcon == null) {
        break missingId;
      }

      id = R.id.forum_iv_post_draft_item_select;
      ImageView forumIvPostDraftItemSelect = rootView.findViewById(id);
      if (forumIvPostDraftItemSelect == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_draft_item_content;
      // Any TextView subclass in the layout matches here, since the variable is typed only as
      // TextView.
      TextView forumTvPostDraftItemContent = rootView.findViewById(id);
      if (forumTvPostDraftItemContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_draft_item_time;
      TextView forumTvPostDraftItemTime = rootView.findViewById(id);
      if (forumTvPostDraftItemTime == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_draft_item_title;
      TextView forumTvPostDraftItemTitle = rootView.findViewById(id);
      if (forumTvPostDraftItemTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_draft_item_type;
      RadiusTextView forumTvPostDraftItemType = rootView.findViewById(id);
      if (forumTvPostDraftItemType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which can happen
      // only after all seven children have been found.
      return new ForumItemPostDraftBinding((ConstraintLayout) rootView, forumIvPostDraftItemIcon,
          forumIvPostDraftItemPlayIcon, forumIvPostDraftItemSelect, forumTvPostDraftItemContent,
          forumTvPostDraftItemTime, forumTvPostDraftItemTitle, forumTvPostDraftItemType);
    }
    // Because id is set before each lookup, this always names the id whose lookup failed, not an
    // id checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
