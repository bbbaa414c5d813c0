/*
 * Wraps the right-side test message row, a ConstraintLayout root holding an icon ImageView and a
 * message TextView. inflate builds the view tree and passes it to bind, which finds the icon and
 * then the message by id. bind returns a binding only when both children exist; otherwise it
 * throws an exception naming the missing id.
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

public final class SocialItemTestMsgRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView testRightIcon;

  @NonNull
  public final TextView testRightMsg;

  private SocialItemTestMsgRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView testRightIcon, @NonNull TextView testRightMsg) {
    this.rootView = rootView;
    this.testRightIcon = testRightIcon;
    this.testRightMsg = testRightMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemTestMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemTestMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root unattached, so the single addView below
    // is the only place it joins the parent.
    View root = inflater.inflate(R.layout.social_item_test_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemTestMsgRightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the lookup that
    // returned null.
    missingId: {
      id = R.id.test_right_icon;
      ImageView testRightIcon = rootView.findViewById(id);
      if (testRightIcon == null) {
        break missingId;
      }

      id = R.id.test_right_msg;
      TextView testRightMsg = rootView.findViewById(id);
      if (testRightMsg == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new SocialItemTestMsgRightBinding((ConstraintLayout) rootView, testRightIcon,
          testRightMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
