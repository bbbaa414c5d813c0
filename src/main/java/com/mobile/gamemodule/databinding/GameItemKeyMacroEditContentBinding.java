/*
 * Binds one content entry of the key macro editor: a LinearLayout root with an ImageView and a
 * RadiusTextView. Both inflate overloads end in bind, which finds the two children by id, casts
 * the root and returns an object holding all three views. Adapters can then set the icon and text
 * through the public fields without any view search. A missing child stops bind with a
 * NullPointerException that names its id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

/**
 * Fields are final and set only through bind, so a binding always refers to one inflated item.
 */
public final class GameItemKeyMacroEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIvKeyMacroEditContentIcon;

  @NonNull
  public final RadiusTextView gameTvKeyMacroEditContentText;

  private GameItemKeyMacroEditContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIvKeyMacroEditContentIcon,
      @NonNull RadiusTextView gameTvKeyMacroEditContentText) {
    this.rootView = rootView;
    this.gameIvKeyMacroEditContentIcon = gameIvKeyMacroEditContentIcon;
    this.gameTvKeyMacroEditContentText = gameTvKeyMacroEditContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemKeyMacroEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemKeyMacroEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, while attach is held at false so that the value passed
    // to bind is the item root and not the container.
    View root = inflater.inflate(R.layout.game_item_key_macro_edit_content, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemKeyMacroEditContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Icon first, then text. On the first null the break skips the return, and id still identifies
    // the child that failed.
    missingId: {
      id = R.id.game_iv_key_macro_edit_content_icon;
      ImageView gameIvKeyMacroEditContentIcon = rootView.findViewById(id);
      if (gameIvKeyMacroEditContentIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_key_macro_edit_content_text;
      RadiusTextView gameTvKeyMacroEditContentText = rootView.findViewById(id);
      if (gameTvKeyMacroEditContentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GameItemKeyMacroEditContentBinding((LinearLayout) rootView,
          gameIvKeyMacroEditContentIcon, gameTvKeyMacroEditContentText);
    }
    // The int id becomes a readable resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
