/*
 * Holds typed references to the twelve views of the game_fragment_detail_introduce layout and to
 * its FrameLayout root, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads inflate the layout and hand the new tree to bind. bind looks up each view by
 * ID in a fixed order and calls the private constructor only after all of them are found, so an
 * instance never holds a null view. The fields are final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView;
import com.mobile.gamemodule.R;

public final class GameFragmentDetailIntroduceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGameIntroduceComment;

  @NonNull
  public final RadiusLinearLayout flGameIntroduceShowDownRoot;

  @NonNull
  public final RecyclerView gameRcvGameInfoExtraList;

  @NonNull
  public final RecyclerView gameRcvIntroduceRecommendList;

  @NonNull
  public final TextView gameTvIntroduceReport;

  @NonNull
  public final TextView gameTvIntroduceShareBy;

  @NonNull
  public final RecyclerView rcvGameIntroduceMode;

  @NonNull
  public final ExpandableTextView tvGameIntroduceDesContent;

  @NonNull
  public final TextView tvGameIntroduceDesTitle;

  /**
   * Despite the tv prefix this field is a RecyclerView, so it is filled through an adapter rather
   * than with text.
   */
  @NonNull
  public final RecyclerView tvGameIntroducePic;

  @NonNull
  public final TextView tvGameIntroduceShowDownContent;

  /**
   * Also a RecyclerView despite its tv prefix, like tvGameIntroducePic.
   */
  @NonNull
  public final RecyclerView tvGameIntroduceTags;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private GameFragmentDetailIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGameIntroduceComment,
      @NonNull RadiusLinearLayout flGameIntroduceShowDownRoot,
      @NonNull RecyclerView gameRcvGameInfoExtraList,
      @NonNull RecyclerView gameRcvIntroduceRecommendList, @NonNull TextView gameTvIntroduceReport,
      @NonNull TextView gameTvIntroduceShareBy, @NonNull RecyclerView rcvGameIntroduceMode,
      @NonNull ExpandableTextView tvGameIntroduceDesContent,
      @NonNull TextView tvGameIntroduceDesTitle, @NonNull RecyclerView tvGameIntroducePic,
      @NonNull TextView tvGameIntroduceShowDownContent, @NonNull RecyclerView tvGameIntroduceTags) {
    this.rootView = rootView;
    this.flGameIntroduceComment = flGameIntroduceComment;
    this.flGameIntroduceShowDownRoot = flGameIntroduceShowDownRoot;
    this.gameRcvGameInfoExtraList = gameRcvGameInfoExtraList;
    this.gameRcvIntroduceRecommendList = gameRcvIntroduceRecommendList;
    this.gameTvIntroduceReport = gameTvIntroduceReport;
    this.gameTvIntroduceShareBy = gameTvIntroduceShareBy;
    this.rcvGameIntroduceMode = rcvGameIntroduceMode;
    this.tvGameIntroduceDesContent = tvGameIntroduceDesContent;
    this.tvGameIntroduceDesTitle = tvGameIntroduceDesTitle;
    this.tvGameIntroducePic = tvGameIntroducePic;
    this.tvGameIntroduceShowDownContent = tvGameIntroduceShowDownContent;
    this.tvGameIntroduceTags = tvGameIntroduceTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so parent
    // only supplies layout params here; a null parent works only while attachToParent is false,
    // since addView would otherwise be called on null.
    View root = inflater.inflate(R.layout.game_fragment_detail_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static GameFragmentDetailIntroduceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id still names the view
    // that failed; checking stops at the first missing view, and later ones are never examined.
    missingId: {
      id = R.id.fl_game_introduce_comment;
      // findViewById searches rootView and its descendants, and assigning its result to a
      // FrameLayout variable makes it cast, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      FrameLayout flGameIntroduceComment = rootView.findViewById(id);
      if (flGameIntroduceComment == null) {
        break missingId;
      }

      id = R.id.fl_game_introduce_show_down_root;
      RadiusLinearLayout flGameIntroduceShowDownRoot = rootView.findViewById(id);
      if (flGameIntroduceShowDownRoot == null) {
        break missingId;
      }

      id = R.id.game_rcv_game_info_extra_list;
      RecyclerView gameRcvGameInfoExtraList = rootView.findViewById(id);
      if (gameRcvGameInfoExtraList == null) {
        break missingId;
      }

      // This ID name has a capital L, and it must match the layout entry exactly for the lookup to
      // succeed.
      id = R.id.game_rcv_introduce_recommend_List;
      RecyclerView gameRcvIntroduceRecommendList = rootView.findViewById(id);
      if (gameRcvIntroduceRecommendList == null) {
        break missingId;
      }

      id = R.id.game_tv_introduce_report;
      TextView gameTvIntroduceReport = rootView.findViewById(id);
      if (gameTvIntroduceReport == null) {
        break missingId;
      }

      id = R.id.game_tv_introduce_share_by;
      TextView gameTvIntroduceShareBy = rootView.findViewById(id);
      if (gameTvIntroduceShareBy == null) {
        break missingId;
      }

      id = R.id.rcv_game_introduce_mode;
      RecyclerView rcvGameIntroduceMode = rootView.findViewById(id);
      if (rcvGameIntroduceMode == null) {
        break missingId;
      }

      id = R.id.tv_game_introduce_des_content;
      ExpandableTextView tvGameIntroduceDesContent = rootView.findViewById(id);
      if (tvGameIntroduceDesContent == null) {
        break missingId;
      }

      id = R.id.tv_game_introduce_des_title;
      TextView tvGameIntroduceDesTitle = rootView.findViewById(id);
      if (tvGameIntroduceDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_introduce_pic;
      RecyclerView tvGameIntroducePic = rootView.findViewById(id);
      if (tvGameIntroducePic == null) {
        break missingId;
      }

      id = R.id.tv_game_introduce_show_down_content;
      TextView tvGameIntroduceShowDownContent = rootView.findViewById(id);
      if (tvGameIntroduceShowDownContent == null) {
        break missingId;
      }

      id = R.id.tv_game_introduce_tags;
      RecyclerView tvGameIntroduceTags = rootView.findViewById(id);
      if (tvGameIntroduceTags == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a FrameLayout; any other root
      // type throws ClassCastException here.
      return new GameFragmentDetailIntroduceBinding((FrameLayout) rootView, flGameIntroduceComment,
          flGameIntroduceShowDownRoot, gameRcvGameInfoExtraList, gameRcvIntroduceRecommendList,
          gameTvIntroduceReport, gameTvIntroduceShareBy, rcvGameIntroduceMode,
          tvGameIntroduceDesContent, tvGameIntroduceDesTitle, tvGameIntroducePic,
          tvGameIntroduceShowDownContent, tvGameIntroduceTags);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name
    // for the message, so a missing tags list, for example, is reported by its
    // tv_game_introduce_tags entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
