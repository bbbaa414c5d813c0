/*
 * Binds the team_layout_audio_bar layout, a LinearLayout root with ten child views, to public
 * final fields. Most of the children are RadiusImageViews; the rest are a RedPointLayout, a
 * RadiusConstraintLayout and two RadiusTextViews. inflate turns the layout into views and hands
 * the root to bind. bind resolves each child by ID in declaration order, and calls the private
 * constructor only when all ten are present. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first ID that findViewById could not find.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.RedPointLayout;
import com.mobile.teammodule.R;

public final class TeamLayoutAudioBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView teamIcDanmu;

  @NonNull
  public final RadiusImageView teamIcLinkSettings;

  @NonNull
  public final RadiusImageView teamIcManage;

  @NonNull
  public final RedPointLayout teamIcMessage;

  @NonNull
  public final RadiusImageView teamIcSafety;

  @NonNull
  public final RadiusImageView teamIcShare;

  @NonNull
  public final RadiusImageView teamIcVoice;

  @NonNull
  public final RadiusConstraintLayout teamItemLinkSupport;

  @NonNull
  public final RadiusTextView teamTvInput;

  @NonNull
  public final RadiusTextView teamTvLinkPlayHot;

  /**
   * Private, so the only instances are those bind builds after ten successful lookups; every field
   * is therefore non-null.
   */
  private TeamLayoutAudioBarBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView teamIcDanmu, @NonNull RadiusImageView teamIcLinkSettings,
      @NonNull RadiusImageView teamIcManage, @NonNull RedPointLayout teamIcMessage,
      @NonNull RadiusImageView teamIcSafety, @NonNull RadiusImageView teamIcShare,
      @NonNull RadiusImageView teamIcVoice,
      @NonNull RadiusConstraintLayout teamItemLinkSupport, @NonNull RadiusTextView teamTvInput,
      @NonNull RadiusTextView teamTvLinkPlayHot) {
    this.rootView = rootView;
    this.teamIcDanmu = teamIcDanmu;
    this.teamIcLinkSettings = teamIcLinkSettings;
    this.teamIcManage = teamIcManage;
    this.teamIcMessage = teamIcMessage;
    this.teamIcSafety = teamIcSafety;
    this.teamIcShare = teamIcShare;
    this.teamIcVoice = teamIcVoice;
    this.teamItemLinkSupport = teamItemLinkSupport;
    this.teamTvInput = teamTvInput;
    this.teamTvLinkPlayHot = teamTvLinkPlayHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from its layout attributes
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the LayoutParams resolution while leaving
    // attachment to the conditional addView below.
    View root = inflater.inflate(R.layout.team_layout_audio_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutAudioBarBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. Each step records its ID before
    // searching, so a failure at, say, the seventh step leaves id equal to team_ic_voice, and the
    // last three lookups are skipped.
    missingId: {
      id = R.id.team_ic_danmu;
      RadiusImageView teamIcDanmu = rootView.findViewById(id);
      if (teamIcDanmu == null) {
        break missingId;
      }

      id = R.id.team_ic_link_settings;
      RadiusImageView teamIcLinkSettings = rootView.findViewById(id);
      if (teamIcLinkSettings == null) {
        break missingId;
      }

      id = R.id.team_ic_manage;
      RadiusImageView teamIcManage = rootView.findViewById(id);
      if (teamIcManage == null) {
        break missingId;
      }

      id = R.id.team_ic_message;
      // The type is inferred from this declaration, so a view with this ID of another class fails
      // with ClassCastException instead of the missing-view path.
      RedPointLayout teamIcMessage = rootView.findViewById(id);
      if (teamIcMessage == null) {
        break missingId;
      }

      id = R.id.team_ic_safety;
      RadiusImageView teamIcSafety = rootView.findViewById(id);
      if (teamIcSafety == null) {
        break missingId;
      }

      id = R.id.team_ic_share;
      RadiusImageView teamIcShare = rootView.findViewById(id);
      if (teamIcShare == null) {
        break missingId;
      }

      id = R.id.team_ic_voice;
      RadiusImageView teamIcVoice = rootView.findViewById(id);
      if (teamIcVoice == null) {
        break missingId;
      }

      id = R.id.team_item_link_support;
      RadiusConstraintLayout teamItemLinkSupport = rootView.findViewById(id);
      if (teamItemLinkSupport == null) {
        break missingId;
      }

      id = R.id.team_tv_input;
      RadiusTextView teamTvInput = rootView.findViewById(id);
      if (teamTvInput == null) {
        break missingId;
      }

      id = R.id.team_tv_link_play_hot;
      RadiusTextView teamTvLinkPlayHot = rootView.findViewById(id);
      if (teamTvLinkPlayHot == null) {
        break missingId;
      }

      // Casting to LinearLayout requires bind to receive the layout's own root; a root of another
      // class throws ClassCastException after every child check has passed.
      return new TeamLayoutAudioBarBinding((LinearLayout) rootView, teamIcDanmu,
          teamIcLinkSettings, teamIcManage, teamIcMessage, teamIcSafety, teamIcShare, teamIcVoice,
          teamItemLinkSupport, teamTvInput, teamTvLinkPlayHot);
    }
    // Only a break reaches here, with id set to the failing lookup; getResourceName converts it
    // into the package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
