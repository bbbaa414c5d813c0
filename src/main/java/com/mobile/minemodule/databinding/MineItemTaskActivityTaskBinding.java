/*
 * Holds typed references to the views of the mine_item_task_activity_task layout: an icon, a
 * title, a subtitle and an action text, plus a bottom message group made of a background, a title,
 * a subtitle, an ad text and a spacer. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every required child by id and passes them all to the private
 * constructor, so an instance exists only when every view was found. getRoot returns the
 * ConstraintLayout that the tree hangs from.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemTaskActivityTaskBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it is given to ConstraintLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvActivityTaskIcon;

  @NonNull
  public final TextView mineTvActivityTaskAction;

  @NonNull
  public final TextView mineTvActivityTaskBottomMsgAd;

  @NonNull
  public final RadiusTextView mineTvActivityTaskBottomMsgBg;

  @NonNull
  public final Space mineTvActivityTaskBottomMsgSpace;

  @NonNull
  public final TextView mineTvActivityTaskBottomMsgSubtitle;

  @NonNull
  public final TextView mineTvActivityTaskBottomMsgTitle;

  @NonNull
  public final TextView mineTvActivityTaskSubtitle;

  @NonNull
  public final TextView mineTvActivityTaskTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private MineItemTaskActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvActivityTaskIcon, @NonNull TextView mineTvActivityTaskAction,
      @NonNull TextView mineTvActivityTaskBottomMsgAd,
      @NonNull RadiusTextView mineTvActivityTaskBottomMsgBg,
      @NonNull Space mineTvActivityTaskBottomMsgSpace,
      @NonNull TextView mineTvActivityTaskBottomMsgSubtitle,
      @NonNull TextView mineTvActivityTaskBottomMsgTitle,
      @NonNull TextView mineTvActivityTaskSubtitle, @NonNull TextView mineTvActivityTaskTitle) {
    this.rootView = rootView;
    this.mineIvActivityTaskIcon = mineIvActivityTaskIcon;
    this.mineTvActivityTaskAction = mineTvActivityTaskAction;
    this.mineTvActivityTaskBottomMsgAd = mineTvActivityTaskBottomMsgAd;
    this.mineTvActivityTaskBottomMsgBg = mineTvActivityTaskBottomMsgBg;
    this.mineTvActivityTaskBottomMsgSpace = mineTvActivityTaskBottomMsgSpace;
    this.mineTvActivityTaskBottomMsgSubtitle = mineTvActivityTaskBottomMsgSubtitle;
    this.mineTvActivityTaskBottomMsgTitle = mineTvActivityTaskBottomMsgTitle;
    this.mineTvActivityTaskSubtitle = mineTvActivityTaskSubtitle;
    this.mineTvActivityTaskTitle = mineTvActivityTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static MineItemTaskActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTaskActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent while still returning the inflated root itself; with attach set to true it would
    // return the parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.mine_item_task_activity_task, parent, false);
    // Attaching is done by hand afterwards, so when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTaskActivityTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id, which skips
    // the return and reaches the throw below; for example, if the icon is found but the action
    // text is not, id is R.id.mine_tv_activity_task_action when the break happens.
    missingId: {
      id = R.id.mine_iv_activity_task_icon;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view of another class under this id throws a ClassCastException instead of
      // returning null.
      RadiusImageView mineIvActivityTaskIcon = rootView.findViewById(id);
      if (mineIvActivityTaskIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_activity_task_action;
      TextView mineTvActivityTaskAction = rootView.findViewById(id);
      if (mineTvActivityTaskAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_activity_task_bottom_msg_ad;
      TextView mineTvActivityTaskBottomMsgAd = rootView.findViewById(id);
      if (mineTvActivityTaskBottomMsgAd == null) {
        break missingId;
      }

      id = R.id.mine_tv_activity_task_bottom_msg_bg;
      RadiusTextView mineTvActivityTaskBottomMsgBg = rootView.findViewById(id);
      if (mineTvActivityTaskBottomMsgBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_activity_task_bottom_msg_space;
      Space mineTvActivityTaskBottomMsgSpace = rootView.findViewById(id);
      if (mineTvActivityTaskBottomMsgSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_activity_task_bottom_msg_subtitle;
      TextView mineTvActivityTaskBottomMsgSubtitle = rootView.findViewById(id);
      if (mineTvActivityTaskBottomMsgSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_activity_task_bottom_msg_title;
      TextView mineTvActivityTaskBottomMsgTitle = rootView.findViewById(id);
      if (mineTvActivityTaskBottomMsgTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_activity_task_subtitle;
      TextView mineTvActivityTaskSubtitle = rootView.findViewById(id);
      if (mineTvActivityTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_activity_task_title;
      TextView mineTvActivityTaskTitle = rootView.findViewById(id);
      if (mineTvActivityTaskTitle == null) {
        break missingId;
      }

      return new MineItemTaskActivityTaskBinding((ConstraintLayout) rootView,
          mineIvActivityTaskIcon, mineTvActivityTaskAction, mineTvActivityTaskBottomMsgAd,
          mineTvActivityTaskBottomMsgBg, mineTvActivityTaskBottomMsgSpace,
          mineTvActivityTaskBottomMsgSubtitle, mineTvActivityTaskBottomMsgTitle,
          mineTvActivityTaskSubtitle, mineTvActivityTaskTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the first missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
