/*
 * Gives typed access to the three child views of the item_game_menu_extra_setting layout. The
 * inflate overloads build the layout and pass its root to bind. bind looks up the checked text,
 * the image and the name text by id and throws on the first one that is absent. Otherwise it hands
 * all three to the private constructor, and getRoot returns the top LinearLayout.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class ItemGameMenuExtraSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView gameCtvGameExtraMenuCheck;

  @NonNull
  public final ImageView gameIvGameExtraMenuDesc;

  @NonNull
  public final TextView gameTvGameExtraMenuName;

  private ItemGameMenuExtraSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView gameCtvGameExtraMenuCheck,
      @NonNull ImageView gameIvGameExtraMenuDesc, @NonNull TextView gameTvGameExtraMenuName) {
    this.rootView = rootView;
    this.gameCtvGameExtraMenuCheck = gameCtvGameExtraMenuCheck;
    this.gameIvGameExtraMenuDesc = gameIvGameExtraMenuDesc;
    this.gameTvGameExtraMenuName = gameTvGameExtraMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMenuExtraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMenuExtraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only supplies LayoutParams.
    // addView below needs the parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_menu_extra_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return statement throws
   * ClassCastException, though only after all three lookups have passed.
   */
  @NonNull
  public static ItemGameMenuExtraSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.game_ctv_game_extra_menu_check;
      CheckedTextView gameCtvGameExtraMenuCheck = rootView.findViewById(id);
      if (gameCtvGameExtraMenuCheck == null) {
        break missingId;
      }

      id = R.id.game_iv_game_extra_menu_desc;
      ImageView gameIvGameExtraMenuDesc = rootView.findViewById(id);
      if (gameIvGameExtraMenuDesc == null) {
        break missingId;
      }

      id = R.id.game_tv_game_extra_menu_name;
      TextView gameTvGameExtraMenuName = rootView.findViewById(id);
      if (gameTvGameExtraMenuName == null) {
        break missingId;
      }

      return new ItemGameMenuExtraSettingBinding((LinearLayout) rootView, gameCtvGameExtraMenuCheck,
          gameIvGameExtraMenuDesc, gameTvGameExtraMenuName);
    }
    // id holds the lookup that failed, so the message names that one view by its full resource
    // name, even if later ones were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
