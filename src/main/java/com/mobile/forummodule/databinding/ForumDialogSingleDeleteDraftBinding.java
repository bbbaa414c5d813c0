/*
 * Binds the forum_dialog_single_delete_draft layout, a RadiusLinearLayout holding a cancel and a
 * confirm text view. Inflation delegates to bind, which checks both buttons by id before building
 * the binding.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.forummodule.R;

public final class ForumDialogSingleDeleteDraftBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout commonClShareRoot;

  @NonNull
  public final TextView forumTvSingleDeleteCancel;

  @NonNull
  public final TextView forumTvSingleDeleteConfirm;

  private ForumDialogSingleDeleteDraftBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout commonClShareRoot, @NonNull TextView forumTvSingleDeleteCancel,
      @NonNull TextView forumTvSingleDeleteConfirm) {
    this.rootView = rootView;
    this.commonClShareRoot = commonClShareRoot;
    this.forumTvSingleDeleteCancel = forumTvSingleDeleteCancel;
    this.forumTvSingleDeleteConfirm = forumTvSingleDeleteConfirm;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDialogSingleDeleteDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDialogSingleDeleteDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.forum_dialog_single_delete_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDialogSingleDeleteDraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as commonClShareRoot, so no lookup is needed for it and this step
      // cannot take the missing-id branch. A root of another type throws ClassCastException here,
      // before any child is searched.
      RadiusLinearLayout commonClShareRoot = (RadiusLinearLayout) rootView;

      // id is assigned before each lookup, so by the time any break happens it always holds the id
      // that was just searched.
      id = R.id.forum_tv_single_delete_cancel;
      TextView forumTvSingleDeleteCancel = rootView.findViewById(id);
      if (forumTvSingleDeleteCancel == null) {
        break missingId;
      }

      id = R.id.forum_tv_single_delete_confirm;
      TextView forumTvSingleDeleteConfirm = rootView.findViewById(id);
      if (forumTvSingleDeleteConfirm == null) {
        break missingId;
      }

      return new ForumDialogSingleDeleteDraftBinding((RadiusLinearLayout) rootView,
          commonClShareRoot, forumTvSingleDeleteCancel, forumTvSingleDeleteConfirm);
    }
    // With only the confirm view absent, the message ends in id/forum_tv_single_delete_confirm,
    // because the cancel lookup succeeded and id moved on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
