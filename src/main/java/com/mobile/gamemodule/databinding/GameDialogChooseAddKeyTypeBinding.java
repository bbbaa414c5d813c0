/*
 * Binds the game_dialog_choose_add_key_type layout to a title and two mirrored groups of four
 * views, left and right. Each group has an action and a background RadiusTextView, an icon
 * ImageView and a text TextView. inflate builds the tree and calls bind. bind resolves all nine
 * children by ID, left group first, then right, then title, and passes them to the private
 * constructor. A missing child makes bind throw a NullPointerException naming that ID, and no
 * binding is returned.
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

public final class GameDialogChooseAddKeyTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RadiusConstraintLayout, so a layout with another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * The left fields and the right fields below match one to one by suffix. Code that treats the
   * two sides alike can pair them by name.
   */
  @NonNull
  public final RadiusTextView gameTvChooseAddKeyTypeLeftAction;

  @NonNull
  public final RadiusTextView gameTvChooseAddKeyTypeLeftBg;

  @NonNull
  public final ImageView gameTvChooseAddKeyTypeLeftIcon;

  @NonNull
  public final TextView gameTvChooseAddKeyTypeLeftText;

  @NonNull
  public final RadiusTextView gameTvChooseAddKeyTypeRightAction;

  @NonNull
  public final RadiusTextView gameTvChooseAddKeyTypeRightBg;

  @NonNull
  public final ImageView gameTvChooseAddKeyTypeRightIcon;

  @NonNull
  public final TextView gameTvChooseAddKeyTypeRightText;

  @NonNull
  public final RadiusTextView gameTvChooseAddKeyTypeTitle;

  /**
   * Arguments are positional and several share a type. Swapping two RadiusTextView or two
   * ImageView arguments would compile yet bind the wrong views, so the order must match the field
   * list.
   */
  private GameDialogChooseAddKeyTypeBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView gameTvChooseAddKeyTypeLeftAction,
      @NonNull RadiusTextView gameTvChooseAddKeyTypeLeftBg,
      @NonNull ImageView gameTvChooseAddKeyTypeLeftIcon,
      @NonNull TextView gameTvChooseAddKeyTypeLeftText,
      @NonNull RadiusTextView gameTvChooseAddKeyTypeRightAction,
      @NonNull RadiusTextView gameTvChooseAddKeyTypeRightBg,
      @NonNull ImageView gameTvChooseAddKeyTypeRightIcon,
      @NonNull TextView gameTvChooseAddKeyTypeRightText,
      @NonNull RadiusTextView gameTvChooseAddKeyTypeTitle) {
    this.rootView = rootView;
    this.gameTvChooseAddKeyTypeLeftAction = gameTvChooseAddKeyTypeLeftAction;
    this.gameTvChooseAddKeyTypeLeftBg = gameTvChooseAddKeyTypeLeftBg;
    this.gameTvChooseAddKeyTypeLeftIcon = gameTvChooseAddKeyTypeLeftIcon;
    this.gameTvChooseAddKeyTypeLeftText = gameTvChooseAddKeyTypeLeftText;
    this.gameTvChooseAddKeyTypeRightAction = gameTvChooseAddKeyTypeRightAction;
    this.gameTvChooseAddKeyTypeRightBg = gameTvChooseAddKeyTypeRightBg;
    this.gameTvChooseAddKeyTypeRightIcon = gameTvChooseAddKeyTypeRightIcon;
    this.gameTvChooseAddKeyTypeRightText = gameTvChooseAddKeyTypeRightText;
    this.gameTvChooseAddKeyTypeTitle = gameTvChooseAddKeyTypeTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree with no parent layout params; the caller attaches getRoot itself.
   */
  @NonNull
  public static GameDialogChooseAddKeyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogChooseAddKeyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout's own root, not parent.
    View root = inflater.inflate(R.layout.game_dialog_choose_add_key_type, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogChooseAddKeyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The left group is checked first in field order, so its IDs are reported before any
      // right-side or title ID.
      id = R.id.game_tv_choose_add_key_type_left_action;
      RadiusTextView gameTvChooseAddKeyTypeLeftAction = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeLeftAction == null) {
        break missingId;
      }

      id = R.id.game_tv_choose_add_key_type_left_bg;
      RadiusTextView gameTvChooseAddKeyTypeLeftBg = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeLeftBg == null) {
        break missingId;
      }

      id = R.id.game_tv_choose_add_key_type_left_icon;
      ImageView gameTvChooseAddKeyTypeLeftIcon = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeLeftIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_choose_add_key_type_left_text;
      TextView gameTvChooseAddKeyTypeLeftText = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeLeftText == null) {
        break missingId;
      }

      // The right group is checked in the same order as the left: action, bg, icon, text.
      id = R.id.game_tv_choose_add_key_type_right_action;
      RadiusTextView gameTvChooseAddKeyTypeRightAction = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeRightAction == null) {
        break missingId;
      }

      id = R.id.game_tv_choose_add_key_type_right_bg;
      RadiusTextView gameTvChooseAddKeyTypeRightBg = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeRightBg == null) {
        break missingId;
      }

      id = R.id.game_tv_choose_add_key_type_right_icon;
      ImageView gameTvChooseAddKeyTypeRightIcon = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeRightIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_choose_add_key_type_right_text;
      TextView gameTvChooseAddKeyTypeRightText = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeRightText == null) {
        break missingId;
      }

      // The title is looked up last, so it is reported only when all eight side views were found.
      id = R.id.game_tv_choose_add_key_type_title;
      RadiusTextView gameTvChooseAddKeyTypeTitle = rootView.findViewById(id);
      if (gameTvChooseAddKeyTypeTitle == null) {
        break missingId;
      }

      // Every one of the nine lookups returned a view, so all constructor arguments are non-null.
      return new GameDialogChooseAddKeyTypeBinding((RadiusConstraintLayout) rootView,
          gameTvChooseAddKeyTypeLeftAction, gameTvChooseAddKeyTypeLeftBg,
          gameTvChooseAddKeyTypeLeftIcon, gameTvChooseAddKeyTypeLeftText,
          gameTvChooseAddKeyTypeRightAction, gameTvChooseAddKeyTypeRightBg,
          gameTvChooseAddKeyTypeRightIcon, gameTvChooseAddKeyTypeRightText,
          gameTvChooseAddKeyTypeTitle);
    }
    // For example, if the right icon and the title are both absent, the first six checks pass, the
    // break happens at right_icon, and only game_tv_choose_add_key_type_right_icon appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
