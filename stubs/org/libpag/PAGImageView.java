/*
 * Stand-in for libpag's PAGImageView (com.tencent.tav:libpag): the served library's native renderer
 * can't load on the JVM (its class init calls into libpag.so). The app only shows and hides the view
 * (a lifelong member's big effect), so here it is a plain view that plays nothing.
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
}
