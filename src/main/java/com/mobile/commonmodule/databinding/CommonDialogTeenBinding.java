/*
 * Binds the common_dialog_teen layout, rooted in a LinearLayout, to its two required text views,
 * one of them a RadiusTextView. The inflate overloads build the tree and pass its root to bind.
 * bind checks both ids in turn and builds the binding only when both are present.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogTeenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTvTeenJoin;

  @NonNull
  public final RadiusTextView commonTvTeenKnow;

  private CommonDialogTeenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTvTeenJoin, @NonNull RadiusTextView commonTvTeenKnow) {
    this.rootView = rootView;
    this.commonTvTeenJoin = commonTvTeenJoin;
    this.commonTvTeenKnow = commonTvTeenKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogTeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root, not the parent, comes back; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.common_dialog_teen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTeenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_tv_teen_join;
      TextView commonTvTeenJoin = rootView.findViewById(id);
      if (commonTvTeenJoin == null) {
        break missingId;
      }

      // Checked second, so if both ids are absent the error names only common_tv_teen_join, the
      // first one tried.
      id = R.id.common_tv_teen_know;
      RadiusTextView commonTvTeenKnow = rootView.findViewById(id);
      if (commonTvTeenKnow == null) {
        break missingId;
      }

      return new CommonDialogTeenBinding((LinearLayout) rootView, commonTvTeenJoin, commonTvTeenKnow);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
