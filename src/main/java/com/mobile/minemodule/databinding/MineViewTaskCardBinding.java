/*
 * Binds the three child views of the task card layout (bottom text, icon, top text) to typed
 * fields so callers can reach them without their own lookups. inflate adds the layout's views
 * straight into the given parent and then runs bind on that parent, so the parent serves as the
 * binding's root. bind finds each child by id in a fixed order and throws at the first one it
 * cannot find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineViewTaskCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTaskCardBottomText;

  @NonNull
  public final AppCompatImageView mineTaskCardIcon;

  @NonNull
  public final TextView mineTaskCardTopText;

  private MineViewTaskCardBinding(@NonNull View rootView,
      @NonNull NewExcludeFontPaddingTextView mineTaskCardBottomText,
      @NonNull AppCompatImageView mineTaskCardIcon, @NonNull TextView mineTaskCardTopText) {
    this.rootView = rootView;
    this.mineTaskCardBottomText = mineTaskCardBottomText;
    this.mineTaskCardIcon = mineTaskCardIcon;
    this.mineTaskCardTopText = mineTaskCardTopText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is caught here with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflated views are added to parent, and no separate
    // root view is kept.
    inflater.inflate(R.layout.mine_view_task_card, parent);
    // bind searches the parent itself, so getRoot later returns parent rather than a new view.
    return MineViewTaskCardBinding.bind(parent);
  }

  @NonNull
  public static MineViewTaskCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that leaving the labeled block can report exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.mine_task_card_bottom_text;
      NewExcludeFontPaddingTextView mineTaskCardBottomText = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
      if (mineTaskCardBottomText == null) {
        break missingId;
      }

      id = R.id.mine_task_card_icon;
      AppCompatImageView mineTaskCardIcon = (AppCompatImageView) rootView.findViewById(id);
      if (mineTaskCardIcon == null) {
        break missingId;
      }

      id = R.id.mine_task_card_top_text;
      TextView mineTaskCardTopText = (TextView) rootView.findViewById(id);
      if (mineTaskCardTopText == null) {
        break missingId;
      }

      return new MineViewTaskCardBinding(rootView, mineTaskCardBottomText, mineTaskCardIcon,
          mineTaskCardTopText);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
