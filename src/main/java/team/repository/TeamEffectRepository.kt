/*
 * Thin suspend wrappers over the API service for team entry effects: listing, detail, update info,
 * buying and using. Each call must run in a coroutine and returns the service's result unchanged,
 * asserting it non-null with !!, so a null response throws NullPointerException to the caller
 * instead of returning.
 */
package team.repository

import com.mobile.teammodule.entity.TeamEffectActionRespEntity
import com.mobile.teammodule.entity.TeamEffectBuyRespEntity
import com.mobile.teammodule.entity.TeamEntryEffectDetailEntity
import com.mobile.teammodule.entity.TeamEntryEffectRespEntity
import com.mobile.teammodule.entity.TeamEntryEffectUpdateInfoEntity

class TeamEffectRepository {
    private val apiService = ApiClient.getApiService()

    suspend fun buyEffect(id: String, type: String): TeamEffectBuyRespEntity {
        return apiService.buyEffect(id, type)!!
    }

    suspend fun getEffectList(): TeamEntryEffectRespEntity {
        return apiService.getEffectList()!!
    }

    suspend fun getEffectDetail(id: String): TeamEntryEffectDetailEntity {
        return apiService.getEffectDetail(id)!!
    }

    suspend fun updateEffectInfo(): TeamEntryEffectUpdateInfoEntity {
        return apiService.updateEffectInfo()!!
    }

    suspend fun useEffect(id: String, type: String): TeamEffectActionRespEntity {
        return apiService.effectAction(id, type)!!
    }
}
