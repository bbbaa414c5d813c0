/*
 * Binds the dialog_archive_show layout, whose ConstraintLayout root carries an ImageView, a
 * RecyclerView and two RadiusTextViews, all with mame_-prefixed IDs. inflate builds the tree and
 * hands it to bind. bind finds the four children in the order close, list, save, title, and builds
 * the binding only when all of them exist. The binding only exposes the views; contents and
 * listeners are set by whoever holds it.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class DialogArchiveShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mameIvArchiveShowClose;

  /**
   * A plain reference: bind attaches no adapter to this RecyclerView, so any adapter must come
   * from the caller.
   */
  @NonNull
  public final RecyclerView mameRcvArchiveShowList;

  @NonNull
  public final RadiusTextView mameTvArchiveShowSave;

  @NonNull
  public final RadiusTextView mameTvArchiveShowTitle;

  private DialogArchiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mameIvArchiveShowClose,
      @NonNull RecyclerView mameRcvArchiveShowList, @NonNull RadiusTextView mameTvArchiveShowSave,
      @NonNull RadiusTextView mameTvArchiveShowTitle) {
    this.rootView = rootView;
    this.mameIvArchiveShowClose = mameIvArchiveShowClose;
    this.mameRcvArchiveShowList = mameRcvArchiveShowList;
    this.mameTvArchiveShowSave = mameTvArchiveShowSave;
    this.mameTvArchiveShowTitle = mameTvArchiveShowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArchiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the dialog root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArchiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_archive_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArchiveShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mame_iv_archive_show_close;
      ImageView mameIvArchiveShowClose = rootView.findViewById(id);
      if (mameIvArchiveShowClose == null) {
        break missingId;
      }

      id = R.id.mame_rcv_archive_show_list;
      RecyclerView mameRcvArchiveShowList = rootView.findViewById(id);
      if (mameRcvArchiveShowList == null) {
        break missingId;
      }

      id = R.id.mame_tv_archive_show_save;
      // The save and title views share the RadiusTextView type, so only their IDs tell them apart;
      // swapping those IDs in the layout raises no cast error.
      RadiusTextView mameTvArchiveShowSave = rootView.findViewById(id);
      if (mameTvArchiveShowSave == null) {
        break missingId;
      }

      id = R.id.mame_tv_archive_show_title;
      RadiusTextView mameTvArchiveShowTitle = rootView.findViewById(id);
      if (mameTvArchiveShowTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other class throws
      // ClassCastException after all four lookups have passed.
      return new DialogArchiveShowBinding((ConstraintLayout) rootView, mameIvArchiveShowClose,
          mameRcvArchiveShowList, mameTvArchiveShowSave, mameTvArchiveShowTitle);
    }
    // For example, if the close and list views are present but mame_tv_archive_show_save is
    // missing, id holds that ID and the exception names it; the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
