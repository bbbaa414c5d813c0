/*
 * Declares AppConfig as a singleton object that has no members or state.
 */
package com.pm.api.config

object AppConfig
