/*
 * Holds typed references to the views of the emulator_link_view_menu layout, which is inflated
 * directly into a caller-supplied parent. inflate adds the layout's views to that parent and then
 * binds against the parent itself, so getRoot returns the parent rather than a view from the
 * layout. bind looks up thirteen required children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.mobile.emulatorlinkmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.emulatorlinkmodule.R;

public final class EmulatorLinkViewMenuBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind. When the binding comes from inflate, it is the
   * parent.
   */
  @NonNull
  private final View rootView;

  /**
   * This is a ConstraintLayout helper that groups the views it references. bind only requires that
   * a Layer with this id exists.
   */
  @NonNull
  public final Layer emulatorLinkLMenuContent;

  @NonNull
  public final Space emulatorLinkMenuBottomHolder;

  @NonNull
  public final Space emulatorLinkMenuCenterSpace;

  @NonNull
  public final Space emulatorLinkMenuLeftHolder;

  @NonNull
  public final RadiusTextView emulatorLinkMenuPoint;

  @NonNull
  public final Space emulatorLinkMenuRightHolder;

  @NonNull
  public final ImageView emulatorLinkMenuSelectIcon;

  @NonNull
  public final Space emulatorLinkMenuTopHolder;

  @NonNull
  public final TextView emulatorLinkTvMenuContinue;

  @NonNull
  public final TextView emulatorLinkTvMenuQueue;

  @NonNull
  public final TextView emulatorLinkTvMenuSelect;

  @NonNull
  public final TextView emulatorLinkTvMenuStart;

  /**
   * It is typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View emulatorLinkVMenuLine;

  private EmulatorLinkViewMenuBinding(@NonNull View rootView,
      @NonNull Layer emulatorLinkLMenuContent, @NonNull Space emulatorLinkMenuBottomHolder,
      @NonNull Space emulatorLinkMenuCenterSpace, @NonNull Space emulatorLinkMenuLeftHolder,
      @NonNull RadiusTextView emulatorLinkMenuPoint, @NonNull Space emulatorLinkMenuRightHolder,
      @NonNull ImageView emulatorLinkMenuSelectIcon, @NonNull Space emulatorLinkMenuTopHolder,
      @NonNull TextView emulatorLinkTvMenuContinue, @NonNull TextView emulatorLinkTvMenuQueue,
      @NonNull TextView emulatorLinkTvMenuSelect, @NonNull TextView emulatorLinkTvMenuStart,
      @NonNull View emulatorLinkVMenuLine) {
    this.rootView = rootView;
    this.emulatorLinkLMenuContent = emulatorLinkLMenuContent;
    this.emulatorLinkMenuBottomHolder = emulatorLinkMenuBottomHolder;
    this.emulatorLinkMenuCenterSpace = emulatorLinkMenuCenterSpace;
    this.emulatorLinkMenuLeftHolder = emulatorLinkMenuLeftHolder;
    this.emulatorLinkMenuPoint = emulatorLinkMenuPoint;
    this.emulatorLinkMenuRightHolder = emulatorLinkMenuRightHolder;
    this.emulatorLinkMenuSelectIcon = emulatorLinkMenuSelectIcon;
    this.emulatorLinkMenuTopHolder = emulatorLinkMenuTopHolder;
    this.emulatorLinkTvMenuContinue = emulatorLinkTvMenuContinue;
    this.emulatorLinkTvMenuQueue = emulatorLinkTvMenuQueue;
    this.emulatorLinkTvMenuSelect = emulatorLinkTvMenuSelect;
    this.emulatorLinkTvMenuStart = emulatorLinkTvMenuStart;
    this.emulatorLinkVMenuLine = emulatorLinkVMenuLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmulatorLinkViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException with message
    // "parent". This layout can only be inflated into an existing parent, and the inflate call
    // below needs one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is ignored and parent is bound. Calling this twice on one parent adds a second copy, and
    // bind's lookups then return whichever matching view the search reaches first.
    inflater.inflate(R.layout.emulator_link_view_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static EmulatorLinkViewMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup break to the shared error path with id still
    // holding the failing id. A successful pass never leaves the block normally, because it ends
    // in a return.
    missingId: {
      id = R.id.emulator_link_l_menu_content;
      // Lookups run in field order and search the whole subtree of rootView. Only the first
      // missing id is reported, even if several are absent.
      Layer emulatorLinkLMenuContent = rootView.findViewById(id);
      if (emulatorLinkLMenuContent == null) {
        break missingId;
      }

      id = R.id.emulator_link_menu_bottom_holder;
      Space emulatorLinkMenuBottomHolder = rootView.findViewById(id);
      if (emulatorLinkMenuBottomHolder == null) {
        break missingId;
      }

      id = R.id.emulator_link_menu_center_space;
      Space emulatorLinkMenuCenterSpace = rootView.findViewById(id);
      if (emulatorLinkMenuCenterSpace == null) {
        break missingId;
      }

      id = R.id.emulator_link_menu_left_holder;
      Space emulatorLinkMenuLeftHolder = rootView.findViewById(id);
      if (emulatorLinkMenuLeftHolder == null) {
        break missingId;
      }

      id = R.id.emulator_link_menu_point;
      RadiusTextView emulatorLinkMenuPoint = rootView.findViewById(id);
      if (emulatorLinkMenuPoint == null) {
        break missingId;
      }

      id = R.id.emulator_link_menu_right_holder;
      Space emulatorLinkMenuRightHolder = rootView.findViewById(id);
      if (emulatorLinkMenuRightHolder == null) {
        break missingId;
      }

      id = R.id.emulator_link_menu_select_icon;
      ImageView emulatorLinkMenuSelectIcon = rootView.findViewById(id);
      if (emulatorLinkMenuSelectIcon == null) {
        break missingId;
      }

      id = R.id.emulator_link_menu_top_holder;
      Space emulatorLinkMenuTopHolder = rootView.findViewById(id);
      if (emulatorLinkMenuTopHolder == null) {
        break missingId;
      }

      id = R.id.emulator_link_tv_menu_continue;
      TextView emulatorLinkTvMenuContinue = rootView.findViewById(id);
      if (emulatorLinkTvMenuContinue == null) {
        break missingId;
      }

      id = R.id.emulator_link_tv_menu_queue;
      TextView emulatorLinkTvMenuQueue = rootView.findViewById(id);
      if (emulatorLinkTvMenuQueue == null) {
        break missingId;
      }

      id = R.id.emulator_link_tv_menu_select;
      TextView emulatorLinkTvMenuSelect = rootView.findViewById(id);
      if (emulatorLinkTvMenuSelect == null) {
        break missingId;
      }

      id = R.id.emulator_link_tv_menu_start;
      TextView emulatorLinkTvMenuStart = rootView.findViewById(id);
      if (emulatorLinkTvMenuStart == null) {
        break missingId;
      }

      id = R.id.emulator_link_v_menu_line;
      View emulatorLinkVMenuLine = rootView.findViewById(id);
      if (emulatorLinkVMenuLine == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike the activity binding, so any View type works as
      // the root.
      return new EmulatorLinkViewMenuBinding(rootView, emulatorLinkLMenuContent,
          emulatorLinkMenuBottomHolder, emulatorLinkMenuCenterSpace, emulatorLinkMenuLeftHolder,
          emulatorLinkMenuPoint, emulatorLinkMenuRightHolder, emulatorLinkMenuSelectIcon,
          emulatorLinkMenuTopHolder, emulatorLinkTvMenuContinue, emulatorLinkTvMenuQueue,
          emulatorLinkTvMenuSelect, emulatorLinkTvMenuStart, emulatorLinkVMenuLine);
    }
    // getResourceName converts the int id into its full package:type/name form for the message. It
    // runs only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
