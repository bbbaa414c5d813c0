/*
 * Holds the five named children of the common_activity_lab layout under a ConstraintLayout root.
 * These are an animated download-progress button, a refresh image, a LinearLayout container, a
 * title bar and a question label. inflate builds the view tree and hands it to bind. bind looks up
 * the children one by one in a fixed order. It returns a holder only when all five exist, and
 * otherwise throws with the name of the first one missing.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.R;

public final class CommonActivityLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once built, because bind never constructs the holder
   * with a missing child.
   */
  @NonNull
  public final AnimDownloadProgressButton commonBtnLabAction;

  @NonNull
  public final ImageView commonIvLabRefresh;

  @NonNull
  public final LinearLayout commonLlWebRoot;

  @NonNull
  public final TitleView commonTivWebTitle;

  @NonNull
  public final RadiusTextView commonTvLabQuestion;

  private CommonActivityLabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimDownloadProgressButton commonBtnLabAction, @NonNull ImageView commonIvLabRefresh,
      @NonNull LinearLayout commonLlWebRoot, @NonNull TitleView commonTivWebTitle,
      @NonNull RadiusTextView commonTvLabQuestion) {
    this.rootView = rootView;
    this.commonBtnLabAction = commonBtnLabAction;
    this.commonIvLabRefresh = commonIvLabRefresh;
    this.commonLlWebRoot = commonLlWebRoot;
    this.commonTivWebTitle = commonTivWebTitle;
    this.commonTvLabQuestion = commonTvLabQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's own root rather than the parent. The
    // parent still sizes the root through its layout params.
    View root = inflater.inflate(R.layout.common_activity_lab, parent, false);
    if (attachToParent) {
      // Attaching is a separate step. Passing true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityLabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so the error path knows which lookup failed. For example, if the
    // action button and refresh image exist but common_ll_web_root does not, the third check
    // breaks with id set to that ID. The message then names it.
    missingId: {
      id = R.id.common_btn_lab_action;
      // findViewById searches rootView and its descendants, and the result is narrowed to the
      // declared type. A view found with this ID but of another type would fail with
      // ClassCastException.
      AnimDownloadProgressButton commonBtnLabAction = rootView.findViewById(id);
      if (commonBtnLabAction == null) {
        break missingId;
      }

      id = R.id.common_iv_lab_refresh;
      ImageView commonIvLabRefresh = rootView.findViewById(id);
      if (commonIvLabRefresh == null) {
        break missingId;
      }

      id = R.id.common_ll_web_root;
      LinearLayout commonLlWebRoot = rootView.findViewById(id);
      if (commonLlWebRoot == null) {
        break missingId;
      }

      id = R.id.common_tiv_web_title;
      TitleView commonTivWebTitle = rootView.findViewById(id);
      if (commonTivWebTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_lab_question;
      RadiusTextView commonTvLabQuestion = rootView.findViewById(id);
      if (commonTvLabQuestion == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even after all five
      // lookups have succeeded.
      return new CommonActivityLabBinding((ConstraintLayout) rootView, commonBtnLabAction,
          commonIvLabRefresh, commonLlWebRoot, commonTivWebTitle, commonTvLabQuestion);
    }
    // This is reached only through a break. The numeric id is turned into its resource name so
    // that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
