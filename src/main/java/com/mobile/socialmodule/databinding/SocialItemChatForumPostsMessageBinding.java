/*
 * Holds typed references to the views of the social_item_chat_forum_posts_message layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, or a caller can pass bind a
 * view already inflated from that layout. bind looks up thirteen child ids in a fixed order and
 * builds the object only when every one is found. Otherwise it throws, naming the first id it
 * could not find. The object is immutable and only exposes the views; putting data into them is
 * left to callers.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.socialmodule.R;
import com.mobile.socialmodule.widget.SocialChatTimeTextView;

public final class SocialItemChatForumPostsMessageBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind fills it by casting the passed view to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because bind does not cast this lookup; every other child field is cast to
   * a concrete widget class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadiusFrameLayout socialChatFlagVideo;

  @NonNull
  public final LinearLayout socialChatItemForum;

  @NonNull
  public final FrameLayout socialChatItemPosts;

  @NonNull
  public final RadiusImageView socialChatIvFindImg;

  @NonNull
  public final RadiusImageView socialChatIvForumIcon;

  /**
   * The receive and send avatars are separate fields, and both must be present in the inflated
   * tree or bind throws.
   */
  @NonNull
  public final CommonAvatarView socialChatReceiveAvatar;

  @NonNull
  public final CommonAvatarView socialChatSendAvatar;

  @NonNull
  public final TextView socialChatTvForumName;

  @NonNull
  public final TextView socialChatTvPostsDescribe;

  @NonNull
  public final TextView socialChatTvPostsTitle;

  @NonNull
  public final SocialChatTimeTextView socialChatTvTime;

  @NonNull
  public final ImageView socialIvSendError;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded; it stores the
   * references unchanged.
   */
  private SocialItemChatForumPostsMessageBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RadiusFrameLayout socialChatFlagVideo, @NonNull LinearLayout socialChatItemForum,
      @NonNull FrameLayout socialChatItemPosts, @NonNull RadiusImageView socialChatIvFindImg,
      @NonNull RadiusImageView socialChatIvForumIcon,
      @NonNull CommonAvatarView socialChatReceiveAvatar,
      @NonNull CommonAvatarView socialChatSendAvatar, @NonNull TextView socialChatTvForumName,
      @NonNull TextView socialChatTvPostsDescribe, @NonNull TextView socialChatTvPostsTitle,
      @NonNull SocialChatTimeTextView socialChatTvTime, @NonNull ImageView socialIvSendError) {
    this.rootView = rootView;
    this.line = line;
    this.socialChatFlagVideo = socialChatFlagVideo;
    this.socialChatItemForum = socialChatItemForum;
    this.socialChatItemPosts = socialChatItemPosts;
    this.socialChatIvFindImg = socialChatIvFindImg;
    this.socialChatIvForumIcon = socialChatIvForumIcon;
    this.socialChatReceiveAvatar = socialChatReceiveAvatar;
    this.socialChatSendAvatar = socialChatSendAvatar;
    this.socialChatTvForumName = socialChatTvForumName;
    this.socialChatTvPostsDescribe = socialChatTvPostsDescribe;
    this.socialChatTvPostsTitle = socialChatTvPostsTitle;
    this.socialChatTvTime = socialChatTvTime;
    this.socialIvSendError = socialIvSendError;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params generated from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static SocialItemChatForumPostsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view afterwards, because inflate with attach true
   * would return the parent rather than the layout root, and bind needs the root. parent is still
   * passed to inflate so the root's layout params come from it. When attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static SocialItemChatForumPostsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_item_chat_forum_posts_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. For example, if line is found but
   * social_chat_flag_video is not, id still holds R.id.social_chat_flag_video when control leaves
   * the block, and the exception names that resource.
   */
  @NonNull
  public static SocialItemChatForumPostsMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.social_chat_flag_video;
      // The cast assumes the view with this id is a RadiusFrameLayout; a view of another type
      // fails here with ClassCastException, not through the missing-id path.
      RadiusFrameLayout socialChatFlagVideo = (RadiusFrameLayout) rootView.findViewById(id);
      if (socialChatFlagVideo == null) {
        break missingId;
      }

      id = R.id.social_chat_item_forum;
      LinearLayout socialChatItemForum = (LinearLayout) rootView.findViewById(id);
      if (socialChatItemForum == null) {
        break missingId;
      }

      id = R.id.social_chat_item_posts;
      FrameLayout socialChatItemPosts = (FrameLayout) rootView.findViewById(id);
      if (socialChatItemPosts == null) {
        break missingId;
      }

      id = R.id.social_chat_iv_find_img;
      RadiusImageView socialChatIvFindImg = (RadiusImageView) rootView.findViewById(id);
      if (socialChatIvFindImg == null) {
        break missingId;
      }

      id = R.id.social_chat_iv_forum_icon;
      RadiusImageView socialChatIvForumIcon = (RadiusImageView) rootView.findViewById(id);
      if (socialChatIvForumIcon == null) {
        break missingId;
      }

      id = R.id.social_chat_receive_avatar;
      CommonAvatarView socialChatReceiveAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (socialChatReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.social_chat_send_avatar;
      CommonAvatarView socialChatSendAvatar = (CommonAvatarView) rootView.findViewById(id);
      if (socialChatSendAvatar == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_forum_name;
      TextView socialChatTvForumName = (TextView) rootView.findViewById(id);
      if (socialChatTvForumName == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_posts_describe;
      TextView socialChatTvPostsDescribe = (TextView) rootView.findViewById(id);
      if (socialChatTvPostsDescribe == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_posts_title;
      TextView socialChatTvPostsTitle = (TextView) rootView.findViewById(id);
      if (socialChatTvPostsTitle == null) {
        break missingId;
      }

      id = R.id.social_chat_tv_time;
      // A view is found by id alone, so a same-id view anywhere under rootView satisfies the
      // lookup.
      SocialChatTimeTextView socialChatTvTime = (SocialChatTimeTextView) rootView.findViewById(id);
      if (socialChatTvTime == null) {
        break missingId;
      }

      id = R.id.social_iv_send_error;
      ImageView socialIvSendError = (ImageView) rootView.findViewById(id);
      if (socialIvSendError == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null, so every field of the new
      // binding is non-null.
      return new SocialItemChatForumPostsMessageBinding((LinearLayout) rootView, line,
          socialChatFlagVideo, socialChatItemForum, socialChatItemPosts, socialChatIvFindImg,
          socialChatIvForumIcon, socialChatReceiveAvatar, socialChatSendAvatar,
          socialChatTvForumName, socialChatTvPostsDescribe, socialChatTvPostsTitle, socialChatTvTime,
          socialIvSendError);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. The lookup order above decides which name is reported when several views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
