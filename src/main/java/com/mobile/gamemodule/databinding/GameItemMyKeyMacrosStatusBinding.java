/*
 * Binds views that are inflated straight into a caller-supplied parent, and uses that parent as
 * the binding's root, so getRoot returns a plain View. bind finds four direct views and one nested
 * view, and wraps the nested one in its own GameItemMyKeyMacrosTipBinding. Only the two-argument
 * inflate exists, because the views must go into a parent at once.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemMyKeyMacrosStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds a nested binding built from the view with id game_i_key_macros_my_status_tip, not that
   * view itself.
   */
  @NonNull
  public final GameItemMyKeyMacrosTipBinding gameIKeyMacrosMyStatusTip;

  @NonNull
  public final RadiusTextView gameIvKeyMacrosMyStatusAction;

  @NonNull
  public final ImageView gameIvKeyMacrosMyStatusIcon;

  @NonNull
  public final TextView gameIvKeyMacrosMyStatusSubtitle;

  @NonNull
  public final TextView gameIvKeyMacrosMyStatusTitle;

  private GameItemMyKeyMacrosStatusBinding(@NonNull View rootView,
      @NonNull GameItemMyKeyMacrosTipBinding gameIKeyMacrosMyStatusTip,
      @NonNull RadiusTextView gameIvKeyMacrosMyStatusAction,
      @NonNull ImageView gameIvKeyMacrosMyStatusIcon,
      @NonNull TextView gameIvKeyMacrosMyStatusSubtitle,
      @NonNull TextView gameIvKeyMacrosMyStatusTitle) {
    this.rootView = rootView;
    this.gameIKeyMacrosMyStatusTip = gameIKeyMacrosMyStatusTip;
    this.gameIvKeyMacrosMyStatusAction = gameIvKeyMacrosMyStatusAction;
    this.gameIvKeyMacrosMyStatusIcon = gameIvKeyMacrosMyStatusIcon;
    this.gameIvKeyMacrosMyStatusSubtitle = gameIvKeyMacrosMyStatusSubtitle;
    this.gameIvKeyMacrosMyStatusTitle = gameIvKeyMacrosMyStatusTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemMyKeyMacrosStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflate attaches the new views to it straight away. A null parent
    // fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The View that inflate returns is dropped, because bind runs on parent.
    inflater.inflate(R.layout.game_item_my_key_macros_status, parent);
    // Lookups start at parent, so they search everything under it, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static GameItemMyKeyMacrosStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.game_i_key_macros_my_status_tip;
      // Kept as a plain View because only the nested bind below needs it.
      View gameIKeyMacrosMyStatusTip = rootView.findViewById(id);
      if (gameIKeyMacrosMyStatusTip == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it throws escapes before the remaining four
      // ids are checked.
      GameItemMyKeyMacrosTipBinding binding_gameIKeyMacrosMyStatusTip = GameItemMyKeyMacrosTipBinding.bind(gameIKeyMacrosMyStatusTip);

      id = R.id.game_iv_key_macros_my_status_action;
      RadiusTextView gameIvKeyMacrosMyStatusAction = rootView.findViewById(id);
      if (gameIvKeyMacrosMyStatusAction == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_my_status_icon;
      ImageView gameIvKeyMacrosMyStatusIcon = rootView.findViewById(id);
      if (gameIvKeyMacrosMyStatusIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_my_status_subtitle;
      TextView gameIvKeyMacrosMyStatusSubtitle = rootView.findViewById(id);
      if (gameIvKeyMacrosMyStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_my_status_title;
      TextView gameIvKeyMacrosMyStatusTitle = rootView.findViewById(id);
      if (gameIvKeyMacrosMyStatusTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new GameItemMyKeyMacrosStatusBinding(rootView, binding_gameIKeyMacrosMyStatusTip,
          gameIvKeyMacrosMyStatusAction, gameIvKeyMacrosMyStatusIcon, gameIvKeyMacrosMyStatusSubtitle,
          gameIvKeyMacrosMyStatusTitle);
    }
    // For example, if the tip view and action exist but the icon does not, id holds
    // game_iv_key_macros_my_status_icon and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
