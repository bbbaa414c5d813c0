/*
 * Binds a layout rooted in a LinearLayout with two RadiusTextViews and two TextViews, and exposes
 * each as a final field. The inflate methods inflate the layout and pass its root to bind. bind
 * resolves the four children in a fixed order and either returns a fully filled binding or throws.
 * No field is ever left null.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemMenuGameTimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView gameTvMenuGameTimeDetailBuy;

  @NonNull
  public final RadiusTextView gameTvMenuGameTimeDetailStatus;

  @NonNull
  public final TextView gameTvMenuGameTimeDetailTime;

  @NonNull
  public final TextView gameTvMenuGameTimeDetailTitle;

  private GameItemMenuGameTimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView gameTvMenuGameTimeDetailBuy,
      @NonNull RadiusTextView gameTvMenuGameTimeDetailStatus,
      @NonNull TextView gameTvMenuGameTimeDetailTime, @NonNull TextView gameTvMenuGameTimeDetailTitle) {
    this.rootView = rootView;
    this.gameTvMenuGameTimeDetailBuy = gameTvMenuGameTimeDetailBuy;
    this.gameTvMenuGameTimeDetailStatus = gameTvMenuGameTimeDetailStatus;
    this.gameTvMenuGameTimeDetailTime = gameTvMenuGameTimeDetailTime;
    this.gameTvMenuGameTimeDetailTitle = gameTvMenuGameTimeDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemMenuGameTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to resolve against. Use
    // the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemMenuGameTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment is done by hand below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_item_menu_game_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemMenuGameTimeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before every lookup lets the code after the labelled block name the view that
      // failed. The order here (buy, status, time, title) decides which one is reported when
      // several are missing.
      id = R.id.game_tv_menu_game_time_detail_buy;
      RadiusTextView gameTvMenuGameTimeDetailBuy = rootView.findViewById(id);
      if (gameTvMenuGameTimeDetailBuy == null) {
        break missingId;
      }

      id = R.id.game_tv_menu_game_time_detail_status;
      RadiusTextView gameTvMenuGameTimeDetailStatus = rootView.findViewById(id);
      if (gameTvMenuGameTimeDetailStatus == null) {
        break missingId;
      }

      id = R.id.game_tv_menu_game_time_detail_time;
      TextView gameTvMenuGameTimeDetailTime = rootView.findViewById(id);
      if (gameTvMenuGameTimeDetailTime == null) {
        break missingId;
      }

      id = R.id.game_tv_menu_game_time_detail_title;
      TextView gameTvMenuGameTimeDetailTitle = rootView.findViewById(id);
      if (gameTvMenuGameTimeDetailTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GameItemMenuGameTimeDetailBinding((LinearLayout) rootView,
          gameTvMenuGameTimeDetailBuy, gameTvMenuGameTimeDetailStatus, gameTvMenuGameTimeDetailTime,
          gameTvMenuGameTimeDetailTitle);
    }
    // For example, if only the title view is absent, the first three lookups succeed, the fourth
    // breaks with id set to game_tv_menu_game_time_detail_title, and that resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
