/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): the picture button (a tap asks the
 * listener for pictures) and the insertion of a picture at the cursor, as wide as the text.
 */
package com.chinalwb.are.styles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import com.chinalwb.are.Util;
import com.chinalwb.are.spans.AreImageSpan;

public class ARE_Image extends ARE_ABS_Style {

    public ARE_Image(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void onClick(boolean enabled) {
        if (mListener != null) mListener.onPicSelect(enabled);
    }

    /** The picture at path (a grey 4:3 placeholder when the file can't be read), fit to the width. */
    public void insertImage(String path, AreImageSpan.ImageType type) {
        if (mEditText == null) return;
        int width = contentWidth();
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        Bitmap shown;
        if (picture != null && picture.getWidth() > 0) {
            shown = Util.scaleBitmap(picture, width, width * picture.getHeight() / picture.getWidth());
        } else {
            shown = Bitmap.createBitmap(width, width * 3 / 4, Bitmap.Config.ARGB_8888);
            shown.eraseColor(Color.parseColor("#EFF0F4"));
        }
        AreImageSpan span = new AreImageSpan(mEditText.getContext(), shown, path, type);
        span.setOperateListener(mOperateListener);
        insertSpan(span);
    }
}
