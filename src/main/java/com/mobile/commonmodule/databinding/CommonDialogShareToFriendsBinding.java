/*
 * Gives typed access to the views of the common_dialog_share_to_friends layout: a friend list in a
 * RecyclerView wrapped by a SmartRefreshLayout, four share-target text views, a title, a slogan
 * and a divider view. inflate creates the tree and hands it to bind. bind checks every required
 * child in a fixed order and only then calls the private constructor, which stores the references
 * unchanged. Callers read the public final fields directly and use getRoot to place the dialog
 * content.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.commonmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonDialogShareToFriendsBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Not a looked-up child: bind fills it with the root view cast to RadiusConstraintLayout, so it
   * is the same instance that getRoot returns.
   */
  @NonNull
  public final RadiusConstraintLayout commonClShareRoot;

  @NonNull
  public final RecyclerView commonRcvShareFriendList;

  @NonNull
  public final SmartRefreshLayout commonSrlShareFriendRefreshLayout;

  @NonNull
  public final TextView commonTvShareFriendListTitle;

  @NonNull
  public final TextView commonTvShareQq;

  @NonNull
  public final TextView commonTvShareQqzone;

  @NonNull
  public final TextView commonTvShareSlogan;

  @NonNull
  public final TextView commonTvShareWechat;

  @NonNull
  public final TextView commonTvShareWechatComment;

  @NonNull
  public final View commonVShareLine;

  private CommonDialogShareToFriendsBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonClShareRoot,
      @NonNull RecyclerView commonRcvShareFriendList,
      @NonNull SmartRefreshLayout commonSrlShareFriendRefreshLayout,
      @NonNull TextView commonTvShareFriendListTitle, @NonNull TextView commonTvShareQq,
      @NonNull TextView commonTvShareQqzone, @NonNull TextView commonTvShareSlogan,
      @NonNull TextView commonTvShareWechat, @NonNull TextView commonTvShareWechatComment,
      @NonNull View commonVShareLine) {
    this.rootView = rootView;
    this.commonClShareRoot = commonClShareRoot;
    this.commonRcvShareFriendList = commonRcvShareFriendList;
    this.commonSrlShareFriendRefreshLayout = commonSrlShareFriendRefreshLayout;
    this.commonTvShareFriendListTitle = commonTvShareFriendListTitle;
    this.commonTvShareQq = commonTvShareQq;
    this.commonTvShareQqzone = commonTvShareQqzone;
    this.commonTvShareSlogan = commonTvShareSlogan;
    this.commonTvShareWechat = commonTvShareWechat;
    this.commonTvShareWechatComment = commonTvShareWechatComment;
    this.commonVShareLine = commonVShareLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShareToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for content that will be attached elsewhere later, for example set as a
    // dialog's view. It passes no parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is always the inflated root. When
    // attachToParent is true, the root is added to the parent afterwards, and the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.common_dialog_share_to_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShareToFriendsBinding bind(@NonNull View rootView) {
    // The root must be a RadiusConstraintLayout or this cast throws ClassCastException before any
    // child lookup runs.
    RadiusConstraintLayout commonClShareRoot = (RadiusConstraintLayout) rootView;

    int id;
    // Lookups run in declaration order, and the first null ends the block with id still set. For
    // example, if the slogan view is missing, the five lookups before it succeed, id equals
    // R.id.common_tv_share_slogan, and the wechat and line views are never searched.
    missingId: {
      id = R.id.common_rcv_share_friend_list;
      RecyclerView commonRcvShareFriendList = (RecyclerView) rootView.findViewById(id);
      if (commonRcvShareFriendList == null) {
        break missingId;
      }

      id = R.id.common_srl_share_friend_refreshLayout;
      SmartRefreshLayout commonSrlShareFriendRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (commonSrlShareFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.common_tv_share_friend_list_title;
      TextView commonTvShareFriendListTitle = (TextView) rootView.findViewById(id);
      if (commonTvShareFriendListTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_share_qq;
      TextView commonTvShareQq = (TextView) rootView.findViewById(id);
      if (commonTvShareQq == null) {
        break missingId;
      }

      id = R.id.common_tv_share_qqzone;
      TextView commonTvShareQqzone = (TextView) rootView.findViewById(id);
      if (commonTvShareQqzone == null) {
        break missingId;
      }

      id = R.id.common_tv_share_slogan;
      TextView commonTvShareSlogan = (TextView) rootView.findViewById(id);
      if (commonTvShareSlogan == null) {
        break missingId;
      }

      id = R.id.common_tv_share_wechat;
      TextView commonTvShareWechat = (TextView) rootView.findViewById(id);
      if (commonTvShareWechat == null) {
        break missingId;
      }

      id = R.id.common_tv_share_wechat_comment;
      TextView commonTvShareWechatComment = (TextView) rootView.findViewById(id);
      if (commonTvShareWechatComment == null) {
        break missingId;
      }

      id = R.id.common_v_share_line;
      // This lookup has no cast, so a view of any class with this ID is accepted; only its absence
      // fails.
      View commonVShareLine = rootView.findViewById(id);
      if (commonVShareLine == null) {
        break missingId;
      }

      return new CommonDialogShareToFriendsBinding((RadiusConstraintLayout) rootView,
          commonClShareRoot, commonRcvShareFriendList, commonSrlShareFriendRefreshLayout,
          commonTvShareFriendListTitle, commonTvShareQq, commonTvShareQqzone, commonTvShareSlogan,
          commonTvShareWechat, commonTvShareWechatComment, commonVShareLine);
    }
    // Reports only the first missing ID, so a layout missing several views needs repeated runs to
    // reveal them all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
