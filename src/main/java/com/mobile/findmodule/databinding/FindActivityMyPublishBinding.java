/*
 * Binds the views of the find_activity_my_publish layout to typed final fields, so callers reach
 * them without repeated lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree. bind looks up each of the sixteen child views by id and checks it
 * for null, and only when every lookup succeeds does it build the binding around the LinearLayout
 * root. An instance holds nothing but these view references, which stay tied to the tree that was
 * bound.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;

/**
 * Implements ViewBinding so generic code can call getRoot. All public fields are final and
 * non-null once construction succeeds, because bind never constructs an instance while a view is
 * missing.
 */
public final class FindActivityMyPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id, base_ctl_base_coordinator_toolbarLayout, is the only one here that does not carry the
   * find_my_publish prefix. bind still treats it as required, like every other view.
   */
  @NonNull
  public final CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout;

  @NonNull
  public final Space findMyPublishHeadBottomSpace;

  @NonNull
  public final RadiusTextView findMyPublishHeadCardAction;

  @NonNull
  public final AppCompatImageView findMyPublishHeadCardBg;

  @NonNull
  public final TextView findMyPublishHeadCardQuotaSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findMyPublishHeadCardQuotaTitle;

  @NonNull
  public final AppCompatImageView findMyPublishHeadLifelongBg;

  @NonNull
  public final TextView findMyPublishHeadLifelongGo;

  /**
   * A ConstraintLayout Layer helper held as a view like the others, so bind requires it to exist
   * in the tree too.
   */
  @NonNull
  public final Layer findMyPublishHeadLifelongLay;

  @NonNull
  public final AppCompatImageView findMyPublishHeadLifelongPoint;

  @NonNull
  public final AppCompatImageView findMyPublishHeadLifelongStar;

  @NonNull
  public final TextView findMyPublishHeadLifelongText;

  @NonNull
  public final Space findMyPublishHeadTopSpace;

  @NonNull
  public final CustomSlidingTabLayout findMyPublishTab;

  @NonNull
  public final TitleView findMyPublishTitle;

  @NonNull
  public final ViewPager findMyPublishVp;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; the constructor only stores the references.
   */
  private FindActivityMyPublishBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout,
      @NonNull Space findMyPublishHeadBottomSpace, @NonNull RadiusTextView findMyPublishHeadCardAction,
      @NonNull AppCompatImageView findMyPublishHeadCardBg,
      @NonNull TextView findMyPublishHeadCardQuotaSubtitle,
      @NonNull NewExcludeFontPaddingTextView findMyPublishHeadCardQuotaTitle,
      @NonNull AppCompatImageView findMyPublishHeadLifelongBg,
      @NonNull TextView findMyPublishHeadLifelongGo, @NonNull Layer findMyPublishHeadLifelongLay,
      @NonNull AppCompatImageView findMyPublishHeadLifelongPoint,
      @NonNull AppCompatImageView findMyPublishHeadLifelongStar,
      @NonNull TextView findMyPublishHeadLifelongText, @NonNull Space findMyPublishHeadTopSpace,
      @NonNull CustomSlidingTabLayout findMyPublishTab, @NonNull TitleView findMyPublishTitle,
      @NonNull ViewPager findMyPublishVp) {
    this.rootView = rootView;
    this.baseCtlBaseCoordinatorToolbarLayout = baseCtlBaseCoordinatorToolbarLayout;
    this.findMyPublishHeadBottomSpace = findMyPublishHeadBottomSpace;
    this.findMyPublishHeadCardAction = findMyPublishHeadCardAction;
    this.findMyPublishHeadCardBg = findMyPublishHeadCardBg;
    this.findMyPublishHeadCardQuotaSubtitle = findMyPublishHeadCardQuotaSubtitle;
    this.findMyPublishHeadCardQuotaTitle = findMyPublishHeadCardQuotaTitle;
    this.findMyPublishHeadLifelongBg = findMyPublishHeadLifelongBg;
    this.findMyPublishHeadLifelongGo = findMyPublishHeadLifelongGo;
    this.findMyPublishHeadLifelongLay = findMyPublishHeadLifelongLay;
    this.findMyPublishHeadLifelongPoint = findMyPublishHeadLifelongPoint;
    this.findMyPublishHeadLifelongStar = findMyPublishHeadLifelongStar;
    this.findMyPublishHeadLifelongText = findMyPublishHeadLifelongText;
    this.findMyPublishHeadTopSpace = findMyPublishHeadTopSpace;
    this.findMyPublishTab = findMyPublishTab;
    this.findMyPublishTitle = findMyPublishTitle;
    this.findMyPublishVp = findMyPublishVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies matching LayoutParams. Attaching is then done by hand, so
    // bind receives the root either way.
    View root = inflater.inflate(R.layout.find_activity_my_publish, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindActivityMyPublishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step stores the id before looking it up, then breaks out of this labeled block on the
    // first null. The remaining lookups are skipped, so only the first missing view is reported.
    // Example: if find_my_publish_head_card_bg is absent, the three lookups before it succeed and
    // id still holds its id when control jumps to the throw.
    missingId: {
      id = R.id.base_ctl_base_coordinator_toolbarLayout;
      CollapsingToolbarLayout baseCtlBaseCoordinatorToolbarLayout = rootView.findViewById(id);
      if (baseCtlBaseCoordinatorToolbarLayout == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_bottom_space;
      Space findMyPublishHeadBottomSpace = rootView.findViewById(id);
      if (findMyPublishHeadBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_card_action;
      RadiusTextView findMyPublishHeadCardAction = rootView.findViewById(id);
      if (findMyPublishHeadCardAction == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_card_bg;
      AppCompatImageView findMyPublishHeadCardBg = rootView.findViewById(id);
      if (findMyPublishHeadCardBg == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_card_quota_subtitle;
      TextView findMyPublishHeadCardQuotaSubtitle = rootView.findViewById(id);
      if (findMyPublishHeadCardQuotaSubtitle == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_card_quota_title;
      NewExcludeFontPaddingTextView findMyPublishHeadCardQuotaTitle = rootView.findViewById(id);
      if (findMyPublishHeadCardQuotaTitle == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_lifelong_bg;
      AppCompatImageView findMyPublishHeadLifelongBg = rootView.findViewById(id);
      if (findMyPublishHeadLifelongBg == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_lifelong_go;
      TextView findMyPublishHeadLifelongGo = rootView.findViewById(id);
      if (findMyPublishHeadLifelongGo == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_lifelong_lay;
      Layer findMyPublishHeadLifelongLay = rootView.findViewById(id);
      if (findMyPublishHeadLifelongLay == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_lifelong_point;
      AppCompatImageView findMyPublishHeadLifelongPoint = rootView.findViewById(id);
      if (findMyPublishHeadLifelongPoint == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_lifelong_star;
      AppCompatImageView findMyPublishHeadLifelongStar = rootView.findViewById(id);
      if (findMyPublishHeadLifelongStar == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_lifelong_text;
      TextView findMyPublishHeadLifelongText = rootView.findViewById(id);
      if (findMyPublishHeadLifelongText == null) {
        break missingId;
      }

      id = R.id.find_my_publish_head_top_space;
      Space findMyPublishHeadTopSpace = rootView.findViewById(id);
      if (findMyPublishHeadTopSpace == null) {
        break missingId;
      }

      id = R.id.find_my_publish_tab;
      CustomSlidingTabLayout findMyPublishTab = rootView.findViewById(id);
      if (findMyPublishTab == null) {
        break missingId;
      }

      id = R.id.find_my_publish_title;
      TitleView findMyPublishTitle = rootView.findViewById(id);
      if (findMyPublishTitle == null) {
        break missingId;
      }

      id = R.id.find_my_publish_vp;
      ViewPager findMyPublishVp = rootView.findViewById(id);
      if (findMyPublishVp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new FindActivityMyPublishBinding((LinearLayout) rootView,
          baseCtlBaseCoordinatorToolbarLayout, findMyPublishHeadBottomSpace,
          findMyPublishHeadCardAction, findMyPublishHeadCardBg, findMyPublishHeadCardQuotaSubtitle,
          findMyPublishHeadCardQuotaTitle, findMyPublishHeadLifelongBg, findMyPublishHeadLifelongGo,
          findMyPublishHeadLifelongLay, findMyPublishHeadLifelongPoint, findMyPublishHeadLifelongStar,
          findMyPublishHeadLifelongText, findMyPublishHeadTopSpace, findMyPublishTab,
          findMyPublishTitle, findMyPublishVp);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // package:id/find_my_publish_head_card_bg for the message. The local reuses the label's name,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
