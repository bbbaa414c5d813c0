package com.mobile.commonmodule.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import app.archive.ArchiveStore
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.service.IGameService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.entity.PopAdEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonUseDialogTest {

    class HostActivity : BaseActivity() {
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun init(savedInstanceState: Bundle?) {}
    }

    private fun activity(): HostActivity {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun popAdPictureRunsTheAdJumpAndClosing() {
        val previous = ServiceRegistry.mGameService
        val jumps = mutableListOf<String>()
        ServiceRegistry.mGameService = object : IGameService {
            override fun commonAction2(type: String?, url: String?) { jumps.add("$type $url") }
        }
        try {
            val activity = activity()
            var closed = false
            val ad = PopAdEntity().apply { type = 2; target = "http://127.0.0.1/ad"; img = "file:///ad.png" }
            CommonUseDialog.showPopAdDialog(ad, activity) { closed = true }
            idle()
            activity.window.decorView.findViewById<View>(R.id.common_iv_warn_pic).performClick()
            idle()
            assertEquals(listOf("2 http://127.0.0.1/ad"), jumps)
            assertTrue(closed)
        } finally {
            ServiceRegistry.mGameService = previous
        }
    }

    @Test
    fun archiveRowHandsItsArchiveToTheStore() {
        val activity = activity()
        val loaded = mutableListOf<ArchiveEntity?>()
        val archives = listOf(ArchiveEntity("first", "a1"), ArchiveEntity("second", "a2"))
        CommonUseDialog.showArchiveList(activity, archives, true, object : ArchiveStore {
            override fun save() {}
            override fun load(item: ArchiveEntity?) { loaded.add(item) }
            override fun delete(item: ArchiveEntity?) {}
            override fun cover(item: ArchiveEntity?) {}
        })
        idle()
        val list = activity.window.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mame_rcv_archive_show_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.mame_tv_archive_show_load).performClick()
        assertEquals(listOf(archives[1]), loaded)
    }
}
