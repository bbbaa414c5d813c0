/*
 * Binds the finished-state reward item of the lifelong award. The item holds three RadiusTextView
 * children for action, border and name, plus a SimpleDraweeView icon, which is Fresco's image
 * view, all under a ConstraintLayout root. inflate creates the tree from
 * R.layout.mine_item_lifelong_award_get_finish_award and hands the root to bind. bind finds the
 * four children in order and builds the immutable binding only if none is missing.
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

/**
 * 终身-完成状态-奖励
 * Use the {@link MineItemLifelongAwardGetFinishAwardBinding#inflate} static method to create a new instance of
 * this binding class.
 */
public final class MineItemLifelongAwardGetFinishAwardBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardGetFinishAwardAction;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardGetFinishAwardBorder;

  /**
   * Image loading for this icon goes through Fresco's drawee API, not through a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView mineTvLifelongAwardGetFinishAwardIcon;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardGetFinishAwardName;

  private MineItemLifelongAwardGetFinishAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineTvLifelongAwardGetFinishAwardAction,
      @NonNull RadiusTextView mineTvLifelongAwardGetFinishAwardBorder,
      @NonNull SimpleDraweeView mineTvLifelongAwardGetFinishAwardIcon,
      @NonNull RadiusTextView mineTvLifelongAwardGetFinishAwardName) {
    this.rootView = rootView;
    this.mineTvLifelongAwardGetFinishAwardAction = mineTvLifelongAwardGetFinishAwardAction;
    this.mineTvLifelongAwardGetFinishAwardBorder = mineTvLifelongAwardGetFinishAwardBorder;
    this.mineTvLifelongAwardGetFinishAwardIcon = mineTvLifelongAwardGetFinishAwardIcon;
    this.mineTvLifelongAwardGetFinishAwardName = mineTvLifelongAwardGetFinishAwardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that contains all four children.
    return rootView;
  }

  @NonNull
  public static MineItemLifelongAwardGetFinishAwardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLifelongAwardGetFinishAwardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root. Passing true would return the parent,
    // and bind would then look up IDs in the parent.
    View root = inflater.inflate(R.layout.mine_item_lifelong_award_get_finish_award, parent, false);
    if (attachToParent) {
      // This attaches the root only after inflation. With a null parent and attachToParent true,
      // it throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLifelongAwardGetFinishAwardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go action, border, icon, name. id holds the ID of the current step, so a break
    // leaves it pointing at the first view that could not be found.
    missingId: {
      id = R.id.mine_tv_lifelong_award_get_finish_award_action;
      RadiusTextView mineTvLifelongAwardGetFinishAwardAction = rootView.findViewById(id);
      if (mineTvLifelongAwardGetFinishAwardAction == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_get_finish_award_border;
      RadiusTextView mineTvLifelongAwardGetFinishAwardBorder = rootView.findViewById(id);
      if (mineTvLifelongAwardGetFinishAwardBorder == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_get_finish_award_icon;
      SimpleDraweeView mineTvLifelongAwardGetFinishAwardIcon = rootView.findViewById(id);
      if (mineTvLifelongAwardGetFinishAwardIcon == null) {
        break missingId;
      }
      id = R.id.mine_tv_lifelong_award_get_finish_award_name;
      RadiusTextView mineTvLifelongAwardGetFinishAwardName = rootView.findViewById(id);
      if (mineTvLifelongAwardGetFinishAwardName == null) {
        break missingId;
      }
      // All four children were found, so the root is cast and every reference is stored. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new MineItemLifelongAwardGetFinishAwardBinding((ConstraintLayout) rootView,
          mineTvLifelongAwardGetFinishAwardAction, mineTvLifelongAwardGetFinishAwardBorder,
          mineTvLifelongAwardGetFinishAwardIcon, mineTvLifelongAwardGetFinishAwardName);
    }
    // Builds the error text from the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
