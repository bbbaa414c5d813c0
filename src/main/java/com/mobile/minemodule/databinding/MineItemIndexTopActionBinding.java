/*
 * Binds the mine_item_index_top_action layout, exposing its LinearLayout root and two text views,
 * a subtitle and a title. inflate passes the new tree to bind, which looks up the subtitle and
 * then the title by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineItemIndexTopActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineTvIndexTopActionSubtitle;

  @NonNull
  public final TextView mineTvIndexTopActionTitle;

  private MineItemIndexTopActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineTvIndexTopActionSubtitle,
      @NonNull TextView mineTvIndexTopActionTitle) {
    this.rootView = rootView;
    this.mineTvIndexTopActionSubtitle = mineTvIndexTopActionSubtitle;
    this.mineTvIndexTopActionTitle = mineTvIndexTopActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemIndexTopActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemIndexTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so that bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.mine_item_index_top_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemIndexTopActionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The subtitle is looked up before the title, so when both are absent only
    // mine_tv_index_top_action_subtitle is reported.
    missingId: {
      id = R.id.mine_tv_index_top_action_subtitle;
      TextView mineTvIndexTopActionSubtitle = rootView.findViewById(id);
      if (mineTvIndexTopActionSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_index_top_action_title;
      TextView mineTvIndexTopActionTitle = rootView.findViewById(id);
      if (mineTvIndexTopActionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even after both
      // children were found.
      return new MineItemIndexTopActionBinding((LinearLayout) rootView,
          mineTvIndexTopActionSubtitle, mineTvIndexTopActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
