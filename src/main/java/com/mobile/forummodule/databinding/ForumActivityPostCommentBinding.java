/*
 * Collects the thirteen child views of the forum_activity_post_comment layout, under a FrameLayout
 * root, into one object with final fields. Callers inflate the layout or pass an existing tree to
 * bind, and both routes end in bind. bind resolves each id in field order and constructs the
 * binding only after every lookup succeeds. A missing view stops the process at once with a
 * NullPointerException carrying that view's resource name, so no partly filled binding is
 * returned. Each lookup's declared type must match the view placed under that id, or the
 * assignment throws ClassCastException.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumActivityPostCommentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so whatever view sits under id bg satisfies the lookup, but callers
   * need a cast for subtype methods.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final EditText forumEdtPostComment;

  @NonNull
  public final ImageView forumIvDeleteComment;

  @NonNull
  public final ImageView forumIvPostCommentEmoji;

  @NonNull
  public final ImageView forumIvPostCommentImg;

  @NonNull
  public final ConstraintLayout forumLayoutCommentEmoji;

  @NonNull
  public final RadiusConstraintLayout forumLayoutPostComment;

  @NonNull
  public final RadiusLinearLayout forumLayoutPostCommentEditor;

  @NonNull
  public final RecyclerView forumRvCommentEmoji;

  @NonNull
  public final RecyclerView forumRvCommentImg;

  @NonNull
  public final ScrollView forumSvPostComment;

  @NonNull
  public final TextView forumTvPostComment;

  @NonNull
  public final RadiusTextView forumTvPostCommentImgCount;

  /**
   * Called only from bind. Several arguments share a type (three ImageViews, two RecyclerViews),
   * so a swapped argument would compile yet store the wrong view in a field.
   */
  private ForumActivityPostCommentBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull EditText forumEdtPostComment, @NonNull ImageView forumIvDeleteComment,
      @NonNull ImageView forumIvPostCommentEmoji, @NonNull ImageView forumIvPostCommentImg,
      @NonNull ConstraintLayout forumLayoutCommentEmoji,
      @NonNull RadiusConstraintLayout forumLayoutPostComment,
      @NonNull RadiusLinearLayout forumLayoutPostCommentEditor,
      @NonNull RecyclerView forumRvCommentEmoji, @NonNull RecyclerView forumRvCommentImg,
      @NonNull ScrollView forumSvPostComment, @NonNull TextView forumTvPostComment,
      @NonNull RadiusTextView forumTvPostCommentImgCount) {
    this.rootView = rootView;
    this.bg = bg;
    this.forumEdtPostComment = forumEdtPostComment;
    this.forumIvDeleteComment = forumIvDeleteComment;
    this.forumIvPostCommentEmoji = forumIvPostCommentEmoji;
    this.forumIvPostCommentImg = forumIvPostCommentImg;
    this.forumLayoutCommentEmoji = forumLayoutCommentEmoji;
    this.forumLayoutPostComment = forumLayoutPostComment;
    this.forumLayoutPostCommentEditor = forumLayoutPostCommentEditor;
    this.forumRvCommentEmoji = forumRvCommentEmoji;
    this.forumRvCommentImg = forumRvCommentImg;
    this.forumSvPostComment = forumSvPostComment;
    this.forumTvPostComment = forumTvPostComment;
    this.forumTvPostCommentImgCount = forumTvPostCommentImgCount;
  }

  /**
   * Returns the root given to bind, narrowed to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given container layout params, and placing it
   * is left to the caller.
   */
  @NonNull
  public static ForumActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // requires, while a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.forum_activity_post_comment, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityPostCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out with id naming it. Only when all thirteen lookups succeed is the
    // return inside the block reached.
    missingId: {
      id = R.id.bg;
      // Because bg is typed View, this lookup can fail only when the id is absent, not because of
      // the view's type.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.forum_edt_post_comment;
      EditText forumEdtPostComment = rootView.findViewById(id);
      if (forumEdtPostComment == null) {
        break missingId;
      }

      id = R.id.forum_iv_delete_comment;
      ImageView forumIvDeleteComment = rootView.findViewById(id);
      if (forumIvDeleteComment == null) {
        break missingId;
      }

      id = R.id.forum_iv_post_comment_emoji;
      ImageView forumIvPostCommentEmoji = rootView.findViewById(id);
      if (forumIvPostCommentEmoji == null) {
        break missingId;
      }

      id = R.id.forum_iv_post_comment_img;
      ImageView forumIvPostCommentImg = rootView.findViewById(id);
      if (forumIvPostCommentImg == null) {
        break missingId;
      }

      id = R.id.forum_layout_comment_emoji;
      ConstraintLayout forumLayoutCommentEmoji = rootView.findViewById(id);
      if (forumLayoutCommentEmoji == null) {
        break missingId;
      }

      id = R.id.forum_layout_post_comment;
      RadiusConstraintLayout forumLayoutPostComment = rootView.findViewById(id);
      if (forumLayoutPostComment == null) {
        break missingId;
      }

      id = R.id.forum_layout_post_comment_editor;
      RadiusLinearLayout forumLayoutPostCommentEditor = rootView.findViewById(id);
      if (forumLayoutPostCommentEditor == null) {
        break missingId;
      }

      id = R.id.forum_rv_comment_emoji;
      RecyclerView forumRvCommentEmoji = rootView.findViewById(id);
      if (forumRvCommentEmoji == null) {
        break missingId;
      }

      id = R.id.forum_rv_comment_img;
      RecyclerView forumRvCommentImg = rootView.findViewById(id);
      if (forumRvCommentImg == null) {
        break missingId;
      }

      id = R.id.forum_sv_post_comment;
      ScrollView forumSvPostComment = rootView.findViewById(id);
      if (forumSvPostComment == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_comment;
      TextView forumTvPostComment = rootView.findViewById(id);
      if (forumTvPostComment == null) {
        break missingId;
      }

      id = R.id.forum_tv_post_comment_img_count;
      RadiusTextView forumTvPostCommentImgCount = rootView.findViewById(id);
      if (forumTvPostCommentImgCount == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new ForumActivityPostCommentBinding((FrameLayout) rootView, bg, forumEdtPostComment,
          forumIvDeleteComment, forumIvPostCommentEmoji, forumIvPostCommentImg,
          forumLayoutCommentEmoji, forumLayoutPostComment, forumLayoutPostCommentEditor,
          forumRvCommentEmoji, forumRvCommentImg, forumSvPostComment, forumTvPostComment,
          forumTvPostCommentImgCount);
    }
    // For example, if only forum_rv_comment_img is absent, the nine lookups before it succeed, id
    // holds that id, and the message ends in id/forum_rv_comment_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
