/*
 * Holds typed references to the views of the H5 game floating menu layout, whose root is a
 * ConstraintLayout. The static inflate methods create the layout and hand it to bind. bind looks
 * up nine views by id in turn and throws, naming the id, at the first one not found, so a returned
 * binding always has every field set.
 */
package com.mobile.h5module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.h5module.R;

public final class ViewH5GameFloatMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * mameIvAttachPointRight.
   */
  @NonNull
  public final View gameIvGameAttachPointLeft;

  @NonNull
  public final LinearLayout layoutMore;

  /**
   * Looked up by id, unlike rootView, which is the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout mameClAttachRoot;

  @NonNull
  public final ImageView mameIvAttachArrow;

  @NonNull
  public final RadiusImageView mameIvAttachIcon;

  @NonNull
  public final View mameIvAttachPointRight;

  @NonNull
  public final TextView mameTvMenuArchive;

  @NonNull
  public final TextView mameTvMenuExit;

  @NonNull
  public final TextView mameTvMenuShock;

  private ViewH5GameFloatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gameIvGameAttachPointLeft, @NonNull LinearLayout layoutMore,
      @NonNull ConstraintLayout mameClAttachRoot, @NonNull ImageView mameIvAttachArrow,
      @NonNull RadiusImageView mameIvAttachIcon, @NonNull View mameIvAttachPointRight,
      @NonNull TextView mameTvMenuArchive, @NonNull TextView mameTvMenuExit,
      @NonNull TextView mameTvMenuShock) {
    this.rootView = rootView;
    this.gameIvGameAttachPointLeft = gameIvGameAttachPointLeft;
    this.layoutMore = layoutMore;
    this.mameClAttachRoot = mameClAttachRoot;
    this.mameIvAttachArrow = mameIvAttachArrow;
    this.mameIvAttachIcon = mameIvAttachIcon;
    this.mameIvAttachPointRight = mameIvAttachPointRight;
    this.mameTvMenuArchive = mameTvMenuArchive;
    this.mameTvMenuExit = mameTvMenuExit;
    this.mameTvMenuShock = mameTvMenuShock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewH5GameFloatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewH5GameFloatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than the parent,
    // which is what bind expects; attaching is done below.
    View root = inflater.inflate(R.layout.view_h5_game_float_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewH5GameFloatMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent view in this sequence is the one the error reports.
      id = R.id.game_iv_game_attach_point_left;
      View gameIvGameAttachPointLeft = rootView.findViewById(id);
      if (gameIvGameAttachPointLeft == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.mame_cl_attach_root;
      ConstraintLayout mameClAttachRoot = rootView.findViewById(id);
      if (mameClAttachRoot == null) {
        break missingId;
      }

      id = R.id.mame_iv_attach_arrow;
      ImageView mameIvAttachArrow = rootView.findViewById(id);
      if (mameIvAttachArrow == null) {
        break missingId;
      }

      id = R.id.mame_iv_attach_icon;
      // The result is cast to the custom RadiusImageView type, so the view with this id in the
      // layout must be of that type.
      RadiusImageView mameIvAttachIcon = rootView.findViewById(id);
      if (mameIvAttachIcon == null) {
        break missingId;
      }

      id = R.id.mame_iv_attach_point_right;
      View mameIvAttachPointRight = rootView.findViewById(id);
      if (mameIvAttachPointRight == null) {
        break missingId;
      }

      id = R.id.mame_tv_menu_archive;
      TextView mameTvMenuArchive = rootView.findViewById(id);
      if (mameTvMenuArchive == null) {
        break missingId;
      }

      id = R.id.mame_tv_menu_exit;
      TextView mameTvMenuExit = rootView.findViewById(id);
      if (mameTvMenuExit == null) {
        break missingId;
      }

      id = R.id.mame_tv_menu_shock;
      TextView mameTvMenuShock = rootView.findViewById(id);
      if (mameTvMenuShock == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws here instead of
      // reporting a missing id.
      return new ViewH5GameFloatMenuBinding((ConstraintLayout) rootView,
          gameIvGameAttachPointLeft, layoutMore, mameClAttachRoot, mameIvAttachArrow,
          mameIvAttachIcon, mameIvAttachPointRight, mameTvMenuArchive, mameTvMenuExit,
          mameTvMenuShock);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
