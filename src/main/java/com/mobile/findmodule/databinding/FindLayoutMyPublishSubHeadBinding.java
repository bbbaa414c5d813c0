/*
 * Wraps a layout whose root is a LinearLayout holding one required text view. Inflation and
 * binding follow the same path as the other bindings: inflate, optionally attach by hand, then
 * bind checks the single child and fails with the missing id.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;

public final class FindLayoutMyPublishSubHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewExcludeFontPaddingTextView findMyPublishSubHeadText;

  private FindLayoutMyPublishSubHeadBinding(@NonNull LinearLayout rootView,
      @NonNull NewExcludeFontPaddingTextView findMyPublishSubHeadText) {
    this.rootView = rootView;
    this.findMyPublishSubHeadText = findMyPublishSubHeadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindLayoutMyPublishSubHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLayoutMyPublishSubHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens below, and a true flag with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.find_layout_my_publish_sub_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLayoutMyPublishSubHeadBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean this id, which the message then names.
    missingId: {
      id = R.id.find_my_publish_sub_head_text;
      NewExcludeFontPaddingTextView findMyPublishSubHeadText = rootView.findViewById(id);
      if (findMyPublishSubHeadText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has another
      // class.
      return new FindLayoutMyPublishSubHeadBinding((LinearLayout) rootView,
          findMyPublishSubHeadText);
    }
    // getResourceName produces the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
