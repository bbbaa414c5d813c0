/*
 * Binds the recommended key-macros warning layout, pairing a question-triangle image with a
 * message text inside a RadiusLinearLayout root. inflate builds the view and hands it to bind,
 * which resolves both children and throws on the first one missing. getRoot returns the root for
 * adding to a hierarchy.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.gamemodule.R;

public final class GameLayoutRecommendKeyMacrosWarnBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView gameIvQuestionTriangle;

  @NonNull
  public final TextView gameLayoutRecommendKeyMacrosMsg;

  private GameLayoutRecommendKeyMacrosWarnBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView gameIvQuestionTriangle,
      @NonNull TextView gameLayoutRecommendKeyMacrosMsg) {
    this.rootView = rootView;
    this.gameIvQuestionTriangle = gameIvQuestionTriangle;
    this.gameLayoutRecommendKeyMacrosMsg = gameLayoutRecommendKeyMacrosMsg;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutRecommendKeyMacrosWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutRecommendKeyMacrosWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_layout_recommend_key_macros_warn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutRecommendKeyMacrosWarnBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that could not be found.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the children may sit at any
      // depth within the layout.
      id = R.id.game_iv_question_triangle;
      ImageView gameIvQuestionTriangle = (ImageView) rootView.findViewById(id);
      if (gameIvQuestionTriangle == null) {
        break missingId;
      }

      id = R.id.game_layout_recommend_key_macros_msg;
      TextView gameLayoutRecommendKeyMacrosMsg = (TextView) rootView.findViewById(id);
      if (gameLayoutRecommendKeyMacrosMsg == null) {
        break missingId;
      }

      return new GameLayoutRecommendKeyMacrosWarnBinding((RadiusLinearLayout) rootView,
          gameIvQuestionTriangle, gameLayoutRecommendKeyMacrosMsg);
    }
    // The thrown NullPointerException carries the missing view's resource name, for example the
    // msg id when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
