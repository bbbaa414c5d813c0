/*
 * Binds the mine_item_grade_award_card_sub layout, a ConstraintLayout root holding an icon
 * SimpleDraweeView, a name text view and a RadiusTextView, each exposed as a final field. The
 * inflate overloads build the view tree and pass it to bind. bind looks up the three children by
 * id in a fixed order and constructs the binding only when all of them are found. A missing child
 * stops the process with a NullPointerException that names that child's resource id.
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
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineItemGradeAwardCardSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineSdvGradeAwardCardSubIcon;

  @NonNull
  public final NewExcludeFontPaddingTextView mineSdvGradeAwardCardSubName;

  @NonNull
  public final RadiusTextView mineTvGradeAwardCardSubBg;

  private MineItemGradeAwardCardSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineSdvGradeAwardCardSubIcon,
      @NonNull NewExcludeFontPaddingTextView mineSdvGradeAwardCardSubName,
      @NonNull RadiusTextView mineTvGradeAwardCardSubBg) {
    this.rootView = rootView;
    this.mineSdvGradeAwardCardSubIcon = mineSdvGradeAwardCardSubIcon;
    this.mineSdvGradeAwardCardSubName = mineSdvGradeAwardCardSubName;
    this.mineTvGradeAwardCardSubBg = mineTvGradeAwardCardSubBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGradeAwardCardSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGradeAwardCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_grade_award_card_sub, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGradeAwardCardSubBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the code after the block can report it. On success the method returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.mine_sdv_grade_award_card_sub_icon;
      SimpleDraweeView mineSdvGradeAwardCardSubIcon = rootView.findViewById(id);
      if (mineSdvGradeAwardCardSubIcon == null) {
        break missingId;
      }

      id = R.id.mine_sdv_grade_award_card_sub_name;
      NewExcludeFontPaddingTextView mineSdvGradeAwardCardSubName = rootView.findViewById(id);
      if (mineSdvGradeAwardCardSubName == null) {
        break missingId;
      }

      id = R.id.mine_tv_grade_award_card_sub_bg;
      RadiusTextView mineTvGradeAwardCardSubBg = rootView.findViewById(id);
      if (mineTvGradeAwardCardSubBg == null) {
        break missingId;
      }

      return new MineItemGradeAwardCardSubBinding((ConstraintLayout) rootView,
          mineSdvGradeAwardCardSubIcon, mineSdvGradeAwardCardSubName, mineTvGradeAwardCardSubBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // background view produces a message ending in id/mine_tv_grade_award_card_sub_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
