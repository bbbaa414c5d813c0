/*
 * Source-retained annotation grouping five int style constants, 0 through 4, kept only at compile
 * time.
 */
package com.mobile.basemodule.widget.radius;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RadiusStyle {
    int STYLE_0 = 0;
    int STYLE_1 = 1;
    int STYLE_2 = 2;
    int STYLE_3 = 3;
    int STYLE_4 = 4;
}
