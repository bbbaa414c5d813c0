/*
 * Binds the mine_dilaog_temp_card layout, whose root is cast to a RadiusConstraintLayout. It also
 * binds five required children: a close image, a plain View next to it, a title text, a
 * MineTempCardTabView and a ViewPager. inflate creates the tree and delegates to bind, which
 * checks each id in turn and throws on the first one absent. Callers get typed access to these
 * views through final public fields and getRoot.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.MineTempCardTabView;

public final class MineDilaogTempCardBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvTempCardClose;

  /**
   * Typed only as View, so just the base View API is available on it without a cast.
   */
  @NonNull
  public final View mineIvTempCardCloseMark;

  @NonNull
  public final TextView mineTvTempCardTitle;

  /**
   * Uses the module's own MineTempCardTabView type. The layout must declare this exact class or a
   * subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final MineTempCardTabView mineTvTempCardTypeTab;

  @NonNull
  public final ViewPager mineVpTempCardContent;

  /**
   * The constructor is reachable only through bind, which guarantees that every argument is
   * non-null.
   */
  private MineDilaogTempCardBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView mineIvTempCardClose, @NonNull View mineIvTempCardCloseMark,
      @NonNull TextView mineTvTempCardTitle, @NonNull MineTempCardTabView mineTvTempCardTypeTab,
      @NonNull ViewPager mineVpTempCardContent) {
    this.rootView = rootView;
    this.mineIvTempCardClose = mineIvTempCardClose;
    this.mineIvTempCardCloseMark = mineIvTempCardCloseMark;
    this.mineTvTempCardTitle = mineTvTempCardTitle;
    this.mineTvTempCardTypeTab = mineTvTempCardTypeTab;
    this.mineVpTempCardContent = mineVpTempCardContent;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDilaogTempCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDilaogTempCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned View is the layout root rather than the
    // parent; attachment, if requested, follows separately.
    View root = inflater.inflate(R.layout.mine_dilaog_temp_card, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDilaogTempCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mine_iv_temp_card_close;
      ImageView mineIvTempCardClose = rootView.findViewById(id);
      if (mineIvTempCardClose == null) {
        break missingId;
      }

      id = R.id.mine_iv_temp_card_close_mark;
      View mineIvTempCardCloseMark = rootView.findViewById(id);
      if (mineIvTempCardCloseMark == null) {
        break missingId;
      }

      id = R.id.mine_tv_temp_card_title;
      TextView mineTvTempCardTitle = rootView.findViewById(id);
      if (mineTvTempCardTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_temp_card_type_tab;
      MineTempCardTabView mineTvTempCardTypeTab = rootView.findViewById(id);
      if (mineTvTempCardTypeTab == null) {
        break missingId;
      }

      id = R.id.mine_vp_temp_card_content;
      ViewPager mineVpTempCardContent = rootView.findViewById(id);
      if (mineVpTempCardContent == null) {
        break missingId;
      }

      // bind accepts any View, but this cast succeeds only for a RadiusConstraintLayout root.
      // Binding a different root type fails here, after all five children have been found.
      return new MineDilaogTempCardBinding((RadiusConstraintLayout) rootView, mineIvTempCardClose,
          mineIvTempCardCloseMark, mineTvTempCardTitle, mineTvTempCardTypeTab,
          mineVpTempCardContent);
    }
    // id holds the last lookup attempted, which is the one that returned null. A missing ViewPager
    // therefore reports the name ending in id/mine_vp_temp_card_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
