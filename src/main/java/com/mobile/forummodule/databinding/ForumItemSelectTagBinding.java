/*
 * Binds the forum_item_select_tag layout, a LinearLayout root with four required children. Both
 * inflate overloads lead to bind, which finds each child by id in a fixed order and passes them to
 * the private constructor. On the first failed lookup, bind stops and throws a
 * NullPointerException that names the missing resource. The RecyclerView is only located here; no
 * adapter or layout manager is set in this class.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumItemSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forumFlSelectTagTitle;

  @NonNull
  public final ImageView forumIvSelectTagCheck;

  @NonNull
  public final RelativeLayout forumLlSelectTagTitleRoot;

  @NonNull
  public final RecyclerView forumRcvSelectSubTagList;

  /**
   * The parameter order must match the call in bind. Each parameter here has a distinct type, so a
   * swapped argument would fail to compile.
   */
  private ForumItemSelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forumFlSelectTagTitle, @NonNull ImageView forumIvSelectTagCheck,
      @NonNull RelativeLayout forumLlSelectTagTitleRoot,
      @NonNull RecyclerView forumRcvSelectSubTagList) {
    this.rootView = rootView;
    this.forumFlSelectTagTitle = forumFlSelectTagTitle;
    this.forumIvSelectTagCheck = forumIvSelectTagCheck;
    this.forumLlSelectTagTitleRoot = forumLlSelectTagTitleRoot;
    this.forumRcvSelectSubTagList = forumRcvSelectSubTagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so root is the layout's own
    // LinearLayout. Attaching is done by hand, and a true flag with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.forum_item_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemSelectTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first one not found. For
    // example, if forum_iv_select_tag_check is absent, id ends up as
    // R.id.forum_iv_select_tag_check, and the two lookups after it never run.
    missingId: {
      id = R.id.forum_fl_select_tag_title;
      TextView forumFlSelectTagTitle = rootView.findViewById(id);
      if (forumFlSelectTagTitle == null) {
        break missingId;
      }

      id = R.id.forum_iv_select_tag_check;
      ImageView forumIvSelectTagCheck = rootView.findViewById(id);
      if (forumIvSelectTagCheck == null) {
        break missingId;
      }

      id = R.id.forum_ll_select_tag_title_root;
      RelativeLayout forumLlSelectTagTitleRoot = rootView.findViewById(id);
      if (forumLlSelectTagTitleRoot == null) {
        break missingId;
      }

      id = R.id.forum_rcv_select_sub_tag_list;
      RecyclerView forumRcvSelectSubTagList = rootView.findViewById(id);
      if (forumRcvSelectSubTagList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of any other type throws a
      // ClassCastException, even when all four children were found.
      return new ForumItemSelectTagBinding((LinearLayout) rootView, forumFlSelectTagTitle,
          forumIvSelectTagCheck, forumLlSelectTagTitleRoot, forumRcvSelectSubTagList);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
