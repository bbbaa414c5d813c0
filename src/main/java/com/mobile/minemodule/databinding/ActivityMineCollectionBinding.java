/*
 * Binds the layout R.layout.activity_mine_collection to typed references for seven required views,
 * under a LinearLayout root. inflate() builds the view tree and passes its root to bind(). bind()
 * checks the views one at a time and gives up at the first id it cannot find. A successful bind()
 * yields an object whose final fields all hold non-null views.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.minemodule.R;

public final class ActivityMineCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView mineCollectionDelete;

  @NonNull
  public final View mineCollectionLine;

  @NonNull
  public final CheckBox mineCollectionSelectAll;

  @NonNull
  public final CustomSlidingTabLayout mineCollectionTab;

  @NonNull
  public final TitleView mineCollectionTitle;

  @NonNull
  public final FrameLayout mineItemCollectionManage;

  @NonNull
  public final MultiPointerViewPager minePgCollection;

  /**
   * Only bind() calls this constructor, and only once every lookup has produced a view.
   */
  private ActivityMineCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView mineCollectionDelete, @NonNull View mineCollectionLine,
      @NonNull CheckBox mineCollectionSelectAll, @NonNull CustomSlidingTabLayout mineCollectionTab,
      @NonNull TitleView mineCollectionTitle, @NonNull FrameLayout mineItemCollectionManage,
      @NonNull MultiPointerViewPager minePgCollection) {
    this.rootView = rootView;
    this.mineCollectionDelete = mineCollectionDelete;
    this.mineCollectionLine = mineCollectionLine;
    this.mineCollectionSelectAll = mineCollectionSelectAll;
    this.mineCollectionTab = mineCollectionTab;
    this.mineCollectionTitle = mineCollectionTitle;
    this.mineItemCollectionManage = mineItemCollectionManage;
    this.minePgCollection = minePgCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so inflate returns the new root itself rather
    // than the parent. The parent argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_collection, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    missingId: {
      // Lookups go in this order: for example, if both the delete button and the pager are absent,
      // the exception names the delete button's id.
      id = R.id.mine_collection_delete;
      RadiusTextView mineCollectionDelete = rootView.findViewById(id);
      if (mineCollectionDelete == null) {
        break missingId;
      }

      id = R.id.mine_collection_line;
      // Typed as plain View, so any view carrying this id passes; only its presence is checked.
      View mineCollectionLine = rootView.findViewById(id);
      if (mineCollectionLine == null) {
        break missingId;
      }

      id = R.id.mine_collection_select_all;
      // A view with this id that is not a CheckBox makes this assignment throw a
      // ClassCastException instead of reaching the null check.
      CheckBox mineCollectionSelectAll = rootView.findViewById(id);
      if (mineCollectionSelectAll == null) {
        break missingId;
      }

      id = R.id.mine_collection_tab;
      CustomSlidingTabLayout mineCollectionTab = rootView.findViewById(id);
      if (mineCollectionTab == null) {
        break missingId;
      }

      id = R.id.mine_collection_title;
      TitleView mineCollectionTitle = rootView.findViewById(id);
      if (mineCollectionTitle == null) {
        break missingId;
      }

      id = R.id.mine_item_collection_manage;
      FrameLayout mineItemCollectionManage = rootView.findViewById(id);
      if (mineItemCollectionManage == null) {
        break missingId;
      }

      id = R.id.mine_pg_collection;
      MultiPointerViewPager minePgCollection = rootView.findViewById(id);
      if (minePgCollection == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new ActivityMineCollectionBinding((LinearLayout) rootView, mineCollectionDelete,
          mineCollectionLine, mineCollectionSelectAll, mineCollectionTab, mineCollectionTitle,
          mineItemCollectionManage, minePgCollection);
    }
    // The numeric id is resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
