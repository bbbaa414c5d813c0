/*
 * Wraps the exit-queue dialog layout: an outer LinearLayout root that holds an alert panel with a
 * message and left and right buttons, plus an ad container and ad image. Both inflate overloads
 * inflate game_dialog_exit_queue and call bind. bind finds the six child views, checks each one,
 * and only then builds the binding, so its fields are never null. Callers must keep the root a
 * LinearLayout, since bind casts it.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogExitQueueBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; it is looked up by no id, unlike the panel below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner alert panel found by id inside the root; getRoot does not return it, so styling the
   * panel and the whole dialog go through different views.
   */
  @NonNull
  public final RadiusConstraintLayout commonAlertDialogRoot;

  @NonNull
  public final RadiusTextView commonAlertDialogTvLeft;

  @NonNull
  public final TextView commonAlertDialogTvMessage;

  @NonNull
  public final RadiusTextView commonAlertDialogTvRight;

  /**
   * Ad container; showing, hiding or filling it is left to the caller.
   */
  @NonNull
  public final RadiusFrameLayout gameExitQueueAd;

  @NonNull
  public final RadiusImageView gameIvExitQueueAd;

  private GameDialogExitQueueBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusConstraintLayout commonAlertDialogRoot,
      @NonNull RadiusTextView commonAlertDialogTvLeft, @NonNull TextView commonAlertDialogTvMessage,
      @NonNull RadiusTextView commonAlertDialogTvRight,
      @NonNull RadiusFrameLayout gameExitQueueAd,
      @NonNull RadiusImageView gameIvExitQueueAd) {
    this.rootView = rootView;
    this.commonAlertDialogRoot = commonAlertDialogRoot;
    this.commonAlertDialogTvLeft = commonAlertDialogTvLeft;
    this.commonAlertDialogTvMessage = commonAlertDialogTvMessage;
    this.commonAlertDialogTvRight = commonAlertDialogTvRight;
    this.gameExitQueueAd = gameExitQueueAd;
    this.gameIvExitQueueAd = gameIvExitQueueAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogExitQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogExitQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.game_dialog_exit_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogExitQueueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to that view's id, so on failure it names the first absent view
    // in order: panel, left, message, right, ad container, ad image.
    missingId: {
      id = R.id.common_alert_dialog_root;
      RadiusConstraintLayout commonAlertDialogRoot = rootView.findViewById(id);
      if (commonAlertDialogRoot == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_tv_left;
      RadiusTextView commonAlertDialogTvLeft = rootView.findViewById(id);
      if (commonAlertDialogTvLeft == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_tv_message;
      TextView commonAlertDialogTvMessage = rootView.findViewById(id);
      if (commonAlertDialogTvMessage == null) {
        break missingId;
      }

      id = R.id.common_alert_dialog_tv_right;
      RadiusTextView commonAlertDialogTvRight = rootView.findViewById(id);
      if (commonAlertDialogTvRight == null) {
        break missingId;
      }

      id = R.id.game_exit_queue_ad;
      RadiusFrameLayout gameExitQueueAd = rootView.findViewById(id);
      if (gameExitQueueAd == null) {
        break missingId;
      }

      id = R.id.game_iv_exit_queue_ad;
      RadiusImageView gameIvExitQueueAd = rootView.findViewById(id);
      if (gameIvExitQueueAd == null) {
        break missingId;
      }

      // Reached only when all six views exist; the LinearLayout cast can still throw for a root of
      // another type.
      return new GameDialogExitQueueBinding((LinearLayout) rootView, commonAlertDialogRoot,
          commonAlertDialogTvLeft, commonAlertDialogTvMessage, commonAlertDialogTvRight,
          gameExitQueueAd, gameIvExitQueueAd);
    }
    // Example: if only the ad image is absent, id is R.id.game_iv_exit_queue_ad, and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
