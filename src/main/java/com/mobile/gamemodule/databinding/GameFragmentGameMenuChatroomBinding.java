/*
 * Gives typed access to the seven views of the game_fragment_game_menu_chatroom layout, held under
 * a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing tree straight to bind; both routes end in bind, which resolves
 * each view by ID and builds the binding only if none is missing. All fields are final and
 * assigned once in the private constructor, so the references stay fixed to the tree that was
 * passed to bind.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameFragmentGameMenuChatroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView though its name carries a cb prefix; bind accepts any TextView subclass
   * under this ID, a CheckBox for instance.
   */
  @NonNull
  public final TextView gameCbGameMenuChatMike;

  @NonNull
  public final TextView gameCbGameMenuChatMute;

  @NonNull
  public final RadiusImageView gameIvGameMenuChatIcon;

  @NonNull
  public final RadiusTextView gameTvGameMenuChatJoin;

  @NonNull
  public final TextView gameTvGameMenuChatName;

  @NonNull
  public final TextView gameTvGameMenuChatRemind;

  @NonNull
  public final TextView gameTvGameMenuChatSetting;

  /**
   * Only bind calls this, after every view argument has been found non-null.
   */
  private GameFragmentGameMenuChatroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameCbGameMenuChatMike, @NonNull TextView gameCbGameMenuChatMute,
      @NonNull RadiusImageView gameIvGameMenuChatIcon, @NonNull RadiusTextView gameTvGameMenuChatJoin,
      @NonNull TextView gameTvGameMenuChatName, @NonNull TextView gameTvGameMenuChatRemind,
      @NonNull TextView gameTvGameMenuChatSetting) {
    this.rootView = rootView;
    this.gameCbGameMenuChatMike = gameCbGameMenuChatMike;
    this.gameCbGameMenuChatMute = gameCbGameMenuChatMute;
    this.gameIvGameMenuChatIcon = gameIvGameMenuChatIcon;
    this.gameTvGameMenuChatJoin = gameTvGameMenuChatJoin;
    this.gameTvGameMenuChatName = gameTvGameMenuChatName;
    this.gameTvGameMenuChatRemind = gameTvGameMenuChatRemind;
    this.gameTvGameMenuChatSetting = gameTvGameMenuChatSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentGameMenuChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentGameMenuChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does that instead, so a
    // null parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.game_fragment_game_menu_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static GameFragmentGameMenuChatroomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups follow the constructor's parameter order, and the first null ends the block, so only
    // that view's ID is reported even when several are missing.
    missingId: {
      id = R.id.game_cb_game_menu_chat_mike;
      TextView gameCbGameMenuChatMike = rootView.findViewById(id);
      if (gameCbGameMenuChatMike == null) {
        break missingId;
      }

      id = R.id.game_cb_game_menu_chat_mute;
      TextView gameCbGameMenuChatMute = rootView.findViewById(id);
      if (gameCbGameMenuChatMute == null) {
        break missingId;
      }

      id = R.id.game_iv_game_menu_chat_icon;
      // The declared type decides the cast that findViewById makes, so a view of another class
      // under this ID throws ClassCastException rather than breaking out of the block.
      RadiusImageView gameIvGameMenuChatIcon = rootView.findViewById(id);
      if (gameIvGameMenuChatIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_chat_join;
      RadiusTextView gameTvGameMenuChatJoin = rootView.findViewById(id);
      if (gameTvGameMenuChatJoin == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_chat_name;
      TextView gameTvGameMenuChatName = rootView.findViewById(id);
      if (gameTvGameMenuChatName == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_chat_remind;
      TextView gameTvGameMenuChatRemind = rootView.findViewById(id);
      if (gameTvGameMenuChatRemind == null) {
        break missingId;
      }

      id = R.id.game_tv_game_menu_chat_setting;
      TextView gameTvGameMenuChatSetting = rootView.findViewById(id);
      if (gameTvGameMenuChatSetting == null) {
        break missingId;
      }

      // The root cast assumes the inflated top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new GameFragmentGameMenuChatroomBinding((ConstraintLayout) rootView,
          gameCbGameMenuChatMike, gameCbGameMenuChatMute, gameIvGameMenuChatIcon,
          gameTvGameMenuChatJoin, gameTvGameMenuChatName, gameTvGameMenuChatRemind,
          gameTvGameMenuChatSetting);
    }
    // id still holds the ID set just before the failed lookup; for example, if no view has the ID
    // game_tv_game_menu_chat_join, the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
