/*
 * Holds typed references to the views of the integral detail item, so callers can reach them
 * without their own lookups. inflate builds the tree from R.layout.mine_item_integral_detail and
 * passes the root to bind. bind finds each child by ID and packs the results into one immutable
 * instance. bind also works on a tree inflated elsewhere, as long as its root is a
 * RadiusConstraintLayout and it holds every required child.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.minemodule.R;

/**
 * 积分明细item
 * Use the {@link MineItemIntegralDetailBinding#inflate} static method to create a new instance of
 * this binding class.
 */
public final class MineItemIntegralDetailBinding implements ViewBinding {
  /**
   * Refers to the same object as mineClIntegralDetailRoot, because bind passes the root view for
   * both.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout mineClIntegralDetailRoot;

  @NonNull
  public final TextView mineTvIntegralDetailCount;

  @NonNull
  public final TextView mineTvIntegralDetailSubtitle;

  @NonNull
  public final TextView mineTvIntegralDetailTitle;

  @NonNull
  public final View mineVIntegralDetailLine;

  private MineItemIntegralDetailBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout mineClIntegralDetailRoot,
      @NonNull TextView mineTvIntegralDetailCount, @NonNull TextView mineTvIntegralDetailSubtitle,
      @NonNull TextView mineTvIntegralDetailTitle, @NonNull View mineVIntegralDetailLine) {
    this.rootView = rootView;
    this.mineClIntegralDetailRoot = mineClIntegralDetailRoot;
    this.mineTvIntegralDetailCount = mineTvIntegralDetailCount;
    this.mineTvIntegralDetailSubtitle = mineTvIntegralDetailSubtitle;
    this.mineTvIntegralDetailTitle = mineTvIntegralDetailTitle;
    this.mineVIntegralDetailLine = mineVIntegralDetailLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    // Returns the inflated root, which is the view a caller places in its own hierarchy.
    return rootView;
  }

  @NonNull
  public static MineItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, when it is true, LayoutInflater returns the
    // parent rather than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.mine_item_integral_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemIntegralDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id always holds the
    // last ID tried, so the message names the first missing view. For example, if the count text
    // exists but the subtitle does not, id is R.id.mine_tv_integral_detail_subtitle when the block
    // exits.
    missingId: {
      // The root doubles as the container field, so it needs no lookup. A root of another type
      // fails here with ClassCastException before any child is checked.
      RadiusConstraintLayout mineClIntegralDetailRoot = (RadiusConstraintLayout) rootView;
      id = R.id.mine_tv_integral_detail_count;
      TextView mineTvIntegralDetailCount = rootView.findViewById(id);
      if (mineTvIntegralDetailCount == null) {
        break missingId;
      }
      id = R.id.mine_tv_integral_detail_subtitle;
      TextView mineTvIntegralDetailSubtitle = rootView.findViewById(id);
      if (mineTvIntegralDetailSubtitle == null) {
        break missingId;
      }
      id = R.id.mine_tv_integral_detail_title;
      TextView mineTvIntegralDetailTitle = rootView.findViewById(id);
      if (mineTvIntegralDetailTitle == null) {
        break missingId;
      }
      id = R.id.mine_v_integral_detail_line;
      View mineVIntegralDetailLine = rootView.findViewById(id);
      if (mineVIntegralDetailLine == null) {
        break missingId;
      }
      return new MineItemIntegralDetailBinding((RadiusConstraintLayout) rootView,
          mineClIntegralDetailRoot, mineTvIntegralDetailCount, mineTvIntegralDetailSubtitle,
          mineTvIntegralDetailTitle, mineVIntegralDetailLine);
    }
    // This line is reached only through a break, so id names a view that findViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
