/*
 * Binds a layout whose root is itself a MsgIndexSocialMsgItemView, so no child lookup is needed.
 * bind casts the root once and stores it both as the root and as the named item field, so getRoot
 * and commonMsgMsgIndexSocialItem return the same object.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.MsgIndexSocialMsgItemView;

public final class CommonItemMsgIndexSocialMsgBinding implements ViewBinding {
  @NonNull
  private final MsgIndexSocialMsgItemView rootView;

  @NonNull
  public final MsgIndexSocialMsgItemView commonMsgMsgIndexSocialItem;

  private CommonItemMsgIndexSocialMsgBinding(@NonNull MsgIndexSocialMsgItemView rootView,
      @NonNull MsgIndexSocialMsgItemView commonMsgMsgIndexSocialItem) {
    this.rootView = rootView;
    this.commonMsgMsgIndexSocialItem = commonMsgMsgIndexSocialItem;
  }

  @Override
  @NonNull
  public MsgIndexSocialMsgItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMsgIndexSocialMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMsgIndexSocialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_msg_index_social_msg, parent, false);
    if (attachToParent) {
      // This step is only valid with a non-null parent, since the inflate call above never
      // attaches the root by itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMsgIndexSocialMsgBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only failure checked here is a null root, which is
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the given view is not a MsgIndexSocialMsgItemView.
    MsgIndexSocialMsgItemView commonMsgMsgIndexSocialItem = (MsgIndexSocialMsgItemView) rootView;

    return new CommonItemMsgIndexSocialMsgBinding((MsgIndexSocialMsgItemView) rootView,
        commonMsgMsgIndexSocialItem);
  }
}
