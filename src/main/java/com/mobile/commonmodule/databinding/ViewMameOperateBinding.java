/*
 * Binds the views of the operate panel layout, whose root is a ConstraintLayout holding the attach
 * icon, arrow and select icon, the continue, queue, select and start texts, a divider view and two
 * nested constraint layouts. Both inflate overloads create the layout detached, using the parent
 * only for layout parameters, and add it to the parent afterwards only when asked. bind then looks
 * up ten views in a fixed order. The first absent id ends the search with a NullPointerException
 * naming that resource, and the root is cast to ConstraintLayout only after every child has been
 * found.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class ViewMameOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mameClMameOperateAttachRoot;

  @NonNull
  public final RadiusImageView mameIvOperateAttachIcon;

  @NonNull
  public final ConstraintLayout mameIvOperateAttachLayoutMore;

  @NonNull
  public final ImageView mameIvOperateAttachSelectIcon;

  @NonNull
  public final RadiusTextView mameTvMameOperateAttachArrow;

  @NonNull
  public final TextView mameTvOperateAttachContinue;

  @NonNull
  public final TextView mameTvOperateAttachQueue;

  @NonNull
  public final TextView mameTvOperateAttachSelect;

  @NonNull
  public final TextView mameTvOperateAttachStart;

  @NonNull
  public final View mameVOperateAttachLayoutLine;

  private ViewMameOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mameClMameOperateAttachRoot,
      @NonNull RadiusImageView mameIvOperateAttachIcon,
      @NonNull ConstraintLayout mameIvOperateAttachLayoutMore,
      @NonNull ImageView mameIvOperateAttachSelectIcon,
      @NonNull RadiusTextView mameTvMameOperateAttachArrow,
      @NonNull TextView mameTvOperateAttachContinue, @NonNull TextView mameTvOperateAttachQueue,
      @NonNull TextView mameTvOperateAttachSelect, @NonNull TextView mameTvOperateAttachStart,
      @NonNull View mameVOperateAttachLayoutLine) {
    this.rootView = rootView;
    this.mameClMameOperateAttachRoot = mameClMameOperateAttachRoot;
    this.mameIvOperateAttachIcon = mameIvOperateAttachIcon;
    this.mameIvOperateAttachLayoutMore = mameIvOperateAttachLayoutMore;
    this.mameIvOperateAttachSelectIcon = mameIvOperateAttachSelectIcon;
    this.mameTvMameOperateAttachArrow = mameTvMameOperateAttachArrow;
    this.mameTvOperateAttachContinue = mameTvOperateAttachContinue;
    this.mameTvOperateAttachQueue = mameTvOperateAttachQueue;
    this.mameTvOperateAttachSelect = mameTvOperateAttachSelect;
    this.mameTvOperateAttachStart = mameTvOperateAttachStart;
    this.mameVOperateAttachLayoutLine = mameVOperateAttachLayoutLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMameOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMameOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_mame_operate, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMameOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mame_cl_mame_operate_attach_root;
      // findViewById also checks the view it is called on, so if the layout root carries this id,
      // this field is the same object as rootView.
      ConstraintLayout mameClMameOperateAttachRoot = rootView.findViewById(id);
      if (mameClMameOperateAttachRoot == null) {
        break missingId;
      }

      id = R.id.mame_iv_operate_attach_icon;
      RadiusImageView mameIvOperateAttachIcon = rootView.findViewById(id);
      if (mameIvOperateAttachIcon == null) {
        break missingId;
      }

      id = R.id.mame_iv_operate_attach_layout_more;
      ConstraintLayout mameIvOperateAttachLayoutMore = rootView.findViewById(id);
      if (mameIvOperateAttachLayoutMore == null) {
        break missingId;
      }

      id = R.id.mame_iv_operate_attach_select_icon;
      ImageView mameIvOperateAttachSelectIcon = rootView.findViewById(id);
      if (mameIvOperateAttachSelectIcon == null) {
        break missingId;
      }

      id = R.id.mame_tv_mame_operate_attach_arrow;
      // Results are cast on assignment from the generic findViewById, so a view with this id of
      // another type gives ClassCastException, not the missing-view exception.
      RadiusTextView mameTvMameOperateAttachArrow = rootView.findViewById(id);
      if (mameTvMameOperateAttachArrow == null) {
        break missingId;
      }

      id = R.id.mame_tv_operate_attach_continue;
      TextView mameTvOperateAttachContinue = rootView.findViewById(id);
      if (mameTvOperateAttachContinue == null) {
        break missingId;
      }

      id = R.id.mame_tv_operate_attach_queue;
      TextView mameTvOperateAttachQueue = rootView.findViewById(id);
      if (mameTvOperateAttachQueue == null) {
        break missingId;
      }

      id = R.id.mame_tv_operate_attach_select;
      TextView mameTvOperateAttachSelect = rootView.findViewById(id);
      if (mameTvOperateAttachSelect == null) {
        break missingId;
      }

      id = R.id.mame_tv_operate_attach_start;
      TextView mameTvOperateAttachStart = rootView.findViewById(id);
      if (mameTvOperateAttachStart == null) {
        break missingId;
      }

      id = R.id.mame_v_operate_attach_layout_line;
      View mameVOperateAttachLayoutLine = rootView.findViewById(id);
      if (mameVOperateAttachLayoutLine == null) {
        break missingId;
      }

      // The root cast happens last, so a hierarchy missing a child reports that id even when its
      // root is not a ConstraintLayout; with all children present, a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ViewMameOperateBinding((ConstraintLayout) rootView, mameClMameOperateAttachRoot,
          mameIvOperateAttachIcon, mameIvOperateAttachLayoutMore, mameIvOperateAttachSelectIcon,
          mameTvMameOperateAttachArrow, mameTvOperateAttachContinue, mameTvOperateAttachQueue,
          mameTvOperateAttachSelect, mameTvOperateAttachStart, mameVOperateAttachLayoutLine);
    }
    // Example: if only mame_tv_operate_attach_queue is absent, the six lookups before it pass, id
    // stays at that value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
