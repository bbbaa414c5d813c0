/*
 * Binds the views of view_comment_mine into typed public fields. inflate requires a parent,
 * inflates the layout straight into it and then binds the parent itself, so the binding's root is
 * the caller's container rather than a view created from the layout. bind looks up eight required
 * children in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that names its resource. Only when all eight are present does it build the binding through the
 * private constructor.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commentmodule.R;
import com.mobile.commentmodule.widget.GameCommentView;

public final class ViewCommentMineBinding implements ViewBinding {
  /**
   * When created by inflate this is the parent passed in; when created by bind directly it is
   * whatever view was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clCommentMineEdit;

  @NonNull
  public final RadiusImageView imgCommentMine;

  @NonNull
  public final ImageView imgCommentMineDelete;

  @NonNull
  public final RadiusTextView tvBg;

  @NonNull
  public final TextView tvCommentMineState;

  @NonNull
  public final TextView tvCommentMineTips;

  @NonNull
  public final GameCommentView viewCommentMine;

  @NonNull
  public final View viewLine;

  private ViewCommentMineBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clCommentMineEdit, @NonNull RadiusImageView imgCommentMine,
      @NonNull ImageView imgCommentMineDelete, @NonNull RadiusTextView tvBg,
      @NonNull TextView tvCommentMineState, @NonNull TextView tvCommentMineTips,
      @NonNull GameCommentView viewCommentMine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCommentMineEdit = clCommentMineEdit;
    this.imgCommentMine = imgCommentMine;
    this.imgCommentMineDelete = imgCommentMineDelete;
    this.tvBg = tvBg;
    this.tvCommentMineState = tvCommentMineState;
    this.tvCommentMineTips = tvCommentMineTips;
    this.viewCommentMine = viewCommentMine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at runtime, so this explicit check makes a
    // null parent fail with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form with a non-null parent attaches the inflated views to it and returns
    // the parent, so the result is ignored.
    inflater.inflate(R.layout.view_comment_mine, parent);
    // findViewById searches the whole parent tree, so if the parent already holds a view with one
    // of these ids, the first match found is the one bound.
    return bind(parent);
  }

  @NonNull
  public static ViewCommentMineBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Check order decides the reported id: if both tv_bg (fourth) and view_line (eighth) are
    // missing, the message names tv_bg.
    missingId: {
      id = R.id.cl_comment_mine_edit;
      ConstraintLayout clCommentMineEdit = rootView.findViewById(id);
      if (clCommentMineEdit == null) {
        break missingId;
      }

      id = R.id.img_comment_mine;
      RadiusImageView imgCommentMine = rootView.findViewById(id);
      if (imgCommentMine == null) {
        break missingId;
      }

      id = R.id.img_comment_mine_delete;
      ImageView imgCommentMineDelete = rootView.findViewById(id);
      if (imgCommentMineDelete == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      RadiusTextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_comment_mine_state;
      TextView tvCommentMineState = rootView.findViewById(id);
      if (tvCommentMineState == null) {
        break missingId;
      }

      id = R.id.tv_comment_mine_tips;
      TextView tvCommentMineTips = rootView.findViewById(id);
      if (tvCommentMineTips == null) {
        break missingId;
      }

      id = R.id.view_comment_mine;
      GameCommentView viewCommentMine = rootView.findViewById(id);
      if (viewCommentMine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewCommentMineBinding(rootView, clCommentMineEdit, imgCommentMine,
          imgCommentMineDelete, tvBg, tvCommentMineState, tvCommentMineTips, viewCommentMine,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
