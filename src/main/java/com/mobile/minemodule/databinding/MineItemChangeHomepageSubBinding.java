/*
 * Inflates or adopts the mine_item_change_homepage_sub layout and exposes its root
 * ConstraintLayout and four children as typed fields. The children are an image view, two
 * RadiusTextViews and a NewExcludeFontPaddingTextView. Both inflate overloads pass the new tree to
 * bind. bind finds each child by ID in a fixed order and builds the binding only when all four are
 * present. Otherwise it throws, naming the first missing view.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineItemChangeHomepageSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineSdvChangeHomepageBgSubIcon;

  @NonNull
  public final RadiusTextView mineTvChangeHomepageBgSubIconBorder;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvChangeHomepageBgSubName;

  @NonNull
  public final RadiusTextView mineTvChangeHomepageBgSubTag;

  /**
   * Private so that an instance can only come from bind with all four views resolved.
   */
  private MineItemChangeHomepageSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineSdvChangeHomepageBgSubIcon,
      @NonNull RadiusTextView mineTvChangeHomepageBgSubIconBorder,
      @NonNull NewExcludeFontPaddingTextView mineTvChangeHomepageBgSubName,
      @NonNull RadiusTextView mineTvChangeHomepageBgSubTag) {
    this.rootView = rootView;
    this.mineSdvChangeHomepageBgSubIcon = mineSdvChangeHomepageBgSubIcon;
    this.mineTvChangeHomepageBgSubIconBorder = mineTvChangeHomepageBgSubIconBorder;
    this.mineTvChangeHomepageBgSubName = mineTvChangeHomepageBgSubName;
    this.mineTvChangeHomepageBgSubTag = mineTvChangeHomepageBgSubTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no layout parameters from a container.
   */
  @NonNull
  public static MineItemChangeHomepageSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching is done by addView only when asked, which needs
   * parent to be non-null.
   */
  @NonNull
  public static MineItemChangeHomepageSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_change_homepage_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemChangeHomepageSubBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; this is what the error message reports after a break.
    int id;
    missingId: {
      id = R.id.mine_sdv_change_homepage_bg_sub_icon;
      SimpleDraweeView mineSdvChangeHomepageBgSubIcon = rootView.findViewById(id);
      if (mineSdvChangeHomepageBgSubIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_homepage_bg_sub_icon_border;
      RadiusTextView mineTvChangeHomepageBgSubIconBorder = rootView.findViewById(id);
      if (mineTvChangeHomepageBgSubIconBorder == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants; if this lookup fails, the icon and
      // border lookups above have already succeeded and their results are dropped.
      id = R.id.mine_tv_change_homepage_bg_sub_name;
      NewExcludeFontPaddingTextView mineTvChangeHomepageBgSubName = rootView.findViewById(id);
      if (mineTvChangeHomepageBgSubName == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_homepage_bg_sub_tag;
      RadiusTextView mineTvChangeHomepageBgSubTag = rootView.findViewById(id);
      if (mineTvChangeHomepageBgSubTag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new MineItemChangeHomepageSubBinding((ConstraintLayout) rootView,
          mineSdvChangeHomepageBgSubIcon, mineTvChangeHomepageBgSubIconBorder,
          mineTvChangeHomepageBgSubName, mineTvChangeHomepageBgSubTag);
    }
    // Converts the numeric ID to its package:type/entry resource name, for example one ending in
    // id/mine_tv_change_homepage_bg_sub_name when the name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
