/*
 * Does the same status mapping without a version check, so any installed package yields 1. An
 * invalid game id still returns 9 first, and the first matching branch wins.
 */
package com.mobile.appstoremodule.strategy

class GameStatusH5Calculator (
    private val gameId:String,
    private val gameMd5:String,
    private val isDownCompleteStr:String?,
    private val apkSize:Long,
    private val packageName:String
){

    suspend fun calculate():Int{

        if (AppstoreManager.isGameIdInvalid(gameId)){
            return 9
        }
        // A non-null flag other than exactly "true" means incomplete, and the file is not read.
        val fileSize = AppstoreManager.getLocalFileSize(gameId,gameMd5)
        // without an explicit flag, the local file is checked instead
        val downComplete = isDownCompleteStr?.let { it== "true" }?:AppstoreManager.isFileComplete(
            gameId,gameMd5,apkSize
        )
        return when{
            AppstoreManager.isAppInstalled(packageName) -> 1

            !(AppstoreManager.isAppInstalled(packageName)) && AppstoreManager.isDownloadRecorded(gameId) -> 2

            !AppstoreManager.isAppInstalled(packageName) && downComplete -> 4

            // A game that is not installed or recorded, with an incomplete file already at full
            // apkSize, also yields 4, the same as a completed download.
            !downComplete && fileSize > 0 && fileSize==apkSize-> 4

            !AppstoreManager.isAppInstalled(packageName) && fileSize > 0 &&  !downComplete && fileSize!=apkSize-> 6

            else-> 0
        }
    }
}
