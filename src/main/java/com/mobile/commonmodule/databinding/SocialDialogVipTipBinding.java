/*
 * Binds the VIP tip dialog layout to typed view fields. Both inflate overloads build the tree from
 * R.layout.social_dialog_vip_tip and pass its root to bind. bind finds each required child by ID
 * and either returns a holder of all of them or throws, naming the first one it could not find.
 * After construction the holder keeps only final view references, so callers read the fields
 * directly whichever entry point they used.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

/**
 * Instances come only from inflate or bind because the constructor is private; on the bind path
 * every field has been checked for null before it is assigned.
 */
public final class SocialDialogVipTipBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from one cast of the root view, so this
   * field and getRoot() return the same instance.
   */
  @NonNull
  public final RadiusConstraintLayout socialVipTipDialogRoot;

  @NonNull
  public final RadiusTextView socialVipTipDialogTvLeft;

  @NonNull
  public final TextView socialVipTipDialogTvMessage;

  @NonNull
  public final RadiusTextView socialVipTipDialogTvRight;

  @NonNull
  public final TextView socialVipTipDialogTvTip;

  private SocialDialogVipTipBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout socialVipTipDialogRoot,
      @NonNull RadiusTextView socialVipTipDialogTvLeft, @NonNull TextView socialVipTipDialogTvMessage,
      @NonNull RadiusTextView socialVipTipDialogTvRight, @NonNull TextView socialVipTipDialogTvTip) {
    this.rootView = rootView;
    this.socialVipTipDialogRoot = socialVipTipDialogRoot;
    this.socialVipTipDialogTvLeft = socialVipTipDialogTvLeft;
    this.socialVipTipDialogTvMessage = socialVipTipDialogTvMessage;
    this.socialVipTipDialogTvRight = socialVipTipDialogTvRight;
    this.socialVipTipDialogTvTip = socialVipTipDialogTvTip;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag fixed to false, so the parent only supplies layout parameters
    // and attaching is done by the next step; passing true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.social_dialog_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogVipTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding that view's ID, which the code after the
    // block reports; lookups run in field order, so if both tv_left and tv_tip are absent the
    // message names only tv_left.
    missingId: {
      // The root needs no ID lookup, but this cast throws ClassCastException before any child is
      // checked if the root is not a RadiusConstraintLayout.
      RadiusConstraintLayout socialVipTipDialogRoot = (RadiusConstraintLayout) rootView;

      id = R.id.social_vip_tip_dialog_tv_left;
      RadiusTextView socialVipTipDialogTvLeft = rootView.findViewById(id);
      if (socialVipTipDialogTvLeft == null) {
        break missingId;
      }

      id = R.id.social_vip_tip_dialog_tv_message;
      TextView socialVipTipDialogTvMessage = rootView.findViewById(id);
      if (socialVipTipDialogTvMessage == null) {
        break missingId;
      }

      id = R.id.social_vip_tip_dialog_tv_right;
      RadiusTextView socialVipTipDialogTvRight = rootView.findViewById(id);
      if (socialVipTipDialogTvRight == null) {
        break missingId;
      }

      id = R.id.social_vip_tip_dialog_tv_tip;
      TextView socialVipTipDialogTvTip = rootView.findViewById(id);
      if (socialVipTipDialogTvTip == null) {
        break missingId;
      }

      return new SocialDialogVipTipBinding((RadiusConstraintLayout) rootView,
          socialVipTipDialogRoot, socialVipTipDialogTvLeft, socialVipTipDialogTvMessage,
          socialVipTipDialogTvRight, socialVipTipDialogTvTip);
    }
    // getResourceName turns the integer ID into a string of the form package:id/entry, so the
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
