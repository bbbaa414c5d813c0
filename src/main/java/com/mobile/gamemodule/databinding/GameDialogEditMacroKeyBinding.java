/*
 * Wraps the macro-key edit dialog layout so callers get its seven child views as typed final
 * fields. Both inflate overloads inflate game_dialog_edit_macro_key and pass the root to bind.
 * bind looks up each view once, checks that it is present, and only then builds the object, so a
 * binding never holds a null view. The root must be a RadiusConstraintLayout, because bind casts
 * it without a check. Listeners, text and input rules for the two edit fields are not set here.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogEditMacroKeyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView gameEtEditMacroKeyDelete;

  /**
   * Editable field looked up by the duration id; this class reads and validates nothing from it.
   */
  @NonNull
  public final RadiusEditText gameEtEditMacroKeyDuration;

  @NonNull
  public final RadiusTextView gameEtEditMacroKeySave;

  /**
   * Editable field looked up by the start id; like the duration field, it is only held here.
   */
  @NonNull
  public final RadiusEditText gameEtEditMacroKeyStart;

  @NonNull
  public final ImageView gameIvEditMacroKeyClose;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View gameIvEditMacroKeyCloseMarker;

  @NonNull
  public final RadiusTextView gameIvEditMacroKeyTitle;

  private GameDialogEditMacroKeyBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView gameEtEditMacroKeyDelete,
      @NonNull RadiusEditText gameEtEditMacroKeyDuration,
      @NonNull RadiusTextView gameEtEditMacroKeySave,
      @NonNull RadiusEditText gameEtEditMacroKeyStart, @NonNull ImageView gameIvEditMacroKeyClose,
      @NonNull View gameIvEditMacroKeyCloseMarker,
      @NonNull RadiusTextView gameIvEditMacroKeyTitle) {
    this.rootView = rootView;
    this.gameEtEditMacroKeyDelete = gameEtEditMacroKeyDelete;
    this.gameEtEditMacroKeyDuration = gameEtEditMacroKeyDuration;
    this.gameEtEditMacroKeySave = gameEtEditMacroKeySave;
    this.gameEtEditMacroKeyStart = gameEtEditMacroKeyStart;
    this.gameIvEditMacroKeyClose = gameIvEditMacroKeyClose;
    this.gameIvEditMacroKeyCloseMarker = gameIvEditMacroKeyCloseMarker;
    this.gameIvEditMacroKeyTitle = gameIvEditMacroKeyTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogEditMacroKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogEditMacroKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.game_dialog_edit_macro_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogEditMacroKeyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is delete, duration, save, start, close, marker, title, and id is updated
    // before each lookup, so the first absent one in that order is the one reported.
    missingId: {
      id = R.id.game_et_edit_macro_key_delete;
      RadiusTextView gameEtEditMacroKeyDelete = rootView.findViewById(id);
      if (gameEtEditMacroKeyDelete == null) {
        break missingId;
      }

      id = R.id.game_et_edit_macro_key_duration;
      RadiusEditText gameEtEditMacroKeyDuration = rootView.findViewById(id);
      if (gameEtEditMacroKeyDuration == null) {
        break missingId;
      }

      id = R.id.game_et_edit_macro_key_save;
      RadiusTextView gameEtEditMacroKeySave = rootView.findViewById(id);
      if (gameEtEditMacroKeySave == null) {
        break missingId;
      }

      id = R.id.game_et_edit_macro_key_start;
      RadiusEditText gameEtEditMacroKeyStart = rootView.findViewById(id);
      if (gameEtEditMacroKeyStart == null) {
        break missingId;
      }

      id = R.id.game_iv_edit_macro_key_close;
      ImageView gameIvEditMacroKeyClose = rootView.findViewById(id);
      if (gameIvEditMacroKeyClose == null) {
        break missingId;
      }

      id = R.id.game_iv_edit_macro_key_close_marker;
      View gameIvEditMacroKeyCloseMarker = rootView.findViewById(id);
      if (gameIvEditMacroKeyCloseMarker == null) {
        break missingId;
      }

      id = R.id.game_iv_edit_macro_key_title;
      RadiusTextView gameIvEditMacroKeyTitle = rootView.findViewById(id);
      if (gameIvEditMacroKeyTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast can still throw ClassCastException
      // if the root is not a RadiusConstraintLayout.
      return new GameDialogEditMacroKeyBinding((RadiusConstraintLayout) rootView,
          gameEtEditMacroKeyDelete, gameEtEditMacroKeyDuration, gameEtEditMacroKeySave,
          gameEtEditMacroKeyStart, gameIvEditMacroKeyClose, gameIvEditMacroKeyCloseMarker,
          gameIvEditMacroKeyTitle);
    }
    // Example: if only the title is absent, the loop breaks with id equal to
    // R.id.game_iv_edit_macro_key_title, and getResourceName turns it into
    // package:id/game_iv_edit_macro_key_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
