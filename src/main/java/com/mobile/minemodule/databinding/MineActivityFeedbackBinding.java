/*
 * Binds the views of layout mine_activity_feedback to typed fields. `inflate` builds the view tree
 * from that layout and hands its root to `bind`. `bind` looks up twenty-four child views by ID and
 * passes them, with the root, to the private constructor, which stores them in final fields.
 * Callers then reach each child through a public field instead of searching the tree themselves,
 * and use `getRoot` to obtain the top view for display or attachment. A binding is fixed to the
 * tree it was built from, because no field is ever reassigned.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

/**
 * Implements ViewBinding so that generic code holding only the interface can still obtain the root
 * view through `getRoot`.
 */
public final class MineActivityFeedbackBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed only through `getRoot`; it is a
   * LinearLayout because `bind` casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is non-null once an instance exists, since `bind`
   * refuses to construct one while any lookup returned null.
   */
  @NonNull
  public final EditText mineEtFeedbackContent;

  @NonNull
  public final EditText mineEvFeedbackContact;

  @NonNull
  public final ImageView mineIvFeedbackQqCopy;

  @NonNull
  public final ImageView mineIvFeedbackRechargeQqCopy;

  @NonNull
  public final ImageView mineIvFeedbackSuccessIcon;

  @NonNull
  public final LinearLayout mineLlFeedbackSuccess;

  @NonNull
  public final NestedScrollView mineNsvRoot;

  /**
   * The RecyclerView is bound but not configured here; a caller must still give it a layout
   * manager and adapter before it shows anything.
   */
  @NonNull
  public final RecyclerView mineRcvFeedbackImgs;

  @NonNull
  public final TextView mineTvFeedbackContactTitle;

  @NonNull
  public final RadiusTextView mineTvFeedbackContentBg;

  @NonNull
  public final TextView mineTvFeedbackContentTitle;

  @NonNull
  public final TextView mineTvFeedbackImgTitle;

  @NonNull
  public final TextView mineTvFeedbackImgsLimit;

  @NonNull
  public final TextView mineTvFeedbackLimit;

  @NonNull
  public final TextView mineTvFeedbackQq;

  @NonNull
  public final RadiusTextView mineTvFeedbackQuestionCommon;

  @NonNull
  public final RadiusTextView mineTvFeedbackQuestionType;

  @NonNull
  public final TextView mineTvFeedbackQuestionTypeTitle;

  @NonNull
  public final TextView mineTvFeedbackRechargeQq;

  @NonNull
  public final TextView mineTvFeedbackSubmit;

  @NonNull
  public final TextView mineTvFeedbackSuccessSubtitle;

  @NonNull
  public final TextView mineTvFeedbackSuccessTitle;

  @NonNull
  public final TitleView mineTvFeedbackTitle;

  @NonNull
  public final RadiusConstraintLayout mineTvFeedbackTopBg;

  /**
   * Private, so instances come only from `bind`, which supplies views already checked for
   * presence; the parameter order must match the argument order in `bind`'s constructor call.
   */
  private MineActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mineEtFeedbackContent, @NonNull EditText mineEvFeedbackContact,
      @NonNull ImageView mineIvFeedbackQqCopy, @NonNull ImageView mineIvFeedbackRechargeQqCopy,
      @NonNull ImageView mineIvFeedbackSuccessIcon, @NonNull LinearLayout mineLlFeedbackSuccess,
      @NonNull NestedScrollView mineNsvRoot, @NonNull RecyclerView mineRcvFeedbackImgs,
      @NonNull TextView mineTvFeedbackContactTitle,
      @NonNull RadiusTextView mineTvFeedbackContentBg,
      @NonNull TextView mineTvFeedbackContentTitle, @NonNull TextView mineTvFeedbackImgTitle,
      @NonNull TextView mineTvFeedbackImgsLimit, @NonNull TextView mineTvFeedbackLimit,
      @NonNull TextView mineTvFeedbackQq,
      @NonNull RadiusTextView mineTvFeedbackQuestionCommon,
      @NonNull RadiusTextView mineTvFeedbackQuestionType,
      @NonNull TextView mineTvFeedbackQuestionTypeTitle, @NonNull TextView mineTvFeedbackRechargeQq,
      @NonNull TextView mineTvFeedbackSubmit, @NonNull TextView mineTvFeedbackSuccessSubtitle,
      @NonNull TextView mineTvFeedbackSuccessTitle, @NonNull TitleView mineTvFeedbackTitle,
      @NonNull RadiusConstraintLayout mineTvFeedbackTopBg) {
    // Assignment is plain field storage with no copying, so the fields refer to the live views in
    // the tree.
    this.rootView = rootView;
    this.mineEtFeedbackContent = mineEtFeedbackContent;
    this.mineEvFeedbackContact = mineEvFeedbackContact;
    this.mineIvFeedbackQqCopy = mineIvFeedbackQqCopy;
    this.mineIvFeedbackRechargeQqCopy = mineIvFeedbackRechargeQqCopy;
    this.mineIvFeedbackSuccessIcon = mineIvFeedbackSuccessIcon;
    this.mineLlFeedbackSuccess = mineLlFeedbackSuccess;
    this.mineNsvRoot = mineNsvRoot;
    this.mineRcvFeedbackImgs = mineRcvFeedbackImgs;
    this.mineTvFeedbackContactTitle = mineTvFeedbackContactTitle;
    this.mineTvFeedbackContentBg = mineTvFeedbackContentBg;
    this.mineTvFeedbackContentTitle = mineTvFeedbackContentTitle;
    this.mineTvFeedbackImgTitle = mineTvFeedbackImgTitle;
    this.mineTvFeedbackImgsLimit = mineTvFeedbackImgsLimit;
    this.mineTvFeedbackLimit = mineTvFeedbackLimit;
    this.mineTvFeedbackQq = mineTvFeedbackQq;
    this.mineTvFeedbackQuestionCommon = mineTvFeedbackQuestionCommon;
    this.mineTvFeedbackQuestionType = mineTvFeedbackQuestionType;
    this.mineTvFeedbackQuestionTypeTitle = mineTvFeedbackQuestionTypeTitle;
    this.mineTvFeedbackRechargeQq = mineTvFeedbackRechargeQq;
    this.mineTvFeedbackSubmit = mineTvFeedbackSubmit;
    this.mineTvFeedbackSuccessSubtitle = mineTvFeedbackSuccessSubtitle;
    this.mineTvFeedbackSuccessTitle = mineTvFeedbackSuccessTitle;
    this.mineTvFeedbackTitle = mineTvFeedbackTitle;
    this.mineTvFeedbackTopBg = mineTvFeedbackTopBg;
  }

  /**
   * Returns the same root view passed to `bind`, typed as LinearLayout rather than View for
   * callers that need layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot generate layout params for the root, so the root
   * element's layout_ attributes are ignored until the view is added to some container.
   */
  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is deferred to the explicit step below; this keeps `root` as the inflated view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.mine_activity_feedback, parent, false);
    // Precondition: `parent` must be non-null whenever `attachToParent` is true, or this call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the newly inflated root goes through the same lookup path as
    // a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, since `findViewById` searches the view
   * and all its descendants. The view must also be a LinearLayout, but that cast is only reached
   * after every lookup succeeds.
   */
  @NonNull
  public static MineActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A labeled block serves as the failure path: each `break` skips the constructor call and
    // falls through to the exception code, with `id` still holding the ID just searched for. For
    // example, if mine_nsv_root is absent, the first six lookups succeed, `id` is left at
    // R.id.mine_nsv_root, and the message names that resource.
    missingId: {
      // `id` is set before each lookup so that the code after the block can name whichever one
      // failed; reordering these two lines would report the wrong ID.
      id = R.id.mine_et_feedback_content;
      // The generic `findViewById` result is cast to the declared type on assignment. A view that
      // exists under this ID but is of another class therefore throws ClassCastException here
      // instead of being reported as missing.
      EditText mineEtFeedbackContent = rootView.findViewById(id);
      if (mineEtFeedbackContent == null) {
        break missingId;
      }

      id = R.id.mine_ev_feedback_contact;
      EditText mineEvFeedbackContact = rootView.findViewById(id);
      if (mineEvFeedbackContact == null) {
        break missingId;
      }

      id = R.id.mine_iv_feedback_qq_copy;
      ImageView mineIvFeedbackQqCopy = rootView.findViewById(id);
      if (mineIvFeedbackQqCopy == null) {
        break missingId;
      }

      id = R.id.mine_iv_feedback_recharge_qq_copy;
      ImageView mineIvFeedbackRechargeQqCopy = rootView.findViewById(id);
      if (mineIvFeedbackRechargeQqCopy == null) {
        break missingId;
      }

      id = R.id.mine_iv_feedback_success_icon;
      ImageView mineIvFeedbackSuccessIcon = rootView.findViewById(id);
      if (mineIvFeedbackSuccessIcon == null) {
        break missingId;
      }

      id = R.id.mine_ll_feedback_success;
      LinearLayout mineLlFeedbackSuccess = rootView.findViewById(id);
      if (mineLlFeedbackSuccess == null) {
        break missingId;
      }

      id = R.id.mine_nsv_root;
      NestedScrollView mineNsvRoot = rootView.findViewById(id);
      if (mineNsvRoot == null) {
        break missingId;
      }

      id = R.id.mine_rcv_feedback_imgs;
      RecyclerView mineRcvFeedbackImgs = rootView.findViewById(id);
      if (mineRcvFeedbackImgs == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_contact_title;
      TextView mineTvFeedbackContactTitle = rootView.findViewById(id);
      if (mineTvFeedbackContactTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_content_bg;
      RadiusTextView mineTvFeedbackContentBg = rootView.findViewById(id);
      if (mineTvFeedbackContentBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_content_title;
      TextView mineTvFeedbackContentTitle = rootView.findViewById(id);
      if (mineTvFeedbackContentTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_img_title;
      TextView mineTvFeedbackImgTitle = rootView.findViewById(id);
      if (mineTvFeedbackImgTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_imgs_limit;
      TextView mineTvFeedbackImgsLimit = rootView.findViewById(id);
      if (mineTvFeedbackImgsLimit == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_limit;
      TextView mineTvFeedbackLimit = rootView.findViewById(id);
      if (mineTvFeedbackLimit == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_qq;
      TextView mineTvFeedbackQq = rootView.findViewById(id);
      if (mineTvFeedbackQq == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_question_common;
      RadiusTextView mineTvFeedbackQuestionCommon = rootView.findViewById(id);
      if (mineTvFeedbackQuestionCommon == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_question_type;
      RadiusTextView mineTvFeedbackQuestionType = rootView.findViewById(id);
      if (mineTvFeedbackQuestionType == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_question_type_title;
      TextView mineTvFeedbackQuestionTypeTitle = rootView.findViewById(id);
      if (mineTvFeedbackQuestionTypeTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_recharge_qq;
      TextView mineTvFeedbackRechargeQq = rootView.findViewById(id);
      if (mineTvFeedbackRechargeQq == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_submit;
      TextView mineTvFeedbackSubmit = rootView.findViewById(id);
      if (mineTvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_success_subtitle;
      TextView mineTvFeedbackSuccessSubtitle = rootView.findViewById(id);
      if (mineTvFeedbackSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_success_title;
      TextView mineTvFeedbackSuccessTitle = rootView.findViewById(id);
      if (mineTvFeedbackSuccessTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_title;
      TitleView mineTvFeedbackTitle = rootView.findViewById(id);
      if (mineTvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_feedback_top_bg;
      RadiusConstraintLayout mineTvFeedbackTopBg = rootView.findViewById(id);
      if (mineTvFeedbackTopBg == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups were non-null; a root that is not a LinearLayout
      // fails at this cast with ClassCastException.
      return new MineActivityFeedbackBinding((LinearLayout) rootView, mineEtFeedbackContent,
          mineEvFeedbackContact, mineIvFeedbackQqCopy, mineIvFeedbackRechargeQqCopy,
          mineIvFeedbackSuccessIcon, mineLlFeedbackSuccess, mineNsvRoot, mineRcvFeedbackImgs,
          mineTvFeedbackContactTitle, mineTvFeedbackContentBg, mineTvFeedbackContentTitle,
          mineTvFeedbackImgTitle, mineTvFeedbackImgsLimit, mineTvFeedbackLimit, mineTvFeedbackQq,
          mineTvFeedbackQuestionCommon, mineTvFeedbackQuestionType, mineTvFeedbackQuestionTypeTitle,
          mineTvFeedbackRechargeQq, mineTvFeedbackSubmit, mineTvFeedbackSuccessSubtitle,
          mineTvFeedbackSuccessTitle, mineTvFeedbackTitle, mineTvFeedbackTopBg);
    }
    // `getResourceName` turns the numeric ID into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so callers
    // that catch that type also catch a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
