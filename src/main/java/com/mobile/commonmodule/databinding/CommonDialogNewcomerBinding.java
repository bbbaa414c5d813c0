/*
 * Builds a typed holder for the views of the common_dialog_newcomer layout, so callers reach each
 * widget through a field instead of repeated lookups. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up fourteen children by id in a fixed order and constructs
 * the binding only when every one is found; otherwise it throws naming the first absent id. Every
 * field is final and set once by the private constructor, so a binding never changes after bind
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

/**
 * Can only be obtained through inflate or bind, because the constructor is private.
 */
public final class CommonDialogNewcomerBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it must be a ConstraintLayout or the cast in
   * bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvNewcomerDialogBottomTipActionArrow;

  @NonNull
  public final RadiusTextView commonIvNewcomerDialogBottomTipText;

  @NonNull
  public final ImageView commonIvNewcomerDialogClose;

  @NonNull
  public final ImageView commonIvNewcomerDialogIcon;

  /**
   * Found by id like the other children, so the layout must declare a ConstraintLayout Layer
   * helper under this id.
   */
  @NonNull
  public final Layer commonLlNewcomerDialogBottomLayer;

  @NonNull
  public final View commonLlNewcomerDialogBottomLine;

  @NonNull
  public final TextView commonLlNewcomerDialogBottomText;

  @NonNull
  public final RadiusTextView commonLlNewcomerDialogBottomTipAction;

  @NonNull
  public final RadiusTextView commonLlNewcomerDialogBottomTipBg;

  @NonNull
  public final ImageView commonLlNewcomerDialogBottomTipIcon;

  /**
   * Looked up by id rather than taken from rootView, so it is a separate reference from getRoot
   * unless the root itself carries this id.
   */
  @NonNull
  public final View commonLlNewcomerDialogRoot;

  @NonNull
  public final RecyclerView commonRcvNewcomerDialogContent;

  @NonNull
  public final RadiusTextView commonTvNewcomerDialogAction;

  @NonNull
  public final Space commonTvNewcomerDialogBottomSpace;

  /**
   * Stores references without any null check; it relies on bind having already rejected every
   * missing view.
   */
  private CommonDialogNewcomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvNewcomerDialogBottomTipActionArrow,
      @NonNull RadiusTextView commonIvNewcomerDialogBottomTipText,
      @NonNull ImageView commonIvNewcomerDialogClose, @NonNull ImageView commonIvNewcomerDialogIcon,
      @NonNull Layer commonLlNewcomerDialogBottomLayer,
      @NonNull View commonLlNewcomerDialogBottomLine,
      @NonNull TextView commonLlNewcomerDialogBottomText,
      @NonNull RadiusTextView commonLlNewcomerDialogBottomTipAction,
      @NonNull RadiusTextView commonLlNewcomerDialogBottomTipBg,
      @NonNull ImageView commonLlNewcomerDialogBottomTipIcon,
      @NonNull View commonLlNewcomerDialogRoot,
      @NonNull RecyclerView commonRcvNewcomerDialogContent,
      @NonNull RadiusTextView commonTvNewcomerDialogAction,
      @NonNull Space commonTvNewcomerDialogBottomSpace) {
    this.rootView = rootView;
    this.commonIvNewcomerDialogBottomTipActionArrow = commonIvNewcomerDialogBottomTipActionArrow;
    this.commonIvNewcomerDialogBottomTipText = commonIvNewcomerDialogBottomTipText;
    this.commonIvNewcomerDialogClose = commonIvNewcomerDialogClose;
    this.commonIvNewcomerDialogIcon = commonIvNewcomerDialogIcon;
    this.commonLlNewcomerDialogBottomLayer = commonLlNewcomerDialogBottomLayer;
    this.commonLlNewcomerDialogBottomLine = commonLlNewcomerDialogBottomLine;
    this.commonLlNewcomerDialogBottomText = commonLlNewcomerDialogBottomText;
    this.commonLlNewcomerDialogBottomTipAction = commonLlNewcomerDialogBottomTipAction;
    this.commonLlNewcomerDialogBottomTipBg = commonLlNewcomerDialogBottomTipBg;
    this.commonLlNewcomerDialogBottomTipIcon = commonLlNewcomerDialogBottomTipIcon;
    this.commonLlNewcomerDialogRoot = commonLlNewcomerDialogRoot;
    this.commonRcvNewcomerDialogContent = commonRcvNewcomerDialogContent;
    this.commonTvNewcomerDialogAction = commonTvNewcomerDialogAction;
    this.commonTvNewcomerDialogBottomSpace = commonTvNewcomerDialogBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate this is the freshly inflated layout root, never the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static CommonDialogNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root view no parent to resolve its layout parameters against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so inflate returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.common_dialog_newcomer, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static CommonDialogNewcomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Every break jumps past the return to the throw below, with id still holding the id just
    // tried. For example, if the close view is absent, the arrow and tip text have already been
    // found and id equals R.id.common_iv_newcomer_dialog_close when the exception is built.
    missingId: {
      id = R.id.common_iv_newcomer_dialog_bottom_tip_action_arrow;
      // The generic findViewById result is cast on assignment, so a view with this id but of
      // another type throws ClassCastException instead of taking the null branch.
      ImageView commonIvNewcomerDialogBottomTipActionArrow = rootView.findViewById(id);
      if (commonIvNewcomerDialogBottomTipActionArrow == null) {
        break missingId;
      }

      id = R.id.common_iv_newcomer_dialog_bottom_tip_text;
      RadiusTextView commonIvNewcomerDialogBottomTipText = rootView.findViewById(id);
      if (commonIvNewcomerDialogBottomTipText == null) {
        break missingId;
      }

      id = R.id.common_iv_newcomer_dialog_close;
      ImageView commonIvNewcomerDialogClose = rootView.findViewById(id);
      if (commonIvNewcomerDialogClose == null) {
        break missingId;
      }

      id = R.id.common_iv_newcomer_dialog_icon;
      ImageView commonIvNewcomerDialogIcon = rootView.findViewById(id);
      if (commonIvNewcomerDialogIcon == null) {
        break missingId;
      }

      id = R.id.common_ll_newcomer_dialog_bottom_layer;
      Layer commonLlNewcomerDialogBottomLayer = rootView.findViewById(id);
      if (commonLlNewcomerDialogBottomLayer == null) {
        break missingId;
      }

      id = R.id.common_ll_newcomer_dialog_bottom_line;
      View commonLlNewcomerDialogBottomLine = rootView.findViewById(id);
      if (commonLlNewcomerDialogBottomLine == null) {
        break missingId;
      }

      id = R.id.common_ll_newcomer_dialog_bottom_text;
      TextView commonLlNewcomerDialogBottomText = rootView.findViewById(id);
      if (commonLlNewcomerDialogBottomText == null) {
        break missingId;
      }

      id = R.id.common_ll_newcomer_dialog_bottom_tip_action;
      RadiusTextView commonLlNewcomerDialogBottomTipAction = rootView.findViewById(id);
      if (commonLlNewcomerDialogBottomTipAction == null) {
        break missingId;
      }

      id = R.id.common_ll_newcomer_dialog_bottom_tip_bg;
      RadiusTextView commonLlNewcomerDialogBottomTipBg = rootView.findViewById(id);
      if (commonLlNewcomerDialogBottomTipBg == null) {
        break missingId;
      }

      id = R.id.common_ll_newcomer_dialog_bottom_tip_icon;
      ImageView commonLlNewcomerDialogBottomTipIcon = rootView.findViewById(id);
      if (commonLlNewcomerDialogBottomTipIcon == null) {
        break missingId;
      }

      id = R.id.common_ll_newcomer_dialog_root;
      View commonLlNewcomerDialogRoot = rootView.findViewById(id);
      if (commonLlNewcomerDialogRoot == null) {
        break missingId;
      }

      id = R.id.common_rcv_newcomer_dialog_content;
      RecyclerView commonRcvNewcomerDialogContent = rootView.findViewById(id);
      if (commonRcvNewcomerDialogContent == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_dialog_action;
      RadiusTextView commonTvNewcomerDialogAction = rootView.findViewById(id);
      if (commonTvNewcomerDialogAction == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_dialog_bottom_space;
      Space commonTvNewcomerDialogBottomSpace = rootView.findViewById(id);
      if (commonTvNewcomerDialogBottomSpace == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root of the wrong type
      // fails here with ClassCastException.
      return new CommonDialogNewcomerBinding((ConstraintLayout) rootView,
          commonIvNewcomerDialogBottomTipActionArrow, commonIvNewcomerDialogBottomTipText,
          commonIvNewcomerDialogClose, commonIvNewcomerDialogIcon,
          commonLlNewcomerDialogBottomLayer, commonLlNewcomerDialogBottomLine,
          commonLlNewcomerDialogBottomText, commonLlNewcomerDialogBottomTipAction,
          commonLlNewcomerDialogBottomTipBg, commonLlNewcomerDialogBottomTipIcon,
          commonLlNewcomerDialogRoot, commonRcvNewcomerDialogContent, commonTvNewcomerDialogAction,
          commonTvNewcomerDialogBottomSpace);
    }
    // getResourceName yields the full package:type/entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
