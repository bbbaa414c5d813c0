/*
 * Wraps a meme tab item layout whose root is a ConstraintLayout and holds typed references to its
 * icon image, its VIP image and its selection-background text view. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view to bind. Both paths end
 * in bind, which finds each child by id and builds a holder with final fields. A missing child
 * stops binding with a NullPointerException that names the absent id.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonItemMemeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonIvMemeContentTabIcon;

  @NonNull
  public final AppCompatImageView commonIvMemeContentTabVip;

  @NonNull
  public final RadiusTextView commonTvMemeContentTabSelectBg;

  /**
   * The constructor is private, so every instance comes out of bind, and only after all three
   * children were found non-null.
   */
  private CommonItemMemeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonIvMemeContentTabIcon,
      @NonNull AppCompatImageView commonIvMemeContentTabVip,
      @NonNull RadiusTextView commonTvMemeContentTabSelectBg) {
    this.rootView = rootView;
    this.commonIvMemeContentTabIcon = commonIvMemeContentTabIcon;
    this.commonIvMemeContentTabVip = commonIvMemeContentTabVip;
    this.commonTvMemeContentTabSelectBg = commonTvMemeContentTabSelectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMemeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMemeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root, and
    // attaching is always left to the next step, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_item_meme_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMemeTabBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.common_iv_meme_content_tab_icon;
      AppCompatImageView commonIvMemeContentTabIcon = rootView.findViewById(id);
      if (commonIvMemeContentTabIcon == null) {
        break missingId;
      }

      id = R.id.common_iv_meme_content_tab_vip;
      AppCompatImageView commonIvMemeContentTabVip = rootView.findViewById(id);
      if (commonIvMemeContentTabVip == null) {
        break missingId;
      }

      id = R.id.common_tv_meme_content_tab_select_bg;
      RadiusTextView commonTvMemeContentTabSelectBg = rootView.findViewById(id);
      if (commonTvMemeContentTabSelectBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and any other root type
      // fails here with ClassCastException.
      return new CommonItemMemeTabBinding((ConstraintLayout) rootView, commonIvMemeContentTabIcon,
          commonIvMemeContentTabVip, commonTvMemeContentTabSelectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
