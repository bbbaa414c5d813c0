/*
 * Wraps the item_archive_show layout, whose root is a ConstraintLayout, giving typed fields for a
 * delete ImageView, two RadiusTextViews and a title TextView. Callers either inflate the layout
 * through one of the inflate methods, or pass an already inflated root to bind. Both routes end in
 * bind, which looks up the four children in a fixed order. If any child is missing, bind throws
 * instead of returning a partial binding.
 */
package com.mobile.commonmodule.databinding;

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
import com.mobile.commonmodule.R;

public final class ItemArchiveShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mameIvArchiveShowDelete;

  @NonNull
  public final RadiusTextView mameTvArchiveShowCover;

  @NonNull
  public final RadiusTextView mameTvArchiveShowLoad;

  @NonNull
  public final TextView mameTvArchiveShowTitle;

  /**
   * Private, so instances come only from bind and no field can be null.
   */
  private ItemArchiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mameIvArchiveShowDelete, @NonNull RadiusTextView mameTvArchiveShowCover,
      @NonNull RadiusTextView mameTvArchiveShowLoad, @NonNull TextView mameTvArchiveShowTitle) {
    this.rootView = rootView;
    this.mameIvArchiveShowDelete = mameIvArchiveShowDelete;
    this.mameTvArchiveShowCover = mameTvArchiveShowCover;
    this.mameTvArchiveShowLoad = mameTvArchiveShowLoad;
    this.mameTvArchiveShowTitle = mameTvArchiveShowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the
    // ConstraintLayout itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_archive_show, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to the view's id, so the break leaves the failing id in place.
    // If mame_tv_archive_show_cover and mame_tv_archive_show_title were both missing, only the
    // cover id would be reported.
    missingId: {
      id = R.id.mame_iv_archive_show_delete;
      ImageView mameIvArchiveShowDelete = rootView.findViewById(id);
      if (mameIvArchiveShowDelete == null) {
        break missingId;
      }

      id = R.id.mame_tv_archive_show_cover;
      RadiusTextView mameTvArchiveShowCover = rootView.findViewById(id);
      if (mameTvArchiveShowCover == null) {
        break missingId;
      }

      id = R.id.mame_tv_archive_show_load;
      RadiusTextView mameTvArchiveShowLoad = rootView.findViewById(id);
      if (mameTvArchiveShowLoad == null) {
        break missingId;
      }

      id = R.id.mame_tv_archive_show_title;
      TextView mameTvArchiveShowTitle = rootView.findViewById(id);
      if (mameTvArchiveShowTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookups but fails this cast with a
      // ClassCastException.
      return new ItemArchiveShowBinding((ConstraintLayout) rootView, mameIvArchiveShowDelete,
          mameTvArchiveShowCover, mameTvArchiveShowLoad, mameTvArchiveShowTitle);
    }
    // Converts the failing id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
