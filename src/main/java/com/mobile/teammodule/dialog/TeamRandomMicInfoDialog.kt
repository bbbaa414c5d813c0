/*
 * Shows a room's random-mic waiting list and its pick record, and sends taps two ways. Row taps
 * and the repeat check go to the OperateListener the caller sets. The bottom action goes to a
 * RandomMicOperateListenerImpl the dialog makes itself. Later changes reach the dialog through
 * hostRemoveRandomListUser, updateList, updateRepeatMode and addRecord, which edit the adapters in
 * place. The adapters hold only what onCreate loaded from info plus those edits.
 */
package com.mobile.teammodule.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.TeamRandomMicListAdapter
import com.mobile.teammodule.adapter.TeamRandomMicRecordListAdapter
import com.mobile.teammodule.entity.TeamRandomMicInfoEntity
import com.mobile.teammodule.strategy.RandomMicOperateListenerImpl

/**
 * The random mic of a room: who waits to be picked and who was picked. The host picks at random,
 * gives a seat to a waiting member or takes one off the list, and sets whether picked members may
 * wait again; a member joins or leaves the list.
 */
class TeamRandomMicInfoDialog(
    context: Context,
    private val isHost: Boolean,
    private val info: TeamRandomMicInfoEntity
) : Dialog(context) {

    interface OperateListener {
        fun removeFromRandomList(uid: String)
        fun assignPosition(uid: String)
        fun getRandomInfoList(uid: String)
        fun hostRemoveRandomListUser(uid: String)
        fun setLockPosition(lockPosition: Int, state: Int)
        fun setRandomMicRepeatMode(status: String)
    }

    interface RandomMicOperateListener {
        fun randomMic()
        fun joinList()
        fun cancelJoin()
        fun changRepeatMode(status: String)
        fun removeUser(uid: String)
    }

    /**
     * Null until setMOperateListener is called; until then row taps and the remove control reach
     * no one, and the repeat check flips on screen but sends nothing.
     */
    private var mOperateListener: OperateListener? = null
    private val randomMicListener: RandomMicOperateListener = RandomMicOperateListenerImpl()
    private val listAdapter = TeamRandomMicListAdapter(isHost)
    private val recordAdapter = TeamRandomMicRecordListAdapter()

    fun setMOperateListener(listener: OperateListener?) {
        mOperateListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.team_dialog_random_mic_info)
        findViewById<RecyclerView>(R.id.team_rcv_random_mic_info_list)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = listAdapter
        }
        findViewById<RecyclerView>(R.id.team_rcv_random_mic_info_bottom_record_list)?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = recordAdapter
        }
        // The adapters get new mutable copies, so later removes and adds leave info's own lists
        // unchanged; a null list shows as empty.
        listAdapter.setNewData(info.list?.toMutableList() ?: mutableListOf())
        recordAdapter.setNewData(info.recordList?.toMutableList() ?: mutableListOf())
        listAdapter.setOnItemClickListener { _, _, position ->
            val uid = listAdapter.data.getOrNull(position)?.uid ?: return@setOnItemClickListener
            // A member's row tap does nothing; only the host's tap asks for a seat for that user.
            if (isHost) mOperateListener?.assignPosition(uid)
        }
        listAdapter.setOnItemChildClickListener { _, _, position ->
            val uid = listAdapter.data.getOrNull(position)?.uid ?: return@setOnItemChildClickListener
            // Any child click on a row asks the listener to remove that row's user.
            mOperateListener?.hostRemoveRandomListUser(uid)
        }
        findViewById<CheckedTextView>(R.id.team_ctv_random_mic_info_repeat_check)?.let { check ->
            check.isChecked = info.repeat()
            check.isEnabled = isHost
            check.setOnClickListener {
                // The check flips on screen before the request, and the new state goes out as "1"
                // or "0"; updateRepeatMode later copies the shown state into info.status.
                check.isChecked = !check.isChecked
                mOperateListener?.setRandomMicRepeatMode(if (check.isChecked) "1" else "0")
            }
        }
        updateBottomActionStyle()
    }

    /**
     * Compares the logged-in uid with each waiting uid in the adapter's current data, so it
     * follows removes and adds made after onCreate.
     */
    private fun isMeInList(): Boolean {
        val uid = ZennoRioUtils.getUid()
        return listAdapter.data.any { it.uid == uid }
    }

    /**
     * Called from onCreate and hostRemoveRandomListUser. The host always gets random pick, a
     * member on the list gets cancel, and anyone else gets join. The click checks these rules
     * again when tapped, so it acts on the list as it is at that moment.
     */
    fun updateBottomActionStyle() {
        findViewById<TextView>(R.id.team_tv_random_mic_info_bottom_action)?.apply {
            setText(
                when {
                    isHost -> R.string.team_random_mic_action_random
                    isMeInList() -> R.string.team_random_mic_action_cancel
                    else -> R.string.team_random_mic_action_join
                }
            )
            setOnClickListener {
                when {
                    isHost -> randomMicListener.randomMic()
                    isMeInList() -> randomMicListener.cancelJoin()
                    else -> randomMicListener.joinList()
                }
                // A member's join or cancel closes the dialog, while the host's random pick leaves
                // it open.
                if (!isHost) dismiss()
            }
        }
    }

    /** The user leaves the waiting list (picked, given a seat, or removed). */
    fun hostRemoveRandomListUser(uid: String) {
        val index = listAdapter.data.indexOfFirst { it.uid == uid }
        // An unknown uid removes nothing, but the bottom action is still refreshed.
        if (index >= 0) listAdapter.remove(index)
        updateBottomActionStyle()
    }

    /** The user joined the waiting list, or left it when [cancel]. */
    fun updateList(cancel: Boolean, user: LoginUserInfoEntity?) {
        // A null user changes nothing.
        user ?: return
        val index = listAdapter.data.indexOfFirst { it.uid == user.uid }
        // A join for a uid already listed is skipped and a cancel for an unlisted uid does
        // nothing, so repeated events never add a uid twice.
        if (cancel) {
            if (index >= 0) listAdapter.remove(index)
        } else if (index < 0) {
            listAdapter.addData(user)
        }
    }

    /** The server took the repeat mode the check now shows. */
    fun updateRepeatMode() {
        val check = findViewById<CheckedTextView>(R.id.team_ctv_random_mic_info_repeat_check) ?: return
        // Takes the mode from the check rather than from the server reply, so it relies on the
        // check still showing the mode that was sent.
        info.status = if (check.isChecked) "1" else "0"
    }

    /** A picked user goes to the front of the record. */
    fun addRecord(user: LoginUserInfoEntity?) {
        user ?: return
        // Index 0 puts the newest pick first in the horizontal record.
        recordAdapter.addData(0, user)
    }
}
