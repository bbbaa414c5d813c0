/*
 * Binds the item_offical_msg layout: a RadiusConstraintLayout root holding five child views, found
 * by id and stored in final fields. Callers get an instance from inflate or bind. bind checks the
 * five lookups in order and throws a NullPointerException naming the first id it cannot find,
 * rather than return an incomplete binding.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

/**
 * 官方消息
 */
public final class ItemOfficalMsgBinding implements ViewBinding {
  @NonNull private final RadiusConstraintLayout rootView;

  @NonNull public final TextView gameTvMsgContent;

  @NonNull public final RadiusTextView gameTvMsgPoint;

  @NonNull public final TextView gameTvMsgTime;

  @NonNull public final TextView gameTvMsgTitle;

  @NonNull public final View gameVMsgLine;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ItemOfficalMsgBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView gameTvMsgContent, @NonNull RadiusTextView gameTvMsgPoint,
      @NonNull TextView gameTvMsgTime, @NonNull TextView gameTvMsgTitle,
      @NonNull View gameVMsgLine) {
    this.rootView = rootView;
    this.gameTvMsgContent = gameTvMsgContent;
    this.gameTvMsgPoint = gameTvMsgPoint;
    this.gameTvMsgTime = gameTvMsgTime;
    this.gameTvMsgTitle = gameTvMsgTitle;
    this.gameVMsgLine = gameVMsgLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned; a given parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.item_offical_msg, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficalMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break here skips the constructor call, and id then holds the id of the lookup that
    // returned null. For example, it holds game_tv_msg_time if content and point were found but
    // time was not.
    missingId: {
      id = R.id.game_tv_msg_content;
      TextView gameTvMsgContent = rootView.findViewById(id);
      if (gameTvMsgContent == null) {
        break missingId;
      }

      id = R.id.game_tv_msg_point;
      RadiusTextView gameTvMsgPoint = rootView.findViewById(id);
      if (gameTvMsgPoint == null) {
        break missingId;
      }

      id = R.id.game_tv_msg_time;
      TextView gameTvMsgTime = rootView.findViewById(id);
      if (gameTvMsgTime == null) {
        break missingId;
      }

      id = R.id.game_tv_msg_title;
      TextView gameTvMsgTitle = rootView.findViewById(id);
      if (gameTvMsgTitle == null) {
        break missingId;
      }

      id = R.id.game_v_msg_line;
      View gameVMsgLine = rootView.findViewById(id);
      if (gameVMsgLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RadiusConstraintLayout.
      return new ItemOfficalMsgBinding((RadiusConstraintLayout) rootView, gameTvMsgContent,
          gameTvMsgPoint, gameTvMsgTime, gameTvMsgTitle, gameVMsgLine);
    }
    // getResourceName may itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
