/*
 * Binds the views of the mine_activity_nickname_color_setting layout, which has a ConstraintLayout
 * root, to eleven typed final fields. Either inflate overload inflates the layout and forwards the
 * root to bind. bind looks up each required view by id in a fixed order and builds the binding
 * through the private constructor only when all of them are present. The first missing id ends
 * binding with a NullPointerException carrying that id's resource name, so every field of a
 * returned instance is non-null.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

/**
 * Each instance holds view references and nothing else; callers set content such as images, text
 * and list adapters through the public fields.
 */
public final class MineActivityNicknameColorSettingBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineIvNicknameColorSettingBgAvatar;

  /**
   * This field and the background picture are SimpleDraweeView, so images are normally given to
   * them as URIs through Fresco rather than set as bitmaps.
   */
  @NonNull
  public final SimpleDraweeView mineIvNicknameColorSettingBgPendant;

  @NonNull
  public final ImageView mineIvNicknameColorSettingLockPoint;

  @NonNull
  public final ImageView mineIvNicknameColorSettingLockStatus;

  /**
   * No adapter or layout manager is attached here; the list stays empty until the calling code
   * sets them.
   */
  @NonNull
  public final RecyclerView mineRcvNicknameColorSettingList;

  @NonNull
  public final SimpleDraweeView mineSdvNicknameColorSettingBgPic;

  @NonNull
  public final RadiusTextView mineTvNicknameColorSettingBgTopSpace;

  @NonNull
  public final TextView mineTvNicknameColorSettingLockSubtitle;

  @NonNull
  public final TextView mineTvNicknameColorSettingLockTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvNicknameColorSettingName;

  @NonNull
  public final TitleView mineTvNicknameColorSettingTitle;

  /**
   * Reached only from bind after all eleven lookups have returned non-null views, so it just
   * stores them and needs no checks.
   */
  private MineActivityNicknameColorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView mineIvNicknameColorSettingBgAvatar,
      @NonNull SimpleDraweeView mineIvNicknameColorSettingBgPendant,
      @NonNull ImageView mineIvNicknameColorSettingLockPoint,
      @NonNull ImageView mineIvNicknameColorSettingLockStatus,
      @NonNull RecyclerView mineRcvNicknameColorSettingList,
      @NonNull SimpleDraweeView mineSdvNicknameColorSettingBgPic,
      @NonNull RadiusTextView mineTvNicknameColorSettingBgTopSpace,
      @NonNull TextView mineTvNicknameColorSettingLockSubtitle,
      @NonNull TextView mineTvNicknameColorSettingLockTitle,
      @NonNull NewExcludeFontPaddingTextView mineTvNicknameColorSettingName,
      @NonNull TitleView mineTvNicknameColorSettingTitle) {
    this.rootView = rootView;
    this.mineIvNicknameColorSettingBgAvatar = mineIvNicknameColorSettingBgAvatar;
    this.mineIvNicknameColorSettingBgPendant = mineIvNicknameColorSettingBgPendant;
    this.mineIvNicknameColorSettingLockPoint = mineIvNicknameColorSettingLockPoint;
    this.mineIvNicknameColorSettingLockStatus = mineIvNicknameColorSettingLockStatus;
    this.mineRcvNicknameColorSettingList = mineRcvNicknameColorSettingList;
    this.mineSdvNicknameColorSettingBgPic = mineSdvNicknameColorSettingBgPic;
    this.mineTvNicknameColorSettingBgTopSpace = mineTvNicknameColorSettingBgTopSpace;
    this.mineTvNicknameColorSettingLockSubtitle = mineTvNicknameColorSettingLockSubtitle;
    this.mineTvNicknameColorSettingLockTitle = mineTvNicknameColorSettingLockTitle;
    this.mineTvNicknameColorSettingName = mineTvNicknameColorSettingName;
    this.mineTvNicknameColorSettingTitle = mineTvNicknameColorSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which is the view a screen shows.
    return rootView;
  }

  @NonNull
  public static MineActivityNicknameColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; without a parent, layout params
    // declared on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityNicknameColorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attachToRoot stays false so the
    // call returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.mine_activity_nickname_color_setting, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that ask for attaching
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityNicknameColorSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it still holds the id of the view
      // that was not found.
      id = R.id.mine_iv_nickname_color_setting_bg_avatar;
      // A view that has this id but a different type makes the assignment throw ClassCastException
      // rather than take the break.
      CommonAvatarView mineIvNicknameColorSettingBgAvatar = rootView.findViewById(id);
      if (mineIvNicknameColorSettingBgAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_nickname_color_setting_bg_pendant;
      SimpleDraweeView mineIvNicknameColorSettingBgPendant = rootView.findViewById(id);
      if (mineIvNicknameColorSettingBgPendant == null) {
        break missingId;
      }

      id = R.id.mine_iv_nickname_color_setting_lock_point;
      ImageView mineIvNicknameColorSettingLockPoint = rootView.findViewById(id);
      if (mineIvNicknameColorSettingLockPoint == null) {
        break missingId;
      }

      id = R.id.mine_iv_nickname_color_setting_lock_status;
      ImageView mineIvNicknameColorSettingLockStatus = rootView.findViewById(id);
      if (mineIvNicknameColorSettingLockStatus == null) {
        break missingId;
      }

      id = R.id.mine_rcv_nickname_color_setting_list;
      RecyclerView mineRcvNicknameColorSettingList = rootView.findViewById(id);
      if (mineRcvNicknameColorSettingList == null) {
        break missingId;
      }

      id = R.id.mine_sdv_nickname_color_setting_bg_pic;
      SimpleDraweeView mineSdvNicknameColorSettingBgPic = rootView.findViewById(id);
      if (mineSdvNicknameColorSettingBgPic == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname_color_setting_bg_top_space;
      RadiusTextView mineTvNicknameColorSettingBgTopSpace = rootView.findViewById(id);
      if (mineTvNicknameColorSettingBgTopSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname_color_setting_lock_subtitle;
      TextView mineTvNicknameColorSettingLockSubtitle = rootView.findViewById(id);
      if (mineTvNicknameColorSettingLockSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname_color_setting_lock_title;
      TextView mineTvNicknameColorSettingLockTitle = rootView.findViewById(id);
      if (mineTvNicknameColorSettingLockTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname_color_setting_name;
      NewExcludeFontPaddingTextView mineTvNicknameColorSettingName = rootView.findViewById(id);
      if (mineTvNicknameColorSettingName == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname_color_setting_title;
      TitleView mineTvNicknameColorSettingTitle = rootView.findViewById(id);
      if (mineTvNicknameColorSettingTitle == null) {
        break missingId;
      }

      // The root cast happens after the children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MineActivityNicknameColorSettingBinding((ConstraintLayout) rootView,
          mineIvNicknameColorSettingBgAvatar, mineIvNicknameColorSettingBgPendant,
          mineIvNicknameColorSettingLockPoint, mineIvNicknameColorSettingLockStatus,
          mineRcvNicknameColorSettingList, mineSdvNicknameColorSettingBgPic,
          mineTvNicknameColorSettingBgTopSpace, mineTvNicknameColorSettingLockSubtitle,
          mineTvNicknameColorSettingLockTitle, mineTvNicknameColorSettingName,
          mineTvNicknameColorSettingTitle);
    }
    // For example, if the first three lookups succeed and lock_status is absent, id equals
    // R.id.mine_iv_nickname_color_setting_lock_status, and the message ends with a name of the
    // form package:id/mine_iv_nickname_color_setting_lock_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding throws instead of returning null, so the public fields never need null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
