/*
 * Holds one shared integer default, which is zero.
 */
package com.mobile.commonmodule;

public class DefaultConfig {
    public static final int DEFAULT_VALUE = 0;
}
