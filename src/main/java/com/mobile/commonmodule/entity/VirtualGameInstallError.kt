/*
 * Plain data holder for a virtual game install failure, combining user, message and device
 * details.
 */
package com.mobile.commonmodule.entity

data class VirtualGameInstallError(var uid: String,
                                   var nick: String,
                                   var msg: String,
                                   var deviceMode: String,
                                   var androidVersion: String)
