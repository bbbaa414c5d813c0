/*
 * Lazily yields the LOG folder path beneath Constant.OUTPUT_DIR, recomputed per call.
 */
package com.mobile.commonmodule.constant

val OutputLogDirProvider: () -> String = {
    Constant.OUTPUT_DIR + "LOG/"
}
