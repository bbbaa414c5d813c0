/*
 * Binds the base_custom_empty_view layout, whose views are inflated straight into a parent the
 * caller supplies. inflate adds them to that parent and then binds the parent itself, so getRoot
 * returns the caller's container rather than a new view. bind looks up the icon, description,
 * retry and subtitle views by ID in that order. It throws naming the first one it cannot find.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;
import com.mobile.basemodule.widget.radius.RadiusTextView;

public final class BaseCustomEmptyViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent container, not a view
   * made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView baseIvEmptyIcon;

  @NonNull
  public final TextView baseTvEmptyDes;

  @NonNull
  public final RadiusTextView baseTvEmptyRetry;

  @NonNull
  public final TextView baseTvEmptySubtitle;

  private BaseCustomEmptyViewBinding(@NonNull View rootView, @NonNull ImageView baseIvEmptyIcon,
      @NonNull TextView baseTvEmptyDes, @NonNull RadiusTextView baseTvEmptyRetry,
      @NonNull TextView baseTvEmptySubtitle) {
    this.rootView = rootView;
    this.baseIvEmptyIcon = baseIvEmptyIcon;
    this.baseTvEmptyDes = baseTvEmptyDes;
    this.baseTvEmptyRetry = baseTvEmptyRetry;
    this.baseTvEmptySubtitle = baseTvEmptySubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views have nowhere else to go; a null parent fails
    // here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so they become descendants
    // of parent and bind can find them there.
    inflater.inflate(R.layout.base_custom_empty_view, parent);
    // Lookups search all of parent, so if it already holds views with these IDs, for example from
    // an earlier inflate into the same parent, findViewById may return those instead.
    return bind(parent);
  }

  @NonNull
  public static BaseCustomEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    // rootView is never cast here, so any View type works as the root.
    missingId: {
      id = R.id.base_iv_empty_icon;
      ImageView baseIvEmptyIcon = rootView.findViewById(id);
      if (baseIvEmptyIcon == null) {
        break missingId;
      }
      id = R.id.base_tv_empty_des;
      TextView baseTvEmptyDes = rootView.findViewById(id);
      if (baseTvEmptyDes == null) {
        break missingId;
      }
      id = R.id.base_tv_empty_retry;
      RadiusTextView baseTvEmptyRetry = rootView.findViewById(id);
      if (baseTvEmptyRetry == null) {
        break missingId;
      }
      id = R.id.base_tv_empty_subtitle;
      TextView baseTvEmptySubtitle = rootView.findViewById(id);
      if (baseTvEmptySubtitle == null) {
        break missingId;
      }
      return new BaseCustomEmptyViewBinding(rootView, baseIvEmptyIcon, baseTvEmptyDes,
          baseTvEmptyRetry, baseTvEmptySubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
