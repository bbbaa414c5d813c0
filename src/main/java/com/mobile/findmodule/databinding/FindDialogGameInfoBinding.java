/*
 * Wraps the root of the find_dialog_game_info layout and keeps direct references to its eight
 * child views, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order and only then calls the private constructor,
 * so every public field is non-null once an instance exists. If a child is absent from the view
 * tree, bind throws a NullPointerException naming the first id it could not find. A root that is
 * not a ConstraintLayout fails at the cast instead.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;

public final class FindDialogGameInfoBinding implements ViewBinding {
  /**
   * getRoot returns this root. It is typed as ConstraintLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewExcludeFontPaddingTextView findGameInfoDes;

  @NonNull
  public final RadiusImageView findGameInfoIcon;

  @NonNull
  public final RadiusTextView findGameInfoLeft;

  @NonNull
  public final RadiusTextView findGameInfoRight;

  @NonNull
  public final AppCompatImageView findGameInfoRightIcon;

  @NonNull
  public final NewExcludeFontPaddingTextView findGameInfoSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findGameInfoTitle;

  @NonNull
  public final Barrier findGameInfoTopBar;

  /**
   * The constructor is private, so bind is the only way to build an instance, and the null checks
   * in bind cover every argument.
   */
  private FindDialogGameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewExcludeFontPaddingTextView findGameInfoDes,
      @NonNull RadiusImageView findGameInfoIcon, @NonNull RadiusTextView findGameInfoLeft,
      @NonNull RadiusTextView findGameInfoRight, @NonNull AppCompatImageView findGameInfoRightIcon,
      @NonNull NewExcludeFontPaddingTextView findGameInfoSubtitle,
      @NonNull NewExcludeFontPaddingTextView findGameInfoTitle,
      @NonNull Barrier findGameInfoTopBar) {
    this.rootView = rootView;
    this.findGameInfoDes = findGameInfoDes;
    this.findGameInfoIcon = findGameInfoIcon;
    this.findGameInfoLeft = findGameInfoLeft;
    this.findGameInfoRight = findGameInfoRight;
    this.findGameInfoRightIcon = findGameInfoRightIcon;
    this.findGameInfoSubtitle = findGameInfoSubtitle;
    this.findGameInfoTitle = findGameInfoTitle;
    this.findGameInfoTopBar = findGameInfoTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. The caller must add getRoot() to a view tree
   * itself, and the root's XML layout attributes have no parent to produce layout params from.
   */
  @NonNull
  public static FindDialogGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params from it, and attaching is
   * always false there. Passing true would make inflate return parent instead of the new view, and
   * bind would then search the wrong root. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FindDialogGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_dialog_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The first null result breaks out of
   * the labelled block, so later lookups never run. Example: if find_game_info_des is found but
   * find_game_info_icon is not, the icon id is reported even when other views are also absent.
   */
  @NonNull
  public static FindDialogGameInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // below it.
    missingId: {
      id = R.id.find_game_info_des;
      NewExcludeFontPaddingTextView findGameInfoDes = rootView.findViewById(id);
      if (findGameInfoDes == null) {
        break missingId;
      }

      id = R.id.find_game_info_icon;
      RadiusImageView findGameInfoIcon = rootView.findViewById(id);
      if (findGameInfoIcon == null) {
        break missingId;
      }

      id = R.id.find_game_info_left;
      RadiusTextView findGameInfoLeft = rootView.findViewById(id);
      if (findGameInfoLeft == null) {
        break missingId;
      }

      id = R.id.find_game_info_right;
      RadiusTextView findGameInfoRight = rootView.findViewById(id);
      if (findGameInfoRight == null) {
        break missingId;
      }

      id = R.id.find_game_info_right_icon;
      AppCompatImageView findGameInfoRightIcon = rootView.findViewById(id);
      if (findGameInfoRightIcon == null) {
        break missingId;
      }

      id = R.id.find_game_info_subtitle;
      NewExcludeFontPaddingTextView findGameInfoSubtitle = rootView.findViewById(id);
      if (findGameInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.find_game_info_title;
      NewExcludeFontPaddingTextView findGameInfoTitle = rootView.findViewById(id);
      if (findGameInfoTitle == null) {
        break missingId;
      }

      id = R.id.find_game_info_top_bar;
      Barrier findGameInfoTopBar = rootView.findViewById(id);
      if (findGameInfoTopBar == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root of another type raises a
      // ClassCastException here instead of the NullPointerException below.
      return new FindDialogGameInfoBinding((ConstraintLayout) rootView, findGameInfoDes,
          findGameInfoIcon, findGameInfoLeft, findGameInfoRight, findGameInfoRightIcon,
          findGameInfoSubtitle, findGameInfoTitle, findGameInfoTopBar);
    }
    // getResourceName turns the numeric id recorded before the failed lookup into its full
    // package, type and entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
