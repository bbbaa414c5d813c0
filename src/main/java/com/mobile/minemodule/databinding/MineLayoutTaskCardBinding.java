/*
 * Holds references to a task card's background, icon and title views under a ConstraintLayout
 * root. Both inflate overloads build the layout and pass its root to bind. bind finds the three
 * children by id in order and throws with the name of the first one missing.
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

/**
 * 任务卡片
 */
public final class MineLayoutTaskCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvTaskCardBg;

  @NonNull
  public final ImageView mineTvTaskCardIcon;

  @NonNull
  public final TextView mineTvTaskCardTitle;

  private MineLayoutTaskCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineTvTaskCardBg, @NonNull ImageView mineTvTaskCardIcon,
      @NonNull TextView mineTvTaskCardTitle) {
    this.rootView = rootView;
    this.mineTvTaskCardBg = mineTvTaskCardBg;
    this.mineTvTaskCardIcon = mineTvTaskCardIcon;
    this.mineTvTaskCardTitle = mineTvTaskCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root captured by bind, which is the view callers place into a
    // container.
    return rootView;
  }

  @NonNull
  public static MineLayoutTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only below and only on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_layout_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutTaskCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported after the block.
    int id;
    missingId: {
      // Lookups run in the order background, icon, title, and the exception names the first of
      // these that is missing. Example: if both the icon and title are absent, only the icon id is
      // reported.
      id = R.id.mine_tv_task_card_bg;
      RadiusTextView mineTvTaskCardBg = rootView.findViewById(id);
      if (mineTvTaskCardBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_card_icon;
      ImageView mineTvTaskCardIcon = rootView.findViewById(id);
      if (mineTvTaskCardIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_task_card_title;
      TextView mineTvTaskCardTitle = rootView.findViewById(id);
      if (mineTvTaskCardTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even after all three lookups succeed.
      return new MineLayoutTaskCardBinding((ConstraintLayout) rootView, mineTvTaskCardBg,
          mineTvTaskCardIcon, mineTvTaskCardTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
