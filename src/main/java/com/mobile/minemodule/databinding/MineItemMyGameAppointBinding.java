/*
 * Binds the mine_item_my_game_appoint layout, six views under a ConstraintLayout root: a
 * RadiusImageView icon, an ImageView, an AnimDownloadProgressButton and three TextViews for title,
 * subtitle and upper time. inflate creates the tree from the layout, attaches it when asked, and
 * passes its root to bind, which resolves each view by id and stops at the first one absent. Only
 * a fully resolved set reaches the private constructor, so all fields of an instance refer to
 * found views. It shares the icon, more, action, subtitle and title ids with MineItemMyGameBinding
 * and has mineTvMyGameUpperTime where that class has mineTvMyGameDelete.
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

import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.minemodule.R;

public final class MineItemMyGameAppointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvMyGameIcon;

  @NonNull
  public final ImageView mineIvMyGameMore;

  /**
   * bind casts the view found under mine_tv_my_game_action to AnimDownloadProgressButton, so the
   * layout must declare that class or a subclass there.
   */
  @NonNull
  public final AnimDownloadProgressButton mineTvMyGameAction;

  @NonNull
  public final TextView mineTvMyGameSubtitle;

  @NonNull
  public final TextView mineTvMyGameTitle;

  @NonNull
  public final TextView mineTvMyGameUpperTime;

  private MineItemMyGameAppointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvMyGameIcon, @NonNull ImageView mineIvMyGameMore,
      @NonNull AnimDownloadProgressButton mineTvMyGameAction,
      @NonNull TextView mineTvMyGameSubtitle, @NonNull TextView mineTvMyGameTitle,
      @NonNull TextView mineTvMyGameUpperTime) {
    this.rootView = rootView;
    this.mineIvMyGameIcon = mineIvMyGameIcon;
    this.mineIvMyGameMore = mineIvMyGameMore;
    this.mineTvMyGameAction = mineTvMyGameAction;
    this.mineTvMyGameSubtitle = mineTvMyGameSubtitle;
    this.mineTvMyGameTitle = mineTvMyGameTitle;
    this.mineTvMyGameUpperTime = mineTvMyGameUpperTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyGameAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyGameAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_my_game_appoint, parent, false);
    // attachToParent true with a null parent throws at addView; the inflater call above is told
    // false so the attach happens exactly once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyGameAppointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mine_iv_my_game_icon;
      RadiusImageView mineIvMyGameIcon = (RadiusImageView) rootView.findViewById(id);
      if (mineIvMyGameIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_my_game_more;
      ImageView mineIvMyGameMore = (ImageView) rootView.findViewById(id);
      if (mineIvMyGameMore == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_action;
      AnimDownloadProgressButton mineTvMyGameAction = (AnimDownloadProgressButton) rootView.findViewById(id);
      if (mineTvMyGameAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_subtitle;
      TextView mineTvMyGameSubtitle = (TextView) rootView.findViewById(id);
      if (mineTvMyGameSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_title;
      TextView mineTvMyGameTitle = (TextView) rootView.findViewById(id);
      if (mineTvMyGameTitle == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the five earlier views are found but discarded
      // and the error names mine_tv_my_game_upper_time.
      id = R.id.mine_tv_my_game_upper_time;
      TextView mineTvMyGameUpperTime = (TextView) rootView.findViewById(id);
      if (mineTvMyGameUpperTime == null) {
        break missingId;
      }

      return new MineItemMyGameAppointBinding((ConstraintLayout) rootView, mineIvMyGameIcon,
          mineIvMyGameMore, mineTvMyGameAction, mineTvMyGameSubtitle, mineTvMyGameTitle,
          mineTvMyGameUpperTime);
    }
    // getResourceName resolves the id captured before the break, giving a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
