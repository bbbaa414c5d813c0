/*
 * Binds the team_item_room_model layout, whose root is a RadiusConstraintLayout containing a
 * RadiusTextView title, to typed fields. inflate builds the tree and passes its root to bind. bind
 * exposes the root twice, through getRoot and through teamItemRoomModelRootView, and requires the
 * title view to be present.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamItemRoomModelBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout teamItemRoomModelRootView;

  @NonNull
  public final RadiusTextView teamItemRoomModelTvTitle;

  private TeamItemRoomModelBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout teamItemRoomModelRootView,
      @NonNull RadiusTextView teamItemRoomModelTvTitle) {
    this.rootView = rootView;
    this.teamItemRoomModelRootView = teamItemRoomModelRootView;
    this.teamItemRoomModelTvTitle = teamItemRoomModelTvTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemRoomModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemRoomModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's layout attributes resolve into LayoutParams even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.team_item_room_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemRoomModelBinding bind(@NonNull View rootView) {
    // The root itself is the view behind teamItemRoomModelRootView, so no lookup is done for it.
    // This cast runs before the labeled block, so a root of another class throws
    // ClassCastException before the title is checked.
    RadiusConstraintLayout teamItemRoomModelRootView = (RadiusConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.team_item_room_model_tv_title;
      RadiusTextView teamItemRoomModelTvTitle = rootView.findViewById(id);
      if (teamItemRoomModelTvTitle == null) {
        break missingId;
      }

      // The same object goes into both rootView and teamItemRoomModelRootView, so getRoot() and
      // that field are always identical.
      return new TeamItemRoomModelBinding((RadiusConstraintLayout) rootView,
          teamItemRoomModelRootView, teamItemRoomModelTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
