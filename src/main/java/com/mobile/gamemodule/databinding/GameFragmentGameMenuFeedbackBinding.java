/*
 * Gives callers typed, non-null handles to the views of the game_fragment_game_menu_feedback
 * layout: the root FrameLayout and sixteen views found inside it by ID. Callers enter through
 * either inflate overload, which builds the view tree and passes its root to bind, or through bind
 * directly when the tree already exists. bind looks up each ID in a fixed order and stops at the
 * first one it cannot find. As a result, a constructed instance has every field filled, and since
 * the fields are final those handles stay fixed for the life of the instance.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.ObservableScrollView;
import com.mobile.gamemodule.R;

/**
 * Every public field is assigned once, in the private constructor, and only bind calls that
 * constructor, so other code can get an instance only through bind or inflate.
 */
public final class GameFragmentGameMenuFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText gameMenuEtFeedbackContent;

  @NonNull
  public final EditText gameMenuEvFeedbackContact;

  @NonNull
  public final RecyclerView gameMenuRcvFeedbackImgs;

  @NonNull
  public final TextView gameMenuTvFeedbackContactTitle;

  @NonNull
  public final RadiusTextView gameMenuTvFeedbackContentBg;

  @NonNull
  public final TextView gameMenuTvFeedbackContentTitle;

  @NonNull
  public final TextView gameMenuTvFeedbackImgTitle;

  @NonNull
  public final TextView gameMenuTvFeedbackImgsLimit;

  @NonNull
  public final TextView gameMenuTvFeedbackLimit;

  @NonNull
  public final TextView gameMenuTvFeedbackSubmit;

  @NonNull
  public final ObservableScrollView gameNsvGameMenuBasicScroll;

  @NonNull
  public final RadiusConstraintLayout mineClMenuFeedbackTopBg;

  @NonNull
  public final ImageView mineIvMenuFeedbackQqCopy;

  @NonNull
  public final ImageView mineIvMenuFeedbackRechargeQqCopy;

  @NonNull
  public final TextView mineTvMenuFeedbackQq;

  @NonNull
  public final TextView mineTvMenuFeedbackRechargeQq;

  /**
   * Stores the root and the sixteen views exactly as passed; bind has already checked each one for
   * null, so no check is repeated here.
   */
  private GameFragmentGameMenuFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull EditText gameMenuEtFeedbackContent, @NonNull EditText gameMenuEvFeedbackContact,
      @NonNull RecyclerView gameMenuRcvFeedbackImgs,
      @NonNull TextView gameMenuTvFeedbackContactTitle,
      @NonNull RadiusTextView gameMenuTvFeedbackContentBg,
      @NonNull TextView gameMenuTvFeedbackContentTitle, @NonNull TextView gameMenuTvFeedbackImgTitle,
      @NonNull TextView gameMenuTvFeedbackImgsLimit, @NonNull TextView gameMenuTvFeedbackLimit,
      @NonNull TextView gameMenuTvFeedbackSubmit,
      @NonNull ObservableScrollView gameNsvGameMenuBasicScroll,
      @NonNull RadiusConstraintLayout mineClMenuFeedbackTopBg,
      @NonNull ImageView mineIvMenuFeedbackQqCopy, @NonNull ImageView mineIvMenuFeedbackRechargeQqCopy,
      @NonNull TextView mineTvMenuFeedbackQq, @NonNull TextView mineTvMenuFeedbackRechargeQq) {
    this.rootView = rootView;
    this.gameMenuEtFeedbackContent = gameMenuEtFeedbackContent;
    this.gameMenuEvFeedbackContact = gameMenuEvFeedbackContact;
    this.gameMenuRcvFeedbackImgs = gameMenuRcvFeedbackImgs;
    this.gameMenuTvFeedbackContactTitle = gameMenuTvFeedbackContactTitle;
    this.gameMenuTvFeedbackContentBg = gameMenuTvFeedbackContentBg;
    this.gameMenuTvFeedbackContentTitle = gameMenuTvFeedbackContentTitle;
    this.gameMenuTvFeedbackImgTitle = gameMenuTvFeedbackImgTitle;
    this.gameMenuTvFeedbackImgsLimit = gameMenuTvFeedbackImgsLimit;
    this.gameMenuTvFeedbackLimit = gameMenuTvFeedbackLimit;
    this.gameMenuTvFeedbackSubmit = gameMenuTvFeedbackSubmit;
    this.gameNsvGameMenuBasicScroll = gameNsvGameMenuBasicScroll;
    this.mineClMenuFeedbackTopBg = mineClMenuFeedbackTopBg;
    this.mineIvMenuFeedbackQqCopy = mineIvMenuFeedbackQqCopy;
    this.mineIvMenuFeedbackRechargeQqCopy = mineIvMenuFeedbackRechargeQqCopy;
    this.mineTvMenuFeedbackQq = mineTvMenuFeedbackQq;
    this.mineTvMenuFeedbackRechargeQq = mineTvMenuFeedbackRechargeQq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the new root is built
   * without a parent to supply its layout parameters and is left detached.
   */
  @NonNull
  public static GameFragmentGameMenuFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentGameMenuFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // parameters; attaching happens separately below so that bind always receives the layout's own
    // root view rather than parent.
    View root = inflater.inflate(R.layout.game_fragment_game_menu_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all sixteen IDs and whose own type is FrameLayout;
   * findViewById also checks the root view itself.
   */
  @NonNull
  public static GameFragmentGameMenuFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Leaving this block by break skips the return and falls through to the exception; reaching
    // the end of the block means every lookup succeeded.
    missingId: {
      // Lookups run in field order; for example, if game_menu_rcv_feedback_imgs is absent, the
      // first two lookups succeed, id is left at that third ID, and the remaining thirteen lookups
      // never run.
      id = R.id.game_menu_et_feedback_content;
      EditText gameMenuEtFeedbackContent = rootView.findViewById(id);
      if (gameMenuEtFeedbackContent == null) {
        break missingId;
      }

      id = R.id.game_menu_ev_feedback_contact;
      EditText gameMenuEvFeedbackContact = rootView.findViewById(id);
      if (gameMenuEvFeedbackContact == null) {
        break missingId;
      }

      id = R.id.game_menu_rcv_feedback_imgs;
      RecyclerView gameMenuRcvFeedbackImgs = rootView.findViewById(id);
      if (gameMenuRcvFeedbackImgs == null) {
        break missingId;
      }

      id = R.id.game_menu_tv_feedback_contact_title;
      TextView gameMenuTvFeedbackContactTitle = rootView.findViewById(id);
      if (gameMenuTvFeedbackContactTitle == null) {
        break missingId;
      }

      id = R.id.game_menu_tv_feedback_content_bg;
      RadiusTextView gameMenuTvFeedbackContentBg = rootView.findViewById(id);
      if (gameMenuTvFeedbackContentBg == null) {
        break missingId;
      }

      id = R.id.game_menu_tv_feedback_content_title;
      TextView gameMenuTvFeedbackContentTitle = rootView.findViewById(id);
      if (gameMenuTvFeedbackContentTitle == null) {
        break missingId;
      }

      id = R.id.game_menu_tv_feedback_img_title;
      TextView gameMenuTvFeedbackImgTitle = rootView.findViewById(id);
      if (gameMenuTvFeedbackImgTitle == null) {
        break missingId;
      }

      id = R.id.game_menu_tv_feedback_imgs_limit;
      TextView gameMenuTvFeedbackImgsLimit = rootView.findViewById(id);
      if (gameMenuTvFeedbackImgsLimit == null) {
        break missingId;
      }

      id = R.id.game_menu_tv_feedback_limit;
      TextView gameMenuTvFeedbackLimit = rootView.findViewById(id);
      if (gameMenuTvFeedbackLimit == null) {
        break missingId;
      }

      id = R.id.game_menu_tv_feedback_submit;
      TextView gameMenuTvFeedbackSubmit = rootView.findViewById(id);
      if (gameMenuTvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.game_nsv_game_menu_basic_scroll;
      ObservableScrollView gameNsvGameMenuBasicScroll = rootView.findViewById(id);
      if (gameNsvGameMenuBasicScroll == null) {
        break missingId;
      }

      id = R.id.mine_cl_menu_feedback_top_bg;
      RadiusConstraintLayout mineClMenuFeedbackTopBg = rootView.findViewById(id);
      if (mineClMenuFeedbackTopBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_menu_feedback_qq_copy;
      ImageView mineIvMenuFeedbackQqCopy = rootView.findViewById(id);
      if (mineIvMenuFeedbackQqCopy == null) {
        break missingId;
      }

      id = R.id.mine_iv_menu_feedback_recharge_qq_copy;
      ImageView mineIvMenuFeedbackRechargeQqCopy = rootView.findViewById(id);
      if (mineIvMenuFeedbackRechargeQqCopy == null) {
        break missingId;
      }

      id = R.id.mine_tv_menu_feedback_qq;
      TextView mineTvMenuFeedbackQq = rootView.findViewById(id);
      if (mineTvMenuFeedbackQq == null) {
        break missingId;
      }

      id = R.id.mine_tv_menu_feedback_recharge_qq;
      TextView mineTvMenuFeedbackRechargeQq = rootView.findViewById(id);
      if (mineTvMenuFeedbackRechargeQq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all sixteen
      // views were found.
      return new GameFragmentGameMenuFeedbackBinding((FrameLayout) rootView,
          gameMenuEtFeedbackContent, gameMenuEvFeedbackContact, gameMenuRcvFeedbackImgs,
          gameMenuTvFeedbackContactTitle, gameMenuTvFeedbackContentBg,
          gameMenuTvFeedbackContentTitle, gameMenuTvFeedbackImgTitle, gameMenuTvFeedbackImgsLimit,
          gameMenuTvFeedbackLimit, gameMenuTvFeedbackSubmit, gameNsvGameMenuBasicScroll,
          mineClMenuFeedbackTopBg, mineIvMenuFeedbackQqCopy, mineIvMenuFeedbackRechargeQqCopy,
          mineTvMenuFeedbackQq, mineTvMenuFeedbackRechargeQq);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
