/*
 * Callbacks that report a download's start, progress, completion and failure.
 */
package com.jalsaro.listener

interface OnDcDownloadFileListener {
  fun onStart()
  fun onDownloadProgress(progress: Int)
  fun onFinsh()


  fun onError(msg: String = "")
}
