/*
 * Plain Int codes, not an enum, so any Int compiles here.
 */
package com.jalsaro.data

interface IMEType {
    companion object {
        // 调起云端输入法
        const val CLOUD = 0
        // 调起本地输入法
        const val LOCAL = 1
    }
}
