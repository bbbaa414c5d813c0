/*
 * Binds the views of the diy-zoom menu layout to typed fields so callers reach them without
 * repeated lookups. inflate adds the layout's views straight into a caller-supplied parent and
 * then hands that parent to bind, so the parent itself becomes the binding root. bind looks up
 * each of the nine required children by id in a fixed order and builds the binding only when every
 * one is found; otherwise it throws before any binding object exists. The fields are final and set
 * once in the private constructor, so a binding keeps pointing at the view tree it was bound
 * against.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameViewGameMenuDiyZoomBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton gameCbGameDiyZoomDefault;

  @NonNull
  public final RadioButton gameCbGameDiyZoomHight;

  @NonNull
  public final RadioButton gameCbGameDiyZoomSmall;

  @NonNull
  public final RadioButton gameCbGameDiyZoomSup;

  @NonNull
  public final RadioGroup gameGvDiyZoom;

  @NonNull
  public final ImageView gameIvGameDiyZoomClose;

  @NonNull
  public final RadiusTextView gameTvGameDiyZoomReset;

  @NonNull
  public final RadiusTextView gameTvGameDiyZoomSave;

  @NonNull
  public final View zoomViewBg;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private GameViewGameMenuDiyZoomBinding(@NonNull View rootView,
      @NonNull RadioButton gameCbGameDiyZoomDefault, @NonNull RadioButton gameCbGameDiyZoomHight,
      @NonNull RadioButton gameCbGameDiyZoomSmall, @NonNull RadioButton gameCbGameDiyZoomSup,
      @NonNull RadioGroup gameGvDiyZoom, @NonNull ImageView gameIvGameDiyZoomClose,
      @NonNull RadiusTextView gameTvGameDiyZoomReset, @NonNull RadiusTextView gameTvGameDiyZoomSave,
      @NonNull View zoomViewBg) {
    this.rootView = rootView;
    this.gameCbGameDiyZoomDefault = gameCbGameDiyZoomDefault;
    this.gameCbGameDiyZoomHight = gameCbGameDiyZoomHight;
    this.gameCbGameDiyZoomSmall = gameCbGameDiyZoomSmall;
    this.gameCbGameDiyZoomSup = gameCbGameDiyZoomSup;
    this.gameGvDiyZoom = gameGvDiyZoom;
    this.gameIvGameDiyZoomClose = gameIvGameDiyZoomClose;
    this.gameTvGameDiyZoomReset = gameTvGameDiyZoomReset;
    this.gameTvGameDiyZoomSave = gameTvGameDiyZoomSave;
    this.zoomViewBg = zoomViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument LayoutInflater.inflate attaches the inflated
   * views to it and bind then searches that same parent; a null parent fails at once with a
   * NullPointerException whose message is "parent".
   */
  @NonNull
  public static GameViewGameMenuDiyZoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed: when a root is given and attached, the inflater returns that
    // root, which is parent itself.
    inflater.inflate(R.layout.game_view_game_menu_diy_zoom, parent);
    return bind(parent);
  }

  @NonNull
  public static GameViewGameMenuDiyZoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, when a lookup returns null and breaks out of this
    // block, id still names the view that was missing; only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.game_cb_game_diy_zoom_default;
      RadioButton gameCbGameDiyZoomDefault = rootView.findViewById(id);
      if (gameCbGameDiyZoomDefault == null) {
        break missingId;
      }

      id = R.id.game_cb_game_diy_zoom_hight;
      RadioButton gameCbGameDiyZoomHight = rootView.findViewById(id);
      if (gameCbGameDiyZoomHight == null) {
        break missingId;
      }

      id = R.id.game_cb_game_diy_zoom_small;
      RadioButton gameCbGameDiyZoomSmall = rootView.findViewById(id);
      if (gameCbGameDiyZoomSmall == null) {
        break missingId;
      }

      id = R.id.game_cb_game_diy_zoom_sup;
      RadioButton gameCbGameDiyZoomSup = rootView.findViewById(id);
      if (gameCbGameDiyZoomSup == null) {
        break missingId;
      }

      id = R.id.game_gv_diy_zoom;
      RadioGroup gameGvDiyZoom = rootView.findViewById(id);
      if (gameGvDiyZoom == null) {
        break missingId;
      }

      id = R.id.game_iv_game_diy_zoom_close;
      ImageView gameIvGameDiyZoomClose = rootView.findViewById(id);
      if (gameIvGameDiyZoomClose == null) {
        break missingId;
      }

      id = R.id.game_tv_game_diy_zoom_reset;
      RadiusTextView gameTvGameDiyZoomReset = rootView.findViewById(id);
      if (gameTvGameDiyZoomReset == null) {
        break missingId;
      }

      id = R.id.game_tv_game_diy_zoom_save;
      RadiusTextView gameTvGameDiyZoomSave = rootView.findViewById(id);
      if (gameTvGameDiyZoomSave == null) {
        break missingId;
      }

      id = R.id.zoom_view_bg;
      View zoomViewBg = rootView.findViewById(id);
      if (zoomViewBg == null) {
        break missingId;
      }

      return new GameViewGameMenuDiyZoomBinding(rootView, gameCbGameDiyZoomDefault,
          gameCbGameDiyZoomHight, gameCbGameDiyZoomSmall, gameCbGameDiyZoomSup, gameGvDiyZoom,
          gameIvGameDiyZoomClose, gameTvGameDiyZoomReset, gameTvGameDiyZoomSave, zoomViewBg);
    }
    // Turns the failing integer id into its full resource name, so the exception message
    // identifies the view by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
