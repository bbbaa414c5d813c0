/*
 * Wraps one inflated quick-reply row, a LinearLayout holding a TextView and a separate line view,
 * and exposes those two children as fields. Both inflate overloads end in bind, which looks up
 * each child by id and either builds the binding or throws an exception that names the first id it
 * could not find.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.socialmodule.R;

public final class SocialItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvQuickReply;

  @NonNull
  public final View topLine;

  private SocialItemQuickReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvQuickReply, @NonNull View topLine) {
    this.rootView = rootView;
    this.itemTvQuickReply = itemTvQuickReply;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets its layout parameters; attachment happens in
    // the next step instead. A true attachToParent with a null parent fails at addView, so callers
    // that attach must pass a parent.
    View root = inflater.inflate(R.layout.social_item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemQuickReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id holding the
    // id whose view was missing.
    missingId: {
      id = R.id.item_tv_quick_reply;
      TextView itemTvQuickReply = rootView.findViewById(id);
      if (itemTvQuickReply == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new SocialItemQuickReplyBinding((LinearLayout) rootView, itemTvQuickReply, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
