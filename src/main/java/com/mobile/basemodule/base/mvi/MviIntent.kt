/*
 * Empty marker interface that bounds the list pages' intent type parameter.
 */
package com.mobile.basemodule.base.mvi

interface MviIntent
