/*
 * Binds the single table view of the keyboard layout after attaching the layout into a
 * caller-supplied parent, which then acts as the binding's root.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TableLayout tlContent;

  private ViewKeyboardBinding(@NonNull View rootView, @NonNull TableLayout tlContent) {
    this.rootView = rootView;
    this.tlContent = tlContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it is both the attachment point and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_keyboard, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. The lookup and its failure are
    // handled inline, throwing with the resource name when tl_content is absent.
    int id = R.id.tl_content;
    TableLayout tlContent = rootView.findViewById(id);
    if (tlContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewKeyboardBinding(rootView, tlContent);
  }
}
