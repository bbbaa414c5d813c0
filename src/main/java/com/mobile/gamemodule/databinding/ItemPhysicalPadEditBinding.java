/*
 * Gives typed access to the views of the item_physical_pad_edit layout, a FrameLayout root holding
 * one RadiusTextView. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind finds the text view by ID and throws NullPointerException naming that
 * ID if it is absent.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class ItemPhysicalPadEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView tvPhysicalPadEdit;

  private ItemPhysicalPadEditBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView tvPhysicalPadEdit) {
    this.rootView = rootView;
    this.tvPhysicalPadEdit = tvPhysicalPadEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysicalPadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysicalPadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. The addView
    // below does the attaching, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_physical_pad_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysicalPadEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the single error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tv_physical_pad_edit;
      RadiusTextView tvPhysicalPadEdit = (RadiusTextView) rootView.findViewById(id);
      if (tvPhysicalPadEdit == null) {
        break missingId;
      }

      return new ItemPhysicalPadEditBinding((FrameLayout) rootView, tvPhysicalPadEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
