/*
 * Binds the game_dialog_assistant_download layout, whose root is a RadiusConstraintLayout, to
 * sixteen typed child views kept as public final fields. The inflate overloads build the tree from
 * that layout and pass it to bind. bind fetches the children one by one by ID in a fixed order
 * and, only when every one is present, passes them all plus the root to the private constructor.
 * The first missing ID ends the lookups and becomes an exception naming that resource, so no
 * binding with a gap in its references is returned.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class GameDialogAssistantDownloadBinding implements ViewBinding {

  /**
   * The root is typed as RadiusConstraintLayout, and getRoot returns that type. bind casts the
   * given view to it, so binding any other root type fails with ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout gameAssistantDialogFlIcon;

  @NonNull
  public final ImageView gameAssistantDialogIvClose;

  @NonNull
  public final ImageView gameAssistantDialogIvForceUpdatesTip;

  @NonNull
  public final RadiusImageView gameAssistantDialogIvIcon;

  @NonNull
  public final RadiusLinearLayout gameAssistantDialogLlMsg;

  @NonNull
  public final MaxHeightView gameAssistantDialogMhvMsg;

  @NonNull
  public final NestedScrollView gameAssistantDialogNsvMsg;

  @NonNull
  public final TextView gameAssistantDialogTvDesc;

  @NonNull
  public final AnimDownloadProgressButton gameAssistantDialogTvDownload;

  @NonNull
  public final TextView gameAssistantDialogTvForceUpdatesTip;

  @NonNull
  public final RadiusTextView gameAssistantDialogTvMsg;

  @NonNull
  public final TextView gameAssistantDialogTvSize;

  @NonNull
  public final TextView gameAssistantDialogTvTip;

  @NonNull
  public final TextView gameAssistantDialogTvTitle;

  @NonNull
  public final TextView gameAssistantDialogTvVersion;

  /**
   * Declared as plain View, so any view class with this ID satisfies bind without a cast.
   */
  @NonNull
  public final View gameAssistantDialogViewPoint;

  /**
   * Parameter order must match the argument order in bind. Many neighbours share the type TextView
   * or ImageView, so a swap would still compile but point fields at the wrong views.
   */
  private GameDialogAssistantDownloadBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusFrameLayout gameAssistantDialogFlIcon,
      @NonNull ImageView gameAssistantDialogIvClose,
      @NonNull ImageView gameAssistantDialogIvForceUpdatesTip,
      @NonNull RadiusImageView gameAssistantDialogIvIcon,
      @NonNull RadiusLinearLayout gameAssistantDialogLlMsg,
      @NonNull MaxHeightView gameAssistantDialogMhvMsg,
      @NonNull NestedScrollView gameAssistantDialogNsvMsg, @NonNull TextView gameAssistantDialogTvDesc,
      @NonNull AnimDownloadProgressButton gameAssistantDialogTvDownload,
      @NonNull TextView gameAssistantDialogTvForceUpdatesTip,
      @NonNull RadiusTextView gameAssistantDialogTvMsg,
      @NonNull TextView gameAssistantDialogTvSize, @NonNull TextView gameAssistantDialogTvTip,
      @NonNull TextView gameAssistantDialogTvTitle,
      @NonNull TextView gameAssistantDialogTvVersion, @NonNull View gameAssistantDialogViewPoint) {
    this.rootView = rootView;
    this.gameAssistantDialogFlIcon = gameAssistantDialogFlIcon;
    this.gameAssistantDialogIvClose = gameAssistantDialogIvClose;
    this.gameAssistantDialogIvForceUpdatesTip = gameAssistantDialogIvForceUpdatesTip;
    this.gameAssistantDialogIvIcon = gameAssistantDialogIvIcon;
    this.gameAssistantDialogLlMsg = gameAssistantDialogLlMsg;
    this.gameAssistantDialogMhvMsg = gameAssistantDialogMhvMsg;
    this.gameAssistantDialogNsvMsg = gameAssistantDialogNsvMsg;
    this.gameAssistantDialogTvDesc = gameAssistantDialogTvDesc;
    this.gameAssistantDialogTvDownload = gameAssistantDialogTvDownload;
    this.gameAssistantDialogTvForceUpdatesTip = gameAssistantDialogTvForceUpdatesTip;
    this.gameAssistantDialogTvMsg = gameAssistantDialogTvMsg;
    this.gameAssistantDialogTvSize = gameAssistantDialogTvSize;
    this.gameAssistantDialogTvTip = gameAssistantDialogTvTip;
    this.gameAssistantDialogTvTitle = gameAssistantDialogTvTitle;
    this.gameAssistantDialogTvVersion = gameAssistantDialogTvVersion;
    this.gameAssistantDialogViewPoint = gameAssistantDialogViewPoint;
  }

  /**
   * Returns the same root passed to bind, typed as RadiusConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogAssistantDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogAssistantDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. The parent, if any, only supplies layout params, and the manual addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_dialog_assistant_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogAssistantDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, so when a null result breaks out of this block, id
    // is exactly the ID that failed. For example, if the first seven views resolve but
    // game_assistant_dialog_tv_desc is absent, the error names that ID and the remaining eight
    // lookups never run.
    missingId: {
      id = R.id.game_assistant_dialog_fl_icon;
      // findViewById searches the whole subtree under the root. A view found under this ID but of
      // another class makes the cast throw ClassCastException instead of taking the missing-ID
      // path.
      RadiusFrameLayout gameAssistantDialogFlIcon = (RadiusFrameLayout) rootView.findViewById(id);
      if (gameAssistantDialogFlIcon == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_iv_close;
      ImageView gameAssistantDialogIvClose = (ImageView) rootView.findViewById(id);
      if (gameAssistantDialogIvClose == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_iv_force_updates_tip;
      ImageView gameAssistantDialogIvForceUpdatesTip = (ImageView) rootView.findViewById(id);
      if (gameAssistantDialogIvForceUpdatesTip == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_iv_icon;
      RadiusImageView gameAssistantDialogIvIcon = (RadiusImageView) rootView.findViewById(id);
      if (gameAssistantDialogIvIcon == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_ll_msg;
      RadiusLinearLayout gameAssistantDialogLlMsg = (RadiusLinearLayout) rootView.findViewById(id);
      if (gameAssistantDialogLlMsg == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_mhv_msg;
      MaxHeightView gameAssistantDialogMhvMsg = (MaxHeightView) rootView.findViewById(id);
      if (gameAssistantDialogMhvMsg == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_nsv_msg;
      NestedScrollView gameAssistantDialogNsvMsg = (NestedScrollView) rootView.findViewById(id);
      if (gameAssistantDialogNsvMsg == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_tv_desc;
      TextView gameAssistantDialogTvDesc = (TextView) rootView.findViewById(id);
      if (gameAssistantDialogTvDesc == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_tv_download;
      // If the layout holds this ID more than once, findViewById returns whichever match it
      // reaches first, so only one of them is bound.
      AnimDownloadProgressButton gameAssistantDialogTvDownload = (AnimDownloadProgressButton) rootView.findViewById(id);
      if (gameAssistantDialogTvDownload == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_tv_force_updates_tip;
      TextView gameAssistantDialogTvForceUpdatesTip = (TextView) rootView.findViewById(id);
      if (gameAssistantDialogTvForceUpdatesTip == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_tv_msg;
      RadiusTextView gameAssistantDialogTvMsg = (RadiusTextView) rootView.findViewById(id);
      if (gameAssistantDialogTvMsg == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_tv_size;
      TextView gameAssistantDialogTvSize = (TextView) rootView.findViewById(id);
      if (gameAssistantDialogTvSize == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_tv_tip;
      TextView gameAssistantDialogTvTip = (TextView) rootView.findViewById(id);
      if (gameAssistantDialogTvTip == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_tv_title;
      TextView gameAssistantDialogTvTitle = (TextView) rootView.findViewById(id);
      if (gameAssistantDialogTvTitle == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_tv_version;
      TextView gameAssistantDialogTvVersion = (TextView) rootView.findViewById(id);
      if (gameAssistantDialogTvVersion == null) {
        break missingId;
      }

      id = R.id.game_assistant_dialog_view_point;
      // No cast is needed here because the field type is View, so only absence of the ID can fail
      // this step.
      View gameAssistantDialogViewPoint = rootView.findViewById(id);
      if (gameAssistantDialogViewPoint == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass, so every constructor argument is non-null,
      // matching the @NonNull fields.
      return new GameDialogAssistantDownloadBinding((RadiusConstraintLayout) rootView,
          gameAssistantDialogFlIcon, gameAssistantDialogIvClose,
          gameAssistantDialogIvForceUpdatesTip, gameAssistantDialogIvIcon,
          gameAssistantDialogLlMsg, gameAssistantDialogMhvMsg, gameAssistantDialogNsvMsg,
          gameAssistantDialogTvDesc, gameAssistantDialogTvDownload,
          gameAssistantDialogTvForceUpdatesTip, gameAssistantDialogTvMsg,
          gameAssistantDialogTvSize, gameAssistantDialogTvTip, gameAssistantDialogTvTitle,
          gameAssistantDialogTvVersion, gameAssistantDialogViewPoint);
    }
    // Converting the ID to its resource name is done only on failure, to make the message
    // readable. The Resources used come from the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
