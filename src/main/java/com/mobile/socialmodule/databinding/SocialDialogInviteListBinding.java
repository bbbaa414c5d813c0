/*
 * Binds the invite-list dialog layout, whose root is a RadiusLinearLayout holding one required
 * RecyclerView. inflate ends in bind, which either wraps the found list or throws, naming the
 * missing id.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.socialmodule.R;

public final class SocialDialogInviteListBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RecyclerView socialRvInviteList;

  private SocialDialogInviteListBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RecyclerView socialRvInviteList) {
    this.rootView = rootView;
    this.socialRvInviteList = socialRvInviteList;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDialogInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.social_dialog_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogInviteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.social_rv_invite_list;
      RecyclerView socialRvInviteList = rootView.findViewById(id);
      if (socialRvInviteList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RadiusLinearLayout.
      return new SocialDialogInviteListBinding((RadiusLinearLayout) rootView, socialRvInviteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
