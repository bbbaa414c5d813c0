/*
 * Holds typed references to the views of the simple key edit layout, so callers need not look each
 * one up by id. A caller either inflates the layout through one of the inflate methods or passes
 * an already inflated root to bind. Both routes end in bind, which looks up every required id
 * under the root and hands the found views to the private constructor. If any id is absent, bind
 * stops at the first one and throws instead of returning a partly filled object. Once built, every
 * field is final and points at the same view for the object's lifetime.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.TagGroup;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.KeyBoardView;

public final class ViewGameSimpleKeyEditBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the supplied root to ConstraintLayout before storing
   * it here, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of the root, found by its id in bind in the same order
   * as the checks there. None of them is null once the constructor has run.
   */
  @NonNull
  public final TextView checkLock;

  @NonNull
  public final TextView checkRepeatClick;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final RadiusFrameLayout fraDisplay;

  @NonNull
  public final KeyBoardView keyboardEditSimple;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RadioGroup rgWheelpanelSimple;

  @NonNull
  public final RadioButton rgWheelpanelSlideSimple;

  @NonNull
  public final RadioButton rgWheelpanelTouchSimple;

  @NonNull
  public final AppCompatSeekBar sbAlpha;

  @NonNull
  public final AppCompatSeekBar sbSize;

  @NonNull
  public final AppCompatSeekBar sbStickCircleSize;

  @NonNull
  public final AppCompatSeekBar sbTextSize;

  @NonNull
  public final CheckBox simpleCheckDirectionUi;

  @NonNull
  public final TagGroup tgButtonSimple;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final Space tvBottomSpace;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final TextView tvCodeSimple;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizePreview;

  @NonNull
  public final TextView tvStickCircleSize;

  @NonNull
  public final TextView tvStickCircleSizePreview;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizePreview;

  /**
   * Private so that instances come only from bind, which checks each argument for null first. The
   * constructor itself stores the values without further checks.
   */
  private ViewGameSimpleKeyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkLock, @NonNull TextView checkRepeatClick, @NonNull EditText edtName,
      @NonNull RadiusFrameLayout fraDisplay, @NonNull KeyBoardView keyboardEditSimple,
      @NonNull LinearLayout llMenu, @NonNull RadioGroup rgWheelpanelSimple,
      @NonNull RadioButton rgWheelpanelSlideSimple, @NonNull RadioButton rgWheelpanelTouchSimple,
      @NonNull AppCompatSeekBar sbAlpha, @NonNull AppCompatSeekBar sbSize,
      @NonNull AppCompatSeekBar sbStickCircleSize, @NonNull AppCompatSeekBar sbTextSize,
      @NonNull CheckBox simpleCheckDirectionUi, @NonNull TagGroup tgButtonSimple,
      @NonNull TextView tvAlpha, @NonNull Space tvBottomSpace, @NonNull RadiusTextView tvCancel,
      @NonNull TextView tvCodeSimple, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvSave, @NonNull TextView tvSize, @NonNull TextView tvSizePreview,
      @NonNull TextView tvStickCircleSize, @NonNull TextView tvStickCircleSizePreview,
      @NonNull TextView tvTextSize, @NonNull TextView tvTextSizePreview) {
    this.rootView = rootView;
    this.checkLock = checkLock;
    this.checkRepeatClick = checkRepeatClick;
    this.edtName = edtName;
    this.fraDisplay = fraDisplay;
    this.keyboardEditSimple = keyboardEditSimple;
    this.llMenu = llMenu;
    this.rgWheelpanelSimple = rgWheelpanelSimple;
    this.rgWheelpanelSlideSimple = rgWheelpanelSlideSimple;
    this.rgWheelpanelTouchSimple = rgWheelpanelTouchSimple;
    this.sbAlpha = sbAlpha;
    this.sbSize = sbSize;
    this.sbStickCircleSize = sbStickCircleSize;
    this.sbTextSize = sbTextSize;
    this.simpleCheckDirectionUi = simpleCheckDirectionUi;
    this.tgButtonSimple = tgButtonSimple;
    this.tvAlpha = tvAlpha;
    this.tvBottomSpace = tvBottomSpace;
    this.tvCancel = tvCancel;
    this.tvCodeSimple = tvCodeSimple;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvSizePreview = tvSizePreview;
    this.tvStickCircleSize = tvStickCircleSize;
    this.tvStickCircleSizePreview = tvStickCircleSizePreview;
    this.tvTextSize = tvTextSize;
    this.tvTextSizePreview = tvTextSizePreview;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers get the root's own
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. The root's layout params are then not
   * generated from a parent, and the caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static ViewGameSimpleKeyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching even when attachToParent is true. The inflater uses parent only to
   * build layout params for the root, and attaching is then done by an explicit addView. A true
   * attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ViewGameSimpleKeyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_simple_key_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is passed to bind whether attached or not, so a missing id fails here before the
    // caller sees the object. When attachToParent is true, the root has already been added to
    // parent by the time bind runs.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a ConstraintLayout containing every listed
   * id. findViewById searches the root and all its descendants, so how deeply a view is nested
   * does not matter.
   */
  @NonNull
  public static ViewGameSimpleKeyEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a check breaks out it still holds the id
      // that failed. For example, if check_lock and check_repeat_click are found but edt_name is
      // not, the break leaves id equal to R.id.edt_name and the exception names that resource.
      id = R.id.check_lock;
      // findViewById is generic, so a view with this id but of an unrelated class fails with
      // ClassCastException at this assignment rather than at the null check.
      TextView checkLock = rootView.findViewById(id);
      if (checkLock == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first absence, so when several ids are
      // missing only the earliest one in this sequence is reported.
      id = R.id.check_repeat_click;
      TextView checkRepeatClick = rootView.findViewById(id);
      if (checkRepeatClick == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.fra_display;
      RadiusFrameLayout fraDisplay = rootView.findViewById(id);
      if (fraDisplay == null) {
        break missingId;
      }

      id = R.id.keyboard_edit_simple;
      KeyBoardView keyboardEditSimple = rootView.findViewById(id);
      if (keyboardEditSimple == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rg_wheelpanel_simple;
      RadioGroup rgWheelpanelSimple = rootView.findViewById(id);
      if (rgWheelpanelSimple == null) {
        break missingId;
      }

      id = R.id.rg_wheelpanel_slide_simple;
      RadioButton rgWheelpanelSlideSimple = rootView.findViewById(id);
      if (rgWheelpanelSlideSimple == null) {
        break missingId;
      }

      id = R.id.rg_wheelpanel_touch_simple;
      RadioButton rgWheelpanelTouchSimple = rootView.findViewById(id);
      if (rgWheelpanelTouchSimple == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      AppCompatSeekBar sbAlpha = rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_size;
      AppCompatSeekBar sbSize = rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sb_stick_circle_size;
      AppCompatSeekBar sbStickCircleSize = rootView.findViewById(id);
      if (sbStickCircleSize == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      AppCompatSeekBar sbTextSize = rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.simple_check_direction_ui;
      CheckBox simpleCheckDirectionUi = rootView.findViewById(id);
      if (simpleCheckDirectionUi == null) {
        break missingId;
      }

      id = R.id.tg_button_simple;
      TagGroup tgButtonSimple = rootView.findViewById(id);
      if (tgButtonSimple == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_bottom_space;
      Space tvBottomSpace = rootView.findViewById(id);
      if (tvBottomSpace == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RadiusTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_simple;
      TextView tvCodeSimple = rootView.findViewById(id);
      if (tvCodeSimple == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_preview;
      TextView tvSizePreview = rootView.findViewById(id);
      if (tvSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_stick_circle_size;
      TextView tvStickCircleSize = rootView.findViewById(id);
      if (tvStickCircleSize == null) {
        break missingId;
      }

      id = R.id.tv_stick_circle_size_preview;
      TextView tvStickCircleSizePreview = rootView.findViewById(id);
      if (tvStickCircleSizePreview == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tv_text_size_preview;
      TextView tvTextSizePreview = rootView.findViewById(id);
      if (tvTextSizePreview == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast assumes the outermost view
      // is a ConstraintLayout; a root of another type passed to bind fails here with
      // ClassCastException even though every id was found.
      return new ViewGameSimpleKeyEditBinding((ConstraintLayout) rootView, checkLock,
          checkRepeatClick, edtName, fraDisplay, keyboardEditSimple, llMenu, rgWheelpanelSimple,
          rgWheelpanelSlideSimple, rgWheelpanelTouchSimple, sbAlpha, sbSize, sbStickCircleSize,
          sbTextSize, simpleCheckDirectionUi, tgButtonSimple, tvAlpha, tvBottomSpace, tvCancel,
          tvCodeSimple, tvDelete, tvName, tvSave, tvSize, tvSizePreview, tvStickCircleSize,
          tvStickCircleSizePreview, tvTextSize, tvTextSizePreview);
    }
    // Turns the numeric id into its package-qualified resource name so the message is readable.
    // The failure is raised as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
