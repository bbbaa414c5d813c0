/*
 * Binds the mine_activity_real_name layout, whose root holds an EmptyView, a TitleView and two
 * included sub-layouts. inflate builds the tree and calls bind. bind finds each child by id,
 * wrapping the two included roots in their own binding classes as it goes. It then builds the
 * object from four fields plus the root. The first id not found produces a NullPointerException
 * naming that resource.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView gameEvRealNameEmpty;

  /**
   * Unlike the plain view fields, this holds a whole nested binding built from the included view
   * found under mine_layout_finish.
   */
  @NonNull
  public final MineLayoutRealNameFinishBinding mineLayoutFinish;

  @NonNull
  public final MineLayoutRealNameUnfinishBinding mineLayoutUnfinish;

  @NonNull
  public final TitleView mineTvRealNameTitle;

  private MineActivityRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView gameEvRealNameEmpty,
      @NonNull MineLayoutRealNameFinishBinding mineLayoutFinish,
      @NonNull MineLayoutRealNameUnfinishBinding mineLayoutUnfinish,
      @NonNull TitleView mineTvRealNameTitle) {
    this.rootView = rootView;
    this.gameEvRealNameEmpty = gameEvRealNameEmpty;
    this.mineLayoutFinish = mineLayoutFinish;
    this.mineLayoutUnfinish = mineLayoutUnfinish;
    this.mineTvRealNameTitle = mineTvRealNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params read from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_real_name, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRealNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so when a break exits this block the error path below reports
    // exactly the lookup that found nothing.
    missingId: {
      id = R.id.game_ev_real_name_empty;
      EmptyView gameEvRealNameEmpty = rootView.findViewById(id);
      if (gameEvRealNameEmpty == null) {
        break missingId;
      }

      id = R.id.mine_layout_finish;
      View mineLayoutFinish = rootView.findViewById(id);
      if (mineLayoutFinish == null) {
        break missingId;
      }
      // The included view is handed to the nested bind right away, before the next id is searched.
      // Any exception that call raises surfaces ahead of later lookups and is not turned into this
      // method's message.
      MineLayoutRealNameFinishBinding binding_mineLayoutFinish = MineLayoutRealNameFinishBinding.bind(mineLayoutFinish);

      id = R.id.mine_layout_unfinish;
      View mineLayoutUnfinish = rootView.findViewById(id);
      if (mineLayoutUnfinish == null) {
        break missingId;
      }
      // Same order rule: the unfinish sub-layout is bound before the title is checked. If both the
      // title and this view are missing, this view's id is the one reported.
      MineLayoutRealNameUnfinishBinding binding_mineLayoutUnfinish = MineLayoutRealNameUnfinishBinding.bind(mineLayoutUnfinish);

      id = R.id.mine_tv_real_name_title;
      TitleView mineTvRealNameTitle = rootView.findViewById(id);
      if (mineTvRealNameTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new MineActivityRealNameBinding((ConstraintLayout) rootView, gameEvRealNameEmpty,
          binding_mineLayoutFinish, binding_mineLayoutUnfinish, mineTvRealNameTitle);
    }
    // The block always returns, so control reaches this line only by a break, with id naming the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
