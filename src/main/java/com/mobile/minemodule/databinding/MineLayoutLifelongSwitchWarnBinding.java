/*
 * Binds the layout mine_layout_lifelong_switch_warn, a LinearLayout root with a single
 * RadiusTextView, to a ViewBinding. Inflating through either inflate overload ends in bind. bind
 * finds the message view by id and either wraps it with the root or throws NullPointerException
 * with the id's resource name.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineLayoutLifelongSwitchWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView mineTvLifelongSwitchWarnMsg;

  private MineLayoutLifelongSwitchWarnBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView mineTvLifelongSwitchWarnMsg) {
    this.rootView = rootView;
    this.mineTvLifelongSwitchWarnMsg = mineTvLifelongSwitchWarnMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutLifelongSwitchWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutLifelongSwitchWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_lifelong_switch_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutLifelongSwitchWarnBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up so a failed lookup can be reported.
    int id;
    // Only one lookup runs, so reaching the throw always means mine_tv_lifelong_switch_warn_msg
    // was absent under the root.
    missingId: {
      id = R.id.mine_tv_lifelong_switch_warn_msg;
      RadiusTextView mineTvLifelongSwitchWarnMsg = rootView.findViewById(id);
      if (mineTvLifelongSwitchWarnMsg == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other view
      // type.
      return new MineLayoutLifelongSwitchWarnBinding((LinearLayout) rootView,
          mineTvLifelongSwitchWarnMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
