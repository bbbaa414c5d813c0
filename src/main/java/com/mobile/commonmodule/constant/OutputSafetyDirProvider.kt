/*
 * Lazily yields the Safety folder path beneath Constant.OUTPUT_DIR, recomputed per call.
 */
package com.mobile.commonmodule.constant

val OutputSafetyDirProvider: () -> String = {
    Constant.OUTPUT_DIR + "Safety/"
}
