/*
 * Binds the mine_activity_teen_index layout's six required views to public fields under a
 * LinearLayout root: a RecyclerView, a status icon and message, an action button, a
 * change-password text and a title bar. The inflate overloads create the view tree and hand it to
 * bind. bind checks the children in a fixed order and either returns a fully populated binding or
 * throws for the first absent one. Callers get no partially filled binding, so every field can be
 * used without null checks.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityTeenIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mineIvTeenIndexContentList;

  @NonNull
  public final ImageView mineIvTeenIndexStatusIcon;

  @NonNull
  public final TextView mineIvTeenIndexStatusMsg;

  @NonNull
  public final RadiusTextView mineTvTeenIndexAction;

  @NonNull
  public final TextView mineTvTeenIndexChangPwd;

  @NonNull
  public final TitleView mineTvTeenIndexTitle;

  private MineActivityTeenIndexBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mineIvTeenIndexContentList, @NonNull ImageView mineIvTeenIndexStatusIcon,
      @NonNull TextView mineIvTeenIndexStatusMsg, @NonNull RadiusTextView mineTvTeenIndexAction,
      @NonNull TextView mineTvTeenIndexChangPwd, @NonNull TitleView mineTvTeenIndexTitle) {
    this.rootView = rootView;
    this.mineIvTeenIndexContentList = mineIvTeenIndexContentList;
    this.mineIvTeenIndexStatusIcon = mineIvTeenIndexStatusIcon;
    this.mineIvTeenIndexStatusMsg = mineIvTeenIndexStatusMsg;
    this.mineTvTeenIndexAction = mineTvTeenIndexAction;
    this.mineTvTeenIndexChangPwd = mineTvTeenIndexChangPwd;
    this.mineTvTeenIndexTitle = mineTvTeenIndexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTeenIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the XML root's layout_ attributes are not resolved against
    // any container. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTeenIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so the inflater uses the
    // parent only for layout params. The addView below does the actual attach. If attachToParent
    // is true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_teen_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTeenIndexBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and each one overwrites id first. For example, if the
    // list and icon are found but the status message is not, the break leaves id at
    // R.id.mine_iv_teen_index_status_msg. The later views are never searched.
    missingId: {
      id = R.id.mine_iv_teen_index_content_list;
      // findViewById checks the root itself and then its descendants. A matching id anywhere below
      // the root satisfies the lookup.
      RecyclerView mineIvTeenIndexContentList = rootView.findViewById(id);
      if (mineIvTeenIndexContentList == null) {
        break missingId;
      }

      id = R.id.mine_iv_teen_index_status_icon;
      ImageView mineIvTeenIndexStatusIcon = rootView.findViewById(id);
      if (mineIvTeenIndexStatusIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_teen_index_status_msg;
      TextView mineIvTeenIndexStatusMsg = rootView.findViewById(id);
      if (mineIvTeenIndexStatusMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_index_action;
      RadiusTextView mineTvTeenIndexAction = rootView.findViewById(id);
      if (mineTvTeenIndexAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_index_chang_pwd;
      TextView mineTvTeenIndexChangPwd = rootView.findViewById(id);
      if (mineTvTeenIndexChangPwd == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_index_title;
      TitleView mineTvTeenIndexTitle = rootView.findViewById(id);
      if (mineTvTeenIndexTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null. The unchecked cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new MineActivityTeenIndexBinding((LinearLayout) rootView, mineIvTeenIndexContentList,
          mineIvTeenIndexStatusIcon, mineIvTeenIndexStatusMsg, mineTvTeenIndexAction,
          mineTvTeenIndexChangPwd, mineTvTeenIndexTitle);
    }
    // Runs only after a break. The resource name is put into the NullPointerException message so
    // the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
