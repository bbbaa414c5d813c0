/*
 * Gives typed access to the fifteen child views of an entry effect info dialog layout whose root
 * is a RadiusConstraintLayout. inflate loads the layout and passes its root to bind. bind searches
 * the tree for each child id in turn and builds the instance only after every lookup returns a
 * view. The first failed lookup aborts with a NullPointerException carrying that view's resource
 * name. All fields are final and set once in the private constructor, so an instance keeps
 * pointing at the views it was bound to.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.teammodule.R;

public final class TeamDialogEntryEffectInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view that was passed to bind, cast to this class.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView teamIvEntryEffectInfoBalanceFootPoint;

  @NonNull
  public final AppCompatImageView teamIvEntryEffectInfoClose;

  /**
   * A ConstraintLayout Layer groups the views it references so that transforms such as
   * translation, rotation and scale, and visibility changes, apply to all of them together, rather
   * than being a container that holds them as children.
   */
  @NonNull
  public final Layer teamLEntryEffectInfoBalance;

  @NonNull
  public final CommonAvatarView teamSdvEntryEffectInfoAvatar;

  @NonNull
  public final SimpleDraweeView teamSdvEntryEffectInfoIcon;

  @NonNull
  public final TextView teamSdvEntryEffectInfoSubtitle;

  @NonNull
  public final RadiusTextView teamSdvEntryEffectInfoTag;

  @NonNull
  public final TextView teamTvEntryEffectInfoBalance;

  /**
   * Declared as plain View, so the layout may use any view class for this id and bind still
   * accepts it. Code that needs a specific subclass must cast it.
   */
  @NonNull
  public final View teamTvEntryEffectInfoBalanceAction;

  @NonNull
  public final TextView teamTvEntryEffectInfoBalanceFoot;

  @NonNull
  public final RadiusTextView teamTvEntryEffectInfoBg;

  @NonNull
  public final RadiusTextView teamTvEntryEffectInfoBtn;

  @NonNull
  public final TextView teamTvEntryEffectInfoEffectName;

  @NonNull
  public final TextView teamTvEntryEffectInfoNick;

  @NonNull
  public final TextView teamTvEntryEffectInfoTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null by the
   * time the object exists.
   */
  private TeamDialogEntryEffectInfoBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull AppCompatImageView teamIvEntryEffectInfoBalanceFootPoint,
      @NonNull AppCompatImageView teamIvEntryEffectInfoClose,
      @NonNull Layer teamLEntryEffectInfoBalance,
      @NonNull CommonAvatarView teamSdvEntryEffectInfoAvatar,
      @NonNull SimpleDraweeView teamSdvEntryEffectInfoIcon,
      @NonNull TextView teamSdvEntryEffectInfoSubtitle,
      @NonNull RadiusTextView teamSdvEntryEffectInfoTag,
      @NonNull TextView teamTvEntryEffectInfoBalance, @NonNull View teamTvEntryEffectInfoBalanceAction,
      @NonNull TextView teamTvEntryEffectInfoBalanceFoot, @NonNull RadiusTextView teamTvEntryEffectInfoBg,
      @NonNull RadiusTextView teamTvEntryEffectInfoBtn,
      @NonNull TextView teamTvEntryEffectInfoEffectName,
      @NonNull TextView teamTvEntryEffectInfoNick,
      @NonNull TextView teamTvEntryEffectInfoTitle) {
    this.rootView = rootView;
    this.teamIvEntryEffectInfoBalanceFootPoint = teamIvEntryEffectInfoBalanceFootPoint;
    this.teamIvEntryEffectInfoClose = teamIvEntryEffectInfoClose;
    this.teamLEntryEffectInfoBalance = teamLEntryEffectInfoBalance;
    this.teamSdvEntryEffectInfoAvatar = teamSdvEntryEffectInfoAvatar;
    this.teamSdvEntryEffectInfoIcon = teamSdvEntryEffectInfoIcon;
    this.teamSdvEntryEffectInfoSubtitle = teamSdvEntryEffectInfoSubtitle;
    this.teamSdvEntryEffectInfoTag = teamSdvEntryEffectInfoTag;
    this.teamTvEntryEffectInfoBalance = teamTvEntryEffectInfoBalance;
    this.teamTvEntryEffectInfoBalanceAction = teamTvEntryEffectInfoBalanceAction;
    this.teamTvEntryEffectInfoBalanceFoot = teamTvEntryEffectInfoBalanceFoot;
    this.teamTvEntryEffectInfoBg = teamTvEntryEffectInfoBg;
    this.teamTvEntryEffectInfoBtn = teamTvEntryEffectInfoBtn;
    this.teamTvEntryEffectInfoEffectName = teamTvEntryEffectInfoEffectName;
    this.teamTvEntryEffectInfoNick = teamTvEntryEffectInfoNick;
    this.teamTvEntryEffectInfoTitle = teamTvEntryEffectInfoTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogEntryEffectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogEntryEffectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the root take layout params matching the
    // parent's type. Attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.team_dialog_entry_effect_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogEntryEffectInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the same order as the fields, and the first one that returns null wins. For
    // example, if the close icon is absent, id is left as R.id.team_iv_entry_effect_info_close and
    // the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.team_iv_entry_effect_info_balance_foot_point;
      // findViewById is generic, so the result is cast at this assignment. A view with this id but
      // of an unrelated class throws ClassCastException here instead of reaching the missing-view
      // path.
      AppCompatImageView teamIvEntryEffectInfoBalanceFootPoint = rootView.findViewById(id);
      if (teamIvEntryEffectInfoBalanceFootPoint == null) {
        break missingId;
      }

      id = R.id.team_iv_entry_effect_info_close;
      AppCompatImageView teamIvEntryEffectInfoClose = rootView.findViewById(id);
      if (teamIvEntryEffectInfoClose == null) {
        break missingId;
      }

      id = R.id.team_l_entry_effect_info_balance;
      Layer teamLEntryEffectInfoBalance = rootView.findViewById(id);
      if (teamLEntryEffectInfoBalance == null) {
        break missingId;
      }

      id = R.id.team_sdv_entry_effect_info_avatar;
      CommonAvatarView teamSdvEntryEffectInfoAvatar = rootView.findViewById(id);
      if (teamSdvEntryEffectInfoAvatar == null) {
        break missingId;
      }

      id = R.id.team_sdv_entry_effect_info_icon;
      SimpleDraweeView teamSdvEntryEffectInfoIcon = rootView.findViewById(id);
      if (teamSdvEntryEffectInfoIcon == null) {
        break missingId;
      }

      id = R.id.team_sdv_entry_effect_info_subtitle;
      TextView teamSdvEntryEffectInfoSubtitle = rootView.findViewById(id);
      if (teamSdvEntryEffectInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.team_sdv_entry_effect_info_tag;
      RadiusTextView teamSdvEntryEffectInfoTag = rootView.findViewById(id);
      if (teamSdvEntryEffectInfoTag == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_info_balance;
      TextView teamTvEntryEffectInfoBalance = rootView.findViewById(id);
      if (teamTvEntryEffectInfoBalance == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_info_balance_action;
      View teamTvEntryEffectInfoBalanceAction = rootView.findViewById(id);
      if (teamTvEntryEffectInfoBalanceAction == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_info_balance_foot;
      TextView teamTvEntryEffectInfoBalanceFoot = rootView.findViewById(id);
      if (teamTvEntryEffectInfoBalanceFoot == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_info_bg;
      RadiusTextView teamTvEntryEffectInfoBg = rootView.findViewById(id);
      if (teamTvEntryEffectInfoBg == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_info_btn;
      RadiusTextView teamTvEntryEffectInfoBtn = rootView.findViewById(id);
      if (teamTvEntryEffectInfoBtn == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_info_effect_name;
      TextView teamTvEntryEffectInfoEffectName = rootView.findViewById(id);
      if (teamTvEntryEffectInfoEffectName == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_info_nick;
      TextView teamTvEntryEffectInfoNick = rootView.findViewById(id);
      if (teamTvEntryEffectInfoNick == null) {
        break missingId;
      }

      id = R.id.team_tv_entry_effect_info_title;
      TextView teamTvEntryEffectInfoTitle = rootView.findViewById(id);
      if (teamTvEntryEffectInfoTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. As a result, a layout that
      // is missing a child reports the missing id even if its root has the wrong type.
      return new TeamDialogEntryEffectInfoBinding((RadiusConstraintLayout) rootView,
          teamIvEntryEffectInfoBalanceFootPoint, teamIvEntryEffectInfoClose,
          teamLEntryEffectInfoBalance, teamSdvEntryEffectInfoAvatar, teamSdvEntryEffectInfoIcon,
          teamSdvEntryEffectInfoSubtitle, teamSdvEntryEffectInfoTag, teamTvEntryEffectInfoBalance,
          teamTvEntryEffectInfoBalanceAction, teamTvEntryEffectInfoBalanceFoot, teamTvEntryEffectInfoBg,
          teamTvEntryEffectInfoBtn, teamTvEntryEffectInfoEffectName, teamTvEntryEffectInfoNick,
          teamTvEntryEffectInfoTitle);
    }
    // Converts the id left by the failed lookup into its resource name, so the message states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
