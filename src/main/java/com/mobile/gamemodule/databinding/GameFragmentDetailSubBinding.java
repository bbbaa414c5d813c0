/*
 * Binds the game_fragment_detail_sub layout, a LinearLayout root holding one required TextView
 * reached through gameTvContent. The inflate overloads build the tree and delegate to bind, which
 * returns an instance only after that TextView is found.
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

import com.mobile.gamemodule.R;

public final class GameFragmentDetailSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameTvContent;

  private GameFragmentDetailSubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameTvContent) {
    this.rootView = rootView;
    this.gameTvContent = gameTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so parent only
    // supplies layout params; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_fragment_detail_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentDetailSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.game_tv_content;
      TextView gameTvContent = rootView.findViewById(id);
      if (gameTvContent == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new GameFragmentDetailSubBinding((LinearLayout) rootView, gameTvContent);
    }
    // With a single lookup, a break can only come from game_tv_content, so that is the name this
    // message always reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
