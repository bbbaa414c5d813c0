/*
 * Wraps the common_view_meme_sub layout: bind finds its single list view under a root, or throws
 * with the ID's name, and inflate adds the layout's views to a parent and binds that parent.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonViewMemeSubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView commonRcvMemeSubList;

  private CommonViewMemeSubBinding(@NonNull View rootView,
      @NonNull RecyclerView commonRcvMemeSubList) {
    this.rootView = rootView;
    this.commonRcvMemeSubList = commonRcvMemeSubList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewMemeSubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached straight to parent, so parent becomes this binding's root and is what
    // getRoot returns.
    inflater.inflate(R.layout.common_view_meme_sub, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewMemeSubBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.common_rcv_meme_sub_list;
      RecyclerView commonRcvMemeSubList = rootView.findViewById(id);
      if (commonRcvMemeSubList == null) {
        break missingId;
      }

      // Reached only when the list lookup succeeded.
      return new CommonViewMemeSubBinding(rootView, commonRcvMemeSubList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
