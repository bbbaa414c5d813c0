/*
 * Binds the common_view_search_input layout: a ConstraintLayout root with a ClearEditText, an
 * ImageView, a RadiusTextView and a TextView. Both inflate overloads end in bind. bind resolves
 * the four children in field order, stops at the first one that is absent, then casts the root and
 * fills the final fields. Callers keep the returned object and read its public fields, while
 * getRoot supplies the view to place in a hierarchy.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.ClearEditText;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonViewSearchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText commonEtCommonSearchEdit;

  @NonNull
  public final ImageView commonIvCommonSearchBack;

  /**
   * findViewById takes its result type from this RadiusTextView declaration and casts unchecked.
   * The view with this ID must therefore be a RadiusTextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView commonIvCommonSearchBg;

  @NonNull
  public final TextView commonTvCommonSearchAction;

  private CommonViewSearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText commonEtCommonSearchEdit, @NonNull ImageView commonIvCommonSearchBack,
      @NonNull RadiusTextView commonIvCommonSearchBg,
      @NonNull TextView commonTvCommonSearchAction) {
    this.rootView = rootView;
    this.commonEtCommonSearchEdit = commonEtCommonSearchEdit;
    this.commonIvCommonSearchBack = commonIvCommonSearchBack;
    this.commonIvCommonSearchBg = commonIvCommonSearchBg;
    this.commonTvCommonSearchAction = commonTvCommonSearchAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView does that below, so a null parent combined
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.common_view_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewSearchInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.common_et_common_search_edit;
      ClearEditText commonEtCommonSearchEdit = rootView.findViewById(id);
      if (commonEtCommonSearchEdit == null) {
        break missingId;
      }

      id = R.id.common_iv_common_search_back;
      ImageView commonIvCommonSearchBack = rootView.findViewById(id);
      if (commonIvCommonSearchBack == null) {
        break missingId;
      }

      id = R.id.common_iv_common_search_bg;
      // If a view with this ID exists but has another class, ClassCastException is thrown at this
      // assignment rather than taking the missing-ID path.
      RadiusTextView commonIvCommonSearchBg = rootView.findViewById(id);
      if (commonIvCommonSearchBg == null) {
        break missingId;
      }

      id = R.id.common_tv_common_search_action;
      TextView commonTvCommonSearchAction = rootView.findViewById(id);
      if (commonTvCommonSearchAction == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root class would be.
      return new CommonViewSearchInputBinding((ConstraintLayout) rootView, commonEtCommonSearchEdit,
          commonIvCommonSearchBack, commonIvCommonSearchBg, commonTvCommonSearchAction);
    }
    // For example, if the edit text and the back image are found but common_iv_common_search_bg is
    // absent, id was last set to that ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
