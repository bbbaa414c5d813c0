/*
 * Binds the mine_activity_real_name_countdown layout under a ConstraintLayout root: one
 * RadiusTextView, one TitleView and two TextViews. Both inflate overloads create the tree and
 * delegate to bind, which is also usable on a tree made elsewhere. bind fetches the four children
 * by id before calling the private constructor, so a returned binding never contains null views.
 * When any id is missing, bind throws NullPointerException with that id's resource name instead.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityRealNameCountdownBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvRealNameCountdownAction;

  @NonNull
  public final TitleView mineTvRealNameCountdownTitle;

  @NonNull
  public final TextView mineTvRealNameSuccessRemind;

  @NonNull
  public final TextView mineTvRealNameSuccessVisible;

  private MineActivityRealNameCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineTvRealNameCountdownAction,
      @NonNull TitleView mineTvRealNameCountdownTitle,
      @NonNull TextView mineTvRealNameSuccessRemind,
      @NonNull TextView mineTvRealNameSuccessVisible) {
    this.rootView = rootView;
    this.mineTvRealNameCountdownAction = mineTvRealNameCountdownAction;
    this.mineTvRealNameCountdownTitle = mineTvRealNameCountdownTitle;
    this.mineTvRealNameSuccessRemind = mineTvRealNameSuccessRemind;
    this.mineTvRealNameSuccessVisible = mineTvRealNameSuccessVisible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityRealNameCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attach false, the caller receives an unattached root and must place it
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityRealNameCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching would make it return parent. The root is added
    // manually below only when asked, so bind always gets the layout root itself.
    View root = inflater.inflate(R.layout.mine_activity_real_name_countdown, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityRealNameCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, and the first null stops the search. E.g. if only the two success
    // TextViews are missing, id holds the remind view's id at the break, so that is the one named.
    missingId: {
      id = R.id.mine_tv_real_name_countdown_action;
      RadiusTextView mineTvRealNameCountdownAction = rootView.findViewById(id);
      if (mineTvRealNameCountdownAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_countdown_title;
      TitleView mineTvRealNameCountdownTitle = rootView.findViewById(id);
      if (mineTvRealNameCountdownTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_success_remind;
      TextView mineTvRealNameSuccessRemind = rootView.findViewById(id);
      if (mineTvRealNameSuccessRemind == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_success_visible;
      TextView mineTvRealNameSuccessVisible = rootView.findViewById(id);
      if (mineTvRealNameSuccessVisible == null) {
        break missingId;
      }

      // Reached only after all four views are non-null. The cast requires a ConstraintLayout root,
      // and any other type throws ClassCastException.
      return new MineActivityRealNameCountdownBinding((ConstraintLayout) rootView,
          mineTvRealNameCountdownAction, mineTvRealNameCountdownTitle, mineTvRealNameSuccessRemind,
          mineTvRealNameSuccessVisible);
    }
    // The message pairs the fixed prefix with the full resource name, giving package, type and
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
