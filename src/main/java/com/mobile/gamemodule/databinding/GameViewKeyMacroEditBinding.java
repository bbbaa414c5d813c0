/*
 * Wraps the key-macro editing layout in one object whose final fields give typed access to 36 of
 * its views, so callers read fields instead of repeating lookups. inflate adds the layout into a
 * parent the caller supplies and hands that parent to bind. bind searches it for every required id
 * in a fixed order and passes all results to the private constructor. One absent view stops
 * binding with a NullPointerException naming the first id not found, so a partly filled binding is
 * never returned. Nothing changes after construction; the object only holds references to views
 * that belong to the view hierarchy.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.JoyStickShowView;
import com.mobile.gamemodule.widget.KeyBoardShowView;

/**
 * Holds the view references for one bound hierarchy. Instances come only from bind, since the
 * constructor is private. Each field is the view bind found for its matching id.
 */
public final class GameViewKeyMacroEditBinding implements ViewBinding {
  /**
   * The view bind was given. After inflate this is the caller's parent, not a view from the layout
   * file, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Guideline draws nothing and only serves as an anchor other views can be
   * constrained to, yet bind still treats it as required.
   */
  @NonNull
  public final Guideline gameVKeyMacroEditCenterLine;

  @NonNull
  public final JoyStickShowView gameVKeyMacroEditJoystick;

  @NonNull
  public final KeyBoardShowView gameVKeyMacroEditKeyboard;

  @NonNull
  public final RadiusFrameLayout gameVKeyMacroEditLeftRoot;

  /**
   * Alpha, key size and text size each have their own SeekBar, a count TextView and a title
   * TextView as separate fields. bind treats every one of them as required; none is optional.
   */
  @NonNull
  public final SeekBar gameVKeyMacroEditRightAlphaBar;

  @NonNull
  public final TextView gameVKeyMacroEditRightAlphaCount;

  @NonNull
  public final TextView gameVKeyMacroEditRightAlphaTitle;

  /**
   * bind sets neither an adapter nor a layout manager here. Any setup beyond what the layout file
   * declares is left to the code using this binding.
   */
  @NonNull
  public final RecyclerView gameVKeyMacroEditRightKeyList;

  @NonNull
  public final RadiusEditText gameVKeyMacroEditRightKeyName;

  @NonNull
  public final TextView gameVKeyMacroEditRightKeyNameTitle;

  @NonNull
  public final SeekBar gameVKeyMacroEditRightKeySizeBar;

  @NonNull
  public final TextView gameVKeyMacroEditRightKeySizeCount;

  @NonNull
  public final TextView gameVKeyMacroEditRightKeySizeTitle;

  @NonNull
  public final RadiusEditText gameVKeyMacroEditRightMacroName;

  @NonNull
  public final TextView gameVKeyMacroEditRightMacroNameTitle;

  @NonNull
  public final NestedScrollView gameVKeyMacroEditRightScroll;

  @NonNull
  public final NewExcludeFontPaddingTextView gameVKeyMacroEditRightSubtitle;

  @NonNull
  public final SeekBar gameVKeyMacroEditRightTextSizeBar;

  @NonNull
  public final TextView gameVKeyMacroEditRightTextSizeCount;

  @NonNull
  public final TextView gameVKeyMacroEditRightTextSizeTitle;

  @NonNull
  public final NewExcludeFontPaddingTextView gameVKeyMacroEditRightTitle;

  @NonNull
  public final RadiusTextView gameVKeyMacroEditTopCreateExit;

  /**
   * Changing a ConstraintLayout Group's visibility applies to every view it references. The three
   * Group fields (create, custom and lib) therefore let a caller switch a whole set of views with
   * one call.
   */
  @NonNull
  public final Group gameVKeyMacroEditTopCreateGroup;

  @NonNull
  public final RadiusTextView gameVKeyMacroEditTopCreateSaveToCustom;

  @NonNull
  public final RadiusTextView gameVKeyMacroEditTopCreateUploadToLib;

  @NonNull
  public final RadiusTextView gameVKeyMacroEditTopCustomCancel;

  @NonNull
  public final RadiusTextView gameVKeyMacroEditTopCustomDelete;

  @NonNull
  public final Group gameVKeyMacroEditTopCustomGroup;

  @NonNull
  public final RadiusTextView gameVKeyMacroEditTopCustomSave;

  @NonNull
  public final RadiusTextView gameVKeyMacroEditTopCustomSaveUpload;

  /**
   * Typed only as View, so this id may belong to any view class in the layout.
   */
  @NonNull
  public final View gameVKeyMacroEditTopLine;

  @NonNull
  public final ImageView gameVKeyMacroEditTopQuestion;

  @NonNull
  public final TextView gameVKeyMacroEditTopQuestionTip;

  /**
   * The Lib* fields form a third top set beside the TopCreate* and TopCustom* sets, and each set
   * has its own Group field.
   */
  @NonNull
  public final RadiusTextView gameVKeyMacroLibEditTopExit;

  @NonNull
  public final Group gameVKeyMacroLibEditTopGroup;

  @NonNull
  public final RadiusTextView gameVKeyMacroLibEditTopSave;

  /**
   * Private so that bind is the only way in, and bind calls it only after all 36 lookups succeed.
   * The argument order must match the call in bind exactly. Many parameters share a type, such as
   * the nine RadiusTextView ones, so two swapped arguments would still compile and bind the wrong
   * view to a field.
   */
  private GameViewKeyMacroEditBinding(@NonNull View rootView, @NonNull Guideline gameVKeyMacroEditCenterLine,
      @NonNull JoyStickShowView gameVKeyMacroEditJoystick,
      @NonNull KeyBoardShowView gameVKeyMacroEditKeyboard,
      @NonNull RadiusFrameLayout gameVKeyMacroEditLeftRoot,
      @NonNull SeekBar gameVKeyMacroEditRightAlphaBar,
      @NonNull TextView gameVKeyMacroEditRightAlphaCount,
      @NonNull TextView gameVKeyMacroEditRightAlphaTitle,
      @NonNull RecyclerView gameVKeyMacroEditRightKeyList,
      @NonNull RadiusEditText gameVKeyMacroEditRightKeyName,
      @NonNull TextView gameVKeyMacroEditRightKeyNameTitle,
      @NonNull SeekBar gameVKeyMacroEditRightKeySizeBar,
      @NonNull TextView gameVKeyMacroEditRightKeySizeCount,
      @NonNull TextView gameVKeyMacroEditRightKeySizeTitle,
      @NonNull RadiusEditText gameVKeyMacroEditRightMacroName,
      @NonNull TextView gameVKeyMacroEditRightMacroNameTitle,
      @NonNull NestedScrollView gameVKeyMacroEditRightScroll,
      @NonNull NewExcludeFontPaddingTextView gameVKeyMacroEditRightSubtitle,
      @NonNull SeekBar gameVKeyMacroEditRightTextSizeBar,
      @NonNull TextView gameVKeyMacroEditRightTextSizeCount,
      @NonNull TextView gameVKeyMacroEditRightTextSizeTitle,
      @NonNull NewExcludeFontPaddingTextView gameVKeyMacroEditRightTitle,
      @NonNull RadiusTextView gameVKeyMacroEditTopCreateExit,
      @NonNull Group gameVKeyMacroEditTopCreateGroup,
      @NonNull RadiusTextView gameVKeyMacroEditTopCreateSaveToCustom,
      @NonNull RadiusTextView gameVKeyMacroEditTopCreateUploadToLib,
      @NonNull RadiusTextView gameVKeyMacroEditTopCustomCancel,
      @NonNull RadiusTextView gameVKeyMacroEditTopCustomDelete,
      @NonNull Group gameVKeyMacroEditTopCustomGroup,
      @NonNull RadiusTextView gameVKeyMacroEditTopCustomSave,
      @NonNull RadiusTextView gameVKeyMacroEditTopCustomSaveUpload, @NonNull View gameVKeyMacroEditTopLine,
      @NonNull ImageView gameVKeyMacroEditTopQuestion,
      @NonNull TextView gameVKeyMacroEditTopQuestionTip,
      @NonNull RadiusTextView gameVKeyMacroLibEditTopExit, @NonNull Group gameVKeyMacroLibEditTopGroup,
      @NonNull RadiusTextView gameVKeyMacroLibEditTopSave) {
    // Plain assignments with no checks: non-null values are guaranteed by the lookups in bind, not
    // here.
    this.rootView = rootView;
    this.gameVKeyMacroEditCenterLine = gameVKeyMacroEditCenterLine;
    this.gameVKeyMacroEditJoystick = gameVKeyMacroEditJoystick;
    this.gameVKeyMacroEditKeyboard = gameVKeyMacroEditKeyboard;
    this.gameVKeyMacroEditLeftRoot = gameVKeyMacroEditLeftRoot;
    this.gameVKeyMacroEditRightAlphaBar = gameVKeyMacroEditRightAlphaBar;
    this.gameVKeyMacroEditRightAlphaCount = gameVKeyMacroEditRightAlphaCount;
    this.gameVKeyMacroEditRightAlphaTitle = gameVKeyMacroEditRightAlphaTitle;
    this.gameVKeyMacroEditRightKeyList = gameVKeyMacroEditRightKeyList;
    this.gameVKeyMacroEditRightKeyName = gameVKeyMacroEditRightKeyName;
    this.gameVKeyMacroEditRightKeyNameTitle = gameVKeyMacroEditRightKeyNameTitle;
    this.gameVKeyMacroEditRightKeySizeBar = gameVKeyMacroEditRightKeySizeBar;
    this.gameVKeyMacroEditRightKeySizeCount = gameVKeyMacroEditRightKeySizeCount;
    this.gameVKeyMacroEditRightKeySizeTitle = gameVKeyMacroEditRightKeySizeTitle;
    this.gameVKeyMacroEditRightMacroName = gameVKeyMacroEditRightMacroName;
    this.gameVKeyMacroEditRightMacroNameTitle = gameVKeyMacroEditRightMacroNameTitle;
    this.gameVKeyMacroEditRightScroll = gameVKeyMacroEditRightScroll;
    this.gameVKeyMacroEditRightSubtitle = gameVKeyMacroEditRightSubtitle;
    this.gameVKeyMacroEditRightTextSizeBar = gameVKeyMacroEditRightTextSizeBar;
    this.gameVKeyMacroEditRightTextSizeCount = gameVKeyMacroEditRightTextSizeCount;
    this.gameVKeyMacroEditRightTextSizeTitle = gameVKeyMacroEditRightTextSizeTitle;
    this.gameVKeyMacroEditRightTitle = gameVKeyMacroEditRightTitle;
    this.gameVKeyMacroEditTopCreateExit = gameVKeyMacroEditTopCreateExit;
    this.gameVKeyMacroEditTopCreateGroup = gameVKeyMacroEditTopCreateGroup;
    this.gameVKeyMacroEditTopCreateSaveToCustom = gameVKeyMacroEditTopCreateSaveToCustom;
    this.gameVKeyMacroEditTopCreateUploadToLib = gameVKeyMacroEditTopCreateUploadToLib;
    this.gameVKeyMacroEditTopCustomCancel = gameVKeyMacroEditTopCustomCancel;
    this.gameVKeyMacroEditTopCustomDelete = gameVKeyMacroEditTopCustomDelete;
    this.gameVKeyMacroEditTopCustomGroup = gameVKeyMacroEditTopCustomGroup;
    this.gameVKeyMacroEditTopCustomSave = gameVKeyMacroEditTopCustomSave;
    this.gameVKeyMacroEditTopCustomSaveUpload = gameVKeyMacroEditTopCustomSaveUpload;
    this.gameVKeyMacroEditTopLine = gameVKeyMacroEditTopLine;
    this.gameVKeyMacroEditTopQuestion = gameVKeyMacroEditTopQuestion;
    this.gameVKeyMacroEditTopQuestionTip = gameVKeyMacroEditTopQuestionTip;
    this.gameVKeyMacroLibEditTopExit = gameVKeyMacroLibEditTopExit;
    this.gameVKeyMacroLibEditTopGroup = gameVKeyMacroLibEditTopGroup;
    this.gameVKeyMacroLibEditTopSave = gameVKeyMacroLibEditTopSave;
  }

  /**
   * Satisfies ViewBinding by returning exactly the view passed to bind. For a binding made by
   * inflate, the caller gets its own parent back.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent because the layout is attached to it rather than returned on its own.
   * There is no attach flag, so the content is always added to the parent.
   */
  @NonNull
  public static GameViewKeyMacroEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This explicit check makes a null parent
    // fail here, with the message "parent", instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null. Its
    // return value is ignored and the lookups run against parent itself. So the parent should not
    // already hold other views with these ids, since findViewById returns whichever match it
    // reaches first.
    inflater.inflate(R.layout.game_view_key_macro_edit, parent);
    // Binding the parent fixes what getRoot returns: inflating into a FrameLayout, for example,
    // yields a binding whose getRoot is that same FrameLayout.
    return bind(parent);
  }

  /**
   * Looks up each required id under rootView, rootView itself included, then builds the binding.
   * It works on any view whose subtree holds all 36 ids, whether freshly inflated or built
   * earlier.
   */
  @NonNull
  public static GameViewKeyMacroEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup returned null and the error message can name it.
    int id;
    // The labeled block serves as an early exit. Each failed lookup breaks out to the error code
    // after the block, and only a pass with no break reaches the return inside it.
    missingId: {
      // Lookups follow the field declaration order. The first null stops the search, so if several
      // views are absent the error names only the earliest one.
      id = R.id.game_v_key_macro_edit_center_line;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with this id but an unrelated class fails here with ClassCastException, not with the
      // missing-view error. The same holds for every typed lookup below.
      Guideline gameVKeyMacroEditCenterLine = rootView.findViewById(id);
      if (gameVKeyMacroEditCenterLine == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_joystick;
      JoyStickShowView gameVKeyMacroEditJoystick = rootView.findViewById(id);
      if (gameVKeyMacroEditJoystick == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_keyboard;
      KeyBoardShowView gameVKeyMacroEditKeyboard = rootView.findViewById(id);
      if (gameVKeyMacroEditKeyboard == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_left_root;
      RadiusFrameLayout gameVKeyMacroEditLeftRoot = rootView.findViewById(id);
      if (gameVKeyMacroEditLeftRoot == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_alpha_bar;
      SeekBar gameVKeyMacroEditRightAlphaBar = rootView.findViewById(id);
      if (gameVKeyMacroEditRightAlphaBar == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_alpha_count;
      TextView gameVKeyMacroEditRightAlphaCount = rootView.findViewById(id);
      if (gameVKeyMacroEditRightAlphaCount == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_alpha_title;
      TextView gameVKeyMacroEditRightAlphaTitle = rootView.findViewById(id);
      if (gameVKeyMacroEditRightAlphaTitle == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_key_list;
      RecyclerView gameVKeyMacroEditRightKeyList = rootView.findViewById(id);
      if (gameVKeyMacroEditRightKeyList == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_key_name;
      RadiusEditText gameVKeyMacroEditRightKeyName = rootView.findViewById(id);
      if (gameVKeyMacroEditRightKeyName == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_key_name_title;
      TextView gameVKeyMacroEditRightKeyNameTitle = rootView.findViewById(id);
      if (gameVKeyMacroEditRightKeyNameTitle == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_key_size_bar;
      SeekBar gameVKeyMacroEditRightKeySizeBar = rootView.findViewById(id);
      if (gameVKeyMacroEditRightKeySizeBar == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_key_size_count;
      TextView gameVKeyMacroEditRightKeySizeCount = rootView.findViewById(id);
      if (gameVKeyMacroEditRightKeySizeCount == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_key_size_title;
      TextView gameVKeyMacroEditRightKeySizeTitle = rootView.findViewById(id);
      if (gameVKeyMacroEditRightKeySizeTitle == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_macro_name;
      RadiusEditText gameVKeyMacroEditRightMacroName = rootView.findViewById(id);
      if (gameVKeyMacroEditRightMacroName == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_macro_name_title;
      TextView gameVKeyMacroEditRightMacroNameTitle = rootView.findViewById(id);
      if (gameVKeyMacroEditRightMacroNameTitle == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_scroll;
      NestedScrollView gameVKeyMacroEditRightScroll = rootView.findViewById(id);
      if (gameVKeyMacroEditRightScroll == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_subtitle;
      NewExcludeFontPaddingTextView gameVKeyMacroEditRightSubtitle = rootView.findViewById(id);
      if (gameVKeyMacroEditRightSubtitle == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_text_size_bar;
      SeekBar gameVKeyMacroEditRightTextSizeBar = rootView.findViewById(id);
      if (gameVKeyMacroEditRightTextSizeBar == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_text_size_count;
      TextView gameVKeyMacroEditRightTextSizeCount = rootView.findViewById(id);
      if (gameVKeyMacroEditRightTextSizeCount == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_text_size_title;
      TextView gameVKeyMacroEditRightTextSizeTitle = rootView.findViewById(id);
      if (gameVKeyMacroEditRightTextSizeTitle == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_right_title;
      NewExcludeFontPaddingTextView gameVKeyMacroEditRightTitle = rootView.findViewById(id);
      if (gameVKeyMacroEditRightTitle == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_create_exit;
      RadiusTextView gameVKeyMacroEditTopCreateExit = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCreateExit == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_create_group;
      Group gameVKeyMacroEditTopCreateGroup = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCreateGroup == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_create_save_to_custom;
      RadiusTextView gameVKeyMacroEditTopCreateSaveToCustom = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCreateSaveToCustom == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_create_upload_to_lib;
      RadiusTextView gameVKeyMacroEditTopCreateUploadToLib = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCreateUploadToLib == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_custom_cancel;
      RadiusTextView gameVKeyMacroEditTopCustomCancel = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCustomCancel == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_custom_delete;
      RadiusTextView gameVKeyMacroEditTopCustomDelete = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCustomDelete == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_custom_group;
      Group gameVKeyMacroEditTopCustomGroup = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCustomGroup == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_custom_save;
      RadiusTextView gameVKeyMacroEditTopCustomSave = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCustomSave == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_custom_save_upload;
      RadiusTextView gameVKeyMacroEditTopCustomSaveUpload = rootView.findViewById(id);
      if (gameVKeyMacroEditTopCustomSaveUpload == null) {
        break missingId;
      }

      // Assigned to plain View, so for this lookup only a missing id can fail, never a mismatched
      // class.
      id = R.id.game_v_key_macro_edit_top_line;
      View gameVKeyMacroEditTopLine = rootView.findViewById(id);
      if (gameVKeyMacroEditTopLine == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_question;
      ImageView gameVKeyMacroEditTopQuestion = rootView.findViewById(id);
      if (gameVKeyMacroEditTopQuestion == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_edit_top_question_tip;
      TextView gameVKeyMacroEditTopQuestionTip = rootView.findViewById(id);
      if (gameVKeyMacroEditTopQuestionTip == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_lib_edit_top_exit;
      RadiusTextView gameVKeyMacroLibEditTopExit = rootView.findViewById(id);
      if (gameVKeyMacroLibEditTopExit == null) {
        break missingId;
      }

      id = R.id.game_v_key_macro_lib_edit_top_group;
      Group gameVKeyMacroLibEditTopGroup = rootView.findViewById(id);
      if (gameVKeyMacroLibEditTopGroup == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is known to be non-null.
      id = R.id.game_v_key_macro_lib_edit_top_save;
      RadiusTextView gameVKeyMacroLibEditTopSave = rootView.findViewById(id);
      if (gameVKeyMacroLibEditTopSave == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out. The arguments follow the constructor's
      // parameter order one for one.
      return new GameViewKeyMacroEditBinding((View) rootView, gameVKeyMacroEditCenterLine,
          gameVKeyMacroEditJoystick, gameVKeyMacroEditKeyboard, gameVKeyMacroEditLeftRoot,
          gameVKeyMacroEditRightAlphaBar, gameVKeyMacroEditRightAlphaCount,
          gameVKeyMacroEditRightAlphaTitle, gameVKeyMacroEditRightKeyList,
          gameVKeyMacroEditRightKeyName, gameVKeyMacroEditRightKeyNameTitle,
          gameVKeyMacroEditRightKeySizeBar, gameVKeyMacroEditRightKeySizeCount,
          gameVKeyMacroEditRightKeySizeTitle, gameVKeyMacroEditRightMacroName,
          gameVKeyMacroEditRightMacroNameTitle, gameVKeyMacroEditRightScroll,
          gameVKeyMacroEditRightSubtitle, gameVKeyMacroEditRightTextSizeBar,
          gameVKeyMacroEditRightTextSizeCount, gameVKeyMacroEditRightTextSizeTitle,
          gameVKeyMacroEditRightTitle, gameVKeyMacroEditTopCreateExit,
          gameVKeyMacroEditTopCreateGroup, gameVKeyMacroEditTopCreateSaveToCustom,
          gameVKeyMacroEditTopCreateUploadToLib, gameVKeyMacroEditTopCustomCancel,
          gameVKeyMacroEditTopCustomDelete, gameVKeyMacroEditTopCustomGroup,
          gameVKeyMacroEditTopCustomSave, gameVKeyMacroEditTopCustomSaveUpload,
          gameVKeyMacroEditTopLine, gameVKeyMacroEditTopQuestion, gameVKeyMacroEditTopQuestionTip,
          gameVKeyMacroLibEditTopExit, gameVKeyMacroLibEditTopGroup, gameVKeyMacroLibEditTopSave);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so a layout lacking the top line view gives a message ending in
    // id/game_v_key_macro_edit_top_line rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout that lacks any required view, so inflate and bind both fail at once
    // instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
