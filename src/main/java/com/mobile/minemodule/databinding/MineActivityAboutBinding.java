/*
 * Exposes the mine_activity_about layout's eleven views as final typed fields on a LinearLayout
 * root. These are a constraint Group, an icon, a rounded background text view, several text views
 * and a title. Both inflate overloads end in bind. bind resolves all eleven views in a fixed order
 * and calls the private constructor only when every one is present. The constructor copies each
 * argument into its field, and nothing reassigns them, so a built binding holds the same view
 * instances for its lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group mineGAboutContract;

  @NonNull
  public final ImageView mineIvAboutIcon;

  @NonNull
  public final RadiusTextView mineTvAboutContractBg;

  @NonNull
  public final TextView mineTvAboutContractLeft;

  @NonNull
  public final TextView mineTvAboutContractRight;

  @NonNull
  public final TextView mineTvAboutContractTitle;

  @NonNull
  public final TextView mineTvAboutFilingInformation;

  @NonNull
  public final TextView mineTvAboutIntroduce;

  @NonNull
  public final TextView mineTvAboutIntroduceTitle;

  @NonNull
  public final TextView mineTvAboutName;

  @NonNull
  public final TitleView mineTvAboutTitle;

  /**
   * Parameter order must match the argument order at the return in bind. Many parameters share the
   * TextView type, so swapping two of them would still compile but bind the wrong views.
   */
  private MineActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull Group mineGAboutContract, @NonNull ImageView mineIvAboutIcon,
      @NonNull RadiusTextView mineTvAboutContractBg, @NonNull TextView mineTvAboutContractLeft,
      @NonNull TextView mineTvAboutContractRight, @NonNull TextView mineTvAboutContractTitle,
      @NonNull TextView mineTvAboutFilingInformation, @NonNull TextView mineTvAboutIntroduce,
      @NonNull TextView mineTvAboutIntroduceTitle, @NonNull TextView mineTvAboutName,
      @NonNull TitleView mineTvAboutTitle) {
    this.rootView = rootView;
    this.mineGAboutContract = mineGAboutContract;
    this.mineIvAboutIcon = mineIvAboutIcon;
    this.mineTvAboutContractBg = mineTvAboutContractBg;
    this.mineTvAboutContractLeft = mineTvAboutContractLeft;
    this.mineTvAboutContractRight = mineTvAboutContractRight;
    this.mineTvAboutContractTitle = mineTvAboutContractTitle;
    this.mineTvAboutFilingInformation = mineTvAboutFilingInformation;
    this.mineTvAboutIntroduce = mineTvAboutIntroduce;
    this.mineTvAboutIntroduceTitle = mineTvAboutIntroduceTitle;
    this.mineTvAboutName = mineTvAboutName;
    this.mineTvAboutTitle = mineTvAboutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent, if any, still shapes
    // layout params. The addView below attaches the root when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.mine_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the field order. A layout change that drops or renames any of these IDs
      // makes bind throw on every call.
      id = R.id.mine_g_about_contract;
      Group mineGAboutContract = rootView.findViewById(id);
      if (mineGAboutContract == null) {
        break missingId;
      }

      id = R.id.mine_iv_about_icon;
      // Each lookup stores its ID in id before searching, which is how the failure path knows
      // which view was absent.
      ImageView mineIvAboutIcon = rootView.findViewById(id);
      if (mineIvAboutIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_contract_bg;
      RadiusTextView mineTvAboutContractBg = rootView.findViewById(id);
      if (mineTvAboutContractBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_contract_left;
      TextView mineTvAboutContractLeft = rootView.findViewById(id);
      if (mineTvAboutContractLeft == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_contract_right;
      TextView mineTvAboutContractRight = rootView.findViewById(id);
      if (mineTvAboutContractRight == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_contract_title;
      TextView mineTvAboutContractTitle = rootView.findViewById(id);
      if (mineTvAboutContractTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_filing_information;
      TextView mineTvAboutFilingInformation = rootView.findViewById(id);
      if (mineTvAboutFilingInformation == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_introduce;
      TextView mineTvAboutIntroduce = rootView.findViewById(id);
      if (mineTvAboutIntroduce == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_introduce_title;
      TextView mineTvAboutIntroduceTitle = rootView.findViewById(id);
      if (mineTvAboutIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_name;
      TextView mineTvAboutName = rootView.findViewById(id);
      if (mineTvAboutName == null) {
        break missingId;
      }

      id = R.id.mine_tv_about_title;
      // The title is the last of eleven lookups. If only it is missing, ten views are found and
      // then discarded, and the message names mine_tv_about_title.
      TitleView mineTvAboutTitle = rootView.findViewById(id);
      if (mineTvAboutTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. Otherwise it throws a
      // ClassCastException even when all eleven views were found.
      return new MineActivityAboutBinding((LinearLayout) rootView, mineGAboutContract, mineIvAboutIcon,
          mineTvAboutContractBg, mineTvAboutContractLeft, mineTvAboutContractRight,
          mineTvAboutContractTitle, mineTvAboutFilingInformation, mineTvAboutIntroduce,
          mineTvAboutIntroduceTitle, mineTvAboutName, mineTvAboutTitle);
    }
    // Only a break reaches here, with id set to the ID that failed. getResourceName gives its
    // resource name, or throws Resources.NotFoundException if the ID is unknown to the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
