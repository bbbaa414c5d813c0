/*
 * Binds the more icon and the bottom text of the my-game bottom layout, whose root is a
 * ConstraintLayout. Inflating goes through bind, which checks both children in order and throws
 * naming the first one that is missing.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayoutMyGameBottomBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView mineIvMyGameBottomMoreIcon;

  @NonNull public final TextView mineTvBookBottomText;

  private MineLayoutMyGameBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvMyGameBottomMoreIcon, @NonNull TextView mineTvBookBottomText) {
    this.rootView = rootView;
    this.mineIvMyGameBottomMoreIcon = mineIvMyGameBottomMoreIcon;
    this.mineTvBookBottomText = mineTvBookBottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutMyGameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets layout params from no container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMyGameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_my_game_bottom, parent, false);
    // When true, this needs a non-null parent, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMyGameBottomBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mine_iv_my_game_bottom_more_icon;
      ImageView mineIvMyGameBottomMoreIcon = (ImageView) rootView.findViewById(id);
      if (mineIvMyGameBottomMoreIcon == null) {
        break missingId;
      }

      // If the icon was found but this text view is missing, id now holds
      // mine_tv_book_bottom_text, and that is what the exception reports.
      id = R.id.mine_tv_book_bottom_text;
      TextView mineTvBookBottomText = (TextView) rootView.findViewById(id);
      if (mineTvBookBottomText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is of another type.
      return new MineLayoutMyGameBottomBinding((ConstraintLayout) rootView,
          mineIvMyGameBottomMoreIcon, mineTvBookBottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing id: its
    // package, type and entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
