/*
 * Binds the activity_game_new_thematic layout, whose root is a FrameLayout, into a holder with
 * fifteen typed child references. These cover an app bar, a collapsing toolbar, a bottom
 * container, a content frame, title bars with back buttons, a Lottie collect view, a cover image
 * and title and introduction text. inflate creates the tree without attaching it, adds it to the
 * parent on request, and calls bind. bind resolves each child by ID in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. Only when all fifteen are found is
 * the binding built.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.gamemodule.R;

public final class ActivityGameNewThematicBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout baseAblBaseCoordinatorAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout;

  @NonNull
  public final RadiusLinearLayout baseLlBaseCoordinatorBottomRoot;

  @NonNull
  public final FrameLayout fraNewThematicContent;

  @NonNull
  public final ConstraintLayout gameClGameDetailTopContent;

  @NonNull
  public final ConstraintLayout gameClGameDetailWhiteTitleRoot;

  @NonNull
  public final ImageView gameIvDetailTitleBack;

  @NonNull
  public final ImageView gameIvDetailTitleWhiteBack;

  @NonNull
  public final LottieAnimationView gameIvTopicCollect;

  @NonNull
  public final TextView gameTvDetailTitleName;

  @NonNull
  public final View gameVDetailPoint;

  @NonNull
  public final ImageView ivThematicCover;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvThematicIntroduction;

  @NonNull
  public final TextView tvThematicTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGameNewThematicBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout baseAblBaseCoordinatorAppbarLayout,
      @NonNull CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout,
      @NonNull RadiusLinearLayout baseLlBaseCoordinatorBottomRoot,
      @NonNull FrameLayout fraNewThematicContent,
      @NonNull ConstraintLayout gameClGameDetailTopContent,
      @NonNull ConstraintLayout gameClGameDetailWhiteTitleRoot,
      @NonNull ImageView gameIvDetailTitleBack, @NonNull ImageView gameIvDetailTitleWhiteBack,
      @NonNull LottieAnimationView gameIvTopicCollect, @NonNull TextView gameTvDetailTitleName,
      @NonNull View gameVDetailPoint, @NonNull ImageView ivThematicCover,
      @NonNull ConstraintLayout titleRoot, @NonNull TextView tvThematicIntroduction,
      @NonNull TextView tvThematicTitle) {
    // Every reference is assigned once, and all fields are final, so a binding never changes after
    // construction.
    this.rootView = rootView;
    this.baseAblBaseCoordinatorAppbarLayout = baseAblBaseCoordinatorAppbarLayout;
    this.baseCtlBaseCoordinatorToolbarLayout = baseCtlBaseCoordinatorToolbarLayout;
    this.baseLlBaseCoordinatorBottomRoot = baseLlBaseCoordinatorBottomRoot;
    this.fraNewThematicContent = fraNewThematicContent;
    this.gameClGameDetailTopContent = gameClGameDetailTopContent;
    this.gameClGameDetailWhiteTitleRoot = gameClGameDetailWhiteTitleRoot;
    this.gameIvDetailTitleBack = gameIvDetailTitleBack;
    this.gameIvDetailTitleWhiteBack = gameIvDetailTitleWhiteBack;
    this.gameIvTopicCollect = gameIvTopicCollect;
    this.gameTvDetailTitleName = gameTvDetailTitleName;
    this.gameVDetailPoint = gameVDetailPoint;
    this.ivThematicCover = ivThematicCover;
    this.titleRoot = titleRoot;
    this.tvThematicIntroduction = tvThematicIntroduction;
    this.tvThematicTitle = tvThematicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGameNewThematicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameNewThematicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that inflate returns the layout root rather than
    // the parent, which bind needs. When attaching is asked for, it happens on the next lines and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_game_new_thematic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameNewThematicBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still names the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.base_abl_base_coordinator_appbarLayout;
      AppBarLayout baseAblBaseCoordinatorAppbarLayout = rootView.findViewById(id);
      if (baseAblBaseCoordinatorAppbarLayout == null) {
        break missingId;
      }

      id = R.id.base_ctl_base_coordinator_toolbarLayout;
      CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout = rootView.findViewById(id);
      if (baseCtlBaseCoordinatorToolbarLayout == null) {
        break missingId;
      }

      id = R.id.base_ll_base_coordinator_bottom_root;
      RadiusLinearLayout baseLlBaseCoordinatorBottomRoot = rootView.findViewById(id);
      if (baseLlBaseCoordinatorBottomRoot == null) {
        break missingId;
      }

      id = R.id.fra_new_thematic_content;
      FrameLayout fraNewThematicContent = rootView.findViewById(id);
      if (fraNewThematicContent == null) {
        break missingId;
      }

      id = R.id.game_cl_game_detail_top_content;
      ConstraintLayout gameClGameDetailTopContent = rootView.findViewById(id);
      if (gameClGameDetailTopContent == null) {
        break missingId;
      }

      id = R.id.game_cl_game_detail_white_title_root;
      ConstraintLayout gameClGameDetailWhiteTitleRoot = rootView.findViewById(id);
      if (gameClGameDetailWhiteTitleRoot == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_title_back;
      ImageView gameIvDetailTitleBack = rootView.findViewById(id);
      if (gameIvDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.game_iv_detail_title_white_back;
      ImageView gameIvDetailTitleWhiteBack = rootView.findViewById(id);
      if (gameIvDetailTitleWhiteBack == null) {
        break missingId;
      }

      id = R.id.game_iv_topic_collect;
      // findViewById's generic result is cast to the local's type. A view of another class under
      // this ID therefore throws ClassCastException instead of reaching the null check.
      LottieAnimationView gameIvTopicCollect = rootView.findViewById(id);
      if (gameIvTopicCollect == null) {
        break missingId;
      }

      id = R.id.game_tv_detail_title_name;
      TextView gameTvDetailTitleName = rootView.findViewById(id);
      if (gameTvDetailTitleName == null) {
        break missingId;
      }

      id = R.id.game_v_detail_point;
      // Looked up as a plain View, so a view of any class carrying this ID satisfies it.
      View gameVDetailPoint = rootView.findViewById(id);
      if (gameVDetailPoint == null) {
        break missingId;
      }

      id = R.id.iv_thematic_cover;
      ImageView ivThematicCover = rootView.findViewById(id);
      if (ivThematicCover == null) {
        break missingId;
      }

      id = R.id.title_root;
      ConstraintLayout titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_thematic_introduction;
      TextView tvThematicIntroduction = rootView.findViewById(id);
      if (tvThematicIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_thematic_title;
      TextView tvThematicTitle = rootView.findViewById(id);
      if (tvThematicTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast to FrameLayout, so a
      // layout with any other root class throws ClassCastException here.
      return new ActivityGameNewThematicBinding((FrameLayout) rootView,
          baseAblBaseCoordinatorAppbarLayout, baseCtlBaseCoordinatorToolbarLayout,
          baseLlBaseCoordinatorBottomRoot, fraNewThematicContent, gameClGameDetailTopContent,
          gameClGameDetailWhiteTitleRoot, gameIvDetailTitleBack, gameIvDetailTitleWhiteBack,
          gameIvTopicCollect, gameTvDetailTitleName, gameVDetailPoint, ivThematicCover, titleRoot,
          tvThematicIntroduction, tvThematicTitle);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
