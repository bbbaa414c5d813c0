/*
 * Contract for a store that saves, and acts on nullable archive entities.
 */
package app.archive

import com.mobile.commonmodule.entity.ArchiveEntity

interface ArchiveStore {
    fun save()
    fun load(item: ArchiveEntity?)
    fun delete(item: ArchiveEntity?)
    fun cover(item: ArchiveEntity?)
}
