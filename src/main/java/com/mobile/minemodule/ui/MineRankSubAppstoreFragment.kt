/*
 * A rank-list fragment that keeps its download-state rows in step with the app-store service. It
 * hands its coroutine scope to the list adapter. In begin it registers with the service under TAG.
 * The download-complete, pause, loading-step and error callbacks all send the game id to
 * notifyItemStatus, which redraws only the matching row. onDestroy cancels the scope and detaches
 * the observer, so rows stop updating once the fragment is gone.
 */
package com.mobile.minemodule.ui

import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.minemodule.adapter.MineRankSubAppstoreAdapter
import com.mobile.minemodule.entity.MineRankSubItemEntity
import kotlinx.coroutines.cancel

class MineRankSubAppstoreFragment : MineRankIndexSubFragment(), AppstoreObserver {

    override fun onDestroy() {
        // Cancelling the scope ends coroutines the adapter launched in it before the view is torn
        // down; detaching by the same TAG used in begin stops later service callbacks.
        mScope.cancel()
        super.onDestroy()
        ServiceRegistry.mAppStoreService.detach(TAG)
    }

    override fun begin() {
        super.begin()
        // Attached after super.begin, so the list and adapter already exist before any callback
        // can reach notifyItemStatus.
        ServiceRegistry.mAppStoreService.attach(TAG, this)
    }

    override fun setAdapter(): BaseQuickAdapter<MineRankSubItemEntity, ViewHolder> {
        // The adapter gets the fragment's scope, so its coroutine work lasts only as long as the
        // fragment.
        return MineRankSubAppstoreAdapter(mScope)
    }

    override fun onAppstoreDownloadComplete(
        gameID: String?,
        gameMD5: String?,
        isDownComplete: Boolean,
        appstoreInfo: Parcelable?
    ) {
        notifyItemStatus(gameID)
    }

    override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID)
    }

    override fun notifyAppstoreLoadingStep(
        gameID: String?,
        gameMD5: String?,
        step: Int,
        speed: String,
        appstoreInfo: Parcelable?
    ) {
        notifyItemStatus(gameID)
    }

    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID)
    }

    private fun notifyItemStatus(gid: String?) {
        if (TextUtils.isEmpty(gid)) return
        // Null, empty or unknown ids return early; if several entities share the id, only the
        // first is refreshed.
        val rankAppstore = mAdapter.data.firstOrNull { it.id == gid } ?: return
        val position = mAdapter.data.indexOf(rankAppstore)
        if (position != -1) {
            // Adapter positions count header views, so with one header the entity at data index 2
            // is at position 3; the payload lets the adapter do a partial rebind.
            mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount, "subappstore_payload_loading_update")
        }
    }
}
