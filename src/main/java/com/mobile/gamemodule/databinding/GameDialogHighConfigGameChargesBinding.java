/*
 * Binds the high-config game charges dialog layout, whose root is a LinearLayout, to ten typed
 * child fields. inflate builds the tree from the layout resource and forwards its root to bind.
 * bind looks up the children in a fixed order and builds the binding only when all ten are found.
 * A missing child makes bind throw with that child's resource name, so callers never receive a
 * binding with null fields.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.IrregularSupView;

public final class GameDialogHighConfigGameChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIvChargesClose;

  @NonNull
  public final TextView gameTvChargesGeneralContent;

  @NonNull
  public final RadiusTextView gameTvChargesGeneralTitle;

  /**
   * This child is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gameTvChargesLine;

  @NonNull
  public final ImageView gameTvChargesTipIcon;

  @NonNull
  public final TextView gameTvChargesTipMsg;

  @NonNull
  public final TextView gameTvChargesVipContent;

  @NonNull
  public final RadiusTextView gameTvChargesVipTitle;

  @NonNull
  public final RadiusTextView gameVChargesBgWhite;

  @NonNull
  public final IrregularSupView gameVChargesTop;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views; the arguments arrive
   * in the same order as the lookups.
   */
  private GameDialogHighConfigGameChargesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIvChargesClose, @NonNull TextView gameTvChargesGeneralContent,
      @NonNull RadiusTextView gameTvChargesGeneralTitle, @NonNull View gameTvChargesLine,
      @NonNull ImageView gameTvChargesTipIcon, @NonNull TextView gameTvChargesTipMsg,
      @NonNull TextView gameTvChargesVipContent, @NonNull RadiusTextView gameTvChargesVipTitle,
      @NonNull RadiusTextView gameVChargesBgWhite, @NonNull IrregularSupView gameVChargesTop) {
    this.rootView = rootView;
    this.gameIvChargesClose = gameIvChargesClose;
    this.gameTvChargesGeneralContent = gameTvChargesGeneralContent;
    this.gameTvChargesGeneralTitle = gameTvChargesGeneralTitle;
    this.gameTvChargesLine = gameTvChargesLine;
    this.gameTvChargesTipIcon = gameTvChargesTipIcon;
    this.gameTvChargesTipMsg = gameTvChargesTipMsg;
    this.gameTvChargesVipContent = gameTvChargesVipContent;
    this.gameTvChargesVipTitle = gameTvChargesVipTitle;
    this.gameVChargesBgWhite = gameVChargesBgWhite;
    this.gameVChargesTop = gameVChargesTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that bind received, so every child field lies somewhere inside it.
    return rootView;
  }

  @NonNull
  public static GameDialogHighConfigGameChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogHighConfigGameChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive the root's layout params from it
    // without attaching. When attachToParent is true, the parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.game_dialog_high_config_game_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogHighConfigGameChargesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it names the lookup
    // that failed. The return at the end of the block is reached only when every lookup succeeded.
    missingId: {
      id = R.id.game_iv_charges_close;
      ImageView gameIvChargesClose = rootView.findViewById(id);
      if (gameIvChargesClose == null) {
        // A null result stops the lookups at once; the views after this one are not searched.
        break missingId;
      }

      id = R.id.game_tv_charges_general_content;
      TextView gameTvChargesGeneralContent = rootView.findViewById(id);
      if (gameTvChargesGeneralContent == null) {
        break missingId;
      }

      id = R.id.game_tv_charges_general_title;
      RadiusTextView gameTvChargesGeneralTitle = rootView.findViewById(id);
      if (gameTvChargesGeneralTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_charges_line;
      View gameTvChargesLine = rootView.findViewById(id);
      if (gameTvChargesLine == null) {
        break missingId;
      }

      id = R.id.game_tv_charges_tip_icon;
      ImageView gameTvChargesTipIcon = rootView.findViewById(id);
      if (gameTvChargesTipIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_charges_tip_msg;
      TextView gameTvChargesTipMsg = rootView.findViewById(id);
      if (gameTvChargesTipMsg == null) {
        break missingId;
      }

      id = R.id.game_tv_charges_vip_content;
      TextView gameTvChargesVipContent = rootView.findViewById(id);
      if (gameTvChargesVipContent == null) {
        break missingId;
      }

      id = R.id.game_tv_charges_vip_title;
      RadiusTextView gameTvChargesVipTitle = rootView.findViewById(id);
      if (gameTvChargesVipTitle == null) {
        break missingId;
      }

      id = R.id.game_v_charges_bg_white;
      RadiusTextView gameVChargesBgWhite = rootView.findViewById(id);
      if (gameVChargesBgWhite == null) {
        break missingId;
      }

      id = R.id.game_v_charges_top;
      IrregularSupView gameVChargesTop = rootView.findViewById(id);
      if (gameVChargesTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new GameDialogHighConfigGameChargesBinding((LinearLayout) rootView,
          gameIvChargesClose, gameTvChargesGeneralContent, gameTvChargesGeneralTitle,
          gameTvChargesLine, gameTvChargesTipIcon, gameTvChargesTipMsg, gameTvChargesVipContent,
          gameTvChargesVipTitle, gameVChargesBgWhite, gameVChargesTop);
    }
    // For example, if game_tv_charges_tip_icon is missing, the four earlier lookups succeeded and
    // id holds that id. The message then ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
