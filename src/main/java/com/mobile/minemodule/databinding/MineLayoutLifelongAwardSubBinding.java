/*
 * Binds the layout mine_layout_lifelong_award_sub to public final fields; its root is a
 * ConstraintLayout with a SimpleDraweeView, a RadiusTextView and a TextView. The inflate overloads
 * inflate the layout and call bind. bind finds each child by id and either returns a complete
 * binding or throws NullPointerException naming the first id it could not find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineLayoutLifelongAwardSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineIvLifelongAwardSubIcon;

  @NonNull
  public final RadiusTextView mineTvLifelongAwardSubBg;

  @NonNull
  public final TextView mineTvLifelongAwardSubText;

  private MineLayoutLifelongAwardSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineIvLifelongAwardSubIcon,
      @NonNull RadiusTextView mineTvLifelongAwardSubBg,
      @NonNull TextView mineTvLifelongAwardSubText) {
    this.rootView = rootView;
    this.mineIvLifelongAwardSubIcon = mineIvLifelongAwardSubIcon;
    this.mineTvLifelongAwardSubBg = mineTvLifelongAwardSubBg;
    this.mineTvLifelongAwardSubText = mineTvLifelongAwardSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutLifelongAwardSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutLifelongAwardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_lifelong_award_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutLifelongAwardSubBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up so a failed lookup can be reported.
    int id;
    // Lookups run icon, background, text. If both the background and text views were absent, id
    // would hold mine_tv_lifelong_award_sub_bg at the break, so only that one is reported.
    missingId: {
      id = R.id.mine_iv_lifelong_award_sub_icon;
      SimpleDraweeView mineIvLifelongAwardSubIcon = rootView.findViewById(id);
      if (mineIvLifelongAwardSubIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_sub_bg;
      RadiusTextView mineTvLifelongAwardSubBg = rootView.findViewById(id);
      if (mineTvLifelongAwardSubBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_lifelong_award_sub_text;
      TextView mineTvLifelongAwardSubText = rootView.findViewById(id);
      if (mineTvLifelongAwardSubText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the binding is
      // set and the @NonNull markings hold.
      return new MineLayoutLifelongAwardSubBinding((ConstraintLayout) rootView,
          mineIvLifelongAwardSubIcon, mineTvLifelongAwardSubBg, mineTvLifelongAwardSubText);
    }
    // getResourceName turns the numeric id into its resource name, so the message carries the
    // view's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
