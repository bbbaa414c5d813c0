/*
 * Binds the views of the mine_activity_setting layout to typed, non-null fields: a LinearLayout
 * root and twenty-three child views. Most of the children are MineSettingItemView rows, and the
 * rest are a ConstraintLayout, image, text, title and checked-text views. A caller either inflates
 * the layout through inflate, which ends in bind, or passes an inflated root to bind directly.
 * bind finds each child by id in a fixed order, casts it to its field's class and builds the
 * instance only if all twenty-three are found. Otherwise it throws a NullPointerException naming
 * the first missing id. The binding keeps no state beyond these final references.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MineSettingItemView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

/**
 * Instances are immutable and exist only after bind has found all twenty-three child views, so no
 * field needs a null check where it is used.
 */
public final class MineActivitySettingBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the given root to that class; getRoot
   * exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found as a child by id, separate from the LinearLayout root; bind casts the
   * found view to this class.
   */
  @NonNull
  public final ConstraintLayout mineClMineSettingUpdate;

  @NonNull
  public final ImageView mineIvMineSettingUpdateArrow;

  @NonNull
  public final MineSettingItemView mineTvMineSettingAbout;

  @NonNull
  public final MineSettingItemView mineTvMineSettingAccountSafety;

  @NonNull
  public final MineSettingItemView mineTvMineSettingBlackList;

  @NonNull
  public final MineSettingItemView mineTvMineSettingCache;

  @NonNull
  public final MineSettingItemView mineTvMineSettingCollectList;

  @NonNull
  public final RadiusTextView mineTvMineSettingExit;

  @NonNull
  public final MineSettingItemView mineTvMineSettingMode;

  @NonNull
  public final MineSettingItemView mineTvMineSettingNotification;

  @NonNull
  public final MineSettingItemView mineTvMineSettingOthers;

  @NonNull
  public final MineSettingItemView mineTvMineSettingOverlay;

  @NonNull
  public final MineSettingItemView mineTvMineSettingPrivacy;

  @NonNull
  public final MineSettingItemView mineTvMineSettingProtocol;

  /**
   * The only CheckedTextView among the fields; its checked state lives on the view itself, and the
   * binding keeps no copy of it.
   */
  @NonNull
  public final CheckedTextView mineTvMineSettingQueueVibrate;

  @NonNull
  public final MineSettingItemView mineTvMineSettingRealName;

  @NonNull
  public final MineSettingItemView mineTvMineSettingSharedList;

  @NonNull
  public final TitleView mineTvMineSettingTitle;

  @NonNull
  public final TextView mineTvMineSettingUpdateContent;

  @NonNull
  public final RadiusTextView mineTvMineSettingUpdateStatus;

  @NonNull
  public final TextView mineTvMineSettingUpdateTitle;

  @NonNull
  public final MineSettingItemView mineTvMineSettingVideoPlay;

  @NonNull
  public final MineSettingItemView mineTvMineSettingWhiteList;

  /**
   * Private, and the parameter order must match the order in which bind passes its values. Many
   * neighbouring parameters share the type MineSettingItemView, so a swap would still compile but
   * would wire the wrong view to a field.
   */
  private MineActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mineClMineSettingUpdate, @NonNull ImageView mineIvMineSettingUpdateArrow,
      @NonNull MineSettingItemView mineTvMineSettingAbout,
      @NonNull MineSettingItemView mineTvMineSettingAccountSafety,
      @NonNull MineSettingItemView mineTvMineSettingBlackList,
      @NonNull MineSettingItemView mineTvMineSettingCache,
      @NonNull MineSettingItemView mineTvMineSettingCollectList,
      @NonNull RadiusTextView mineTvMineSettingExit,
      @NonNull MineSettingItemView mineTvMineSettingMode,
      @NonNull MineSettingItemView mineTvMineSettingNotification,
      @NonNull MineSettingItemView mineTvMineSettingOthers,
      @NonNull MineSettingItemView mineTvMineSettingOverlay,
      @NonNull MineSettingItemView mineTvMineSettingPrivacy,
      @NonNull MineSettingItemView mineTvMineSettingProtocol,
      @NonNull CheckedTextView mineTvMineSettingQueueVibrate,
      @NonNull MineSettingItemView mineTvMineSettingRealName,
      @NonNull MineSettingItemView mineTvMineSettingSharedList,
      @NonNull TitleView mineTvMineSettingTitle, @NonNull TextView mineTvMineSettingUpdateContent,
      @NonNull RadiusTextView mineTvMineSettingUpdateStatus,
      @NonNull TextView mineTvMineSettingUpdateTitle,
      @NonNull MineSettingItemView mineTvMineSettingVideoPlay,
      @NonNull MineSettingItemView mineTvMineSettingWhiteList) {
    this.rootView = rootView;
    this.mineClMineSettingUpdate = mineClMineSettingUpdate;
    this.mineIvMineSettingUpdateArrow = mineIvMineSettingUpdateArrow;
    this.mineTvMineSettingAbout = mineTvMineSettingAbout;
    this.mineTvMineSettingAccountSafety = mineTvMineSettingAccountSafety;
    this.mineTvMineSettingBlackList = mineTvMineSettingBlackList;
    this.mineTvMineSettingCache = mineTvMineSettingCache;
    this.mineTvMineSettingCollectList = mineTvMineSettingCollectList;
    this.mineTvMineSettingExit = mineTvMineSettingExit;
    this.mineTvMineSettingMode = mineTvMineSettingMode;
    this.mineTvMineSettingNotification = mineTvMineSettingNotification;
    this.mineTvMineSettingOthers = mineTvMineSettingOthers;
    this.mineTvMineSettingOverlay = mineTvMineSettingOverlay;
    this.mineTvMineSettingPrivacy = mineTvMineSettingPrivacy;
    this.mineTvMineSettingProtocol = mineTvMineSettingProtocol;
    this.mineTvMineSettingQueueVibrate = mineTvMineSettingQueueVibrate;
    this.mineTvMineSettingRealName = mineTvMineSettingRealName;
    this.mineTvMineSettingSharedList = mineTvMineSettingSharedList;
    this.mineTvMineSettingTitle = mineTvMineSettingTitle;
    this.mineTvMineSettingUpdateContent = mineTvMineSettingUpdateContent;
    this.mineTvMineSettingUpdateStatus = mineTvMineSettingUpdateStatus;
    this.mineTvMineSettingUpdateTitle = mineTvMineSettingUpdateTitle;
    this.mineTvMineSettingVideoPlay = mineTvMineSettingVideoPlay;
    this.mineTvMineSettingWhiteList = mineTvMineSettingWhiteList;
  }

  /**
   * Returns the same LinearLayout that was given to bind, not a copy and not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and always attaches separately, because inflating
    // with attachment on returns the parent rather than the layout root that bind must receive.
    View root = inflater.inflate(R.layout.mine_activity_setting, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below and casts each found view to its field's class. A failure
   * reports the first missing id in this order, while a view found under the wrong class throws a
   * ClassCastException instead.
   */
  @NonNull
  public static MineActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A break skips the return at the end of the block and falls through to the throw with id
    // still set. The block never ends normally because its last statement returns.
    missingId: {
      id = R.id.mine_cl_mine_setting_update;
      ConstraintLayout mineClMineSettingUpdate = (ConstraintLayout) rootView.findViewById(id);
      if (mineClMineSettingUpdate == null) {
        break missingId;
      }

      id = R.id.mine_iv_mine_setting_update_arrow;
      ImageView mineIvMineSettingUpdateArrow = (ImageView) rootView.findViewById(id);
      if (mineIvMineSettingUpdateArrow == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_about;
      // Fifteen of the lookups cast to MineSettingItemView; a view of another class found at any
      // of these ids fails the cast here or at the matching lines below.
      MineSettingItemView mineTvMineSettingAbout = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingAbout == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_account_safety;
      MineSettingItemView mineTvMineSettingAccountSafety = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingAccountSafety == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_black_list;
      MineSettingItemView mineTvMineSettingBlackList = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingBlackList == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_cache;
      MineSettingItemView mineTvMineSettingCache = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingCache == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_collect_list;
      MineSettingItemView mineTvMineSettingCollectList = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingCollectList == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_exit;
      RadiusTextView mineTvMineSettingExit = (RadiusTextView) rootView.findViewById(id);
      if (mineTvMineSettingExit == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_mode;
      MineSettingItemView mineTvMineSettingMode = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingMode == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_notification;
      MineSettingItemView mineTvMineSettingNotification = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingNotification == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_others;
      MineSettingItemView mineTvMineSettingOthers = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingOthers == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_overlay;
      MineSettingItemView mineTvMineSettingOverlay = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingOverlay == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_privacy;
      MineSettingItemView mineTvMineSettingPrivacy = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_protocol;
      MineSettingItemView mineTvMineSettingProtocol = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingProtocol == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_queue_vibrate;
      // Cast to CheckedTextView, so a plain TextView with this id is found but then fails the
      // cast.
      CheckedTextView mineTvMineSettingQueueVibrate = (CheckedTextView) rootView.findViewById(id);
      if (mineTvMineSettingQueueVibrate == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_real_name;
      MineSettingItemView mineTvMineSettingRealName = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingRealName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_shared_list;
      MineSettingItemView mineTvMineSettingSharedList = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingSharedList == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_title;
      TitleView mineTvMineSettingTitle = (TitleView) rootView.findViewById(id);
      if (mineTvMineSettingTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_update_content;
      // Cast to plain TextView, so any TextView subclass at this id also passes, unlike the
      // RadiusTextView cast used for the status view.
      TextView mineTvMineSettingUpdateContent = (TextView) rootView.findViewById(id);
      if (mineTvMineSettingUpdateContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_update_status;
      RadiusTextView mineTvMineSettingUpdateStatus = (RadiusTextView) rootView.findViewById(id);
      if (mineTvMineSettingUpdateStatus == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_update_title;
      TextView mineTvMineSettingUpdateTitle = (TextView) rootView.findViewById(id);
      if (mineTvMineSettingUpdateTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_video_play;
      MineSettingItemView mineTvMineSettingVideoPlay = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingVideoPlay == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_setting_white_list;
      MineSettingItemView mineTvMineSettingWhiteList = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineSettingWhiteList == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The LinearLayout cast of the root comes
      // last, so a wrong root type shows up only after all the children are present.
      return new MineActivitySettingBinding((LinearLayout) rootView, mineClMineSettingUpdate,
          mineIvMineSettingUpdateArrow, mineTvMineSettingAbout, mineTvMineSettingAccountSafety,
          mineTvMineSettingBlackList, mineTvMineSettingCache, mineTvMineSettingCollectList,
          mineTvMineSettingExit, mineTvMineSettingMode, mineTvMineSettingNotification,
          mineTvMineSettingOthers, mineTvMineSettingOverlay, mineTvMineSettingPrivacy,
          mineTvMineSettingProtocol, mineTvMineSettingQueueVibrate, mineTvMineSettingRealName,
          mineTvMineSettingSharedList, mineTvMineSettingTitle, mineTvMineSettingUpdateContent,
          mineTvMineSettingUpdateStatus, mineTvMineSettingUpdateTitle, mineTvMineSettingVideoPlay,
          mineTvMineSettingWhiteList);
    }
    // For example, if mine_tv_mine_setting_cache is the first missing view, id still holds that
    // value and getResourceName gives a name of the form package:id/mine_tv_mine_setting_cache.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the integer id, so it points straight at
    // the layout entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
