/*
 * Maps the mine_activity_change_home_pendant layout to final, typed view references. inflate
 * inflates the layout without attaching, optionally adds the root to a parent, then calls bind.
 * bind casts the root, resolves seven children by ID in order, and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException built from the resource name of
 * the first missing ID. The references never change after construction.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineActivityChangeHomePendantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView. It comes from casting the root, so it exists whenever
   * bind succeeds.
   */
  @NonNull
  public final ConstraintLayout mineClChangeHomePendantRoot;

  @NonNull
  public final CommonAvatarView mineIvChangeHomePendantBgAvatar;

  /**
   * This field and mineSdvChangeHomePendantBgPic share the SimpleDraweeView type, so a mixed-up ID
   * in the layout would bind silently to the wrong view.
   */
  @NonNull
  public final SimpleDraweeView mineIvChangeHomePendantBgPendant;

  @NonNull
  public final RecyclerView mineRcvChangeHomePendantList;

  @NonNull
  public final SimpleDraweeView mineSdvChangeHomePendantBgPic;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvChangeHomePendantBgName;

  @NonNull
  public final RadiusTextView mineTvChangeHomePendantBgTopSpace;

  @NonNull
  public final TitleView mineTvChangeHomePendantTitle;

  /**
   * Private, so construction happens only in bind after all the null checks pass.
   */
  private MineActivityChangeHomePendantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClChangeHomePendantRoot,
      @NonNull CommonAvatarView mineIvChangeHomePendantBgAvatar,
      @NonNull SimpleDraweeView mineIvChangeHomePendantBgPendant,
      @NonNull RecyclerView mineRcvChangeHomePendantList,
      @NonNull SimpleDraweeView mineSdvChangeHomePendantBgPic,
      @NonNull NewExcludeFontPaddingTextView mineTvChangeHomePendantBgName,
      @NonNull RadiusTextView mineTvChangeHomePendantBgTopSpace,
      @NonNull TitleView mineTvChangeHomePendantTitle) {
    this.rootView = rootView;
    this.mineClChangeHomePendantRoot = mineClChangeHomePendantRoot;
    this.mineIvChangeHomePendantBgAvatar = mineIvChangeHomePendantBgAvatar;
    this.mineIvChangeHomePendantBgPendant = mineIvChangeHomePendantBgPendant;
    this.mineRcvChangeHomePendantList = mineRcvChangeHomePendantList;
    this.mineSdvChangeHomePendantBgPic = mineSdvChangeHomePendantBgPic;
    this.mineTvChangeHomePendantBgName = mineTvChangeHomePendantBgName;
    this.mineTvChangeHomePendantBgTopSpace = mineTvChangeHomePendantBgTopSpace;
    this.mineTvChangeHomePendantTitle = mineTvChangeHomePendantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityChangeHomePendantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityChangeHomePendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate: the parent is used only for layout params, and the
    // explicit addView below attaches the root. So parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_activity_change_home_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityChangeHomePendantBinding bind(@NonNull View rootView) {
    // Holds the current ID. Each break leaves it set to the ID that failed, and because it is
    // assigned before every break, Java treats it as definitely assigned at the throw.
    int id;
    missingId: {
      // A cast of the root itself. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup.
      ConstraintLayout mineClChangeHomePendantRoot = (ConstraintLayout) rootView;

      id = R.id.mine_iv_change_home_pendant_bg_avatar;
      CommonAvatarView mineIvChangeHomePendantBgAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (mineIvChangeHomePendantBgAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_change_home_pendant_bg_pendant;
      SimpleDraweeView mineIvChangeHomePendantBgPendant = (SimpleDraweeView) rootView.findViewById(id);
      if (mineIvChangeHomePendantBgPendant == null) {
        break missingId;
      }

      id = R.id.mine_rcv_change_home_pendant_list;
      RecyclerView mineRcvChangeHomePendantList = (RecyclerView) rootView.findViewById(id);
      if (mineRcvChangeHomePendantList == null) {
        break missingId;
      }

      id = R.id.mine_sdv_change_home_pendant_bg_pic;
      SimpleDraweeView mineSdvChangeHomePendantBgPic = (SimpleDraweeView) rootView.findViewById(id);
      if (mineSdvChangeHomePendantBgPic == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_bg_name;
      // The cast enforces the declared type. A view with this ID of any other class throws
      // ClassCastException instead of the missing-view error.
      NewExcludeFontPaddingTextView mineTvChangeHomePendantBgName = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
      if (mineTvChangeHomePendantBgName == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_bg_top_space;
      RadiusTextView mineTvChangeHomePendantBgTopSpace = (RadiusTextView) rootView.findViewById(id);
      if (mineTvChangeHomePendantBgTopSpace == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_home_pendant_title;
      TitleView mineTvChangeHomePendantTitle = (TitleView) rootView.findViewById(id);
      if (mineTvChangeHomePendantTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what the NonNull field
      // annotations rely on.
      return new MineActivityChangeHomePendantBinding((ConstraintLayout) rootView,
          mineClChangeHomePendantRoot, mineIvChangeHomePendantBgAvatar,
          mineIvChangeHomePendantBgPendant, mineRcvChangeHomePendantList,
          mineSdvChangeHomePendantBgPic, mineTvChangeHomePendantBgName, mineTvChangeHomePendantBgTopSpace,
          mineTvChangeHomePendantTitle);
    }
    // Example: with mine_sdv_change_home_pendant_bg_pic absent, the first three lookups pass and
    // id holds that ID at the break. The message then reads "Missing required view with ID: "
    // followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
