/*
 * Binds the three views of the game_dialog_high_frame_tip layout to typed fields under a
 * LinearLayout root. The inflate methods create the tree and pass its root to bind, which finds
 * the views in order and throws on the first missing one.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogHighFrameTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView gameTvHighFrameTipAction;

  @NonNull
  public final TextView gameTvHighFrameTipContent;

  /**
   * Typed as CheckBox, so its checked state is read directly from this field, with no cast at the
   * call site.
   */
  @NonNull
  public final CheckBox gameTvHighFrameTipSelect;

  private GameDialogHighFrameTipBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView gameTvHighFrameTipAction,
      @NonNull TextView gameTvHighFrameTipContent, @NonNull CheckBox gameTvHighFrameTipSelect) {
    this.rootView = rootView;
    this.gameTvHighFrameTipAction = gameTvHighFrameTipAction;
    this.gameTvHighFrameTipContent = gameTvHighFrameTipContent;
    this.gameTvHighFrameTipSelect = gameTvHighFrameTipSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogHighFrameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The same rules apply as in the other binders: passing false keeps the return value as the
   * inflated root, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static GameDialogHighFrameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_dialog_high_frame_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogHighFrameTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // If, say, the action view and the CheckBox are both missing, only the action view's ID is
      // reported, because it is looked up first.
      id = R.id.game_tv_high_frame_tip_action;
      RadiusTextView gameTvHighFrameTipAction = rootView.findViewById(id);
      if (gameTvHighFrameTipAction == null) {
        break missingId;
      }

      id = R.id.game_tv_high_frame_tip_content;
      TextView gameTvHighFrameTipContent = rootView.findViewById(id);
      if (gameTvHighFrameTipContent == null) {
        break missingId;
      }

      id = R.id.game_tv_high_frame_tip_select;
      CheckBox gameTvHighFrameTipSelect = rootView.findViewById(id);
      if (gameTvHighFrameTipSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout, even when all
      // three views were found.
      return new GameDialogHighFrameTipBinding((LinearLayout) rootView, gameTvHighFrameTipAction,
          gameTvHighFrameTipContent, gameTvHighFrameTipSelect);
    }
    // The resource name is in package:type/entry form, which identifies the exact ID the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
