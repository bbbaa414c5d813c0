/*
 * Inflates or wraps the mine_layout_lifelong_warn layout and keeps typed references to its
 * LinearLayout root and its single RadiusTextView. Both inflate overloads end in bind, which finds
 * the text view once and either builds the holder or throws naming the missing id. Callers then
 * read mineTvLifelongWarnMsg from a final field instead of repeating the lookup.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineLayoutLifelongWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView mineTvLifelongWarnMsg;

  private MineLayoutLifelongWarnBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView mineTvLifelongWarnMsg) {
    this.rootView = rootView;
    this.mineTvLifelongWarnMsg = mineTvLifelongWarnMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutLifelongWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutLifelongWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than parent,
    // and parent only supplies layout params. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.mine_layout_lifelong_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutLifelongWarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mine_tv_lifelong_warn_msg;
      RadiusTextView mineTvLifelongWarnMsg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLifelongWarnMsg == null) {
        break missingId;
      }

      return new MineLayoutLifelongWarnBinding((LinearLayout) rootView, mineTvLifelongWarnMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
