/*
 * Declares the callbacks a player uses, on top of EmulatorCallback, to report state changes, error
 * messages, loading steps, vibration and loading visibility.
 */
package player

interface PlayerCallback : EmulatorCallback {
    fun notifyStart()
    fun notifyUpdateStatus()
    fun notifyErrorCode(msg: String?)
    fun notifyArchive()
    fun notifySelect()
    fun notifyPlaying()
    fun notifyExit()

    /**
     * 展示loading逻辑
     */
    fun notifyLoadingStep(step: Int)

    /**
     * 震动
     */
    fun notifyShock(shock: Boolean)

    fun notifyShowLoading(show: Boolean)
}
