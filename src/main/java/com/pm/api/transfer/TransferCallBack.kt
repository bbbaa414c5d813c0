package com.pm.api.transfer

/**
 * Progress of a game data transfer.
 */
interface TransferCallBack {
    fun transferProcess(progress: Double)
}
