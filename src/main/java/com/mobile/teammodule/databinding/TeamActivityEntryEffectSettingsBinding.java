/*
 * Gives typed access to the team_activity_entry_effect_settings layout: a FrameLayout root plus
 * sixteen required views. These include four RadiusTextView tabs, a ViewPager, a CheckedTextView,
 * two lock ImageViews and an EmptyView. The inflate methods build the tree and hand it to bind.
 * bind resolves every ID against that tree in a fixed order and calls the private constructor only
 * when all sixteen were found, so no instance ever holds a null view. All fields are final and set
 * once in that constructor.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

/**
 * Holds one final reference per required view plus the root, all taken from the single tree passed
 * to bind.
 */
public final class TeamActivityEntryEffectSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field name is its layout ID in camel case; for example,
   * mine_cl_mall_info_detail_content_root becomes this field.
   */
  @NonNull
  public final RadiusConstraintLayout mineClMallInfoDetailContentRoot;

  @NonNull
  public final CheckedTextView teamCtEntryEffectSettingsOtherSwitch;

  @NonNull
  public final EmptyView teamEvEntryEffectSettingsStatus;

  @NonNull
  public final AppCompatImageView teamIvEntryEffectSettingsClose;

  @NonNull
  public final ImageView teamIvEntryEffectSettingsLockPoint;

  @NonNull
  public final ImageView teamIvEntryEffectSettingsLockStatus;

  @NonNull
  public final TextView teamTvEntryEffectSettingsLockTitle;

  @NonNull
  public final RadiusTextView teamTvEntryEffectSettingsTabAll;

  @NonNull
  public final RadiusTextView teamTvEntryEffectSettingsTabFree;

  @NonNull
  public final RadiusTextView teamTvEntryEffectSettingsTabNotOwned;

  @NonNull
  public final RadiusTextView teamTvEntryEffectSettingsTabOwned;

  @NonNull
  public final TextView teamTvEntryEffectSettingsTitle;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted. Every other field's
   * lookup casts the result to a narrower type and can throw ClassCastException when the class
   * differs.
   */
  @NonNull
  public final View teamVEntryEffectSettingsBg;

  @NonNull
  public final RadiusTextView teamVEntryEffectSettingsBottomBg;

  @NonNull
  public final RadiusTextView teamVEntryEffectSettingsTopBg;

  @NonNull
  public final ViewPager teamVpEntryEffectSettingsViewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TeamActivityEntryEffectSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusConstraintLayout mineClMallInfoDetailContentRoot,
      @NonNull CheckedTextView teamCtEntryEffectSettingsOtherSwitch,
      @NonNull EmptyView teamEvEntryEffectSettingsStatus,
      @NonNull AppCompatImageView teamIvEntryEffectSettingsClose,
      @NonNull ImageView teamIvEntryEffectSettingsLockPoint,
      @NonNull ImageView teamIvEntryEffectSettingsLockStatus,
      @NonNull TextView teamTvEntryEffectSettingsLockTitle,
      @NonNull RadiusTextView teamTvEntryEffectSettingsTabAll,
      @NonNull RadiusTextView teamTvEntryEffectSettingsTabFree,
      @NonNull RadiusTextView teamTvEntryEffectSettingsTabNotOwned,
      @NonNull RadiusTextView teamTvEntryEffectSettingsTabOwned,
      @NonNull TextView teamTvEntryEffectSettingsTitle, @NonNull View teamVEntryEffectSettingsBg,
      @NonNull RadiusTextView teamVEntryEffectSettingsBottomBg,
      @NonNull RadiusTextView teamVEntryEffectSettingsTopBg,
      @NonNull ViewPager teamVpEntryEffectSettingsViewpager) {
    this.rootView = rootView;
    this.mineClMallInfoDetailContentRoot = mineClMallInfoDetailContentRoot;
    this.teamCtEntryEffectSettingsOtherSwitch = teamCtEntryEffectSettingsOtherSwitch;
    this.teamEvEntryEffectSettingsStatus = teamEvEntryEffectSettingsStatus;
    this.teamIvEntryEffectSettingsClose = teamIvEntryEffectSettingsClose;
    this.teamIvEntryEffectSettingsLockPoint = teamIvEntryEffectSettingsLockPoint;
    this.teamIvEntryEffectSettingsLockStatus = teamIvEntryEffectSettingsLockStatus;
    this.teamTvEntryEffectSettingsLockTitle = teamTvEntryEffectSettingsLockTitle;
    this.teamTvEntryEffectSettingsTabAll = teamTvEntryEffectSettingsTabAll;
    this.teamTvEntryEffectSettingsTabFree = teamTvEntryEffectSettingsTabFree;
    this.teamTvEntryEffectSettingsTabNotOwned = teamTvEntryEffectSettingsTabNotOwned;
    this.teamTvEntryEffectSettingsTabOwned = teamTvEntryEffectSettingsTabOwned;
    this.teamTvEntryEffectSettingsTitle = teamTvEntryEffectSettingsTitle;
    this.teamVEntryEffectSettingsBg = teamVEntryEffectSettingsBg;
    this.teamVEntryEffectSettingsBottomBg = teamVEntryEffectSettingsBottomBg;
    this.teamVEntryEffectSettingsTopBg = teamVEntryEffectSettingsTopBg;
    this.teamVpEntryEffectSettingsViewpager = teamVpEntryEffectSettingsViewpager;
  }

  /**
   * Returns the top of the inflated tree, the same object bind received and cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamActivityEntryEffectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamActivityEntryEffectSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attach is forced to false and done
    // explicitly below.
    View root = inflater.inflate(R.layout.team_activity_entry_effect_settings, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamActivityEntryEffectSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order below. For example, if both the close icon and the viewpager were
      // missing, the exception names team_iv_entry_effect_settings_close, because that check comes
      // first.
      id = R.id.mine_cl_mall_info_detail_content_root;
      // findViewById searches rootView and all its descendants, so the ID may sit at any depth in
      // the tree, not only among direct children.
      RadiusConstraintLayout mineClMallInfoDetailContentRoot = rootView.findViewById(id);
      if (mineClMallInfoDetailContentRoot == null) {
        break missingId;
      }

      id = R.id.team_ct_entry_effect_settings_other_switch;
      CheckedTextView teamCtEntryEffectSettingsOtherSwitch = rootView.findViewById(id);
      if (teamCtEntryEffectSettingsOtherSwitch == null) {
        break missingId;
      }

      id = R.id.team_ev_entry_effect_settings_status;
      EmptyView teamEvEntryEffectSettingsStatus = rootView.findViewById(id);
      if (teamEvEntryEffectSettingsStatus == null) {
        break missingId;
      }

      id = R.id.team_iv_entry_effect_settings_close;
      AppCompatImageView teamIvEntryEffectSettingsClose = rootView.findViewById(id);
      if (teamIvEntryEffectSettingsClose == null) {
        break missingId;
      }

      id = R.id.team_iv_entry_effect_settings_lock_point;
      ImageView teamIvEntryEffectSettingsLockPoint = rootView.findViewById(id);
      if (teamIvEntryEffectSettingsLockPoint == null) {
        break missingId;
      }

      id = R.id.team_iv_entry_effect_settings_lock_status;
      ImageView teamIvEntryEffectSettingsLockStatus = rootView.findViewById(id);
      if (teamIvEntryEffectSettingsLockStatus == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_settings_lock_title;
      TextView teamTvEntryEffectSettingsLockTitle = rootView.findViewById(id);
      if (teamTvEntryEffectSettingsLockTitle == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_settings_tab_all;
      RadiusTextView teamTvEntryEffectSettingsTabAll = rootView.findViewById(id);
      if (teamTvEntryEffectSettingsTabAll == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_settings_tab_free;
      RadiusTextView teamTvEntryEffectSettingsTabFree = rootView.findViewById(id);
      if (teamTvEntryEffectSettingsTabFree == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_settings_tab_not_owned;
      RadiusTextView teamTvEntryEffectSettingsTabNotOwned = rootView.findViewById(id);
      if (teamTvEntryEffectSettingsTabNotOwned == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_settings_tab_owned;
      RadiusTextView teamTvEntryEffectSettingsTabOwned = rootView.findViewById(id);
      if (teamTvEntryEffectSettingsTabOwned == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_settings_title;
      TextView teamTvEntryEffectSettingsTitle = rootView.findViewById(id);
      if (teamTvEntryEffectSettingsTitle == null) {
        break missingId;
      }

      id = R.id.team_v_entry_effect_settings_bg;
      View teamVEntryEffectSettingsBg = rootView.findViewById(id);
      if (teamVEntryEffectSettingsBg == null) {
        break missingId;
      }

      id = R.id.team_v_entry_effect_settings_bottom_bg;
      RadiusTextView teamVEntryEffectSettingsBottomBg = rootView.findViewById(id);
      if (teamVEntryEffectSettingsBottomBg == null) {
        break missingId;
      }

      id = R.id.team_v_entry_effect_settings_top_bg;
      RadiusTextView teamVEntryEffectSettingsTopBg = rootView.findViewById(id);
      if (teamVEntryEffectSettingsTopBg == null) {
        break missingId;
      }

      // Last check; once it passes, all sixteen locals are non-null and construction cannot fail
      // on a missing view.
      id = R.id.team_vp_entry_effect_settings_viewpager;
      ViewPager teamVpEntryEffectSettingsViewpager = rootView.findViewById(id);
      if (teamVpEntryEffectSettingsViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a different root type passes
      // every ID check and then throws ClassCastException here.
      return new TeamActivityEntryEffectSettingsBinding((FrameLayout) rootView,
          mineClMallInfoDetailContentRoot, teamCtEntryEffectSettingsOtherSwitch,
          teamEvEntryEffectSettingsStatus, teamIvEntryEffectSettingsClose,
          teamIvEntryEffectSettingsLockPoint, teamIvEntryEffectSettingsLockStatus,
          teamTvEntryEffectSettingsLockTitle, teamTvEntryEffectSettingsTabAll,
          teamTvEntryEffectSettingsTabFree, teamTvEntryEffectSettingsTabNotOwned,
          teamTvEntryEffectSettingsTabOwned, teamTvEntryEffectSettingsTitle,
          teamVEntryEffectSettingsBg, teamVEntryEffectSettingsBottomBg,
          teamVEntryEffectSettingsTopBg, teamVpEntryEffectSettingsViewpager);
    }
    // Reached only by a break, so id holds the first missing ID. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
