/*
 * Implements ITeamService as a no-op: opening a room and showing user info do nothing, and each
 * fragment getter returns null.
 */
package app.service.impl

import android.content.Context
import android.os.Parcelable
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.service.ITeamService

class TeamServiceStub : ITeamService {
    /**
     * The callback is never invoked, so callers get no result code.
     */
    override fun openLinkPlayRoom(
        hostUid: String,
        gameId: String,
        needPwd: Boolean,
        sign: String,
        callback: (Int?, String, Any?) -> Unit
    ) {
    }

    /**
     * Callers must handle a null fragment for any rid, gid or isInGame value.
     */
    override fun getRoomFragment(rid: String): BaseFragment? {
       return null
    }

    override fun getListFragment(gid: String): BaseListFragment<*>? {
       return null
    }

    override fun getGameFragment(isInGame: Boolean): BaseFragment? {
      return null
    }

    override fun showUserInfo(ctx: Context, userInfo: Parcelable) {
    }

}
