/*
 * Wraps the views of the find_item_match_result_title_tag_device layout: three device icons
 * (Android, iOS, PC) and a text label inside a rounded linear layout. Either inflate method
 * inflates the layout and passes it to bind, which finds each child by id and builds the holder.
 * If a child is missing, bind throws naming that id.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.findmodule.R;

public final class FindItemMatchResultTitleTagDeviceBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final AppCompatImageView findMatchResultTitleTagAndroid;

  @NonNull
  public final AppCompatImageView findMatchResultTitleTagIos;

  @NonNull
  public final AppCompatImageView findMatchResultTitleTagPc;

  /**
   * Holds the same object as rootView; it is the root itself, not a separate child.
   */
  @NonNull
  public final RadiusLinearLayout findMatchResultTitleTagRoot;

  @NonNull
  public final TextView findMatchResultTitleTagText;

  private FindItemMatchResultTitleTagDeviceBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull AppCompatImageView findMatchResultTitleTagAndroid,
      @NonNull AppCompatImageView findMatchResultTitleTagIos,
      @NonNull AppCompatImageView findMatchResultTitleTagPc,
      @NonNull RadiusLinearLayout findMatchResultTitleTagRoot,
      @NonNull TextView findMatchResultTitleTagText) {
    this.rootView = rootView;
    this.findMatchResultTitleTagAndroid = findMatchResultTitleTagAndroid;
    this.findMatchResultTitleTagIos = findMatchResultTitleTagIos;
    this.findMatchResultTitleTagPc = findMatchResultTitleTagPc;
    this.findMatchResultTitleTagRoot = findMatchResultTitleTagRoot;
    this.findMatchResultTitleTagText = findMatchResultTitleTagText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemMatchResultTitleTagDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the parent's layout params are never applied and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemMatchResultTitleTagDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view manually; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.find_item_match_result_title_tag_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemMatchResultTitleTagDeviceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Any break leaves this block before the return and falls through to the error below, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.find_match_result_title_tag_android;
      AppCompatImageView findMatchResultTitleTagAndroid = rootView.findViewById(id);
      if (findMatchResultTitleTagAndroid == null) {
        break missingId;
      }

      id = R.id.find_match_result_title_tag_ios;
      AppCompatImageView findMatchResultTitleTagIos = rootView.findViewById(id);
      if (findMatchResultTitleTagIos == null) {
        break missingId;
      }

      id = R.id.find_match_result_title_tag_pc;
      AppCompatImageView findMatchResultTitleTagPc = rootView.findViewById(id);
      if (findMatchResultTitleTagPc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RadiusLinearLayout throws
      // ClassCastException instead of the missing-view error.
      RadiusLinearLayout findMatchResultTitleTagRoot = (RadiusLinearLayout) rootView;

      id = R.id.find_match_result_title_tag_text;
      TextView findMatchResultTitleTagText = rootView.findViewById(id);
      if (findMatchResultTitleTagText == null) {
        break missingId;
      }

      return new FindItemMatchResultTitleTagDeviceBinding((RadiusLinearLayout) rootView,
          findMatchResultTitleTagAndroid, findMatchResultTitleTagIos, findMatchResultTitleTagPc,
          findMatchResultTitleTagRoot, findMatchResultTitleTagText);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
