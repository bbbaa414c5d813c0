/*
 * Holds typed references to the ten views of the common_view_exit_game_action layout, so callers
 * use fields instead of repeated lookups. Callers either pass an existing view to bind, or call
 * inflate, which attaches the layout's views to a given parent and then binds that parent. bind
 * searches under the root for each ID in a fixed order and builds an instance only when all ten
 * are found; otherwise it throws, naming the first ID it could not find. Each field is final and
 * set once in the private constructor, so a binding never changes after bind returns.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

/**
 * The constructor is private, so bind is the only way to get an instance; inflate also ends by
 * calling bind.
 */
public final class CommonViewExitGameActionBinding implements ViewBinding {
  /**
   * The view bind searched under; after inflate this is the caller's parent itself, because the
   * layout's views are added directly into it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group commonGExitGameActionBottomRoot;

  @NonNull
  public final ImageView commonIvExitGameActionBottomIcon;

  @NonNull
  public final RadiusTextView commonIvExitGameActionBottomMsg;

  @NonNull
  public final ImageView commonIvExitGameActionClose;

  @NonNull
  public final Space commonSExitGameActionSpace;

  @NonNull
  public final RadiusTextView commonTvExitGameActionBottomBg;

  @NonNull
  public final TextView commonTvExitGameActionContent;

  @NonNull
  public final RadiusTextView commonTvExitGameActionLeft;

  @NonNull
  public final RadiusTextView commonTvExitGameActionRight;

  @NonNull
  public final View commonVExitGameActionLine;

  private CommonViewExitGameActionBinding(@NonNull View rootView,
      @NonNull Group commonGExitGameActionBottomRoot,
      @NonNull ImageView commonIvExitGameActionBottomIcon,
      @NonNull RadiusTextView commonIvExitGameActionBottomMsg,
      @NonNull ImageView commonIvExitGameActionClose, @NonNull Space commonSExitGameActionSpace,
      @NonNull RadiusTextView commonTvExitGameActionBottomBg,
      @NonNull TextView commonTvExitGameActionContent,
      @NonNull RadiusTextView commonTvExitGameActionLeft,
      @NonNull RadiusTextView commonTvExitGameActionRight, @NonNull View commonVExitGameActionLine) {
    this.rootView = rootView;
    this.commonGExitGameActionBottomRoot = commonGExitGameActionBottomRoot;
    this.commonIvExitGameActionBottomIcon = commonIvExitGameActionBottomIcon;
    this.commonIvExitGameActionBottomMsg = commonIvExitGameActionBottomMsg;
    this.commonIvExitGameActionClose = commonIvExitGameActionClose;
    this.commonSExitGameActionSpace = commonSExitGameActionSpace;
    this.commonTvExitGameActionBottomBg = commonTvExitGameActionBottomBg;
    this.commonTvExitGameActionContent = commonTvExitGameActionContent;
    this.commonTvExitGameActionLeft = commonTvExitGameActionLeft;
    this.commonTvExitGameActionRight = commonTvExitGameActionRight;
    this.commonVExitGameActionLine = commonVExitGameActionLine;
  }

  /**
   * Returns the searched view, so after inflate the caller gets back the same parent it passed in,
   * not one inflated child.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewExitGameActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so this test makes a null
    // parent fail here with the message "parent" rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent; the result is
    // dropped because bind is run on parent, which now holds them. Calling inflate twice on one
    // parent adds a second set of views, and each lookup then gets whichever match the search
    // reaches first.
    inflater.inflate(R.layout.common_view_exit_game_action, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewExitGameActionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the ID that failed; the block's last statement returns, so the error code runs only
    // after a break.
    missingId: {
      id = R.id.common_g_exit_game_action_bottom_root;
      // findViewById checks rootView itself and then its descendants; if the view found is not a
      // Group, the assignment throws ClassCastException before the null check is reached.
      Group commonGExitGameActionBottomRoot = rootView.findViewById(id);
      if (commonGExitGameActionBottomRoot == null) {
        break missingId;
      }

      id = R.id.common_iv_exit_game_action_bottom_icon;
      ImageView commonIvExitGameActionBottomIcon = rootView.findViewById(id);
      if (commonIvExitGameActionBottomIcon == null) {
        break missingId;
      }

      id = R.id.common_iv_exit_game_action_bottom_msg;
      RadiusTextView commonIvExitGameActionBottomMsg = rootView.findViewById(id);
      if (commonIvExitGameActionBottomMsg == null) {
        break missingId;
      }

      id = R.id.common_iv_exit_game_action_close;
      ImageView commonIvExitGameActionClose = rootView.findViewById(id);
      if (commonIvExitGameActionClose == null) {
        break missingId;
      }

      id = R.id.common_s_exit_game_action_space;
      Space commonSExitGameActionSpace = rootView.findViewById(id);
      if (commonSExitGameActionSpace == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_action_bottom_bg;
      RadiusTextView commonTvExitGameActionBottomBg = rootView.findViewById(id);
      if (commonTvExitGameActionBottomBg == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_action_content;
      TextView commonTvExitGameActionContent = rootView.findViewById(id);
      if (commonTvExitGameActionContent == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_action_left;
      RadiusTextView commonTvExitGameActionLeft = rootView.findViewById(id);
      if (commonTvExitGameActionLeft == null) {
        break missingId;
      }

      id = R.id.common_tv_exit_game_action_right;
      RadiusTextView commonTvExitGameActionRight = rootView.findViewById(id);
      if (commonTvExitGameActionRight == null) {
        break missingId;
      }

      id = R.id.common_v_exit_game_action_line;
      View commonVExitGameActionLine = rootView.findViewById(id);
      if (commonVExitGameActionLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what allows every field to
      // be marked @NonNull.
      return new CommonViewExitGameActionBinding(rootView, commonGExitGameActionBottomRoot,
          commonIvExitGameActionBottomIcon, commonIvExitGameActionBottomMsg,
          commonIvExitGameActionClose, commonSExitGameActionSpace, commonTvExitGameActionBottomBg,
          commonTvExitGameActionContent, commonTvExitGameActionLeft, commonTvExitGameActionRight,
          commonVExitGameActionLine);
    }
    // getResourceName turns the numeric ID into its package:id/name text, for example one ending
    // in id/common_g_exit_game_action_bottom_root when the first lookup fails; it throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
