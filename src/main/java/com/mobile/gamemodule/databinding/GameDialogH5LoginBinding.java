/*
 * Binds the game_dialog_h5_login layout, whose root is a RadiusConstraintLayout, to typed final
 * fields. inflate builds the tree and calls bind; bind takes the root itself as clRoot, looks up
 * six children by ID and throws an exception naming the first one absent. Once built, the object
 * keeps these references unchanged.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.gamemodule.R;

public final class GameDialogH5LoginBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root view here instead of looking
   * it up.
   */
  @NonNull
  public final RadiusConstraintLayout clRoot;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rcvH5LoginList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private GameDialogH5LoginBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clRoot, @NonNull ImageView ivQuestion,
      @NonNull RecyclerView rcvH5LoginList, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivQuestion = ivQuestion;
    this.rcvH5LoginList = rcvH5LoginList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogH5LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogH5LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own view; a given parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.game_dialog_h5_login, parent, false);
    // Asking to attach with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogH5LoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException at
      // once instead of reaching the missing-view message.
      RadiusConstraintLayout clRoot = (RadiusConstraintLayout) rootView;

      // id is set before each lookup so a break leaves the failing ID in it.
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rcv_h5_login_list;
      RecyclerView rcvH5LoginList = rootView.findViewById(id);
      if (rcvH5LoginList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      // Declared as plain View, so any view class under this ID satisfies the lookup.
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new GameDialogH5LoginBinding((RadiusConstraintLayout) rootView, clRoot, ivQuestion,
          rcvH5LoginList, tvCancel, tvTitle, viewDivider, viewDivider2);
    }
    // Converts the failing ID to its package:type/name form, for example ending in id/tv_cancel if
    // the cancel text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
