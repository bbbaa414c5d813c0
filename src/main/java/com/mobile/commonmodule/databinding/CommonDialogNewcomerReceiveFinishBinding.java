/*
 * Creates a typed view holder for the common_dialog_newcomer_receive_finish layout. inflate
 * inflates the layout and hands its root to bind, which finds eleven children by id in declaration
 * order and either builds the binding or throws a NullPointerException with the first absent id's
 * resource name. The root must be a RadiusConstraintLayout, since bind casts it for getRoot. All
 * references are final and fixed once bind returns.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;

/**
 * Instances come only from inflate or bind; the private constructor trusts bind to have found
 * every view.
 */
public final class CommonDialogNewcomerReceiveFinishBinding implements ViewBinding {
  /**
   * Typed as RadiusConstraintLayout, so getRoot hands callers that type without a further cast.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout commonFlNewcomerReceiveCenter;

  @NonNull
  public final ImageView commonIvNewcomerReceiveClose;

  @NonNull
  public final ImageView commonIvNewcomerReceiveIcon;

  @NonNull
  public final ImageView commonIvNewcomerReceiveTipArrow;

  @NonNull
  public final TextView commonTvNewcomerNextReceive;

  @NonNull
  public final RadiusTextView commonTvNewcomerReceiveAction;

  @NonNull
  public final RadiusTextView commonTvNewcomerReceiveActionTip;

  /**
   * Looked up as NewExcludeFontPaddingTextView, so the layout's view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final NewExcludeFontPaddingTextView commonTvNewcomerReceiveBottomMsg;

  @NonNull
  public final TextView commonTvNewcomerReceiveName;

  @NonNull
  public final RadiusTextView commonTvNewcomerReceiveTipText;

  /**
   * Held as an ImageView, so the view under this id must be an ImageView or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView commonTvNewcomerReceiveTitle;

  /**
   * Called only from bind with non-null views; it performs no checks of its own.
   */
  private CommonDialogNewcomerReceiveFinishBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusFrameLayout commonFlNewcomerReceiveCenter,
      @NonNull ImageView commonIvNewcomerReceiveClose, @NonNull ImageView commonIvNewcomerReceiveIcon,
      @NonNull ImageView commonIvNewcomerReceiveTipArrow,
      @NonNull TextView commonTvNewcomerNextReceive,
      @NonNull RadiusTextView commonTvNewcomerReceiveAction,
      @NonNull RadiusTextView commonTvNewcomerReceiveActionTip,
      @NonNull NewExcludeFontPaddingTextView commonTvNewcomerReceiveBottomMsg,
      @NonNull TextView commonTvNewcomerReceiveName,
      @NonNull RadiusTextView commonTvNewcomerReceiveTipText,
      @NonNull ImageView commonTvNewcomerReceiveTitle) {
    this.rootView = rootView;
    this.commonFlNewcomerReceiveCenter = commonFlNewcomerReceiveCenter;
    this.commonIvNewcomerReceiveClose = commonIvNewcomerReceiveClose;
    this.commonIvNewcomerReceiveIcon = commonIvNewcomerReceiveIcon;
    this.commonIvNewcomerReceiveTipArrow = commonIvNewcomerReceiveTipArrow;
    this.commonTvNewcomerNextReceive = commonTvNewcomerNextReceive;
    this.commonTvNewcomerReceiveAction = commonTvNewcomerReceiveAction;
    this.commonTvNewcomerReceiveActionTip = commonTvNewcomerReceiveActionTip;
    this.commonTvNewcomerReceiveBottomMsg = commonTvNewcomerReceiveBottomMsg;
    this.commonTvNewcomerReceiveName = commonTvNewcomerReceiveName;
    this.commonTvNewcomerReceiveTipText = commonTvNewcomerReceiveTipText;
    this.commonTvNewcomerReceiveTitle = commonTvNewcomerReceiveTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogNewcomerReceiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflated root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogNewcomerReceiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching, when requested, is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.common_dialog_newcomer_receive_finish, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attaching, so a missing id throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CommonDialogNewcomerReceiveFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // A break lands at the throw with id set to the lookup that failed. For example, a missing tip
    // arrow leaves id at R.id.common_iv_newcomer_receive_tip_arrow, after center, close and icon
    // have succeeded.
    missingId: {
      id = R.id.common_fl_newcomer_receive_center;
      // Assignment casts the findViewById result, so a view of the wrong type throws
      // ClassCastException rather than yielding null.
      RadiusFrameLayout commonFlNewcomerReceiveCenter = rootView.findViewById(id);
      if (commonFlNewcomerReceiveCenter == null) {
        break missingId;
      }

      id = R.id.common_iv_newcomer_receive_close;
      ImageView commonIvNewcomerReceiveClose = rootView.findViewById(id);
      if (commonIvNewcomerReceiveClose == null) {
        break missingId;
      }

      id = R.id.common_iv_newcomer_receive_icon;
      ImageView commonIvNewcomerReceiveIcon = rootView.findViewById(id);
      if (commonIvNewcomerReceiveIcon == null) {
        break missingId;
      }

      id = R.id.common_iv_newcomer_receive_tip_arrow;
      ImageView commonIvNewcomerReceiveTipArrow = rootView.findViewById(id);
      if (commonIvNewcomerReceiveTipArrow == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_next_receive;
      TextView commonTvNewcomerNextReceive = rootView.findViewById(id);
      if (commonTvNewcomerNextReceive == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_receive_action;
      RadiusTextView commonTvNewcomerReceiveAction = rootView.findViewById(id);
      if (commonTvNewcomerReceiveAction == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_receive_action_tip;
      RadiusTextView commonTvNewcomerReceiveActionTip = rootView.findViewById(id);
      if (commonTvNewcomerReceiveActionTip == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_receive_bottom_msg;
      NewExcludeFontPaddingTextView commonTvNewcomerReceiveBottomMsg = rootView.findViewById(id);
      if (commonTvNewcomerReceiveBottomMsg == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_receive_name;
      TextView commonTvNewcomerReceiveName = rootView.findViewById(id);
      if (commonTvNewcomerReceiveName == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_receive_tip_text;
      RadiusTextView commonTvNewcomerReceiveTipText = rootView.findViewById(id);
      if (commonTvNewcomerReceiveTipText == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_receive_title;
      ImageView commonTvNewcomerReceiveTitle = rootView.findViewById(id);
      if (commonTvNewcomerReceiveTitle == null) {
        break missingId;
      }

      // The root is cast to RadiusConstraintLayout only once all eleven lookups succeed.
      return new CommonDialogNewcomerReceiveFinishBinding((RadiusConstraintLayout) rootView,
          commonFlNewcomerReceiveCenter, commonIvNewcomerReceiveClose, commonIvNewcomerReceiveIcon,
          commonIvNewcomerReceiveTipArrow, commonTvNewcomerNextReceive,
          commonTvNewcomerReceiveAction, commonTvNewcomerReceiveActionTip,
          commonTvNewcomerReceiveBottomMsg, commonTvNewcomerReceiveName,
          commonTvNewcomerReceiveTipText, commonTvNewcomerReceiveTitle);
    }
    // Converts the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
