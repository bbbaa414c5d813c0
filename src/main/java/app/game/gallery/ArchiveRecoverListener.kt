/*
 * Archive listener that is also told which archive item to recover.
 */
package app.game.gallery

import com.mobile.gamemodule.entity.ZennoRioArchiveItemEntity

interface ArchiveRecoverListener : ArchiveListener {
    fun notifyRecover(item: ZennoRioArchiveItemEntity)
}
