/*
 * TextView that thickens its glyphs through its own paint. The one-argument constructor always
 * applies fake bold. The attribute constructors apply either fake bold or, when the fakeMedium
 * attribute is true, a fill-and-stroke style with a 0.8px stroke.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.commonmodule.R;

public class MediumBoldTextView extends AppCompatTextView {
    public MediumBoldTextView(Context context) {
        super(context);
        setBoldStyles();
    }


    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttr(attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttr(attrs);
    }

    private void getAttr(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView);
        boolean mediumBoolean = array.getBoolean(R.styleable.MediumBoldTextView_mediumBoldTextView_fakeMedium, false);
        if (mediumBoolean) {
            setFakeMediumStyles();
        } else {
            setBoldStyles();
        }
        array.recycle();
    }

    public void setBoldStyles() {
        Paint paint = getPaint();
        if (null != paint) {
            paint.setFakeBoldText(true);
        }
    }

    public void setFakeMediumStyles() {
        Paint paint = getPaint();
        if (null != paint) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Stroke width is in pixels, so the added weight does not scale with screen density.
            paint.setStrokeWidth(0.8f);
        }
    }

    public void setNorBoldStyles() {
        Paint paint = getPaint();
        if (null != paint) {
            // Clears only fake bold; the fill-and-stroke style from setFakeMediumStyles stays on
            // the paint.
            paint.setFakeBoldText(false);
        }
    }
}
