/*
 * Wraps the account-and-security layout, a LinearLayout holding four setting rows and a title bar,
 * and exposes each as a final field. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each view by id in a fixed order and builds the instance through the
 * private constructor only when all five are present. A missing view ends the lookup at once and
 * raises a NullPointerException carrying that view's resource name.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MineSettingItemView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

/**
 * 帐号与安全
 */
public final class MineActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root view to it; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four setting rows share one type, so only the id given to findViewById tells them apart;
   * pairing an id with the wrong field would still compile and bind the wrong row.
   */
  @NonNull
  public final MineSettingItemView mineTvMineAccountSecurityBindAccount;

  @NonNull
  public final MineSettingItemView mineTvMineAccountSecurityBindPhone;

  @NonNull
  public final MineSettingItemView mineTvMineAccountSecurityLogout;

  @NonNull
  public final MineSettingItemView mineTvMineAccountSecurityRevokePrivacy;

  @NonNull
  public final TitleView mineTvMineAccountSecurityTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private MineActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull MineSettingItemView mineTvMineAccountSecurityBindAccount,
      @NonNull MineSettingItemView mineTvMineAccountSecurityBindPhone,
      @NonNull MineSettingItemView mineTvMineAccountSecurityLogout,
      @NonNull MineSettingItemView mineTvMineAccountSecurityRevokePrivacy,
      @NonNull TitleView mineTvMineAccountSecurityTitle) {
    this.rootView = rootView;
    this.mineTvMineAccountSecurityBindAccount = mineTvMineAccountSecurityBindAccount;
    this.mineTvMineAccountSecurityBindPhone = mineTvMineAccountSecurityBindPhone;
    this.mineTvMineAccountSecurityLogout = mineTvMineAccountSecurityLogout;
    this.mineTvMineAccountSecurityRevokePrivacy = mineTvMineAccountSecurityRevokePrivacy;
    this.mineTvMineAccountSecurityTitle = mineTvMineAccountSecurityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes are not applied, and the returned
    // view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than the
    // parent, so bind always searches the right subtree.
    View root = inflater.inflate(R.layout.mine_activity_account_security, parent, false);
    // Attaching here needs a non-null parent; the view is added after inflation and before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out to the shared error path below; a full run returns from inside
    // the block, so the throw is reached only on a miss.
    missingId: {
      // The lookup order decides which view is reported when several are absent; here the
      // bound-account row is checked first.
      id = R.id.mine_tv_mine_account_security_bind_account;
      MineSettingItemView mineTvMineAccountSecurityBindAccount = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineAccountSecurityBindAccount == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_account_security_bind_phone;
      MineSettingItemView mineTvMineAccountSecurityBindPhone = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineAccountSecurityBindPhone == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_account_security_logout;
      MineSettingItemView mineTvMineAccountSecurityLogout = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineAccountSecurityLogout == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_account_security_revoke_privacy;
      MineSettingItemView mineTvMineAccountSecurityRevokePrivacy = (MineSettingItemView) rootView.findViewById(id);
      if (mineTvMineAccountSecurityRevokePrivacy == null) {
        break missingId;
      }

      id = R.id.mine_tv_mine_account_security_title;
      TitleView mineTvMineAccountSecurityTitle = (TitleView) rootView.findViewById(id);
      if (mineTvMineAccountSecurityTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MineActivityAccountSecurityBinding((LinearLayout) rootView,
          mineTvMineAccountSecurityBindAccount, mineTvMineAccountSecurityBindPhone,
          mineTvMineAccountSecurityLogout, mineTvMineAccountSecurityRevokePrivacy,
          mineTvMineAccountSecurityTitle);
    }
    // id names the lookup that failed, because it is reassigned before each findViewById and left
    // unchanged by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
