/*
 * Binds a newcomer gift item rooted in a ConstraintLayout with nine named children: a
 * RadiusFrameLayout content container, two ImageView arrows, and six RadiusTextView labels and
 * backgrounds. The two inflate methods create the tree and delegate to bind, which can also wrap a
 * view that is already inflated. bind checks the nine ids one by one in a fixed order and
 * overwrites a shared id variable before each lookup, so the first missing child is the one named
 * in the thrown NullPointerException. Once the holder is built, its fields are final and never
 * change.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonItemNewcomerGiftNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout commonFlNewcomerGiftContent;

  @NonNull
  public final ImageView commonIvNewcomerTipArrow;

  @NonNull
  public final RadiusTextView commonIvNewcomerTipText;

  @NonNull
  public final RadiusTextView commonTvNewcomerFirstFloor;

  @NonNull
  public final RadiusTextView commonTvNewcomerGoodsBg;

  @NonNull
  public final RadiusTextView commonTvNewcomerSecondFloor;

  @NonNull
  public final RadiusTextView commonTvNewcomerTag;

  @NonNull
  public final ImageView commonTvNewcomerTagArrow;

  @NonNull
  public final RadiusTextView commonTvNewcomerTopTitle;

  /**
   * The argument order matches the lookup order in bind, and swapping two RadiusTextView arguments
   * would still compile but point the fields at the wrong views.
   */
  private CommonItemNewcomerGiftNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout commonFlNewcomerGiftContent,
      @NonNull ImageView commonIvNewcomerTipArrow, @NonNull RadiusTextView commonIvNewcomerTipText,
      @NonNull RadiusTextView commonTvNewcomerFirstFloor,
      @NonNull RadiusTextView commonTvNewcomerGoodsBg,
      @NonNull RadiusTextView commonTvNewcomerSecondFloor, @NonNull RadiusTextView commonTvNewcomerTag,
      @NonNull ImageView commonTvNewcomerTagArrow,
      @NonNull RadiusTextView commonTvNewcomerTopTitle) {
    this.rootView = rootView;
    this.commonFlNewcomerGiftContent = commonFlNewcomerGiftContent;
    this.commonIvNewcomerTipArrow = commonIvNewcomerTipArrow;
    this.commonIvNewcomerTipText = commonIvNewcomerTipText;
    this.commonTvNewcomerFirstFloor = commonTvNewcomerFirstFloor;
    this.commonTvNewcomerGoodsBg = commonTvNewcomerGoodsBg;
    this.commonTvNewcomerSecondFloor = commonTvNewcomerSecondFloor;
    this.commonTvNewcomerTag = commonTvNewcomerTag;
    this.commonTvNewcomerTagArrow = commonTvNewcomerTagArrow;
    this.commonTvNewcomerTopTitle = commonTvNewcomerTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemNewcomerGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemNewcomerGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params, and attaching is done separately
    // because inflating with attach set would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.common_item_newcomer_gift_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemNewcomerGiftNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.common_fl_newcomer_gift_content;
      // findViewById searches the whole subtree of rootView, so these views need not be direct
      // children of the root.
      RadiusFrameLayout commonFlNewcomerGiftContent = rootView.findViewById(id);
      if (commonFlNewcomerGiftContent == null) {
        break missingId;
      }

      id = R.id.common_iv_newcomer_tip_arrow;
      ImageView commonIvNewcomerTipArrow = rootView.findViewById(id);
      if (commonIvNewcomerTipArrow == null) {
        break missingId;
      }

      id = R.id.common_iv_newcomer_tip_text;
      RadiusTextView commonIvNewcomerTipText = rootView.findViewById(id);
      if (commonIvNewcomerTipText == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_first_floor;
      RadiusTextView commonTvNewcomerFirstFloor = rootView.findViewById(id);
      if (commonTvNewcomerFirstFloor == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_goods_bg;
      RadiusTextView commonTvNewcomerGoodsBg = rootView.findViewById(id);
      if (commonTvNewcomerGoodsBg == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_second_floor;
      RadiusTextView commonTvNewcomerSecondFloor = rootView.findViewById(id);
      if (commonTvNewcomerSecondFloor == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_tag;
      RadiusTextView commonTvNewcomerTag = rootView.findViewById(id);
      if (commonTvNewcomerTag == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_tag_arrow;
      // This lookup is typed ImageView, unlike the RadiusTextView lookups around it, so the layout
      // must declare a matching class under this id.
      ImageView commonTvNewcomerTagArrow = rootView.findViewById(id);
      if (commonTvNewcomerTagArrow == null) {
        break missingId;
      }

      id = R.id.common_tv_newcomer_top_title;
      RadiusTextView commonTvNewcomerTopTitle = rootView.findViewById(id);
      if (commonTvNewcomerTopTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new CommonItemNewcomerGiftNewBinding((ConstraintLayout) rootView,
          commonFlNewcomerGiftContent, commonIvNewcomerTipArrow, commonIvNewcomerTipText,
          commonTvNewcomerFirstFloor, commonTvNewcomerGoodsBg, commonTvNewcomerSecondFloor,
          commonTvNewcomerTag, commonTvNewcomerTagArrow, commonTvNewcomerTopTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, the
    // name ends in id/common_tv_newcomer_tag when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
