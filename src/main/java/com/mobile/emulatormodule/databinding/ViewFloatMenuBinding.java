/*
 * Wraps a ConstraintLayout root and nine required children: two plain View attach points,
 * layoutMore, an inner ConstraintLayout mameClAttachRoot, the arrow and icon images, and three
 * menu text views, one of them a CheckedTextView. inflate builds the tree and hands it to bind,
 * which looks each child up in field order and throws a NullPointerException with the resource
 * name of the first id it cannot find. Every field, mameClAttachRoot included, comes from its own
 * id lookup rather than from the root.
 */
package com.mobile.emulatormodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.emulatormodule.R;

public final class ViewFloatMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View and fetched without a cast, so a view of any class under this id binds.
   */
  @NonNull
  public final View gameIvGameAttachPointLeft;

  @NonNull
  public final LinearLayout layoutMore;

  /**
   * Found by id like the other children; it is the root only if the root itself carries this id,
   * since findViewById also checks the view it is called on.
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

  /**
   * A plain TextView at this id would make the cast fail with ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  public final CheckedTextView mameTvMenuShock;

  private ViewFloatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gameIvGameAttachPointLeft, @NonNull LinearLayout layoutMore,
      @NonNull ConstraintLayout mameClAttachRoot, @NonNull ImageView mameIvAttachArrow,
      @NonNull RadiusImageView mameIvAttachIcon, @NonNull View mameIvAttachPointRight,
      @NonNull TextView mameTvMenuArchive, @NonNull TextView mameTvMenuExit,
      @NonNull CheckedTextView mameTvMenuShock) {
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
  public static ViewFloatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root take layout params from parent without
    // being added; attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_float_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if mame_tv_menu_exit is missing, the seven earlier lookups succeed, id holds
    // mame_tv_menu_exit when the break happens, and mame_tv_menu_shock is never checked.
    missingId: {
      id = R.id.game_iv_game_attach_point_left;
      View gameIvGameAttachPointLeft = rootView.findViewById(id);
      if (gameIvGameAttachPointLeft == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = (LinearLayout) rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.mame_cl_attach_root;
      ConstraintLayout mameClAttachRoot = (ConstraintLayout) rootView.findViewById(id);
      if (mameClAttachRoot == null) {
        break missingId;
      }

      id = R.id.mame_iv_attach_arrow;
      ImageView mameIvAttachArrow = (ImageView) rootView.findViewById(id);
      if (mameIvAttachArrow == null) {
        break missingId;
      }

      id = R.id.mame_iv_attach_icon;
      RadiusImageView mameIvAttachIcon = (RadiusImageView) rootView.findViewById(id);
      if (mameIvAttachIcon == null) {
        break missingId;
      }

      id = R.id.mame_iv_attach_point_right;
      // Like the left attach point, this one is uncast, so its type in the layout is not checked.
      View mameIvAttachPointRight = rootView.findViewById(id);
      if (mameIvAttachPointRight == null) {
        break missingId;
      }

      id = R.id.mame_tv_menu_archive;
      TextView mameTvMenuArchive = (TextView) rootView.findViewById(id);
      if (mameTvMenuArchive == null) {
        break missingId;
      }

      id = R.id.mame_tv_menu_exit;
      TextView mameTvMenuExit = (TextView) rootView.findViewById(id);
      if (mameTvMenuExit == null) {
        break missingId;
      }

      id = R.id.mame_tv_menu_shock;
      CheckedTextView mameTvMenuShock = (CheckedTextView) rootView.findViewById(id);
      if (mameTvMenuShock == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewFloatMenuBinding((ConstraintLayout) rootView, gameIvGameAttachPointLeft,
          layoutMore, mameClAttachRoot, mameIvAttachArrow, mameIvAttachIcon, mameIvAttachPointRight,
          mameTvMenuArchive, mameTvMenuExit, mameTvMenuShock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
