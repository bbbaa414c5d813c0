/*
 * Source-only int constants 0 to 3 for annotating anchor values; nothing remains at runtime.
 */
package com.mobile.basemodule.widget.radius;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RadiusAnchor {
    int ANCHOR_0 = 0;
    int ANCHOR_1 = 1;
    int ANCHOR_2 = 2;
    int ANCHOR_3 = 3;
}
