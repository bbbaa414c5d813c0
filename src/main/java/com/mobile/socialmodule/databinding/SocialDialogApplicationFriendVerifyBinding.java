/*
 * Wraps the inflated friend-verification dialog layout and holds typed references to its ten
 * required child views and its root ConstraintLayout. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or call bind directly on a view
 * tree they already inflated. bind looks up each child by resource id in a fixed order and builds
 * the object only when every lookup succeeds. Otherwise it throws, naming the first id that was
 * not found. All fields are final and set once, so a binding always points at the one view tree it
 * was built from.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.socialmodule.R;

public final class SocialDialogApplicationFriendVerifyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonAlertDialogVClose;

  @NonNull
  public final CommonAvatarView socialCavApplicationFriendVerifyAvatar;

  @NonNull
  public final MaxHeightView socialFlApplicationFriendVerifyContentRoot;

  @NonNull
  public final UserIDLabelView socialIvApplicationFriendVerifyvipStatus;

  @NonNull
  public final NestedScrollView socialNsApplicationFriendVerifyContentScroll;

  @NonNull
  public final RadiusTextView socialTvApplicationFriendVerifyAgree;

  @NonNull
  public final RadiusTextView socialTvApplicationFriendVerifyContent;

  @NonNull
  public final RadiusTextView socialTvApplicationFriendVerifyRefuse;

  @NonNull
  public final TextView socialTvApplicationFriendVerifySubtitle;

  @NonNull
  public final TextView socialTvApplicationFriendVerifyTitle;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so no field
   * of a built binding is null.
   */
  private SocialDialogApplicationFriendVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonAlertDialogVClose,
      @NonNull CommonAvatarView socialCavApplicationFriendVerifyAvatar,
      @NonNull MaxHeightView socialFlApplicationFriendVerifyContentRoot,
      @NonNull UserIDLabelView socialIvApplicationFriendVerifyvipStatus,
      @NonNull NestedScrollView socialNsApplicationFriendVerifyContentScroll,
      @NonNull RadiusTextView socialTvApplicationFriendVerifyAgree,
      @NonNull RadiusTextView socialTvApplicationFriendVerifyContent,
      @NonNull RadiusTextView socialTvApplicationFriendVerifyRefuse,
      @NonNull TextView socialTvApplicationFriendVerifySubtitle,
      @NonNull TextView socialTvApplicationFriendVerifyTitle) {
    this.rootView = rootView;
    this.commonAlertDialogVClose = commonAlertDialogVClose;
    this.socialCavApplicationFriendVerifyAvatar = socialCavApplicationFriendVerifyAvatar;
    this.socialFlApplicationFriendVerifyContentRoot = socialFlApplicationFriendVerifyContentRoot;
    this.socialIvApplicationFriendVerifyvipStatus = socialIvApplicationFriendVerifyvipStatus;
    this.socialNsApplicationFriendVerifyContentScroll = socialNsApplicationFriendVerifyContentScroll;
    this.socialTvApplicationFriendVerifyAgree = socialTvApplicationFriendVerifyAgree;
    this.socialTvApplicationFriendVerifyContent = socialTvApplicationFriendVerifyContent;
    this.socialTvApplicationFriendVerifyRefuse = socialTvApplicationFriendVerifyRefuse;
    this.socialTvApplicationFriendVerifySubtitle = socialTvApplicationFriendVerifySubtitle;
    this.socialTvApplicationFriendVerifyTitle = socialTvApplicationFriendVerifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static SocialDialogApplicationFriendVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogApplicationFriendVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root itself rather than the parent. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.social_dialog_application_friend_verify, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogApplicationFriendVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id still holds the
    // id just tried, so the exception names the first missing view in this order. Example: if the
    // close view is found but the avatar is absent, id is the avatar id at the break, and the
    // later eight views are never looked up.
    missingId: {
      id = R.id.common_alert_dialog_v_close;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class fails with ClassCastException at this assignment instead of reaching the
      // null check.
      ImageView commonAlertDialogVClose = rootView.findViewById(id);
      if (commonAlertDialogVClose == null) {
        break missingId;
      }

      id = R.id.social_cav_application_friend_verify_avatar;
      CommonAvatarView socialCavApplicationFriendVerifyAvatar = rootView.findViewById(id);
      if (socialCavApplicationFriendVerifyAvatar == null) {
        break missingId;
      }

      id = R.id.social_fl_application_friend_verify_content_root;
      MaxHeightView socialFlApplicationFriendVerifyContentRoot = rootView.findViewById(id);
      if (socialFlApplicationFriendVerifyContentRoot == null) {
        break missingId;
      }

      id = R.id.social_iv_application_friend_verifyvip_status;
      UserIDLabelView socialIvApplicationFriendVerifyvipStatus = rootView.findViewById(id);
      if (socialIvApplicationFriendVerifyvipStatus == null) {
        break missingId;
      }

      id = R.id.social_ns_application_friend_verify_content_scroll;
      NestedScrollView socialNsApplicationFriendVerifyContentScroll = rootView.findViewById(id);
      if (socialNsApplicationFriendVerifyContentScroll == null) {
        break missingId;
      }

      id = R.id.social_tv_application_friend_verify_agree;
      RadiusTextView socialTvApplicationFriendVerifyAgree = rootView.findViewById(id);
      if (socialTvApplicationFriendVerifyAgree == null) {
        break missingId;
      }

      id = R.id.social_tv_application_friend_verify_content;
      RadiusTextView socialTvApplicationFriendVerifyContent = rootView.findViewById(id);
      if (socialTvApplicationFriendVerifyContent == null) {
        break missingId;
      }

      id = R.id.social_tv_application_friend_verify_refuse;
      RadiusTextView socialTvApplicationFriendVerifyRefuse = rootView.findViewById(id);
      if (socialTvApplicationFriendVerifyRefuse == null) {
        break missingId;
      }

      id = R.id.social_tv_application_friend_verify_subtitle;
      TextView socialTvApplicationFriendVerifySubtitle = rootView.findViewById(id);
      if (socialTvApplicationFriendVerifySubtitle == null) {
        break missingId;
      }

      id = R.id.social_tv_application_friend_verify_title;
      TextView socialTvApplicationFriendVerifyTitle = rootView.findViewById(id);
      if (socialTvApplicationFriendVerifyTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new SocialDialogApplicationFriendVerifyBinding((ConstraintLayout) rootView,
          commonAlertDialogVClose, socialCavApplicationFriendVerifyAvatar,
          socialFlApplicationFriendVerifyContentRoot, socialIvApplicationFriendVerifyvipStatus,
          socialNsApplicationFriendVerifyContentScroll, socialTvApplicationFriendVerifyAgree,
          socialTvApplicationFriendVerifyContent, socialTvApplicationFriendVerifyRefuse,
          socialTvApplicationFriendVerifySubtitle, socialTvApplicationFriendVerifyTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
