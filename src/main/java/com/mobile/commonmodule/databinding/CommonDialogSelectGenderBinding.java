/*
 * Binds the common_dialog_select_gender layout: a FrameLayout root holding three RadiusTextViews,
 * for cancel, female and male. inflate creates the view tree and hands its root to bind. bind
 * looks up each button by id and wraps the three in one immutable binding. If any button is
 * absent, bind throws a NullPointerException that names the first missing id.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogSelectGenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView commoTvSelectGenderCancel;

  @NonNull
  public final RadiusTextView commoTvSelectGenderFemale;

  @NonNull
  public final RadiusTextView commoTvSelectGenderMale;

  private CommonDialogSelectGenderBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView commoTvSelectGenderCancel,
      @NonNull RadiusTextView commoTvSelectGenderFemale,
      @NonNull RadiusTextView commoTvSelectGenderMale) {
    this.rootView = rootView;
    this.commoTvSelectGenderCancel = commoTvSelectGenderCancel;
    this.commoTvSelectGenderFemale = commoTvSelectGenderFemale;
    this.commoTvSelectGenderMale = commoTvSelectGenderMale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it can be returned itself. When attachToParent is
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.common_dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSelectGenderBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Lookups run in the order cancel, female, male. The id of each is saved first, so an early
    // break reports exactly the button that failed and skips the rest.
    missingId: {
      id = R.id.commo_tv_select_gender_cancel;
      RadiusTextView commoTvSelectGenderCancel = rootView.findViewById(id);
      if (commoTvSelectGenderCancel == null) {
        break missingId;
      }

      id = R.id.commo_tv_select_gender_female;
      RadiusTextView commoTvSelectGenderFemale = rootView.findViewById(id);
      if (commoTvSelectGenderFemale == null) {
        break missingId;
      }

      id = R.id.commo_tv_select_gender_male;
      RadiusTextView commoTvSelectGenderMale = rootView.findViewById(id);
      if (commoTvSelectGenderMale == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new CommonDialogSelectGenderBinding((FrameLayout) rootView, commoTvSelectGenderCancel,
          commoTvSelectGenderFemale, commoTvSelectGenderMale);
    }
    // Converts the saved id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
