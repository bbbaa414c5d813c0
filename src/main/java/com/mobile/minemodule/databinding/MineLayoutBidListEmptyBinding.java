/*
 * Binds the mine_layout_bid_list_empty layout, whose whole tree is a single TextView. The binding
 * holds only that root, and getRoot returns it typed as a TextView, so callers can set the message
 * directly.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayoutBidListEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MineLayoutBidListEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutBidListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutBidListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_bid_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutBidListEmptyBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure checked here. It throws with
    // the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineLayoutBidListEmptyBinding((TextView) rootView);
  }
}
