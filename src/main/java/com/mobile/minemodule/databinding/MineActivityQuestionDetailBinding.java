/*
 * Binds the mine_activity_question_detail layout: an ImageView and three TextViews under a
 * ConstraintLayout root. inflate creates the tree and forwards it to bind. bind resolves each
 * child by id, in field order, before constructing the object. A missing id ends binding with a
 * NullPointerException that names the resource, so no instance ever holds a null view.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout because bind casts the incoming view to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvQuestionDetailLeftIcon;

  @NonNull
  public final TextView mineTvQuestionDetailCenterTitle;

  @NonNull
  public final TextView mineTvQuestionDetailContent;

  @NonNull
  public final TextView mineTvQuestionDetailContentTitle;

  private MineActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvQuestionDetailLeftIcon,
      @NonNull TextView mineTvQuestionDetailCenterTitle,
      @NonNull TextView mineTvQuestionDetailContent,
      @NonNull TextView mineTvQuestionDetailContentTitle) {
    this.rootView = rootView;
    this.mineIvQuestionDetailLeftIcon = mineIvQuestionDetailLeftIcon;
    this.mineTvQuestionDetailCenterTitle = mineTvQuestionDetailCenterTitle;
    this.mineTvQuestionDetailContent = mineTvQuestionDetailContent;
    this.mineTvQuestionDetailContentTitle = mineTvQuestionDetailContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. The result has no parent, and its root carries no layout
    // params taken from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-wired to false here. With attach the inflater would return parent rather than
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.mine_activity_question_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id keeps the last
    // id tried, so the left icon is reported first if several views are missing.
    missingId: {
      id = R.id.mine_iv_question_detail_left_icon;
      ImageView mineIvQuestionDetailLeftIcon = rootView.findViewById(id);
      if (mineIvQuestionDetailLeftIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_question_detail_center_title;
      TextView mineTvQuestionDetailCenterTitle = rootView.findViewById(id);
      if (mineTvQuestionDetailCenterTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_question_detail_content;
      TextView mineTvQuestionDetailContent = rootView.findViewById(id);
      if (mineTvQuestionDetailContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_question_detail_content_title;
      TextView mineTvQuestionDetailContentTitle = rootView.findViewById(id);
      if (mineTvQuestionDetailContentTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that to be the layout root's class. A mismatch throws
      // ClassCastException only after all four views were found.
      return new MineActivityQuestionDetailBinding((ConstraintLayout) rootView,
          mineIvQuestionDetailLeftIcon, mineTvQuestionDetailCenterTitle,
          mineTvQuestionDetailContent, mineTvQuestionDetailContentTitle);
    }
    // Only a break reaches this point. getResourceName may itself throw
    // Resources.NotFoundException if the id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
