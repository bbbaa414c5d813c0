/*
 * Declares the public contract for installing, starting, killing and managing isolated games,
 * their APK, OBB, zip and data files, Google framework support, and callbacks. Many members are
 * abstract, while the rest have default bodies that do nothing, return fixed values such as false,
 * null, an empty list or HOST, or throw UnsupportedOperationException. Setters and getters with
 * default bodies do not share state, so an implementation must override a pair together for stored
 * values to be returned. Several one-argument methods sit beside two-argument overloads with a
 * default Bundle, and Kotlin resolves a one-argument call to the overload that needs no default.
 */
package com.pm.api

import android.app.Application
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import com.pm.api.callback.OnUpgrade
import com.pm.api.compat.login.OAuthCallback
import com.pm.api.core.AppCallback
import com.pm.api.googlesupport.GoogleCheckListener
import com.pm.api.intercept.Interceptor
import com.pm.api.stack.StackCallBack
import com.pm.api.transfer.TransferCallBack
import java.io.File
import java.io.RandomAccessFile

/**
 * @description 短游戏的公开api
 *
 * notice 如果方法名带有withUser，表明会根据userName进行查询对应的内容之后，然后在进行处理
 */
interface AppManager {

    /**
     * 当前运行隔离形式
     */
    enum class Mode {
        HOST,
        MIX,
        SHELL,
        SELECTOR
    }

    /**
     * Each call builds a new anonymous Logger that writes every message to Logcat at debug level
     * under the tag "AppManager".
     */
    fun getLogger():Logger{
        return object :Logger {
            override fun log(msg: String) {
                Log.d("AppManager",msg)
            }
        }
    }

    /**
     * The default body drops the logger, so the default getLogger never returns a registered one
     * unless both are overridden.
     */
    fun registerLogger(logger: Logger){

    }

    fun showLog()

    // 强制使用模式
    fun setTheForceMode(mode: Mode?){
    }


    /**
     * By default neither the app id nor the ud id is kept anywhere, so nothing can read them back.
     */
    fun setAppId(appId :String){

    }
    fun setUdId(udId :String){

    }

    /**
     * 预加载时调用
     */
    fun attachBaseContext(
        app: Application,
        launchActivity:String = "",
        hostPackageName: String = app.packageName,
        shellPackageName:String = "",
        mode:Mode = Mode.HOST
    )

    /**
     * 对应一些操作可以不用做权限申请，所以该接口不一定要实现
     */
    fun onCreate(app: Application){
    }

    /**
     * An empty name here and -1 below are what callers get when an implementation does not report
     * a version.
     */
    fun getVersionName():String{
        return ""
    }

    fun getVersionCode():Int{
        return -1
    }

    /**
     * 返回用于短游戏发布升级管理的包名
     */
    fun getPackageName(): String

    /**
     * 返回app中必须保留的activity 用于恢复使用
     */
    fun getLauncherActivityInfo(packageName: String): ActivityInfo

    /**
     * The annotation exposes NameNotFoundException as a checked exception to Java callers, and
     * Kotlin callers are not forced to handle it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(packageName: String): PackageInfo

    fun getPackageInfo(packageName: String, bundle: Bundle): PackageInfo

    /**
     * 检测是否拥有权限
     */
    fun permissionCheck(permission: String): Boolean

    /**
     * android 12 快捷方式
     */
    fun shortCutPermissionCheck():Int{
        // By default the check always returns 0, without looking at any permission or Android
        // version.
        return 0
    }

    /**
     * 获取快捷方式是否存在
     */
    fun isShortcutExit(gamePkgName: String,label:String): Boolean{
        // Both default lookups report false, so a caller deciding by them treats every shortcut as
        // absent.
        return false
    }

    fun isShortcutExit(gamePkgName: String): Boolean{
        return false
    }

    fun createShortcut(activityContext: Context,gamePkgName: String,intent: Intent?){
    }

    fun createShortcutWithLabel(activityContext: Context,label:String,bitmap:Bitmap,gamePkgName: String,intent: Intent?){
    }

    /**
     * 同步方式请求
     */
    fun permissionRequest(activityContext: Context) {
    }

    /**
     * 安装指定apk 支持静默或者系统安装 根据宿主情况而定
     */
    fun install(packageName:String,apkPath:String,extraInfo:Bundle = Bundle())

    /**
     * 卸载指定app
     */
    fun uninstall(packageName: String, bundle: Bundle = Bundle())

    /**
     * A call with only a package name binds here rather than to the overload above, because Kotlin
     * prefers the candidate that uses no default argument.
     */
    fun uninstall(packageName: String)

    /**
     * 删除其apk
     */
    fun deleteApk(pkg: String // 包名
                  , is64App: Boolean  // 是否为64位
                  = false): Boolean // 是否删除成功

    /**
     * 获取安装需要的空间大小
     */
    fun space(packageName: String, bundle: Bundle = Bundle()): Long

    //获取当前的代理模式
    fun installMode(packageName: String):Mode{
        // Both defaults return HOST, ignoring the package name or the cpuBit and recommendBit
        // values.
        return Mode.HOST
    }


    fun installModePre(cpuBit: Int,recommendBit:Int):Mode{
        return Mode.HOST
    }


    /**
     * 指定包名的app是否为64位
     */
    fun is64Bit(packageName: String): Boolean

    /**
     * 指定包名的app是否已经安装
     */
    fun isInstall(packageName: String): Boolean

    fun isInstall(packageName: String,bundle: Bundle): Boolean

    /**
     * 指定包名的app是否已经运行
     */
    fun isAppRunning(packageName: String): Boolean

    /**
     * 指定包名的app是否已经运行
     */
    fun isAppRunning(packageName: String ,bundle: Bundle = Bundle()): Boolean

    fun isAppRunningWithUser(packageName: String, userName: String): Boolean

    /**
     * By default no app is ever reported as starting.
     */
    fun isAppStarting(packageName: String ,bundle: Bundle = Bundle()): Boolean{
        return false
    }

    /**
     * 启动对应的app 对应启动错误 通过回调返回
     */
    fun start(packageName: String,gameBundle:Bundle = Bundle(),checkPermission:Boolean = false,flags: IntArray = intArrayOf())

    /**
     * 把隔离的短游戏输出为长游戏
     */
    fun transformInWithWritePermission(
        callback :TransferCallBack,
        packageName:String,
        totalSize:Long,
        cpuBit:Int = 1,
    ){
        // The default throws before touching the callback, so the callback gets no progress or
        // result unless the method is overridden; cpuBit defaults to 1.
        throw UnsupportedOperationException()
    }

    /**
     * Declared to return a Long, but the default throws before producing any value.
     */
    fun transformWithWritePermission(
        callback :TransferCallBack,
        packageName:String,
        cpuBit:Int = 1,
    ): Long {
        throw UnsupportedOperationException()
    }

    /**
     * 把指定包宿主的数据转移给指定包名的短游戏
     */
    fun transferHostShellGame(
        callback :TransferCallBack,
        packageName:String,
        cpuBit:Int = 1
    ){
        throw UnsupportedOperationException()
    }

    /**
     * The RandomAccessFile variants of the apk, fix-dex, obb and zip generators throw by default,
     * while their File and ParcelFileDescriptor siblings are abstract and must be implemented.
     */
    fun generateApkRandomAccessFile(packageName: String, cpuBit: Int = 1): RandomAccessFile {
        throw UnsupportedOperationException()
    }

    fun generateApkFD(packageName: String, cpuBit: Int = 1): ParcelFileDescriptor
    fun generateApkFile(packageName: String, cpuBit: Int = 1): File
    fun fileCRC32(apkFile:File):Long
    fun generateFixDexRandomAccessFile(versionName: String): RandomAccessFile {
        throw UnsupportedOperationException()
    }

    fun generateFixDexFile(versionName:String):File

    fun generateFixDexFD(versionName:String):ParcelFileDescriptor


    /**
     * Here cpuBit has no default, unlike in generateObbFD, so Kotlin callers must pass it to this
     * variant and to generateObbFile.
     */
    fun generateObbRandomAccessFile(packageName: String,obbName:String,cpuBit:Int): RandomAccessFile {
        throw UnsupportedOperationException()
    }

    fun generateObbFile(packageName: String,obbName:String,cpuBit:Int):File

    fun generateObbFD(packageName: String,obbName:String,cpuBit:Int = 1):ParcelFileDescriptor

    fun getAppObbPath(packageName: String, cpuBit: Int = 1): String

    fun generateZipRandomAccessFile(packageName: String, cpuBit: Int = 1): RandomAccessFile{
        throw UnsupportedOperationException()
    }

    /**
     * generateZipFile also requires cpuBit, while generateZipFD defaults it to 1.
     */
    fun generateZipFile(packageName:String,cpuBit: Int):File
    fun generateZipFD(packageName:String,cpuBit: Int= 1):ParcelFileDescriptor

    fun generateAppDataPath(packageName:String): File

    /**
     * A call with only a package name resolves to the abstract single-argument overload above, not
     * to this one with an empty Bundle.
     */
    fun generateAppDataPath(packageName:String,bundle: Bundle = Bundle()): File

    /**
     * 指定包是否有旧数据 包含192- 基地址的数据
     */
    fun hasOldGameData(packageName: String):Boolean


    /**
     * 获取旧数据所占空间字节数
     */
    fun oldGameDataSpace(packageNames: List<String>):Long

    /**
     * 删除旧数据
     */
    fun deleteOldGameData(packageNames: List<String>):Unit



    fun userDateZip(callback :TransferCallBack,
                    packageName:String,
                    cpuBit:Int
    ):String


    fun unZipUserData(
        callback :TransferCallBack,
        packageName:String,
        cpuBit:Int
    )


    /**
     * 清除指定包的用户数据
     */
    fun clearAppData(packageName: String)

    /**
     * 获取启动参数
     */
    fun getStartParam():Bundle?

    fun getStartParam(packageName: String):Bundle?

    fun getStartParamWithUser(pkg: String, userName: String):Bundle?

    fun updateStartParam(pkg: String,bundle: Bundle)

    /**
     * Nullable result: callers must handle null before launching anything from it.
     */
    fun getStartIntent(packageName: String,gameBundle:Bundle = Bundle()): Intent?

    fun getStartIntentByIntent(gameIntent: Intent): Intent?

    fun startByIntent(gameIntent: Intent = Intent())

    /**
     * The default does nothing with the intent or the request code; since only gameIntent has a
     * default, Kotlin callers must name requestCode to omit the intent.
     */
    fun startForResultByIntent(gameIntent: Intent = Intent(),requestCode :Int){

    }


    /**
     * 获取当前运行的app 返回当前运行的app包名
     * param status 当前活动的app 0 全部  1 当前运行会街 2 启动中
     * return 返回当前运行的app 包名
     */
    fun getRunningApps(status:Int = 0):List<String>

    /**
     * 预加载相关信息
     */
    fun preStartPlugin(packageName: String)

    /**
     * 启动app 很大程度 不需要请求完成 需要特意监听返回
     */
    fun startProcess(packageName: String,init:Boolean = false)

    /**
     * 关闭当前进程 这条命令 请谨慎使用 因为需要刷新了
     */
    fun killCoreManagerProcess():Unit

    /**
     * 关闭所有运行进程 这条命令 请谨慎使用 因为需要刷新了
     */
    fun killAllProcess():Unit

    /**
     * 记录自己的回调
     */
    fun registerHandlerCallback(what:Int,callback: Handler.Callback):Unit

    /**
     * 注册app 框架状态的回调
     */
    fun registerAppCallback(callback: AppCallback):Unit

    /**
     * 获取框架的状态回调回调
     */
    fun getAppCallback():AppCallback

    fun registerGoogleLoadListener(listener: GoogleCheckListener):Unit

    fun registerStackCallBack(callback: StackCallBack)

    fun registerExceptionHandler(handler: Thread.UncaughtExceptionHandler)

    /**
     * 当前Google加载库是否安装
     */
    fun isGoogleFrameInstalled():Boolean

    /**
     * 提前进行加载google 服务
     */
    fun preLoadGoogleFrame()

    /**
     * 安装google服务
     */
    fun installGoogleFrame()

    /**
     * 卸载Google服务
     */
    fun removeGoogleFrame()

    /**
     * 加载google服务安装包路径
     */
    fun generateGoogleFrameZipPath():String


    /**
     * 最高级的框架拦截器，不建议使用，可能会突然突变属性行为
     */
    fun registerServiceIH(serviceName:String,methodName:String,interceptor: Interceptor)


    fun getRealPath(path: String): String

    /**
     * 杀掉所有游戏进程（这是一个比较耗时的操作 建议使用异步线程调用）
     */
    fun killAllGameProcess()


    /**
     * When keepPkgs is omitted an empty list is passed; which processes survive is up to the
     * implementation, and the same holds for finishAllMiniGameActivity and killMiniGame.
     */
    fun killAllGameProcess2(keepPkgs:List<String> = emptyList())


    /**
     * 结束所有的Activity
     */
    fun finishAllActivity(packageName: String)

    fun finishAllMiniGameActivity(keepPkgs:List<String> = emptyList())

    /**
     * 杀掉指定进程(这是一个比较耗时的操作 建议使用异步线程调用)
     */
    fun killAppByPkg(packageName: String): Unit

    fun killAppByPkgWithUser(packageName: String, userName: String): Unit


    /**
     * 判断该应用是否是短游戏
     */
    fun isMiniGame(pkg: String):Boolean

    /**
     * The abstract no-argument version and the one below are unrelated, because the default of
     * getAllGame(inShell) returns an empty list whatever inShell is.
     */
    fun getAllGame():List<String>


    /**
     * Defaults to an empty list for both true and false, without delegating to getAllGame().
     */
    fun getAllGame(inShell:Boolean):List<String>{
        return emptyList()
    }


    /**
     * 停止转移数据
     */
    fun stopTransform(stop:Boolean):Unit


    /**
     * The default setter stores nothing, so getPreviewDrawable keeps returning null until both are
     * overridden; the loading-view pair below behaves the same way.
     */
    fun setPreviewDrawable(drawable: Drawable){

    }

    fun getPreviewDrawable():Drawable?{
        return null
    }

    fun setStartLoadingView(view: View){

    }

    fun getStartLoadingView():View?{
        return null
    }

    /**
     * 强杀 杀掉占用的流量
     */
    fun killAllProcessInBg():Boolean

    /**
     * 清除所有后台
     */
    fun killMiniGame(keepPkgs:List<String> = emptyList())

    /**
     * 转移游戏数据
     */
    fun transferGameData(callback: TransferCallBack,packages:List<String> ?= null,deleteOldData:Boolean = false,needCheck:Boolean = false):Unit

    /**
     * 获取指定包占用的空间大小
     */
    fun space(packageName :String):Long

    fun getGameLabel(pkg:String):String

    fun getGameBitmap(pkg:String):Bitmap

    /**
     * By default the intent is ignored.
     */
    fun registerInstallingActivity(intent: Intent){}

    fun getGameDataFiles(packageName: String):Bundle
    //启动安装对应的apk
    fun startInstalling(context : Context,path :String,pkg :String,version : Int):Boolean{
        // By default nothing is installed, the context, path and version go unused, and false is
        // returned.
        return false
    }


    /**
     * The upgrade url, its parameters and any registered OnUpgrade are dropped by default, even
     * though notifyUpgrade below is abstract.
     */
    fun setUpgradeInfo(url:String,param :Bundle = Bundle()){
    }

    fun registerOnGameUpgrade(onUpgrade:OnUpgrade){

    }

    fun notifyUpgrade(pkg:String,versionCode: Int,versionName:String,md5 :String)

    /**
     * Default bodies for starting a shell app, uploading a log and registering a login callback
     * all do nothing.
     */
    fun startShellApp(context:Context,shellPackageName: String){
        
    }

    fun uploadLog(log: String){

    }

    fun registerGameLoginCallback(callback: OAuthCallback){

    }

    fun addWhitePackageName(packageName: String)


    fun addWhitePackageNamePrefix(packageName: String)


    /**
     * Both acquire methods may return null, and a non-null ContentProviderClient should be closed
     * by the caller once finished.
     */
    fun acquireContentProviderClient(name: String): ContentProviderClient?

    fun acquireUnstableContentProviderClient(name: String): ContentProviderClient?

}
