/*
 * Binds the find_dialog_partner_accept_invite layout, rooted at a LinearLayout, to its single
 * action view. inflate creates the view and passes it to bind. bind checks that the one child
 * exists before building the instance, and otherwise throws a NullPointerException carrying that
 * child's resource name.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.findmodule.R;

public final class FindDialogPartnerAcceptInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView findPartnerAcceptInviteAction;

  private FindDialogPartnerAcceptInviteBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView findPartnerAcceptInviteAction) {
    this.rootView = rootView;
    this.findPartnerAcceptInviteAction = findPartnerAcceptInviteAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDialogPartnerAcceptInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so it returns the new root rather than parent. If
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FindDialogPartnerAcceptInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_dialog_partner_accept_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, id can only hold the action view's id when the error path runs. The cast to
   * LinearLayout applies only after that lookup succeeds.
   */
  @NonNull
  public static FindDialogPartnerAcceptInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.find_partner_accept_invite_action;
      RadiusTextView findPartnerAcceptInviteAction = rootView.findViewById(id);
      if (findPartnerAcceptInviteAction == null) {
        break missingId;
      }

      return new FindDialogPartnerAcceptInviteBinding((LinearLayout) rootView,
          findPartnerAcceptInviteAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
