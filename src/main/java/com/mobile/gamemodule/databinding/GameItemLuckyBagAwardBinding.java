/*
 * Binds the lucky bag award item: a ConstraintLayout root containing four included sub-layouts,
 * one, two, three and four, each with its own name TextView. bind resolves each include and wraps
 * it at once in its own GameIncludeItemLuckyBagAwardBinding, so callers reach an award's inner
 * views through that nested binding. Lookups follow the field order four, one, three, two, each
 * include followed by its name. A missing include or name throws with that id, and only a complete
 * set yields a binding. Nested binds run during this walk, before any later lookup.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemLuckyBagAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view; its own getRoot() gives the included view.
   */
  @NonNull
  public final GameIncludeItemLuckyBagAwardBinding gameIncludeLuckyBagFour;

  /**
   * The name TextViews are siblings of the includes under the root, not children inside them, so
   * they are looked up on rootView.
   */
  @NonNull
  public final TextView gameIncludeLuckyBagFourName;

  @NonNull
  public final GameIncludeItemLuckyBagAwardBinding gameIncludeLuckyBagOne;

  @NonNull
  public final TextView gameIncludeLuckyBagOneName;

  @NonNull
  public final GameIncludeItemLuckyBagAwardBinding gameIncludeLuckyBagThree;

  @NonNull
  public final TextView gameIncludeLuckyBagThreeName;

  @NonNull
  public final GameIncludeItemLuckyBagAwardBinding gameIncludeLuckyBagTwo;

  @NonNull
  public final TextView gameIncludeLuckyBagTwoName;

  private GameItemLuckyBagAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameIncludeItemLuckyBagAwardBinding gameIncludeLuckyBagFour,
      @NonNull TextView gameIncludeLuckyBagFourName,
      @NonNull GameIncludeItemLuckyBagAwardBinding gameIncludeLuckyBagOne,
      @NonNull TextView gameIncludeLuckyBagOneName,
      @NonNull GameIncludeItemLuckyBagAwardBinding gameIncludeLuckyBagThree,
      @NonNull TextView gameIncludeLuckyBagThreeName,
      @NonNull GameIncludeItemLuckyBagAwardBinding gameIncludeLuckyBagTwo,
      @NonNull TextView gameIncludeLuckyBagTwoName) {
    this.rootView = rootView;
    this.gameIncludeLuckyBagFour = gameIncludeLuckyBagFour;
    this.gameIncludeLuckyBagFourName = gameIncludeLuckyBagFourName;
    this.gameIncludeLuckyBagOne = gameIncludeLuckyBagOne;
    this.gameIncludeLuckyBagOneName = gameIncludeLuckyBagOneName;
    this.gameIncludeLuckyBagThree = gameIncludeLuckyBagThree;
    this.gameIncludeLuckyBagThreeName = gameIncludeLuckyBagThreeName;
    this.gameIncludeLuckyBagTwo = gameIncludeLuckyBagTwo;
    this.gameIncludeLuckyBagTwoName = gameIncludeLuckyBagTwoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemLuckyBagAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation of the award layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemLuckyBagAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets the ConstraintLayout root. If the parent were returned
    // instead, the cast and every lookup below would run against the wrong view.
    View root = inflater.inflate(R.layout.game_item_lucky_bag_award, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemLuckyBagAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Includes are checked with nested non-null ifs, while names use break. Both reach the throw
    // below, because a skipped if falls through every closing brace to the end of the block. For
    // example, if four, four_name, one and one_name resolve but game_include_lucky_bag_three is
    // absent, id is left set to that include, the if at three fails, control drops out of the
    // block, and the message names the three include.
    missingId: {
      id = R.id.game_include_lucky_bag_four;
      View gameIncludeLuckyBagFour = rootView.findViewById(id);
      if (gameIncludeLuckyBagFour != null) {
        // Each include is wrapped as soon as it is found, so its nested bind runs before the later
        // ids are checked.
        GameIncludeItemLuckyBagAwardBinding binding_gameIncludeLuckyBagFour = GameIncludeItemLuckyBagAwardBinding.bind(gameIncludeLuckyBagFour);

        id = R.id.game_include_lucky_bag_four_name;
        TextView gameIncludeLuckyBagFourName = rootView.findViewById(id);
        // A missing name aborts even though its include was already bound; that nested binding is
        // then discarded.
        if (gameIncludeLuckyBagFourName == null) {
          break missingId;
        }

        id = R.id.game_include_lucky_bag_one;
        View gameIncludeLuckyBagOne = rootView.findViewById(id);
        if (gameIncludeLuckyBagOne != null) {
          GameIncludeItemLuckyBagAwardBinding binding_gameIncludeLuckyBagOne = GameIncludeItemLuckyBagAwardBinding.bind(gameIncludeLuckyBagOne);

          id = R.id.game_include_lucky_bag_one_name;
          TextView gameIncludeLuckyBagOneName = rootView.findViewById(id);
          if (gameIncludeLuckyBagOneName == null) {
            break missingId;
          }

          id = R.id.game_include_lucky_bag_three;
          View gameIncludeLuckyBagThree = rootView.findViewById(id);
          if (gameIncludeLuckyBagThree != null) {
            GameIncludeItemLuckyBagAwardBinding binding_gameIncludeLuckyBagThree = GameIncludeItemLuckyBagAwardBinding.bind(gameIncludeLuckyBagThree);

            id = R.id.game_include_lucky_bag_three_name;
            TextView gameIncludeLuckyBagThreeName = rootView.findViewById(id);
            if (gameIncludeLuckyBagThreeName == null) {
              break missingId;
            }

            id = R.id.game_include_lucky_bag_two;
            View gameIncludeLuckyBagTwo = rootView.findViewById(id);
            if (gameIncludeLuckyBagTwo != null) {
              GameIncludeItemLuckyBagAwardBinding binding_gameIncludeLuckyBagTwo = GameIncludeItemLuckyBagAwardBinding.bind(gameIncludeLuckyBagTwo);

              id = R.id.game_include_lucky_bag_two_name;
              TextView gameIncludeLuckyBagTwoName = rootView.findViewById(id);
              if (gameIncludeLuckyBagTwoName == null) {
                break missingId;
              }

              // Reached only after all eight lookups succeed. The cast requires the root to be a
              // ConstraintLayout.
              return new GameItemLuckyBagAwardBinding((ConstraintLayout) rootView,
                  binding_gameIncludeLuckyBagFour, gameIncludeLuckyBagFourName,
                  binding_gameIncludeLuckyBagOne, gameIncludeLuckyBagOneName,
                  binding_gameIncludeLuckyBagThree, gameIncludeLuckyBagThreeName,
                  binding_gameIncludeLuckyBagTwo, gameIncludeLuckyBagTwoName);
            }
          }
        }
      }
    }
    // id holds the last value assigned before leaving the block, which is the first include or
    // name that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
