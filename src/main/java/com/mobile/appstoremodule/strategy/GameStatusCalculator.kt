/*
 * Maps one game's install state, download record and local file state to an integer status code.
 * An invalid game id returns 9 before anything else is read. Otherwise the first matching branch
 * of the when wins, so branch order settles any overlaps.
 */
package com.mobile.appstoremodule.strategy

class GameStatusCalculator (
    private val gameId:String,
    private val gameMd5:String,
    private val isDownCompleteStr:String?,
    private val apkSize:Long,
    private val packageName:String,
    private val versionCode:String
){

    suspend fun calculate():Int{

        if (AppstoreManager.isGameIdInvalid(gameId)){
            return 9
        }
        // fileSize is read once and shared by the branches. A non-null flag other than exactly
        // "true", such as "TRUE", counts as incomplete without checking the file.
        val fileSize = AppstoreManager.getLocalFileSize(gameId,gameMd5)
        // without an explicit flag, the local file is checked instead
        val downComplete = isDownCompleteStr?.let { it== "true" }?:AppstoreManager.isFileComplete(
            gameId,gameMd5,apkSize
        )
        // Example: a game that is not installed, is recorded and is complete still yields 2,
        // because that branch is checked before 4. An installed app with a matching version
        // reaches 3, 5, 7 or 8, depending on its record and file state.
        return when{
            AppstoreManager.isAppInstalled(packageName) && !(AppstoreManager.isVersionMatch(packageName,versionCode))->1
            !(AppstoreManager.isAppInstalled(packageName)) && AppstoreManager.isDownloadRecorded(gameId)->2
            AppstoreManager.isAppInstalled(packageName) && AppstoreManager.isVersionMatch(packageName,versionCode) && !(AppstoreManager.isDownloadRecorded(gameId)) && fileSize <= 0->3
            AppstoreManager.isAppInstalled(packageName) && AppstoreManager.isVersionMatch(packageName,versionCode) && AppstoreManager.isDownloadRecorded(gameId)->5
            !(AppstoreManager.isAppInstalled(packageName)) && downComplete->4
            !AppstoreManager.isAppInstalled(packageName) && fileSize > 0 &&  !downComplete && fileSize!=apkSize->6
            AppstoreManager.isAppInstalled(packageName) && AppstoreManager.isVersionMatch(packageName,versionCode) && fileSize > 0 &&  !downComplete && fileSize!=apkSize->7
            AppstoreManager.isAppInstalled(packageName) && AppstoreManager.isVersionMatch(packageName,versionCode) && fileSize > 0 &&  downComplete->8
            // Reached, for example, when nothing is installed or recorded and the file is
            // incomplete but its local size equals apkSize.
            !downComplete && fileSize > 0 && fileSize==apkSize->10
            else->0
        }
    }
}
