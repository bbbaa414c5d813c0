/*
 * Binds the sound settings layout to typed fields. inflate builds the tree from
 * R.layout.team_dialog_sound_settings and passes its root to bind. bind casts the root, finds
 * eight child views by ID and hands them to the private constructor. The root is stored twice: in
 * the private root field that getRoot returns and in the public rootView field, both holding the
 * same object. A missing child ends binding with a NullPointerException naming the first absent
 * ID.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.teammodule.R;

public final class TeamDialogSoundSettingsBinding implements ViewBinding {
  /**
   * Holds the same object as rootView; this private copy backs getRoot so the root comes back
   * already typed.
   */
  @NonNull
  private final RadiusLinearLayout root;

  /**
   * Public alias of the root, set from the same view that bind receives, so callers can also reach
   * the root layout as a field.
   */
  @NonNull
  public final RadiusLinearLayout rootView;

  @NonNull
  public final LinearLayout teamDialogLlLiveVolume;

  @NonNull
  public final LinearLayout teamDialogLlVoiceVolume;

  @NonNull
  public final SeekBar teamDialogSbLiveVolume;

  @NonNull
  public final SeekBar teamDialogSbVoiceVolume;

  @NonNull
  public final CheckedTextView teamDialogSoundSettingsCtvQuiet;

  @NonNull
  public final TextView teamDialogSoundSettingsTvTitle;

  @NonNull
  public final TextView teamDialogTvLiveVolume;

  @NonNull
  public final TextView teamDialogTvVoiceVolume;

  /**
   * Private so that only bind creates instances. root and rootView are expected to be one view,
   * and bind passes its single root for both.
   */
  private TeamDialogSoundSettingsBinding(@NonNull RadiusLinearLayout root,
      @NonNull RadiusLinearLayout rootView, @NonNull LinearLayout teamDialogLlLiveVolume,
      @NonNull LinearLayout teamDialogLlVoiceVolume, @NonNull SeekBar teamDialogSbLiveVolume,
      @NonNull SeekBar teamDialogSbVoiceVolume, @NonNull CheckedTextView teamDialogSoundSettingsCtvQuiet,
      @NonNull TextView teamDialogSoundSettingsTvTitle, @NonNull TextView teamDialogTvLiveVolume,
      @NonNull TextView teamDialogTvVoiceVolume) {
    this.root = root;
    this.rootView = rootView;
    this.teamDialogLlLiveVolume = teamDialogLlLiveVolume;
    this.teamDialogLlVoiceVolume = teamDialogLlVoiceVolume;
    this.teamDialogSbLiveVolume = teamDialogSbLiveVolume;
    this.teamDialogSbVoiceVolume = teamDialogSbVoiceVolume;
    this.teamDialogSoundSettingsCtvQuiet = teamDialogSoundSettingsCtvQuiet;
    this.teamDialogSoundSettingsTvTitle = teamDialogSoundSettingsTvTitle;
    this.teamDialogTvLiveVolume = teamDialogTvLiveVolume;
    this.teamDialogTvVoiceVolume = teamDialogTvVoiceVolume;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeamDialogSoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogSoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is returned; attaching happens by hand below, so
    // attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.team_dialog_sound_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogSoundSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RadiusLinearLayout rootView1 = (RadiusLinearLayout) rootView;
    // The root was cast just above, before any lookup, so a root that is not a RadiusLinearLayout
    // throws ClassCastException before any child is searched.
    int id;
    // id is set before every search, so a break leaves it on the first missing view and searching
    // stops there. If the voice seek bar is missing, for example, the quiet toggle and the later
    // IDs are never searched.
    missingId: {
      id = R.id.team_dialog_ll_live_volume;
      LinearLayout teamDialogLlLiveVolume = rootView.findViewById(id);
      if (teamDialogLlLiveVolume == null) {
        break missingId;
      }

      id = R.id.team_dialog_ll_voice_volume;
      LinearLayout teamDialogLlVoiceVolume = rootView.findViewById(id);
      if (teamDialogLlVoiceVolume == null) {
        break missingId;
      }

      id = R.id.team_dialog_sb_live_volume;
      SeekBar teamDialogSbLiveVolume = rootView.findViewById(id);
      if (teamDialogSbLiveVolume == null) {
        break missingId;
      }

      id = R.id.team_dialog_sb_voice_volume;
      SeekBar teamDialogSbVoiceVolume = rootView.findViewById(id);
      if (teamDialogSbVoiceVolume == null) {
        break missingId;
      }

      id = R.id.team_dialog_sound_settings_ctv_quiet;
      CheckedTextView teamDialogSoundSettingsCtvQuiet = rootView.findViewById(id);
      if (teamDialogSoundSettingsCtvQuiet == null) {
        break missingId;
      }

      id = R.id.team_dialog_sound_settings_tv_title;
      TextView teamDialogSoundSettingsTvTitle = rootView.findViewById(id);
      if (teamDialogSoundSettingsTvTitle == null) {
        break missingId;
      }

      id = R.id.team_dialog_tv_live_volume;
      TextView teamDialogTvLiveVolume = rootView.findViewById(id);
      if (teamDialogTvLiveVolume == null) {
        break missingId;
      }

      id = R.id.team_dialog_tv_voice_volume;
      TextView teamDialogTvVoiceVolume = rootView.findViewById(id);
      if (teamDialogTvVoiceVolume == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail here, and both
      // constructor slots get the one root view.
      return new TeamDialogSoundSettingsBinding((RadiusLinearLayout) rootView, rootView1,
          teamDialogLlLiveVolume, teamDialogLlVoiceVolume, teamDialogSbLiveVolume,
          teamDialogSbVoiceVolume, teamDialogSoundSettingsCtvQuiet, teamDialogSoundSettingsTvTitle,
          teamDialogTvLiveVolume, teamDialogTvVoiceVolume);
    }
    // Reached only through a break, getResourceName turns the numeric ID into its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
