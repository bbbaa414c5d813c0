/*
 * Holds the views of the game_item_adaptive_compenet_gallery layout: a ConstraintLayout root with
 * two RadiusFrameLayout and two RadiusTextView children. inflate produces the tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind. bind resolves the four children
 * by id in declaration order. It either returns a holder with all of them or throws, naming the id
 * it did not find.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameItemAdaptiveCompenetGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout bgIntroduce;

  @NonNull
  public final RadiusFrameLayout fraContainer;

  @NonNull
  public final RadiusTextView tvEdit;

  @NonNull
  public final RadiusTextView tvIntroduce;

  private GameItemAdaptiveCompenetGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusFrameLayout bgIntroduce, @NonNull RadiusFrameLayout fraContainer,
      @NonNull RadiusTextView tvEdit, @NonNull RadiusTextView tvIntroduce) {
    this.rootView = rootView;
    this.bgIntroduce = bgIntroduce;
    this.fraContainer = fraContainer;
    this.tvEdit = tvEdit;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemAdaptiveCompenetGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemAdaptiveCompenetGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach set to false lets the inflater build the root's layout
    // params from it. The add itself follows only when asked, which needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.game_item_adaptive_compenet_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemAdaptiveCompenetGalleryBinding bind(@NonNull View rootView) {
    int id;
    // This is the break target: once any lookup returns null, control skips the remaining lookups
    // and the constructor call, leaving id on the failed lookup. For example, id equals
    // R.id.tv_edit when bg_introduce and fra_container exist but tv_edit does not.
    missingId: {
      id = R.id.bg_introduce;
      RadiusFrameLayout bgIntroduce = rootView.findViewById(id);
      if (bgIntroduce == null) {
        break missingId;
      }

      id = R.id.fra_container;
      RadiusFrameLayout fraContainer = rootView.findViewById(id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RadiusTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      RadiusTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GameItemAdaptiveCompenetGalleryBinding((ConstraintLayout) rootView, bgIntroduce,
          fraContainer, tvEdit, tvIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
