/*
 * Gives typed access to the arrow image, rounded background text, content text and title text of
 * the mine_view_setting_item layout. inflate puts the layout's views into a caller-supplied parent
 * and then binds that parent, so the parent itself becomes the root and getRoot returns it. bind
 * looks up the four children in a fixed order and throws on the first one that is missing.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;
import com.mobile.basemodule.widget.radius.RadiusTextView;

public final class MineViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mineIvSeettingItemArrow;

  @NonNull
  public final RadiusTextView mineTvSeettingItemBg;

  @NonNull
  public final TextView mineTvSeettingItemContent;

  @NonNull
  public final TextView mineTvSeettingItemTitle;

  private MineViewSettingItemBinding(@NonNull View rootView,
      @NonNull ImageView mineIvSeettingItemArrow, @NonNull RadiusTextView mineTvSeettingItemBg,
      @NonNull TextView mineTvSeettingItemContent, @NonNull TextView mineTvSeettingItemTitle) {
    this.rootView = rootView;
    this.mineIvSeettingItemArrow = mineIvSeettingItemArrow;
    this.mineTvSeettingItemBg = mineTvSeettingItemBg;
    this.mineTvSeettingItemContent = mineTvSeettingItemContent;
    this.mineTvSeettingItemTitle = mineTvSeettingItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked up front because it is both the attach target and the view that bind
    // searches. There is no overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent and returns it, so its result is
    // not needed here.
    inflater.inflate(R.layout.mine_view_setting_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MineViewSettingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in id for the error below.
    int id;
    missingId: {
      // Lookups run arrow, background, content, title. If both the arrow and the title were
      // missing, only the arrow's ID would be reported.
      id = R.id.mine_iv_seetting_item_arrow;
      ImageView mineIvSeettingItemArrow = (ImageView) rootView.findViewById(id);
      if (mineIvSeettingItemArrow == null) {
        break missingId;
      }

      id = R.id.mine_tv_seetting_item_bg;
      RadiusTextView mineTvSeettingItemBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvSeettingItemBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_seetting_item_content;
      TextView mineTvSeettingItemContent = (TextView) rootView.findViewById(id);
      if (mineTvSeettingItemContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_seetting_item_title;
      TextView mineTvSeettingItemTitle = (TextView) rootView.findViewById(id);
      if (mineTvSeettingItemTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so whatever container was passed in is
      // accepted.
      return new MineViewSettingItemBinding(rootView, mineIvSeettingItemArrow, mineTvSeettingItemBg,
          mineTvSeettingItemContent, mineTvSeettingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
