/*
 * Turns the mine_item_game_time_freely layout into an object whose final fields hold its thirteen
 * child views: image views, text views, RadiusTextView instances and plain views. Control runs in
 * one direction. The one-argument inflate delegates to the three-argument inflate, which inflates
 * the layout and hands its root to bind. bind finds every child by id before calling the private
 * constructor. Nothing is mutable after construction, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * passed a null check and the NonNull annotations hold.
 */
public final class MineItemGameTimeFreelyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it was given to ConstraintLayout, so a root of
   * any other class fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the layout ids, for example mine_iv_game_time_detail_freely_icon becomes
   * mineIvGameTimeDetailFreelyIcon.
   */
  @NonNull
  public final ImageView mineIvGameTimeDetailFreelyIcon;

  @NonNull
  public final ImageView mineIvGameTimeDetailFreelyQuestion;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailFreelyBottomBg;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailFreelyHighConfig;

  @NonNull
  public final TextView mineTvGameTimeDetailFreelyHighConfigDes;

  @NonNull
  public final TextView mineTvGameTimeDetailFreelyLeftTime;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailFreelyLeftTimeDes;

  @NonNull
  public final TextView mineTvGameTimeDetailFreelyRightTime;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailFreelyRightTimeDes;

  @NonNull
  public final TextView mineTvGameTimeDetailFreelySubtitle;

  @NonNull
  public final TextView mineTvGameTimeDetailFreelyTitle;

  @NonNull
  public final View mineVGameTimeDetailFreelyLine;

  @NonNull
  public final View mineVGameTimeDetailFreelyVerticalLine;

  /**
   * Stores the views as given, with no checks of its own, since bind has already rejected nulls.
   * Several neighbouring parameters share a type, so the argument order must match the call in
   * bind or views would silently land in the wrong fields.
   */
  private MineItemGameTimeFreelyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvGameTimeDetailFreelyIcon,
      @NonNull ImageView mineIvGameTimeDetailFreelyQuestion,
      @NonNull RadiusTextView mineTvGameTimeDetailFreelyBottomBg,
      @NonNull RadiusTextView mineTvGameTimeDetailFreelyHighConfig,
      @NonNull TextView mineTvGameTimeDetailFreelyHighConfigDes,
      @NonNull TextView mineTvGameTimeDetailFreelyLeftTime,
      @NonNull RadiusTextView mineTvGameTimeDetailFreelyLeftTimeDes,
      @NonNull TextView mineTvGameTimeDetailFreelyRightTime,
      @NonNull RadiusTextView mineTvGameTimeDetailFreelyRightTimeDes,
      @NonNull TextView mineTvGameTimeDetailFreelySubtitle,
      @NonNull TextView mineTvGameTimeDetailFreelyTitle, @NonNull View mineVGameTimeDetailFreelyLine,
      @NonNull View mineVGameTimeDetailFreelyVerticalLine) {
    this.rootView = rootView;
    this.mineIvGameTimeDetailFreelyIcon = mineIvGameTimeDetailFreelyIcon;
    this.mineIvGameTimeDetailFreelyQuestion = mineIvGameTimeDetailFreelyQuestion;
    this.mineTvGameTimeDetailFreelyBottomBg = mineTvGameTimeDetailFreelyBottomBg;
    this.mineTvGameTimeDetailFreelyHighConfig = mineTvGameTimeDetailFreelyHighConfig;
    this.mineTvGameTimeDetailFreelyHighConfigDes = mineTvGameTimeDetailFreelyHighConfigDes;
    this.mineTvGameTimeDetailFreelyLeftTime = mineTvGameTimeDetailFreelyLeftTime;
    this.mineTvGameTimeDetailFreelyLeftTimeDes = mineTvGameTimeDetailFreelyLeftTimeDes;
    this.mineTvGameTimeDetailFreelyRightTime = mineTvGameTimeDetailFreelyRightTime;
    this.mineTvGameTimeDetailFreelyRightTimeDes = mineTvGameTimeDetailFreelyRightTimeDes;
    this.mineTvGameTimeDetailFreelySubtitle = mineTvGameTimeDetailFreelySubtitle;
    this.mineTvGameTimeDetailFreelyTitle = mineTvGameTimeDetailFreelyTitle;
    this.mineVGameTimeDetailFreelyLine = mineVGameTimeDetailFreelyLine;
    this.mineVGameTimeDetailFreelyVerticalLine = mineVGameTimeDetailFreelyVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the inflated layout root when the binding was
    // created through inflate.
    return rootView;
  }

  @NonNull
  public static MineItemGameTimeFreelyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGameTimeFreelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, while a non-null parent is still used
    // to generate the root's layout parameters. Attaching separately below means bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mine_item_game_time_freely, parent, false);
    // attachToParent set to true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so a parent that contains this
   * layout would also pass every lookup. The final cast, however, still requires the given view
   * itself to be a ConstraintLayout.
   */
  @NonNull
  public static MineItemGameTimeFreelyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skips the return, and falls through to the throw
    // with id still holding the id that was just tried.
    missingId: {
      // Lookups run in this fixed order, so if both the icon and the title were absent, the
      // message would name the icon id because it is checked first.
      id = R.id.mine_iv_game_time_detail_freely_icon;
      ImageView mineIvGameTimeDetailFreelyIcon = rootView.findViewById(id);
      if (mineIvGameTimeDetailFreelyIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_game_time_detail_freely_question;
      ImageView mineIvGameTimeDetailFreelyQuestion = rootView.findViewById(id);
      if (mineIvGameTimeDetailFreelyQuestion == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_bottom_bg;
      RadiusTextView mineTvGameTimeDetailFreelyBottomBg = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelyBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_high_config;
      RadiusTextView mineTvGameTimeDetailFreelyHighConfig = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelyHighConfig == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_high_config_des;
      TextView mineTvGameTimeDetailFreelyHighConfigDes = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelyHighConfigDes == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_left_time;
      TextView mineTvGameTimeDetailFreelyLeftTime = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelyLeftTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_left_time_des;
      RadiusTextView mineTvGameTimeDetailFreelyLeftTimeDes = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelyLeftTimeDes == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_right_time;
      TextView mineTvGameTimeDetailFreelyRightTime = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelyRightTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_right_time_des;
      RadiusTextView mineTvGameTimeDetailFreelyRightTimeDes = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelyRightTimeDes == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_subtitle;
      TextView mineTvGameTimeDetailFreelySubtitle = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelySubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_freely_title;
      TextView mineTvGameTimeDetailFreelyTitle = rootView.findViewById(id);
      if (mineTvGameTimeDetailFreelyTitle == null) {
        break missingId;
      }

      id = R.id.mine_v_game_time_detail_freely_line;
      View mineVGameTimeDetailFreelyLine = rootView.findViewById(id);
      if (mineVGameTimeDetailFreelyLine == null) {
        break missingId;
      }

      id = R.id.mine_v_game_time_detail_freely_vertical_line;
      View mineVGameTimeDetailFreelyVerticalLine = rootView.findViewById(id);
      if (mineVGameTimeDetailFreelyVerticalLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast is not checked before
      // this point, so a root of the wrong type fails only after every child was found.
      return new MineItemGameTimeFreelyBinding((ConstraintLayout) rootView,
          mineIvGameTimeDetailFreelyIcon, mineIvGameTimeDetailFreelyQuestion,
          mineTvGameTimeDetailFreelyBottomBg, mineTvGameTimeDetailFreelyHighConfig,
          mineTvGameTimeDetailFreelyHighConfigDes, mineTvGameTimeDetailFreelyLeftTime,
          mineTvGameTimeDetailFreelyLeftTimeDes, mineTvGameTimeDetailFreelyRightTime,
          mineTvGameTimeDetailFreelyRightTimeDes, mineTvGameTimeDetailFreelySubtitle,
          mineTvGameTimeDetailFreelyTitle, mineVGameTimeDetailFreelyLine,
          mineVGameTimeDetailFreelyVerticalLine);
    }
    // Runs only after a break from the block above, and turns the numeric id into its full
    // resource name of the form package:id/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
