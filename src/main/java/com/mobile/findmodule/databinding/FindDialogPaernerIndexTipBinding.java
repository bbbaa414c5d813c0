/*
 * Binds the find_dialog_paerner_index_tip layout, whose root is a ConstraintLayout, to eight typed
 * child references. The path is the same as in the other bindings of this package: inflate creates
 * the view without attaching it through the inflater, optionally adds it to the parent, and hands
 * it to bind. bind looks up each child by id and builds the instance only if every lookup
 * succeeds. A failed lookup ends in a NullPointerException naming that view's id, so a layout edit
 * that drops or renames one of these ids surfaces as soon as bind runs.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.GradientStrokeTextView;
import com.mobile.findmodule.R;

public final class FindDialogPaernerIndexTipBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It stays the ConstraintLayout cast in bind for the life of
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView findPartnerIndexTipAction;

  @NonNull
  public final Space findPartnerIndexTipBottomSpace;

  @NonNull
  public final TextView findPartnerIndexTipContent;

  @NonNull
  public final MaxHeightView findPartnerIndexTipContentRoot;

  @NonNull
  public final AppCompatImageView findPartnerIndexTipIcon;

  @NonNull
  public final CheckBox findPartnerIndexTipRemind;

  @NonNull
  public final GradientStrokeTextView findPartnerIndexTipTitle;

  @NonNull
  public final RadiusTextView findPartnerIndexTipTopSpace;

  private FindDialogPaernerIndexTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView findPartnerIndexTipAction,
      @NonNull Space findPartnerIndexTipBottomSpace,
      @NonNull TextView findPartnerIndexTipContent,
      @NonNull MaxHeightView findPartnerIndexTipContentRoot,
      @NonNull AppCompatImageView findPartnerIndexTipIcon,
      @NonNull CheckBox findPartnerIndexTipRemind,
      @NonNull GradientStrokeTextView findPartnerIndexTipTitle,
      @NonNull RadiusTextView findPartnerIndexTipTopSpace) {
    this.rootView = rootView;
    this.findPartnerIndexTipAction = findPartnerIndexTipAction;
    this.findPartnerIndexTipBottomSpace = findPartnerIndexTipBottomSpace;
    this.findPartnerIndexTipContent = findPartnerIndexTipContent;
    this.findPartnerIndexTipContentRoot = findPartnerIndexTipContentRoot;
    this.findPartnerIndexTipIcon = findPartnerIndexTipIcon;
    this.findPartnerIndexTipRemind = findPartnerIndexTipRemind;
    this.findPartnerIndexTipTitle = findPartnerIndexTipTitle;
    this.findPartnerIndexTipTopSpace = findPartnerIndexTipTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The returned root has to be placed into a
   * container, such as a dialog's content, by the caller.
   */
  @NonNull
  public static FindDialogPaernerIndexTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view here, even when a parent is given, because with attaching
   * on it would return the parent and bind would search the wrong view. Attaching is done
   * afterwards by addView. That step requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FindDialogPaernerIndexTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_dialog_paerner_index_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and each one records its id before searching. The first id that
   * yields null is the one reported, even if later ones are also absent.
   */
  @NonNull
  public static FindDialogPaernerIndexTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this label skips the constructor call and lands on the error path after the
    // block.
    missingId: {
      id = R.id.find_partner_index_tip_action;
      RadiusTextView findPartnerIndexTipAction = rootView.findViewById(id);
      if (findPartnerIndexTipAction == null) {
        break missingId;
      }

      id = R.id.find_partner_index_tip_bottom_space;
      Space findPartnerIndexTipBottomSpace = rootView.findViewById(id);
      if (findPartnerIndexTipBottomSpace == null) {
        break missingId;
      }

      id = R.id.find_partner_index_tip_content;
      TextView findPartnerIndexTipContent = rootView.findViewById(id);
      if (findPartnerIndexTipContent == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type at each assignment. If a view
      // of another class carries this id, a ClassCastException is thrown here rather than the
      // missing-view error.
      id = R.id.find_partner_index_tip_content_root;
      MaxHeightView findPartnerIndexTipContentRoot = rootView.findViewById(id);
      if (findPartnerIndexTipContentRoot == null) {
        break missingId;
      }

      id = R.id.find_partner_index_tip_icon;
      AppCompatImageView findPartnerIndexTipIcon = rootView.findViewById(id);
      if (findPartnerIndexTipIcon == null) {
        break missingId;
      }

      id = R.id.find_partner_index_tip_remind;
      CheckBox findPartnerIndexTipRemind = rootView.findViewById(id);
      if (findPartnerIndexTipRemind == null) {
        break missingId;
      }

      id = R.id.find_partner_index_tip_title;
      GradientStrokeTextView findPartnerIndexTipTitle = rootView.findViewById(id);
      if (findPartnerIndexTipTitle == null) {
        break missingId;
      }

      // This id is bound as a RadiusTextView, so the layout must keep a RadiusTextView, or a
      // subclass of it, under this id.
      id = R.id.find_partner_index_tip_top_space;
      RadiusTextView findPartnerIndexTipTopSpace = rootView.findViewById(id);
      if (findPartnerIndexTipTopSpace == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups returned non-null. The cast then fails
      // only if the layout's top element is not a ConstraintLayout.
      return new FindDialogPaernerIndexTipBinding((ConstraintLayout) rootView,
          findPartnerIndexTipAction, findPartnerIndexTipBottomSpace, findPartnerIndexTipContent,
          findPartnerIndexTipContentRoot, findPartnerIndexTipIcon, findPartnerIndexTipRemind,
          findPartnerIndexTipTitle, findPartnerIndexTipTopSpace);
    }
    // The recorded numeric id is resolved to its full resource name so the exception text
    // identifies the view. Resolving requires the id to exist in the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
