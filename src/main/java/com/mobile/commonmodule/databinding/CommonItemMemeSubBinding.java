/*
 * Exposes a ConstraintLayout item layout with a SimpleDraweeView and a TextView, both required, as
 * final public fields. The inflate overloads inflate the layout and then call bind. bind finds
 * each view by id in order and returns a binding only if both are present; otherwise it throws a
 * NullPointerException naming the first missing view's resource.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.commonmodule.R;

public final class CommonItemMemeSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView commonIvMemeSubMemeIcon;

  @NonNull
  public final TextView commonIvMemeSubMemeName;

  private CommonItemMemeSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView commonIvMemeSubMemeIcon,
      @NonNull TextView commonIvMemeSubMemeName) {
    this.rootView = rootView;
    this.commonIvMemeSubMemeIcon = commonIvMemeSubMemeIcon;
    this.commonIvMemeSubMemeName = commonIvMemeSubMemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMemeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMemeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only lends layout parameters. When
    // attachToParent is true, addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.common_item_meme_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMemeSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon view is looked up before the name view. If the icon is missing, id stays at its id
    // and the name view is never checked.
    missingId: {
      id = R.id.common_iv_meme_sub_meme_icon;
      SimpleDraweeView commonIvMemeSubMemeIcon = rootView.findViewById(id);
      if (commonIvMemeSubMemeIcon == null) {
        break missingId;
      }

      id = R.id.common_iv_meme_sub_meme_name;
      TextView commonIvMemeSubMemeName = rootView.findViewById(id);
      if (commonIvMemeSubMemeName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both views are found, so a root of another
      // type fails here with ClassCastException.
      return new CommonItemMemeSubBinding((ConstraintLayout) rootView, commonIvMemeSubMemeIcon,
          commonIvMemeSubMemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
