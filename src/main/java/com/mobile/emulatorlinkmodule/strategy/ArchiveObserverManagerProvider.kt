/*
 * Lambda that builds a new ArchiveObserverManager each time it is called.
 */
package com.mobile.emulatorlinkmodule.strategy

private val ArchiveObserverManagerProvider = { ArchiveObserverManager() }
