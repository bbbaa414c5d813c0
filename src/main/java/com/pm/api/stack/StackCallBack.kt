/*
 * Declares a callback that receives a permission name paired with a stack string.
 */
package com.pm.api.stack

interface StackCallBack {
    fun getCheckPermissionStack(permissionName: String, stack: String)
}
