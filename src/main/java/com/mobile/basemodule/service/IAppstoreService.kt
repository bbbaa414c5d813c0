package com.mobile.basemodule.service

import android.app.Activity
import android.os.Parcelable
import callback.DownloadCallback

/**
 * Default bodies do nothing and return zero, false, empty or null, so a caller cannot tell an
 * unimplemented call from a real zero or false result.
 */
interface IAppstoreService {
    /**
     * The return type allows null, but the default returns false.
     */
    suspend fun checkGameStatus(gameID: String?, gameMD5: String?, apkSize: Long): Boolean? {
        return false

    }

    suspend fun transferAppstoreFiles() = migrateAppstoreFiles()

    /** Moves the APKs kept in the old download folder to the current one. */
    suspend fun migrateAppstoreFiles() {}
    suspend fun getGameFileSize( gameID: String?, gameMD5: String?): Long? {
        return 0
    }

    /**
     * The default body never invokes callback, so code waiting on it gets a size only from an
     * overriding implementation.
     */
    fun getGameFileSize(gameID: String?, gameMD5: String?, callback: (Long)->Unit) {

    }
    /**
     * 下载游戏
     */
    suspend fun downLoadGame(appstoreInfo: Parcelable, isDownComplete: Boolean) {

    }

    /**
     * 开始游戏
     */
    suspend fun startGame(appstoreInfo: Parcelable, isDownComplete: Boolean) {

    }

    /**
     * 删除游戏
     * @param gameID
     * @param gameMD5
     * @param packageName
     */
    suspend fun deleteGame(gameID: String, gameMD5: String, packageName: String) {

    }

    /**
     * 获取游戏大小
     * @param gameID
     * @param packag
     * @param gameMD5
     * @return 游戏大小
     */
    suspend fun getGameSize(gameID: String, packag: String, gameMD5: String?): Long? {
        return 0
    }

    /**
     * Shares its defaults with getGameStatusH5; both report status 0 unless overridden.
     */
    suspend fun getGameStatus(gameID: String, packageName: String, versionCode: String, gameMD5: String, apkSize: Long, isDownCompleteStr: String? = null): Int? {
        return 0
    }

    /**
     * 获取游戏状态
     * @param gameID
     * @param packageName
     * @param versionCode
     * @param gameMD5
     * @param apkSize
     * @param isDownCompleteStr
     * @return 游戏状态
     */
    suspend fun getGameStatusH5(gameID: String, packageName: String, versionCode: String, gameMD5: String, apkSize: Long, isDownCompleteStr: String? = null): Int? {
        return 0
    }

    fun setIsUpgradeInstall(packageName: String?, isUpgradeInstall: Boolean) {

    }

    fun getIsUpgradeInstall(packageName: String?): Boolean {
        return false
    }

    /**
     * 取消下载
     * @param gid
     */
    fun cancelDownload(gid: String) {

    }

    /**
     * 卸载应用
     * @param packageName
     */
    fun uninstallApp(packageName: String) {

    }

    /**
     * 删除APK
     */
    fun deleteApk() {

    }

    fun pauseAllDown() {

    }

    /**
     * 启动游戏
     */
    fun launchGame() {

    }

    fun setCheckInstall(check: Boolean) {

    }

    /**
     * 获取是否正在下载
     * @return 是否正在下载
     */
    fun isDownIng(): Boolean {
        return false
    }
    /**
     * 下载是否为Pending任务
     * @param gid
     * @return 是否为Pending任务
     */
    fun isPending(gid: String?): Boolean {
        return false
    }

    fun attach(key: String, observer: DownloadCallback){

    }

    /**
     * 是否正在下载该任务
     * @param gameID
     * @return Bool
     */
    fun isDownIng(gameID: String?): Boolean {
        return false
    }

    suspend fun downLoadPendingTask() {

    }

    fun getVersionNameByPackageName(packageName: String): String {
        return ""
    }

    fun deleteApk(gameID: String, gameMD5: String) {

    }

    fun getCurrentGamePackageName(): String {
        return ""
    }

    /**
     * 获取当前游戏信息
     * @return 当前游戏信息
     */
    fun getCurrentGameInfo(): Parcelable? {
        return null
    }

    fun checkInstallOnResume(){

    }

    fun isUpgrade(packageName: String, versionCode: String): Boolean {
        return false
    }

    fun showTransferDialog(activity: Activity){

    }

    fun checkMemoryMultitask(gameID: String, gameMD5: String, size: String): Boolean {
        return false
    }

    fun detach(key: String) {

    }

    /**
     * This is a separate member from cancelDownload, which takes a non-null gid. Kotlin names are
     * case-sensitive, so overriding one leaves the other a no-op.
     */
    fun cancelDownLoad(gid: String?)  {

    }

    /**
     * Each default call returns a new empty mutable collection, as getInstalledAppsMap does.
     */
    fun getInstalledAppsList(): List<String> {
        return ArrayList()
    }

    fun getInstalledAppsMap(): HashMap<String, String> {
        return HashMap()
    }

    fun pauseDownLoad(gameID: String?) {

    }

    /**
     * 返回pendingTaskList
     * @return pendingTaskList
     */
    fun getPendingTaskList(): List<String> {
        return ArrayList()
    }

    /**
     * 检查包名是否被安装过
     * @param packageName
     * @return Bool
     */
    fun isAppInstalled(packageName: String): Boolean {
        return false
    }

    fun isAppInstalledByVersionCode(packageName: String, versionCode: Int): Boolean {
        return false
    }

    fun clearUserData() {}
}
