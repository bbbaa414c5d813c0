/*
 * Binds a keyboard text key: a RadiusLinearLayout root holding a single RadiusTextView. inflate
 * builds the layout and calls bind. bind resolves the one child and stores it with the root, and
 * throws if that child is absent.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemKeyboardTextBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * The only child reference; it is set once in bind and never reassigned.
   */
  @NonNull
  public final RadiusTextView gameTvKeyboardText;

  private GameItemKeyboardTextBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView gameTvKeyboardText) {
    this.rootView = rootView;
    this.gameTvKeyboardText = gameTvKeyboardText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemKeyboardTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemKeyboardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view equal to the new root, which bind then searches and
    // casts.
    View root = inflater.inflate(R.layout.game_item_keyboard_text, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemKeyboardTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, the only way to reach the throw is a missing text view, and id then holds
    // its id.
    missingId: {
      id = R.id.game_tv_keyboard_text;
      RadiusTextView gameTvKeyboardText = rootView.findViewById(id);
      if (gameTvKeyboardText == null) {
        break missingId;
      }

      // The root must be a RadiusLinearLayout, otherwise this cast throws.
      return new GameItemKeyboardTextBinding((RadiusLinearLayout) rootView, gameTvKeyboardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
