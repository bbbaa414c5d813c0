/*
 * Binds the forum_layout_draft_bottom layout to typed fields: a ConstraintLayout root and four
 * children, namely a RadiusTextView, an ImageView, a TextView and a plain View. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds the four children by ID in a
 * fixed order and passes them with the root to the private constructor. bind either returns a
 * binding with every field set or throws naming the first child not found, and the fields never
 * change afterward.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumLayoutDraftBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type is RadiusTextView, so text and radius methods are available on this field
   * without a cast.
   */
  @NonNull
  public final RadiusTextView forumIvPostDraftBottomDelete;

  @NonNull
  public final ImageView forumIvPostDraftBottomSelectAll;

  @NonNull
  public final TextView forumTvPostDraftBottomSelectAllAction;

  /**
   * This field is typed as plain View, so only generic View operations such as visibility or click
   * listeners are available without a cast.
   */
  @NonNull
  public final View forumVPostDraftBottomSelectAllAction;

  /**
   * Only bind calls this. Argument order must match bind's call, as each parameter maps to one
   * field.
   */
  private ForumLayoutDraftBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView forumIvPostDraftBottomDelete,
      @NonNull ImageView forumIvPostDraftBottomSelectAll,
      @NonNull TextView forumTvPostDraftBottomSelectAllAction,
      @NonNull View forumVPostDraftBottomSelectAllAction) {
    this.rootView = rootView;
    this.forumIvPostDraftBottomDelete = forumIvPostDraftBottomDelete;
    this.forumIvPostDraftBottomSelectAll = forumIvPostDraftBottomSelectAll;
    this.forumTvPostDraftBottomSelectAllAction = forumTvPostDraftBottomSelectAllAction;
    this.forumVPostDraftBottomSelectAllAction = forumVPostDraftBottomSelectAllAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root each time. After the one-argument inflate, the caller must attach it
    // to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ForumLayoutDraftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutDraftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. attachToParent true requires a
    // non-null parent for the add below.
    View root = inflater.inflate(R.layout.forum_layout_draft_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutDraftBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before findViewById, so after a break id holds the first missing ID. For
    // example, if only forum_tv_post_draft_bottom_select_all_action is absent, the first two
    // lookups pass and the message names it.
    missingId: {
      id = R.id.forum_iv_post_draft_bottom_delete;
      RadiusTextView forumIvPostDraftBottomDelete = rootView.findViewById(id);
      if (forumIvPostDraftBottomDelete == null) {
        break missingId;
      }

      id = R.id.forum_iv_post_draft_bottom_select_all;
      ImageView forumIvPostDraftBottomSelectAll = rootView.findViewById(id);
      if (forumIvPostDraftBottomSelectAll == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_draft_bottom_select_all_action;
      TextView forumTvPostDraftBottomSelectAllAction = rootView.findViewById(id);
      if (forumTvPostDraftBottomSelectAllAction == null) {
        break missingId;
      }

      id = R.id.forum_v_post_draft_bottom_select_all_action;
      View forumVPostDraftBottomSelectAllAction = rootView.findViewById(id);
      if (forumVPostDraftBottomSelectAllAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new ForumLayoutDraftBottomBinding((ConstraintLayout) rootView,
          forumIvPostDraftBottomDelete, forumIvPostDraftBottomSelectAll,
          forumTvPostDraftBottomSelectAllAction, forumVPostDraftBottomSelectAllAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as this NullPointerException rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
