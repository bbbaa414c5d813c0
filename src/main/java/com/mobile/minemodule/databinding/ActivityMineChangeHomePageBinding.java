/*
 * Binds the layout R.layout.activity_mine_change_home_page to typed references for its eight
 * required views. The inflate() overloads load the layout and pass its root to bind(), or a caller
 * can pass an inflated root to bind() directly. bind() looks up each view by id in a fixed order
 * and throws on the first one that is absent. As a result, an instance exists only when every view
 * was found. Each reference is stored once in a final field, and callers read it directly.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.MineChangeHomepageBgTabView;

public final class ActivityMineChangeHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineIvChangeHomepageBgAvatar;

  @NonNull
  public final SimpleDraweeView mineIvChangeHomepageBgPendant;

  @NonNull
  public final SimpleDraweeView mineSdvChangeHomepageBgPic;

  @NonNull
  public final MineChangeHomepageBgTabView mineTbvChangeHomepageBgType;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvChangeHomepageBgName;

  @NonNull
  public final TitleView mineTvChangeHomepageBgTitle;

  @NonNull
  public final RadiusTextView mineTvChangeHomepageBgTopSpace;

  @NonNull
  public final ViewPager mineVpChangeHomepageBgPager;

  /**
   * Private so that instances come only from bind(), after all eight lookups have succeeded.
   */
  private ActivityMineChangeHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView mineIvChangeHomepageBgAvatar,
      @NonNull SimpleDraweeView mineIvChangeHomepageBgPendant,
      @NonNull SimpleDraweeView mineSdvChangeHomepageBgPic,
      @NonNull MineChangeHomepageBgTabView mineTbvChangeHomepageBgType,
      @NonNull NewExcludeFontPaddingTextView mineTvChangeHomepageBgName,
      @NonNull TitleView mineTvChangeHomepageBgTitle,
      @NonNull RadiusTextView mineTvChangeHomepageBgTopSpace,
      @NonNull ViewPager mineVpChangeHomepageBgPager) {
    this.rootView = rootView;
    this.mineIvChangeHomepageBgAvatar = mineIvChangeHomepageBgAvatar;
    this.mineIvChangeHomepageBgPendant = mineIvChangeHomepageBgPendant;
    this.mineSdvChangeHomepageBgPic = mineSdvChangeHomepageBgPic;
    this.mineTbvChangeHomepageBgType = mineTbvChangeHomepageBgType;
    this.mineTvChangeHomepageBgName = mineTvChangeHomepageBgName;
    this.mineTvChangeHomepageBgTitle = mineTvChangeHomepageBgTitle;
    this.mineTvChangeHomepageBgTopSpace = mineTvChangeHomepageBgTopSpace;
    this.mineVpChangeHomepageBgPager = mineVpChangeHomepageBgPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineChangeHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineChangeHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, because with true the inflater returns the parent rather
    // than the new root, and bind() would then search from the wrong view. Passing parent still
    // lets the root get layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_mine_change_home_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineChangeHomePageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    missingId: {
      // The order of lookups decides which id the error names. If both the avatar and the pager
      // are missing, the avatar's id is reported, because it is checked first.
      id = R.id.mine_iv_change_homepage_bg_avatar;
      // findViewById searches the root and its descendants. A view with this id but of another
      // type fails at this assignment with a ClassCastException and never reaches the null check.
      CommonAvatarView mineIvChangeHomepageBgAvatar = rootView.findViewById(id);
      if (mineIvChangeHomepageBgAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_change_homepage_bg_pendant;
      SimpleDraweeView mineIvChangeHomepageBgPendant = rootView.findViewById(id);
      if (mineIvChangeHomepageBgPendant == null) {
        break missingId;
      }

      id = R.id.mine_sdv_change_homepage_bg_pic;
      SimpleDraweeView mineSdvChangeHomepageBgPic = rootView.findViewById(id);
      if (mineSdvChangeHomepageBgPic == null) {
        break missingId;
      }

      id = R.id.mine_tbv_change_homepage_bg_type;
      MineChangeHomepageBgTabView mineTbvChangeHomepageBgType = rootView.findViewById(id);
      if (mineTbvChangeHomepageBgType == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_homepage_bg_name;
      NewExcludeFontPaddingTextView mineTvChangeHomepageBgName = rootView.findViewById(id);
      if (mineTvChangeHomepageBgName == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_homepage_bg_title;
      TitleView mineTvChangeHomepageBgTitle = rootView.findViewById(id);
      if (mineTvChangeHomepageBgTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_homepage_bg_top_space;
      RadiusTextView mineTvChangeHomepageBgTopSpace = rootView.findViewById(id);
      if (mineTvChangeHomepageBgTopSpace == null) {
        break missingId;
      }

      id = R.id.mine_vp_change_homepage_bg_pager;
      ViewPager mineVpChangeHomepageBgPager = rootView.findViewById(id);
      if (mineVpChangeHomepageBgPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a ConstraintLayout
      // fails this cast with a ClassCastException.
      return new ActivityMineChangeHomePageBinding((ConstraintLayout) rootView,
          mineIvChangeHomepageBgAvatar, mineIvChangeHomepageBgPendant, mineSdvChangeHomepageBgPic,
          mineTbvChangeHomepageBgType, mineTvChangeHomepageBgName, mineTvChangeHomepageBgTitle,
          mineTvChangeHomepageBgTopSpace, mineVpChangeHomepageBgPager);
    }
    // Converts the numeric id into its package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported only through this NullPointerException; bind() never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
