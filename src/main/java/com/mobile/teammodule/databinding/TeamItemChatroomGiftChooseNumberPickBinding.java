/*
 * Binds the team_item_chatroom_gift_choose_number_pick layout, whose FrameLayout root holds one
 * required view found by the tv_number ID. inflate builds the tree, and bind checks that view
 * before constructing the holder.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamItemChatroomGiftChooseNumberPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView tvNumber;

  private TeamItemChatroomGiftChooseNumberPickBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemChatroomGiftChooseNumberPickBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the item is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemChatroomGiftChooseNumberPickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the item root. The manual addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_item_chatroom_gift_choose_number_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemChatroomGiftChooseNumberPickBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      id = R.id.tv_number;
      RadiusTextView tvNumber = rootView.findViewById(id);
      // With only one lookup, a missing tv_number is the only way this block fails, apart from a
      // bad root cast.
      if (tvNumber == null) {
        break missingId;
      }

      return new TeamItemChatroomGiftChooseNumberPickBinding((FrameLayout) rootView, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
