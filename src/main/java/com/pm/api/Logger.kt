/*
 * Single-method interface for writing one text message to a log.
 */
package com.pm.api

interface Logger {
    fun log(msg: String);
}
