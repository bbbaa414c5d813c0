/*
 * Wraps the message-type item layout and holds typed references to its root and four child views,
 * so callers do not repeat lookups. Both inflate overloads inflate the layout without attaching
 * it, add it to a parent only when asked, and pass the root to bind. Bind looks up each child by
 * id and builds the instance, or throws with the name of the first id it cannot find. All
 * references are final and set once in the private constructor, so an instance reflects only the
 * views present when bind ran.
 */
package com.mobile.commonmodule.databinding;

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
import com.mobile.commonmodule.R;

public final class ItemViewMsgTypeBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so both
   * fields point at the layout's outer container.
   */
  @NonNull
  public final RadiusConstraintLayout commonClMsgTypeRoot;

  @NonNull
  public final ImageView commonIvMsgTypeArrow;

  @NonNull
  public final RadiusTextView commonIvMsgTypeCount;

  @NonNull
  public final RadiusTextView commonTvMsgTypeBg;

  @NonNull
  public final TextView commonTvMsgTypeTitle;

  private ItemViewMsgTypeBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonClMsgTypeRoot,
      @NonNull ImageView commonIvMsgTypeArrow, @NonNull RadiusTextView commonIvMsgTypeCount,
      @NonNull RadiusTextView commonTvMsgTypeBg, @NonNull TextView commonTvMsgTypeTitle) {
    this.rootView = rootView;
    this.commonClMsgTypeRoot = commonClMsgTypeRoot;
    this.commonIvMsgTypeArrow = commonIvMsgTypeArrow;
    this.commonIvMsgTypeCount = commonIvMsgTypeCount;
    this.commonTvMsgTypeBg = commonTvMsgTypeBg;
    this.commonTvMsgTypeTitle = commonTvMsgTypeTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves attaching the view to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the view is added by
    // hand below. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMsgTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RadiusConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      RadiusConstraintLayout commonClMsgTypeRoot = (RadiusConstraintLayout) rootView;

      id = R.id.common_iv_msg_type_arrow;
      ImageView commonIvMsgTypeArrow = rootView.findViewById(id);
      if (commonIvMsgTypeArrow == null) {
        break missingId;
      }

      id = R.id.common_iv_msg_type_count;
      RadiusTextView commonIvMsgTypeCount = rootView.findViewById(id);
      if (commonIvMsgTypeCount == null) {
        break missingId;
      }

      id = R.id.common_tv_msg_type_bg;
      RadiusTextView commonTvMsgTypeBg = rootView.findViewById(id);
      if (commonTvMsgTypeBg == null) {
        break missingId;
      }

      id = R.id.common_tv_msg_type_title;
      TextView commonTvMsgTypeTitle = rootView.findViewById(id);
      if (commonTvMsgTypeTitle == null) {
        break missingId;
      }

      return new ItemViewMsgTypeBinding((RadiusConstraintLayout) rootView, commonClMsgTypeRoot,
          commonIvMsgTypeArrow, commonIvMsgTypeCount, commonTvMsgTypeBg, commonTvMsgTypeTitle);
    }
    // Reached only by a break, with id holding the first lookup that returned null. For example, a
    // layout lacking common_iv_msg_type_count reports that name even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
