/*
 * Holds typed references to the eight views of the game_dialog_key_macro_upload layout, which has
 * a RadiusConstraintLayout as its root. A caller gets an instance from an inflate method, which
 * creates the tree and forwards its root, or by calling bind on a root it already has. bind
 * requires every view to be present, checks them in a fixed order, and on the first miss throws
 * with that view's resource name. The fields are final and set once, so the holder only ever
 * refers to the views found at bind time.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogKeyMacroUploadBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvKeyMacroUploadClose;

  /**
   * Declared as plain View, so bind accepts any widget class under this ID and checks only that it
   * exists.
   */
  @NonNull
  public final View gameIvKeyMacroUploadCloseMarker;

  @NonNull
  public final RadiusTextView gameIvKeyMacroUploadTitle;

  @NonNull
  public final ImageView gameIvKeyMacroUploadVipIcon;

  @NonNull
  public final TextView gameTvKeyMacroUploadBottomText;

  @NonNull
  public final RadiusTextView gameTvKeyMacroUploadToFreeLib;

  @NonNull
  public final RadiusTextView gameTvKeyMacroUploadVipBg;

  @NonNull
  public final TextView gameTvKeyMacroUploadVipText;

  /**
   * Private: instances come only from bind, which passes the root already cast and all eight views
   * already checked non-null.
   */
  private GameDialogKeyMacroUploadBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView gameIvKeyMacroUploadClose,
      @NonNull View gameIvKeyMacroUploadCloseMarker,
      @NonNull RadiusTextView gameIvKeyMacroUploadTitle,
      @NonNull ImageView gameIvKeyMacroUploadVipIcon,
      @NonNull TextView gameTvKeyMacroUploadBottomText,
      @NonNull RadiusTextView gameTvKeyMacroUploadToFreeLib,
      @NonNull RadiusTextView gameTvKeyMacroUploadVipBg,
      @NonNull TextView gameTvKeyMacroUploadVipText) {
    this.rootView = rootView;
    this.gameIvKeyMacroUploadClose = gameIvKeyMacroUploadClose;
    this.gameIvKeyMacroUploadCloseMarker = gameIvKeyMacroUploadCloseMarker;
    this.gameIvKeyMacroUploadTitle = gameIvKeyMacroUploadTitle;
    this.gameIvKeyMacroUploadVipIcon = gameIvKeyMacroUploadVipIcon;
    this.gameTvKeyMacroUploadBottomText = gameTvKeyMacroUploadBottomText;
    this.gameTvKeyMacroUploadToFreeLib = gameTvKeyMacroUploadToFreeLib;
    this.gameTvKeyMacroUploadVipBg = gameTvKeyMacroUploadVipBg;
    this.gameTvKeyMacroUploadVipText = gameTvKeyMacroUploadVipText;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogKeyMacroUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root element's layout_* attributes are ignored, so its
    // size is decided by whichever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogKeyMacroUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so inflate returns the root itself; bind
    // therefore searches this layout's tree rather than parent's.
    View root = inflater.inflate(R.layout.game_dialog_key_macro_upload, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogKeyMacroUploadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id naming the view that was
      // not found.
      id = R.id.game_iv_key_macro_upload_close;
      ImageView gameIvKeyMacroUploadClose = rootView.findViewById(id);
      if (gameIvKeyMacroUploadClose == null) {
        break missingId;
      }

      // The marker is checked second, so a layout that lacks both it and every later view reports
      // only the marker's ID.
      id = R.id.game_iv_key_macro_upload_close_marker;
      View gameIvKeyMacroUploadCloseMarker = rootView.findViewById(id);
      if (gameIvKeyMacroUploadCloseMarker == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macro_upload_title;
      RadiusTextView gameIvKeyMacroUploadTitle = rootView.findViewById(id);
      if (gameIvKeyMacroUploadTitle == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macro_upload_vip_icon;
      ImageView gameIvKeyMacroUploadVipIcon = rootView.findViewById(id);
      if (gameIvKeyMacroUploadVipIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_upload_bottom_text;
      TextView gameTvKeyMacroUploadBottomText = rootView.findViewById(id);
      if (gameTvKeyMacroUploadBottomText == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_upload_to_free_lib;
      RadiusTextView gameTvKeyMacroUploadToFreeLib = rootView.findViewById(id);
      if (gameTvKeyMacroUploadToFreeLib == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_upload_vip_bg;
      RadiusTextView gameTvKeyMacroUploadVipBg = rootView.findViewById(id);
      if (gameTvKeyMacroUploadVipBg == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_upload_vip_text;
      TextView gameTvKeyMacroUploadVipText = rootView.findViewById(id);
      if (gameTvKeyMacroUploadVipText == null) {
        break missingId;
      }

      // A root of any type other than RadiusConstraintLayout makes this cast throw
      // ClassCastException, even when all eight lookups have passed.
      return new GameDialogKeyMacroUploadBinding((RadiusConstraintLayout) rootView,
          gameIvKeyMacroUploadClose, gameIvKeyMacroUploadCloseMarker, gameIvKeyMacroUploadTitle,
          gameIvKeyMacroUploadVipIcon, gameTvKeyMacroUploadBottomText, gameTvKeyMacroUploadToFreeLib,
          gameTvKeyMacroUploadVipBg, gameTvKeyMacroUploadVipText);
    }
    // For example, a missing VIP text view leaves id at game_tv_key_macro_upload_vip_text, and the
    // exception message ends with id/game_tv_key_macro_upload_vip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
