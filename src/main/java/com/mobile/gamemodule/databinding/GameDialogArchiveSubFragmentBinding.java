/*
 * Binds the game_dialog_archive_sub_fragment layout, whose ConstraintLayout root holds a
 * RecyclerView and a TextView found by ID. inflate creates the tree and passes it to bind. bind
 * checks both children and builds the binding, or throws naming the first ID it could not find.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameDialogArchiveSubFragmentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameRcvArchiveSubList;

  @NonNull
  public final ConstraintLayout gameRcvArchiveSubRoot;

  @NonNull
  public final TextView gameRcvArchiveSubTopTitle;

  private GameDialogArchiveSubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gameRcvArchiveSubList,
      @NonNull ConstraintLayout gameRcvArchiveSubRoot,
      @NonNull TextView gameRcvArchiveSubTopTitle) {
    this.rootView = rootView;
    this.gameRcvArchiveSubList = gameRcvArchiveSubList;
    this.gameRcvArchiveSubRoot = gameRcvArchiveSubRoot;
    this.gameRcvArchiveSubTopTitle = gameRcvArchiveSubTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogArchiveSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogArchiveSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets matching layout params. Attachment is a separate
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_dialog_archive_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogArchiveSubFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.game_rcv_archive_sub_list;
      RecyclerView gameRcvArchiveSubList = (RecyclerView) rootView.findViewById(id);
      if (gameRcvArchiveSubList == null) {
        break missingId;
      }

      // This field is the root view itself, so gameRcvArchiveSubRoot and getRoot() return the same
      // object. It needs no lookup or null check, only a cast that requires the passed view to be
      // a ConstraintLayout.
      ConstraintLayout gameRcvArchiveSubRoot = (ConstraintLayout) rootView;

      // id is reassigned before this lookup so that a break here reports the title's ID, not the
      // list's.
      id = R.id.game_rcv_archive_sub_top_title;
      TextView gameRcvArchiveSubTopTitle = (TextView) rootView.findViewById(id);
      if (gameRcvArchiveSubTopTitle == null) {
        break missingId;
      }

      return new GameDialogArchiveSubFragmentBinding((ConstraintLayout) rootView,
          gameRcvArchiveSubList, gameRcvArchiveSubRoot, gameRcvArchiveSubTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
