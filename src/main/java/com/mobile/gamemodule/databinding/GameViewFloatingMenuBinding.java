/*
 * Binds the game_view_floating_menu layout, a ConstraintLayout root with fourteen required
 * children: the outer keyboard background and its container, the arrow, chat, close, icon,
 * keyboard, setting and zoom images, two point views, an inner ConstraintLayout, an outside
 * keyboard image and a "more" LinearLayout. inflate creates the root detached and attaches it only
 * on request, then hands it to bind. bind looks up the children in a fixed order and stops at the
 * first missing one, so a single NullPointerException names that view. Only a fully resolved set
 * reaches the private constructor, and the root is cast to ConstraintLayout last.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameViewFloatingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bgGameAttachOutsideKeyboard;

  @NonNull
  public final RadiusConstraintLayout fraGameAttachOutside;

  @NonNull
  public final ImageView gameIvGameAttachArrow;

  @NonNull
  public final ImageView gameIvGameAttachChat;

  @NonNull
  public final ImageView gameIvGameAttachClose;

  @NonNull
  public final RadiusImageView gameIvGameAttachIcon;

  @NonNull
  public final ImageView gameIvGameAttachKeyboard;

  /**
   * Declared as plain View, so the left and right point lookups accept any view class carrying
   * these IDs.
   */
  @NonNull
  public final View gameIvGameAttachPointLeft;

  @NonNull
  public final View gameIvGameAttachPointRight;

  /**
   * A ConstraintLayout inside the root, found by ID like the other children; it is not the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout gameIvGameAttachRoot;

  @NonNull
  public final ImageView gameIvGameAttachSetting;

  @NonNull
  public final ImageView gameIvGameAttachZoom;

  @NonNull
  public final ImageView ivGameAttachOutsideKeyboard;

  @NonNull
  public final LinearLayout layoutMore;

  /**
   * Takes all fourteen children in lookup order; bind is its only caller, so each argument is
   * non-null.
   */
  private GameViewFloatingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgGameAttachOutsideKeyboard,
      @NonNull RadiusConstraintLayout fraGameAttachOutside,
      @NonNull ImageView gameIvGameAttachArrow, @NonNull ImageView gameIvGameAttachChat,
      @NonNull ImageView gameIvGameAttachClose, @NonNull RadiusImageView gameIvGameAttachIcon,
      @NonNull ImageView gameIvGameAttachKeyboard, @NonNull View gameIvGameAttachPointLeft,
      @NonNull View gameIvGameAttachPointRight, @NonNull ConstraintLayout gameIvGameAttachRoot,
      @NonNull ImageView gameIvGameAttachSetting, @NonNull ImageView gameIvGameAttachZoom,
      @NonNull ImageView ivGameAttachOutsideKeyboard, @NonNull LinearLayout layoutMore) {
    this.rootView = rootView;
    this.bgGameAttachOutsideKeyboard = bgGameAttachOutsideKeyboard;
    this.fraGameAttachOutside = fraGameAttachOutside;
    this.gameIvGameAttachArrow = gameIvGameAttachArrow;
    this.gameIvGameAttachChat = gameIvGameAttachChat;
    this.gameIvGameAttachClose = gameIvGameAttachClose;
    this.gameIvGameAttachIcon = gameIvGameAttachIcon;
    this.gameIvGameAttachKeyboard = gameIvGameAttachKeyboard;
    this.gameIvGameAttachPointLeft = gameIvGameAttachPointLeft;
    this.gameIvGameAttachPointRight = gameIvGameAttachPointRight;
    this.gameIvGameAttachRoot = gameIvGameAttachRoot;
    this.gameIvGameAttachSetting = gameIvGameAttachSetting;
    this.gameIvGameAttachZoom = gameIvGameAttachZoom;
    this.ivGameAttachOutsideKeyboard = ivGameAttachOutsideKeyboard;
    this.layoutMore = layoutMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewFloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewFloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root itself, which bind needs;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.game_view_floating_menu, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; that flag with a null parent makes addView throw after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewFloatingMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // The fourteen lookups run in the same order as the constructor's parameters, and each
      // overwrites id before searching.
      id = R.id.bg_game_attach_outside_keyboard;
      RadiusTextView bgGameAttachOutsideKeyboard = rootView.findViewById(id);
      if (bgGameAttachOutsideKeyboard == null) {
        break missingId;
      }

      id = R.id.fra_game_attach_outside;
      RadiusConstraintLayout fraGameAttachOutside = rootView.findViewById(id);
      if (fraGameAttachOutside == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_arrow;
      ImageView gameIvGameAttachArrow = rootView.findViewById(id);
      if (gameIvGameAttachArrow == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_chat;
      ImageView gameIvGameAttachChat = rootView.findViewById(id);
      if (gameIvGameAttachChat == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_close;
      ImageView gameIvGameAttachClose = rootView.findViewById(id);
      if (gameIvGameAttachClose == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_icon;
      RadiusImageView gameIvGameAttachIcon = rootView.findViewById(id);
      if (gameIvGameAttachIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_keyboard;
      ImageView gameIvGameAttachKeyboard = rootView.findViewById(id);
      if (gameIvGameAttachKeyboard == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_point_left;
      // Found as a generic View and checked only for presence, like the right point that follows.
      View gameIvGameAttachPointLeft = rootView.findViewById(id);
      if (gameIvGameAttachPointLeft == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_point_right;
      View gameIvGameAttachPointRight = rootView.findViewById(id);
      if (gameIvGameAttachPointRight == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_root;
      // Searched by its own ID under rootView; a layout whose root carries this ID would also
      // match, since findViewById checks the view it is called on.
      ConstraintLayout gameIvGameAttachRoot = rootView.findViewById(id);
      if (gameIvGameAttachRoot == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_setting;
      ImageView gameIvGameAttachSetting = rootView.findViewById(id);
      if (gameIvGameAttachSetting == null) {
        break missingId;
      }

      id = R.id.game_iv_game_attach_zoom;
      ImageView gameIvGameAttachZoom = rootView.findViewById(id);
      if (gameIvGameAttachZoom == null) {
        break missingId;
      }

      id = R.id.iv_game_attach_outside_keyboard;
      ImageView ivGameAttachOutsideKeyboard = rootView.findViewById(id);
      if (ivGameAttachOutsideKeyboard == null) {
        break missingId;
      }

      // Last lookup: if only this one fails, the first thirteen succeeded and id holds
      // R.id.layout_more when control leaves the block.
      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows as ClassCastException
      // only when every child exists.
      return new GameViewFloatingMenuBinding((ConstraintLayout) rootView,
          bgGameAttachOutsideKeyboard, fraGameAttachOutside, gameIvGameAttachArrow,
          gameIvGameAttachChat, gameIvGameAttachClose, gameIvGameAttachIcon,
          gameIvGameAttachKeyboard, gameIvGameAttachPointLeft, gameIvGameAttachPointRight,
          gameIvGameAttachRoot, gameIvGameAttachSetting, gameIvGameAttachZoom,
          ivGameAttachOutsideKeyboard, layoutMore);
    }
    // With the example above, the message is "Missing required view with ID: " followed by the
    // full resource name ending in layout_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
