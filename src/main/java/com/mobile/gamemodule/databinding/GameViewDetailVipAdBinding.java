/*
 * Binds the game_view_detail_vip_ad layout, whose root is a RadiusLinearLayout holding an action
 * button, a content text and a title. Both inflate overloads create the layout as its own root,
 * attach it only on request and then call bind. bind checks all three children before it casts the
 * root, so a missing child is reported first.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameViewDetailVipAdBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView gameTvDetailVipAdAction;

  @NonNull
  public final TextView gameTvDetailVipAdContent;

  @NonNull
  public final TextView gameTvDetailVipAdTitle;

  private GameViewDetailVipAdBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView gameTvDetailVipAdAction,
      @NonNull TextView gameTvDetailVipAdContent, @NonNull TextView gameTvDetailVipAdTitle) {
    this.rootView = rootView;
    this.gameTvDetailVipAdAction = gameTvDetailVipAdAction;
    this.gameTvDetailVipAdContent = gameTvDetailVipAdContent;
    this.gameTvDetailVipAdTitle = gameTvDetailVipAdTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewDetailVipAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewDetailVipAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root is returned; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.game_view_detail_vip_ad, parent, false);
    if (attachToParent) {
      // Runs only when asked; attachToParent true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewDetailVipAdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.game_tv_detail_vip_ad_action;
      RadiusTextView gameTvDetailVipAdAction = rootView.findViewById(id);
      if (gameTvDetailVipAdAction == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_vip_ad_content;
      TextView gameTvDetailVipAdContent = rootView.findViewById(id);
      if (gameTvDetailVipAdContent == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_vip_ad_title;
      TextView gameTvDetailVipAdTitle = rootView.findViewById(id);
      if (gameTvDetailVipAdTitle == null) {
        break missingId;
      }

      // The cast happens last, so a root of another type raises ClassCastException only after
      // every child was found.
      return new GameViewDetailVipAdBinding((RadiusLinearLayout) rootView, gameTvDetailVipAdAction,
          gameTvDetailVipAdContent, gameTvDetailVipAdTitle);
    }
    // Converts the failing ID, still held in id, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
