/*
 * Binds the game_item_type_one layout to typed view references. inflate builds the view tree from
 * the layout and hands its root to bind. bind finds the four children by ID and stores them, with
 * the ConstraintLayout root, in one holder whose fields never change. Callers then reach the blur,
 * icon, tag and title views through public fields and don't repeat findViewById calls.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameTypeTagView;

public final class GameItemTypeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameIvTypeOneSubBlur;

  @NonNull
  public final RadiusImageView gameIvTypeOneSubIcon;

  @NonNull
  public final GameTypeTagView gameTvTypeOneSubTag;

  @NonNull
  public final TextView gameTvTypeOneSubTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private GameItemTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView gameIvTypeOneSubBlur, @NonNull RadiusImageView gameIvTypeOneSubIcon,
      @NonNull GameTypeTagView gameTvTypeOneSubTag, @NonNull TextView gameTvTypeOneSubTitle) {
    this.rootView = rootView;
    this.gameIvTypeOneSubBlur = gameIvTypeOneSubBlur;
    this.gameIvTypeOneSubIcon = gameIvTypeOneSubIcon;
    this.gameTvTypeOneSubTag = gameTvTypeOneSubTag;
    this.gameTvTypeOneSubTitle = gameTvTypeOneSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root still gets layout params
   * from it, but this method does the attaching. When attachToParent is true, a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static GameItemTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeOneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the failing ID. If both blur and title are absent, only the blur ID is
    // reported because it is checked first.
    missingId: {
      id = R.id.game_iv_type_one_sub_blur;
      RadiusTextView gameIvTypeOneSubBlur = rootView.findViewById(id);
      if (gameIvTypeOneSubBlur == null) {
        break missingId;
      }

      id = R.id.game_iv_type_one_sub_icon;
      RadiusImageView gameIvTypeOneSubIcon = rootView.findViewById(id);
      if (gameIvTypeOneSubIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_type_one_sub_tag;
      GameTypeTagView gameTvTypeOneSubTag = rootView.findViewById(id);
      if (gameTvTypeOneSubTag == null) {
        break missingId;
      }

      id = R.id.game_tv_type_one_sub_title;
      TextView gameTvTypeOneSubTitle = rootView.findViewById(id);
      if (gameTvTypeOneSubTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type passes all four ID checks and
      // then fails here with ClassCastException.
      return new GameItemTypeOneBinding((ConstraintLayout) rootView, gameIvTypeOneSubBlur,
          gameIvTypeOneSubIcon, gameTvTypeOneSubTag, gameTvTypeOneSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
