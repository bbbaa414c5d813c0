/*
 * Immutable pair of a server time and a request time, both Long.
 */
package app.model

class TimeSync(val serverTime: Long, val requestTime: Long)
