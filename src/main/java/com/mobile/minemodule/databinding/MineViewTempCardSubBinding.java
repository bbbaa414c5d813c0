/*
 * Binds the temp card sub layout, a RadiusConstraintLayout root holding a RecyclerView list and a
 * bottom message TextView, to typed fields. Both inflate overloads lead to bind, which checks each
 * child id in turn and throws at the first one that is absent. The root passed to bind must be a
 * RadiusConstraintLayout, since bind casts it to that type.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.minemodule.R;

public final class MineViewTempCardSubBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RecyclerView mineRcvTempCardSubList;

  @NonNull
  public final TextView mineTvTempCardSubBottomMsg;

  private MineViewTempCardSubBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RecyclerView mineRcvTempCardSubList,
      @NonNull TextView mineTvTempCardSubBottomMsg) {
    this.rootView = rootView;
    this.mineRcvTempCardSubList = mineRcvTempCardSubList;
    this.mineTvTempCardSubBottomMsg = mineTvTempCardSubBottomMsg;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewTempCardSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater cannot resolve the layout root's layout_ attributes
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineViewTempCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, while adding
    // the view stays under the caller's control.
    View root = inflater.inflate(R.layout.mine_view_temp_card_sub, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineViewTempCardSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_rcv_temp_card_sub_list;
      RecyclerView mineRcvTempCardSubList = (RecyclerView) rootView.findViewById(id);
      if (mineRcvTempCardSubList == null) {
        break missingId;
      }

      id = R.id.mine_tv_temp_card_sub_bottom_msg;
      TextView mineTvTempCardSubBottomMsg = (TextView) rootView.findViewById(id);
      if (mineTvTempCardSubBottomMsg == null) {
        break missingId;
      }

      // A root that is not a RadiusConstraintLayout fails here with a ClassCastException.
      return new MineViewTempCardSubBinding((RadiusConstraintLayout) rootView,
          mineRcvTempCardSubList, mineTvTempCardSubBottomMsg);
    }
    // The id left over from the failed lookup gives the name shown in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
