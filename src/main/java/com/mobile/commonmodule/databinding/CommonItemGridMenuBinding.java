/*
 * Exposes a ConstraintLayout grid-menu item with an ImageView, a RadiusTextView and a TextView,
 * all required, as final public fields. The inflate overloads inflate the layout and end in bind.
 * bind checks the three views by id in a fixed order and either returns a complete binding or
 * throws naming the first one it could not find.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonItemGridMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvItemGridMenuIcon;

  @NonNull
  public final RadiusTextView commonTvItemGridMenuBg;

  @NonNull
  public final TextView commonTvItemGridMenuText;

  private CommonItemGridMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvItemGridMenuIcon, @NonNull RadiusTextView commonTvItemGridMenuBg,
      @NonNull TextView commonTvItemGridMenuText) {
    this.rootView = rootView;
    this.commonIvItemGridMenuIcon = commonIvItemGridMenuIcon;
    this.commonTvItemGridMenuBg = commonTvItemGridMenuBg;
    this.commonTvItemGridMenuText = commonTvItemGridMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemGridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView attaches the root, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.common_item_grid_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemGridMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is icon, background, text. For example, if the icon exists but the other two are
    // missing, the second lookup returns null and breaks with id set to
    // common_tv_item_grid_menu_bg. The exception names that id, and the text view is never
    // checked.
    missingId: {
      id = R.id.common_iv_item_grid_menu_icon;
      ImageView commonIvItemGridMenuIcon = rootView.findViewById(id);
      if (commonIvItemGridMenuIcon == null) {
        break missingId;
      }

      id = R.id.common_tv_item_grid_menu_bg;
      RadiusTextView commonTvItemGridMenuBg = rootView.findViewById(id);
      if (commonTvItemGridMenuBg == null) {
        break missingId;
      }

      id = R.id.common_tv_item_grid_menu_text;
      TextView commonTvItemGridMenuText = rootView.findViewById(id);
      if (commonTvItemGridMenuText == null) {
        break missingId;
      }

      // Casting the root happens only after all three views are found, so a root of the wrong type
      // gives ClassCastException instead of the missing-id exception.
      return new CommonItemGridMenuBinding((ConstraintLayout) rootView, commonIvItemGridMenuIcon,
          commonTvItemGridMenuBg, commonTvItemGridMenuText);
    }
    // getResourceName maps the numeric id back to its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
