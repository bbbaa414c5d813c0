/*
 * Exposes a layout whose ConstraintLayout root contains a RadiusEditText and a TextView, both
 * found by id in bind. The inflate overloads inflate the layout and delegate to bind. The root is
 * exposed twice, through getRoot and through clInput, which bind sets to the same object.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.commonmodule.R;

public final class CommonInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. bind assigns it from a cast of the root, not from a findViewById
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final RadiusEditText edtInput;

  @NonNull
  public final TextView tvSend;

  private CommonInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull RadiusEditText edtInput,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.edtInput = edtInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters here. Attaching happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout clInput = (ConstraintLayout) rootView;

      // edtInput is checked before tvSend. If both are absent, id still holds edt_input when the
      // block is left, and only that name reaches the message.
      id = R.id.edt_input;
      RadiusEditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new CommonInputLayoutBinding((ConstraintLayout) rootView, clInput, edtInput, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
