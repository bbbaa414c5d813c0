/*
 * Sorts content providers by descending initOrder, so higher values come first.
 */
package com.m4399.module_runtime.server.pm

import android.content.pm.ProviderInfo

import java.util.Comparator

object InitOrderComparator : Comparator<ProviderInfo> {

    override fun compare(p1: ProviderInfo, p2: ProviderInfo): Int {
        return when {
            // Example: initOrder 5 against 2 returns -1, which places 5 before 2.
            p1.initOrder > p2.initOrder -> -1
            p1.initOrder < p2.initOrder -> 1
            else -> 0
        }
    }
}
