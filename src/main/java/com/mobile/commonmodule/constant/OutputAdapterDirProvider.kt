/*
 * Lazily yields the GameAdaptiveConfig folder path beneath Constant.OUTPUT_DIR, recomputed per
 * call.
 */
package com.mobile.commonmodule.constant

val OutputAdapterDirProvider: () -> String = {
    Constant.OUTPUT_DIR + "GameAdaptiveConfig/"
}
