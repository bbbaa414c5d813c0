/*
 * Binds the close icon and the title bar of the message notice setting top layout, whose root must
 * be a LinearLayout. inflate builds the layout and passes its root to bind, which looks up both
 * views by id and throws naming the first one that is missing.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineLayoutMsgNoticeSettingTopBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView mineIvCloseSocialNotificationTip;

  @NonNull public final TitleView mineTvMsgNoticeSettingTitle;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private MineLayoutMsgNoticeSettingTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineIvCloseSocialNotificationTip,
      @NonNull TitleView mineTvMsgNoticeSettingTitle) {
    this.rootView = rootView;
    this.mineIvCloseSocialNotificationTip = mineIvCloseSocialNotificationTip;
    this.mineTvMsgNoticeSettingTitle = mineTvMsgNoticeSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutMsgNoticeSettingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutMsgNoticeSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is done below, so the binding always
    // wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.mine_layout_msg_notice_setting_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutMsgNoticeSettingTopBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mine_iv_close_social_notification_tip;
      // The search runs from rootView down. If a view with this id is not an ImageView, the cast
      // throws ClassCastException.
      ImageView mineIvCloseSocialNotificationTip = (ImageView) rootView.findViewById(id);
      if (mineIvCloseSocialNotificationTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_msg_notice_setting_title;
      // TitleView comes from the base module. If this lookup returns null, id holds the title id
      // and the message below names it.
      TitleView mineTvMsgNoticeSettingTitle = (TitleView) rootView.findViewById(id);
      if (mineTvMsgNoticeSettingTitle == null) {
        break missingId;
      }

      return new MineLayoutMsgNoticeSettingTopBinding((LinearLayout) rootView,
          mineIvCloseSocialNotificationTip, mineTvMsgNoticeSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
