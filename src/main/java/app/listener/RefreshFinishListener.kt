package app.listener

/**
 * Told when a page's refresh has ended, with whether it succeeded.
 */
interface RefreshFinishListener : BaseListener {
    fun notifyRefreshFinish(success: Boolean)
}
