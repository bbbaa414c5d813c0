/*
 * Holds a single ObserverHub that is created on first use; release clears its observers but keeps
 * the same instance.
 */
package com.mobile.virtualmodule.utils

import app.observer.ObserverHub

object VirtualSubjectManager{

    private val mSubject by lazy { ObserverHub() }

    fun release(){
        mSubject.clearObservers()

    }
    fun getSubject():ObserverHub{
        return mSubject
    }
}
