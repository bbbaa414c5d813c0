/*
 * Binds a FrameLayout layout that wraps a RecyclerView and exposes the list as rcvPop. Both
 * inflate overloads pass the root to bind, which finds the list by id and throws, naming the id,
 * when it is absent.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayputRechargeDetailTypeChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvPop;

  private MineLayputRechargeDetailTypeChooseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvPop) {
    this.rootView = rootView;
    this.rcvPop = rcvPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayputRechargeDetailTypeChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayputRechargeDetailTypeChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching is left to the check below. That
    // check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_layput_recharge_detail_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayputRechargeDetailTypeChooseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rcv_pop;
      // The id lookup searches the whole subtree, so rcvPop need not be a direct child of the
      // FrameLayout.
      RecyclerView rcvPop = rootView.findViewById(id);
      if (rcvPop == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new MineLayputRechargeDetailTypeChooseBinding((FrameLayout) rootView, rcvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
