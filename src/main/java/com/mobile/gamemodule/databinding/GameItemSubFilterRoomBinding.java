/*
 * Binds the game_item_sub_filter_room layout, whose only view is a root RadiusTextView. bind does
 * no lookup by id. It casts the root once and stores it in both rootView and the public field, so
 * both refer to the same object.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemSubFilterRoomBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RadiusTextView gameTvFilterRoomItemSubTitle;

  private GameItemSubFilterRoomBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView gameTvFilterRoomItemSubTitle) {
    this.rootView = rootView;
    this.gameTvFilterRoomItemSubTitle = gameTvFilterRoomItemSubTitle;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemSubFilterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemSubFilterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.game_item_sub_filter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemSubFilterRoomBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a RadiusTextView.
    RadiusTextView gameTvFilterRoomItemSubTitle = (RadiusTextView) rootView;

    return new GameItemSubFilterRoomBinding((RadiusTextView) rootView,
        gameTvFilterRoomItemSubTitle);
  }
}
