/*
 * Binds the logout index layout, whose root is a LinearLayout, to typed fields for three named
 * views: a RadiusTextView, a TextView and a TitleView. inflate builds the tree from the layout
 * resource, and bind finds and casts each view before the private constructor stores them. A
 * missing view makes binding throw a NullPointerException that names its ID.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityLogoutIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView mineTvLogoutIndexAction;

  @NonNull
  public final TextView mineTvLogoutIndexContent;

  @NonNull
  public final TitleView mineTvLogoutIndexTitle;

  private MineActivityLogoutIndexBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView mineTvLogoutIndexAction,
      @NonNull TextView mineTvLogoutIndexContent, @NonNull TitleView mineTvLogoutIndexTitle) {
    this.rootView = rootView;
    this.mineTvLogoutIndexAction = mineTvLogoutIndexAction;
    this.mineTvLogoutIndexContent = mineTvLogoutIndexContent;
    this.mineTvLogoutIndexTitle = mineTvLogoutIndexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLogoutIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLogoutIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned; attaching then happens only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_logout_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLogoutIndexBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // Leaving this block by break means a lookup returned null, and id still holds that view's ID;
    // the first missing ID in lookup order is the one reported.
    missingId: {
      id = R.id.mine_tv_logout_index_action;
      RadiusTextView mineTvLogoutIndexAction = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLogoutIndexAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_logout_index_content;
      TextView mineTvLogoutIndexContent = (TextView) rootView.findViewById(id);
      if (mineTvLogoutIndexContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_logout_index_title;
      TitleView mineTvLogoutIndexTitle = (TitleView) rootView.findViewById(id);
      if (mineTvLogoutIndexTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // three views were found.
      return new MineActivityLogoutIndexBinding((LinearLayout) rootView, mineTvLogoutIndexAction,
          mineTvLogoutIndexContent, mineTvLogoutIndexTitle);
    }
    // Converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
