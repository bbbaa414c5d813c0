/*
 * Delivers queried file paths, possibly null, or an error message.
 */
package com.jalsaro.listener

interface OnQueryCgFileListener {
  fun onResult(files: List<String>?)
  fun onError(msg: String)
}
