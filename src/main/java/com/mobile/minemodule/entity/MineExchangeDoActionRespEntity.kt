/*
 * Holds the Gson-mapped reply to an exchange action: a task id, a status code, a message and an
 * interval string. Completion is judged from the status code alone.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineExchangeDoActionRespEntity {
    
    @SerializedName("taskId")
    var taskId: String? = null
    
    @SerializedName("status")
    var status: String? = null
    
    @SerializedName("msg")
    var msg: String? = null
    
    @SerializedName("time_interval")
    var time: String? = null
    
    /**
     * Only the string "2" counts as completed. A null status, or any other value such as "1",
     * returns false.
     */
    fun isCompleted(): Boolean {
        return status != null && "2" == status
    }
}
