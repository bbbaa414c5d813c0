/*
 * String flag values for a mode: "1" when open, "-1" when closed.
 */
package com.mobile.basemodule.entity;

public interface TeenagerType {
    String open = "1";
    String close = "-1";
    @interface Val {}
}
