/*
 * Binds the game_item_type_common layout: a LinearLayout root whose only required child is the
 * VpRecycleview exposed as gameRcvTypeCommonList. inflate builds the tree and passes it to bind.
 * bind returns a binding when the list is found and throws naming its id when it is not.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.VpRecycleview;
import com.mobile.gamemodule.R;

public final class GameItemTypeCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VpRecycleview gameRcvTypeCommonList;

  private GameItemTypeCommonBinding(@NonNull LinearLayout rootView,
      @NonNull VpRecycleview gameRcvTypeCommonList) {
    this.rootView = rootView;
    this.gameRcvTypeCommonList = gameRcvTypeCommonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The view is added to parent below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.game_item_type_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_rcv_type_common_list;
      // findViewById also checks the root itself, but the root is then cast to LinearLayout, so
      // the list must be a separate child.
      VpRecycleview gameRcvTypeCommonList = (VpRecycleview) rootView.findViewById(id);
      if (gameRcvTypeCommonList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type fails with ClassCastException.
      return new GameItemTypeCommonBinding((LinearLayout) rootView, gameRcvTypeCommonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
