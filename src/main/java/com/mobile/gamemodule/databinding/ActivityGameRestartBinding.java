/*
 * Binds the activity_game_restart layout to typed references. inflate builds the view tree, bind
 * finds four required children by id, and the result keeps them with the root in fields that never
 * change. getRoot returns that root for display. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class ActivityGameRestartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView loadingSdvAnimation;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RadiusTextView tvExit;

  @NonNull
  public final TextView tvProgress;

  private ActivityGameRestartBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView loadingSdvAnimation, @NonNull ProgressBar pbProgress,
      @NonNull RadiusTextView tvExit, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.loadingSdvAnimation = loadingSdvAnimation;
    this.pbProgress = pbProgress;
    this.tvExit = tvExit;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameRestartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_game_restart, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRestartBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // Reaching the return means all four lookups succeeded; any break jumps to the error path with
    // id still set to the failing view.
    missingId: {
      id = R.id.loading_sdv_animation;
      SimpleDraweeView loadingSdvAnimation = rootView.findViewById(id);
      if (loadingSdvAnimation == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      RadiusTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActivityGameRestartBinding((ConstraintLayout) rootView, loadingSdvAnimation,
          pbProgress, tvExit, tvProgress);
    }
    // getResourceName makes the id readable, e.g. package:id/tv_exit when only the tv_exit lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
