/*
 * Wraps the left-side test message row: a ConstraintLayout root with an icon ImageView and a
 * message TextView. Both inflate overloads inflate the row layout and pass it to bind. bind
 * resolves the two children by id, icon first, and throws naming whichever one is absent before
 * the root is ever cast.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.socialmodule.R;

public final class SocialItemTestMsgLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView testLeftIcon;

  @NonNull
  public final TextView testLeftMsg;

  private SocialItemTestMsgLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView testLeftIcon, @NonNull TextView testLeftMsg) {
    this.rootView = rootView;
    this.testLeftIcon = testLeftIcon;
    this.testLeftMsg = testLeftMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemTestMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemTestMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to inflate itself; the parent only supplies layout parameters,
    // and attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.social_item_test_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemTestMsgLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.test_left_icon;
      ImageView testLeftIcon = rootView.findViewById(id);
      if (testLeftIcon == null) {
        break missingId;
      }

      id = R.id.test_left_msg;
      TextView testLeftMsg = rootView.findViewById(id);
      if (testLeftMsg == null) {
        break missingId;
      }

      return new SocialItemTestMsgLeftBinding((ConstraintLayout) rootView, testLeftIcon,
          testLeftMsg);
    }
    // Turns the id left by the failed lookup into its resource name, so the NullPointerException
    // names the absent view. For example, when the icon lookup returns null, the message carries
    // the icon's name, and the message view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
