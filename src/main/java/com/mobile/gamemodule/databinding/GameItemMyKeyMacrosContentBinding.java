/*
 * Binds a layout rooted in a ConstraintLayout with six children and exposes each as a final field:
 * an ImageView, a GameKeyMacroShowView, two RadiusTextViews and two TextViews. The inflate methods
 * build the layout and hand its root to bind. bind resolves the children by id in declaration
 * order and throws, naming the id, at the first one that is absent. Callers get either every field
 * filled or an exception, never a partly filled binding.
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
import com.mobile.gamemodule.widget.GameKeyMacroShowView;

public final class GameItemMyKeyMacrosContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvKeyMacrosMyDelete;

  @NonNull
  public final GameKeyMacroShowView gameIvKeyMacrosMyIcon;

  @NonNull
  public final RadiusTextView gameIvKeyMacrosMyKeyEdit;

  @NonNull
  public final RadiusTextView gameIvKeyMacrosMyKeyUse;

  @NonNull
  public final TextView gameIvKeyMacrosMyMacroName;

  @NonNull
  public final TextView gameIvKeyMacrosMySubtitle;

  private GameItemMyKeyMacrosContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvKeyMacrosMyDelete,
      @NonNull GameKeyMacroShowView gameIvKeyMacrosMyIcon,
      @NonNull RadiusTextView gameIvKeyMacrosMyKeyEdit,
      @NonNull RadiusTextView gameIvKeyMacrosMyKeyUse,
      @NonNull TextView gameIvKeyMacrosMyMacroName, @NonNull TextView gameIvKeyMacrosMySubtitle) {
    this.rootView = rootView;
    this.gameIvKeyMacrosMyDelete = gameIvKeyMacrosMyDelete;
    this.gameIvKeyMacrosMyIcon = gameIvKeyMacrosMyIcon;
    this.gameIvKeyMacrosMyKeyEdit = gameIvKeyMacrosMyKeyEdit;
    this.gameIvKeyMacrosMyKeyUse = gameIvKeyMacrosMyKeyUse;
    this.gameIvKeyMacrosMyMacroName = gameIvKeyMacrosMyMacroName;
    this.gameIvKeyMacrosMySubtitle = gameIvKeyMacrosMySubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemMyKeyMacrosContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemMyKeyMacrosContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. The parent only
    // shapes layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.game_item_my_key_macros_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemMyKeyMacrosContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, the message below can name the
      // missing view.
      id = R.id.game_iv_key_macros_my_delete;
      ImageView gameIvKeyMacrosMyDelete = rootView.findViewById(id);
      if (gameIvKeyMacrosMyDelete == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_my_icon;
      // findViewById is generic, so the result is cast to GameKeyMacroShowView on assignment. A
      // view with this id but another class throws ClassCastException here instead of breaking
      // out.
      GameKeyMacroShowView gameIvKeyMacrosMyIcon = rootView.findViewById(id);
      if (gameIvKeyMacrosMyIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_my_key_edit;
      RadiusTextView gameIvKeyMacrosMyKeyEdit = rootView.findViewById(id);
      if (gameIvKeyMacrosMyKeyEdit == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_my_key_use;
      RadiusTextView gameIvKeyMacrosMyKeyUse = rootView.findViewById(id);
      if (gameIvKeyMacrosMyKeyUse == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_my_macro_name;
      TextView gameIvKeyMacrosMyMacroName = rootView.findViewById(id);
      if (gameIvKeyMacrosMyMacroName == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_my_subtitle;
      TextView gameIvKeyMacrosMySubtitle = rootView.findViewById(id);
      if (gameIvKeyMacrosMySubtitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new GameItemMyKeyMacrosContentBinding((ConstraintLayout) rootView,
          gameIvKeyMacrosMyDelete, gameIvKeyMacrosMyIcon, gameIvKeyMacrosMyKeyEdit,
          gameIvKeyMacrosMyKeyUse, gameIvKeyMacrosMyMacroName, gameIvKeyMacrosMySubtitle);
    }
    // Reached only through a break, so id holds the first missing id. For example, if only the
    // subtitle view is absent, all five earlier lookups pass and the message names
    // game_iv_key_macros_my_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
