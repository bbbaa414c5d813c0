/*
 * Wraps the game_item_type_four_sub layout, keeping its root ConstraintLayout and the icon, title
 * and tag views as final fields. inflate creates the view tree and hands it to bind. bind finds
 * the three children by id in a fixed order and builds the binding only when none is missing. A
 * missing child ends in a NullPointerException carrying that child's resource name.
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
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameTypeTagView;

public final class GameItemTypeFourSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeFourSubIcon;

  @NonNull
  public final TextView gameIvTypeFourSubTitle;

  @NonNull
  public final GameTypeTagView gameTvTypeFourSubTag;

  private GameItemTypeFourSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeFourSubIcon, @NonNull TextView gameIvTypeFourSubTitle,
      @NonNull GameTypeTagView gameTvTypeFourSubTag) {
    this.rootView = rootView;
    this.gameIvTypeFourSubIcon = gameIvTypeFourSubIcon;
    this.gameIvTypeFourSubTitle = gameIvTypeFourSubTitle;
    this.gameTvTypeFourSubTag = gameTvTypeFourSubTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeFourSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeFourSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. Attaching, when asked for, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.game_item_type_four_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeFourSubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each failed check below leaves this block early. Code after the block runs only on that
    // path, because the last statement inside returns.
    missingId: {
      id = R.id.game_iv_type_four_sub_icon;
      RadiusImageView gameIvTypeFourSubIcon = rootView.findViewById(id);
      if (gameIvTypeFourSubIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_type_four_sub_title;
      TextView gameIvTypeFourSubTitle = rootView.findViewById(id);
      if (gameIvTypeFourSubTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_type_four_sub_tag;
      GameTypeTagView gameTvTypeFourSubTag = rootView.findViewById(id);
      if (gameTvTypeFourSubTag == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout.
      return new GameItemTypeFourSubBinding((ConstraintLayout) rootView, gameIvTypeFourSubIcon,
          gameIvTypeFourSubTitle, gameTvTypeFourSubTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
