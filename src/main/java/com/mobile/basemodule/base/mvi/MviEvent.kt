/*
 * Empty marker interface that bounds the list pages' event type parameter.
 */
package com.mobile.basemodule.base.mvi

interface MviEvent
