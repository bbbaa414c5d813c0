/*
 * Gives typed access to the two RadiusTextView children of the item_key_limited layout, inside a
 * LinearLayout root. inflate builds the layout and calls bind. bind looks up both views by id and
 * throws, naming the first missing one, before it ever reaches the constructor.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class ItemKeyLimitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView tvDeleteLimitKey;

  @NonNull
  public final RadiusTextView tvLimitKeyName;

  private ItemKeyLimitedBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView tvDeleteLimitKey, @NonNull RadiusTextView tvLimitKeyName) {
    this.rootView = rootView;
    this.tvDeleteLimitKey = tvDeleteLimitKey;
    this.tvLimitKeyName = tvLimitKeyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_key_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyLimitedBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The delete view is checked first, so if both ids are absent the message names this one.
      id = R.id.tv_delete_limit_key;
      RadiusTextView tvDeleteLimitKey = rootView.findViewById(id);
      if (tvDeleteLimitKey == null) {
        break missingId;
      }

      id = R.id.tv_limit_key_name;
      RadiusTextView tvLimitKeyName = rootView.findViewById(id);
      if (tvLimitKeyName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass, so a root of another type fails
      // here with ClassCastException.
      return new ItemKeyLimitedBinding((LinearLayout) rootView, tvDeleteLimitKey, tvLimitKeyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
