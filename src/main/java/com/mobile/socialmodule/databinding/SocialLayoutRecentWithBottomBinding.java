/*
 * Wraps the social_layout_recent_with_bottom layout. It holds a select-all icon, a RadiusTextView
 * for delete, a select-all label, and a plain View that shares the select-all-action name. bind
 * must find all four under the given root before it builds the object, so every public field is
 * non-null once construction succeeds. The two inflate overloads differ only in whether a parent
 * supplies layout params and receives the view.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.socialmodule.R;

public final class SocialLayoutRecentWithBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView socialIvRecentWithBottomSelectAll;

  /**
   * RadiusTextView comes from the base module, so the layout element with this ID has to be that
   * class or a subclass for the assignment in bind to hold at runtime.
   */
  @NonNull
  public final RadiusTextView socialTvRecentWithBottomDelete;

  @NonNull
  public final TextView socialTvRecentWithBottomSelectAllAction;

  /**
   * This field is typed as plain View, so any view class carrying this ID satisfies bind; it is
   * not tied to a specific widget type.
   */
  @NonNull
  public final View socialVRecentWithBottomSelectAllAction;

  private SocialLayoutRecentWithBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView socialIvRecentWithBottomSelectAll,
      @NonNull RadiusTextView socialTvRecentWithBottomDelete,
      @NonNull TextView socialTvRecentWithBottomSelectAllAction,
      @NonNull View socialVRecentWithBottomSelectAllAction) {
    this.rootView = rootView;
    this.socialIvRecentWithBottomSelectAll = socialIvRecentWithBottomSelectAll;
    this.socialTvRecentWithBottomDelete = socialTvRecentWithBottomDelete;
    this.socialTvRecentWithBottomSelectAllAction = socialTvRecentWithBottomSelectAllAction;
    this.socialVRecentWithBottomSelectAllAction = socialVRecentWithBottomSelectAllAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutRecentWithBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutRecentWithBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument overload, parent is null and attachToParent is false, so root gets
    // no parent layout params and stays detached.
    View root = inflater.inflate(R.layout.social_layout_recent_with_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutRecentWithBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and stop at the first null. id is always set just before
    // each search, so after a break it holds the missing view's ID. For example, if only the
    // delete view is absent, id ends as social_tv_recent_with_bottom_delete.
    missingId: {
      id = R.id.social_iv_recent_with_bottom_select_all;
      ImageView socialIvRecentWithBottomSelectAll = rootView.findViewById(id);
      if (socialIvRecentWithBottomSelectAll == null) {
        break missingId;
      }

      id = R.id.social_tv_recent_with_bottom_delete;
      RadiusTextView socialTvRecentWithBottomDelete = rootView.findViewById(id);
      if (socialTvRecentWithBottomDelete == null) {
        break missingId;
      }

      id = R.id.social_tv_recent_with_bottom_select_all_action;
      TextView socialTvRecentWithBottomSelectAllAction = rootView.findViewById(id);
      if (socialTvRecentWithBottomSelectAllAction == null) {
        break missingId;
      }

      id = R.id.social_v_recent_with_bottom_select_all_action;
      View socialVRecentWithBottomSelectAllAction = rootView.findViewById(id);
      if (socialVRecentWithBottomSelectAllAction == null) {
        break missingId;
      }

      // This runs only when all four lookups returned non-null. The cast assumes the inflated root
      // is a ConstraintLayout.
      return new SocialLayoutRecentWithBottomBinding((ConstraintLayout) rootView,
          socialIvRecentWithBottomSelectAll, socialTvRecentWithBottomDelete,
          socialTvRecentWithBottomSelectAllAction, socialVRecentWithBottomSelectAllAction);
    }
    // A missing view is reported as NullPointerException carrying the resource name, not the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
