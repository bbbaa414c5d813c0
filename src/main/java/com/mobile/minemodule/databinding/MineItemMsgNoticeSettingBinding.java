/*
 * Binds the mine_item_msg_notice_setting layout: a CheckedTextView, a RadiusTextView and a
 * subtitle TextView under a ConstraintLayout root. Callers either inflate the layout here,
 * optionally adding it to a parent, or pass an existing tree to bind; both paths end in the same
 * lookups and the same private constructor. A returned instance exposes the root through getRoot
 * and the three views as final fields.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemMsgNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView mineCtvMsgNoticeSettingMode;

  @NonNull
  public final RadiusTextView mineTvMsgNoticeSettingBg;

  @NonNull
  public final TextView mineTvMsgNoticeSettingSubtitle;

  private MineItemMsgNoticeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView mineCtvMsgNoticeSettingMode,
      @NonNull RadiusTextView mineTvMsgNoticeSettingBg,
      @NonNull TextView mineTvMsgNoticeSettingSubtitle) {
    this.rootView = rootView;
    this.mineCtvMsgNoticeSettingMode = mineCtvMsgNoticeSettingMode;
    this.mineTvMsgNoticeSettingBg = mineTvMsgNoticeSettingBg;
    this.mineTvMsgNoticeSettingSubtitle = mineTvMsgNoticeSettingSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMsgNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMsgNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_msg_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMsgNoticeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mine_ctv_msg_notice_setting_mode;
      // The lookup order decides which id is reported when several are missing: the mode view is
      // checked first, so its absence hides any later gaps.
      CheckedTextView mineCtvMsgNoticeSettingMode = (CheckedTextView) rootView.findViewById(id);
      if (mineCtvMsgNoticeSettingMode == null) {
        break missingId;
      }

      id = R.id.mine_tv_msg_notice_setting_bg;
      RadiusTextView mineTvMsgNoticeSettingBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvMsgNoticeSettingBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_msg_notice_setting_subtitle;
      TextView mineTvMsgNoticeSettingSubtitle = (TextView) rootView.findViewById(id);
      if (mineTvMsgNoticeSettingSubtitle == null) {
        break missingId;
      }

      return new MineItemMsgNoticeSettingBinding((ConstraintLayout) rootView,
          mineCtvMsgNoticeSettingMode, mineTvMsgNoticeSettingBg, mineTvMsgNoticeSettingSubtitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
