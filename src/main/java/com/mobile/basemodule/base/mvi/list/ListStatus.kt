/*
 * Enumerates list page states, from initial and loading through success, empty and error.
 */
package com.mobile.basemodule.base.mvi.list

/**
 * 通用列表页状态。
 */
enum class ListStatus {
    INIT,
    LOADING,
    REFRESH_SUCCESS,
    MORE_SUCCESS,
    EMPTY,
    ERROR
}
