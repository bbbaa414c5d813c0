/*
 * Source-only annotation holding five int constants, ALL through RIGHT, numbered zero to four.
 */
package com.mobile.basemodule.widget.radius;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RadiusType {
    int ALL = 0;
    int TOP = 1;
    int BOTTOM = 2;
    int LEFT = 3;
    int RIGHT = 4;
}
