/*
 * Holds typed references to the root LinearLayout and three child views of the
 * mine_activity_revoke_privacy layout, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order. It builds the
 * instance only once all three are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

/**
 * 撤销隐私授权
 */
public final class MineActivityRevokePrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView mineTvRevokePrivacyAction;

  @NonNull
  public final TextView mineTvRevokePrivacyContent;

  @NonNull
  public final TitleView mineTvRevokePrivacyTitle;

  /**
   * Private so that bind is the only way in, which means every argument is non-null before
   * construction.
   */
  private MineActivityRevokePrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView mineTvRevokePrivacyAction,
      @NonNull TextView mineTvRevokePrivacyContent, @NonNull TitleView mineTvRevokePrivacyTitle) {
    this.rootView = rootView;
    this.mineTvRevokePrivacyAction = mineTvRevokePrivacyAction;
    this.mineTvRevokePrivacyContent = mineTvRevokePrivacyContent;
    this.mineTvRevokePrivacyTitle = mineTvRevokePrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityRevokePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRevokePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout attributes can be resolved against it, and
    // attaching is done by hand below. So attachToParent set to true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_revoke_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRevokePrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // so a single throw below serves all three checks.
    missingId: {
      id = R.id.mine_tv_revoke_privacy_action;
      RadiusTextView mineTvRevokePrivacyAction = rootView.findViewById(id);
      if (mineTvRevokePrivacyAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_revoke_privacy_content;
      TextView mineTvRevokePrivacyContent = rootView.findViewById(id);
      if (mineTvRevokePrivacyContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_revoke_privacy_title;
      TitleView mineTvRevokePrivacyTitle = rootView.findViewById(id);
      if (mineTvRevokePrivacyTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new MineActivityRevokePrivacyBinding((LinearLayout) rootView,
          mineTvRevokePrivacyAction, mineTvRevokePrivacyContent, mineTvRevokePrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
