/*
 * Binds the find_item_find_game_search_select layout, whose root is a RadiusLinearLayout, to the
 * root and its single TextView. inflate creates the tree unattached, attaches it on request, then
 * resolves children in bind, which here performs only one ID lookup.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.findmodule.R;

public final class FindItemFindGameSearchSelectBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns it by casting rather than searching.
   */
  @NonNull
  public final RadiusLinearLayout findFilterGameSearchRoot;

  @NonNull
  public final TextView findFilterGameSearchText;

  private FindItemFindGameSearchSelectBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout findFilterGameSearchRoot,
      @NonNull TextView findFilterGameSearchText) {
    this.rootView = rootView;
    this.findFilterGameSearchRoot = findFilterGameSearchRoot;
    this.findFilterGameSearchText = findFilterGameSearchText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemFindGameSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindGameSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind.
    View root = inflater.inflate(R.layout.find_item_find_game_search_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindGameSearchSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The root is taken by cast before any ID is assigned; id is set next, and the only break
      // follows that assignment, so the code after the block has a defined value.
      RadiusLinearLayout findFilterGameSearchRoot = (RadiusLinearLayout) rootView;

      id = R.id.find_filter_game_search_text;
      TextView findFilterGameSearchText = rootView.findViewById(id);
      if (findFilterGameSearchText == null) {
        break missingId;
      }

      return new FindItemFindGameSearchSelectBinding((RadiusLinearLayout) rootView,
          findFilterGameSearchRoot, findFilterGameSearchText);
    }
    // With the text view missing, the message names find_filter_game_search_text, the only ID this
    // bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
