/*
 * Wraps the views of the common_dialog_show_title layout so callers reach each child as a typed
 * field instead of looking it up by id. The inflate methods create the view tree and hand its root
 * to bind. bind finds all sixteen children and throws as soon as one is absent, naming that id.
 * Only when every lookup succeeds does bind build the object through the private constructor, so a
 * returned instance always holds the full set of views.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogShowTitleBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvDialogShowTitleClose;

  @NonNull
  public final ImageView commonIvDialogShowTitleEarLeft;

  @NonNull
  public final ImageView commonIvDialogShowTitleEarRight;

  @NonNull
  public final ImageView commonIvDialogShowTitlePic;

  @NonNull
  public final ImageView commonIvDialogShowTitleShadow;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references so they can be rotated,
   * scaled or translated together. It is found by id like any other child.
   */
  @NonNull
  public final Layer commonLDialogShowTitleCondition;

  @NonNull
  public final Layer commonLDialogShowTitleEar;

  @NonNull
  public final Space commonSDialogShowTitleSpace;

  @NonNull
  public final RadiusTextView commonTvDialogShowTitleAction;

  @NonNull
  public final RadiusTextView commonTvDialogShowTitleBg;

  @NonNull
  public final TextView commonTvDialogShowTitleCondition;

  @NonNull
  public final RadiusTextView commonTvDialogShowTitleConditionLeft;

  @NonNull
  public final RadiusTextView commonTvDialogShowTitleConditionRight;

  @NonNull
  public final TextView commonTvDialogShowTitleConditionTitle;

  @NonNull
  public final TextView commonTvDialogShowTitleDesc;

  @NonNull
  public final TextView commonTvDialogShowTitleDescSub;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The constructor itself just stores the references.
   */
  private CommonDialogShowTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvDialogShowTitleClose,
      @NonNull ImageView commonIvDialogShowTitleEarLeft,
      @NonNull ImageView commonIvDialogShowTitleEarRight,
      @NonNull ImageView commonIvDialogShowTitlePic,
      @NonNull ImageView commonIvDialogShowTitleShadow,
      @NonNull Layer commonLDialogShowTitleCondition, @NonNull Layer commonLDialogShowTitleEar,
      @NonNull Space commonSDialogShowTitleSpace,
      @NonNull RadiusTextView commonTvDialogShowTitleAction,
      @NonNull RadiusTextView commonTvDialogShowTitleBg,
      @NonNull TextView commonTvDialogShowTitleCondition,
      @NonNull RadiusTextView commonTvDialogShowTitleConditionLeft,
      @NonNull RadiusTextView commonTvDialogShowTitleConditionRight,
      @NonNull TextView commonTvDialogShowTitleConditionTitle,
      @NonNull TextView commonTvDialogShowTitleDesc,
      @NonNull TextView commonTvDialogShowTitleDescSub) {
    this.rootView = rootView;
    this.commonIvDialogShowTitleClose = commonIvDialogShowTitleClose;
    this.commonIvDialogShowTitleEarLeft = commonIvDialogShowTitleEarLeft;
    this.commonIvDialogShowTitleEarRight = commonIvDialogShowTitleEarRight;
    this.commonIvDialogShowTitlePic = commonIvDialogShowTitlePic;
    this.commonIvDialogShowTitleShadow = commonIvDialogShowTitleShadow;
    this.commonLDialogShowTitleCondition = commonLDialogShowTitleCondition;
    this.commonLDialogShowTitleEar = commonLDialogShowTitleEar;
    this.commonSDialogShowTitleSpace = commonSDialogShowTitleSpace;
    this.commonTvDialogShowTitleAction = commonTvDialogShowTitleAction;
    this.commonTvDialogShowTitleBg = commonTvDialogShowTitleBg;
    this.commonTvDialogShowTitleCondition = commonTvDialogShowTitleCondition;
    this.commonTvDialogShowTitleConditionLeft = commonTvDialogShowTitleConditionLeft;
    this.commonTvDialogShowTitleConditionRight = commonTvDialogShowTitleConditionRight;
    this.commonTvDialogShowTitleConditionTitle = commonTvDialogShowTitleConditionTitle;
    this.commonTvDialogShowTitleDesc = commonTvDialogShowTitleDesc;
    this.commonTvDialogShowTitleDescSub = commonTvDialogShowTitleDescSub;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout because bind casts
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root's layout_*
   * attributes from the XML are dropped until it is added somewhere.
   */
  @NonNull
  public static CommonDialogShowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static CommonDialogShowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is used only to build matching layout params,
    // and addView below does the attaching, so inflate returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.common_dialog_show_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required id throws even though the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the sixteen ids, at any depth. The root must be a
   * ConstraintLayout, or the final cast throws ClassCastException, but only after all lookups
   * succeed.
   */
  @NonNull
  public static CommonDialogShowTitleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the error names the view that was not found.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the throw below, and
    // the block otherwise ends in a return.
    missingId: {
      id = R.id.common_iv_dialog_show_title_close;
      // A null result means the id is not in this subtree. A view of another class under this id
      // fails with ClassCastException at the assignment instead.
      ImageView commonIvDialogShowTitleClose = rootView.findViewById(id);
      if (commonIvDialogShowTitleClose == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing id is reported. For example, if the
      // close icon exists but ear_left does not, id holds common_iv_dialog_show_title_ear_left at
      // the break and that name goes into the message.
      id = R.id.common_iv_dialog_show_title_ear_left;
      ImageView commonIvDialogShowTitleEarLeft = rootView.findViewById(id);
      if (commonIvDialogShowTitleEarLeft == null) {
        break missingId;
      }

      id = R.id.common_iv_dialog_show_title_ear_right;
      ImageView commonIvDialogShowTitleEarRight = rootView.findViewById(id);
      if (commonIvDialogShowTitleEarRight == null) {
        break missingId;
      }

      id = R.id.common_iv_dialog_show_title_pic;
      ImageView commonIvDialogShowTitlePic = rootView.findViewById(id);
      if (commonIvDialogShowTitlePic == null) {
        break missingId;
      }

      id = R.id.common_iv_dialog_show_title_shadow;
      ImageView commonIvDialogShowTitleShadow = rootView.findViewById(id);
      if (commonIvDialogShowTitleShadow == null) {
        break missingId;
      }

      id = R.id.common_l_dialog_show_title_condition;
      Layer commonLDialogShowTitleCondition = rootView.findViewById(id);
      if (commonLDialogShowTitleCondition == null) {
        break missingId;
      }

      id = R.id.common_l_dialog_show_title_ear;
      Layer commonLDialogShowTitleEar = rootView.findViewById(id);
      if (commonLDialogShowTitleEar == null) {
        break missingId;
      }

      id = R.id.common_s_dialog_show_title_space;
      Space commonSDialogShowTitleSpace = rootView.findViewById(id);
      if (commonSDialogShowTitleSpace == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_show_title_action;
      RadiusTextView commonTvDialogShowTitleAction = rootView.findViewById(id);
      if (commonTvDialogShowTitleAction == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_show_title_bg;
      RadiusTextView commonTvDialogShowTitleBg = rootView.findViewById(id);
      if (commonTvDialogShowTitleBg == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_show_title_condition;
      TextView commonTvDialogShowTitleCondition = rootView.findViewById(id);
      if (commonTvDialogShowTitleCondition == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_show_title_condition_left;
      RadiusTextView commonTvDialogShowTitleConditionLeft = rootView.findViewById(id);
      if (commonTvDialogShowTitleConditionLeft == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_show_title_condition_right;
      RadiusTextView commonTvDialogShowTitleConditionRight = rootView.findViewById(id);
      if (commonTvDialogShowTitleConditionRight == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_show_title_condition_title;
      TextView commonTvDialogShowTitleConditionTitle = rootView.findViewById(id);
      if (commonTvDialogShowTitleConditionTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_show_title_desc;
      TextView commonTvDialogShowTitleDesc = rootView.findViewById(id);
      if (commonTvDialogShowTitleDesc == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_show_title_desc_sub;
      TextView commonTvDialogShowTitleDescSub = rootView.findViewById(id);
      if (commonTvDialogShowTitleDescSub == null) {
        break missingId;
      }

      return new CommonDialogShowTitleBinding((ConstraintLayout) rootView,
          commonIvDialogShowTitleClose, commonIvDialogShowTitleEarLeft,
          commonIvDialogShowTitleEarRight, commonIvDialogShowTitlePic, commonIvDialogShowTitleShadow,
          commonLDialogShowTitleCondition, commonLDialogShowTitleEar, commonSDialogShowTitleSpace,
          commonTvDialogShowTitleAction, commonTvDialogShowTitleBg, commonTvDialogShowTitleCondition,
          commonTvDialogShowTitleConditionLeft, commonTvDialogShowTitleConditionRight,
          commonTvDialogShowTitleConditionTitle, commonTvDialogShowTitleDesc, commonTvDialogShowTitleDescSub);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
