/*
 * Wraps the views of the mine_dialog_welfare_rule_desc layout. inflate builds the view tree and
 * passes it to bind, which looks up four required children by id and stores them in public final
 * fields, or throws naming the first one it cannot find. The root must be a LinearLayout, because
 * bind casts it to that type. Callers reach the tree through getRoot and the fields, and none of
 * the references change after construction.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.ObservableScrollView;
import com.mobile.minemodule.R;

public final class MineDialogWelfareRuleDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineIvWelfareRuleDescClose;

  @NonNull
  public final ObservableScrollView mineSvWelfareRuleDescContent;

  @NonNull
  public final TextView mineTvWelfareRuleDescContent;

  @NonNull
  public final TextView mineTvWelfareRuleDescTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded; that is why each field can be marked non-null.
   */
  private MineDialogWelfareRuleDescBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineIvWelfareRuleDescClose,
      @NonNull ObservableScrollView mineSvWelfareRuleDescContent,
      @NonNull TextView mineTvWelfareRuleDescContent, @NonNull TextView mineTvWelfareRuleDescTitle) {
    this.rootView = rootView;
    this.mineIvWelfareRuleDescClose = mineIvWelfareRuleDescClose;
    this.mineSvWelfareRuleDescContent = mineSvWelfareRuleDescContent;
    this.mineTvWelfareRuleDescContent = mineTvWelfareRuleDescContent;
    this.mineTvWelfareRuleDescTitle = mineTvWelfareRuleDescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogWelfareRuleDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, so whoever later
    // adds getRoot() to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogWelfareRuleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment stays false
    // here. Inflating with attach set to true would return the parent rather than the root that
    // bind needs.
    View root = inflater.inflate(R.layout.mine_dialog_welfare_rule_desc, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogWelfareRuleDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mine_iv_welfare_rule_desc_close;
      ImageView mineIvWelfareRuleDescClose = rootView.findViewById(id);
      if (mineIvWelfareRuleDescClose == null) {
        break missingId;
      }

      id = R.id.mine_sv_welfare_rule_desc_content;
      ObservableScrollView mineSvWelfareRuleDescContent = rootView.findViewById(id);
      if (mineSvWelfareRuleDescContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_rule_desc_content;
      TextView mineTvWelfareRuleDescContent = rootView.findViewById(id);
      if (mineTvWelfareRuleDescContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_welfare_rule_desc_title;
      TextView mineTvWelfareRuleDescTitle = rootView.findViewById(id);
      if (mineTvWelfareRuleDescTitle == null) {
        break missingId;
      }

      return new MineDialogWelfareRuleDescBinding((LinearLayout) rootView,
          mineIvWelfareRuleDescClose, mineSvWelfareRuleDescContent, mineTvWelfareRuleDescContent,
          mineTvWelfareRuleDescTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing close view gives a message
    // ending in id/mine_iv_welfare_rule_desc_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
