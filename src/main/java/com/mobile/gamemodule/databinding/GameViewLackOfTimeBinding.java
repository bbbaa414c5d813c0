/*
 * Wraps a layout whose root must be a LinearLayout and keeps its close image, two text views and a
 * RadiusTextView as final fields. Both inflate overloads end in bind, which does every lookup. The
 * one-argument form inflates with no parent and does not attach the result.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameViewLackOfTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIvLackClose;

  @NonNull
  public final TextView gameTvLackAdd;

  @NonNull
  public final RadiusTextView gameTvLackOpenVip;

  @NonNull
  public final TextView gameTvLackTitle;

  private GameViewLackOfTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIvLackClose, @NonNull TextView gameTvLackAdd,
      @NonNull RadiusTextView gameTvLackOpenVip, @NonNull TextView gameTvLackTitle) {
    this.rootView = rootView;
    this.gameIvLackClose = gameIvLackClose;
    this.gameTvLackAdd = gameTvLackAdd;
    this.gameTvLackOpenVip = gameTvLackOpenVip;
    this.gameTvLackTitle = gameTvLackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, which narrows the ViewBinding return type, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static GameViewLackOfTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewLackOfTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.game_view_lack_of_time, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must also supply a non-null parent, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewLackOfTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.game_iv_lack_close;
      ImageView gameIvLackClose = rootView.findViewById(id);
      if (gameIvLackClose == null) {
        break missingId;
      }

      id = R.id.game_tv_lack_add;
      // findViewById infers its type from this variable, so a view with this ID that is not a
      // TextView throws ClassCastException instead of producing the missing-view message.
      TextView gameTvLackAdd = rootView.findViewById(id);
      if (gameTvLackAdd == null) {
        break missingId;
      }

      id = R.id.game_tv_lack_open_vip;
      RadiusTextView gameTvLackOpenVip = rootView.findViewById(id);
      if (gameTvLackOpenVip == null) {
        break missingId;
      }

      id = R.id.game_tv_lack_title;
      TextView gameTvLackTitle = rootView.findViewById(id);
      if (gameTvLackTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new GameViewLackOfTimeBinding((LinearLayout) rootView, gameIvLackClose, gameTvLackAdd,
          gameTvLackOpenVip, gameTvLackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
