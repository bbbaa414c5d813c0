/*
 * Exposes a layout whose FrameLayout root holds a RecyclerView and a TextView, as final public
 * fields. The inflate overloads inflate the layout and then delegate to bind, so every route ends
 * in the same id lookups. bind returns a binding only if both views exist; otherwise it throws
 * with the missing view's resource name.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class CommonFragmentMemeSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commonRcvMemeSubMemeList;

  @NonNull
  public final TextView commonRcvMemeSubMemeTest;

  private CommonFragmentMemeSubBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commonRcvMemeSubMemeList, @NonNull TextView commonRcvMemeSubMemeTest) {
    this.rootView = rootView;
    this.commonRcvMemeSubMemeList = commonRcvMemeSubMemeList;
    this.commonRcvMemeSubMemeTest = commonRcvMemeSubMemeTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentMemeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentMemeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, because the inflater itself
    // is never asked to attach.
    View root = inflater.inflate(R.layout.common_fragment_meme_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentMemeSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. If both views are absent, the
    // exception names only the RecyclerView's id.
    missingId: {
      id = R.id.common_rcv_meme_sub_meme_list;
      RecyclerView commonRcvMemeSubMemeList = rootView.findViewById(id);
      if (commonRcvMemeSubMemeList == null) {
        break missingId;
      }

      id = R.id.common_rcv_meme_sub_meme_test;
      TextView commonRcvMemeSubMemeTest = rootView.findViewById(id);
      if (commonRcvMemeSubMemeTest == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a FrameLayout
      // therefore surfaces here as a ClassCastException, not as the missing-id error.
      return new CommonFragmentMemeSubBinding((FrameLayout) rootView, commonRcvMemeSubMemeList,
          commonRcvMemeSubMemeTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
