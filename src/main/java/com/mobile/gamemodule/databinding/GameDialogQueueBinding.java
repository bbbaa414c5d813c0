/*
 * Turns the game_dialog_queue layout into one object that holds a typed reference to each of its
 * views, so callers read fields instead of searching by id. Both inflate methods create the view
 * tree and hand it to bind. bind looks up every required id in a fixed order and then either
 * builds the holder or throws an exception that names the first id it could not find. The
 * constructor only stores what bind found, so bind is the one place where references are checked.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

/**
 * Every public field is final and set once, so a binding always reflects the single view tree it
 * was built from.
 */
public final class GameDialogQueueBinding implements ViewBinding {
  /**
   * This is the layout's top view as passed to bind and cast to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout clGameQueueInfoRoot;

  @NonNull
  public final FrameLayout flGameQueueBannerContent;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding this
   * group hides the banner views as a set.
   */
  @NonNull
  public final Group gGameQueueBannerGroup;

  @NonNull
  public final RadiusTextView gameQueueDialogTvLeft;

  @NonNull
  public final TextView gameQueueDialogTvMessage;

  @NonNull
  public final TextView gameQueueDialogTvRight;

  @NonNull
  public final ImageView imgGameQueueLoading;

  @NonNull
  public final RadiusTextView tvGameQueueBannerBg;

  @NonNull
  public final RadiusTextView tvGameQueueLoadingBg;

  @NonNull
  public final TextView tvGameQueueStatus;

  @NonNull
  public final View vGameQueueBannerLBPoint;

  @NonNull
  public final RadiusTextView vGameQueueBannerLLine;

  @NonNull
  public final View vGameQueueBannerLTPoint;

  @NonNull
  public final View vGameQueueBannerRBPoint;

  @NonNull
  public final RadiusTextView vGameQueueBannerRLine;

  @NonNull
  public final View vGameQueueBannerRTPoint;

  private GameDialogQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clGameQueueInfoRoot,
      @NonNull FrameLayout flGameQueueBannerContent, @NonNull Group gGameQueueBannerGroup,
      @NonNull RadiusTextView gameQueueDialogTvLeft, @NonNull TextView gameQueueDialogTvMessage,
      @NonNull TextView gameQueueDialogTvRight, @NonNull ImageView imgGameQueueLoading,
      @NonNull RadiusTextView tvGameQueueBannerBg, @NonNull RadiusTextView tvGameQueueLoadingBg,
      @NonNull TextView tvGameQueueStatus, @NonNull View vGameQueueBannerLBPoint,
      @NonNull RadiusTextView vGameQueueBannerLLine, @NonNull View vGameQueueBannerLTPoint,
      @NonNull View vGameQueueBannerRBPoint, @NonNull RadiusTextView vGameQueueBannerRLine,
      @NonNull View vGameQueueBannerRTPoint) {
    // This step does no lookups or null checks, because bind has already resolved every argument
    // before it calls here.
    this.rootView = rootView;
    this.clGameQueueInfoRoot = clGameQueueInfoRoot;
    this.flGameQueueBannerContent = flGameQueueBannerContent;
    this.gGameQueueBannerGroup = gGameQueueBannerGroup;
    this.gameQueueDialogTvLeft = gameQueueDialogTvLeft;
    this.gameQueueDialogTvMessage = gameQueueDialogTvMessage;
    this.gameQueueDialogTvRight = gameQueueDialogTvRight;
    this.imgGameQueueLoading = imgGameQueueLoading;
    this.tvGameQueueBannerBg = tvGameQueueBannerBg;
    this.tvGameQueueLoadingBg = tvGameQueueLoadingBg;
    this.tvGameQueueStatus = tvGameQueueStatus;
    this.vGameQueueBannerLBPoint = vGameQueueBannerLBPoint;
    this.vGameQueueBannerLLine = vGameQueueBannerLLine;
    this.vGameQueueBannerLTPoint = vGameQueueBannerLTPoint;
    this.vGameQueueBannerRBPoint = vGameQueueBannerRBPoint;
    this.vGameQueueBannerRLine = vGameQueueBannerRLine;
    this.vGameQueueBannerRTPoint = vGameQueueBannerRTPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view tree that bind searched, so adding it to a window or dialog shows the views
    // that the fields refer to.
    return rootView;
  }

  @NonNull
  public static GameDialogQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag give a detached view that has no parent layout params, which
    // suits content that a dialog sets itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards only when asked. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.game_dialog_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout goes through the same id checks as
    // a view that a caller passes in.
    return bind(root);
  }

  @NonNull
  public static GameDialogQueueBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that came back
    // null, and the error message names that id.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below and skips
    // construction. Only a run where every view is found reaches the return.
    missingId: {
      // findViewById searches rootView and its descendants. A view of the wrong class fails the
      // cast with ClassCastException instead of the missing-view error.
      id = R.id.cl_game_queue_info_root;
      RadiusConstraintLayout clGameQueueInfoRoot = (RadiusConstraintLayout) rootView.findViewById(id);
      if (clGameQueueInfoRoot == null) {
        break missingId;
      }

      id = R.id.fl_game_queue_banner_content;
      FrameLayout flGameQueueBannerContent = (FrameLayout) rootView.findViewById(id);
      if (flGameQueueBannerContent == null) {
        break missingId;
      }

      id = R.id.g_game_queue_banner_group;
      Group gGameQueueBannerGroup = (Group) rootView.findViewById(id);
      if (gGameQueueBannerGroup == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several ids are absent the first one in this
      // sequence is the one reported.
      id = R.id.game_queue_dialog_tv_left;
      RadiusTextView gameQueueDialogTvLeft = (RadiusTextView) rootView.findViewById(id);
      if (gameQueueDialogTvLeft == null) {
        break missingId;
      }

      id = R.id.game_queue_dialog_tv_message;
      TextView gameQueueDialogTvMessage = (TextView) rootView.findViewById(id);
      if (gameQueueDialogTvMessage == null) {
        break missingId;
      }

      id = R.id.game_queue_dialog_tv_right;
      TextView gameQueueDialogTvRight = (TextView) rootView.findViewById(id);
      if (gameQueueDialogTvRight == null) {
        break missingId;
      }

      id = R.id.img_game_queue_loading;
      ImageView imgGameQueueLoading = (ImageView) rootView.findViewById(id);
      if (imgGameQueueLoading == null) {
        break missingId;
      }

      id = R.id.tv_game_queue_banner_bg;
      RadiusTextView tvGameQueueBannerBg = (RadiusTextView) rootView.findViewById(id);
      if (tvGameQueueBannerBg == null) {
        break missingId;
      }

      id = R.id.tv_game_queue_loading_bg;
      RadiusTextView tvGameQueueLoadingBg = (RadiusTextView) rootView.findViewById(id);
      if (tvGameQueueLoadingBg == null) {
        break missingId;
      }

      id = R.id.tv_game_queue_status;
      TextView tvGameQueueStatus = (TextView) rootView.findViewById(id);
      if (tvGameQueueStatus == null) {
        break missingId;
      }

      id = R.id.v_game_queue_banner_l_b_point;
      // The corner points are held as plain View, so there is no cast and any view type with this
      // id is accepted.
      View vGameQueueBannerLBPoint = rootView.findViewById(id);
      if (vGameQueueBannerLBPoint == null) {
        break missingId;
      }

      id = R.id.v_game_queue_banner_l_line;
      RadiusTextView vGameQueueBannerLLine = (RadiusTextView) rootView.findViewById(id);
      if (vGameQueueBannerLLine == null) {
        break missingId;
      }

      id = R.id.v_game_queue_banner_l_t_point;
      View vGameQueueBannerLTPoint = rootView.findViewById(id);
      if (vGameQueueBannerLTPoint == null) {
        break missingId;
      }

      id = R.id.v_game_queue_banner_r_b_point;
      View vGameQueueBannerRBPoint = rootView.findViewById(id);
      if (vGameQueueBannerRBPoint == null) {
        break missingId;
      }

      id = R.id.v_game_queue_banner_r_line;
      RadiusTextView vGameQueueBannerRLine = (RadiusTextView) rootView.findViewById(id);
      if (vGameQueueBannerRLine == null) {
        break missingId;
      }

      id = R.id.v_game_queue_banner_r_t_point;
      View vGameQueueBannerRTPoint = rootView.findViewById(id);
      if (vGameQueueBannerRTPoint == null) {
        break missingId;
      }

      // rootView itself is cast here, so a layout whose top view is not a ConstraintLayout fails
      // with ClassCastException even when all children are present.
      return new GameDialogQueueBinding((ConstraintLayout) rootView, clGameQueueInfoRoot,
          flGameQueueBannerContent, gGameQueueBannerGroup, gameQueueDialogTvLeft,
          gameQueueDialogTvMessage, gameQueueDialogTvRight, imgGameQueueLoading, tvGameQueueBannerBg,
          tvGameQueueLoadingBg, tvGameQueueStatus, vGameQueueBannerLBPoint, vGameQueueBannerLLine,
          vGameQueueBannerLTPoint, vGameQueueBannerRBPoint, vGameQueueBannerRLine,
          vGameQueueBannerRTPoint);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // fl_game_queue_banner_content is absent, the loop stops at the second lookup and that id's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name attached, rather
    // than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
