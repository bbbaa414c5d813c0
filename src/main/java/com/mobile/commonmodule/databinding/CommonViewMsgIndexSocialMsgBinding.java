/*
 * Binds the seven views of the common_view_msg_index_social_msg layout, an avatar, an image and
 * five text views, to final fields for direct access. inflate attaches the layout's views to a
 * caller's parent and then calls bind on that parent, so the parent becomes the root. bind finds
 * each ID under the root in a fixed order; it returns a binding only if all seven are present, and
 * otherwise throws, naming the first ID not found.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.CommonAvatarView;

/**
 * Only bind creates instances, since the constructor is private; fields never change after
 * creation.
 */
public final class CommonViewMsgIndexSocialMsgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonAvatarView commonCavMsgIndexSocialAvatar;

  @NonNull
  public final ImageView commonIvMsgIndexSocialNoticeAble;

  @NonNull
  public final RadiusTextView commonTvMsgIndexSocialMsgCount;

  @NonNull
  public final RadiusTextView commonTvMsgIndexSocialMsgNotice;

  @NonNull
  public final TextView commonTvMsgIndexSocialMsgTime;

  @NonNull
  public final TextView commonTvMsgIndexSocialSubtitle;

  @NonNull
  public final TextView commonTvMsgIndexSocialTitle;

  private CommonViewMsgIndexSocialMsgBinding(@NonNull View rootView,
      @NonNull CommonAvatarView commonCavMsgIndexSocialAvatar,
      @NonNull ImageView commonIvMsgIndexSocialNoticeAble,
      @NonNull RadiusTextView commonTvMsgIndexSocialMsgCount,
      @NonNull RadiusTextView commonTvMsgIndexSocialMsgNotice,
      @NonNull TextView commonTvMsgIndexSocialMsgTime,
      @NonNull TextView commonTvMsgIndexSocialSubtitle,
      @NonNull TextView commonTvMsgIndexSocialTitle) {
    this.rootView = rootView;
    this.commonCavMsgIndexSocialAvatar = commonCavMsgIndexSocialAvatar;
    this.commonIvMsgIndexSocialNoticeAble = commonIvMsgIndexSocialNoticeAble;
    this.commonTvMsgIndexSocialMsgCount = commonTvMsgIndexSocialMsgCount;
    this.commonTvMsgIndexSocialMsgNotice = commonTvMsgIndexSocialMsgNotice;
    this.commonTvMsgIndexSocialMsgTime = commonTvMsgIndexSocialMsgTime;
    this.commonTvMsgIndexSocialSubtitle = commonTvMsgIndexSocialSubtitle;
    this.commonTvMsgIndexSocialTitle = commonTvMsgIndexSocialTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was given, which after inflate is the parent rather than a newly
    // inflated child.
    return rootView;
  }

  @NonNull
  public static CommonViewMsgIndexSocialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because @NonNull is not enforced at run time, a null parent is caught here with a short
    // message before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, and bind then searches parent. Inflating twice
    // into one parent leaves duplicate IDs, and each lookup returns the first match found.
    inflater.inflate(R.layout.common_view_msg_index_social_msg, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewMsgIndexSocialMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Every failed check breaks out of this block with id holding that lookup's ID; the block
    // itself ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.common_cav_msg_index_social_avatar;
      // CommonAvatarView is this module's own widget; if the view under this ID is of another
      // type, the cast in this assignment throws ClassCastException.
      CommonAvatarView commonCavMsgIndexSocialAvatar = rootView.findViewById(id);
      if (commonCavMsgIndexSocialAvatar == null) {
        break missingId;
      }

      id = R.id.common_iv_msg_index_social_notice_able;
      ImageView commonIvMsgIndexSocialNoticeAble = rootView.findViewById(id);
      if (commonIvMsgIndexSocialNoticeAble == null) {
        break missingId;
      }

      id = R.id.common_tv_msg_index_social_msg_count;
      RadiusTextView commonTvMsgIndexSocialMsgCount = rootView.findViewById(id);
      if (commonTvMsgIndexSocialMsgCount == null) {
        break missingId;
      }

      id = R.id.common_tv_msg_index_social_msg_notice;
      RadiusTextView commonTvMsgIndexSocialMsgNotice = rootView.findViewById(id);
      if (commonTvMsgIndexSocialMsgNotice == null) {
        break missingId;
      }

      id = R.id.common_tv_msg_index_social_msg_time;
      TextView commonTvMsgIndexSocialMsgTime = rootView.findViewById(id);
      if (commonTvMsgIndexSocialMsgTime == null) {
        break missingId;
      }

      id = R.id.common_tv_msg_index_social_subtitle;
      TextView commonTvMsgIndexSocialSubtitle = rootView.findViewById(id);
      if (commonTvMsgIndexSocialSubtitle == null) {
        break missingId;
      }

      id = R.id.common_tv_msg_index_social_title;
      TextView commonTvMsgIndexSocialTitle = rootView.findViewById(id);
      if (commonTvMsgIndexSocialTitle == null) {
        break missingId;
      }

      // All seven views were found, so the new binding has no null field.
      return new CommonViewMsgIndexSocialMsgBinding(rootView, commonCavMsgIndexSocialAvatar,
          commonIvMsgIndexSocialNoticeAble, commonTvMsgIndexSocialMsgCount,
          commonTvMsgIndexSocialMsgNotice, commonTvMsgIndexSocialMsgTime,
          commonTvMsgIndexSocialSubtitle, commonTvMsgIndexSocialTitle);
    }
    // The numeric ID becomes package:id/name text for the message, for example one ending in
    // id/common_cav_msg_index_social_avatar if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not as a resource or cast error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
