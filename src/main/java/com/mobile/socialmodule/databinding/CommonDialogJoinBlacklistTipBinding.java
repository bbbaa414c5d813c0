/*
 * Binds a dialog layout holding a RecyclerView list, two title text views and cancel and confirm
 * buttons to typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the five children in order and either returns a binding that holds them all or throws,
 * naming the first ID it could not find.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.socialmodule.R;

public final class CommonDialogJoinBlacklistTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView socialIvAddBlackTipList;

  @NonNull
  public final RadiusTextView socialTvAddBlackBottomCancel;

  @NonNull
  public final RadiusTextView socialTvAddBlackBottomConfirm;

  @NonNull
  public final TextView socialTvAddBlackBottomTitle;

  @NonNull
  public final TextView socialTvAddBlackTipTitle;

  private CommonDialogJoinBlacklistTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView socialIvAddBlackTipList,
      @NonNull RadiusTextView socialTvAddBlackBottomCancel,
      @NonNull RadiusTextView socialTvAddBlackBottomConfirm,
      @NonNull TextView socialTvAddBlackBottomTitle, @NonNull TextView socialTvAddBlackTipTitle) {
    this.rootView = rootView;
    this.socialIvAddBlackTipList = socialIvAddBlackTipList;
    this.socialTvAddBlackBottomCancel = socialTvAddBlackBottomCancel;
    this.socialTvAddBlackBottomConfirm = socialTvAddBlackBottomConfirm;
    this.socialTvAddBlackBottomTitle = socialTvAddBlackBottomTitle;
    this.socialTvAddBlackTipTitle = socialTvAddBlackTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogJoinBlacklistTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogJoinBlacklistTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned. A given parent still supplies
    // layout params before the manual addView below.
    View root = inflater.inflate(R.layout.common_dialog_join_blacklist_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogJoinBlacklistTipBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it identifies the missing view for
    // the message below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when more than one view is absent. Example: if
      // both the list and the cancel button are missing, only the list's ID appears.
      id = R.id.social_iv_add_black_tip_list;
      RecyclerView socialIvAddBlackTipList = (RecyclerView) rootView.findViewById(id);
      if (socialIvAddBlackTipList == null) {
        break missingId;
      }

      id = R.id.social_tv_add_black_bottom_cancel;
      RadiusTextView socialTvAddBlackBottomCancel = (RadiusTextView) rootView.findViewById(id);
      if (socialTvAddBlackBottomCancel == null) {
        break missingId;
      }

      id = R.id.social_tv_add_black_bottom_confirm;
      RadiusTextView socialTvAddBlackBottomConfirm = (RadiusTextView) rootView.findViewById(id);
      if (socialTvAddBlackBottomConfirm == null) {
        break missingId;
      }

      id = R.id.social_tv_add_black_bottom_title;
      TextView socialTvAddBlackBottomTitle = (TextView) rootView.findViewById(id);
      if (socialTvAddBlackBottomTitle == null) {
        break missingId;
      }

      id = R.id.social_tv_add_black_tip_title;
      TextView socialTvAddBlackTipTitle = (TextView) rootView.findViewById(id);
      if (socialTvAddBlackTipTitle == null) {
        break missingId;
      }

      // Unlike the month header binding, the root is cast only here, after all five lookups. A
      // root that is not a ConstraintLayout fails at this point with ClassCastException.
      return new CommonDialogJoinBlacklistTipBinding((ConstraintLayout) rootView,
          socialIvAddBlackTipList, socialTvAddBlackBottomCancel, socialTvAddBlackBottomConfirm,
          socialTvAddBlackBottomTitle, socialTvAddBlackTipTitle);
    }
    // Turns the numeric ID into its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
