/*
 * Binds the game_item_thematic_other_sub layout to typed fields, so callers can reach the icon,
 * blur text, tag and title without repeating lookups. Both inflate overloads build the view tree
 * from that layout and pass it to bind. bind finds each child by id, checks it is present, and
 * only then calls the private constructor. A binding is therefore either complete, with every
 * field set, or never created, because a missing child stops bind with an exception that names its
 * resource. getRoot returns the same ConstraintLayout that bind received.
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

public final class GameItemThematicOtherSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvThematicOtherSubIcon;

  @NonNull
  public final RadiusTextView gameTvThematicOtherSubBlur;

  @NonNull
  public final GameTypeTagView gameTvThematicOtherSubTag;

  @NonNull
  public final TextView gameTvThematicOtherSubTitle;

  private GameItemThematicOtherSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvThematicOtherSubIcon,
      @NonNull RadiusTextView gameTvThematicOtherSubBlur,
      @NonNull GameTypeTagView gameTvThematicOtherSubTag,
      @NonNull TextView gameTvThematicOtherSubTitle) {
    this.rootView = rootView;
    this.gameIvThematicOtherSubIcon = gameIvThematicOtherSubIcon;
    this.gameTvThematicOtherSubBlur = gameTvThematicOtherSubBlur;
    this.gameTvThematicOtherSubTag = gameTvThematicOtherSubTag;
    this.gameTvThematicOtherSubTitle = gameTvThematicOtherSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemThematicOtherSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemThematicOtherSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; adding the view by hand below gives one path for both
    // cases. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_item_thematic_other_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemThematicOtherSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first child
    // not found. For example, if only the tag is absent, id ends as game_tv_thematic_other_sub_tag
    // and the title is never looked up.
    missingId: {
      id = R.id.game_iv_thematic_other_sub_icon;
      RadiusImageView gameIvThematicOtherSubIcon = (RadiusImageView) rootView.findViewById(id);
      if (gameIvThematicOtherSubIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_thematic_other_sub_blur;
      RadiusTextView gameTvThematicOtherSubBlur = (RadiusTextView) rootView.findViewById(id);
      if (gameTvThematicOtherSubBlur == null) {
        break missingId;
      }

      id = R.id.game_tv_thematic_other_sub_tag;
      GameTypeTagView gameTvThematicOtherSubTag = (GameTypeTagView) rootView.findViewById(id);
      if (gameTvThematicOtherSubTag == null) {
        break missingId;
      }

      id = R.id.game_tv_thematic_other_sub_title;
      TextView gameTvThematicOtherSubTitle = (TextView) rootView.findViewById(id);
      if (gameTvThematicOtherSubTitle == null) {
        break missingId;
      }

      return new GameItemThematicOtherSubBinding((ConstraintLayout) rootView,
          gameIvThematicOtherSubIcon, gameTvThematicOtherSubBlur, gameTvThematicOtherSubTag,
          gameTvThematicOtherSubTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
