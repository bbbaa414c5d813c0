/*
 * Lists the archive events an observer receives, from save and load results to loading steps,
 * errors, tips and exit. As an ArchiveObserver it can be attached under a key, and since none of
 * the twelve methods has a default body, every implementer defines all of them.
 */
package observer

import com.mobile.commonmodule.entity.ArchiveEntity

/**
 * 存档观察者: the archive events that the archive observer manager dispatches.
 */
interface ArchiveListener : ArchiveObserver {
    fun notifyArchive()
    fun notifyDoArchiveSuccess(msg: String, autoSave: Boolean)
    fun notifyErrorCode(code: String?, msg: String?)
    fun notifyExit()
    fun notifyGetArchiveListSuccess(list: List<ArchiveEntity>, showSave: Boolean)
    fun notifyLoadArchiveSuccess()
    fun notifyLoadingStep(step: Int)
    fun notifyOnInfo(code: Int, msg: String?)
    fun notifyPlaying()
    fun notifyShowLoading(show: Boolean)
    fun notifyTimeLimitDialog(msg: String?)
    fun notifyTip(msg: String?)
}
