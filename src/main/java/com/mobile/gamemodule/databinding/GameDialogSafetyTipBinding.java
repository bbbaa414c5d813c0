/*
 * Binds the game_dialog_safety_tip layout, a LinearLayout root with one ImageView and two
 * TextViews, to typed public fields. inflate creates the view tree and passes its root to bind.
 * bind resolves the three children by ID and throws a NullPointerException carrying the resource
 * name of the first one it cannot find.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

/**
 * 安全提醒弹窗
 */
public final class GameDialogSafetyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIvSafetyTipMode;

  @NonNull
  public final TextView gameTvSafetyTipContent;

  @NonNull
  public final TextView gameTvSafetyTipTitle;

  private GameDialogSafetyTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIvSafetyTipMode, @NonNull TextView gameTvSafetyTipContent,
      @NonNull TextView gameTvSafetyTipTitle) {
    this.rootView = rootView;
    this.gameIvSafetyTipMode = gameIvSafetyTipMode;
    this.gameTvSafetyTipContent = gameTvSafetyTipContent;
    this.gameTvSafetyTipTitle = gameTvSafetyTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogSafetyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogSafetyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_dialog_safety_tip, parent, false);
    // If attachToParent is true with a null parent, this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogSafetyTipBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the title view were absent, the first two lookups succeed and id ends up holding
    // R.id.game_tv_safety_tip_title. The break then skips the return, and the message names that
    // resource.
    missingId: {
      id = R.id.game_iv_safety_tip_mode;
      ImageView gameIvSafetyTipMode = rootView.findViewById(id);
      if (gameIvSafetyTipMode == null) {
        break missingId;
      }

      id = R.id.game_tv_safety_tip_content;
      TextView gameTvSafetyTipContent = rootView.findViewById(id);
      if (gameTvSafetyTipContent == null) {
        break missingId;
      }

      id = R.id.game_tv_safety_tip_title;
      TextView gameTvSafetyTipTitle = rootView.findViewById(id);
      if (gameTvSafetyTipTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new GameDialogSafetyTipBinding((LinearLayout) rootView, gameIvSafetyTipMode,
          gameTvSafetyTipContent, gameTvSafetyTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
