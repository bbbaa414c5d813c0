/*
 * Binds the views of the activity_base_main layout. The inflate methods build the view tree and
 * hand its root to bind. bind looks up each required child by ID and either returns direct
 * references or throws naming the first absent ID. The root LinearLayout is stored twice, as
 * rootView for getRoot and as activityMain.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

public final class ActivityBaseMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button login;

  private ActivityBaseMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btn, @NonNull Button login) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btn = btn;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching happens
    // separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any ID lookup
      // runs.
      LinearLayout activityMain = (LinearLayout) rootView;
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }
      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }
      return new ActivityBaseMainBinding((LinearLayout) rootView, activityMain, btn, login);
    }
    // If btn is found but login is not, id still holds R.id.login, so the message carries that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
