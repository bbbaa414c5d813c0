/*
 * Binds game_item_detail_choose_region, whose ConstraintLayout root contains one ImageView and two
 * TextViews. The inflate methods build the tree from the layout and pass it to bind. bind looks up
 * the icon, then the subtitle, then the title, and builds the binding only when all three exist.
 * On failure it throws NullPointerException naming the missing ID, so no partly filled instance
 * can be created.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemDetailChooseRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvDetailCheckRegionIcon;

  /**
   * Typed as TextView even though its name reads like an image field; the lookup in bind assigns
   * it as a TextView.
   */
  @NonNull
  public final TextView gameIvDetailCheckRegionSubtitle;

  @NonNull
  public final TextView gameIvDetailCheckRegionTitle;

  private GameItemDetailChooseRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvDetailCheckRegionIcon,
      @NonNull TextView gameIvDetailCheckRegionSubtitle,
      @NonNull TextView gameIvDetailCheckRegionTitle) {
    this.rootView = rootView;
    this.gameIvDetailCheckRegionIcon = gameIvDetailCheckRegionIcon;
    this.gameIvDetailCheckRegionSubtitle = gameIvDetailCheckRegionSubtitle;
    this.gameIvDetailCheckRegionTitle = gameIvDetailCheckRegionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root's layout attributes are not resolved
    // against a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_detail_choose_region, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailChooseRegionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example: if the subtitle view is absent, the icon check passes, id becomes the subtitle
      // ID, and the break after the second lookup reports game_iv_detail_check_region_subtitle.
      id = R.id.game_iv_detail_check_region_icon;
      ImageView gameIvDetailCheckRegionIcon = rootView.findViewById(id);
      if (gameIvDetailCheckRegionIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_check_region_subtitle;
      TextView gameIvDetailCheckRegionSubtitle = rootView.findViewById(id);
      if (gameIvDetailCheckRegionSubtitle == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_check_region_title;
      TextView gameIvDetailCheckRegionTitle = rootView.findViewById(id);
      if (gameIvDetailCheckRegionTitle == null) {
        break missingId;
      }

      // All three children were found, so this is the only path that creates an instance.
      return new GameItemDetailChooseRegionBinding((ConstraintLayout) rootView,
          gameIvDetailCheckRegionIcon, gameIvDetailCheckRegionSubtitle,
          gameIvDetailCheckRegionTitle);
    }
    // Converts the failing numeric ID to its package:id/entry name so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
