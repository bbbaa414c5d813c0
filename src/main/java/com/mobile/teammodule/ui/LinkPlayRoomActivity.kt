/*
 * The routed room screen. init binds the layout, lets ARouter fill the @Autowired fields from the
 * intent extras, then takes the room from those extras or from LinkPlayManager. If there is
 * neither, it closes before any fragment is added. updateRoomFragment picks a fragment by testing
 * relay, then live, then voice, and uses the game fragment otherwise; it passes on the routed
 * queue type, auto-start flag, game id and error code, and replaces whatever the container holds.
 */
package com.mobile.teammodule.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.teammodule.R
import com.mobile.teammodule.databinding.TeamActivityLinkPlayRoomBinding
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * The room screen: it hosts the fragment of the room's type (link play and emulator link, voice,
 * live, relay) and swaps it when the room changes type. Without a room in the extras it shows the
 * room the user is in.
 */
@Route(path = "/team/link_play_room")
class LinkPlayRoomActivity : BaseActivity() {

    /**
     * These defaults survive when an extra is missing, because the injector passes each field's
     * current value as its fallback.
     */
    @JvmField
    @Autowired(name = "param")
    var mRoom: LinkPlayRoom? = null

    @JvmField
    @Autowired(name = "extra")
    var mQueueType: String = "1"

    @JvmField
    @Autowired(name = "type")
    var mAutoStart: Boolean = false

    @JvmField
    @Autowired(name = "code")
    var mStartGameId: String = ""

    @JvmField
    @Autowired(name = "tag")
    var mErrorCode: String = ""

    private var binding: TeamActivityLinkPlayRoomBinding? = null

    override fun getLayoutId(): Int = R.layout.team_activity_link_play_room

    override fun init(savedInstanceState: Bundle?) {
        binding = TeamActivityLinkPlayRoomBinding.bind(findViewById(R.id.root_view))
        // Must run before mRoom is read; otherwise only the defaults would be seen.
        ARouter.getInstance().inject(this)
        val room = mRoom ?: LinkPlayManager.mLinkPlayRoom
        if (room == null) {
            finish()
            return
        }
        updateRoomFragment(room)
    }

    fun updateRoomFragment(room: LinkPlayRoom) {
        // The tests run in order, so a room that is both relay and live gets the relay fragment.
        // The game fragment receives only the room.
        val fragment: Fragment = when {
            room.isRelayRoom() -> RelayPlayRoomFragment.newInstance(room, mQueueType, mAutoStart, mStartGameId, mErrorCode)
            room.isLiveRoom() -> LiveLinkPlayRoomFragment.newInstance(room, false, mQueueType, mAutoStart, mStartGameId, mErrorCode)
            room.isVoiceRoom() -> AudioLinkPlayRoomFragment.newInstance(room, false, mQueueType, mAutoStart, mStartGameId, mErrorCode)
            else -> GameLinkPlayRoomFragment.newInstance(room)
        }
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved, at the cost that the swap may not be restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.root_view, fragment)
            .commitAllowingStateLoss()
    }

    /** The like button swells and settles back. */
    fun showLikeAnim(view: View) {
        // Cancelling first makes quick repeated taps restart from the current scale instead of
        // stacking. The button grows to 1.3x over 150 ms, then returns to 1x over 150 ms.
        view.animate().cancel()
        view.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }.start()
    }
}
