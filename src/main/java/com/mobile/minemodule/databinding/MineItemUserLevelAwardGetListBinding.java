/*
 * Binds the mine_item_user_level_award_get_list layout, whose ConstraintLayout root holds three
 * RadiusTextViews and a Fresco SimpleDraweeView. Callers either inflate a fresh copy through one
 * of the inflate overloads or call bind on a root they already have. bind walks four ID lookups in
 * order, exits the labeled block at the first one that returns null, and otherwise hands all four
 * views to the private constructor.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemUserLevelAwardGetListBinding implements ViewBinding {
  /**
   * Exposed by getRoot. The cast in bind means a root of any type other than ConstraintLayout
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineIvUserLevelAwardGetListAction;

  @NonNull
  public final SimpleDraweeView mineIvUserLevelAwardGetListIcon;

  @NonNull
  public final RadiusTextView mineIvUserLevelAwardGetListName;

  @NonNull
  public final RadiusTextView mineTvUserLevelAwardGetListBorder;

  private MineItemUserLevelAwardGetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineIvUserLevelAwardGetListAction,
      @NonNull SimpleDraweeView mineIvUserLevelAwardGetListIcon,
      @NonNull RadiusTextView mineIvUserLevelAwardGetListName,
      @NonNull RadiusTextView mineTvUserLevelAwardGetListBorder) {
    this.rootView = rootView;
    this.mineIvUserLevelAwardGetListAction = mineIvUserLevelAwardGetListAction;
    this.mineIvUserLevelAwardGetListIcon = mineIvUserLevelAwardGetListIcon;
    this.mineIvUserLevelAwardGetListName = mineIvUserLevelAwardGetListName;
    this.mineTvUserLevelAwardGetListBorder = mineTvUserLevelAwardGetListBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemUserLevelAwardGetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The caller then adds getRoot to a
    // container and supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemUserLevelAwardGetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then attaching with addView, keeps parent's layout params on
    // the root while making the inflated root the returned view. A true attachToParent makes
    // addView append it as parent's last child.
    View root = inflater.inflate(R.layout.mine_item_user_level_award_get_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemUserLevelAwardGetListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw after the block can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.mine_iv_user_level_award_get_list_action;
      RadiusTextView mineIvUserLevelAwardGetListAction = rootView.findViewById(id);
      if (mineIvUserLevelAwardGetListAction == null) {
        break missingId;
      }

      // The icon is looked up as a SimpleDraweeView. If the view under this ID has another class,
      // the assignment fails with ClassCastException, not the missing-view exception.
      id = R.id.mine_iv_user_level_award_get_list_icon;
      SimpleDraweeView mineIvUserLevelAwardGetListIcon = rootView.findViewById(id);
      if (mineIvUserLevelAwardGetListIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_user_level_award_get_list_name;
      RadiusTextView mineIvUserLevelAwardGetListName = rootView.findViewById(id);
      if (mineIvUserLevelAwardGetListName == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_award_get_list_border;
      RadiusTextView mineTvUserLevelAwardGetListBorder = rootView.findViewById(id);
      if (mineTvUserLevelAwardGetListBorder == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so every public field of the
      // binding refers to a real child.
      return new MineItemUserLevelAwardGetListBinding((ConstraintLayout) rootView,
          mineIvUserLevelAwardGetListAction, mineIvUserLevelAwardGetListIcon,
          mineIvUserLevelAwardGetListName, mineTvUserLevelAwardGetListBorder);
    }
    // Example: if only the border view is missing, the first three checks pass and id holds
    // mine_tv_user_level_award_get_list_border when the break jumps here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
