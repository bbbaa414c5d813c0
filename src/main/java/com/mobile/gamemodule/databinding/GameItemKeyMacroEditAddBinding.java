/*
 * Binds the "add" entry of the key macro editor: a RadiusConstraintLayout root with an ImageView
 * and a TextView. inflate produces the tree and delegates to bind, which resolves the icon and
 * then the text and wraps them with the root in a holder whose fields never change. Callers may
 * also bind an existing view directly, provided its root type and child ids match. Both steps must
 * succeed, or bind throws before any binding object exists.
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
import com.mobile.gamemodule.R;

public final class GameItemKeyMacroEditAddBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView gameTvKeyMacroEditAddIcon;

  @NonNull
  public final TextView gameTvKeyMacroEditAddText;

  private GameItemKeyMacroEditAddBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView gameTvKeyMacroEditAddIcon, @NonNull TextView gameTvKeyMacroEditAddText) {
    this.rootView = rootView;
    this.gameTvKeyMacroEditAddIcon = gameTvKeyMacroEditAddIcon;
    this.gameTvKeyMacroEditAddText = gameTvKeyMacroEditAddText;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemKeyMacroEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemKeyMacroEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attach is false so that inflate returns the new
    // root for bind to search.
    View root = inflater.inflate(R.layout.game_item_key_macro_edit_add, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemKeyMacroEditAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The icon is looked up first and the text second. The first null ends the block early,
    // leaving id set to that view's id for the message below.
    missingId: {
      id = R.id.game_tv_key_macro_edit_add_icon;
      ImageView gameTvKeyMacroEditAddIcon = rootView.findViewById(id);
      if (gameTvKeyMacroEditAddIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_edit_add_text;
      TextView gameTvKeyMacroEditAddText = rootView.findViewById(id);
      if (gameTvKeyMacroEditAddText == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is a RadiusConstraintLayout.
      return new GameItemKeyMacroEditAddBinding((RadiusConstraintLayout) rootView,
          gameTvKeyMacroEditAddIcon, gameTvKeyMacroEditAddText);
    }
    // Resolves the failed id to its resource name, so the exception points to the layout entry
    // that lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
