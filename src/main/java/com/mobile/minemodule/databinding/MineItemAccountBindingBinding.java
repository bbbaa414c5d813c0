/*
 * Binds a single account-binding list item to typed references for its root and four children.
 * inflate builds the item and calls bind. bind treats the root itself as mineClAccountBindItemRoot
 * and then looks up the arrow, icon, content and title views by id in that order. The first
 * missing child stops binding with a NullPointerException naming its id, so a returned instance
 * has every field set.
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
import com.mobile.minemodule.R;

public final class MineItemAccountBindingBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Same object as rootView. The root layout is bound under its own name instead of being found by
   * id.
   */
  @NonNull
  public final RadiusConstraintLayout mineClAccountBindItemRoot;

  @NonNull
  public final ImageView mineIvAccountBindItemArrow;

  @NonNull
  public final ImageView mineIvAccountBindItemIcon;

  @NonNull
  public final TextView mineTvAccountBindItemContent;

  @NonNull
  public final TextView mineTvAccountBindItemTitle;

  /**
   * Private; bind constructs instances only after all four lookups have succeeded.
   */
  private MineItemAccountBindingBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout mineClAccountBindItemRoot,
      @NonNull ImageView mineIvAccountBindItemArrow, @NonNull ImageView mineIvAccountBindItemIcon,
      @NonNull TextView mineTvAccountBindItemContent, @NonNull TextView mineTvAccountBindItemTitle) {
    this.rootView = rootView;
    this.mineClAccountBindItemRoot = mineClAccountBindItemRoot;
    this.mineIvAccountBindItemArrow = mineIvAccountBindItemArrow;
    this.mineIvAccountBindItemIcon = mineIvAccountBindItemIcon;
    this.mineTvAccountBindItemContent = mineTvAccountBindItemContent;
    this.mineTvAccountBindItemTitle = mineTvAccountBindItemTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflated root's layout params. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.mine_item_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemAccountBindingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-id exception.
      RadiusConstraintLayout mineClAccountBindItemRoot = (RadiusConstraintLayout) rootView;

      // The first point where a break can happen. If the arrow is missing, id still holds its
      // value and the icon, content and title are not checked.
      id = R.id.mine_iv_account_bind_item_arrow;
      ImageView mineIvAccountBindItemArrow = rootView.findViewById(id);
      if (mineIvAccountBindItemArrow == null) {
        break missingId;
      }

      id = R.id.mine_iv_account_bind_item_icon;
      ImageView mineIvAccountBindItemIcon = rootView.findViewById(id);
      if (mineIvAccountBindItemIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_account_bind_item_content;
      TextView mineTvAccountBindItemContent = rootView.findViewById(id);
      if (mineTvAccountBindItemContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_account_bind_item_title;
      TextView mineTvAccountBindItemTitle = rootView.findViewById(id);
      if (mineTvAccountBindItemTitle == null) {
        break missingId;
      }

      // rootView is cast again, here for the constructor's root parameter. The root is passed as
      // both the root and mineClAccountBindItemRoot.
      return new MineItemAccountBindingBinding((RadiusConstraintLayout) rootView,
          mineClAccountBindItemRoot, mineIvAccountBindItemArrow, mineIvAccountBindItemIcon,
          mineTvAccountBindItemContent, mineTvAccountBindItemTitle);
    }
    // Reached only through a break. The last assigned id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
