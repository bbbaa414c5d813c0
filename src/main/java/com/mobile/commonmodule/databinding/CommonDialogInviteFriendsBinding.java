/*
 * Holds the views of the invite-friends dialog. Its RadiusConstraintLayout root contains a friend
 * list, a SmartRefreshLayout, a refresh icon, a title and a subtitle, four share text views, a tip
 * and a divider line. inflate creates the layout and delegates to bind, which takes the root as
 * commonClShareRoot and looks up eleven children by id in a fixed order, stopping at the first
 * absent one. The resulting holder gives all twelve views through public final fields and the root
 * through getRoot.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonDialogInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Same object as rootView. It is filled from the root itself, not from an id lookup.
   */
  @NonNull
  public final RadiusConstraintLayout commonClShareRoot;

  @NonNull
  public final ImageView commonIvShareFriendListRefresh;

  /**
   * The RecyclerView and the SmartRefreshLayout are each found separately by id from the root, so
   * each is bound wherever it sits in the view tree.
   */
  @NonNull
  public final RecyclerView commonRcvShareFriendList;

  @NonNull
  public final SmartRefreshLayout commonSrlShareFriendRefreshLayout;

  @NonNull
  public final TextView commonTvShareFriendListSubtitle;

  @NonNull
  public final TextView commonTvShareFriendListTitle;

  @NonNull
  public final TextView commonTvShareQq;

  @NonNull
  public final TextView commonTvShareQqzone;

  @NonNull
  public final RadiusTextView commonTvShareTip;

  @NonNull
  public final TextView commonTvShareWechat;

  @NonNull
  public final TextView commonTvShareWechatComment;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View commonVShareLine;

  private CommonDialogInviteFriendsBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout commonClShareRoot,
      @NonNull ImageView commonIvShareFriendListRefresh,
      @NonNull RecyclerView commonRcvShareFriendList,
      @NonNull SmartRefreshLayout commonSrlShareFriendRefreshLayout,
      @NonNull TextView commonTvShareFriendListSubtitle,
      @NonNull TextView commonTvShareFriendListTitle, @NonNull TextView commonTvShareQq,
      @NonNull TextView commonTvShareQqzone, @NonNull RadiusTextView commonTvShareTip,
      @NonNull TextView commonTvShareWechat, @NonNull TextView commonTvShareWechatComment,
      @NonNull View commonVShareLine) {
    this.rootView = rootView;
    this.commonClShareRoot = commonClShareRoot;
    this.commonIvShareFriendListRefresh = commonIvShareFriendListRefresh;
    this.commonRcvShareFriendList = commonRcvShareFriendList;
    this.commonSrlShareFriendRefreshLayout = commonSrlShareFriendRefreshLayout;
    this.commonTvShareFriendListSubtitle = commonTvShareFriendListSubtitle;
    this.commonTvShareFriendListTitle = commonTvShareFriendListTitle;
    this.commonTvShareQq = commonTvShareQq;
    this.commonTvShareQqzone = commonTvShareQqzone;
    this.commonTvShareTip = commonTvShareTip;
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
  public static CommonDialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root. attachToParent adds it afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogInviteFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from rootView directly, with no null check, because the root is already known to be
      // present. A root of another type throws ClassCastException here.
      RadiusConstraintLayout commonClShareRoot = (RadiusConstraintLayout) rootView;

      // Checks run top to bottom in the order below. For example, if the list and the refresh
      // layout are present but the subtitle is not, the block exits with id equal to
      // R.id.common_tv_share_friend_list_subtitle, and that name is reported.
      id = R.id.common_iv_share_friend_list_refresh;
      ImageView commonIvShareFriendListRefresh = rootView.findViewById(id);
      if (commonIvShareFriendListRefresh == null) {
        break missingId;
      }

      id = R.id.common_rcv_share_friend_list;
      RecyclerView commonRcvShareFriendList = rootView.findViewById(id);
      if (commonRcvShareFriendList == null) {
        break missingId;
      }

      id = R.id.common_srl_share_friend_refreshLayout;
      SmartRefreshLayout commonSrlShareFriendRefreshLayout = rootView.findViewById(id);
      if (commonSrlShareFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.common_tv_share_friend_list_subtitle;
      TextView commonTvShareFriendListSubtitle = rootView.findViewById(id);
      if (commonTvShareFriendListSubtitle == null) {
        break missingId;
      }

      id = R.id.common_tv_share_friend_list_title;
      TextView commonTvShareFriendListTitle = rootView.findViewById(id);
      if (commonTvShareFriendListTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_share_qq;
      TextView commonTvShareQq = rootView.findViewById(id);
      if (commonTvShareQq == null) {
        break missingId;
      }

      id = R.id.common_tv_share_qqzone;
      TextView commonTvShareQqzone = rootView.findViewById(id);
      if (commonTvShareQqzone == null) {
        break missingId;
      }

      id = R.id.common_tv_share_tip;
      RadiusTextView commonTvShareTip = rootView.findViewById(id);
      if (commonTvShareTip == null) {
        break missingId;
      }

      id = R.id.common_tv_share_wechat;
      TextView commonTvShareWechat = rootView.findViewById(id);
      if (commonTvShareWechat == null) {
        break missingId;
      }

      id = R.id.common_tv_share_wechat_comment;
      TextView commonTvShareWechatComment = rootView.findViewById(id);
      if (commonTvShareWechatComment == null) {
        break missingId;
      }

      // The divider is looked up last, so its absence is reported only after all ten earlier
      // lookups have succeeded.
      id = R.id.common_v_share_line;
      View commonVShareLine = rootView.findViewById(id);
      if (commonVShareLine == null) {
        break missingId;
      }

      // rootView is passed both as the root and as commonClShareRoot.
      return new CommonDialogInviteFriendsBinding((RadiusConstraintLayout) rootView,
          commonClShareRoot, commonIvShareFriendListRefresh, commonRcvShareFriendList,
          commonSrlShareFriendRefreshLayout, commonTvShareFriendListSubtitle,
          commonTvShareFriendListTitle, commonTvShareQq, commonTvShareQqzone, commonTvShareTip,
          commonTvShareWechat, commonTvShareWechatComment, commonVShareLine);
    }
    // Reached only through a break. The id at that point is the first view not found, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
