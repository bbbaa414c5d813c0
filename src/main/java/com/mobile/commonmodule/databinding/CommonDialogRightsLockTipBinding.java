/*
 * Binds the common_dialog_rights_lock_tip layout to fourteen typed fields under a
 * RadiusConstraintLayout root. inflate builds the tree and passes its root to bind, which checks
 * each of the fourteen IDs in a fixed sequence and stops at the first that is missing. Only when
 * all are found does it call the private constructor, so a caller never sees a binding with a null
 * field. Fields are final; the binding keeps references to the views but does not change their
 * state.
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

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogRightsLockTipBinding implements ViewBinding {
  /**
   * Declared with the RadiusConstraintLayout type from the base module, which bind casts the root
   * to.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvRightsLockTipClose;

  @NonNull
  public final ImageView commonIvRightsLockTipIdStatus;

  @NonNull
  public final ImageView commonIvRightsLockTipLevelStatus;

  @NonNull
  public final TextView commonTvRightsLockTipBottom;

  @NonNull
  public final RadiusTextView commonTvRightsLockTipCenterBg;

  /**
   * Typed as plain View, so the element with this ID can be any view class; only its presence is
   * checked.
   */
  @NonNull
  public final View commonTvRightsLockTipCenterLine;

  @NonNull
  public final TextView commonTvRightsLockTipIdSub;

  @NonNull
  public final TextView commonTvRightsLockTipIdTitle;

  @NonNull
  public final RadiusTextView commonTvRightsLockTipLeft;

  @NonNull
  public final TextView commonTvRightsLockTipLevelSub;

  @NonNull
  public final TextView commonTvRightsLockTipLevelTitle;

  @NonNull
  public final RadiusTextView commonTvRightsLockTipRight;

  @NonNull
  public final TextView commonTvRightsLockTipSubtitle;

  @NonNull
  public final TextView commonTvRightsLockTipTitle;

  /**
   * Takes all fourteen children in the same order bind finds them; being private, it is reachable
   * only after every lookup has succeeded.
   */
  private CommonDialogRightsLockTipBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView commonIvRightsLockTipClose,
      @NonNull ImageView commonIvRightsLockTipIdStatus,
      @NonNull ImageView commonIvRightsLockTipLevelStatus,
      @NonNull TextView commonTvRightsLockTipBottom,
      @NonNull RadiusTextView commonTvRightsLockTipCenterBg, @NonNull View commonTvRightsLockTipCenterLine,
      @NonNull TextView commonTvRightsLockTipIdSub, @NonNull TextView commonTvRightsLockTipIdTitle,
      @NonNull RadiusTextView commonTvRightsLockTipLeft,
      @NonNull TextView commonTvRightsLockTipLevelSub,
      @NonNull TextView commonTvRightsLockTipLevelTitle,
      @NonNull RadiusTextView commonTvRightsLockTipRight,
      @NonNull TextView commonTvRightsLockTipSubtitle, @NonNull TextView commonTvRightsLockTipTitle) {
    this.rootView = rootView;
    this.commonIvRightsLockTipClose = commonIvRightsLockTipClose;
    this.commonIvRightsLockTipIdStatus = commonIvRightsLockTipIdStatus;
    this.commonIvRightsLockTipLevelStatus = commonIvRightsLockTipLevelStatus;
    this.commonTvRightsLockTipBottom = commonTvRightsLockTipBottom;
    this.commonTvRightsLockTipCenterBg = commonTvRightsLockTipCenterBg;
    this.commonTvRightsLockTipCenterLine = commonTvRightsLockTipCenterLine;
    this.commonTvRightsLockTipIdSub = commonTvRightsLockTipIdSub;
    this.commonTvRightsLockTipIdTitle = commonTvRightsLockTipIdTitle;
    this.commonTvRightsLockTipLeft = commonTvRightsLockTipLeft;
    this.commonTvRightsLockTipLevelSub = commonTvRightsLockTipLevelSub;
    this.commonTvRightsLockTipLevelTitle = commonTvRightsLockTipLevelTitle;
    this.commonTvRightsLockTipRight = commonTvRightsLockTipRight;
    this.commonTvRightsLockTipSubtitle = commonTvRightsLockTipSubtitle;
    this.commonTvRightsLockTipTitle = commonTvRightsLockTipTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RadiusConstraintLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogRightsLockTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add the returned root to a
    // container itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogRightsLockTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only to create layout params for the root; attachToRoot is false
    // so inflate returns the inflated root itself.
    View root = inflater.inflate(R.layout.common_dialog_rights_lock_tip, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogRightsLockTipBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block, skipping the later lookups and the constructor,
    // with id left on the ID that failed.
    missingId: {
      id = R.id.common_iv_rights_lock_tip_close;
      ImageView commonIvRightsLockTipClose = rootView.findViewById(id);
      if (commonIvRightsLockTipClose == null) {
        break missingId;
      }

      id = R.id.common_iv_rights_lock_tip_id_status;
      ImageView commonIvRightsLockTipIdStatus = rootView.findViewById(id);
      if (commonIvRightsLockTipIdStatus == null) {
        break missingId;
      }

      id = R.id.common_iv_rights_lock_tip_level_status;
      ImageView commonIvRightsLockTipLevelStatus = rootView.findViewById(id);
      if (commonIvRightsLockTipLevelStatus == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_bottom;
      TextView commonTvRightsLockTipBottom = rootView.findViewById(id);
      if (commonTvRightsLockTipBottom == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_center_bg;
      RadiusTextView commonTvRightsLockTipCenterBg = rootView.findViewById(id);
      if (commonTvRightsLockTipCenterBg == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_center_line;
      // A View lookup accepts any element type, unlike the typed lookups around it, which throw
      // ClassCastException when the element has a different class.
      View commonTvRightsLockTipCenterLine = rootView.findViewById(id);
      if (commonTvRightsLockTipCenterLine == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_id_sub;
      TextView commonTvRightsLockTipIdSub = rootView.findViewById(id);
      if (commonTvRightsLockTipIdSub == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_id_title;
      TextView commonTvRightsLockTipIdTitle = rootView.findViewById(id);
      if (commonTvRightsLockTipIdTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_left;
      RadiusTextView commonTvRightsLockTipLeft = rootView.findViewById(id);
      if (commonTvRightsLockTipLeft == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_level_sub;
      TextView commonTvRightsLockTipLevelSub = rootView.findViewById(id);
      if (commonTvRightsLockTipLevelSub == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_level_title;
      TextView commonTvRightsLockTipLevelTitle = rootView.findViewById(id);
      if (commonTvRightsLockTipLevelTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_right;
      RadiusTextView commonTvRightsLockTipRight = rootView.findViewById(id);
      if (commonTvRightsLockTipRight == null) {
        break missingId;
      }

      id = R.id.common_tv_rights_lock_tip_subtitle;
      TextView commonTvRightsLockTipSubtitle = rootView.findViewById(id);
      if (commonTvRightsLockTipSubtitle == null) {
        break missingId;
      }

      // Last lookup; if only the title is missing, all thirteen earlier checks pass and id reaches
      // the throw as R.id.common_tv_rights_lock_tip_title.
      id = R.id.common_tv_rights_lock_tip_title;
      TextView commonTvRightsLockTipTitle = rootView.findViewById(id);
      if (commonTvRightsLockTipTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RadiusConstraintLayout; a
      // different root throws ClassCastException only after all fourteen children were found.
      return new CommonDialogRightsLockTipBinding((RadiusConstraintLayout) rootView,
          commonIvRightsLockTipClose, commonIvRightsLockTipIdStatus, commonIvRightsLockTipLevelStatus,
          commonTvRightsLockTipBottom, commonTvRightsLockTipCenterBg, commonTvRightsLockTipCenterLine,
          commonTvRightsLockTipIdSub, commonTvRightsLockTipIdTitle, commonTvRightsLockTipLeft,
          commonTvRightsLockTipLevelSub, commonTvRightsLockTipLevelTitle, commonTvRightsLockTipRight,
          commonTvRightsLockTipSubtitle, commonTvRightsLockTipTitle);
    }
    // getResourceName renders the numeric ID as a package:id/entry string, so the message names
    // the missing element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of inflate or bind see a missing child as that
    // exception type, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
