/*
 * Builds a new map of nine integer input event codes on every call, so callers may change their
 * copy freely. Any code not listed looks up as null.
 */
package com.zennorio.paas.engine.ali

import java.util.HashMap

object InputEventMapFactory : () -> HashMap<Int, Int> {
    override fun invoke(): HashMap<Int, Int> {
        // Each supported input event code maps to itself
        return HashMap<Int, Int>().apply {
            put(8199, 8199)
            put(8200, 8200)
            put(8194, 8194)
            put(8195, 8195)
            put(8196, 8196)
            put(8197, 8197)
            put(8198, 8198)
            put(8201, 8201)
            put(8208, 8208)
        }
    }
}
