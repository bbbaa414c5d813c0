/*
 * Binds the room list top layout: a LinearLayout root with six child views held in final fields.
 * Both inflate overloads build the tree and pass it to bind. bind resolves every child by ID in
 * declaration order and constructs the binding through the private constructor only when all six
 * are found. A missing child makes bind throw an exception that names the first absent ID.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CustomTextSwitcher;
import com.mobile.teammodule.R;

public final class TeamLayoutRoomListTopBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, which narrows the plain View that the
   * interface declares. bind's cast enforces that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teamRoomListIvGoto;

  @NonNull
  public final ImageView teamRoomListIvMethod;

  @NonNull
  public final RadiusLinearLayout teamRoomListLlTip;

  @NonNull
  public final CustomTextSwitcher teamRoomListVtvMethodTip;

  @NonNull
  public final TextView teamTvRoomListFilter;

  @NonNull
  public final RadiusTextView teamTvRoomListSearch;

  /**
   * Reached only from bind with every view already found. Two parameters are ImageView and two are
   * text views, so swapping arguments at the call site would still compile but bind the wrong
   * views.
   */
  private TeamLayoutRoomListTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamRoomListIvGoto, @NonNull ImageView teamRoomListIvMethod,
      @NonNull RadiusLinearLayout teamRoomListLlTip,
      @NonNull CustomTextSwitcher teamRoomListVtvMethodTip, @NonNull TextView teamTvRoomListFilter,
      @NonNull RadiusTextView teamTvRoomListSearch) {
    this.rootView = rootView;
    this.teamRoomListIvGoto = teamRoomListIvGoto;
    this.teamRoomListIvMethod = teamRoomListIvMethod;
    this.teamRoomListLlTip = teamRoomListLlTip;
    this.teamRoomListVtvMethodTip = teamRoomListVtvMethodTip;
    this.teamTvRoomListFilter = teamTvRoomListFilter;
    this.teamTvRoomListSearch = teamTvRoomListSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutRoomListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted to layout parameters, so
    // the caller must provide them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutRoomListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is done below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.team_layout_room_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutRoomListTopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the failed ID. Checks run top
    // to bottom and stop at the first missing view.
    missingId: {
      id = R.id.team_room_list_iv_goto;
      // findViewById returns null when neither the root nor any descendant has this ID. A match of
      // an unrelated class throws ClassCastException on assignment rather than taking the break.
      ImageView teamRoomListIvGoto = rootView.findViewById(id);
      if (teamRoomListIvGoto == null) {
        break missingId;
      }

      id = R.id.team_room_list_iv_method;
      ImageView teamRoomListIvMethod = rootView.findViewById(id);
      if (teamRoomListIvMethod == null) {
        break missingId;
      }

      id = R.id.team_room_list_ll_tip;
      RadiusLinearLayout teamRoomListLlTip = rootView.findViewById(id);
      if (teamRoomListLlTip == null) {
        break missingId;
      }

      id = R.id.team_room_list_vtv_method_tip;
      CustomTextSwitcher teamRoomListVtvMethodTip = rootView.findViewById(id);
      if (teamRoomListVtvMethodTip == null) {
        break missingId;
      }

      id = R.id.team_tv_room_list_filter;
      TextView teamTvRoomListFilter = rootView.findViewById(id);
      if (teamTvRoomListFilter == null) {
        break missingId;
      }

      id = R.id.team_tv_room_list_search;
      RadiusTextView teamTvRoomListSearch = rootView.findViewById(id);
      if (teamTvRoomListSearch == null) {
        break missingId;
      }

      // Every lookup succeeded by now. Casting the root requires the layout's top element to be a
      // LinearLayout.
      return new TeamLayoutRoomListTopBinding((LinearLayout) rootView, teamRoomListIvGoto,
          teamRoomListIvMethod, teamRoomListLlTip, teamRoomListVtvMethodTip, teamTvRoomListFilter,
          teamTvRoomListSearch);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
