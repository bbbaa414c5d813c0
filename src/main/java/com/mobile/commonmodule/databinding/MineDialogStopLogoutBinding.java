/*
 * Binds the stop-logout dialog layout: a FrameLayout root holding three TextViews and one
 * RadiusTextView, exposed as final fields. Inflation goes through inflate, which inflates the
 * layout detached, optionally attaches it to a parent, and delegates to bind. Bind can also be
 * called directly on a root that is already inflated. It resolves the four children in a fixed
 * order and fails on the first absent one, so a returned instance always has every field set.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class MineDialogStopLogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mineTvStopLogoutComfirm;

  @NonNull
  public final RadiusTextView mineTvStopLogoutNext;

  @NonNull
  public final TextView mineTvStopLogoutSubtitle;

  @NonNull
  public final TextView mineTvStopLogoutTitle;

  private MineDialogStopLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mineTvStopLogoutComfirm, @NonNull RadiusTextView mineTvStopLogoutNext,
      @NonNull TextView mineTvStopLogoutSubtitle, @NonNull TextView mineTvStopLogoutTitle) {
    this.rootView = rootView;
    this.mineTvStopLogoutComfirm = mineTvStopLogoutComfirm;
    this.mineTvStopLogoutNext = mineTvStopLogoutNext;
    this.mineTvStopLogoutSubtitle = mineTvStopLogoutSubtitle;
    this.mineTvStopLogoutTitle = mineTvStopLogoutTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogStopLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogStopLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the addView below is the only place the view gets attached. Passing
    // attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.mine_dialog_stop_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogStopLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Lookups run in the order comfirm, next, subtitle, title. If several ids are absent, the
      // error names whichever comes first in that order.
      id = R.id.mine_tv_stop_logout_comfirm;
      TextView mineTvStopLogoutComfirm = rootView.findViewById(id);
      if (mineTvStopLogoutComfirm == null) {
        break missingId;
      }

      id = R.id.mine_tv_stop_logout_next;
      RadiusTextView mineTvStopLogoutNext = rootView.findViewById(id);
      if (mineTvStopLogoutNext == null) {
        break missingId;
      }

      id = R.id.mine_tv_stop_logout_subtitle;
      TextView mineTvStopLogoutSubtitle = rootView.findViewById(id);
      if (mineTvStopLogoutSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_stop_logout_title;
      TextView mineTvStopLogoutTitle = rootView.findViewById(id);
      if (mineTvStopLogoutTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException only when the children are present.
      return new MineDialogStopLogoutBinding((FrameLayout) rootView, mineTvStopLogoutComfirm,
          mineTvStopLogoutNext, mineTvStopLogoutSubtitle, mineTvStopLogoutTitle);
    }
    // id holds the id of the failing lookup, and getResourceName turns it into the full
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
