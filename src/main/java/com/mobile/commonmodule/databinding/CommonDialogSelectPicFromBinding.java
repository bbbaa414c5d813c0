/*
 * Binds the common_dialog_select_pic_from layout, whose RadiusLinearLayout root holds three
 * RadiusTextViews: cancel, album and camera. inflate builds the view tree and passes the root to
 * bind. bind searches for the three buttons by id. The root itself fills both the private rootView
 * and the public commonClPicRoot field, so those two always refer to the same object. Any missing
 * button makes bind throw with its resource name.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogSelectPicFromBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView commoTvSelectPicCancel;

  @NonNull
  public final RadiusTextView commoTvSelectPicFromAlbum;

  @NonNull
  public final RadiusTextView commoTvSelectPicFromCamera;

  /**
   * Same object as the one getRoot returns, since bind assigns the root to both.
   */
  @NonNull
  public final RadiusLinearLayout commonClPicRoot;

  private CommonDialogSelectPicFromBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView commoTvSelectPicCancel,
      @NonNull RadiusTextView commoTvSelectPicFromAlbum,
      @NonNull RadiusTextView commoTvSelectPicFromCamera,
      @NonNull RadiusLinearLayout commonClPicRoot) {
    this.rootView = rootView;
    this.commoTvSelectPicCancel = commoTvSelectPicCancel;
    this.commoTvSelectPicFromAlbum = commoTvSelectPicFromAlbum;
    this.commoTvSelectPicFromCamera = commoTvSelectPicFromCamera;
    this.commonClPicRoot = commonClPicRoot;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSelectPicFromBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSelectPicFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. Attaching is done by
    // hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_select_pic_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSelectPicFromBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Before each search the target id is saved, so breaking out reports the first button that is
    // absent.
    missingId: {
      id = R.id.commo_tv_select_pic_cancel;
      RadiusTextView commoTvSelectPicCancel = rootView.findViewById(id);
      if (commoTvSelectPicCancel == null) {
        break missingId;
      }

      id = R.id.commo_tv_select_pic_from_album;
      RadiusTextView commoTvSelectPicFromAlbum = rootView.findViewById(id);
      if (commoTvSelectPicFromAlbum == null) {
        break missingId;
      }

      id = R.id.commo_tv_select_pic_from_camera;
      RadiusTextView commoTvSelectPicFromCamera = rootView.findViewById(id);
      if (commoTvSelectPicFromCamera == null) {
        break missingId;
      }

      // Takes the root directly instead of searching, because the id is on the root itself; this
      // step can never break out, and it throws ClassCastException if the root is not a
      // RadiusLinearLayout.
      RadiusLinearLayout commonClPicRoot = (RadiusLinearLayout) rootView;

      // The same root reference is passed twice, once as rootView and once as commonClPicRoot.
      return new CommonDialogSelectPicFromBinding((RadiusLinearLayout) rootView,
          commoTvSelectPicCancel, commoTvSelectPicFromAlbum, commoTvSelectPicFromCamera,
          commonClPicRoot);
    }
    // Reached only after a break; it names the missing id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
