/*
 * Binds a message index type item rooted in a ConstraintLayout and exposes a count badge
 * (RadiusTextView), an icon ImageView and a title TextView. The inflate overloads build the view
 * tree and pass it to bind, and bind can also wrap a view inflated elsewhere. Children are found
 * by id in the order count, icon, title. The first absent one aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonItemMsgIndexTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView commonIvMsgIndexTypeCount;

  @NonNull
  public final ImageView commonIvMsgIndexTypeIcon;

  @NonNull
  public final TextView commonIvMsgIndexTypeTitle;

  private CommonItemMsgIndexTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView commonIvMsgIndexTypeCount,
      @NonNull ImageView commonIvMsgIndexTypeIcon,
      @NonNull TextView commonIvMsgIndexTypeTitle) {
    this.rootView = rootView;
    this.commonIvMsgIndexTypeCount = commonIvMsgIndexTypeCount;
    this.commonIvMsgIndexTypeIcon = commonIvMsgIndexTypeIcon;
    this.commonIvMsgIndexTypeTitle = commonIvMsgIndexTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMsgIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMsgIndexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets layout params sized for that parent, but it joins the
    // parent only through addView below.
    View root = inflater.inflate(R.layout.common_item_msg_index_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMsgIndexTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.common_iv_msg_index_type_count;
      // The variable's declared type fixes the generic result of findViewById, so a view of
      // another class under this id throws ClassCastException at this assignment.
      RadiusTextView commonIvMsgIndexTypeCount = rootView.findViewById(id);
      if (commonIvMsgIndexTypeCount == null) {
        break missingId;
      }

      id = R.id.common_iv_msg_index_type_icon;
      ImageView commonIvMsgIndexTypeIcon = rootView.findViewById(id);
      if (commonIvMsgIndexTypeIcon == null) {
        break missingId;
      }

      id = R.id.common_iv_msg_index_type_title;
      TextView commonIvMsgIndexTypeTitle = rootView.findViewById(id);
      if (commonIvMsgIndexTypeTitle == null) {
        break missingId;
      }

      // All three fields are non-null here, which is what the @NonNull field annotations rely on.
      return new CommonItemMsgIndexTypeBinding((ConstraintLayout) rootView,
          commonIvMsgIndexTypeCount, commonIvMsgIndexTypeIcon, commonIvMsgIndexTypeTitle);
    }
    // Because id is overwritten before each lookup, it holds the one that failed; for example, a
    // missing icon gives common_iv_msg_index_type_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
