/*
 * An empty callback, usable wherever a () -> Unit action is required.
 */
package com.mobile.emulatorlinkmodule.ui

internal val hideLinkRoomEndCallback: () -> Unit = {}
