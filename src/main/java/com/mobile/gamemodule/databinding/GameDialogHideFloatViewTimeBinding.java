/*
 * Binds the hide-float-view-time dialog layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up each required child by id and
 * passes them all to the private constructor. The fields are final, so they keep pointing at the
 * views found at bind time. A child missing from the layout makes bind throw instead of returning
 * a binding with null fields.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

/**
 * Hide Float view duration settings
 */
public final class GameDialogHideFloatViewTimeBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout commonDialogInputRoot;

  @NonNull
  public final RadiusTextView commonDialogInputTvLeft;

  @NonNull
  public final TextView commonDialogInputTvMsgLeft;

  @NonNull
  public final RadiusTextView commonDialogInputTvRight;

  @NonNull
  public final SeekBar gameBarHideFloatViewTime;

  @NonNull
  public final TextView gameBarHideFloatViewTimeCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the binding's lifetime.
   */
  private GameDialogHideFloatViewTimeBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonDialogInputRoot,
      @NonNull RadiusTextView commonDialogInputTvLeft,
      @NonNull TextView commonDialogInputTvMsgLeft,
      @NonNull RadiusTextView commonDialogInputTvRight, @NonNull SeekBar gameBarHideFloatViewTime,
      @NonNull TextView gameBarHideFloatViewTimeCount) {
    this.rootView = rootView;
    this.commonDialogInputRoot = commonDialogInputRoot;
    this.commonDialogInputTvLeft = commonDialogInputTvLeft;
    this.commonDialogInputTvMsgLeft = commonDialogInputTvMsgLeft;
    this.commonDialogInputTvRight = commonDialogInputTvRight;
    this.gameBarHideFloatViewTime = gameBarHideFloatViewTime;
    this.gameBarHideFloatViewTimeCount = gameBarHideFloatViewTimeCount;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogHideFloatViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogHideFloatViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from that
    // parent while leaving attachment to the next step. Setting attachToParent to true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.game_dialog_hide_float_view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogHideFloatViewTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is itself the dialog root, so it is cast rather than looked up, and the same
      // object is passed twice to the constructor. A root of any other type fails here with
      // ClassCastException before any id is checked.
      RadiusConstraintLayout commonDialogInputRoot = (RadiusConstraintLayout) rootView;

      id = R.id.common_dialog_input_tv_left;
      RadiusTextView commonDialogInputTvLeft = rootView.findViewById(id);
      if (commonDialogInputTvLeft == null) {
        // Breaking out of the labeled block skips the return, so only a failed lookup reaches the
        // code after the block. At that point id still holds the view that was not found.
        break missingId;
      }

      id = R.id.common_dialog_input_tv_msg_left;
      TextView commonDialogInputTvMsgLeft = rootView.findViewById(id);
      if (commonDialogInputTvMsgLeft == null) {
        break missingId;
      }

      id = R.id.common_dialog_input_tv_right;
      RadiusTextView commonDialogInputTvRight = rootView.findViewById(id);
      if (commonDialogInputTvRight == null) {
        break missingId;
      }

      id = R.id.game_bar_hide_float_view_time;
      SeekBar gameBarHideFloatViewTime = rootView.findViewById(id);
      if (gameBarHideFloatViewTime == null) {
        break missingId;
      }

      id = R.id.game_bar_hide_float_view_time_count;
      TextView gameBarHideFloatViewTimeCount = rootView.findViewById(id);
      if (gameBarHideFloatViewTimeCount == null) {
        break missingId;
      }

      return new GameDialogHideFloatViewTimeBinding((RadiusConstraintLayout) rootView,
          commonDialogInputRoot, commonDialogInputTvLeft, commonDialogInputTvMsgLeft,
          commonDialogInputTvRight, gameBarHideFloatViewTime, gameBarHideFloatViewTimeCount);
    }
    // For example, if common_dialog_input_tv_msg_left is absent, id was set to it just before the
    // lookup, so the message reports its full resource name. Only the first missing view, in
    // lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
