/*
 * Binds the social_item_guide_msg layout, whose FrameLayout root holds the one RadiusTextView this
 * binding exposes. inflate delegates to bind, which looks that view up once and throws, naming its
 * id, if it is absent.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.socialmodule.R;

public final class SocialItemGuideMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView socialTvChatGuideMsg;

  private SocialItemGuideMsgBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView socialTvChatGuideMsg) {
    this.rootView = rootView;
    this.socialTvChatGuideMsg = socialTvChatGuideMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialItemGuideMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialItemGuideMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards by addView so that inflate returns the FrameLayout root
    // instead of parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.social_item_guide_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialItemGuideMsgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.social_tv_chat_guide_msg;
      RadiusTextView socialTvChatGuideMsg = rootView.findViewById(id);
      if (socialTvChatGuideMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SocialItemGuideMsgBinding((FrameLayout) rootView, socialTvChatGuideMsg);
    }
    // With a single lookup, id here can only be R.id.social_tv_chat_guide_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
