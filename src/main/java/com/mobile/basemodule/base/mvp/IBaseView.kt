/*
 * View callbacks with empty default bodies, so implementers override only what they need.
 */
package com.mobile.basemodule.base.mvp

interface IBaseView {
    fun showLoading() {

    }

    fun dismissLoading() {

    }
    fun toast(msg:String?){}
}
