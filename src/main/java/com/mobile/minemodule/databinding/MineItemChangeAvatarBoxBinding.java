/*
 * Binds the five child views of one avatar-box entry, an avatar view, three RadiusTextViews and a
 * TextView, to typed fields under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.mine_item_change_avatar_box and pass the root to bind. bind searches each id in order
 * and builds the binding through the private constructor only when all five exist. Any missing
 * child stops it with a NullPointerException whose message carries the full resource name of that
 * child's id. After construction, the binding only holds these references.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.minemodule.R;

public final class MineItemChangeAvatarBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAvatarView mineTvChangeAvatarBoxAvatar;

  @NonNull
  public final RadiusTextView mineTvChangeAvatarBoxAvatarBg;

  @NonNull
  public final RadiusTextView mineTvChangeAvatarBoxCheckBg;

  @NonNull
  public final TextView mineTvChangeAvatarBoxItemName;

  @NonNull
  public final RadiusTextView mineTvChangeAvatarBoxItemTag;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private MineItemChangeAvatarBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAvatarView mineTvChangeAvatarBoxAvatar,
      @NonNull RadiusTextView mineTvChangeAvatarBoxAvatarBg,
      @NonNull RadiusTextView mineTvChangeAvatarBoxCheckBg,
      @NonNull TextView mineTvChangeAvatarBoxItemName,
      @NonNull RadiusTextView mineTvChangeAvatarBoxItemTag) {
    this.rootView = rootView;
    this.mineTvChangeAvatarBoxAvatar = mineTvChangeAvatarBoxAvatar;
    this.mineTvChangeAvatarBoxAvatarBg = mineTvChangeAvatarBoxAvatarBg;
    this.mineTvChangeAvatarBoxCheckBg = mineTvChangeAvatarBoxCheckBg;
    this.mineTvChangeAvatarBoxItemName = mineTvChangeAvatarBoxItemName;
    this.mineTvChangeAvatarBoxItemTag = mineTvChangeAvatarBoxItemTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemChangeAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static MineItemChangeAvatarBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which bind needs to search
    // and cast.
    View root = inflater.inflate(R.layout.mine_item_change_avatar_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemChangeAvatarBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run avatar, avatar background, check background, name, tag. If only the tag is
    // missing, the first four succeed, id ends as R.id.mine_tv_change_avatar_box_item_tag, and
    // that name appears in the exception.
    missingId: {
      id = R.id.mine_tv_change_avatar_box_avatar;
      CommonAvatarView mineTvChangeAvatarBoxAvatar = rootView.findViewById(id);
      if (mineTvChangeAvatarBoxAvatar == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_avatar_box_avatar_bg;
      RadiusTextView mineTvChangeAvatarBoxAvatarBg = rootView.findViewById(id);
      if (mineTvChangeAvatarBoxAvatarBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_avatar_box_check_bg;
      RadiusTextView mineTvChangeAvatarBoxCheckBg = rootView.findViewById(id);
      if (mineTvChangeAvatarBoxCheckBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_avatar_box_item_name;
      TextView mineTvChangeAvatarBoxItemName = rootView.findViewById(id);
      if (mineTvChangeAvatarBoxItemName == null) {
        break missingId;
      }

      id = R.id.mine_tv_change_avatar_box_item_tag;
      RadiusTextView mineTvChangeAvatarBoxItemTag = rootView.findViewById(id);
      if (mineTvChangeAvatarBoxItemTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new MineItemChangeAvatarBoxBinding((ConstraintLayout) rootView,
          mineTvChangeAvatarBoxAvatar, mineTvChangeAvatarBoxAvatarBg, mineTvChangeAvatarBoxCheckBg,
          mineTvChangeAvatarBoxItemName, mineTvChangeAvatarBoxItemTag);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
