/*
 * Binds the game_item_network_status_detail_select layout: a ConstraintLayout root holding an
 * icon, a background view and a text label. inflate creates the layout and passes its root to
 * bind. bind resolves the three children by id, in field order, and fails on the first one that is
 * absent. The result keeps direct references to these views, so callers can update them without
 * searching the tree again.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemNetworkStatusDetailSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvNetworkStatusDetailItemIcon;

  /**
   * The declared type comes from the base module's radius widgets. findViewById casts to it at the
   * call site, so a plain TextView placed at this id in the layout would throw ClassCastException
   * in bind.
   */
  @NonNull
  public final RadiusTextView gameTvNetworkStatusDetailItemBg;

  @NonNull
  public final TextView gameTvNetworkStatusDetailItemText;

  private GameItemNetworkStatusDetailSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvNetworkStatusDetailItemIcon,
      @NonNull RadiusTextView gameTvNetworkStatusDetailItemBg,
      @NonNull TextView gameTvNetworkStatusDetailItemText) {
    this.rootView = rootView;
    this.gameIvNetworkStatusDetailItemIcon = gameIvNetworkStatusDetailItemIcon;
    this.gameTvNetworkStatusDetailItemBg = gameTvNetworkStatusDetailItemBg;
    this.gameTvNetworkStatusDetailItemText = gameTvNetworkStatusDetailItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemNetworkStatusDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemNetworkStatusDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, the view bind casts.
    // Passing true would return parent instead.
    View root = inflater.inflate(R.layout.game_item_network_status_detail_select, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so it must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemNetworkStatusDetailSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_iv_network_status_detail_item_icon;
      // findViewById returns null when nothing in the tree has this id, which sends control
      // straight to the error path.
      ImageView gameIvNetworkStatusDetailItemIcon = rootView.findViewById(id);
      if (gameIvNetworkStatusDetailItemIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_network_status_detail_item_bg;
      RadiusTextView gameTvNetworkStatusDetailItemBg = rootView.findViewById(id);
      if (gameTvNetworkStatusDetailItemBg == null) {
        break missingId;
      }

      id = R.id.game_tv_network_status_detail_item_text;
      TextView gameTvNetworkStatusDetailItemText = rootView.findViewById(id);
      if (gameTvNetworkStatusDetailItemText == null) {
        break missingId;
      }

      // Runs only after all three views are found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new GameItemNetworkStatusDetailSelectBinding((ConstraintLayout) rootView,
          gameIvNetworkStatusDetailItemIcon, gameTvNetworkStatusDetailItemBg,
          gameTvNetworkStatusDetailItemText);
    }
    // For example, if the icon and background resolve but the text does not, id equals
    // game_tv_network_status_detail_item_text, and that resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
