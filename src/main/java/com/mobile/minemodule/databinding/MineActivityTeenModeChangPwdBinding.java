/*
 * Binds the mine_activity_teen_mode_chang_pwd layout's password input, action text, message text
 * and title bar to public fields under a LinearLayout root. inflate produces the view tree and
 * passes it to bind. bind finds the four children in a fixed sequence and throws on the first one
 * missing. A returned binding therefore holds no null fields.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.PwdInputView;
import com.mobile.minemodule.R;

public final class MineActivityTeenModeChangPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PwdInputView mineEtTeenModeChangPwdContent;

  @NonNull
  public final TextView mineTvTeenModeChangPwdAction;

  @NonNull
  public final TextView mineTvTeenModeChangPwdMsg;

  @NonNull
  public final TitleView mineTvTeenModeChangPwdTitle;

  private MineActivityTeenModeChangPwdBinding(@NonNull LinearLayout rootView,
      @NonNull PwdInputView mineEtTeenModeChangPwdContent,
      @NonNull TextView mineTvTeenModeChangPwdAction, @NonNull TextView mineTvTeenModeChangPwdMsg,
      @NonNull TitleView mineTvTeenModeChangPwdTitle) {
    this.rootView = rootView;
    this.mineEtTeenModeChangPwdContent = mineEtTeenModeChangPwdContent;
    this.mineTvTeenModeChangPwdAction = mineTvTeenModeChangPwdAction;
    this.mineTvTeenModeChangPwdMsg = mineTvTeenModeChangPwdMsg;
    this.mineTvTeenModeChangPwdTitle = mineTvTeenModeChangPwdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTeenModeChangPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching getRoot(). The root's
    // XML layout params stay unresolved until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTeenModeChangPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the parent is used only for layout params.
    // The explicit addView does the attaching, and it throws NullPointerException if asked to
    // attach to a null parent.
    View root = inflater.inflate(R.layout.mine_activity_teen_mode_chang_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTeenModeChangPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id at the failing view. For
    // example, if the content input is found but the action text is not, id is
    // R.id.mine_tv_teen_mode_chang_pwd_action, and the two remaining lookups are skipped.
    missingId: {
      id = R.id.mine_et_teen_mode_chang_pwd_content;
      PwdInputView mineEtTeenModeChangPwdContent = rootView.findViewById(id);
      if (mineEtTeenModeChangPwdContent == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_mode_chang_pwd_action;
      TextView mineTvTeenModeChangPwdAction = rootView.findViewById(id);
      if (mineTvTeenModeChangPwdAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_mode_chang_pwd_msg;
      TextView mineTvTeenModeChangPwdMsg = rootView.findViewById(id);
      if (mineTvTeenModeChangPwdMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_mode_chang_pwd_title;
      TitleView mineTvTeenModeChangPwdTitle = rootView.findViewById(id);
      if (mineTvTeenModeChangPwdTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MineActivityTeenModeChangPwdBinding((LinearLayout) rootView,
          mineEtTeenModeChangPwdContent, mineTvTeenModeChangPwdAction, mineTvTeenModeChangPwdMsg,
          mineTvTeenModeChangPwdTitle);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
