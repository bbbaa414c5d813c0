/*
 * Binds the rank sub head message layout under a ConstraintLayout root: a top image, a content
 * text and two RadiusTextView views. inflate passes the root to bind. bind exposes the root again
 * as mineClRankSubHeadMsgRoot, then finds the four children in order and throws with the first
 * missing id. Both rootView and mineClRankSubHeadMsgRoot therefore refer to the same object.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineLayoutRankSubHeadMsgBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed as a public field besides getRoot.
   */
  @NonNull public final ConstraintLayout mineClRankSubHeadMsgRoot;

  @NonNull public final ImageView mineIvRankSubHeadMsgTop;

  @NonNull public final TextView mineTvRankSubHeadMsgContent;

  @NonNull public final RadiusTextView mineTvRankSubHeadMsgLeft;

  @NonNull public final RadiusTextView mineTvRankSubHeadMsgRight;

  private MineLayoutRankSubHeadMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClRankSubHeadMsgRoot,
      @NonNull ImageView mineIvRankSubHeadMsgTop,
      @NonNull TextView mineTvRankSubHeadMsgContent,
      @NonNull RadiusTextView mineTvRankSubHeadMsgLeft,
      @NonNull RadiusTextView mineTvRankSubHeadMsgRight) {
    this.rootView = rootView;
    this.mineClRankSubHeadMsgRoot = mineClRankSubHeadMsgRoot;
    this.mineIvRankSubHeadMsgTop = mineIvRankSubHeadMsgTop;
    this.mineTvRankSubHeadMsgContent = mineTvRankSubHeadMsgContent;
    this.mineTvRankSubHeadMsgLeft = mineTvRankSubHeadMsgLeft;
    this.mineTvRankSubHeadMsgRight = mineTvRankSubHeadMsgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutRankSubHeadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutRankSubHeadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.mine_layout_rank_sub_head_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutRankSubHeadMsgBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // No lookup is done for this field. The root is cast directly, so it can never be missing,
      // and id stays unassigned until the next step.
      ConstraintLayout mineClRankSubHeadMsgRoot = (ConstraintLayout) rootView;

      id = R.id.mine_iv_rank_sub_head_msg_top;
      ImageView mineIvRankSubHeadMsgTop = (ImageView) rootView.findViewById(id);
      if (mineIvRankSubHeadMsgTop == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_head_msg_content;
      TextView mineTvRankSubHeadMsgContent = (TextView) rootView.findViewById(id);
      if (mineTvRankSubHeadMsgContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_head_msg_left;
      // RadiusTextView comes from the base module. If the view under this id is of another type,
      // the cast throws ClassCastException.
      RadiusTextView mineTvRankSubHeadMsgLeft = (RadiusTextView) rootView.findViewById(id);
      if (mineTvRankSubHeadMsgLeft == null) {
        break missingId;
      }

      id = R.id.mine_tv_rank_sub_head_msg_right;
      // Example: if both left and right are missing, the left lookup breaks first, so only the
      // left id is reported.
      RadiusTextView mineTvRankSubHeadMsgRight = (RadiusTextView) rootView.findViewById(id);
      if (mineTvRankSubHeadMsgRight == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mineClRankSubHeadMsgRoot.
      return new MineLayoutRankSubHeadMsgBinding((ConstraintLayout) rootView,
          mineClRankSubHeadMsgRoot, mineIvRankSubHeadMsgTop, mineTvRankSubHeadMsgContent,
          mineTvRankSubHeadMsgLeft, mineTvRankSubHeadMsgRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
