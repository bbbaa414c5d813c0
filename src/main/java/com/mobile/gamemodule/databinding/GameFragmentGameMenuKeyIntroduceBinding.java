/*
 * Binds the game_fragment_game_menu_key_introduce layout, whose FrameLayout root holds one
 * RadiusImageView. Both inflate overloads end in bind, which finds that image by ID and throws
 * NullPointerException naming the ID if it is absent.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;

public final class GameFragmentGameMenuKeyIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView gameIvGameMenuKeyIntroduce;

  private GameFragmentGameMenuKeyIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView gameIvGameMenuKeyIntroduce) {
    this.rootView = rootView;
    this.gameIvGameMenuKeyIntroduce = gameIvGameMenuKeyIntroduce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentGameMenuKeyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentGameMenuKeyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_fragment_game_menu_key_introduce, parent, false);
    // Adding the root to parent here, rather than inflating with attach set to true, keeps bind
    // working on the layout root instead of on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentGameMenuKeyIntroduceBinding bind(@NonNull View rootView) {
    // Holds the only ID looked up, which the exception below reports when the image is missing.
    int id;
    missingId: {
      id = R.id.game_iv_game_menu_key_introduce;
      RadiusImageView gameIvGameMenuKeyIntroduce = rootView.findViewById(id);
      if (gameIvGameMenuKeyIntroduce == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new GameFragmentGameMenuKeyIntroduceBinding((FrameLayout) rootView,
          gameIvGameMenuKeyIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
