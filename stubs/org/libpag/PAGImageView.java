/*
 * Stand-in for libpag's PAGImageView (the PAG animation renderer): the served library loads its
 * native renderer when the class starts, which the JVM can't. A plain view that shows nothing
 * animated; the app only places it in its layouts and shows or hides it.
 */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
