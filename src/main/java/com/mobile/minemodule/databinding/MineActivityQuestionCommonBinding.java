/*
 * Gives typed access to the views of the mine_activity_question_common layout through a
 * ConstraintLayout root and six final view fields. Both inflate overloads build the tree from that
 * layout and pass its root to bind. Callers holding a tree already can call bind directly. bind
 * looks up each child by id and only then calls the private constructor, so any returned instance
 * has every field filled. If a required id is absent, bind throws NullPointerException naming that
 * resource rather than returning a partial object.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.minemodule.R;

public final class MineActivityQuestionCommonBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, cast to ConstraintLayout there; it stays private and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusLinearLayout baseLlBaseCoordinatorBottomRoot;

  @NonNull
  public final CustomSlidingTabLayout mineCstQuestionTab;

  @NonNull
  public final LinearLayoutCompat mineLlQuestionTab;

  @NonNull
  public final RadiusTextView mineTvQuestionFeedback;

  @NonNull
  public final TitleView mineTvQuestionTitle;

  @NonNull
  public final MultiPointerViewPager mineViewpagerQuestion;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private MineActivityQuestionCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusLinearLayout baseLlBaseCoordinatorBottomRoot,
      @NonNull CustomSlidingTabLayout mineCstQuestionTab,
      @NonNull LinearLayoutCompat mineLlQuestionTab,
      @NonNull RadiusTextView mineTvQuestionFeedback, @NonNull TitleView mineTvQuestionTitle,
      @NonNull MultiPointerViewPager mineViewpagerQuestion) {
    this.rootView = rootView;
    this.baseLlBaseCoordinatorBottomRoot = baseLlBaseCoordinatorBottomRoot;
    this.mineCstQuestionTab = mineCstQuestionTab;
    this.mineLlQuestionTab = mineLlQuestionTab;
    this.mineTvQuestionFeedback = mineTvQuestionFeedback;
    this.mineTvQuestionTitle = mineTvQuestionTitle;
    this.mineViewpagerQuestion = mineViewpagerQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityQuestionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from the XML's layout_ attributes and
    // stays detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityQuestionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach it would return parent
    // instead of the layout root. Supplying parent still lets it build the root's layout params,
    // and attaching is done separately below so bind always receives the layout root.
    View root = inflater.inflate(R.layout.mine_activity_question_common, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityQuestionCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so on a break the code after this block knows which
    // lookup failed. Lookups run top to bottom and the first missing one is the one reported.
    // findViewById also matches rootView itself, not only its descendants.
    missingId: {
      id = R.id.base_ll_base_coordinator_bottom_root;
      RadiusLinearLayout baseLlBaseCoordinatorBottomRoot = rootView.findViewById(id);
      if (baseLlBaseCoordinatorBottomRoot == null) {
        break missingId;
      }

      id = R.id.mine_cst_question_tab;
      CustomSlidingTabLayout mineCstQuestionTab = rootView.findViewById(id);
      if (mineCstQuestionTab == null) {
        break missingId;
      }

      id = R.id.mine_ll_question_tab;
      LinearLayoutCompat mineLlQuestionTab = rootView.findViewById(id);
      if (mineLlQuestionTab == null) {
        break missingId;
      }

      id = R.id.mine_tv_question_feedback;
      RadiusTextView mineTvQuestionFeedback = rootView.findViewById(id);
      if (mineTvQuestionFeedback == null) {
        break missingId;
      }

      id = R.id.mine_tv_question_title;
      TitleView mineTvQuestionTitle = rootView.findViewById(id);
      if (mineTvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.mine_viewpager_question;
      MultiPointerViewPager mineViewpagerQuestion = rootView.findViewById(id);
      if (mineViewpagerQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all six lookups have passed.
      return new MineActivityQuestionCommonBinding((ConstraintLayout) rootView,
          baseLlBaseCoordinatorBottomRoot, mineCstQuestionTab, mineLlQuestionTab,
          mineTvQuestionFeedback, mineTvQuestionTitle, mineViewpagerQuestion);
    }
    // Reached only through a break, since the block ends in a return. getResourceName turns the
    // numeric id into its full package:type/entry name for the message, e.g. one ending in
    // id/mine_tv_question_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
