/*
 * Gives typed access to the views of the mine_item_rank_sub_book layout: the ConstraintLayout root
 * and six children. inflate creates the tree without attaching it and adds it to the parent only
 * when asked. bind then looks up each child in turn and either builds the binding or throws
 * NullPointerException naming the first missing ID. The fields are final, so each binding stays
 * tied to the tree it was built from.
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

public final class MineItemRankSubBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView mineIvRankBookIcon;

  /**
   * Shares its ID and field name with the app store row binding, so both layouts must contain a
   * view with mine_iv_rank_sub_common_top_icon for bind to succeed.
   */
  @NonNull
  public final ImageView mineIvRankSubCommonTopIcon;

  @NonNull
  public final AnimDownloadProgressButton mineTvRankBookAction;

  @NonNull
  public final TextView mineTvRankBookSubtitle;

  @NonNull
  public final TextView mineTvRankBookTitle;

  @NonNull
  public final TextView mineTvRankSubCommonIndex;

  /**
   * Only bind calls this, after confirming that each of the six children exists.
   */
  private MineItemRankSubBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineIvRankBookIcon,
      @NonNull ImageView mineIvRankSubCommonTopIcon,
      @NonNull AnimDownloadProgressButton mineTvRankBookAction,
      @NonNull TextView mineTvRankBookSubtitle, @NonNull TextView mineTvRankBookTitle,
      @NonNull TextView mineTvRankSubCommonIndex) {
    this.rootView = rootView;
    this.mineIvRankBookIcon = mineIvRankBookIcon;
    this.mineIvRankSubCommonTopIcon = mineIvRankSubCommonTopIcon;
    this.mineTvRankBookAction = mineTvRankBookAction;
    this.mineTvRankBookSubtitle = mineTvRankBookSubtitle;
    this.mineTvRankBookTitle = mineTvRankBookTitle;
    this.mineTvRankSubCommonIndex = mineTvRankSubCommonIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemRankSubBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are made for the root, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemRankSubBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. Attachment,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.mine_item_rank_sub_book, parent, false);
    // A true attachToParent with a null parent fails at addView, so a caller that wants attachment
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemRankSubBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Six lookups run in field order, and the first null leaves id pointing at that view's ID. For
    // example, the ID is R.id.mine_tv_rank_book_subtitle if the icon, top icon and action exist
    // but the subtitle does not.
    missingId: {
      id = R.id.mine_iv_rank_book_icon;
      RadiusImageView mineIvRankBookIcon = rootView.findViewById(id);
      if (mineIvRankBookIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_rank_sub_common_top_icon;
      ImageView mineIvRankSubCommonTopIcon = rootView.findViewById(id);
      if (mineIvRankSubCommonTopIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_book_action;
      AnimDownloadProgressButton mineTvRankBookAction = rootView.findViewById(id);
      if (mineTvRankBookAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_book_subtitle;
      TextView mineTvRankBookSubtitle = rootView.findViewById(id);
      if (mineTvRankBookSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_book_title;
      TextView mineTvRankBookTitle = rootView.findViewById(id);
      if (mineTvRankBookTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_common_index;
      TextView mineTvRankSubCommonIndex = rootView.findViewById(id);
      if (mineTvRankSubCommonIndex == null) {
        break missingId;
      }

      return new MineItemRankSubBookBinding((ConstraintLayout) rootView, mineIvRankBookIcon,
          mineIvRankSubCommonTopIcon, mineTvRankBookAction, mineTvRankBookSubtitle,
          mineTvRankBookTitle, mineTvRankSubCommonIndex);
    }
    // getResourceName converts the failing ID into package:id/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
