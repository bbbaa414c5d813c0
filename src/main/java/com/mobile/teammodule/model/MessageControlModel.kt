/*
 * Returns the link play API's message control list Observable for the given huid, with no
 * scheduling, subscription or error handling applied here.
 */
package com.mobile.teammodule.model

import com.mobile.teammodule.contract.MessageControlContract
import com.mobile.teammodule.entity.MessageControlEntity
import io.reactivex.Observable
import team.repository.ApiClient

class MessageControlModel : MessageControlContract.Model {

    override fun getMessageControlList(huid: String): Observable<MessageControlEntity> {
        return ApiClient.getLinkPlayApi()
            .getMessageControlList(huid = huid)
    }
}
