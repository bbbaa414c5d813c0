/*
 * Binds the mine_item_user_level_award_get_single layout: a ConstraintLayout root with a
 * SimpleDraweeView icon and two RadiusTextViews. The inflate overloads inflate the layout,
 * optionally add it to a parent, then call bind. bind finds the three children by ID in a set
 * order and builds the binding. If any child is absent, it throws a NullPointerException carrying
 * that child's resource name.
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

public final class MineItemUserLevelAwardGetSingleBinding implements ViewBinding {
  /**
   * The root view this binding wraps. It is the value getRoot returns and the container searched
   * by every lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineIvUserLevelAwardGetSingleIcon;

  @NonNull
  public final RadiusTextView mineIvUserLevelAwardGetSingleName;

  @NonNull
  public final RadiusTextView mineTvUserLevelAwardGetSingleBorder;

  private MineItemUserLevelAwardGetSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineIvUserLevelAwardGetSingleIcon,
      @NonNull RadiusTextView mineIvUserLevelAwardGetSingleName,
      @NonNull RadiusTextView mineTvUserLevelAwardGetSingleBorder) {
    this.rootView = rootView;
    this.mineIvUserLevelAwardGetSingleIcon = mineIvUserLevelAwardGetSingleIcon;
    this.mineIvUserLevelAwardGetSingleName = mineIvUserLevelAwardGetSingleName;
    this.mineTvUserLevelAwardGetSingleBorder = mineTvUserLevelAwardGetSingleBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemUserLevelAwardGetSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemUserLevelAwardGetSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here whatever the caller asks. The explicit addView below is what
    // attaches, so the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.mine_item_user_level_award_get_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemUserLevelAwardGetSingleBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. On a failed lookup the break leaves it holding that
    // lookup's ID for the error message.
    int id;
    missingId: {
      id = R.id.mine_iv_user_level_award_get_single_icon;
      SimpleDraweeView mineIvUserLevelAwardGetSingleIcon = rootView.findViewById(id);
      if (mineIvUserLevelAwardGetSingleIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_user_level_award_get_single_name;
      RadiusTextView mineIvUserLevelAwardGetSingleName = rootView.findViewById(id);
      if (mineIvUserLevelAwardGetSingleName == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_award_get_single_border;
      RadiusTextView mineTvUserLevelAwardGetSingleBorder = rootView.findViewById(id);
      if (mineTvUserLevelAwardGetSingleBorder == null) {
        break missingId;
      }

      // The single-item binding stores only these three children. All are guaranteed non-null by
      // the checks above.
      return new MineItemUserLevelAwardGetSingleBinding((ConstraintLayout) rootView,
          mineIvUserLevelAwardGetSingleIcon, mineIvUserLevelAwardGetSingleName,
          mineTvUserLevelAwardGetSingleBorder);
    }
    // Example: if the icon is missing, the first check breaks at once, id is still
    // mine_iv_user_level_award_get_single_icon, and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
