/*
 * Binds the mine_activity_change_avatar_box layout to typed, final view references, with inflate
 * handing the inflated root to bind. bind checks seven child IDs in order and either returns a
 * complete binding or throws, naming the first missing ID. The root is stored twice, privately for
 * getRoot and publicly as mineClChangeAvatarBoxRoot, and both hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

public final class MineActivityChangeAvatarBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. No lookup backs it, so it can never be missing, only of the wrong
   * type.
   */
  @NonNull
  public final ConstraintLayout mineClChangeAvatarBoxRoot;

  @NonNull
  public final CommonAvatarView mineIvChangeAvatarBoxAvatar;

  @NonNull
  public final ImageView mineIvChangeAvatarBoxBlurBg;

  @NonNull
  public final RecyclerView mineRcvChangeAvatarBoxList;

  @NonNull
  public final TextView mineTvBoxEmptyMsg;

  @NonNull
  public final RadiusTextView mineTvChangeAvatarBoxBottomBg;

  @NonNull
  public final TextView mineTvChangeAvatarBoxName;

  @NonNull
  public final TitleView mineTvChangeAvatarBoxTitle;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private MineActivityChangeAvatarBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClChangeAvatarBoxRoot,
      @NonNull CommonAvatarView mineIvChangeAvatarBoxAvatar,
      @NonNull ImageView mineIvChangeAvatarBoxBlurBg,
      @NonNull RecyclerView mineRcvChangeAvatarBoxList, @NonNull TextView mineTvBoxEmptyMsg,
      @NonNull RadiusTextView mineTvChangeAvatarBoxBottomBg,
      @NonNull TextView mineTvChangeAvatarBoxName, @NonNull TitleView mineTvChangeAvatarBoxTitle) {
    this.rootView = rootView;
    this.mineClChangeAvatarBoxRoot = mineClChangeAvatarBoxRoot;
    this.mineIvChangeAvatarBoxAvatar = mineIvChangeAvatarBoxAvatar;
    this.mineIvChangeAvatarBoxBlurBg = mineIvChangeAvatarBoxBlurBg;
    this.mineRcvChangeAvatarBoxList = mineRcvChangeAvatarBoxList;
    this.mineTvBoxEmptyMsg = mineTvBoxEmptyMsg;
    this.mineTvChangeAvatarBoxBottomBg = mineTvChangeAvatarBoxBottomBg;
    this.mineTvChangeAvatarBoxName = mineTvChangeAvatarBoxName;
    this.mineTvChangeAvatarBoxTitle = mineTvChangeAvatarBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityChangeAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityChangeAvatarBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate is deliberate: the parent only shapes layout params, and the add is
    // done explicitly below. That add needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_change_avatar_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityChangeAvatarBoxBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. Every path to a break
    // assigns it first, so it is definitely assigned at the throw.
    int id;
    missingId: {
      // A cast, not a lookup: rootView itself is the ConstraintLayout. A root of another type
      // fails here with ClassCastException before any ID is checked.
      ConstraintLayout mineClChangeAvatarBoxRoot = (ConstraintLayout) rootView;

      id = R.id.mine_iv_change_avatar_box_avatar;
      CommonAvatarView mineIvChangeAvatarBoxAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (mineIvChangeAvatarBoxAvatar == null) {
        break missingId;
      }

      id = R.id.mine_iv_change_avatar_box_blur_bg;
      ImageView mineIvChangeAvatarBoxBlurBg = (ImageView) rootView.findViewById(id);
      if (mineIvChangeAvatarBoxBlurBg == null) {
        break missingId;
      }

      id = R.id.mine_rcv_change_avatar_box_list;
      // If this RecyclerView is missing, the two earlier lookups have already passed and the error
      // names mine_rcv_change_avatar_box_list. Later IDs are never examined.
      RecyclerView mineRcvChangeAvatarBoxList = (RecyclerView) rootView.findViewById(id);
      if (mineRcvChangeAvatarBoxList == null) {
        break missingId;
      }

      id = R.id.mine_tv_box_empty_msg;
      TextView mineTvBoxEmptyMsg = (TextView) rootView.findViewById(id);
      if (mineTvBoxEmptyMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_avatar_box_bottom_bg;
      RadiusTextView mineTvChangeAvatarBoxBottomBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvChangeAvatarBoxBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_avatar_box_name;
      TextView mineTvChangeAvatarBoxName = (TextView) rootView.findViewById(id);
      if (mineTvChangeAvatarBoxName == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_avatar_box_title;
      TitleView mineTvChangeAvatarBoxTitle = (TitleView) rootView.findViewById(id);
      if (mineTvChangeAvatarBoxTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed, so no field of the result is null.
      return new MineActivityChangeAvatarBoxBinding((ConstraintLayout) rootView,
          mineClChangeAvatarBoxRoot, mineIvChangeAvatarBoxAvatar, mineIvChangeAvatarBoxBlurBg,
          mineRcvChangeAvatarBoxList, mineTvBoxEmptyMsg, mineTvChangeAvatarBoxBottomBg,
          mineTvChangeAvatarBoxName, mineTvChangeAvatarBoxTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
