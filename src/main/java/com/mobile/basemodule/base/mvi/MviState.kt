/*
 * Empty marker interface that SelectorRegistry's state type must implement.
 */
package com.mobile.basemodule.base.mvi

interface MviState
