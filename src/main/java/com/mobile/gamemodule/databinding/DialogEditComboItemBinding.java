/*
 * Binds the dialog_edit_combo_item layout. inflate builds the tree, bind finds its five required
 * children by id, and the result keeps them with the RadiusLinearLayout root in fields fixed at
 * construction. Callers read the two RadiusEditText inputs and three text views from those fields
 * and show getRoot. A missing child makes bind throw a NullPointerException naming it.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class DialogEditComboItemBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusEditText etDuration;

  @NonNull
  public final RadiusEditText etStart;

  @NonNull
  public final RadiusTextView tvDelete;

  @NonNull
  public final RadiusTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogEditComboItemBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusEditText etDuration, @NonNull RadiusEditText etStart,
      @NonNull RadiusTextView tvDelete, @NonNull RadiusTextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDuration = etDuration;
    this.etStart = etStart;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attaching is done by the addView below, so bind always sees
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_edit_combo_item, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditComboItemBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // Five lookups in fixed order; the first that returns null breaks out. For example, with
    // et_duration found and et_start missing, id is R.id.et_start.
    missingId: {
      id = R.id.et_duration;
      RadiusEditText etDuration = rootView.findViewById(id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_start;
      RadiusEditText etStart = rootView.findViewById(id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      RadiusTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RadiusTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RadiusLinearLayout; otherwise this cast throws ClassCastException.
      return new DialogEditComboItemBinding((RadiusLinearLayout) rootView, etDuration, etStart,
          tvDelete, tvSave, tvTitle);
    }
    // Turns the id into its resource name, such as package:id/et_start, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
