/*
 * Binds the base_item_empty layout, a RelativeLayout root with one text view. inflate builds the
 * tree, optionally attaches it to a parent, and passes the root to bind. bind fetches the text
 * view by ID and throws naming that ID when it is absent.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

public final class BaseItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference; its absence is the one case in which bind throws
   * NullPointerException.
   */
  @NonNull
  public final TextView lceeEmptyText;

  private BaseItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lceeEmptyText) {
    this.rootView = rootView;
    this.lceeEmptyText = lceeEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params without
    // adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.base_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.lcee_empty_text;
      TextView lceeEmptyText = rootView.findViewById(id);
      if (lceeEmptyText == null) {
        break missingId;
      }
      // The cast runs only after the lookup, so a wrong root type throws ClassCastException rather
      // than the missing-view error.
      return new BaseItemEmptyBinding((RelativeLayout) rootView, lceeEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
