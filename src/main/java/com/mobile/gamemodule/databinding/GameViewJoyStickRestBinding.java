/*
 * Wraps the views of the game_view_joy_stick_rest layout so callers reach them as typed fields
 * instead of by id lookups. inflate adds the layout's views to a given parent and hands that
 * parent to bind. bind finds each of the twelve child views by id and builds the binding only when
 * all of them are present. The fields are final, so they keep pointing at the views found at bind
 * time even if the tree changes later.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.ExcludeFontPaddingTextView;
import com.mobile.gamemodule.R;

public final class GameViewJoyStickRestBinding implements ViewBinding {
  /**
   * This is the view bind was given; after inflate it is the parent itself, not a view from the
   * layout, and getRoot returns it.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public view field is final and was checked non-null in bind before the constructor ran,
   * so callers need no null checks.
   */
  @NonNull
  public final ImageView gameVJotStickRestBg;

  @NonNull
  public final ImageView gameVJotStickRestBottom;

  @NonNull
  public final ImageView gameVJotStickRestCenter;

  /**
   * The two text views must have the type ExcludeFontPaddingTextView; a view of another type with
   * this id fails the typed assignment in bind with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ExcludeFontPaddingTextView gameVJotStickRestCenterTextBottom;

  @NonNull
  public final ExcludeFontPaddingTextView gameVJotStickRestCenterTextTop;

  @NonNull
  public final ImageView gameVJotStickRestLeft;

  @NonNull
  public final ImageView gameVJotStickRestLeftBottom;

  @NonNull
  public final ImageView gameVJotStickRestLeftTop;

  @NonNull
  public final ImageView gameVJotStickRestRight;

  @NonNull
  public final ImageView gameVJotStickRestRightBottom;

  @NonNull
  public final ImageView gameVJotStickRestRightTop;

  @NonNull
  public final ImageView gameVJotStickRestTop;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private GameViewJoyStickRestBinding(@NonNull View rootView,
      @NonNull ImageView gameVJotStickRestBg, @NonNull ImageView gameVJotStickRestBottom,
      @NonNull ImageView gameVJotStickRestCenter,
      @NonNull ExcludeFontPaddingTextView gameVJotStickRestCenterTextBottom,
      @NonNull ExcludeFontPaddingTextView gameVJotStickRestCenterTextTop,
      @NonNull ImageView gameVJotStickRestLeft, @NonNull ImageView gameVJotStickRestLeftBottom,
      @NonNull ImageView gameVJotStickRestLeftTop, @NonNull ImageView gameVJotStickRestRight,
      @NonNull ImageView gameVJotStickRestRightBottom,
      @NonNull ImageView gameVJotStickRestRightTop, @NonNull ImageView gameVJotStickRestTop) {
    this.rootView = rootView;
    this.gameVJotStickRestBg = gameVJotStickRestBg;
    this.gameVJotStickRestBottom = gameVJotStickRestBottom;
    this.gameVJotStickRestCenter = gameVJotStickRestCenter;
    this.gameVJotStickRestCenterTextBottom = gameVJotStickRestCenterTextBottom;
    this.gameVJotStickRestCenterTextTop = gameVJotStickRestCenterTextTop;
    this.gameVJotStickRestLeft = gameVJotStickRestLeft;
    this.gameVJotStickRestLeftBottom = gameVJotStickRestLeftBottom;
    this.gameVJotStickRestLeftTop = gameVJotStickRestLeftTop;
    this.gameVJotStickRestRight = gameVJotStickRestRight;
    this.gameVJotStickRestRightBottom = gameVJotStickRestRightBottom;
    this.gameVJotStickRestRightTop = gameVJotStickRestRightTop;
    this.gameVJotStickRestTop = gameVJotStickRestTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewJoyStickRestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation and does not stop a null at runtime, so a null parent is
    // rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the inflated views to parent, so bind
    // searches the whole of parent's subtree, which may hold other views too.
    inflater.inflate(R.layout.game_view_joy_stick_rest, parent);
    return bind(parent);
  }

  @NonNull
  public static GameViewJoyStickRestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this labeled block, skipping
    // the rest; for example, if the center view is absent, bg and bottom are found, the third
    // lookup returns null, and id is left as R.id.game_v_jot_stick_rest_center for the message
    // below.
    missingId: {
      id = R.id.game_v_jot_stick_rest_bg;
      ImageView gameVJotStickRestBg = rootView.findViewById(id);
      if (gameVJotStickRestBg == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_bottom;
      ImageView gameVJotStickRestBottom = rootView.findViewById(id);
      if (gameVJotStickRestBottom == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_center;
      ImageView gameVJotStickRestCenter = rootView.findViewById(id);
      if (gameVJotStickRestCenter == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_center_text_bottom;
      ExcludeFontPaddingTextView gameVJotStickRestCenterTextBottom = rootView.findViewById(id);
      if (gameVJotStickRestCenterTextBottom == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_center_text_top;
      ExcludeFontPaddingTextView gameVJotStickRestCenterTextTop = rootView.findViewById(id);
      if (gameVJotStickRestCenterTextTop == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_left;
      ImageView gameVJotStickRestLeft = rootView.findViewById(id);
      if (gameVJotStickRestLeft == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_left_bottom;
      ImageView gameVJotStickRestLeftBottom = rootView.findViewById(id);
      if (gameVJotStickRestLeftBottom == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_left_top;
      ImageView gameVJotStickRestLeftTop = rootView.findViewById(id);
      if (gameVJotStickRestLeftTop == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_right;
      ImageView gameVJotStickRestRight = rootView.findViewById(id);
      if (gameVJotStickRestRight == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_right_bottom;
      ImageView gameVJotStickRestRightBottom = rootView.findViewById(id);
      if (gameVJotStickRestRightBottom == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_right_top;
      ImageView gameVJotStickRestRightTop = rootView.findViewById(id);
      if (gameVJotStickRestRightTop == null) {
        break missingId;
      }

      id = R.id.game_v_jot_stick_rest_top;
      ImageView gameVJotStickRestTop = rootView.findViewById(id);
      if (gameVJotStickRestTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new GameViewJoyStickRestBinding(rootView, gameVJotStickRestBg, gameVJotStickRestBottom, gameVJotStickRestCenter, gameVJotStickRestCenterTextBottom, gameVJotStickRestCenterTextTop, gameVJotStickRestLeft, gameVJotStickRestLeftBottom, gameVJotStickRestLeftTop, gameVJotStickRestRight, gameVJotStickRestRightBottom, gameVJotStickRestRightTop, gameVJotStickRestTop);
    }
    // Reached only through a break; getResourceName turns the failed int id into its resource
    // name, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
