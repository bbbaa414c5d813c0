/*
 * Holds the views of the find-collection item layout: a CheckBox, a RadiusImageView and a title
 * TextView inside a LinearLayout root. inflate creates the layout and hands its root to bind. bind
 * resolves the three children by ID in declaration order and returns a holder only when none of
 * them is absent. Otherwise it throws NullPointerException naming the first absent ID.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.minemodule.R;

public final class MineItemFindCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mineIvFindCheck;

  @NonNull
  public final RadiusImageView mineIvFindImg;

  @NonNull
  public final TextView mineTvFindTitle;

  private MineItemFindCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mineIvFindCheck, @NonNull RadiusImageView mineIvFindImg,
      @NonNull TextView mineTvFindTitle) {
    this.rootView = rootView;
    this.mineIvFindCheck = mineIvFindCheck;
    this.mineIvFindImg = mineIvFindImg;
    this.mineTvFindTitle = mineTvFindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemFindCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemFindCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned value as the layout root,
    // which bind needs, rather than the parent that inflating with attachment would return.
    View root = inflater.inflate(R.layout.mine_item_find_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemFindCollectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.mine_iv_find_check;
      CheckBox mineIvFindCheck = rootView.findViewById(id);
      if (mineIvFindCheck == null) {
        break missingId;
      }

      id = R.id.mine_iv_find_img;
      RadiusImageView mineIvFindImg = rootView.findViewById(id);
      if (mineIvFindImg == null) {
        break missingId;
      }

      id = R.id.mine_tv_find_title;
      TextView mineTvFindTitle = rootView.findViewById(id);
      if (mineTvFindTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new MineItemFindCollectionBinding((LinearLayout) rootView, mineIvFindCheck,
          mineIvFindImg, mineTvFindTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
