/*
 * Gives typed, ready-found references to the views of the age-limit dialog layout. Either inflate
 * overload builds the tree from R.layout.common_dialog_age_limit and passes its root to bind. bind
 * looks up each required child by id and reuses the root itself as the dialog root. It returns a
 * binding only when all of them are found and throws otherwise. The fields are final, and getRoot
 * gives the top view to install as the dialog's content.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.commonmodule.R;

public final class CommonDialogAgeLimitBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final MaxHeightView commonAgeLimitDialogContentRoot;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child.
   */
  @NonNull
  public final RadiusConstraintLayout commonAgeLimitDialogRoot;

  @NonNull
  public final TextView commonAgeLimitDialogTvMessage;

  @NonNull
  public final TextView commonAgeLimitDialogTvTip;

  @NonNull
  public final ImageView commonAgeLimitDialogVClose;

  /**
   * Private, so bind is its only caller, and it calls this only after every lookup has passed its
   * null check.
   */
  private CommonDialogAgeLimitBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull MaxHeightView commonAgeLimitDialogContentRoot,
      @NonNull RadiusConstraintLayout commonAgeLimitDialogRoot,
      @NonNull TextView commonAgeLimitDialogTvMessage, @NonNull TextView commonAgeLimitDialogTvTip,
      @NonNull ImageView commonAgeLimitDialogVClose) {
    this.rootView = rootView;
    this.commonAgeLimitDialogContentRoot = commonAgeLimitDialogContentRoot;
    this.commonAgeLimitDialogRoot = commonAgeLimitDialogRoot;
    this.commonAgeLimitDialogTvMessage = commonAgeLimitDialogTvMessage;
    this.commonAgeLimitDialogTvTip = commonAgeLimitDialogTvTip;
    this.commonAgeLimitDialogVClose = commonAgeLimitDialogVClose;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogAgeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAgeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while false
    // leaves attaching to the step below; with attachToParent true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.common_dialog_age_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAgeLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_age_limit_dialog_content_root;
      MaxHeightView commonAgeLimitDialogContentRoot = rootView.findViewById(id);
      if (commonAgeLimitDialogContentRoot == null) {
        break missingId;
      }

      // Cast with no lookup, after the content-root check: a layout missing that child reports it
      // by name, but a top view that is not a RadiusConstraintLayout throws ClassCastException
      // here.
      RadiusConstraintLayout commonAgeLimitDialogRoot = (RadiusConstraintLayout) rootView;

      id = R.id.common_age_limit_dialog_tv_message;
      TextView commonAgeLimitDialogTvMessage = rootView.findViewById(id);
      if (commonAgeLimitDialogTvMessage == null) {
        break missingId;
      }

      id = R.id.common_age_limit_dialog_tv_tip;
      TextView commonAgeLimitDialogTvTip = rootView.findViewById(id);
      if (commonAgeLimitDialogTvTip == null) {
        break missingId;
      }

      id = R.id.common_age_limit_dialog_v_close;
      ImageView commonAgeLimitDialogVClose = rootView.findViewById(id);
      if (commonAgeLimitDialogVClose == null) {
        break missingId;
      }

      return new CommonDialogAgeLimitBinding((RadiusConstraintLayout) rootView,
          commonAgeLimitDialogContentRoot, commonAgeLimitDialogRoot, commonAgeLimitDialogTvMessage,
          commonAgeLimitDialogTvTip, commonAgeLimitDialogVClose);
    }
    // Reached only by a break, so id holds the first lookup that came back null; with the tip view
    // absent, for example, getResourceName yields a name of the form
    // package:id/common_age_limit_dialog_tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
