/*
 * Binds the lucky-bag my-award dialog layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and
 * returns a binding holding them all, or throws a NullPointerException naming the first id it
 * could not find. The root is a RadiusConstraintLayout and also serves as the
 * gameClLuckyBagMyAwardRoot field, so both refer to the same object. Callers place the tree with
 * getRoot, then use the public fields for the list, the title and the close controls.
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
import com.mobile.gamemodule.R;

public final class GameDialogLuckyBagMyAwardBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Same instance as rootView: bind casts the root itself instead of searching for a child with
   * this id.
   */
  @NonNull
  public final RadiusConstraintLayout gameClLuckyBagMyAwardRoot;

  @NonNull
  public final ImageView gameIvLuckyBagMyAwardClose;

  @NonNull
  public final View gameIvLuckyBagMyAwardCloseMark;

  @NonNull
  public final RecyclerView gameRcvLuckyBagAwardList;

  @NonNull
  public final TextView gameRcvLuckyBagMyAwardTitle;

  private GameDialogLuckyBagMyAwardBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout gameClLuckyBagMyAwardRoot,
      @NonNull ImageView gameIvLuckyBagMyAwardClose, @NonNull View gameIvLuckyBagMyAwardCloseMark,
      @NonNull RecyclerView gameRcvLuckyBagAwardList, @NonNull TextView gameRcvLuckyBagMyAwardTitle) {
    this.rootView = rootView;
    this.gameClLuckyBagMyAwardRoot = gameClLuckyBagMyAwardRoot;
    this.gameIvLuckyBagMyAwardClose = gameIvLuckyBagMyAwardClose;
    this.gameIvLuckyBagMyAwardCloseMark = gameIvLuckyBagMyAwardCloseMark;
    this.gameRcvLuckyBagAwardList = gameRcvLuckyBagAwardList;
    this.gameRcvLuckyBagMyAwardTitle = gameRcvLuckyBagMyAwardTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogLuckyBagMyAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogLuckyBagMyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately so the value handed to bind is the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_dialog_lucky_bag_my_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogLuckyBagMyAwardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. Breaking out of this block therefore leaves id at
    // the first view not found, and later views are not searched.
    missingId: {
      // The root must itself be a RadiusConstraintLayout, or this cast throws ClassCastException
      // before any child lookup.
      RadiusConstraintLayout gameClLuckyBagMyAwardRoot = (RadiusConstraintLayout) rootView;

      id = R.id.game_iv_lucky_bag_my_award_close;
      ImageView gameIvLuckyBagMyAwardClose = (ImageView) rootView.findViewById(id);
      if (gameIvLuckyBagMyAwardClose == null) {
        break missingId;
      }

      id = R.id.game_iv_lucky_bag_my_award_close_mark;
      View gameIvLuckyBagMyAwardCloseMark = rootView.findViewById(id);
      if (gameIvLuckyBagMyAwardCloseMark == null) {
        break missingId;
      }

      id = R.id.game_rcv_lucky_bag_award_list;
      RecyclerView gameRcvLuckyBagAwardList = (RecyclerView) rootView.findViewById(id);
      if (gameRcvLuckyBagAwardList == null) {
        break missingId;
      }

      id = R.id.game_rcv_lucky_bag_my_award_title;
      TextView gameRcvLuckyBagMyAwardTitle = (TextView) rootView.findViewById(id);
      if (gameRcvLuckyBagMyAwardTitle == null) {
        break missingId;
      }

      return new GameDialogLuckyBagMyAwardBinding((RadiusConstraintLayout) rootView,
          gameClLuckyBagMyAwardRoot, gameIvLuckyBagMyAwardClose, gameIvLuckyBagMyAwardCloseMark,
          gameRcvLuckyBagAwardList, gameRcvLuckyBagMyAwardTitle);
    }
    // getResourceName gives the id in package:type/entry form. For example, if the close mark is
    // absent, id still holds R.id.game_iv_lucky_bag_my_award_close_mark, so the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
