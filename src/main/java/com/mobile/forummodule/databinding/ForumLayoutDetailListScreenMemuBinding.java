/*
 * Binds the forum_layout_detail_list_screen_memu layout, whose root is a LinearLayout holding one
 * RecyclerView, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the RecyclerView by ID and either returns a binding holding both views or
 * throws.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumLayoutDetailListScreenMemuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView forumRvDetailScreenList;

  private ForumLayoutDetailListScreenMemuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView forumRvDetailScreenList) {
    this.rootView = rootView;
    this.forumRvDetailScreenList = forumRvDetailScreenList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumLayoutDetailListScreenMemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumLayoutDetailListScreenMemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false here, parent only supplies layout params. The add happens in the next
    // step, and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_layout_detail_list_screen_memu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumLayoutDetailListScreenMemuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so a break leaves it naming the missing
    // forum_rv_detail_screen_list for the message.
    missingId: {
      id = R.id.forum_rv_detail_screen_list;
      RecyclerView forumRvDetailScreenList = rootView.findViewById(id);
      if (forumRvDetailScreenList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when the
      // list was found.
      return new ForumLayoutDetailListScreenMemuBinding((LinearLayout) rootView,
          forumRvDetailScreenList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
