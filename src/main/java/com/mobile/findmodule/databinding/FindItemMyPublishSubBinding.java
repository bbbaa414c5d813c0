/*
 * View binding for the find_item_my_publish_sub layout. The static inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up each required child by ID and
 * hands them all to the private constructor, which stores them in final fields. Callers reach the
 * root through getRoot and the children through the public fields. bind throws if any required
 * child is absent, so every field of a built instance is non-null.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.PartnersIndexItemView;

public final class FindItemMyPublishSubBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartnersIndexItemView findMyPublishSubContent;

  @NonNull
  public final View findMyPublishSubContentMark;

  @NonNull
  public final RadiusTextView findMyPublishSubTopBg;

  @NonNull
  public final TextView findMyPublishSubTopDelete;

  @NonNull
  public final AppCompatImageView findMyPublishSubTopDeleteIcon;

  @NonNull
  public final Space findMyPublishSubTopHolder;

  @NonNull
  public final RadiusTextView findMyPublishSubTopPoint;

  @NonNull
  public final TextView findMyPublishSubTopStatus;

  @NonNull
  public final RadiusTextView findMyPublishSubTopWillExpire;

  private FindItemMyPublishSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartnersIndexItemView findMyPublishSubContent,
      @NonNull View findMyPublishSubContentMark, @NonNull RadiusTextView findMyPublishSubTopBg,
      @NonNull TextView findMyPublishSubTopDelete,
      @NonNull AppCompatImageView findMyPublishSubTopDeleteIcon,
      @NonNull Space findMyPublishSubTopHolder, @NonNull RadiusTextView findMyPublishSubTopPoint,
      @NonNull TextView findMyPublishSubTopStatus,
      @NonNull RadiusTextView findMyPublishSubTopWillExpire) {
    this.rootView = rootView;
    this.findMyPublishSubContent = findMyPublishSubContent;
    this.findMyPublishSubContentMark = findMyPublishSubContentMark;
    this.findMyPublishSubTopBg = findMyPublishSubTopBg;
    this.findMyPublishSubTopDelete = findMyPublishSubTopDelete;
    this.findMyPublishSubTopDeleteIcon = findMyPublishSubTopDeleteIcon;
    this.findMyPublishSubTopHolder = findMyPublishSubTopHolder;
    this.findMyPublishSubTopPoint = findMyPublishSubTopPoint;
    this.findMyPublishSubTopStatus = findMyPublishSubTopStatus;
    this.findMyPublishSubTopWillExpire = findMyPublishSubTopWillExpire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemMyPublishSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent to resolve its
    // layout parameters against and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemMyPublishSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, but the parent still
    // supplies the root's layout parameters. Attaching is done by the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.find_item_my_publish_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout gets the same required-view checks as a view bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static FindItemMyPublishSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first child that was
    // not found. For example, if the content view exists but the content mark does not, the break
    // at the second check leaves id equal to R.id.find_my_publish_sub_content_mark. The message
    // below then names that ID.
    missingId: {
      id = R.id.find_my_publish_sub_content;
      PartnersIndexItemView findMyPublishSubContent = rootView.findViewById(id);
      if (findMyPublishSubContent == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_content_mark;
      View findMyPublishSubContentMark = rootView.findViewById(id);
      if (findMyPublishSubContentMark == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_top_bg;
      RadiusTextView findMyPublishSubTopBg = rootView.findViewById(id);
      if (findMyPublishSubTopBg == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_top_delete;
      TextView findMyPublishSubTopDelete = rootView.findViewById(id);
      if (findMyPublishSubTopDelete == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_top_delete_icon;
      AppCompatImageView findMyPublishSubTopDeleteIcon = rootView.findViewById(id);
      if (findMyPublishSubTopDeleteIcon == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_top_holder;
      Space findMyPublishSubTopHolder = rootView.findViewById(id);
      if (findMyPublishSubTopHolder == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_top_point;
      RadiusTextView findMyPublishSubTopPoint = rootView.findViewById(id);
      if (findMyPublishSubTopPoint == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_top_status;
      TextView findMyPublishSubTopStatus = rootView.findViewById(id);
      if (findMyPublishSubTopStatus == null) {
        break missingId;
      }

      id = R.id.find_my_publish_sub_top_will_expire;
      RadiusTextView findMyPublishSubTopWillExpire = rootView.findViewById(id);
      if (findMyPublishSubTopWillExpire == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast needs the root itself to be a
      // ConstraintLayout; any other root type fails here with a ClassCastException rather than the
      // missing-view error.
      return new FindItemMyPublishSubBinding((ConstraintLayout) rootView, findMyPublishSubContent,
          findMyPublishSubContentMark, findMyPublishSubTopBg, findMyPublishSubTopDelete,
          findMyPublishSubTopDeleteIcon, findMyPublishSubTopHolder, findMyPublishSubTopPoint,
          findMyPublishSubTopStatus, findMyPublishSubTopWillExpire);
    }
    // Converts the numeric ID into its resource name, so the error message identifies the missing
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
