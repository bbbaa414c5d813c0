/*
 * Maps the game_fragment_adaptive_component_gallery layout onto ten typed fields: a
 * GameKeyEditView, two RecyclerViews and seven text views, two of which are RadiusTextViews. The
 * one-argument inflate delegates to the three-argument one. That overload inflates the layout
 * without attaching it, optionally adds it to parent, and passes the root to bind. bind resolves
 * all ten IDs in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not resolve, so a half-filled binding is never
 * created.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameKeyEditView;

/**
 * 自适应虚拟控键
 */
public final class GameFragmentAdaptiveComponentGalleryBinding implements ViewBinding {
  /**
   * getRoot returns this field, which bind sets by casting the passed view, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameKeyEditView editComponentView;

  @NonNull
  public final RecyclerView gameRcvGameMenuTab;

  @NonNull
  public final RecyclerView rcvComponentGallery;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddGallery;

  @NonNull
  public final TextView tvEditGallery;

  @NonNull
  public final TextView tvGameAdaptiveDelete;

  @NonNull
  public final RadiusTextView tvGameAdaptiveExit;

  @NonNull
  public final TextView tvGameAdaptiveSave;

  @NonNull
  public final RadiusTextView tvGameAdaptiveSync;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them and relies on bind to have rejected nulls.
   */
  private GameFragmentAdaptiveComponentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameKeyEditView editComponentView, @NonNull RecyclerView gameRcvGameMenuTab,
      @NonNull RecyclerView rcvComponentGallery, @NonNull TextView tvAdd,
      @NonNull TextView tvAddGallery, @NonNull TextView tvEditGallery,
      @NonNull TextView tvGameAdaptiveDelete, @NonNull RadiusTextView tvGameAdaptiveExit,
      @NonNull TextView tvGameAdaptiveSave, @NonNull RadiusTextView tvGameAdaptiveSync) {
    this.rootView = rootView;
    this.editComponentView = editComponentView;
    this.gameRcvGameMenuTab = gameRcvGameMenuTab;
    this.rcvComponentGallery = rcvComponentGallery;
    this.tvAdd = tvAdd;
    this.tvAddGallery = tvAddGallery;
    this.tvEditGallery = tvEditGallery;
    this.tvGameAdaptiveDelete = tvGameAdaptiveDelete;
    this.tvGameAdaptiveExit = tvGameAdaptiveExit;
    this.tvGameAdaptiveSave = tvGameAdaptiveSave;
    this.tvGameAdaptiveSync = tvGameAdaptiveSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentAdaptiveComponentGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ width, height and margin
    // attributes; the three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentAdaptiveComponentGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the root itself. A true value here would return parent, and bind would be
    // given parent instead of the root.
    View root = inflater.inflate(R.layout.game_fragment_adaptive_component_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentAdaptiveComponentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_add is missing, the first three lookups pass, then id is set to R.id.tv_add
    // and its lookup returns null. The break jumps past the return, and the exception message ends
    // with that ID's resource name.
    missingId: {
      id = R.id.edit_component_view;
      GameKeyEditView editComponentView = rootView.findViewById(id);
      if (editComponentView == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_menu_tab;
      RecyclerView gameRcvGameMenuTab = rootView.findViewById(id);
      if (gameRcvGameMenuTab == null) {
        break missingId;
      }

      id = R.id.rcv_component_gallery;
      RecyclerView rcvComponentGallery = rootView.findViewById(id);
      if (rcvComponentGallery == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_gallery;
      TextView tvAddGallery = rootView.findViewById(id);
      if (tvAddGallery == null) {
        break missingId;
      }

      id = R.id.tv_edit_gallery;
      TextView tvEditGallery = rootView.findViewById(id);
      if (tvEditGallery == null) {
        break missingId;
      }

      id = R.id.tv_game_adaptive_delete;
      TextView tvGameAdaptiveDelete = rootView.findViewById(id);
      if (tvGameAdaptiveDelete == null) {
        break missingId;
      }

      id = R.id.tv_game_adaptive_exit;
      RadiusTextView tvGameAdaptiveExit = rootView.findViewById(id);
      if (tvGameAdaptiveExit == null) {
        break missingId;
      }

      id = R.id.tv_game_adaptive_save;
      TextView tvGameAdaptiveSave = rootView.findViewById(id);
      if (tvGameAdaptiveSave == null) {
        break missingId;
      }

      id = R.id.tv_game_adaptive_sync;
      RadiusTextView tvGameAdaptiveSync = rootView.findViewById(id);
      if (tvGameAdaptiveSync == null) {
        break missingId;
      }

      // All ten views are non-null at this point. The root's type is checked only by this cast, so
      // a wrong root type raises a ClassCastException rather than the missing-ID error.
      return new GameFragmentAdaptiveComponentGalleryBinding((ConstraintLayout) rootView,
          editComponentView, gameRcvGameMenuTab, rcvComponentGallery, tvAdd, tvAddGallery,
          tvEditGallery, tvGameAdaptiveDelete, tvGameAdaptiveExit, tvGameAdaptiveSave,
          tvGameAdaptiveSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
