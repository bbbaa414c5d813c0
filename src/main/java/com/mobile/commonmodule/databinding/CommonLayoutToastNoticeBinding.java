/*
 * Binds the common_layout_toast_notice layout: a RadiusLinearLayout root with a close ImageView
 * and a content TextView. inflate inflates the layout without attaching it, optionally adds it to
 * a parent, and calls bind. bind looks up the close icon first and then the text, and throws
 * NullPointerException naming the first id it cannot find. Callers then reach the two views
 * through the public fields.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.R;

public final class CommonLayoutToastNoticeBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView gameIvNoticeClose;

  @NonNull
  public final TextView gameTvNoticeContent;

  private CommonLayoutToastNoticeBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView gameIvNoticeClose, @NonNull TextView gameTvNoticeContent) {
    this.rootView = rootView;
    this.gameIvNoticeClose = gameIvNoticeClose;
    this.gameTvNoticeContent = gameTvNoticeContent;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutToastNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutToastNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses false for attach so the parent only provides layout params; attaching is done
    // separately below, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.common_layout_toast_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutToastNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, close icon then content text. If both are missing, only
    // game_iv_notice_close is named in the exception.
    missingId: {
      id = R.id.game_iv_notice_close;
      ImageView gameIvNoticeClose = rootView.findViewById(id);
      if (gameIvNoticeClose == null) {
        break missingId;
      }

      id = R.id.game_tv_notice_content;
      TextView gameTvNoticeContent = rootView.findViewById(id);
      if (gameTvNoticeContent == null) {
        break missingId;
      }

      // The root must be a RadiusLinearLayout for this cast to succeed.
      return new CommonLayoutToastNoticeBinding((RadiusLinearLayout) rootView, gameIvNoticeClose,
          gameTvNoticeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
