/*
 * Binds the game_item_archive_table layout, whose only view is a RadiusTextView root. The binding
 * exposes that single view twice, as getRoot and as gameTvArchiveTypeTableItem, and does no child
 * lookups.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemArchiveTableBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView gameTvArchiveTypeTableItem;

  private GameItemArchiveTableBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView gameTvArchiveTypeTableItem) {
    this.rootView = rootView;
    this.gameTvArchiveTypeTableItem = gameTvArchiveTypeTableItem;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemArchiveTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemArchiveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand.
    View root = inflater.inflate(R.layout.game_item_archive_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemArchiveTableBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so the only check is for a null rootView,
    // reported with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout root to be a RadiusTextView; any other view type throws
    // ClassCastException here.
    RadiusTextView gameTvArchiveTypeTableItem = (RadiusTextView) rootView;

    return new GameItemArchiveTableBinding((RadiusTextView) rootView, gameTvArchiveTypeTableItem);
  }
}
