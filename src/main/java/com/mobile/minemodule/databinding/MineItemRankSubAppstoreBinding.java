/*
 * Wraps the mine_item_rank_sub_appstore layout: a ConstraintLayout root plus seven typed child
 * views. Among them are an AnimDownloadProgressButton and a RadiusTextView whose IDs both name the
 * action. inflate builds the tree, adds it to a parent only when asked, and passes it to bind.
 * bind resolves each child by ID and throws an exception naming the first one not found, so a
 * binding that is returned has every field non-null. Calling bind on an existing view follows the
 * same checks.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemRankSubAppstoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvRankAppstoreIcon;

  /**
   * The book row binding in MineItemRankSubBookBinding looks up this same ID and gives its field
   * the same name.
   */
  @NonNull
  public final ImageView mineIvRankSubCommonTopIcon;

  @NonNull
  public final AnimDownloadProgressButton mineTvRankAppstoreAction;

  @NonNull
  public final RadiusTextView mineTvRankAppstoreActionStroke;

  @NonNull
  public final TextView mineTvRankAppstoreSubtitle;

  @NonNull
  public final TextView mineTvRankAppstoreTitle;

  @NonNull
  public final TextView mineTvRankSubCommonIndex;

  /**
   * Private; instances come only from bind, once all seven lookups have succeeded.
   */
  private MineItemRankSubAppstoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvRankAppstoreIcon,
      @NonNull ImageView mineIvRankSubCommonTopIcon,
      @NonNull AnimDownloadProgressButton mineTvRankAppstoreAction,
      @NonNull RadiusTextView mineTvRankAppstoreActionStroke,
      @NonNull TextView mineTvRankAppstoreSubtitle, @NonNull TextView mineTvRankAppstoreTitle,
      @NonNull TextView mineTvRankSubCommonIndex) {
    this.rootView = rootView;
    this.mineIvRankAppstoreIcon = mineIvRankAppstoreIcon;
    this.mineIvRankSubCommonTopIcon = mineIvRankSubCommonTopIcon;
    this.mineTvRankAppstoreAction = mineTvRankAppstoreAction;
    this.mineTvRankAppstoreActionStroke = mineTvRankAppstoreActionStroke;
    this.mineTvRankAppstoreSubtitle = mineTvRankAppstoreSubtitle;
    this.mineTvRankAppstoreTitle = mineTvRankAppstoreTitle;
    this.mineTvRankSubCommonIndex = mineTvRankSubCommonIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRankSubAppstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRankSubAppstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root. A non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.mine_item_rank_sub_appstore, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRankSubAppstoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The order of the lookups decides which ID is reported when several views are absent. If both
    // the subtitle and the title are missing, the subtitle check runs first and its ID is the one
    // named.
    missingId: {
      id = R.id.mine_iv_rank_appstore_icon;
      RadiusImageView mineIvRankAppstoreIcon = rootView.findViewById(id);
      if (mineIvRankAppstoreIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_rank_sub_common_top_icon;
      ImageView mineIvRankSubCommonTopIcon = rootView.findViewById(id);
      if (mineIvRankSubCommonTopIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_appstore_action;
      AnimDownloadProgressButton mineTvRankAppstoreAction = rootView.findViewById(id);
      if (mineTvRankAppstoreAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_appstore_action_stroke;
      RadiusTextView mineTvRankAppstoreActionStroke = rootView.findViewById(id);
      if (mineTvRankAppstoreActionStroke == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_appstore_subtitle;
      TextView mineTvRankAppstoreSubtitle = rootView.findViewById(id);
      if (mineTvRankAppstoreSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_appstore_title;
      TextView mineTvRankAppstoreTitle = rootView.findViewById(id);
      if (mineTvRankAppstoreTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_common_index;
      TextView mineTvRankSubCommonIndex = rootView.findViewById(id);
      if (mineTvRankSubCommonIndex == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MineItemRankSubAppstoreBinding((ConstraintLayout) rootView, mineIvRankAppstoreIcon,
          mineIvRankSubCommonTopIcon, mineTvRankAppstoreAction, mineTvRankAppstoreActionStroke,
          mineTvRankAppstoreSubtitle, mineTvRankAppstoreTitle, mineTvRankSubCommonIndex);
    }
    // id holds whichever ID caused the break. getResourceName gives its package:id/entry form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
