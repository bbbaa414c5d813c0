/*
 * Binds the game_item_detail_tag layout, a FrameLayout root with one RadiusTextView child, and
 * gives typed access to both. The inflate overloads inflate the layout and call bind, which looks
 * up the single child and constructs the object only if that child is found. If it is not found,
 * bind throws a NullPointerException naming game_tv_game_detail_tag_title.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemDetailTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView gameTvGameDetailTagTitle;

  private GameItemDetailTagBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView gameTvGameDetailTagTitle) {
    this.rootView = rootView;
    this.gameTvGameDetailTagTitle = gameTvGameDetailTagTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailTagBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_tv_game_detail_tag_title;
      // This is the only lookup, so any failure reports this id. A view of another class with this
      // id throws ClassCastException at the cast instead.
      RadiusTextView gameTvGameDetailTagTitle = (RadiusTextView) rootView.findViewById(id);
      if (gameTvGameDetailTagTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GameItemDetailTagBinding((FrameLayout) rootView, gameTvGameDetailTagTitle);
    }
    // This line is reached only when the single lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
