/*
 * A NestedScrollView whose automatic scroll toward a child rectangle, such as a newly focused
 * child, can be switched off. With autoScroll false the computed delta is zero, so no scroll
 * happens; true, the default, keeps the normal behaviour.
 */
package com.chinalwb.are;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NoScrollFocusNestedScrollView extends NestedScrollView {

  private boolean autoScroll = true;

  public NoScrollFocusNestedScrollView(@NonNull Context context) {
    super(context);
  }

  public NoScrollFocusNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NoScrollFocusNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  /**
   * A zero delta leaves the scroll position where it is.
   */
  @Override
  protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
    return autoScroll ? super.computeScrollDeltaToGetChildRectOnScreen(rect) : 0;
  }

  public void setAutoScroll(boolean scroll) {
    this.autoScroll = scroll;
  }

}
