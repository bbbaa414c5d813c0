/*
 * Exposes a game hall's detail and pages of its message history from the team API as Observables.
 * Both are keyed by an Int rid, and the caller subscribes and chooses the threads.
 */
package com.mobile.teammodule.model

import com.mobile.teammodule.contract.TeamGameHallContract
import com.mobile.teammodule.entity.GameHallMessageHistory
import com.mobile.teammodule.entity.TeamGameHallItem
import io.reactivex.Observable
import team.repository.ApiClient

class TeamGameHallModel : TeamGameHallContract.Model {

    override fun getGameHallInfo(rid: Int): Observable<TeamGameHallItem> {
        return ApiClient.getTeamApi().getGameHallDetail(rid = rid)
    }

    /**
     * The arguments go to the API in the same order: page, page size, score, rid.
     */
    override fun getGameHallHistoryMessages(currentPage: Int, pageSize: Int,
                                            score: String, rid: Int): Observable<GameHallMessageHistory> {
        return ApiClient.getTeamApi().getGameHallHistoryMessages(currentPage, pageSize, score, rid)
    }

}
