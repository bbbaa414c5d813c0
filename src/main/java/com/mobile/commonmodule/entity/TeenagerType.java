/*
 * String constants for an on/off mode, "1" for open and "-1" for close, restricted at compile time
 * by the Val annotation.
 */
package com.mobile.commonmodule.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TeenagerType {

    String open = "1";
    String close = "-1";

    @StringDef({open, close})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Val {
    }
}
