/*
 * Binds the game_item_detail_show layout, whose root is a ConstraintLayout, to seven typed fields:
 * three ImageViews and four plain Views with top, bottom, left and right suffixes. Both inflate
 * overloads produce the root and give it to bind. bind fetches the seven children one by one in a
 * fixed order and builds the object only when none is missing. The fields are final, so the same
 * views are returned for the life of the binding. The first absent id ends bind with a
 * NullPointerException that carries that id's resource name.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemDetailShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIvDetailShowPlay;

  @NonNull
  public final ImageView gameIvDetailShowPoint;

  @NonNull
  public final ImageView gameIvDetailShowSmallPic;

  /**
   * This field is typed as plain View, so any view class with the matching id is accepted, and no
   * cast is applied when it is looked up.
   */
  @NonNull
  public final View gameVDetailShowBottom;

  @NonNull
  public final View gameVDetailShowLeft;

  @NonNull
  public final View gameVDetailShowRight;

  @NonNull
  public final View gameVDetailShowTop;

  private GameItemDetailShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvDetailShowPlay, @NonNull ImageView gameIvDetailShowPoint,
      @NonNull ImageView gameIvDetailShowSmallPic, @NonNull View gameVDetailShowBottom,
      @NonNull View gameVDetailShowLeft, @NonNull View gameVDetailShowRight,
      @NonNull View gameVDetailShowTop) {
    this.rootView = rootView;
    this.gameIvDetailShowPlay = gameIvDetailShowPlay;
    this.gameIvDetailShowPoint = gameIvDetailShowPoint;
    this.gameIvDetailShowSmallPic = gameIvDetailShowSmallPic;
    this.gameVDetailShowBottom = gameVDetailShowBottom;
    this.gameVDetailShowLeft = gameVDetailShowLeft;
    this.gameVDetailShowRight = gameVDetailShowRight;
    this.gameVDetailShowTop = gameVDetailShowTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attaching is handled in the next step.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_item_detail_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailShowBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_iv_detail_show_play;
      // The three ImageView lookups come first and each is cast. A view of the wrong class with
      // one of these ids throws ClassCastException rather than reaching the missing-view path.
      ImageView gameIvDetailShowPlay = (ImageView) rootView.findViewById(id);
      if (gameIvDetailShowPlay == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_show_point;
      ImageView gameIvDetailShowPoint = (ImageView) rootView.findViewById(id);
      if (gameIvDetailShowPoint == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_show_small_pic;
      ImageView gameIvDetailShowSmallPic = (ImageView) rootView.findViewById(id);
      if (gameIvDetailShowSmallPic == null) {
        break missingId;
      }

      id = R.id.game_v_detail_show_bottom;
      // Unlike the image views above, the four View lookups have no cast, so only a missing id can
      // stop them.
      View gameVDetailShowBottom = rootView.findViewById(id);
      if (gameVDetailShowBottom == null) {
        break missingId;
      }

      id = R.id.game_v_detail_show_left;
      View gameVDetailShowLeft = rootView.findViewById(id);
      if (gameVDetailShowLeft == null) {
        break missingId;
      }

      id = R.id.game_v_detail_show_right;
      View gameVDetailShowRight = rootView.findViewById(id);
      if (gameVDetailShowRight == null) {
        break missingId;
      }

      id = R.id.game_v_detail_show_top;
      // This is the last of seven checks in order. For example, if only the top view is absent,
      // the other six are found first and the error names game_v_detail_show_top.
      View gameVDetailShowTop = rootView.findViewById(id);
      if (gameVDetailShowTop == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and it runs only once all seven children are
      // non-null.
      return new GameItemDetailShowBinding((ConstraintLayout) rootView, gameIvDetailShowPlay,
          gameIvDetailShowPoint, gameIvDetailShowSmallPic, gameVDetailShowBottom,
          gameVDetailShowLeft, gameVDetailShowRight, gameVDetailShowTop);
    }
    // This line is reached only after a break. getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
