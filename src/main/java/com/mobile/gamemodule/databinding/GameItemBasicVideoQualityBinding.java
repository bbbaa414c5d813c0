/*
 * Binds game_item_basic_video_quality, a ConstraintLayout root with a TextView child and a
 * RadiusTextView child, both looked up by ID in bind. The single-argument inflate delegates with
 * no parent, and the three-argument one inflates and optionally attaches. Both return bind's
 * result, so the private constructor only ever receives views that were actually found.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemBasicVideoQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameTvMenuBasicVideoQualityType;

  /**
   * bind assigns the findViewById result straight to this type, so a view with this ID that is not
   * a RadiusTextView fails with ClassCastException.
   */
  @NonNull
  public final RadiusTextView gameTvMenuBasicVideoTag;

  private GameItemBasicVideoQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameTvMenuBasicVideoQualityType,
      @NonNull RadiusTextView gameTvMenuBasicVideoTag) {
    this.rootView = rootView;
    this.gameTvMenuBasicVideoQualityType = gameTvMenuBasicVideoQualityType;
    this.gameTvMenuBasicVideoTag = gameTvMenuBasicVideoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBasicVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout parameters until it is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBasicVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_basic_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBasicVideoQualityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in a fixed order. If both children are missing, the quality type's ID is
      // the one reported, because its check breaks out first and id is never reassigned.
      id = R.id.game_tv_menu_basic_video_quality_type;
      TextView gameTvMenuBasicVideoQualityType = rootView.findViewById(id);
      if (gameTvMenuBasicVideoQualityType == null) {
        break missingId;
      }

      id = R.id.game_tv_menu_basic_video_tag;
      RadiusTextView gameTvMenuBasicVideoTag = rootView.findViewById(id);
      if (gameTvMenuBasicVideoTag == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // still fails, with ClassCastException, at this point.
      return new GameItemBasicVideoQualityBinding((ConstraintLayout) rootView,
          gameTvMenuBasicVideoQualityType, gameTvMenuBasicVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
