/*
 * Holds typed references to the views of the common_view_multi_chat_input_top layout, so callers
 * do not have to look them up themselves. Both inflate overloads produce a root view and pass it
 * to bind. bind finds the two child views by ID, casts the root to VisibilityChangeCallFrameLayout
 * and builds the binding, whose fields are final. getRoot then returns that same root, and bind
 * can also wrap a view that was inflated elsewhere.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.CommonDanmuColorContentView;
import com.mobile.commonmodule.widget.CommonMemeContentView;
import com.mobile.commonmodule.widget.VisibilityChangeCallFrameLayout;

public final class CommonViewMultiChatInputTopBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to
   * VisibilityChangeCallFrameLayout so callers need no cast of their own.
   */
  @NonNull
  private final VisibilityChangeCallFrameLayout rootView;

  @NonNull
  public final CommonMemeContentView commonCmtvMultiInoutMenuMemeTop;

  @NonNull
  public final CommonDanmuColorContentView commonVMultiInoutMenuDanmuColorContentTop;

  private CommonViewMultiChatInputTopBinding(@NonNull VisibilityChangeCallFrameLayout rootView,
      @NonNull CommonMemeContentView commonCmtvMultiInoutMenuMemeTop,
      @NonNull CommonDanmuColorContentView commonVMultiInoutMenuDanmuColorContentTop) {
    this.rootView = rootView;
    this.commonCmtvMultiInoutMenuMemeTop = commonCmtvMultiInoutMenuMemeTop;
    this.commonVMultiInoutMenuDanmuColorContentTop = commonVMultiInoutMenuDanmuColorContentTop;
  }

  @Override
  @NonNull
  public VisibilityChangeCallFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewMultiChatInputTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewMultiChatInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens separately through addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_view_multi_chat_input_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewMultiChatInputTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.common_cmtv_multi_inout_menu_meme_top;
      CommonMemeContentView commonCmtvMultiInoutMenuMemeTop = rootView.findViewById(id);
      if (commonCmtvMultiInoutMenuMemeTop == null) {
        break missingId;
      }

      id = R.id.common_v_multi_inout_menu_danmu_color_content_top;
      CommonDanmuColorContentView commonVMultiInoutMenuDanmuColorContentTop = rootView.findViewById(id);
      if (commonVMultiInoutMenuDanmuColorContentTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a VisibilityChangeCallFrameLayout; any other
      // root class throws ClassCastException here instead of reaching the missing-view error
      // below.
      return new CommonViewMultiChatInputTopBinding((VisibilityChangeCallFrameLayout) rootView, commonCmtvMultiInoutMenuMemeTop, commonVMultiInoutMenuDanmuColorContentTop);
    }
    // Only a break reaches this line, so id still holds the ID whose lookup failed. For example,
    // if the meme view is found but the danmu view is not, the message names
    // common_v_multi_inout_menu_danmu_color_content_top in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
