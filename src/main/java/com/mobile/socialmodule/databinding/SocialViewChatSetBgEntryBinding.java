/*
 * Wraps the social_view_chat_set_bg_entry layout, which holds a title TextView and a subtitle
 * RadiusTextView under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind finds both children and only then constructs the binding, so holders never see a partly
 * filled object.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.socialmodule.R;

public final class SocialViewChatSetBgEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView socialTvChatSetBgEntrySubtitle;

  @NonNull
  public final TextView socialTvChatSetBgEntryTitle;

  private SocialViewChatSetBgEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView socialTvChatSetBgEntrySubtitle,
      @NonNull TextView socialTvChatSetBgEntryTitle) {
    this.rootView = rootView;
    this.socialTvChatSetBgEntrySubtitle = socialTvChatSetBgEntrySubtitle;
    this.socialTvChatSetBgEntryTitle = socialTvChatSetBgEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialViewChatSetBgEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialViewChatSetBgEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true the view is added to
    // parent afterwards, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.social_view_chat_set_bg_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialViewChatSetBgEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The subtitle is searched first. If both views are missing, the error names
    // social_tv_chat_set_bg_entry_subtitle, because id is reassigned only after a successful
    // lookup.
    missingId: {
      id = R.id.social_tv_chat_set_bg_entry_subtitle;
      RadiusTextView socialTvChatSetBgEntrySubtitle = rootView.findViewById(id);
      if (socialTvChatSetBgEntrySubtitle == null) {
        break missingId;
      }

      id = R.id.social_tv_chat_set_bg_entry_title;
      TextView socialTvChatSetBgEntryTitle = rootView.findViewById(id);
      if (socialTvChatSetBgEntryTitle == null) {
        break missingId;
      }

      // This requires the root element to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new SocialViewChatSetBgEntryBinding((ConstraintLayout) rootView,
          socialTvChatSetBgEntrySubtitle, socialTvChatSetBgEntryTitle);
    }
    // getResourceName resolves the ID left in id by the failed step into a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
