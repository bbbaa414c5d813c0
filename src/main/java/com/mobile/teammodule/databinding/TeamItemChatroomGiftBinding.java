/*
 * Binds the team_item_chatroom_gift layout into one holder with the root and four child views.
 * Both inflate overloads end in bind, which casts the root, looks up the four children in order
 * and throws on the first absent one. clRoot and getRoot return the same RadiusConstraintLayout
 * instance, since both come from the view passed to bind.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.teammodule.R;

public final class TeamItemChatroomGiftBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout clRoot;

  @NonNull
  public final ImageView imgGiftIcon;

  @NonNull
  public final TextView tvGiftFreeNumber;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  private TeamItemChatroomGiftBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clRoot, @NonNull ImageView imgGiftIcon,
      @NonNull TextView tvGiftFreeNumber, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgGiftIcon = imgGiftIcon;
    this.tvGiftFreeNumber = tvGiftFreeNumber;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemChatroomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemChatroomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it while
    // still returning the item root for bind. A null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.team_item_chatroom_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemChatroomGiftBinding bind(@NonNull View rootView) {
    // id keeps the view ID being looked up, so a missing view reports its own ID.
    int id;
    missingId: {
      RadiusConstraintLayout clRoot = (RadiusConstraintLayout) rootView;

      // Example: if tv_gift_name is absent, id already holds its value when the break fires, so
      // the message names tv_gift_name rather than the earlier icon or free-number IDs.
      id = R.id.img_gift_icon;
      ImageView imgGiftIcon = rootView.findViewById(id);
      if (imgGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_free_number;
      TextView tvGiftFreeNumber = rootView.findViewById(id);
      if (tvGiftFreeNumber == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // rootView is cast again to the same type as clRoot, so both constructor arguments point at
      // one view.
      return new TeamItemChatroomGiftBinding((RadiusConstraintLayout) rootView, clRoot,
          imgGiftIcon, tvGiftFreeNumber, tvGiftName, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
