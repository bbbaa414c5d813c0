/*
 * Wraps the game_item_detail_introduce_mode layout in an object holding typed references to its
 * root LinearLayout, a RecyclerView and a title TextView. Both inflate overloads end in bind, and
 * bind can also be handed a root that was inflated elsewhere. Each child is looked up by id only
 * once, in bind, and the final fields then never change. A missing child stops construction with a
 * NullPointerException that names the missing id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemDetailIntroduceModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvDetailModeSub;

  @NonNull
  public final TextView tvDetailModeTitle;

  private GameItemDetailIntroduceModeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvDetailModeSub, @NonNull TextView tvDetailModeTitle) {
    this.rootView = rootView;
    this.rcvDetailModeSub = rcvDetailModeSub;
    this.tvDetailModeTitle = tvDetailModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailIntroduceModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailIntroduceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.game_item_detail_introduce_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailIntroduceModeBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_detail_mode_sub;
      // findViewById searches the root and all its descendants. A view with this id but of another
      // class fails the cast with ClassCastException before the null check is reached.
      RecyclerView rcvDetailModeSub = (RecyclerView) rootView.findViewById(id);
      if (rcvDetailModeSub == null) {
        break missingId;
      }

      id = R.id.tv_detail_mode_title;
      TextView tvDetailModeTitle = (TextView) rootView.findViewById(id);
      if (tvDetailModeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, and it runs only once every
      // child has been found.
      return new GameItemDetailIntroduceModeBinding((LinearLayout) rootView, rcvDetailModeSub,
          tvDetailModeTitle);
    }
    // This line is reached only through a break, and id then holds the first id not found in
    // lookup order. For example, if the RecyclerView exists but the title does not, the name ends
    // in id/tv_detail_mode_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
