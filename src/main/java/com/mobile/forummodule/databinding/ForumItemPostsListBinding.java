/*
 * Wraps one inflated forum_item_posts_list layout and keeps a direct reference to each of its
 * views. Construction runs from either inflate overload into bind, which looks up every required
 * child by id and hands the results to the private constructor. bind also accepts a view tree that
 * was inflated elsewhere. The root must be a ConstraintLayout, and it is stored twice: once as the
 * private rootView and once as the public forumClPostsListRootview. If any lookup returns null,
 * bind throws a NullPointerException that names the first missing resource.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.ForegroundRadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.SampleCoverVideo;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.ForumPicListView;

/**
 * Every public field is final and non-null, and each is set exactly once by the constructor.
 * Callers read views straight from these fields rather than calling findViewById again.
 */
public final class ForumItemPostsListBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is the same object as forumClPostsListRootview, because bind
   * passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox forumCbCheckManager;

  /**
   * Unlike the other fields, this one is not looked up by id. It is the layout root itself, cast
   * to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout forumClPostsListRootview;

  @NonNull
  public final RadiusConstraintLayout forumClPostsListVideo;

  @NonNull
  public final FrameLayout forumFlPostsBottom;

  @NonNull
  public final RadiusTextView forumFlPostsOfficialLike;

  @NonNull
  public final FrameLayout forumFlPostsPic;

  @NonNull
  public final FrameLayout forumFlPostsResources;

  @NonNull
  public final ForumPicListView forumFplvPics;

  /**
   * A ConstraintLayout Group has no drawing of its own. Changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group forumGroup;

  @NonNull
  public final RadiusImageView forumIvForumTitlePic;

  @NonNull
  public final ImageView forumIvMore;

  @NonNull
  public final ForegroundRadiusImageView forumIvPic;

  @NonNull
  public final SampleCoverVideo forumIvPostsListVideoContent;

  @NonNull
  public final CommonAvatarView forumIvUserAvatar;

  @NonNull
  public final UserIDLabelLifelongView forumIvUserNameUserLifelongStatus;

  @NonNull
  public final Space forumIvUserNameUserSpace;

  @NonNull
  public final UserIDLabelView forumIvUserNameUserVip;

  @NonNull
  public final RadiusLinearLayout forumLlForumTitle;

  @NonNull
  public final LottieAnimationView forumPostsIvLike;

  @NonNull
  public final TextView forumTvForumTitleName;

  @NonNull
  public final RadiusTextView forumTvPostState;

  @NonNull
  public final TextView forumTvPostTime;

  @NonNull
  public final TextView forumTvPostsComment;

  @NonNull
  public final TextView forumTvPostsContent;

  @NonNull
  public final RadiusTextView forumTvPostsGameName;

  @NonNull
  public final TextView forumTvPostsLikeNum;

  @NonNull
  public final RadiusTextView forumTvPostsListVideoDuration;

  @NonNull
  public final RadiusTextView forumTvPostsNonExistent;

  @NonNull
  public final TextView forumTvPostsTitle;

  @NonNull
  public final TextView forumTvPostsTitlePresets;

  @NonNull
  public final TextView forumTvUserName;

  @NonNull
  public final View forumViewPostsLine;

  @NonNull
  public final View forumViewPostsLineDelete;

  @NonNull
  public final Space marginSpacer;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. Many parameters
   * share a type (TextView, RadiusTextView, FrameLayout, Space), so swapping two arguments in the
   * call inside bind would still compile but attach a field to the wrong view.
   */
  private ForumItemPostsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox forumCbCheckManager, @NonNull ConstraintLayout forumClPostsListRootview,
      @NonNull RadiusConstraintLayout forumClPostsListVideo,
      @NonNull FrameLayout forumFlPostsBottom, @NonNull RadiusTextView forumFlPostsOfficialLike,
      @NonNull FrameLayout forumFlPostsPic, @NonNull FrameLayout forumFlPostsResources,
      @NonNull ForumPicListView forumFplvPics, @NonNull Group forumGroup,
      @NonNull RadiusImageView forumIvForumTitlePic, @NonNull ImageView forumIvMore,
      @NonNull ForegroundRadiusImageView forumIvPic,
      @NonNull SampleCoverVideo forumIvPostsListVideoContent,
      @NonNull CommonAvatarView forumIvUserAvatar,
      @NonNull UserIDLabelLifelongView forumIvUserNameUserLifelongStatus,
      @NonNull Space forumIvUserNameUserSpace, @NonNull UserIDLabelView forumIvUserNameUserVip,
      @NonNull RadiusLinearLayout forumLlForumTitle, @NonNull LottieAnimationView forumPostsIvLike,
      @NonNull TextView forumTvForumTitleName, @NonNull RadiusTextView forumTvPostState,
      @NonNull TextView forumTvPostTime, @NonNull TextView forumTvPostsComment,
      @NonNull TextView forumTvPostsContent, @NonNull RadiusTextView forumTvPostsGameName,
      @NonNull TextView forumTvPostsLikeNum,
      @NonNull RadiusTextView forumTvPostsListVideoDuration,
      @NonNull RadiusTextView forumTvPostsNonExistent, @NonNull TextView forumTvPostsTitle,
      @NonNull TextView forumTvPostsTitlePresets, @NonNull TextView forumTvUserName,
      @NonNull View forumViewPostsLine, @NonNull View forumViewPostsLineDelete,
      @NonNull Space marginSpacer) {
    this.rootView = rootView;
    this.forumCbCheckManager = forumCbCheckManager;
    this.forumClPostsListRootview = forumClPostsListRootview;
    this.forumClPostsListVideo = forumClPostsListVideo;
    this.forumFlPostsBottom = forumFlPostsBottom;
    this.forumFlPostsOfficialLike = forumFlPostsOfficialLike;
    this.forumFlPostsPic = forumFlPostsPic;
    this.forumFlPostsResources = forumFlPostsResources;
    this.forumFplvPics = forumFplvPics;
    this.forumGroup = forumGroup;
    this.forumIvForumTitlePic = forumIvForumTitlePic;
    this.forumIvMore = forumIvMore;
    this.forumIvPic = forumIvPic;
    this.forumIvPostsListVideoContent = forumIvPostsListVideoContent;
    this.forumIvUserAvatar = forumIvUserAvatar;
    this.forumIvUserNameUserLifelongStatus = forumIvUserNameUserLifelongStatus;
    this.forumIvUserNameUserSpace = forumIvUserNameUserSpace;
    this.forumIvUserNameUserVip = forumIvUserNameUserVip;
    this.forumLlForumTitle = forumLlForumTitle;
    this.forumPostsIvLike = forumPostsIvLike;
    this.forumTvForumTitleName = forumTvForumTitleName;
    this.forumTvPostState = forumTvPostState;
    this.forumTvPostTime = forumTvPostTime;
    this.forumTvPostsComment = forumTvPostsComment;
    this.forumTvPostsContent = forumTvPostsContent;
    this.forumTvPostsGameName = forumTvPostsGameName;
    this.forumTvPostsLikeNum = forumTvPostsLikeNum;
    this.forumTvPostsListVideoDuration = forumTvPostsListVideoDuration;
    this.forumTvPostsNonExistent = forumTvPostsNonExistent;
    this.forumTvPostsTitle = forumTvPostsTitle;
    this.forumTvPostsTitlePresets = forumTvPostsTitlePresets;
    this.forumTvUserName = forumTvUserName;
    this.forumViewPostsLine = forumViewPostsLine;
    this.forumViewPostsLineDelete = forumViewPostsLineDelete;
    this.marginSpacer = marginSpacer;
  }

  /**
   * Returns the top of the inflated tree. A caller attaches this view to the screen, not any of
   * the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent. LayoutInflater therefore has no parent to build the root's
   * layout_* attributes against, and those attributes are dropped until the view is added
   * somewhere.
   */
  @NonNull
  public static ForumItemPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. That way it returns the layout root
    // itself rather than the parent, which bind needs. Attaching, when asked for, is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.forum_item_posts_list, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, addView is invoked on
    // null and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and builds the binding from the
   * results. It either returns a fully populated instance or throws. It never returns a partial
   * binding.
   */
  @NonNull
  public static ForumItemPostsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The only normal way out of this labeled block is the return at its end. Control reaches the
    // code after the block only through break missingId, so that code always handles a failed
    // lookup.
    missingId: {
      // The id is stored before each lookup, so on a break it still holds the id that failed. For
      // example, if forum_cb_check_manager is found but forum_cl_posts_list_video is not, the loop
      // leaves with id equal to R.id.forum_cl_posts_list_video.
      id = R.id.forum_cb_check_manager;
      CheckBox forumCbCheckManager = rootView.findViewById(id);
      if (forumCbCheckManager == null) {
        break missingId;
      }

      // The root is cast here rather than found by id. If the root is not a ConstraintLayout, this
      // throws a ClassCastException, and only the check box lookup will have run before it.
      ConstraintLayout forumClPostsListRootview = (ConstraintLayout) rootView;

      id = R.id.forum_cl_posts_list_video;
      RadiusConstraintLayout forumClPostsListVideo = rootView.findViewById(id);
      if (forumClPostsListVideo == null) {
        break missingId;
      }

      id = R.id.forum_fl_posts_bottom;
      FrameLayout forumFlPostsBottom = rootView.findViewById(id);
      if (forumFlPostsBottom == null) {
        break missingId;
      }

      id = R.id.forum_fl_posts_official_like;
      RadiusTextView forumFlPostsOfficialLike = rootView.findViewById(id);
      if (forumFlPostsOfficialLike == null) {
        break missingId;
      }

      id = R.id.forum_fl_posts_pic;
      FrameLayout forumFlPostsPic = rootView.findViewById(id);
      if (forumFlPostsPic == null) {
        break missingId;
      }

      id = R.id.forum_fl_posts_resources;
      FrameLayout forumFlPostsResources = rootView.findViewById(id);
      if (forumFlPostsResources == null) {
        break missingId;
      }

      id = R.id.forum_fplv_pics;
      ForumPicListView forumFplvPics = rootView.findViewById(id);
      if (forumFplvPics == null) {
        break missingId;
      }

      id = R.id.forum_group;
      Group forumGroup = rootView.findViewById(id);
      if (forumGroup == null) {
        break missingId;
      }

      id = R.id.forum_iv_forum_title_pic;
      RadiusImageView forumIvForumTitlePic = rootView.findViewById(id);
      if (forumIvForumTitlePic == null) {
        break missingId;
      }

      id = R.id.forum_iv_more;
      ImageView forumIvMore = rootView.findViewById(id);
      if (forumIvMore == null) {
        break missingId;
      }

      id = R.id.forum_iv_pic;
      ForegroundRadiusImageView forumIvPic = rootView.findViewById(id);
      if (forumIvPic == null) {
        break missingId;
      }

      id = R.id.forum_iv_posts_list_video_content;
      SampleCoverVideo forumIvPostsListVideoContent = rootView.findViewById(id);
      if (forumIvPostsListVideoContent == null) {
        break missingId;
      }

      id = R.id.forum_iv_user_avatar;
      CommonAvatarView forumIvUserAvatar = rootView.findViewById(id);
      if (forumIvUserAvatar == null) {
        break missingId;
      }

      id = R.id.forum_iv_user_name_user_lifelong_status;
      UserIDLabelLifelongView forumIvUserNameUserLifelongStatus = rootView.findViewById(id);
      if (forumIvUserNameUserLifelongStatus == null) {
        break missingId;
      }

      id = R.id.forum_iv_user_name_user_space;
      Space forumIvUserNameUserSpace = rootView.findViewById(id);
      if (forumIvUserNameUserSpace == null) {
        break missingId;
      }

      id = R.id.forum_iv_user_name_user_vip;
      UserIDLabelView forumIvUserNameUserVip = rootView.findViewById(id);
      if (forumIvUserNameUserVip == null) {
        break missingId;
      }

      id = R.id.forum_ll_forum_title;
      RadiusLinearLayout forumLlForumTitle = rootView.findViewById(id);
      if (forumLlForumTitle == null) {
        break missingId;
      }

      id = R.id.forum_posts_iv_like;
      LottieAnimationView forumPostsIvLike = rootView.findViewById(id);
      if (forumPostsIvLike == null) {
        break missingId;
      }

      id = R.id.forum_tv_forum_title_name;
      TextView forumTvForumTitleName = rootView.findViewById(id);
      if (forumTvForumTitleName == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_state;
      RadiusTextView forumTvPostState = rootView.findViewById(id);
      if (forumTvPostState == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_time;
      TextView forumTvPostTime = rootView.findViewById(id);
      if (forumTvPostTime == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_comment;
      TextView forumTvPostsComment = rootView.findViewById(id);
      if (forumTvPostsComment == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_content;
      TextView forumTvPostsContent = rootView.findViewById(id);
      if (forumTvPostsContent == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_game_name;
      RadiusTextView forumTvPostsGameName = rootView.findViewById(id);
      if (forumTvPostsGameName == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_like_num;
      TextView forumTvPostsLikeNum = rootView.findViewById(id);
      if (forumTvPostsLikeNum == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_list_video_duration;
      RadiusTextView forumTvPostsListVideoDuration = rootView.findViewById(id);
      if (forumTvPostsListVideoDuration == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_non_existent;
      RadiusTextView forumTvPostsNonExistent = rootView.findViewById(id);
      if (forumTvPostsNonExistent == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_title;
      TextView forumTvPostsTitle = rootView.findViewById(id);
      if (forumTvPostsTitle == null) {
        break missingId;
      }

      id = R.id.forum_tv_posts_title_presets;
      TextView forumTvPostsTitlePresets = rootView.findViewById(id);
      if (forumTvPostsTitlePresets == null) {
        break missingId;
      }

      id = R.id.forum_tv_user_name;
      TextView forumTvUserName = rootView.findViewById(id);
      if (forumTvUserName == null) {
        break missingId;
      }

      id = R.id.forum_view_posts_line;
      View forumViewPostsLine = rootView.findViewById(id);
      if (forumViewPostsLine == null) {
        break missingId;
      }

      id = R.id.forum_view_posts_line_delete;
      View forumViewPostsLineDelete = rootView.findViewById(id);
      if (forumViewPostsLineDelete == null) {
        break missingId;
      }

      // This is the last required lookup. A view missing here is reported only if every earlier
      // lookup succeeded.
      id = R.id.marginSpacer;
      Space marginSpacer = rootView.findViewById(id);
      if (marginSpacer == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and forumClPostsListRootview
      // refer to the same ConstraintLayout.
      return new ForumItemPostsListBinding((ConstraintLayout) rootView, forumCbCheckManager,
          forumClPostsListRootview, forumClPostsListVideo, forumFlPostsBottom,
          forumFlPostsOfficialLike, forumFlPostsPic, forumFlPostsResources, forumFplvPics,
          forumGroup, forumIvForumTitlePic, forumIvMore, forumIvPic, forumIvPostsListVideoContent,
          forumIvUserAvatar, forumIvUserNameUserLifelongStatus, forumIvUserNameUserSpace,
          forumIvUserNameUserVip, forumLlForumTitle, forumPostsIvLike, forumTvForumTitleName,
          forumTvPostState, forumTvPostTime, forumTvPostsComment, forumTvPostsContent,
          forumTvPostsGameName, forumTvPostsLikeNum, forumTvPostsListVideoDuration,
          forumTvPostsNonExistent, forumTvPostsTitle, forumTvPostsTitlePresets, forumTvUserName,
          forumViewPostsLine, forumViewPostsLineDelete, marginSpacer);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, which makes
    // the error readable. It throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Later ids were never checked, so others may be
    // absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
