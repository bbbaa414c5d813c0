/*
 * Wraps the social_layout_recent_with_head layout, whose root is itself a TextView with no child
 * lookups. The binding exposes only getRoot, which returns that TextView. inflate creates the view
 * and optionally attaches it, then bind checks it for null and casts it.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.socialmodule.R;

public final class SocialLayoutRecentWithHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SocialLayoutRecentWithHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutRecentWithHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutRecentWithHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_layout_recent_with_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutRecentWithHeadBinding bind(@NonNull View rootView) {
    // This is the only validation, because there are no child IDs to search for; a null root fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new SocialLayoutRecentWithHeadBinding((TextView) rootView);
  }
}
