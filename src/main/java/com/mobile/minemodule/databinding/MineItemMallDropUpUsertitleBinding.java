/*
 * Binds the views of the mine_item_mall_drop_up_usertitle layout to typed fields. inflate creates
 * the view tree, bind looks up the icon, name and status views by id under the root, and the
 * private constructor stores them with the root. Instances come only from bind, directly or
 * through inflate, so every field is set once to a view that was found. A missing view ends
 * binding with a NullPointerException that names its resource id.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemMallDropUpUsertitleBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvMallDropUpUserTitleIcon;

  @NonNull
  public final TextView mineTvMallDropUpUserTitleName;

  @NonNull
  public final RadiusTextView mineTvMallDropUpUserTitleStatus;

  private MineItemMallDropUpUsertitleBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView mineIvMallDropUpUserTitleIcon,
      @NonNull TextView mineTvMallDropUpUserTitleName,
      @NonNull RadiusTextView mineTvMallDropUpUserTitleStatus) {
    this.rootView = rootView;
    this.mineIvMallDropUpUserTitleIcon = mineIvMallDropUpUserTitleIcon;
    this.mineTvMallDropUpUserTitleName = mineTvMallDropUpUserTitleName;
    this.mineTvMallDropUpUserTitleStatus = mineTvMallDropUpUserTitleStatus;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMallDropUpUsertitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMallDropUpUsertitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses the parent only to build layout params; the attach is done
    // by hand below, so attachToParent set to true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_item_mall_drop_up_usertitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMallDropUpUsertitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mine_iv_mall_drop_up_user_title_icon;
      ImageView mineIvMallDropUpUserTitleIcon = (ImageView) rootView.findViewById(id);
      if (mineIvMallDropUpUserTitleIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_drop_up_user_title_name;
      TextView mineTvMallDropUpUserTitleName = (TextView) rootView.findViewById(id);
      if (mineTvMallDropUpUserTitleName == null) {
        break missingId;
      }

      id = R.id.mine_tv_mall_drop_up_user_title_status;
      RadiusTextView mineTvMallDropUpUserTitleStatus = (RadiusTextView) rootView.findViewById(id);
      if (mineTvMallDropUpUserTitleStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // passed root is not a RadiusConstraintLayout.
      return new MineItemMallDropUpUsertitleBinding((RadiusConstraintLayout) rootView,
          mineIvMallDropUpUserTitleIcon, mineTvMallDropUpUserTitleName,
          mineTvMallDropUpUserTitleStatus);
    }
    // Example: if the icon and name are found but the status is not, id still holds the status id,
    // and getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
