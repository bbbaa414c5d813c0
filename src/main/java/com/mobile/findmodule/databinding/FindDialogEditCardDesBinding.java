/*
 * Binds the views of the find_dialog_edit_card_des layout to typed final fields. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up seven descendants by id
 * and builds the binding through the private constructor. If any view is missing, bind throws
 * instead of returning, so every field of a returned binding is set.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.findmodule.R;

public final class FindDialogEditCardDesBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView findEditCardDesClose;

  @NonNull
  public final EditText findEditCardDesContent;

  @NonNull
  public final RadiusTextView findEditCardDesContentBg;

  @NonNull
  public final TextView findEditCardDesLimit;

  @NonNull
  public final RadiusTextView findEditCardDesSave;

  @NonNull
  public final AppCompatImageView findEditCardDesTipIcon;

  @NonNull
  public final TextView findEditCardDesTitle;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private FindDialogEditCardDesBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull AppCompatImageView findEditCardDesClose, @NonNull EditText findEditCardDesContent,
      @NonNull RadiusTextView findEditCardDesContentBg, @NonNull TextView findEditCardDesLimit,
      @NonNull RadiusTextView findEditCardDesSave, @NonNull AppCompatImageView findEditCardDesTipIcon,
      @NonNull TextView findEditCardDesTitle) {
    this.rootView = rootView;
    this.findEditCardDesClose = findEditCardDesClose;
    this.findEditCardDesContent = findEditCardDesContent;
    this.findEditCardDesContentBg = findEditCardDesContentBg;
    this.findEditCardDesLimit = findEditCardDesLimit;
    this.findEditCardDesSave = findEditCardDesSave;
    this.findEditCardDesTipIcon = findEditCardDesTipIcon;
    this.findEditCardDesTitle = findEditCardDesTitle;
  }

  /**
   * Returns the view given to bind, typed as RadiusConstraintLayout because bind cast it to that
   * type.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDialogEditCardDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindDialogEditCardDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout root, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.find_dialog_edit_card_des, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDialogEditCardDesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Leaving this block early always means the view for the current id is absent. Only the first
    // absent view in this order is reported; if close and content exist but content_bg is missing,
    // the message names find_edit_card_des_content_bg.
    missingId: {
      id = R.id.find_edit_card_des_close;
      AppCompatImageView findEditCardDesClose = rootView.findViewById(id);
      if (findEditCardDesClose == null) {
        break missingId;
      }

      id = R.id.find_edit_card_des_content;
      EditText findEditCardDesContent = rootView.findViewById(id);
      if (findEditCardDesContent == null) {
        break missingId;
      }

      id = R.id.find_edit_card_des_content_bg;
      RadiusTextView findEditCardDesContentBg = rootView.findViewById(id);
      if (findEditCardDesContentBg == null) {
        break missingId;
      }

      id = R.id.find_edit_card_des_limit;
      TextView findEditCardDesLimit = rootView.findViewById(id);
      if (findEditCardDesLimit == null) {
        break missingId;
      }

      id = R.id.find_edit_card_des_save;
      RadiusTextView findEditCardDesSave = rootView.findViewById(id);
      if (findEditCardDesSave == null) {
        break missingId;
      }

      id = R.id.find_edit_card_des_tip_icon;
      AppCompatImageView findEditCardDesTipIcon = rootView.findViewById(id);
      if (findEditCardDesTipIcon == null) {
        break missingId;
      }

      id = R.id.find_edit_card_des_title;
      TextView findEditCardDesTitle = rootView.findViewById(id);
      if (findEditCardDesTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RadiusConstraintLayout.
      return new FindDialogEditCardDesBinding((RadiusConstraintLayout) rootView,
          findEditCardDesClose, findEditCardDesContent, findEditCardDesContentBg,
          findEditCardDesLimit, findEditCardDesSave, findEditCardDesTipIcon, findEditCardDesTitle);
    }
    // Converts the numeric id to its resource name for the message. This throws
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
