/*
 * Holds the views of a more-operations list item rooted in a LinearLayout: a title text view and a
 * plain View. Inflation and binding both lead into bind, which looks up both children by id in
 * order. The first absent child is reported by its resource name in a NullPointerException.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonItemMoreOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forumMoreOperationsItemTvTitle;

  @NonNull
  public final View forumMoreOperationsItemView;

  private CommonItemMoreOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forumMoreOperationsItemTvTitle, @NonNull View forumMoreOperationsItemView) {
    this.rootView = rootView;
    this.forumMoreOperationsItemTvTitle = forumMoreOperationsItemTvTitle;
    this.forumMoreOperationsItemView = forumMoreOperationsItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMoreOperationBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.forum_more_operations_item_tv_title;
      TextView forumMoreOperationsItemTvTitle = rootView.findViewById(id);
      if (forumMoreOperationsItemTvTitle == null) {
        break missingId;
      }

      id = R.id.forum_more_operations_item_view;
      // This lookup is typed as a plain View, so any widget with this id satisfies it.
      View forumMoreOperationsItemView = rootView.findViewById(id);
      if (forumMoreOperationsItemView == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded, and the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new CommonItemMoreOperationBinding((LinearLayout) rootView,
          forumMoreOperationsItemTvTitle, forumMoreOperationsItemView);
    }
    // For example, if only the title is absent, id still holds forum_more_operations_item_tv_title
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
