/*
 * Wraps the error dialog layout, giving callers its message and tip texts, the confirm and
 * feedback buttons, the feedback tip and a divider as typed final fields. Both inflate overloads
 * inflate game_dialog_error and delegate to bind. bind resolves every view once and throws before
 * construction if one is absent, so a built binding holds no null view. The root must be a
 * RadiusConstraintLayout, because bind casts it.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; a root of another class makes bind throw ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView commonAlertDialogTvMessage;

  @NonNull
  public final TextView commonAlertDialogTvTip;

  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final RadiusTextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackTip;

  /**
   * Held as a plain View; bind accepts any view class with this id.
   */
  @NonNull
  public final View viewDivider;

  private GameDialogErrorBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView commonAlertDialogTvMessage, @NonNull TextView commonAlertDialogTvTip,
      @NonNull RadiusTextView tvConfirm, @NonNull RadiusTextView tvFeedback,
      @NonNull TextView tvFeedbackTip, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.commonAlertDialogTvMessage = commonAlertDialogTvMessage;
    this.commonAlertDialogTvTip = commonAlertDialogTvTip;
    this.tvConfirm = tvConfirm;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackTip = tvFeedbackTip;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the parent only shapes layout params, and
    // addView below requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.game_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a lookup returns null and the block is left, id
    // is the first absent view in order: message, tip, confirm, feedback, feedback tip, divider.
    missingId: {
      id = R.id.common_alert_dialog_tv_message;
      TextView commonAlertDialogTvMessage = rootView.findViewById(id);
      if (commonAlertDialogTvMessage == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_tv_tip;
      TextView commonAlertDialogTvTip = rootView.findViewById(id);
      if (commonAlertDialogTvTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RadiusTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      RadiusTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tip;
      TextView tvFeedbackTip = rootView.findViewById(id);
      if (tvFeedbackTip == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // All six lookups succeeded here; the cast is the last step that can still fail.
      return new GameDialogErrorBinding((RadiusConstraintLayout) rootView,
          commonAlertDialogTvMessage, commonAlertDialogTvTip, tvConfirm, tvFeedback, tvFeedbackTip,
          viewDivider);
    }
    // Example: a layout without a divider breaks at the last check, so id is R.id.view_divider,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
