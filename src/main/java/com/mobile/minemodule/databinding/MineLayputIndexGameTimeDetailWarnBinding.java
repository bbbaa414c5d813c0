/*
 * Wraps a RadiusLinearLayout layout with one message TextView, which bind resolves once by id;
 * both inflate overloads end in bind. A missing view ends in a NullPointerException carrying the
 * resource name instead of leaving a null field.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.minemodule.R;

public final class MineLayputIndexGameTimeDetailWarnBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView mineTvIndexGameTimeDetailWarnMsg;

  private MineLayputIndexGameTimeDetailWarnBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView mineTvIndexGameTimeDetailWarnMsg) {
    this.rootView = rootView;
    this.mineTvIndexGameTimeDetailWarnMsg = mineTvIndexGameTimeDetailWarnMsg;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayputIndexGameTimeDetailWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayputIndexGameTimeDetailWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layput_index_game_time_detail_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayputIndexGameTimeDetailWarnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mine_tv_index_game_time_detail_warn_msg;
      // findViewById searches rootView and its descendants, so the message view may sit at any
      // depth of the layout.
      TextView mineTvIndexGameTimeDetailWarnMsg = rootView.findViewById(id);
      if (mineTvIndexGameTimeDetailWarnMsg == null) {
        break missingId;
      }

      return new MineLayputIndexGameTimeDetailWarnBinding((RadiusLinearLayout) rootView, mineTvIndexGameTimeDetailWarnMsg);
    }
    // Only reached through the break above. getResourceName turns the numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
