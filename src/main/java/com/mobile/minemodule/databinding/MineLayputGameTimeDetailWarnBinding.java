/*
 * Gives typed access to a RadiusLinearLayout layout holding two ImageViews and a message TextView.
 * Both inflate overloads hand the inflated root to bind, which resolves all three children by id
 * in a fixed order. It either returns a binding holding final references to them or throws, naming
 * the first id not found. Nothing is mutable after construction, so a binding stays tied to the
 * views it was built from.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.minemodule.R;

public final class MineLayputGameTimeDetailWarnBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView mineIvQuestionTriangle;

  @NonNull
  public final ImageView mineIvQuestionTriangleBottom;

  @NonNull
  public final TextView mineTvGameTimeDetailWarnMsg;

  private MineLayputGameTimeDetailWarnBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView mineIvQuestionTriangle, @NonNull ImageView mineIvQuestionTriangleBottom,
      @NonNull TextView mineTvGameTimeDetailWarnMsg) {
    this.rootView = rootView;
    this.mineIvQuestionTriangle = mineIvQuestionTriangle;
    this.mineIvQuestionTriangleBottom = mineIvQuestionTriangleBottom;
    this.mineTvGameTimeDetailWarnMsg = mineTvGameTimeDetailWarnMsg;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayputGameTimeDetailWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayputGameTimeDetailWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params and the inflater does not attach the view. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_layput_game_time_detail_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayputGameTimeDetailWarnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order triangle, triangle bottom, message. If both image views were
    // missing, only the first id would be named in the exception.
    missingId: {
      id = R.id.mine_iv_question_triangle;
      ImageView mineIvQuestionTriangle = rootView.findViewById(id);
      if (mineIvQuestionTriangle == null) {
        break missingId;
      }

      id = R.id.mine_iv_question_triangle_bottom;
      ImageView mineIvQuestionTriangleBottom = rootView.findViewById(id);
      if (mineIvQuestionTriangleBottom == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_warn_msg;
      TextView mineTvGameTimeDetailWarnMsg = rootView.findViewById(id);
      if (mineTvGameTimeDetailWarnMsg == null) {
        break missingId;
      }

      // Reaching this line means all three views were found, but the cast still throws
      // ClassCastException when rootView is not a RadiusLinearLayout.
      return new MineLayputGameTimeDetailWarnBinding((RadiusLinearLayout) rootView, mineIvQuestionTriangle, mineIvQuestionTriangleBottom, mineTvGameTimeDetailWarnMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
