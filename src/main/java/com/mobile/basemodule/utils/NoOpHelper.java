/*
 * Provides a static method that takes no arguments and does nothing.
 */
package com.mobile.basemodule.utils;

public class NoOpHelper {

    public static void doNothing(){
    }
}
