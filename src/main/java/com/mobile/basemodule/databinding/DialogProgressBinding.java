/*
 * Gives typed access to the loading image and message text of the dialog_progress layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which finds each child by ID and
 * either builds the holder or throws naming the first ID it could not find. The one-argument
 * inflate passes no parent, so the root comes back detached.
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

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final TextView tvLoadingmsg;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImageView, @NonNull TextView tvLoadingmsg) {
    this.rootView = rootView;
    this.loadingImageView = loadingImageView;
    this.tvLoadingmsg = tvLoadingmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the parent supply layout params for the root, while
    // attaching stays under this method's control. attachToParent true therefore requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      id = R.id.loadingImageView;
      ImageView loadingImageView = (ImageView) rootView.findViewById(id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.tv_loadingmsg;
      TextView tvLoadingmsg = (TextView) rootView.findViewById(id);
      if (tvLoadingmsg == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, loadingImageView, tvLoadingmsg);
    }
    // For example, if only the message view is absent, id still holds R.id.tv_loadingmsg and the
    // message ends in a name of the form package:id/tv_loadingmsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
