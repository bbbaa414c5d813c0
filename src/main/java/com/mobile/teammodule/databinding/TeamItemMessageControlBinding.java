/*
 * Gives typed access to the views of the team_item_message_control layout, whose root is a
 * LinearLayout with seven required children: an image, a nested LinearLayout, two RadiusTextViews
 * and three TextViews. inflate builds the tree and passes it to bind, which resolves each child by
 * id and gives them to the private constructor, so a returned binding has all fields set. Callers
 * then read the fields without searching the tree again.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamItemMessageControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView teamIvMessageControlAvatar;

  @NonNull
  public final LinearLayout teamMessageControlGroupBtn;

  @NonNull
  public final RadiusTextView teamTvMessageControlAccept;

  @NonNull
  public final TextView teamTvMessageControlExpired;

  @NonNull
  public final TextView teamTvMessageControlMsg;

  @NonNull
  public final TextView teamTvMessageControlNickname;

  @NonNull
  public final RadiusTextView teamTvMessageControlRefuse;

  private TeamItemMessageControlBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView teamIvMessageControlAvatar,
      @NonNull LinearLayout teamMessageControlGroupBtn,
      @NonNull RadiusTextView teamTvMessageControlAccept,
      @NonNull TextView teamTvMessageControlExpired, @NonNull TextView teamTvMessageControlMsg,
      @NonNull TextView teamTvMessageControlNickname,
      @NonNull RadiusTextView teamTvMessageControlRefuse) {
    this.rootView = rootView;
    this.teamIvMessageControlAvatar = teamIvMessageControlAvatar;
    this.teamMessageControlGroupBtn = teamMessageControlGroupBtn;
    this.teamTvMessageControlAccept = teamTvMessageControlAccept;
    this.teamTvMessageControlExpired = teamTvMessageControlExpired;
    this.teamTvMessageControlMsg = teamTvMessageControlMsg;
    this.teamTvMessageControlNickname = teamTvMessageControlNickname;
    this.teamTvMessageControlRefuse = teamTvMessageControlRefuse;
  }

  /**
   * Returns the LinearLayout type, so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment: no LayoutParams are built from the layout root's attributes, so
   * the caller supplies them when adding the view.
   */
  @NonNull
  public static TeamItemMessageControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so it returns this layout's root; parent, when present, only shapes
   * its LayoutParams. With attachToParent true the root is then added by addView, which requires
   * parent to be non-null.
   */
  @NonNull
  public static TeamItemMessageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_item_message_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view created earlier as well as one from inflate. The return casts rootView to
   * LinearLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static TeamItemMessageControlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id breaks out and is reported.
    int id;
    // Lookups stop at the first miss: if the avatar view is absent, the break happens with id
    // equal to R.id.team_iv_message_control_avatar, and the other six ids are never tried.
    missingId: {
      id = R.id.team_iv_message_control_avatar;
      RadiusImageView teamIvMessageControlAvatar = rootView.findViewById(id);
      if (teamIvMessageControlAvatar == null) {
        break missingId;
      }

      id = R.id.team_message_control_group_btn;
      LinearLayout teamMessageControlGroupBtn = rootView.findViewById(id);
      if (teamMessageControlGroupBtn == null) {
        break missingId;
      }

      id = R.id.team_tv_message_control_accept;
      RadiusTextView teamTvMessageControlAccept = rootView.findViewById(id);
      if (teamTvMessageControlAccept == null) {
        break missingId;
      }

      id = R.id.team_tv_message_control_expired;
      TextView teamTvMessageControlExpired = rootView.findViewById(id);
      if (teamTvMessageControlExpired == null) {
        break missingId;
      }

      id = R.id.team_tv_message_control_msg;
      TextView teamTvMessageControlMsg = rootView.findViewById(id);
      if (teamTvMessageControlMsg == null) {
        break missingId;
      }

      id = R.id.team_tv_message_control_nickname;
      TextView teamTvMessageControlNickname = rootView.findViewById(id);
      if (teamTvMessageControlNickname == null) {
        break missingId;
      }

      id = R.id.team_tv_message_control_refuse;
      RadiusTextView teamTvMessageControlRefuse = rootView.findViewById(id);
      if (teamTvMessageControlRefuse == null) {
        break missingId;
      }

      return new TeamItemMessageControlBinding((LinearLayout) rootView, teamIvMessageControlAvatar,
          teamMessageControlGroupBtn, teamTvMessageControlAccept, teamTvMessageControlExpired,
          teamTvMessageControlMsg, teamTvMessageControlNickname, teamTvMessageControlRefuse);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the
    // message so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
