/*
 * Binds the tean_layout_room_entry_effect layout. Unlike bindings that create their own root, its
 * inflate adds the layout's views straight into a caller-supplied parent, and that parent becomes
 * the binding's root. bind then finds four required views under that root, a ConstraintLayout, an
 * avatar, a SimpleDraweeView icon and a TextView, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.teammodule.R;

public final class TeanLayoutRoomEntryEffectBinding implements ViewBinding {
  /**
   * Typed as plain View because bind receives whatever container the layout was inflated into,
   * with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout teamClEntryEffectCapsule;

  @NonNull
  public final CommonAvatarView teamSdvEntryEffectBannerInfoAvatar;

  @NonNull
  public final SimpleDraweeView teamSdvEntryEffectBannerInfoIcon;

  @NonNull
  public final TextView teamTvEntryEffectBannerInfoNick;

  /**
   * Called only from bind, after all four views have been found.
   */
  private TeanLayoutRoomEntryEffectBinding(@NonNull View rootView,
      @NonNull ConstraintLayout teamClEntryEffectCapsule,
      @NonNull CommonAvatarView teamSdvEntryEffectBannerInfoAvatar,
      @NonNull SimpleDraweeView teamSdvEntryEffectBannerInfoIcon,
      @NonNull TextView teamTvEntryEffectBannerInfoNick) {
    this.rootView = rootView;
    this.teamClEntryEffectCapsule = teamClEntryEffectCapsule;
    this.teamSdvEntryEffectBannerInfoAvatar = teamSdvEntryEffectBannerInfoAvatar;
    this.teamSdvEntryEffectBannerInfoIcon = teamSdvEntryEffectBannerInfoIcon;
    this.teamTvEntryEffectBannerInfoNick = teamTvEntryEffectBannerInfoNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout can only be inflated into an existing
   * container.
   */
  @NonNull
  public static TeanLayoutRoomEntryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent explicitly so that a null parent fails at once with the message "parent",
    // before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no separate
    // detached root to return.
    inflater.inflate(R.layout.tean_layout_room_entry_effect, parent);
    // bind searches the whole parent, so views with the same ids elsewhere in that container could
    // be found instead of the ones just added.
    return bind(parent);
  }

  @NonNull
  public static TeanLayoutRoomEntryEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // The four ids are checked in this order. For example, a missing icon leaves id at
      // team_sdv_entry_effect_banner_info_icon, and the nick view is never looked up.
      id = R.id.team_cl_entry_effect_capsule;
      ConstraintLayout teamClEntryEffectCapsule = rootView.findViewById(id);
      if (teamClEntryEffectCapsule == null) {
        break missingId;
      }

      id = R.id.team_sdv_entry_effect_banner_info_avatar;
      CommonAvatarView teamSdvEntryEffectBannerInfoAvatar = rootView.findViewById(id);
      if (teamSdvEntryEffectBannerInfoAvatar == null) {
        break missingId;
      }

      id = R.id.team_sdv_entry_effect_banner_info_icon;
      SimpleDraweeView teamSdvEntryEffectBannerInfoIcon = rootView.findViewById(id);
      if (teamSdvEntryEffectBannerInfoIcon == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_banner_info_nick;
      TextView teamTvEntryEffectBannerInfoNick = rootView.findViewById(id);
      if (teamTvEntryEffectBannerInfoNick == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the caller's container rather than a view
      // created by this layout.
      return new TeanLayoutRoomEntryEffectBinding(rootView, teamClEntryEffectCapsule,
          teamSdvEntryEffectBannerInfoAvatar, teamSdvEntryEffectBannerInfoIcon,
          teamTvEntryEffectBannerInfoNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
