/*
 * Gives typed access to the views of the mine_dialog_welfare_get_success layout, among them a
 * scroll view, a height-limiting view, an ad frame and image, and a RecyclerView. Both inflate
 * overloads inflate that layout and hand its root to bind. bind finds each id in a fixed order and
 * creates the binding only if all are present. If one is absent, it throws with that view's
 * resource name. The root is kept privately and returned by getRoot as a ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.minemodule.R;

/**
 * Only inflate and bind create instances. Every field is final and non-null once construction
 * completes.
 */
public final class MineDialogWelfareGetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关闭弹框
   */
  @NonNull
  public final ImageView gameDialogIvBookingSuccessClose;

  /**
   * 标题
   */
  @NonNull
  public final TextView gameDialogTvBookingSuccessTitle;

  @NonNull
  public final RadiusFrameLayout mineFlWelfareGetSuccessAd;

  /**
   * 广告位
   */
  @NonNull
  public final RadiusImageView mineIvWelfareGetSuccessAd;

  @NonNull
  public final RadiusLinearLayout mineLlWelfareGetSuccessContent;

  @NonNull
  public final MaxHeightView mineMhvWelfareGetSuccessContent;

  @NonNull
  public final NestedScrollView mineNsvWelfareGetSuccessContent;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView mineRvWelfareGetSuccessList;

  @NonNull
  public final TextView mineTvWelfareGetSuccessMsg;

  /**
   * Private and called only from bind after every lookup succeeded. The title and message are both
   * TextViews, so their argument order in bind must match these parameters, or the two fields
   * would silently point at each other's views.
   */
  private MineDialogWelfareGetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameDialogIvBookingSuccessClose,
      @NonNull TextView gameDialogTvBookingSuccessTitle,
      @NonNull RadiusFrameLayout mineFlWelfareGetSuccessAd,
      @NonNull RadiusImageView mineIvWelfareGetSuccessAd,
      @NonNull RadiusLinearLayout mineLlWelfareGetSuccessContent,
      @NonNull MaxHeightView mineMhvWelfareGetSuccessContent,
      @NonNull NestedScrollView mineNsvWelfareGetSuccessContent,
      @NonNull RecyclerView mineRvWelfareGetSuccessList,
      @NonNull TextView mineTvWelfareGetSuccessMsg) {
    this.rootView = rootView;
    this.gameDialogIvBookingSuccessClose = gameDialogIvBookingSuccessClose;
    this.gameDialogTvBookingSuccessTitle = gameDialogTvBookingSuccessTitle;
    this.mineFlWelfareGetSuccessAd = mineFlWelfareGetSuccessAd;
    this.mineIvWelfareGetSuccessAd = mineIvWelfareGetSuccessAd;
    this.mineLlWelfareGetSuccessContent = mineLlWelfareGetSuccessContent;
    this.mineMhvWelfareGetSuccessContent = mineMhvWelfareGetSuccessContent;
    this.mineNsvWelfareGetSuccessContent = mineNsvWelfareGetSuccessContent;
    this.mineRvWelfareGetSuccessList = mineRvWelfareGetSuccessList;
    this.mineTvWelfareGetSuccessMsg = mineTvWelfareGetSuccessMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogWelfareGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogWelfareGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout's root view, which bind requires.
    // When attachToParent is true the root is added afterwards, and a null parent then throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.mine_dialog_welfare_get_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogWelfareGetSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, and the first null result leaves the block with id still
    // naming that view. For example, if the nested scroll view is missing, the close, title, ad,
    // content and max-height views were found, the list and message are never searched, and the
    // error names mine_nsv_welfare_get_success_content.
    missingId: {
      id = R.id.game_dialog_iv_booking_success_close;
      // findViewById checks the root and then its descendants. The result is cast to the declared
      // type on assignment, so a view of another class with this id throws ClassCastException
      // instead of returning null.
      ImageView gameDialogIvBookingSuccessClose = rootView.findViewById(id);
      if (gameDialogIvBookingSuccessClose == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_booking_success_title;
      TextView gameDialogTvBookingSuccessTitle = rootView.findViewById(id);
      if (gameDialogTvBookingSuccessTitle == null) {
        break missingId;
      }

      id = R.id.mine_fl_welfare_get_success_ad;
      RadiusFrameLayout mineFlWelfareGetSuccessAd = rootView.findViewById(id);
      if (mineFlWelfareGetSuccessAd == null) {
        break missingId;
      }

      id = R.id.mine_iv_welfare_get_success_ad;
      RadiusImageView mineIvWelfareGetSuccessAd = rootView.findViewById(id);
      if (mineIvWelfareGetSuccessAd == null) {
        break missingId;
      }

      id = R.id.mine_ll_welfare_get_success_content;
      RadiusLinearLayout mineLlWelfareGetSuccessContent = rootView.findViewById(id);
      if (mineLlWelfareGetSuccessContent == null) {
        break missingId;
      }

      id = R.id.mine_mhv_welfare_get_success_content;
      MaxHeightView mineMhvWelfareGetSuccessContent = rootView.findViewById(id);
      if (mineMhvWelfareGetSuccessContent == null) {
        break missingId;
      }

      id = R.id.mine_nsv_welfare_get_success_content;
      NestedScrollView mineNsvWelfareGetSuccessContent = rootView.findViewById(id);
      if (mineNsvWelfareGetSuccessContent == null) {
        break missingId;
      }

      id = R.id.mine_rv_welfare_get_success_list;
      RecyclerView mineRvWelfareGetSuccessList = rootView.findViewById(id);
      if (mineRvWelfareGetSuccessList == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_get_success_msg;
      TextView mineTvWelfareGetSuccessMsg = rootView.findViewById(id);
      if (mineTvWelfareGetSuccessMsg == null) {
        break missingId;
      }

      // The root is cast as well, so bind needs a ConstraintLayout root. Any other type throws
      // ClassCastException after all the lookups have passed.
      return new MineDialogWelfareGetSuccessBinding((ConstraintLayout) rootView,
          gameDialogIvBookingSuccessClose, gameDialogTvBookingSuccessTitle,
          mineFlWelfareGetSuccessAd, mineIvWelfareGetSuccessAd, mineLlWelfareGetSuccessContent,
          mineMhvWelfareGetSuccessContent, mineNsvWelfareGetSuccessContent,
          mineRvWelfareGetSuccessList, mineTvWelfareGetSuccessMsg);
    }
    // getResourceName gives the id in package:type/entry form, so the NullPointerException message
    // names the missing view by its resource entry rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
