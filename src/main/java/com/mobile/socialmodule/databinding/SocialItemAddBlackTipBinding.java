/*
 * Binds the two views of the social_item_add_black_tip layout, an ImageView and a
 * NewExcludeFontPaddingTextView under a LinearLayout root, to final fields. inflate builds the
 * tree and hands its root to bind, which looks up both ids. bind builds the object only if both
 * views exist; otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.socialmodule.R;

public final class SocialItemAddBlackTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socialIvAddBlackTipIcon;

  @NonNull
  public final NewExcludeFontPaddingTextView socialIvAddBlackTipText;

  private SocialItemAddBlackTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView socialIvAddBlackTipIcon,
      @NonNull NewExcludeFontPaddingTextView socialIvAddBlackTipText) {
    this.rootView = rootView;
    this.socialIvAddBlackTipIcon = socialIvAddBlackTipIcon;
    this.socialIvAddBlackTipText = socialIvAddBlackTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemAddBlackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemAddBlackTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated LinearLayout itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.social_item_add_black_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemAddBlackTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.social_iv_add_black_tip_icon;
      ImageView socialIvAddBlackTipIcon = rootView.findViewById(id);
      if (socialIvAddBlackTipIcon == null) {
        break missingId;
      }

      id = R.id.social_iv_add_black_tip_text;
      NewExcludeFontPaddingTextView socialIvAddBlackTipText = rootView.findViewById(id);
      if (socialIvAddBlackTipText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The icon is checked before the text, so if
      // both are missing, only the icon's id is reported.
      return new SocialItemAddBlackTipBinding((LinearLayout) rootView, socialIvAddBlackTipIcon,
          socialIvAddBlackTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
