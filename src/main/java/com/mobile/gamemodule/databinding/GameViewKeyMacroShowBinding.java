/*
 * Inflates a layout directly into a caller-supplied parent and finds an icon image and a key-name
 * text view under that parent, keeping both as final fields. No separate root view is created, so
 * the parent itself serves as the binding's root. For that reason inflate must be given a non-null
 * container.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.ExcludeFontPaddingTextView;
import com.mobile.gamemodule.R;

import java.util.Objects;

public final class GameViewKeyMacroShowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gameIvKeyMacrosIcon;

  @NonNull
  public final ExcludeFontPaddingTextView gameTvKeyMacrosKeyName;

  private GameViewKeyMacroShowBinding(@NonNull View rootView,
      @NonNull ImageView gameIvKeyMacrosIcon,
      @NonNull ExcludeFontPaddingTextView gameTvKeyMacrosKeyName) {
    this.rootView = rootView;
    this.gameIvKeyMacrosIcon = gameIvKeyMacrosIcon;
    this.gameTvKeyMacrosKeyName = gameTvKeyMacrosKeyName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent that inflate or bind received, not a view created from the layout,
    // because the layout's views are added into that parent.
    return rootView;
  }

  @NonNull
  public static GameViewKeyMacroShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", since bind below needs the parent as its root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.game_view_key_macro_show, parent);
    // Searches the whole parent, so if the parent already holds a view with one of these IDs, that
    // view may be found first.
    return bind(parent);
  }

  @NonNull
  public static GameViewKeyMacroShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.game_iv_key_macros_icon;
      ImageView gameIvKeyMacrosIcon = rootView.findViewById(id);
      if (gameIvKeyMacrosIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macros_key_name;
      ExcludeFontPaddingTextView gameTvKeyMacrosKeyName = rootView.findViewById(id);
      if (gameTvKeyMacrosKeyName == null) {
        break missingId;
      }

      return new GameViewKeyMacroShowBinding(rootView, gameIvKeyMacrosIcon, gameTvKeyMacrosKeyName);
    }
    // id still holds the ID of the lookup that broke out, so getResourceName turns that number
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
