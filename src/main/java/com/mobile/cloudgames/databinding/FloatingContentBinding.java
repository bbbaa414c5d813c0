/*
 * Binds the floating_content layout to seven typed child views plus its ConstraintLayout root.
 * inflate produces the view tree, can attach it to a parent, then passes it to bind. bind searches
 * the tree for each id in turn and builds the binding only when every one is found. The fields are
 * final, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.mobile.cloudgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.CircleImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.cloudgames.R;

public final class FloatingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under img_bg to RadiusTextView. If the layout uses a different class
   * there, this fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RadiusTextView imgBg;

  @NonNull
  public final CircleImageView imgChat;

  @NonNull
  public final ImageView imgChatClose;

  @NonNull
  public final RadiusTextView imgChatPoint;

  @NonNull
  public final CircleImageView imgGame;

  @NonNull
  public final ImageView imgGameClose;

  @NonNull
  public final RadiusTextView tvGameQueue;

  private FloatingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView imgBg, @NonNull CircleImageView imgChat,
      @NonNull ImageView imgChatClose, @NonNull RadiusTextView imgChatPoint,
      @NonNull CircleImageView imgGame, @NonNull ImageView imgGameClose,
      @NonNull RadiusTextView tvGameQueue) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgChat = imgChat;
    this.imgChatClose = imgChatClose;
    this.imgChatPoint = imgChatPoint;
    this.imgGame = imgGame;
    this.imgGameClose = imgGameClose;
    this.tvGameQueue = tvGameQueue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingContentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order inside this labeled block. The first one that returns null
    // breaks out, leaving id set to that view's resource id so the error below can name it. With
    // img_chat and tv_game_queue both absent, the message names img_chat.
    missingId: {
      id = R.id.img_bg;
      RadiusTextView imgBg = (RadiusTextView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_chat;
      CircleImageView imgChat = (CircleImageView) rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_chat_close;
      ImageView imgChatClose = (ImageView) rootView.findViewById(id);
      if (imgChatClose == null) {
        break missingId;
      }

      id = R.id.img_chat_point;
      RadiusTextView imgChatPoint = (RadiusTextView) rootView.findViewById(id);
      if (imgChatPoint == null) {
        break missingId;
      }

      id = R.id.img_game;
      CircleImageView imgGame = (CircleImageView) rootView.findViewById(id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.img_game_close;
      ImageView imgGameClose = (ImageView) rootView.findViewById(id);
      if (imgGameClose == null) {
        break missingId;
      }

      id = R.id.tv_game_queue;
      RadiusTextView tvGameQueue = (RadiusTextView) rootView.findViewById(id);
      if (tvGameQueue == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      return new FloatingContentBinding((ConstraintLayout) rootView, imgBg, imgChat, imgChatClose,
          imgChatPoint, imgGame, imgGameClose, tvGameQueue);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
