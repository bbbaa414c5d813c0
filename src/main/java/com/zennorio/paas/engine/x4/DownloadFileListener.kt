/*
 * Logs the stages of one file download under the X4Engine tag and, on finish, tells X4CGGameEngine
 * which file key has completed.
 */
package com.zennorio.paas.engine.x4

import com.zennorio.paas.CGLogger
import com.jalsaro.listener.OnDcDownloadFileListener

internal class DownloadFileListener(private val fileKey: String) : OnDcDownloadFileListener {
    override fun onStart() {
        CGLogger.log("X4Engine", "onStart")
    }

    /**
     * Only finishing notifies the engine; errors and progress are only logged.
     */
    override fun onFinsh() {
        X4CGGameEngine.onDownloadFinished(fileKey)
        CGLogger.log("X4Engine", "onFinsh")
    }

    override fun onError(msg: String) {
        CGLogger.log("X4Engine", "onError:$msg")
    }

    override fun onDownloadProgress(progress: Int) {
        CGLogger.log("X4Engine", "onDownloadProgress:$progress")
    }

}
