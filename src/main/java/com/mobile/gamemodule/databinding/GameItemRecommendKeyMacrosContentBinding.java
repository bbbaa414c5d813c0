/*
 * Holds typed references to the root ConstraintLayout and five child views of the
 * game_item_recommend_key_macros_content layout. Both inflate overloads end in bind. bind looks up
 * each child by id under the given root, then either builds an instance holding all of them or
 * throws an error naming the first id it could not find. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the view tree it was bound to.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.ExcludeFontPaddingTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameKeyMacroShowView;

public final class GameItemRecommendKeyMacrosContentBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts whatever view it receives to ConstraintLayout,
   * so a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExcludeFontPaddingTextView gameIvKeyMacrosRecommendBottom;

  @NonNull
  public final GameKeyMacroShowView gameIvKeyMacrosRecommendIcon;

  @NonNull
  public final RadiusTextView gameIvKeyMacrosRecommendKeyGet;

  @NonNull
  public final ExcludeFontPaddingTextView gameIvKeyMacrosRecommendMacroTitle;

  @NonNull
  public final ExcludeFontPaddingTextView gameIvKeyMacrosRecommendSubtitle;

  private GameItemRecommendKeyMacrosContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExcludeFontPaddingTextView gameIvKeyMacrosRecommendBottom,
      @NonNull GameKeyMacroShowView gameIvKeyMacrosRecommendIcon,
      @NonNull RadiusTextView gameIvKeyMacrosRecommendKeyGet,
      @NonNull ExcludeFontPaddingTextView gameIvKeyMacrosRecommendMacroTitle,
      @NonNull ExcludeFontPaddingTextView gameIvKeyMacrosRecommendSubtitle) {
    this.rootView = rootView;
    this.gameIvKeyMacrosRecommendBottom = gameIvKeyMacrosRecommendBottom;
    this.gameIvKeyMacrosRecommendIcon = gameIvKeyMacrosRecommendIcon;
    this.gameIvKeyMacrosRecommendKeyGet = gameIvKeyMacrosRecommendKeyGet;
    this.gameIvKeyMacrosRecommendMacroTitle = gameIvKeyMacrosRecommendMacroTitle;
    this.gameIvKeyMacrosRecommendSubtitle = gameIvKeyMacrosRecommendSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemRecommendKeyMacrosContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root gets no layout params from a
    // container and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemRecommendKeyMacrosContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false. Attaching is done by hand next so that bind receives the inflated
    // root rather than the parent. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.game_item_recommend_key_macros_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemRecommendKeyMacrosContentBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Children are checked in a fixed order, and id always holds the one being looked up. For
    // example, if only the subtitle is absent, the first four lookups pass and id holds the
    // subtitle id when the break is taken.
    missingId: {
      id = R.id.game_iv_key_macros_recommend_bottom;
      ExcludeFontPaddingTextView gameIvKeyMacrosRecommendBottom = rootView.findViewById(id);
      if (gameIvKeyMacrosRecommendBottom == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_recommend_icon;
      GameKeyMacroShowView gameIvKeyMacrosRecommendIcon = rootView.findViewById(id);
      if (gameIvKeyMacrosRecommendIcon == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_recommend_key_get;
      RadiusTextView gameIvKeyMacrosRecommendKeyGet = rootView.findViewById(id);
      if (gameIvKeyMacrosRecommendKeyGet == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_recommend_macro_title;
      ExcludeFontPaddingTextView gameIvKeyMacrosRecommendMacroTitle = rootView.findViewById(id);
      if (gameIvKeyMacrosRecommendMacroTitle == null) {
        break missingId;
      }

      id = R.id.game_iv_key_macros_recommend_subtitle;
      ExcludeFontPaddingTextView gameIvKeyMacrosRecommendSubtitle = rootView.findViewById(id);
      if (gameIvKeyMacrosRecommendSubtitle == null) {
        break missingId;
      }

      return new GameItemRecommendKeyMacrosContentBinding((ConstraintLayout) rootView,
          gameIvKeyMacrosRecommendBottom, gameIvKeyMacrosRecommendIcon,
          gameIvKeyMacrosRecommendKeyGet, gameIvKeyMacrosRecommendMacroTitle,
          gameIvKeyMacrosRecommendSubtitle);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
