/*
 * Gives typed access to the loading image and message text of the view_loading_toast layout,
 * rooted in a LinearLayout. Both inflate overloads route through bind, which looks up the image
 * first and the text second and throws naming the first ID it cannot find. On success, each field
 * refers to a view inside the root's tree.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

public final class ViewLoadingToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvMsg;

  private ViewLoadingToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the layout's root, which bind
    // expects. The optional addView attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_loading_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ViewLoadingToastBinding((LinearLayout) rootView, ivLoading, tvMsg);
    }
    // For instance, a tree with tv_msg but no iv_loading reaches here with id set to
    // R.id.iv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
