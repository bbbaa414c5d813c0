/*
 * Holds the common_activity_web layout, whose root is a LinearLayout containing a title bar.
 * inflate builds the tree and passes it to bind. bind reuses the root as commonLlWebRoot and looks
 * up only the title. If the title is missing, bind throws with its resource name.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.R;

public final class CommonActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout commonLlWebRoot;

  @NonNull
  public final TitleView commonTivWebTitle;

  private CommonActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonLlWebRoot, @NonNull TitleView commonTivWebTitle) {
    this.rootView = rootView;
    this.commonLlWebRoot = commonLlWebRoot;
    this.commonTivWebTitle = commonTivWebTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.common_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as commonLlWebRoot without a lookup, so only the title ID can be reported
      // as missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout commonLlWebRoot = (LinearLayout) rootView;

      id = R.id.common_tiv_web_title;
      // findViewById searches the root and its descendants for the title.
      TitleView commonTivWebTitle = rootView.findViewById(id);
      if (commonTivWebTitle == null) {
        break missingId;
      }

      return new CommonActivityWebBinding((LinearLayout) rootView, commonLlWebRoot,
          commonTivWebTitle);
    }
    // This is reached only when the title lookup breaks out. The message names
    // common_tiv_web_title by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
