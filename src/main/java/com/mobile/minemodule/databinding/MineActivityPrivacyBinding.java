/*
 * Binds the two required views of the mine_activity_privacy layout, a content TextView and a
 * TitleView under a LinearLayout root. inflate inflates the layout and passes its root to bind,
 * which finds both views by id. bind builds the instance only when both are present and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineTvPrivacyContent;

  @NonNull
  public final TitleView mineTvPrivacyTitle;

  private MineActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineTvPrivacyContent, @NonNull TitleView mineTvPrivacyTitle) {
    // All three references are set once here and never change afterwards.
    this.rootView = rootView;
    this.mineTvPrivacyContent = mineTvPrivacyContent;
    this.mineTvPrivacyTitle = mineTvPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, because attachToRoot is false; a parent
    // must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The content view is checked first, so when both views are missing, the error names
      // mine_tv_privacy_content.
      id = R.id.mine_tv_privacy_content;
      TextView mineTvPrivacyContent = rootView.findViewById(id);
      if (mineTvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_privacy_title;
      TitleView mineTvPrivacyTitle = rootView.findViewById(id);
      if (mineTvPrivacyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new MineActivityPrivacyBinding((LinearLayout) rootView, mineTvPrivacyContent,
          mineTvPrivacyTitle);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
