/*
 * Gives typed access to the views of the game_view_type_video_scroll_card_sub layout, so callers
 * skip their own id lookups and casts. Both inflate overloads build the layout and hand its root
 * to bind. bind finds each required child by id, throws on the first one that is absent, and only
 * then calls the private constructor. After that the object holds nothing but final references,
 * and getRoot yields the top ConstraintLayout for the caller to show or attach.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.SampleCoverVideo;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.LivePlayLoadingView;

/**
 * Every field is final and set once in the constructor. bind calls that constructor only after
 * each lookup has returned non-null, so no view field on an instance is ever null.
 */
public final class GameViewTypeVideoScrollCardSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This one is not found by id: bind casts the root view itself into this field, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout gameClTypeVideoScrollCardVideoRoot;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes that of each
   * view whose id it lists in the layout.
   */
  @NonNull
  public final Group gameGTypeVideoScrollCardHolderGroup;

  @NonNull
  public final ImageView gameIvTypeVideoScrollCardCover;

  @NonNull
  public final LivePlayLoadingView gameLvTypeVideoScrollCardLoading;

  @NonNull
  public final SampleCoverVideo gameSvTypeVideoScrollCardVideo;

  @NonNull
  public final RadiusTextView gameTvTypeVideoScrollCardBottomMark;

  @NonNull
  public final TextView gameTvTypeVideoScrollCardBottomMessage;

  @NonNull
  public final TextView gameTvTypeVideoScrollCardBottomName;

  @NonNull
  public final TextView gameTvTypeVideoScrollCardBottomNumber;

  @NonNull
  public final RadiusTextView gameTvTypeVideoScrollCardBottomTag;

  @NonNull
  public final RadiusTextView gameTvTypeVideoScrollCardHolderAction;

  @NonNull
  public final TextView gameTvTypeVideoScrollCardHolderMsg;

  @NonNull
  public final RadiusTextView gameTvTypeVideoScrollCardTopType;

  @NonNull
  public final View gameVTypeVideoScrollCardAction;

  @NonNull
  public final View gameVTypeVideoScrollCardHolderMark;

  /**
   * Private so that instances come only from bind, which has already checked every argument; bind
   * passes them in this exact order.
   */
  private GameViewTypeVideoScrollCardSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameClTypeVideoScrollCardVideoRoot,
      @NonNull Group gameGTypeVideoScrollCardHolderGroup,
      @NonNull ImageView gameIvTypeVideoScrollCardCover,
      @NonNull LivePlayLoadingView gameLvTypeVideoScrollCardLoading,
      @NonNull SampleCoverVideo gameSvTypeVideoScrollCardVideo,
      @NonNull RadiusTextView gameTvTypeVideoScrollCardBottomMark,
      @NonNull TextView gameTvTypeVideoScrollCardBottomMessage,
      @NonNull TextView gameTvTypeVideoScrollCardBottomName,
      @NonNull TextView gameTvTypeVideoScrollCardBottomNumber,
      @NonNull RadiusTextView gameTvTypeVideoScrollCardBottomTag,
      @NonNull RadiusTextView gameTvTypeVideoScrollCardHolderAction,
      @NonNull TextView gameTvTypeVideoScrollCardHolderMsg,
      @NonNull RadiusTextView gameTvTypeVideoScrollCardTopType,
      @NonNull View gameVTypeVideoScrollCardAction,
      @NonNull View gameVTypeVideoScrollCardHolderMark) {
    this.rootView = rootView;
    this.gameClTypeVideoScrollCardVideoRoot = gameClTypeVideoScrollCardVideoRoot;
    this.gameGTypeVideoScrollCardHolderGroup = gameGTypeVideoScrollCardHolderGroup;
    this.gameIvTypeVideoScrollCardCover = gameIvTypeVideoScrollCardCover;
    this.gameLvTypeVideoScrollCardLoading = gameLvTypeVideoScrollCardLoading;
    this.gameSvTypeVideoScrollCardVideo = gameSvTypeVideoScrollCardVideo;
    this.gameTvTypeVideoScrollCardBottomMark = gameTvTypeVideoScrollCardBottomMark;
    this.gameTvTypeVideoScrollCardBottomMessage = gameTvTypeVideoScrollCardBottomMessage;
    this.gameTvTypeVideoScrollCardBottomName = gameTvTypeVideoScrollCardBottomName;
    this.gameTvTypeVideoScrollCardBottomNumber = gameTvTypeVideoScrollCardBottomNumber;
    this.gameTvTypeVideoScrollCardBottomTag = gameTvTypeVideoScrollCardBottomTag;
    this.gameTvTypeVideoScrollCardHolderAction = gameTvTypeVideoScrollCardHolderAction;
    this.gameTvTypeVideoScrollCardHolderMsg = gameTvTypeVideoScrollCardHolderMsg;
    this.gameTvTypeVideoScrollCardTopType = gameTvTypeVideoScrollCardTopType;
    this.gameVTypeVideoScrollCardAction = gameVTypeVideoScrollCardAction;
    this.gameVTypeVideoScrollCardHolderMark = gameVTypeVideoScrollCardHolderMark;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers can
   * use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes get no LayoutParams from a container
   * until the root is later added to one.
   */
  @NonNull
  public static GameViewTypeVideoScrollCardSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater only uses it to build fitting LayoutParams for the root.
   * Attaching is done by hand below, so attachToParent true needs a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static GameViewTypeVideoScrollCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_view_type_video_scroll_card_sub, parent, false);
    // The root joins the parent before bind runs, so it stays added even if bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it carries this layout's ids. rootView must
   * be a ConstraintLayout, or the first cast throws ClassCastException.
   */
  @NonNull
  public static GameViewTypeVideoScrollCardSubBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The cast runs before id is first set, so a root of the wrong type shows up as
      // ClassCastException and never as the missing-view exception below.
      ConstraintLayout gameClTypeVideoScrollCardVideoRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first gap. If both the cover and the bottom
      // tag were missing, only the cover's id would reach the message.
      id = R.id.game_g_type_video_scroll_card_holder_group;
      Group gameGTypeVideoScrollCardHolderGroup = rootView.findViewById(id);
      if (gameGTypeVideoScrollCardHolderGroup == null) {
        break missingId;
      }

      id = R.id.game_iv_type_video_scroll_card_cover;
      ImageView gameIvTypeVideoScrollCardCover = rootView.findViewById(id);
      if (gameIvTypeVideoScrollCardCover == null) {
        break missingId;
      }

      id = R.id.game_lv_type_video_scroll_card_loading;
      LivePlayLoadingView gameLvTypeVideoScrollCardLoading = rootView.findViewById(id);
      if (gameLvTypeVideoScrollCardLoading == null) {
        break missingId;
      }

      id = R.id.game_sv_type_video_scroll_card_video;
      SampleCoverVideo gameSvTypeVideoScrollCardVideo = rootView.findViewById(id);
      if (gameSvTypeVideoScrollCardVideo == null) {
        break missingId;
      }

      id = R.id.game_tv_type_video_scroll_card_bottom_mark;
      RadiusTextView gameTvTypeVideoScrollCardBottomMark = rootView.findViewById(id);
      if (gameTvTypeVideoScrollCardBottomMark == null) {
        break missingId;
      }

      id = R.id.game_tv_type_video_scroll_card_bottom_message;
      TextView gameTvTypeVideoScrollCardBottomMessage = rootView.findViewById(id);
      if (gameTvTypeVideoScrollCardBottomMessage == null) {
        break missingId;
      }

      id = R.id.game_tv_type_video_scroll_card_bottom_name;
      TextView gameTvTypeVideoScrollCardBottomName = rootView.findViewById(id);
      if (gameTvTypeVideoScrollCardBottomName == null) {
        break missingId;
      }

      id = R.id.game_tv_type_video_scroll_card_bottom_number;
      TextView gameTvTypeVideoScrollCardBottomNumber = rootView.findViewById(id);
      if (gameTvTypeVideoScrollCardBottomNumber == null) {
        break missingId;
      }

      id = R.id.game_tv_type_video_scroll_card_bottom_tag;
      RadiusTextView gameTvTypeVideoScrollCardBottomTag = rootView.findViewById(id);
      if (gameTvTypeVideoScrollCardBottomTag == null) {
        break missingId;
      }

      id = R.id.game_tv_type_video_scroll_card_holder_action;
      RadiusTextView gameTvTypeVideoScrollCardHolderAction = rootView.findViewById(id);
      if (gameTvTypeVideoScrollCardHolderAction == null) {
        break missingId;
      }

      id = R.id.game_tv_type_video_scroll_card_holder_msg;
      TextView gameTvTypeVideoScrollCardHolderMsg = rootView.findViewById(id);
      if (gameTvTypeVideoScrollCardHolderMsg == null) {
        break missingId;
      }

      id = R.id.game_tv_type_video_scroll_card_top_type;
      RadiusTextView gameTvTypeVideoScrollCardTopType = rootView.findViewById(id);
      if (gameTvTypeVideoScrollCardTopType == null) {
        break missingId;
      }

      id = R.id.game_v_type_video_scroll_card_action;
      View gameVTypeVideoScrollCardAction = rootView.findViewById(id);
      if (gameVTypeVideoScrollCardAction == null) {
        break missingId;
      }

      id = R.id.game_v_type_video_scroll_card_holder_mark;
      View gameVTypeVideoScrollCardHolderMark = rootView.findViewById(id);
      if (gameVTypeVideoScrollCardHolderMark == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast again for the rootView
      // argument, so two parameters receive one object.
      return new GameViewTypeVideoScrollCardSubBinding((ConstraintLayout) rootView,
          gameClTypeVideoScrollCardVideoRoot, gameGTypeVideoScrollCardHolderGroup,
          gameIvTypeVideoScrollCardCover, gameLvTypeVideoScrollCardLoading,
          gameSvTypeVideoScrollCardVideo, gameTvTypeVideoScrollCardBottomMark,
          gameTvTypeVideoScrollCardBottomMessage, gameTvTypeVideoScrollCardBottomName,
          gameTvTypeVideoScrollCardBottomNumber, gameTvTypeVideoScrollCardBottomTag,
          gameTvTypeVideoScrollCardHolderAction, gameTvTypeVideoScrollCardHolderMsg,
          gameTvTypeVideoScrollCardTopType, gameVTypeVideoScrollCardAction,
          gameVTypeVideoScrollCardHolderMark);
    }
    // id still holds the value of the lookup that failed, since each step sets it just before
    // findViewById. getResourceName turns it into the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException means callers need no try block. A layout lacking a
    // required view fails here at bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
