/*
 * Binds the views of the game_dialog_network_status_style layout to typed fields, so callers can
 * reach them without doing their own lookups. Callers get an instance through either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * root that is already inflated. bind looks up sixteen child views by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so an instance exists only
 * once every field has been found. All fields are final and set once in the private constructor,
 * so a binding keeps pointing at the same views for its whole life.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.ExcludeFontPaddingTextView;
import com.mobile.gamemodule.R;

public final class GameDialogNetworkStatusStyleBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to RadiusConstraintLayout, so this field
   * is only ever set when the root really has that type.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id, searching the
   * root and its descendants. None can be null, because bind throws before it constructs the
   * binding if any lookup fails.
   */
  @NonNull
  public final RecyclerView gameRcvNetworkStyleDetailSelectList;

  @NonNull
  public final RadiusTextView gameTvNetworkStyleDetailBg;

  @NonNull
  public final RadiusTextView gameTvNetworkStyleDetailSelectLeft;

  @NonNull
  public final RadiusTextView gameTvNetworkStyleDetailSelectRight;

  @NonNull
  public final ExcludeFontPaddingTextView gameTvNetworkStyleDetailSelectTitle;

  @NonNull
  public final ExcludeFontPaddingTextView gameTvNetworkStyleDetailTip;

  @NonNull
  public final TextView gameTvNetworkStyleDetailTitle;

  @NonNull
  public final RadiusTextView gameTvNetworkStyleSimpleBg;

  @NonNull
  public final ImageView gameTvNetworkStyleSimpleDelayData;

  @NonNull
  public final ExcludeFontPaddingTextView gameTvNetworkStyleSimpleDelayText;

  @NonNull
  public final ImageView gameTvNetworkStyleSimpleDelayWifi;

  @NonNull
  public final View gameTvNetworkStyleSimpleLine;

  @NonNull
  public final ImageView gameTvNetworkStyleSimpleLossIcon;

  @NonNull
  public final ExcludeFontPaddingTextView gameTvNetworkStyleSimpleLossText;

  @NonNull
  public final TextView gameTvNetworkStyleSimpleTip;

  @NonNull
  public final TextView gameTvNetworkStyleSimpleTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references and does no checks of its own.
   */
  private GameDialogNetworkStatusStyleBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RecyclerView gameRcvNetworkStyleDetailSelectList,
      @NonNull RadiusTextView gameTvNetworkStyleDetailBg,
      @NonNull RadiusTextView gameTvNetworkStyleDetailSelectLeft,
      @NonNull RadiusTextView gameTvNetworkStyleDetailSelectRight,
      @NonNull ExcludeFontPaddingTextView gameTvNetworkStyleDetailSelectTitle,
      @NonNull ExcludeFontPaddingTextView gameTvNetworkStyleDetailTip,
      @NonNull TextView gameTvNetworkStyleDetailTitle,
      @NonNull RadiusTextView gameTvNetworkStyleSimpleBg,
      @NonNull ImageView gameTvNetworkStyleSimpleDelayData,
      @NonNull ExcludeFontPaddingTextView gameTvNetworkStyleSimpleDelayText,
      @NonNull ImageView gameTvNetworkStyleSimpleDelayWifi,
      @NonNull View gameTvNetworkStyleSimpleLine, @NonNull ImageView gameTvNetworkStyleSimpleLossIcon,
      @NonNull ExcludeFontPaddingTextView gameTvNetworkStyleSimpleLossText,
      @NonNull TextView gameTvNetworkStyleSimpleTip, @NonNull TextView gameTvNetworkStyleSimpleTitle) {
    this.rootView = rootView;
    this.gameRcvNetworkStyleDetailSelectList = gameRcvNetworkStyleDetailSelectList;
    this.gameTvNetworkStyleDetailBg = gameTvNetworkStyleDetailBg;
    this.gameTvNetworkStyleDetailSelectLeft = gameTvNetworkStyleDetailSelectLeft;
    this.gameTvNetworkStyleDetailSelectRight = gameTvNetworkStyleDetailSelectRight;
    this.gameTvNetworkStyleDetailSelectTitle = gameTvNetworkStyleDetailSelectTitle;
    this.gameTvNetworkStyleDetailTip = gameTvNetworkStyleDetailTip;
    this.gameTvNetworkStyleDetailTitle = gameTvNetworkStyleDetailTitle;
    this.gameTvNetworkStyleSimpleBg = gameTvNetworkStyleSimpleBg;
    this.gameTvNetworkStyleSimpleDelayData = gameTvNetworkStyleSimpleDelayData;
    this.gameTvNetworkStyleSimpleDelayText = gameTvNetworkStyleSimpleDelayText;
    this.gameTvNetworkStyleSimpleDelayWifi = gameTvNetworkStyleSimpleDelayWifi;
    this.gameTvNetworkStyleSimpleLine = gameTvNetworkStyleSimpleLine;
    this.gameTvNetworkStyleSimpleLossIcon = gameTvNetworkStyleSimpleLossIcon;
    this.gameTvNetworkStyleSimpleLossText = gameTvNetworkStyleSimpleLossText;
    this.gameTvNetworkStyleSimpleTip = gameTvNetworkStyleSimpleTip;
    this.gameTvNetworkStyleSimpleTitle = gameTvNetworkStyleSimpleTitle;
  }

  /**
   * Narrows the ViewBinding return type to RadiusConstraintLayout, so callers can use that class's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. Without a parent, the inflater has no container from
   * which to build layout params for the root, so the caller must size or attach the root itself.
   */
  @NonNull
  public static GameDialogNetworkStatusStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogNetworkStatusStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent. The parent, when given, is still used to build layout params for
    // that root.
    View root = inflater.inflate(R.layout.game_dialog_network_status_style, parent, false);
    // Attaching is done by hand after inflation. Passing true requires a non-null parent, because
    // addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree at once, so a layout file that lacks one of the IDs fails here
    // rather than at a later use of a field.
    return bind(root);
  }

  @NonNull
  public static GameDialogNetworkStatusStyleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each step sets id before calling findViewById and leaves the block on the first null.
    // Reaching the return at the end means all sixteen views were found.
    missingId: {
      id = R.id.game_rcv_network_style_detail_select_list;
      RecyclerView gameRcvNetworkStyleDetailSelectList = rootView.findViewById(id);
      if (gameRcvNetworkStyleDetailSelectList == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_detail_bg;
      RadiusTextView gameTvNetworkStyleDetailBg = rootView.findViewById(id);
      if (gameTvNetworkStyleDetailBg == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_detail_select_left;
      RadiusTextView gameTvNetworkStyleDetailSelectLeft = rootView.findViewById(id);
      if (gameTvNetworkStyleDetailSelectLeft == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_detail_select_right;
      RadiusTextView gameTvNetworkStyleDetailSelectRight = rootView.findViewById(id);
      if (gameTvNetworkStyleDetailSelectRight == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_detail_select_title;
      ExcludeFontPaddingTextView gameTvNetworkStyleDetailSelectTitle = rootView.findViewById(id);
      if (gameTvNetworkStyleDetailSelectTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_detail_tip;
      ExcludeFontPaddingTextView gameTvNetworkStyleDetailTip = rootView.findViewById(id);
      if (gameTvNetworkStyleDetailTip == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_detail_title;
      TextView gameTvNetworkStyleDetailTitle = rootView.findViewById(id);
      if (gameTvNetworkStyleDetailTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_bg;
      RadiusTextView gameTvNetworkStyleSimpleBg = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleBg == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_delay_data;
      ImageView gameTvNetworkStyleSimpleDelayData = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleDelayData == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_delay_text;
      ExcludeFontPaddingTextView gameTvNetworkStyleSimpleDelayText = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleDelayText == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_delay_wifi;
      ImageView gameTvNetworkStyleSimpleDelayWifi = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleDelayWifi == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_line;
      View gameTvNetworkStyleSimpleLine = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleLine == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_loss_icon;
      ImageView gameTvNetworkStyleSimpleLossIcon = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleLossIcon == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_loss_text;
      ExcludeFontPaddingTextView gameTvNetworkStyleSimpleLossText = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleLossText == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_tip;
      TextView gameTvNetworkStyleSimpleTip = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleTip == null) {
        break missingId;
      }

      id = R.id.game_tv_network_style_simple_title;
      TextView gameTvNetworkStyleSimpleTitle = rootView.findViewById(id);
      if (gameTvNetworkStyleSimpleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RadiusConstraintLayout, for
      // example when bind is called on the root of some other layout.
      return new GameDialogNetworkStatusStyleBinding((RadiusConstraintLayout) rootView,
          gameRcvNetworkStyleDetailSelectList, gameTvNetworkStyleDetailBg,
          gameTvNetworkStyleDetailSelectLeft, gameTvNetworkStyleDetailSelectRight,
          gameTvNetworkStyleDetailSelectTitle, gameTvNetworkStyleDetailTip,
          gameTvNetworkStyleDetailTitle, gameTvNetworkStyleSimpleBg, gameTvNetworkStyleSimpleDelayData,
          gameTvNetworkStyleSimpleDelayText, gameTvNetworkStyleSimpleDelayWifi,
          gameTvNetworkStyleSimpleLine, gameTvNetworkStyleSimpleLossIcon,
          gameTvNetworkStyleSimpleLossText, gameTvNetworkStyleSimpleTip,
          gameTvNetworkStyleSimpleTitle);
    }
    // Worked case: if the view with game_tv_network_style_detail_bg is absent, id was set to that
    // ID just before the lookup, and the break jumps here. getResourceName then turns the integer
    // into a name of the form package:id/game_tv_network_style_detail_bg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
