/*
 * Wraps the blacklist header, a layout made of one TextView that is both the root and the
 * socialTvBlackListHeadTip field. Both inflate overloads lead to bind, which checks for null and
 * casts without any id lookup.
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

public final class SocialLayoutBlackListHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView socialTvBlackListHeadTip;

  private SocialLayoutBlackListHeadBinding(@NonNull TextView rootView,
      @NonNull TextView socialTvBlackListHeadTip) {
    this.rootView = rootView;
    this.socialTvBlackListHeadTip = socialTvBlackListHeadTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutBlackListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutBlackListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView attach afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.social_layout_black_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutBlackListHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so text set through either reference shows in the one view; a root
    // of another type throws ClassCastException.
    TextView socialTvBlackListHeadTip = (TextView) rootView;

    return new SocialLayoutBlackListHeadBinding((TextView) rootView, socialTvBlackListHeadTip);
  }
}
