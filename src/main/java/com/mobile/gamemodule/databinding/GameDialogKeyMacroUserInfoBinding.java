/*
 * Holds typed references to the views of the key macro user info dialog layout, whose root is a
 * RadiusConstraintLayout. The inflate overloads inflate that layout and pass its root to bind, and
 * bind can also be called on a view that was inflated elsewhere. bind resolves every child view by
 * id and then calls the private constructor, which stores each one in a final field. A layout that
 * lacks any of the ids produces no instance and throws a NullPointerException instead.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameKeyMacroShowView;

public final class GameDialogKeyMacroUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RadiusConstraintLayout so callers get
   * that class's API without casting.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView gameCavKeyMacroUserInfoAvatar;

  @NonNull
  public final ImageView gameIvKeyMacroUserInfoClose;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this id, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View gameIvKeyMacroUserInfoCloseMarker;

  @NonNull
  public final ImageView gameIvKeyMacroUserInfoVipIcon;

  @NonNull
  public final TextView gameTvKeyMacroUserInfoBottomText;

  @NonNull
  public final TextView gameTvKeyMacroUserInfoNickname;

  @NonNull
  public final RadiusTextView gameTvKeyMacroUserInfoOnlyAddToCustom;

  @NonNull
  public final RadiusTextView gameTvKeyMacroUserInfoUploadToFreeLib;

  @NonNull
  public final RadiusTextView gameTvKeyMacroUserInfoVipBg;

  @NonNull
  public final TextView gameTvKeyMacroUserInfoVipText;

  /**
   * A ConstraintLayout Group has no children of its own; changing its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group gameVKeyMacroUserInfoBottomG;

  @NonNull
  public final TextView gameVKeyMacroUserInfoMacroDesc;

  @NonNull
  public final GameKeyMacroShowView gameVKeyMacroUserInfoMacroShow;

  /**
   * Only bind calls this constructor, so every field is non-null by the time an instance exists.
   */
  private GameDialogKeyMacroUserInfoBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CommonAvatarView gameCavKeyMacroUserInfoAvatar, @NonNull ImageView gameIvKeyMacroUserInfoClose,
      @NonNull View gameIvKeyMacroUserInfoCloseMarker, @NonNull ImageView gameIvKeyMacroUserInfoVipIcon,
      @NonNull TextView gameTvKeyMacroUserInfoBottomText, @NonNull TextView gameTvKeyMacroUserInfoNickname,
      @NonNull RadiusTextView gameTvKeyMacroUserInfoOnlyAddToCustom,
      @NonNull RadiusTextView gameTvKeyMacroUserInfoUploadToFreeLib,
      @NonNull RadiusTextView gameTvKeyMacroUserInfoVipBg, @NonNull TextView gameTvKeyMacroUserInfoVipText,
      @NonNull Group gameVKeyMacroUserInfoBottomG, @NonNull TextView gameVKeyMacroUserInfoMacroDesc,
      @NonNull GameKeyMacroShowView gameVKeyMacroUserInfoMacroShow) {
    this.rootView = rootView;
    this.gameCavKeyMacroUserInfoAvatar = gameCavKeyMacroUserInfoAvatar;
    this.gameIvKeyMacroUserInfoClose = gameIvKeyMacroUserInfoClose;
    this.gameIvKeyMacroUserInfoCloseMarker = gameIvKeyMacroUserInfoCloseMarker;
    this.gameIvKeyMacroUserInfoVipIcon = gameIvKeyMacroUserInfoVipIcon;
    this.gameTvKeyMacroUserInfoBottomText = gameTvKeyMacroUserInfoBottomText;
    this.gameTvKeyMacroUserInfoNickname = gameTvKeyMacroUserInfoNickname;
    this.gameTvKeyMacroUserInfoOnlyAddToCustom = gameTvKeyMacroUserInfoOnlyAddToCustom;
    this.gameTvKeyMacroUserInfoUploadToFreeLib = gameTvKeyMacroUserInfoUploadToFreeLib;
    this.gameTvKeyMacroUserInfoVipBg = gameTvKeyMacroUserInfoVipBg;
    this.gameTvKeyMacroUserInfoVipText = gameTvKeyMacroUserInfoVipText;
    this.gameVKeyMacroUserInfoBottomG = gameVKeyMacroUserInfoBottomG;
    this.gameVKeyMacroUserInfoMacroDesc = gameVKeyMacroUserInfoMacroDesc;
    this.gameVKeyMacroUserInfoMacroShow = gameVKeyMacroUserInfoMacroShow;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogKeyMacroUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes in the XML produce no LayoutParams, so
    // whoever adds the root to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogKeyMacroUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. With attach enabled,
    // LayoutInflater would return the parent, and bind would then search the wrong view. Passing
    // the parent still lets the root get LayoutParams that match it.
    View root = inflater.inflate(R.layout.game_dialog_key_macro_user_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The view is attached before bind checks it, so if an id is missing, the root is already in
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static GameDialogKeyMacroUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, leaving id set to the
    // lookup that failed. For example, if the avatar is found but the close view is not, id equals
    // R.id.game_iv_key_macro_user_info_close when control reaches the throw.
    missingId: {
      id = R.id.game_cav_key_macro_user_info_avatar;
      // findViewById checks the root itself and then its descendants. The result is cast to the
      // declared type at assignment, so a view of another class under this id throws
      // ClassCastException rather than the missing-id error.
      CommonAvatarView gameCavKeyMacroUserInfoAvatar = rootView.findViewById(id);
      if (gameCavKeyMacroUserInfoAvatar == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macro_user_info_close;
      ImageView gameIvKeyMacroUserInfoClose = rootView.findViewById(id);
      if (gameIvKeyMacroUserInfoClose == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macro_user_info_close_marker;
      View gameIvKeyMacroUserInfoCloseMarker = rootView.findViewById(id);
      if (gameIvKeyMacroUserInfoCloseMarker == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macro_user_info_vip_icon;
      ImageView gameIvKeyMacroUserInfoVipIcon = rootView.findViewById(id);
      if (gameIvKeyMacroUserInfoVipIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_user_info_bottom_text;
      TextView gameTvKeyMacroUserInfoBottomText = rootView.findViewById(id);
      if (gameTvKeyMacroUserInfoBottomText == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_user_info_nickname;
      TextView gameTvKeyMacroUserInfoNickname = rootView.findViewById(id);
      if (gameTvKeyMacroUserInfoNickname == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_user_info_only_add_to_custom;
      RadiusTextView gameTvKeyMacroUserInfoOnlyAddToCustom = rootView.findViewById(id);
      if (gameTvKeyMacroUserInfoOnlyAddToCustom == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_user_info_upload_to_free_lib;
      RadiusTextView gameTvKeyMacroUserInfoUploadToFreeLib = rootView.findViewById(id);
      if (gameTvKeyMacroUserInfoUploadToFreeLib == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_user_info_vip_bg;
      RadiusTextView gameTvKeyMacroUserInfoVipBg = rootView.findViewById(id);
      if (gameTvKeyMacroUserInfoVipBg == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_user_info_vip_text;
      TextView gameTvKeyMacroUserInfoVipText = rootView.findViewById(id);
      if (gameTvKeyMacroUserInfoVipText == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_user_info_bottom_g;
      Group gameVKeyMacroUserInfoBottomG = rootView.findViewById(id);
      if (gameVKeyMacroUserInfoBottomG == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_user_info_macro_desc;
      TextView gameVKeyMacroUserInfoMacroDesc = rootView.findViewById(id);
      if (gameVKeyMacroUserInfoMacroDesc == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_user_info_macro_show;
      GameKeyMacroShowView gameVKeyMacroUserInfoMacroShow = rootView.findViewById(id);
      if (gameVKeyMacroUserInfoMacroShow == null) {
        break missingId;
      }

      // rootView must itself be a RadiusConstraintLayout; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new GameDialogKeyMacroUserInfoBinding((RadiusConstraintLayout) rootView,
          gameCavKeyMacroUserInfoAvatar, gameIvKeyMacroUserInfoClose, gameIvKeyMacroUserInfoCloseMarker,
          gameIvKeyMacroUserInfoVipIcon, gameTvKeyMacroUserInfoBottomText, gameTvKeyMacroUserInfoNickname,
          gameTvKeyMacroUserInfoOnlyAddToCustom, gameTvKeyMacroUserInfoUploadToFreeLib,
          gameTvKeyMacroUserInfoVipBg, gameTvKeyMacroUserInfoVipText, gameVKeyMacroUserInfoBottomG,
          gameVKeyMacroUserInfoMacroDesc, gameVKeyMacroUserInfoMacroShow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
