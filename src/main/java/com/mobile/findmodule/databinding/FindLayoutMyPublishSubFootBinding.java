/*
 * Wraps one inflated layout so callers reach its fifteen child views through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind. bind looks up each required child by id
 * in a fixed order and either builds an instance or throws, naming the first id it could not find.
 * All fields are final and set once by the private constructor, so a binding always points at the
 * same view tree it was built from.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.SlantTrapezoidView;

/**
 * Instances exist only through bind, so every public field is non-null once a caller holds one.
 */
public final class FindLayoutMyPublishSubFootBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Public child fields are read directly by callers; they are never reassigned, so swapping a
   * view means building a new binding.
   */
  @NonNull
  public final RadiusTextView findMyPublishSubFootAction;

  @NonNull
  public final TextView findMyPublishSubFootCommonLimit;

  @NonNull
  public final NewExcludeFontPaddingTextView findMyPublishSubFootCommonLimitTitle;

  @NonNull
  public final RadiusTextView findMyPublishSubFootCommonUser;

  @NonNull
  public final TextView findMyPublishSubFootCommonValidity;

  @NonNull
  public final NewExcludeFontPaddingTextView findMyPublishSubFootCommonValidityTitle;

  @NonNull
  public final RadiusTextView findMyPublishSubFootLeftBorder;

  @NonNull
  public final TextView findMyPublishSubFootLifelongLimit;

  @NonNull
  public final NewExcludeFontPaddingTextView findMyPublishSubFootLifelongLimitTitle;

  @NonNull
  public final RadiusTextView findMyPublishSubFootLifelongUserBg;

  @NonNull
  public final ImageView findMyPublishSubFootLifelongUserIcon;

  @NonNull
  public final RadiusTextView findMyPublishSubFootLifelongUserText;

  @NonNull
  public final TextView findMyPublishSubFootLifelongValidity;

  @NonNull
  public final NewExcludeFontPaddingTextView findMyPublishSubFootLifelongValidityTitle;

  @NonNull
  public final SlantTrapezoidView findMyPublishSubFootSlant;

  /**
   * Private so that the only way in is bind, which has already checked every argument for null.
   */
  private FindLayoutMyPublishSubFootBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView findMyPublishSubFootAction,
      @NonNull TextView findMyPublishSubFootCommonLimit,
      @NonNull NewExcludeFontPaddingTextView findMyPublishSubFootCommonLimitTitle,
      @NonNull RadiusTextView findMyPublishSubFootCommonUser,
      @NonNull TextView findMyPublishSubFootCommonValidity,
      @NonNull NewExcludeFontPaddingTextView findMyPublishSubFootCommonValidityTitle,
      @NonNull RadiusTextView findMyPublishSubFootLeftBorder,
      @NonNull TextView findMyPublishSubFootLifelongLimit,
      @NonNull NewExcludeFontPaddingTextView findMyPublishSubFootLifelongLimitTitle,
      @NonNull RadiusTextView findMyPublishSubFootLifelongUserBg,
      @NonNull ImageView findMyPublishSubFootLifelongUserIcon,
      @NonNull RadiusTextView findMyPublishSubFootLifelongUserText,
      @NonNull TextView findMyPublishSubFootLifelongValidity,
      @NonNull NewExcludeFontPaddingTextView findMyPublishSubFootLifelongValidityTitle,
      @NonNull SlantTrapezoidView findMyPublishSubFootSlant) {
    // Only stores references; no lookup or validation happens here.
    this.rootView = rootView;
    this.findMyPublishSubFootAction = findMyPublishSubFootAction;
    this.findMyPublishSubFootCommonLimit = findMyPublishSubFootCommonLimit;
    this.findMyPublishSubFootCommonLimitTitle = findMyPublishSubFootCommonLimitTitle;
    this.findMyPublishSubFootCommonUser = findMyPublishSubFootCommonUser;
    this.findMyPublishSubFootCommonValidity = findMyPublishSubFootCommonValidity;
    this.findMyPublishSubFootCommonValidityTitle = findMyPublishSubFootCommonValidityTitle;
    this.findMyPublishSubFootLeftBorder = findMyPublishSubFootLeftBorder;
    this.findMyPublishSubFootLifelongLimit = findMyPublishSubFootLifelongLimit;
    this.findMyPublishSubFootLifelongLimitTitle = findMyPublishSubFootLifelongLimitTitle;
    this.findMyPublishSubFootLifelongUserBg = findMyPublishSubFootLifelongUserBg;
    this.findMyPublishSubFootLifelongUserIcon = findMyPublishSubFootLifelongUserIcon;
    this.findMyPublishSubFootLifelongUserText = findMyPublishSubFootLifelongUserText;
    this.findMyPublishSubFootLifelongValidity = findMyPublishSubFootLifelongValidity;
    this.findMyPublishSubFootLifelongValidityTitle = findMyPublishSubFootLifelongValidityTitle;
    this.findMyPublishSubFootSlant = findMyPublishSubFootSlant;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to the concrete root class, so callers can use its own
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static FindLayoutMyPublishSubFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLayoutMyPublishSubFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so layout params are created
    // for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.find_layout_my_publish_sub_foot, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if bind throws, the new view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FindLayoutMyPublishSubFootBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step writes id before calling findViewById, so when a break leaves the block, id still
    // holds the lookup that failed.
    missingId: {
      // Order matters for the error: if both this view and the slant view were missing, this id is
      // the one reported, because the first failure stops the search.
      id = R.id.find_my_publish_sub_foot_action;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // rather than breaking out.
      RadiusTextView findMyPublishSubFootAction = rootView.findViewById(id);
      if (findMyPublishSubFootAction == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_common_limit;
      TextView findMyPublishSubFootCommonLimit = rootView.findViewById(id);
      if (findMyPublishSubFootCommonLimit == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_common_limit_title;
      NewExcludeFontPaddingTextView findMyPublishSubFootCommonLimitTitle = rootView.findViewById(id);
      if (findMyPublishSubFootCommonLimitTitle == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_common_user;
      RadiusTextView findMyPublishSubFootCommonUser = rootView.findViewById(id);
      if (findMyPublishSubFootCommonUser == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_common_validity;
      TextView findMyPublishSubFootCommonValidity = rootView.findViewById(id);
      if (findMyPublishSubFootCommonValidity == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_common_validity_title;
      NewExcludeFontPaddingTextView findMyPublishSubFootCommonValidityTitle = rootView.findViewById(id);
      if (findMyPublishSubFootCommonValidityTitle == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_left_border;
      RadiusTextView findMyPublishSubFootLeftBorder = rootView.findViewById(id);
      if (findMyPublishSubFootLeftBorder == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_lifelong_limit;
      TextView findMyPublishSubFootLifelongLimit = rootView.findViewById(id);
      if (findMyPublishSubFootLifelongLimit == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_lifelong_limit_title;
      NewExcludeFontPaddingTextView findMyPublishSubFootLifelongLimitTitle = rootView.findViewById(id);
      if (findMyPublishSubFootLifelongLimitTitle == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_lifelong_user_bg;
      RadiusTextView findMyPublishSubFootLifelongUserBg = rootView.findViewById(id);
      if (findMyPublishSubFootLifelongUserBg == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_lifelong_user_icon;
      ImageView findMyPublishSubFootLifelongUserIcon = rootView.findViewById(id);
      if (findMyPublishSubFootLifelongUserIcon == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_lifelong_user_text;
      RadiusTextView findMyPublishSubFootLifelongUserText = rootView.findViewById(id);
      if (findMyPublishSubFootLifelongUserText == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_lifelong_validity;
      TextView findMyPublishSubFootLifelongValidity = rootView.findViewById(id);
      if (findMyPublishSubFootLifelongValidity == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_lifelong_validity_title;
      NewExcludeFontPaddingTextView findMyPublishSubFootLifelongValidityTitle = rootView.findViewById(id);
      if (findMyPublishSubFootLifelongValidityTitle == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_foot_slant;
      SlantTrapezoidView findMyPublishSubFootSlant = rootView.findViewById(id);
      if (findMyPublishSubFootSlant == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FindLayoutMyPublishSubFootBinding((RadiusConstraintLayout) rootView,
          findMyPublishSubFootAction, findMyPublishSubFootCommonLimit,
          findMyPublishSubFootCommonLimitTitle, findMyPublishSubFootCommonUser,
          findMyPublishSubFootCommonValidity, findMyPublishSubFootCommonValidityTitle,
          findMyPublishSubFootLeftBorder, findMyPublishSubFootLifelongLimit,
          findMyPublishSubFootLifelongLimitTitle, findMyPublishSubFootLifelongUserBg,
          findMyPublishSubFootLifelongUserIcon, findMyPublishSubFootLifelongUserText,
          findMyPublishSubFootLifelongValidity, findMyPublishSubFootLifelongValidityTitle,
          findMyPublishSubFootSlant);
    }
    // Turns the numeric id into its full resource name for the message; an id with no resource
    // entry would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
