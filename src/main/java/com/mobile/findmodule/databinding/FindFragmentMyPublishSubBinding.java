/*
 * Binds the find_fragment_my_publish_sub layout, a FrameLayout holding one RecyclerView, and
 * exposes that list directly. inflate creates the root and passes it to bind. bind requires the
 * list's id to resolve before it builds the instance.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.findmodule.R;

public final class FindFragmentMyPublishSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView findMyPublishList;

  private FindFragmentMyPublishSubBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView findMyPublishList) {
    this.rootView = rootView;
    this.findMyPublishList = findMyPublishList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentMyPublishSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching through the inflater would return parent instead of the new view, so it is done with
   * addView afterwards. That requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FindFragmentMyPublishSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_fragment_my_publish_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView, so the list may sit at any depth. If it
   * is absent, the single recorded id is reported in the NullPointerException. The cast to
   * FrameLayout happens only after the list is found.
   */
  @NonNull
  public static FindFragmentMyPublishSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.find_my_publish_list;
      RecyclerView findMyPublishList = rootView.findViewById(id);
      if (findMyPublishList == null) {
        break missingId;
      }

      return new FindFragmentMyPublishSubBinding((FrameLayout) rootView, findMyPublishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
