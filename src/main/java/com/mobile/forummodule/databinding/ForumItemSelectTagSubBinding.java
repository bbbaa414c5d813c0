/*
 * Wraps the forum_item_select_tag_sub layout in a holder of typed view references. inflate builds
 * the view tree and passes its root to bind, which finds the title and check icon by id and keeps
 * them with the root in final fields. Callers fill the row through the public fields and get the
 * view to attach or recycle from getRoot.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumItemSelectTagSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView forumFlSelectTagSubTitle;

  @NonNull
  public final ImageView forumFlSeledtTagSubCheckIcon;

  /**
   * Not looked up by id: bind assigns the same FrameLayout that rootView holds, so both fields
   * name one view.
   */
  @NonNull
  public final FrameLayout forumFlSeledtTagSubRoot;

  private ForumItemSelectTagSubBinding(@NonNull FrameLayout rootView,
      @NonNull TextView forumFlSelectTagSubTitle, @NonNull ImageView forumFlSeledtTagSubCheckIcon,
      @NonNull FrameLayout forumFlSeledtTagSubRoot) {
    this.rootView = rootView;
    this.forumFlSelectTagSubTitle = forumFlSelectTagSubTitle;
    this.forumFlSeledtTagSubCheckIcon = forumFlSeledtTagSubCheckIcon;
    this.forumFlSeledtTagSubRoot = forumFlSeledtTagSubRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemSelectTagSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemSelectTagSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; with true,
    // LayoutInflater would return the parent rather than the row, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.forum_item_select_tag_sub, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemSelectTagSubBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.forum_fl_select_tag_sub_title;
      TextView forumFlSelectTagSubTitle = rootView.findViewById(id);
      if (forumFlSelectTagSubTitle == null) {
        break missingId;
      }

      id = R.id.forum_fl_seledt_tag_sub_check_icon;
      ImageView forumFlSeledtTagSubCheckIcon = rootView.findViewById(id);
      if (forumFlSeledtTagSubCheckIcon == null) {
        break missingId;
      }

      // The root doubles as this field, so a root that is not a FrameLayout fails with
      // ClassCastException here, after both lookups succeed.
      FrameLayout forumFlSeledtTagSubRoot = (FrameLayout) rootView;

      return new ForumItemSelectTagSubBinding((FrameLayout) rootView, forumFlSelectTagSubTitle,
          forumFlSeledtTagSubCheckIcon, forumFlSeledtTagSubRoot);
    }
    // Reached only through a break, when id still holds the id that failed; getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
