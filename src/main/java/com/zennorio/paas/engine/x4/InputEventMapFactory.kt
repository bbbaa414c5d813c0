/*
 * Function object that returns a new, empty HashMap<Int, Int> on each call.
 */
package com.zennorio.paas.engine.x4

import java.util.HashMap

object InputEventMapFactory : () -> HashMap<Int, Int> {
    override fun invoke(): HashMap<Int, Int> = HashMap()
}
