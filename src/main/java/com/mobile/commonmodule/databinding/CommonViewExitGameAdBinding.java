/*
 * Binds the six views of the common_view_exit_game_ad layout to final fields so callers can reach
 * them directly. inflate adds the layout's views to a caller's parent and hands that parent to
 * bind, so the parent becomes the binding's root. bind finds each view by ID under the root in a
 * fixed order, building the binding only when all six exist and otherwise throwing with the name
 * of the first missing ID.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.RealRadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

/**
 * Instances are made only through bind, because the constructor is private.
 */
public final class CommonViewExitGameAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView commonIvExitGameAdBottomIcon;

  @NonNull
  public final RadiusTextView commonTvExitGameAdBottomAction;

  @NonNull
  public final RadiusTextView commonTvExitGameAdBottomBg;

  @NonNull
  public final RadiusTextView commonTvExitGameAdBottomMsg;

  @NonNull
  public final RealRadiusFrameLayout commonTvExitGameAdContent;

  @NonNull
  public final RadiusTextView commonTvExitGameAdTopMsg;

  private CommonViewExitGameAdBinding(@NonNull View rootView,
      @NonNull ImageView commonIvExitGameAdBottomIcon,
      @NonNull RadiusTextView commonTvExitGameAdBottomAction,
      @NonNull RadiusTextView commonTvExitGameAdBottomBg,
      @NonNull RadiusTextView commonTvExitGameAdBottomMsg,
      @NonNull RealRadiusFrameLayout commonTvExitGameAdContent,
      @NonNull RadiusTextView commonTvExitGameAdTopMsg) {
    this.rootView = rootView;
    this.commonIvExitGameAdBottomIcon = commonIvExitGameAdBottomIcon;
    this.commonTvExitGameAdBottomAction = commonTvExitGameAdBottomAction;
    this.commonTvExitGameAdBottomBg = commonTvExitGameAdBottomBg;
    this.commonTvExitGameAdBottomMsg = commonTvExitGameAdBottomMsg;
    this.commonTvExitGameAdContent = commonTvExitGameAdContent;
    this.commonTvExitGameAdTopMsg = commonTvExitGameAdTopMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in, since no separate root view is created.
    return rootView;
  }

  @NonNull
  public static CommonViewExitGameAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time; this check rejects it before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, and bind then searches parent
    // for them. A second call on the same parent adds duplicate views.
    inflater.inflate(R.layout.common_view_exit_game_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewExitGameAdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id set to the failed lookup's ID for the error message below; a full pass
    // returns from inside the block.
    missingId: {
      id = R.id.common_iv_exit_game_ad_bottom_icon;
      ImageView commonIvExitGameAdBottomIcon = rootView.findViewById(id);
      if (commonIvExitGameAdBottomIcon == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_ad_bottom_action;
      RadiusTextView commonTvExitGameAdBottomAction = rootView.findViewById(id);
      if (commonTvExitGameAdBottomAction == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_ad_bottom_bg;
      RadiusTextView commonTvExitGameAdBottomBg = rootView.findViewById(id);
      if (commonTvExitGameAdBottomBg == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_ad_bottom_msg;
      RadiusTextView commonTvExitGameAdBottomMsg = rootView.findViewById(id);
      if (commonTvExitGameAdBottomMsg == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_ad_content;
      // This field is named like a text view but is typed as a layout; a view with this ID that is
      // not a RealRadiusFrameLayout makes the assignment throw ClassCastException.
      RealRadiusFrameLayout commonTvExitGameAdContent = rootView.findViewById(id);
      if (commonTvExitGameAdContent == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_ad_top_msg;
      RadiusTextView commonTvExitGameAdTopMsg = rootView.findViewById(id);
      if (commonTvExitGameAdTopMsg == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, so the new binding has no null fields.
      return new CommonViewExitGameAdBinding(rootView, commonIvExitGameAdBottomIcon,
          commonTvExitGameAdBottomAction, commonTvExitGameAdBottomBg, commonTvExitGameAdBottomMsg,
          commonTvExitGameAdContent, commonTvExitGameAdTopMsg);
    }
    // The numeric ID is turned into its package:id/name text so the message names the layout
    // entry; an ID unknown to the resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
