/*
 * Destroy hook for H5 games; does nothing unless overridden.
 */
package com.mobile.basemodule.service

interface IH5GameService{

    fun destroy() {}
}
