/*
 * Binds the switch hide layout's four views by attaching the layout into a caller-supplied parent
 * and then searching that parent for each id. Unlike a standalone layout, inflate adds the content
 * straight into parent and uses parent itself as the root, so getRoot returns the container passed
 * in. bind throws an exception naming the first missing id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.StrokeTextView;
import com.mobile.gamemodule.R;

public final class ViewGameSwitchHideEnableBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever container was passed to inflate or bind; no cast is
   * applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RadiusTextView switchHideViewBg;

  @NonNull
  public final StrokeTextView tvContent;

  @NonNull
  public final RadiusTextView viewBgWhite;

  private ViewGameSwitchHideEnableBinding(@NonNull View rootView, @NonNull ImageView imgThumb,
      @NonNull RadiusTextView switchHideViewBg, @NonNull StrokeTextView tvContent,
      @NonNull RadiusTextView viewBgWhite) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.switchHideViewBg = switchHideViewBg;
    this.tvContent = tvContent;
    this.viewBgWhite = viewBgWhite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameSwitchHideEnableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because parent becomes both the attachment point and the root of the
    // binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so bind finds them by searching
    // parent. The return value is not needed.
    inflater.inflate(R.layout.view_game_switch_hide_enable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGameSwitchHideEnableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.switch_hide_view_bg;
      RadiusTextView switchHideViewBg = rootView.findViewById(id);
      if (switchHideViewBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      StrokeTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bg_white;
      RadiusTextView viewBgWhite = rootView.findViewById(id);
      if (viewBgWhite == null) {
        break missingId;
      }

      return new ViewGameSwitchHideEnableBinding(rootView, imgThumb, switchHideViewBg, tvContent,
          viewBgWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
