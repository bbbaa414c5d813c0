/*
 * Binds the comment tab fragment layout, whose NestedScrollView root holds a container
 * FrameLayout, a sliding tab layout, a "more" button, three title texts and a MineCommentView.
 * inflate creates the view tree unattached, optionally adds it to a parent, then bind resolves all
 * seven children by ID in a fixed order. A binding is built only when each lookup succeeds, so
 * every public field is non-null afterwards. The first absent ID aborts with an exception naming
 * it.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commentmodule.R;
import com.mobile.commentmodule.widget.MineCommentView;

/**
 * Instances come only from bind through the private constructor, so the non-null annotations on
 * the fields hold.
 */
public final class FragmentCommentTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final CustomSlidingTabLayout tabComment;

  @NonNull
  public final RadiusTextView tvCommentListMore;

  @NonNull
  public final TextView tvCommentTabTitleMine;

  @NonNull
  public final TextView tvCommentTabTitleMineOther;

  @NonNull
  public final TextView tvCommentTabTitleOther;

  @NonNull
  public final MineCommentView viewCommentTabMine;

  private FragmentCommentTabBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout fraContainer, @NonNull CustomSlidingTabLayout tabComment,
      @NonNull RadiusTextView tvCommentListMore, @NonNull TextView tvCommentTabTitleMine,
      @NonNull TextView tvCommentTabTitleMineOther, @NonNull TextView tvCommentTabTitleOther,
      @NonNull MineCommentView viewCommentTabMine) {
    this.rootView = rootView;
    this.fraContainer = fraContainer;
    this.tabComment = tabComment;
    this.tvCommentListMore = tvCommentListMore;
    this.tvCommentTabTitleMine = tvCommentTabTitleMine;
    this.tvCommentTabTitleMineOther = tvCommentTabTitleMineOther;
    this.tvCommentTabTitleOther = tvCommentTabTitleOther;
    this.viewCommentTabMine = viewCommentTabMine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_tab, parent, false);
    // Passing attachToParent as true requires a non-null parent; with a null parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order. For example, a layout missing both tab_comment and
    // view_comment_tab_mine reports only tab_comment, the second ID checked.
    missingId: {
      id = R.id.fra_container;
      FrameLayout fraContainer = rootView.findViewById(id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.tab_comment;
      // The view at tab_comment is assigned as a CustomSlidingTabLayout. A view with that ID but
      // of another type fails here with ClassCastException rather than reaching the missing-ID
      // message.
      CustomSlidingTabLayout tabComment = rootView.findViewById(id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_list_more;
      RadiusTextView tvCommentListMore = rootView.findViewById(id);
      if (tvCommentListMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_tab_title_mine;
      TextView tvCommentTabTitleMine = rootView.findViewById(id);
      if (tvCommentTabTitleMine == null) {
        break missingId;
      }

      id = R.id.tv_comment_tab_title_mine_other;
      TextView tvCommentTabTitleMineOther = rootView.findViewById(id);
      if (tvCommentTabTitleMineOther == null) {
        break missingId;
      }

      id = R.id.tv_comment_tab_title_other;
      TextView tvCommentTabTitleOther = rootView.findViewById(id);
      if (tvCommentTabTitleOther == null) {
        break missingId;
      }

      id = R.id.view_comment_tab_mine;
      MineCommentView viewCommentTabMine = rootView.findViewById(id);
      if (viewCommentTabMine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, the type getRoot returns.
      return new FragmentCommentTabBinding((NestedScrollView) rootView, fraContainer, tabComment,
          tvCommentListMore, tvCommentTabTitleMine, tvCommentTabTitleMineOther,
          tvCommentTabTitleOther, viewCommentTabMine);
    }
    // Reached only through break. id then holds the ID of the failed lookup, which getResourceName
    // turns into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
