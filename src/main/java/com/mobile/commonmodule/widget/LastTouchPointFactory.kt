/*
 * Supplies a new PointF at (0, 0) on every call.
 */
package com.mobile.commonmodule.widget

import android.graphics.PointF

internal object LastTouchPointFactory : () -> PointF {
    override fun invoke(): PointF {
        return PointF()
    }
}
