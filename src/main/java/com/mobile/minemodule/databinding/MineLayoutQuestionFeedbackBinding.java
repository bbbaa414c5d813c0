/*
 * Wraps the question feedback layout, whose FrameLayout root is the only view it exposes. bind
 * does no child lookups, only a null check and a cast.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.minemodule.R;

public final class MineLayoutQuestionFeedbackBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  private MineLayoutQuestionFeedbackBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_question_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutQuestionFeedbackBinding bind(@NonNull View rootView) {
    // If a null view is passed to bind directly, this throws NullPointerException with the message
    // "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new MineLayoutQuestionFeedbackBinding((FrameLayout) rootView);
  }
}
