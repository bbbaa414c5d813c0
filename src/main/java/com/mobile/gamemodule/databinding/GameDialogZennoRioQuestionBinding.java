/*
 * Wraps the question dialog layout game_dialog_cloud_game_question, giving callers its title,
 * content text, height-limited content container and close icon as typed final fields. Both
 * inflate overloads inflate that layout and pass the root to bind. bind resolves each view once
 * and throws before construction if one is absent. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.gamemodule.R;

public final class GameDialogZennoRioQuestionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to this type without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTvUpdateDialogContent;

  /**
   * Content container of type MaxHeightView; any height limit comes from that class or the layout,
   * not from this binding.
   */
  @NonNull
  public final MaxHeightView gameFlCloudQuestionContent;

  @NonNull
  public final ImageView gameIvCloudQuestionClose;

  @NonNull
  public final TextView gameTvCloudQuestionTitle;

  private GameDialogZennoRioQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTvUpdateDialogContent,
      @NonNull MaxHeightView gameFlCloudQuestionContent,
      @NonNull ImageView gameIvCloudQuestionClose, @NonNull TextView gameTvCloudQuestionTitle) {
    this.rootView = rootView;
    this.commonTvUpdateDialogContent = commonTvUpdateDialogContent;
    this.gameFlCloudQuestionContent = gameFlCloudQuestionContent;
    this.gameIvCloudQuestionClose = gameIvCloudQuestionClose;
    this.gameTvCloudQuestionTitle = gameTvCloudQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogZennoRioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogZennoRioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is game_dialog_cloud_game_question, so bind checks ids from that layout;
    // the parent only supplies layout params, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.game_dialog_cloud_game_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogZennoRioQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first absent view in order:
    // content text, content container, close, title.
    missingId: {
      id = R.id.common_tv_update_dialog_content;
      TextView commonTvUpdateDialogContent = rootView.findViewById(id);
      if (commonTvUpdateDialogContent == null) {
        break missingId;
      }

      id = R.id.game_fl_cloud_question_content;
      MaxHeightView gameFlCloudQuestionContent = rootView.findViewById(id);
      if (gameFlCloudQuestionContent == null) {
        break missingId;
      }

      id = R.id.game_iv_cloud_question_close;
      ImageView gameIvCloudQuestionClose = rootView.findViewById(id);
      if (gameIvCloudQuestionClose == null) {
        break missingId;
      }

      id = R.id.game_tv_cloud_question_title;
      TextView gameTvCloudQuestionTitle = rootView.findViewById(id);
      if (gameTvCloudQuestionTitle == null) {
        break missingId;
      }

      return new GameDialogZennoRioQuestionBinding((LinearLayout) rootView,
          commonTvUpdateDialogContent, gameFlCloudQuestionContent, gameIvCloudQuestionClose,
          gameTvCloudQuestionTitle);
    }
    // Example: with only the close icon absent, id stays R.id.game_iv_cloud_question_close, and
    // the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
