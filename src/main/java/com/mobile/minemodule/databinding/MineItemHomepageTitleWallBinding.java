/*
 * Binds the mine_item_homepage_title_wall layout, a FrameLayout root holding a title ImageView, a
 * RadiusTextView and a text view named Temp. inflate passes the new tree to bind, which resolves
 * these three children by id and fails on the first missing one with a NullPointerException that
 * names its resource id. The fields are final and set once in the private constructor, so a
 * binding keeps the same views after bind returns.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemHomepageTitleWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mineIvHomepageTitleWallItemTitle;

  @NonNull
  public final RadiusTextView mineTvHomepageTitleWallItemTitleBg;

  @NonNull
  public final TextView mineTvTitleWallItemTitleTemp;

  private MineItemHomepageTitleWallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mineIvHomepageTitleWallItemTitle,
      @NonNull RadiusTextView mineTvHomepageTitleWallItemTitleBg,
      @NonNull TextView mineTvTitleWallItemTitleTemp) {
    this.rootView = rootView;
    this.mineIvHomepageTitleWallItemTitle = mineIvHomepageTitleWallItemTitle;
    this.mineTvHomepageTitleWallItemTitleBg = mineTvHomepageTitleWallItemTitleBg;
    this.mineTvTitleWallItemTitleTemp = mineTvTitleWallItemTitleTemp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemHomepageTitleWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemHomepageTitleWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching turned off gives the root its layout params while still
    // returning the root itself to bind.
    View root = inflater.inflate(R.layout.mine_item_homepage_title_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHomepageTitleWallBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the lookup that
    // failed. If only mine_tv_title_wall_item_title_temp is absent, the first two lookups pass and
    // that id is reported.
    missingId: {
      id = R.id.mine_iv_homepage_title_wall_item_title;
      ImageView mineIvHomepageTitleWallItemTitle = rootView.findViewById(id);
      if (mineIvHomepageTitleWallItemTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_homepage_title_wall_item_title_bg;
      RadiusTextView mineTvHomepageTitleWallItemTitleBg = rootView.findViewById(id);
      if (mineTvHomepageTitleWallItemTitleBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_title_wall_item_title_temp;
      TextView mineTvTitleWallItemTitleTemp = rootView.findViewById(id);
      if (mineTvTitleWallItemTitleTemp == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a FrameLayout; otherwise it throws
      // ClassCastException after all three children were found.
      return new MineItemHomepageTitleWallBinding((FrameLayout) rootView,
          mineIvHomepageTitleWallItemTitle, mineTvHomepageTitleWallItemTitleBg, mineTvTitleWallItemTitleTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
