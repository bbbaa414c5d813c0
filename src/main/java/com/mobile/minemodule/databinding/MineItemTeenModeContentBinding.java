/*
 * Binds the mine_item_teen_mode_content layout, a LinearLayout holding one message TextView.
 * inflate creates the tree, and bind finds the text view by id or throws a NullPointerException
 * that names the id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineItemTeenModeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineTvTeenModeContentMsg;

  private MineItemTeenModeContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineTvTeenModeContentMsg) {
    this.rootView = rootView;
    this.mineTvTeenModeContentMsg = mineTvTeenModeContentMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTeenModeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTeenModeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_teen_mode_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTeenModeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so leaving this block early always means
    // mine_tv_teen_mode_content_msg was missing.
    missingId: {
      id = R.id.mine_tv_teen_mode_content_msg;
      TextView mineTvTeenModeContentMsg = rootView.findViewById(id);
      if (mineTvTeenModeContentMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MineItemTeenModeContentBinding((LinearLayout) rootView, mineTvTeenModeContentMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
