/*
 * Text view that loads the DIN font from the app's assets and uses it as its typeface. Every
 * constructor calls initTypeface, so the font applies however the view is created.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.mobile.basemodule.widget.radius.RadiusTextView

class DinTextview : RadiusTextView {
    constructor(context: Context?) : super(context) {
        initTypeface()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initTypeface()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initTypeface()
    }


    private fun initTypeface() {
        typeface = Typeface.createFromAsset(context.assets, "font/din.TTF")
    }

}
