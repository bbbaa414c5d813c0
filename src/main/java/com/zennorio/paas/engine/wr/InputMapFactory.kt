/*
 * Supplies a new, empty HashMap<Int, Int> on each invoke call.
 */
package com.zennorio.paas.engine.wr

internal object InputMapFactory : () -> HashMap<Int, Int> {
    override fun invoke() = HashMap<Int, Int>()
}
