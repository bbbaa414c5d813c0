/*
 * Exposes a layout whose root is a FrameLayout holding one RecyclerView, giving the root through
 * getRoot and the list as a final public field. Both inflate overloads inflate the layout and pass
 * the root to bind, which looks the list up by id. A binding is built only once the list is found;
 * otherwise bind throws.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonFragmentMemeRecentUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commonRcvMemeRecentUseList;

  private CommonFragmentMemeRecentUseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commonRcvMemeRecentUseList) {
    this.rootView = rootView;
    this.commonRcvMemeRecentUseList = commonRcvMemeRecentUseList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentMemeRecentUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentMemeRecentUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout parameters.
    // Attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_meme_recent_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentMemeRecentUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. On a break it therefore names the view that was not
    // found, and the code after the block turns it into the exception message.
    missingId: {
      id = R.id.common_rcv_meme_recent_use_list;
      RecyclerView commonRcvMemeRecentUseList = rootView.findViewById(id);
      if (commonRcvMemeRecentUseList == null) {
        break missingId;
      }

      return new CommonFragmentMemeRecentUseBinding((FrameLayout) rootView, commonRcvMemeRecentUseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
