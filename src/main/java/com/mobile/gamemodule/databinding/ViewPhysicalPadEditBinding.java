/*
 * Holds typed references to the five views of the physical pad edit layout: a keyboard view, a
 * menu row, a list, and exit and save buttons. inflate adds the layout to a caller-given parent
 * and then binds against that parent. bind looks up each view by id inside any given root.
 * Instances are only created through bind, which either finds all five views or throws, so every
 * public field is non-null once an instance exists.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.KeyBoardView;

public final class ViewPhysicalPadEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KeyBoardView keyboardEdit;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rcvPhysical;

  @NonNull
  public final RadiusTextView tvPhysicalPadEditExit;

  @NonNull
  public final RadiusTextView tvPhysicalPadEditSave;

  private ViewPhysicalPadEditBinding(@NonNull View rootView, @NonNull KeyBoardView keyboardEdit,
      @NonNull LinearLayout llMenu, @NonNull RecyclerView rcvPhysical,
      @NonNull RadiusTextView tvPhysicalPadEditExit, @NonNull RadiusTextView tvPhysicalPadEditSave) {
    this.rootView = rootView;
    this.keyboardEdit = keyboardEdit;
    this.llMenu = llMenu;
    this.rcvPhysical = rcvPhysical;
    this.tvPhysicalPadEditExit = tvPhysicalPadEditExit;
    this.tvPhysicalPadEditSave = tvPhysicalPadEditSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into parent, so parent becomes the root that bind receives and
   * getRoot later returns. A null parent is rejected up front with a NullPointerException naming
   * it.
   */
  @NonNull
  public static ViewPhysicalPadEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_physical_pad_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhysicalPadEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding exactly the
    // missing view's id. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.keyboard_edit;
      KeyBoardView keyboardEdit = (KeyBoardView) rootView.findViewById(id);
      if (keyboardEdit == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rcv_physical;
      RecyclerView rcvPhysical = (RecyclerView) rootView.findViewById(id);
      if (rcvPhysical == null) {
        break missingId;
      }

      id = R.id.tv_physical_pad_edit_exit;
      RadiusTextView tvPhysicalPadEditExit = (RadiusTextView) rootView.findViewById(id);
      if (tvPhysicalPadEditExit == null) {
        break missingId;
      }

      id = R.id.tv_physical_pad_edit_save;
      RadiusTextView tvPhysicalPadEditSave = (RadiusTextView) rootView.findViewById(id);
      if (tvPhysicalPadEditSave == null) {
        break missingId;
      }

      return new ViewPhysicalPadEditBinding(rootView, keyboardEdit, llMenu, rcvPhysical,
          tvPhysicalPadEditExit, tvPhysicalPadEditSave);
    }
    // Turns the numeric id into its resource name for the message, so a missing save button is
    // reported by the name tv_physical_pad_edit_save rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
