/*
 * Binds game_item_bottom_recommend, a ConstraintLayout root with an arrow ImageView, a content
 * TextView and a tag RadiusTextView. The inflate overloads create the view tree and optionally
 * attach it to a parent, then hand it to bind. bind resolves each child by ID, stops at the first
 * absent one, and otherwise passes all views to the private constructor. The binding keeps only
 * final references and holds no other state.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemBottomRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from a non-null lookup result and never reassigned.
   */
  @NonNull
  public final ImageView gameIvBottomRecommendArrow;

  @NonNull
  public final TextView gameTvBottomRecommendContent;

  @NonNull
  public final RadiusTextView gameTvBottomRecommendTag;

  private GameItemBottomRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIvBottomRecommendArrow, @NonNull TextView gameTvBottomRecommendContent,
      @NonNull RadiusTextView gameTvBottomRecommendTag) {
    this.rootView = rootView;
    this.gameIvBottomRecommendArrow = gameIvBottomRecommendArrow;
    this.gameTvBottomRecommendContent = gameTvBottomRecommendContent;
    this.gameTvBottomRecommendTag = gameTvBottomRecommendTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBottomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the addView path below is the
    // only way the root joins the parent.
    View root = inflater.inflate(R.layout.game_item_bottom_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBottomRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error: the arrow is checked before the content and the tag. A layout
      // missing only the tag passes two checks and then breaks at the third lookup.
      id = R.id.game_iv_bottom_recommend_arrow;
      ImageView gameIvBottomRecommendArrow = rootView.findViewById(id);
      if (gameIvBottomRecommendArrow == null) {
        break missingId;
      }

      id = R.id.game_tv_bottom_recommend_content;
      TextView gameTvBottomRecommendContent = rootView.findViewById(id);
      if (gameTvBottomRecommendContent == null) {
        break missingId;
      }

      id = R.id.game_tv_bottom_recommend_tag;
      RadiusTextView gameTvBottomRecommendTag = rootView.findViewById(id);
      if (gameTvBottomRecommendTag == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a mismatched root type surfaces as
      // ClassCastException only after all three children were found.
      return new GameItemBottomRecommendBinding((ConstraintLayout) rootView,
          gameIvBottomRecommendArrow, gameTvBottomRecommendContent, gameTvBottomRecommendTag);
    }
    // id holds whichever identifier was assigned just before the break, which is the child that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
