package com.mobile.commonmodule

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.adapter.NewComerGiftAdapter
import com.mobile.commonmodule.entity.CommonNewComerGiftItemEntity
import com.mobile.commonmodule.entity.CommonNewComerResEntity
import com.mobile.commonmodule.entity.CommonNewComerSignEntity

/**
 * The gifts a new user can claim: loading them, listing them, showing them in a dialog, and
 * claiming one.
 */
object NewComerHelp {

    fun loadNewComer(callback: ResponseCallback<CommonNewComerResEntity>) {
        CommonApiProvider.getApiService().getNewComerDatas()
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<CommonNewComerResEntity>() {
                override fun onSuccess(response: CommonNewComerResEntity) {
                    callback.success(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

    /** The gifts dialog, when there are gifts; dismissCallback(true) once the user acted on it. */
    fun showNewComerDialog(ctx: Context, isFromDialog: Boolean, dismissCallback: ((Boolean) -> Unit)?) =
        loadNewComer(ShowNewComerDialogCallback(ctx, isFromDialog, dismissCallback))

    /** Lists the gifts in list; tapping one hands it to onGift. */
    fun setupGiftList(
        list: RecyclerView,
        response: CommonNewComerResEntity,
        isFromDialog: Boolean,
        onGift: (CommonNewComerGiftItemEntity) -> Unit
    ) {
        val adapter = NewComerGiftAdapter().apply { this.isFromDialog = isFromDialog }
        adapter.setNewData(response.sourList)
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let(onGift) }
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    fun bindNewComerContent(
        list: RecyclerView,
        response: CommonNewComerResEntity,
        isFromDialog: Boolean,
        onGift: (CommonNewComerGiftItemEntity) -> Unit
    ) = setupGiftList(list, response, isFromDialog, onGift)

    /** Claims gift id; done runs once the server took the claim. */
    fun signNewComer(id: String, done: () -> Unit) {
        CommonApiProvider.getApiService().newComerSign(id)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<CommonNewComerSignEntity>() {
                override fun onSuccess(response: CommonNewComerSignEntity) {
                    done()
                }
            })
    }

    fun receiveGift(id: String) = signNewComer(id) {}

    /** Claims the first gift that can be claimed now. */
    fun openNewComerGiftClaim(activity: Activity, response: CommonNewComerResEntity) {
        response.sourList?.firstOrNull { it.isCanReceive() }?.let { receiveGift(it.id ?: "") }
    }
}
