/*
 * Binds the team_item_entry_effect layout, a ConstraintLayout root with five required children:
 * one SimpleDraweeView, two RadiusTextViews and two TextViews. Both inflate overloads hand the
 * inflated root to bind, which checks the five IDs in field order and throws NullPointerException
 * naming the first one absent. The private constructor receives only verified views, so every
 * public field of a returned binding is non-null.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamItemEntryEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView teamSdvEntryEffectItemIcon;

  @NonNull
  public final RadiusTextView teamTvEntryEffectItemBg;

  @NonNull
  public final TextView teamTvEntryEffectItemSubtitle;

  @NonNull
  public final RadiusTextView teamTvEntryEffectItemTag;

  @NonNull
  public final TextView teamTvEntryEffectItemTitle;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private TeamItemEntryEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView teamSdvEntryEffectItemIcon,
      @NonNull RadiusTextView teamTvEntryEffectItemBg,
      @NonNull TextView teamTvEntryEffectItemSubtitle,
      @NonNull RadiusTextView teamTvEntryEffectItemTag,
      @NonNull TextView teamTvEntryEffectItemTitle) {
    this.rootView = rootView;
    this.teamSdvEntryEffectItemIcon = teamSdvEntryEffectItemIcon;
    this.teamTvEntryEffectItemBg = teamTvEntryEffectItemBg;
    this.teamTvEntryEffectItemSubtitle = teamTvEntryEffectItemSubtitle;
    this.teamTvEntryEffectItemTag = teamTvEntryEffectItemTag;
    this.teamTvEntryEffectItemTitle = teamTvEntryEffectItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemEntryEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemEntryEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value of inflate as the item root instead of parent. The
    // optional addView follows, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.team_item_entry_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemEntryEffectBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view reports its own ID.
    int id;
    // Example: a layout lacking both the tag and title views fails at the tag lookup, because that
    // check runs first and breaks out before title is searched.
    missingId: {
      id = R.id.team_sdv_entry_effect_item_icon;
      SimpleDraweeView teamSdvEntryEffectItemIcon = rootView.findViewById(id);
      if (teamSdvEntryEffectItemIcon == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_item_bg;
      RadiusTextView teamTvEntryEffectItemBg = rootView.findViewById(id);
      if (teamTvEntryEffectItemBg == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_item_subtitle;
      TextView teamTvEntryEffectItemSubtitle = rootView.findViewById(id);
      if (teamTvEntryEffectItemSubtitle == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_item_tag;
      RadiusTextView teamTvEntryEffectItemTag = rootView.findViewById(id);
      if (teamTvEntryEffectItemTag == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_item_title;
      TextView teamTvEntryEffectItemTitle = rootView.findViewById(id);
      if (teamTvEntryEffectItemTitle == null) {
        break missingId;
      }

      // The root cast comes only after every lookup, so a layout with the wrong root type and
      // missing children reports the missing ID rather than a ClassCastException.
      return new TeamItemEntryEffectBinding((ConstraintLayout) rootView,
          teamSdvEntryEffectItemIcon, teamTvEntryEffectItemBg, teamTvEntryEffectItemSubtitle,
          teamTvEntryEffectItemTag, teamTvEntryEffectItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
