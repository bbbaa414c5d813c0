/*
 * Exposes a layout whose FrameLayout root contains one NewExcludeFontPaddingTextView, found by id
 * in bind. The inflate overloads inflate the layout and delegate to bind. bind either returns a
 * binding with that view set or throws a NullPointerException carrying the view's resource name.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;

public final class CommonItemMemeRecentUseTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewExcludeFontPaddingTextView commonTvMemeRecentUseTitle;

  private CommonItemMemeRecentUseTitleBinding(@NonNull FrameLayout rootView,
      @NonNull NewExcludeFontPaddingTextView commonTvMemeRecentUseTitle) {
    this.rootView = rootView;
    this.commonTvMemeRecentUseTitle = commonTvMemeRecentUseTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMemeRecentUseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMemeRecentUseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent only provides layout parameters. addView does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_meme_recent_use_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMemeRecentUseTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is required, so a break here always means the title view was absent. id then
    // names that view in the exception.
    missingId: {
      id = R.id.common_tv_meme_recent_use_title;
      // The assignment casts the found view to this type. A view with this id but another class
      // throws ClassCastException rather than taking the missing-id path.
      NewExcludeFontPaddingTextView commonTvMemeRecentUseTitle = rootView.findViewById(id);
      if (commonTvMemeRecentUseTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds.
      return new CommonItemMemeRecentUseTitleBinding((FrameLayout) rootView,
          commonTvMemeRecentUseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
