/*
 * Binds the team_view_live_loading layout, whose views are inflated straight into a parent the
 * caller supplies rather than under a root of their own. inflate adds them to that parent and then
 * binds the parent, so getRoot returns the parent and the ImageView is found among its
 * descendants.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class TeamViewLiveLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gameLivePlayLoading;

  private TeamViewLiveLoadingBinding(@NonNull View rootView,
      @NonNull ImageView gameLivePlayLoading) {
    this.rootView = rootView;
    this.gameLivePlayLoading = gameLivePlayLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamViewLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to it, which
    // is why a null parent is rejected above.
    inflater.inflate(R.layout.team_view_live_loading, parent);
    // Binds parent rather than the inflated result, because parent is the root the views now live
    // under.
    return bind(parent);
  }

  @NonNull
  public static TeamViewLiveLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_live_play_loading;
      ImageView gameLivePlayLoading = (ImageView) rootView.findViewById(id);
      if (gameLivePlayLoading == null) {
        break missingId;
      }

      return new TeamViewLiveLoadingBinding(rootView, gameLivePlayLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
