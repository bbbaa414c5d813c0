/*
 * Binds a card layout that is inflated directly into a caller's ViewGroup, which then serves as
 * the binding's root. After inflate adds the layout's views to parent, bind looks up eight
 * children by id and holds them in final fields for callers to fill. These are two Spaces, two
 * ImageViews, three TextViews and a RadiusTextView. Lookups stop at the first missing id, which is
 * named in a NullPointerException, so a binding exists only when every view was found.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineViewMineIndexCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Space mineIvMineCardBottomSpace;

  @NonNull
  public final ImageView mineIvMineCardIcon;

  @NonNull
  public final ImageView mineIvMineCardSubtitlePoint;

  @NonNull
  public final Space mineIvMineCardTopSpace;

  @NonNull
  public final TextView mineTvMineCardBottomSubtitle;

  @NonNull
  public final TextView mineTvMineCardSubtitle;

  @NonNull
  public final TextView mineTvMineCardTitle;

  @NonNull
  public final RadiusTextView mineTvMineCardTopTap;

  private MineViewMineIndexCardBinding(@NonNull View rootView,
      @NonNull Space mineIvMineCardBottomSpace, @NonNull ImageView mineIvMineCardIcon,
      @NonNull ImageView mineIvMineCardSubtitlePoint, @NonNull Space mineIvMineCardTopSpace,
      @NonNull TextView mineTvMineCardBottomSubtitle, @NonNull TextView mineTvMineCardSubtitle,
      @NonNull TextView mineTvMineCardTitle, @NonNull RadiusTextView mineTvMineCardTopTap) {
    this.rootView = rootView;
    this.mineIvMineCardBottomSpace = mineIvMineCardBottomSpace;
    this.mineIvMineCardIcon = mineIvMineCardIcon;
    this.mineIvMineCardSubtitlePoint = mineIvMineCardSubtitlePoint;
    this.mineIvMineCardTopSpace = mineIvMineCardTopSpace;
    this.mineTvMineCardBottomSubtitle = mineTvMineCardBottomSubtitle;
    this.mineTvMineCardSubtitle = mineTvMineCardSubtitle;
    this.mineTvMineCardTitle = mineTvMineCardTitle;
    this.mineTvMineCardTopTap = mineTvMineCardTopTap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewMineIndexCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to parent, so a null parent is rejected up front. @NonNull
    // alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the views to parent and
    // returns parent, so the result is not needed.
    inflater.inflate(R.layout.mine_view_mine_index_card, parent);
    // bind receives the container rather than an inflated child, so getRoot later returns parent.
    // The lookups search every view in parent, including any added before this inflation, so each
    // of these ids should appear only once in it.
    return bind(parent);
  }

  @NonNull
  public static MineViewMineIndexCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The ids are checked in a fixed order, bottom space first and top tap last. If, say, both the
    // icon and the title were absent, id would hold the icon's id when the block breaks, and only
    // that name would appear in the message.
    missingId: {
      id = R.id.mine_iv_mine_card_bottom_space;
      Space mineIvMineCardBottomSpace = rootView.findViewById(id);
      if (mineIvMineCardBottomSpace == null) {
        break missingId;
      }

      id = R.id.mine_iv_mine_card_icon;
      ImageView mineIvMineCardIcon = rootView.findViewById(id);
      if (mineIvMineCardIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_mine_card_subtitle_point;
      ImageView mineIvMineCardSubtitlePoint = rootView.findViewById(id);
      if (mineIvMineCardSubtitlePoint == null) {
        break missingId;
      }

      id = R.id.mine_iv_mine_card_top_space;
      Space mineIvMineCardTopSpace = rootView.findViewById(id);
      if (mineIvMineCardTopSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_card_bottom_subtitle;
      TextView mineTvMineCardBottomSubtitle = rootView.findViewById(id);
      if (mineTvMineCardBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_card_subtitle;
      TextView mineTvMineCardSubtitle = rootView.findViewById(id);
      if (mineTvMineCardSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_card_title;
      TextView mineTvMineCardTitle = rootView.findViewById(id);
      if (mineTvMineCardTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_card_top_tap;
      RadiusTextView mineTvMineCardTopTap = rootView.findViewById(id);
      if (mineTvMineCardTopTap == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Since the root is the passed view typed as View,
      // no cast is made and any container type is accepted.
      return new MineViewMineIndexCardBinding(rootView, mineIvMineCardBottomSpace, mineIvMineCardIcon, mineIvMineCardSubtitlePoint, mineIvMineCardTopSpace, mineTvMineCardBottomSubtitle, mineTvMineCardSubtitle, mineTvMineCardTitle, mineTvMineCardTopTap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
