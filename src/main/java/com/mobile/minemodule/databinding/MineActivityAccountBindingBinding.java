/*
 * Wraps the account-binding layout, whose root is a LinearLayout, and keeps direct references to
 * its list, its included head and its title so callers do not repeat view lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves every required view once
 * and builds the instance through the private constructor. bind also accepts a view inflated
 * elsewhere, and it fails fast with a NullPointerException naming the first view it cannot find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

/**
 * 绑定账号列表
 */
public final class MineActivityAccountBindingBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot; it is typed as LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mineRcvAccountBindList;

  /**
   * Holds a nested binding for the included head layout rather than a raw View, so its inner views
   * are reached through that binding.
   */
  @NonNull
  public final MineItemAccountBindingBinding mineTvAccountBindHead;

  @NonNull
  public final TitleView mineTvAccountBindTitle;

  /**
   * Private, so bind is the only way to create an instance and every field is non-null once one
   * exists.
   */
  private MineActivityAccountBindingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mineRcvAccountBindList,
      @NonNull MineItemAccountBindingBinding mineTvAccountBindHead,
      @NonNull TitleView mineTvAccountBindTitle) {
    this.rootView = rootView;
    this.mineRcvAccountBindList = mineRcvAccountBindList;
    this.mineTvAccountBindHead = mineTvAccountBindHead;
    this.mineTvAccountBindTitle = mineTvAccountBindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only to build layout parameters, so inflate returns the
    // layout's own root and not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.mine_activity_account_binding, parent, false);
    // A true flag requires a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAccountBindingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.mine_rcv_account_bind_list;
      RecyclerView mineRcvAccountBindList = (RecyclerView) rootView.findViewById(id);
      if (mineRcvAccountBindList == null) {
        break missingId;
      }

      id = R.id.mine_tv_account_bind_head;
      View mineTvAccountBindHead = rootView.findViewById(id);
      if (mineTvAccountBindHead == null) {
        break missingId;
      }
      // The head is found as a plain View and then wrapped by that binding's bind, so views inside
      // the included layout are resolved there.
      MineItemAccountBindingBinding binding_mineTvAccountBindHead = MineItemAccountBindingBinding.bind(mineTvAccountBindHead);

      id = R.id.mine_tv_account_bind_title;
      TitleView mineTvAccountBindTitle = (TitleView) rootView.findViewById(id);
      if (mineTvAccountBindTitle == null) {
        break missingId;
      }

      return new MineActivityAccountBindingBinding((LinearLayout) rootView, mineRcvAccountBindList,
          binding_mineTvAccountBindHead, mineTvAccountBindTitle);
    }
    // id still holds the last resource looked up, which is the one that came back null; e.g. if
    // the list is found but the head is not, the message names mine_tv_account_bind_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
