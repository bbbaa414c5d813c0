/*
 * Binds the weak-net-quality menu layout, with a title, a question image and two RadiusTextView
 * options, to typed fields. inflate attaches the layout's views to a required parent and binds
 * against that parent, so getRoot hands back the caller's container. bind requires all four ids
 * and throws, naming the first missing one, before constructing anything.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameViewGameMenuWeakNetQualityBinding implements ViewBinding {
  /**
   * Set to the parent after inflate; bind also accepts any view whose subtree contains the four
   * ids.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusTextView gameMenuBasicWeakNetQualityPic;

  @NonNull
  public final ImageView gameMenuBasicWeakNetQualityQuestion;

  @NonNull
  public final RadiusTextView gameMenuBasicWeakNetQualitySmooth;

  @NonNull
  public final TextView gameMenuBasicWeakNetQualityTitle;

  private GameViewGameMenuWeakNetQualityBinding(@NonNull View rootView,
      @NonNull RadiusTextView gameMenuBasicWeakNetQualityPic,
      @NonNull ImageView gameMenuBasicWeakNetQualityQuestion,
      @NonNull RadiusTextView gameMenuBasicWeakNetQualitySmooth,
      @NonNull TextView gameMenuBasicWeakNetQualityTitle) {
    this.rootView = rootView;
    this.gameMenuBasicWeakNetQualityPic = gameMenuBasicWeakNetQualityPic;
    this.gameMenuBasicWeakNetQualityQuestion = gameMenuBasicWeakNetQualityQuestion;
    this.gameMenuBasicWeakNetQualitySmooth = gameMenuBasicWeakNetQualitySmooth;
    this.gameMenuBasicWeakNetQualityTitle = gameMenuBasicWeakNetQualityTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewGameMenuWeakNetQualityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent both receives the inflated views and is the view searched by bind, so a null
    // parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value, which is parent itself, is
    // not needed.
    inflater.inflate(R.layout.game_view_game_menu_weak_net_quality, parent);
    return bind(parent);
  }

  @NonNull
  public static GameViewGameMenuWeakNetQualityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, each assigning id first; for example, if the smooth option
    // is absent, pic and question were found and id is left at
    // R.id.game_menu_basic_weak_net_quality_smooth for the message below.
    missingId: {
      id = R.id.game_menu_basic_weak_net_quality_pic;
      RadiusTextView gameMenuBasicWeakNetQualityPic = rootView.findViewById(id);
      if (gameMenuBasicWeakNetQualityPic == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_weak_net_quality_question;
      ImageView gameMenuBasicWeakNetQualityQuestion = rootView.findViewById(id);
      if (gameMenuBasicWeakNetQualityQuestion == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_weak_net_quality_smooth;
      RadiusTextView gameMenuBasicWeakNetQualitySmooth = rootView.findViewById(id);
      if (gameMenuBasicWeakNetQualitySmooth == null) {
        break missingId;
      }

      id = R.id.game_menu_basic_weak_net_quality_title;
      TextView gameMenuBasicWeakNetQualityTitle = rootView.findViewById(id);
      if (gameMenuBasicWeakNetQualityTitle == null) {
        break missingId;
      }

      return new GameViewGameMenuWeakNetQualityBinding(rootView, gameMenuBasicWeakNetQualityPic,
          gameMenuBasicWeakNetQualityQuestion, gameMenuBasicWeakNetQualitySmooth,
          gameMenuBasicWeakNetQualityTitle);
    }
    // findViewById returned null for id, so its resource name is looked up to make the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
