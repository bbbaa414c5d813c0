/*
 * Keeps device, user, session and stream metrics in mutable fields and turns each reported action
 * into a stored analytics event. Each report method calls createEvent, which copies the current
 * fields into a new map through buildParams. encodeEvent then turns the event into encrypted JSON,
 * and uploadEvent wraps it in an UploadRecord that goes to CGEventManager with saveEvent as the
 * storage callback. The stream and session setters fill the fields between reports, and
 * reportStreamEnd, reportEventA and reportEventB clear parts of them after sending. CPU
 * temperature polling starts on the first stream-stats update and stops in resetState.
 */
package com.zennorio.paas.service

import android.annotation.SuppressLint
import android.os.Build
import com.zennorio.paas.AnalyticsSink
import com.zennorio.paas.AppUtils
import com.zennorio.paas.BuildConfig
import com.zennorio.paas.ZennoRioManager
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioInitialConfig
import com.zennorio.paas.AppLogger
import com.zennorio.paas.CpuTempProvider
import com.zennorio.paas.CryptoUtils
import com.zennorio.paas.StreamStatsReporter
import com.zennorio.paas.UploadRecord
import com.zennorio.paas.strategy.analysis.CGEventManager
import com.zennorio.paas.strategy.analysis.db.AppDataBase
import com.zennorio.paas.strategy.analysis.entiny.CGAnalyticEvent
import com.zennorio.paas.toJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date

class CGGameAnalyticService : AnalyticsSink, StreamStatsReporter {

    /**
     * Any exception from AppUtils falls back to 7, so buildParams still gets a non-zero network
     * value instead of failing the whole event.
     */
    private fun getNetworkType(): Int = try {
        AppUtils.getNetworkType()
    } catch (ex: Exception) {
        7
    }

    /**
     * The id is shifted up by one. With no current quality the result is -1 + 1 = 0, which
     * putIfNonZero leaves out, while id 0 becomes 1 and is still sent.
     */
    private fun getVideoQuality() = (ZennoRioManager.getCurrentVideoQuality()?.id ?: -1) + 1
    private fun getCurrentTime() = System.currentTimeMillis()
    /**
     * The second event argument is 1 without a message and 1000 with one, and the message goes
     * under "extraData". For example, createEvent(ACTION_AUTH, "timeout", 401) gives action 40,
     * 1000, event 401 and extraData "timeout".
     */
    private fun createEvent(action: Int, errorMsg: String = "", event: Int = 0) = CGAnalyticEvent(action, if (errorMsg.isEmpty()) 1 else 1000, event, buildParams().apply { if (errorMsg.isNotEmpty()) put("extraData", errorMsg) })
    /**
     * If encryption returns null, the record is stored with empty content rather than skipped.
     */
    private fun encodeEvent(event: CGAnalyticEvent) = CryptoUtils.encrypt(event.toJson()).orEmpty()

    /**
     * Returns early while a subscription is live, so repeated updateStreamStats calls never stack
     * pollers. After resetState disposes and nulls the handle, the next call subscribes again.
     * Each TempEvent looks its temperature up by key, and a missing reading becomes 0, which
     * buildParams omits. Errors are ignored by the empty handlers.
     */
    private fun startCpuTempPolling() {
        if (cpuTempDisposable?.isDisposed == false) return
        cpuTempDisposable = cpuTempProvider.observeTemps()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .doOnError { }
            .subscribe(Consumer<CpuTempProvider.TempEvent> { cpuTemp = cpuTempProvider.getTemp(it.key())?.toInt() ?: 0 }, { })
    }

    private var cpuTempDisposable: Disposable? = null
    /**
     * Time in milliseconds of the last event stored by reportErrorWithCooldown. Its starting value
     * of 0 lets the first such event through.
     */
    private var lastGamePlayingRecord = 0L
    /**
     * The three speed fields change only on positive input in updateSpeeds, and reportEventA and
     * resetState clear them.
     */
    private var averageSpeed = 0
    private var topSpeed = 0
    private var lowestSpeed = 0
    private var cpuTemp = 0
    @Volatile
    private var sid = 0

    private var totalConnectTime = 0

    @Volatile
    private var fps = 0

    @Volatile
    private var latency = 0

    @Volatile
    private var bitrate = 0

    private var firstFrameReceiveTime = 0

    private var decoderDelay = 0
    private var jitDelay = 0
    private var packetsLost = 0
    /**
     * Zero counts as "no value", so a real reading of 0 is never sent.
     */
    private fun putIfNonZero(map: HashMap<String, Any>, value: Int, key: String) { if (value != 0) map[key] = value }
    /**
     * Empty strings count as "no value" in the same way.
     */
    private fun putIfNotEmpty(map: HashMap<String, Any>, content: String, key: String) { if (content.isNotEmpty()) map[key] = content }
    private var appId = ""
    private var channelId = ""
    @Volatile
    private var userId = ""

    @Volatile
    private var userToken = ""
    /**
     * Minimum spacing in milliseconds between cooldown events. The check in
     * reportErrorWithCooldown allows 100 ms of slack.
     */
    private val GAME_PLAYING_RECORD_INTERVAL = 10000L

    @Volatile
    private var userLevel = 1

    @Volatile
    private var gameId = ""

    @Volatile
    private var gameInstanceId = ""
    private val packageName by lazy {
        AppUtils.getApp().packageName
    }

    @Volatile
    private var specId = ""
    private val sdkVersion by lazy {
        BuildConfig.VERSION_NAME
    }
    private val appVersion by lazy {
        // A null versionName becomes "", so "appVersion" is then left out of every event.
        AppUtils.getApp().packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    }
    private val cpuTempProvider by lazy {
        CpuTempProvider()
    }
    private var receiveResolution = ""
    private var codec = ""
    private var decoderImplementation = ""
    private var instanceIp = ""
    private var clientIp = ""
    private var clientWsIp = ""
    /**
     * RTT values keyed by the name given to putRtt. They are sent as JSON under "rtt" and cleared
     * by reportEventB and resetState.
     */
    private val rttMap = HashMap<String, Int>()
    /**
     * Clears per-stream metrics only. Identity fields such as userId, userToken, gameId, appId,
     * sid, specId, gameInstanceId and queueIndex are kept for the next stream.
     */
    private fun resetState() {
        fps = 0
        latency = 0
        bitrate = 0
        totalConnectTime = 0
        firstFrameReceiveTime = 0
        receiveResolution = ""
        codec = ""
        decoderImplementation = ""
        decoderDelay = 0
        jitDelay = 0
        instanceIp = ""
        clientIp = ""
        region = ""
        averageSpeed = 0
        topSpeed = 0
        lowestSpeed = 0
        rttMap.clear()
        // Disposing stops the poller, and nulling the handle lets startCpuTempPolling subscribe
        // fresh on the next stats update.
        cpuTempDisposable?.dispose()
        cpuTempDisposable = null
        cpuTemp = 0
    }

    /**
     * Builds a fresh map on every call, so each event keeps the values current at its creation.
     * time, deviceName, deviceManufacturer, systemVersion and userLevel are always present, and
     * every other key appears only when its value is non-zero or non-empty.
     */
    private fun buildParams(): HashMap<String, Any> {
        val baseBundle = HashMap<String, Any>()
        baseBundle["time"] = getCurrentTime()
        baseBundle["deviceName"] = getDeviceModel()
        baseBundle["deviceManufacturer"] = Build.MANUFACTURER
        baseBundle["systemVersion"] = Build.VERSION.SDK_INT.toString()
        baseBundle["userLevel"] = userLevel
        // Sent as userId alone. It is present whenever userId is non-empty.
        putIfNotEmpty(baseBundle, userId, "userId")
        putIfNotEmpty(baseBundle, region, "region")
        putIfNotEmpty(baseBundle, appId, "appId")
        putIfNotEmpty(baseBundle, channelId, "channelId")
        putIfNotEmpty(baseBundle, userToken, "userToken")
        putIfNonZero(baseBundle, sid, "sid")
        putIfNonZero(baseBundle, queueIndex, "queueIndex")
        // The key is the lowercase "gameid", unlike the field name.
        putIfNotEmpty(baseBundle, gameId, "gameid")
        putIfNotEmpty(baseBundle, gameInstanceId, "gameInstanceId")
        putIfNonZero(baseBundle, getNetworkType(), "network")
        putIfNonZero(baseBundle, fps, "fps")
        putIfNonZero(baseBundle, latency, "latency")
        putIfNonZero(baseBundle, bitrate, "bitrate")
        putIfNonZero(baseBundle, packetsLost, "packetsLost")
        putIfNonZero(baseBundle, getVideoQuality(), "quality")
        putIfNotEmpty(baseBundle, packageName, "packageName")
        putIfNotEmpty(baseBundle, appVersion, "appVersion")
        putIfNotEmpty(baseBundle, sdkVersion, "sdkVersion")
        putIfNotEmpty(baseBundle, specId, "specId")
        putIfNotEmpty(baseBundle, engineType, "engineType")
        putIfNonZero(baseBundle, totalConnectTime, "totalConnectTime")
        putIfNonZero(baseBundle, averageSpeed, "averageSpeed")
        putIfNonZero(baseBundle, topSpeed, "topSpeed")
        putIfNonZero(baseBundle, lowestSpeed, "lowestSpeed")
        putIfNonZero(baseBundle, cpuTemp, "cpuTemp")
        putIfNonZero(baseBundle, firstFrameReceiveTime, "firstFrameReceiveTime")
        putIfNotEmpty(baseBundle, receiveResolution, "receiveResolution")
        putIfNotEmpty(baseBundle, codec, "codec")
        putIfNotEmpty(baseBundle, decoderImplementation, "decoderImplementation")
        putIfNonZero(baseBundle, decoderDelay, "decoderDelay")
        putIfNonZero(baseBundle, jitDelay, "jitDelay")
        putIfNotEmpty(baseBundle, instanceIp, "instanceIp")
        putIfNotEmpty(baseBundle, clientIp, "clientIp")
        putIfNotEmpty(baseBundle, clientWsIp, "clientWsIp")
        putIfNotEmpty(baseBundle, rttMap.toJson(), "rtt")
        // the user token is left out of the log output
        AppLogger.log("Analytic params", (baseBundle - "userToken").toString())
        return baseBundle
    }

    fun getUserToken() = userToken
    fun getUserId() = userId
    /**
     * AppDataBase is initialized with the application context before flushStoredEvents runs.
     * saveEvent also writes through this database.
     */
    fun initAnalytics() {
        with(AppUtils.getApp()) {
            AppDataBase.initialize(this)
            CGEventManager.flushStoredEvents()
        }
    }

    fun startUpload() {
        CGEventManager.startUploadTimer()
    }

    fun stopUpload() {
        CGEventManager.stopUploadTimer()
    }

    /**
     * Trims the ends and then removes all whitespace, so " Pixel 7 " becomes "Pixel7". A null
     * model gives "".
     */
    private fun getDeviceModel() = Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "").orEmpty()
    /**
     * The argument order differs from createEvent, which takes the message before the event code.
     */
    private fun uploadError(action: Int, event: Int, errorMsg: String) = uploadEvent(encodeEvent(createEvent(action, errorMsg, event)))

    /**
     * Stamps the record with the current date and lets CGEventManager decide when to call
     * saveEvent.
     */
    private fun uploadEvent(encryptJson: String) {
        val record = UploadRecord()
        record.date = Date()
        record.content = encryptJson
        CGEventManager.uploadEvent(record, ::saveEvent)
    }

    /**
     * Passed as ::saveEvent to CGEventManager and also called directly by reportErrorWithCooldown.
     */
    @SuppressLint("CheckResult")
    fun saveEvent(event: UploadRecord) {
        // Insert and callback both run on Schedulers.io(). Errors are dropped by the empty handler.
        AppDataBase.eventDao().insert(event).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({ }, { })
    }

    /**
     * A repeated name overwrites the earlier value.
     */
    override fun putRtt(name: String, rtt: Int) { rttMap[name] = rtt }
    /**
     * Every stats update also makes sure CPU temperature polling is running.
     */
    override fun updateStreamStats(fps: Int, latency: Int, bitrate: Int) {
        this.fps = fps
        this.latency = latency
        this.bitrate = bitrate
        startCpuTempPolling()
    }

    /**
     * Non-positive values keep the previous reading. toInt keeps only the low 32 bits, so
     * 3,000,000,000 would become -1,294,967,296.
     */
    override fun updateSpeeds(topSpeed: Long, bottomSpeed: Long, averageSpeed: Long) {
        if (topSpeed > 0) this.topSpeed = topSpeed.toInt()
        if (bottomSpeed > 0) this.lowestSpeed = bottomSpeed.toInt()
        if (averageSpeed > 0) this.averageSpeed = averageSpeed.toInt()
    }
    /**
     * Overwrites all fields together. Empty or zero arguments then drop those keys from later
     * events.
     */
    override fun setStreamDetails(totalConnectTime: Int, firstFrameReceiveTime: Int, receiveResolution: String, codec: String, decoderImplementation: String, decoderDelay: Int, jitDelay: Int, packetsLost: Int, instanceIp: String, clientIp: String, clientWsIp: String) {
        this.totalConnectTime = totalConnectTime
        this.firstFrameReceiveTime = firstFrameReceiveTime
        this.receiveResolution = receiveResolution
        this.codec = codec
        this.decoderImplementation = decoderImplementation
        this.decoderDelay = decoderDelay
        this.jitDelay = jitDelay
        this.packetsLost = packetsLost
        this.instanceIp = instanceIp
        this.clientIp = clientIp
        this.clientWsIp = clientWsIp
    }

    override fun setAppId(appId: String) { this.appId = appId }
    override fun setUserInfo(userId: String, userToken: String, userLevel: Int, gameId: String) {
        this.userId = userId
        this.userToken = userToken
        this.userLevel = userLevel
        this.gameId = gameId
    }

    /**
     * An sid of 0 is left out of events.
     */
    override fun setSpecId(sid: Int, specId: String) {
        this.sid = sid
        this.specId = specId
    }

    override fun setRegion(region: String) { this.region = region }
    override fun setGameInstanceId(gameInstanceId: String) { this.gameInstanceId = gameInstanceId }

    private var region = ""

    @Volatile
    private var queueIndex = 0

    /**
     * An index of 0 is left out as "queueIndex".
     */
    fun setIndex(index: Int) { queueIndex = index }
    fun reportPrepare(config: ZennoRioConfig) { uploadEvent(encodeEvent(createEvent(ACTION_PREPARE))) }
    /**
     * A non-empty message switches the event to 1000 and adds extraData.
     */
    fun logEvent(msg: String = "") { uploadEvent(encodeEvent(createEvent(ACTION_PREPARING, msg))) }
    fun logPrepared() { uploadEvent(encodeEvent(createEvent(ACTION_PREPARED))) }
    fun reportStopPrepare() { uploadEvent(encodeEvent(createEvent(ACTION_STOP_PREPARE))) }
    fun reportGiveUp() { uploadEvent(encodeEvent(createEvent(ACTION_GIVE_UP))) }
    fun reportPollStart() { uploadEvent(encodeEvent(createEvent(ACTION_POLL))) }
    /**
     * The code goes into the event field, and an empty message keeps the event at 1.
     */
    fun reportAuth(code: Int = 0, errorMsg: String = "") { uploadEvent(encodeEvent(createEvent(ACTION_AUTH, errorMsg, code))) }
    fun reportError(action: Int = ACTION_REQUEST_ERROR, msg: String) { uploadEvent(encodeEvent(createEvent(action, msg))) }
    /**
     * Joins the values with commas into extraData. For example, ("u1", "4") gives "u1,4", and no
     * values gives a plain event with 1.
     */
    fun reportEvent(action: Int, vararg values: String) { uploadEvent(encodeEvent(createEvent(action, values.joinToString(",")))) }
    /**
     * The event is built before the speeds are zeroed, so it still carries the speeds from before
     * the reset.
     */
    override fun reportEventA(action: Int) {
        uploadEvent(encodeEvent(createEvent(action)))
        averageSpeed = 0
        topSpeed = 0
        lowestSpeed = 0
    }

    /**
     * The RTTs go out in this event and are then cleared, so the next event starts with an empty
     * map.
     */
    override fun reportEventB(action: Int) {
        uploadEvent(encodeEvent(createEvent(action)))
        rttMap.clear()
    }

    override fun reportEventC(action: Int) { uploadEvent(encodeEvent(createEvent(action))) }
    override fun reportStreamStart(action: Int) { uploadEvent(encodeEvent(createEvent(action))) }
    override fun reportStreamStop(action: Int) { uploadEvent(encodeEvent(createEvent(action))) }

    /**
     * The event is built before resetState, so it carries the final stream metrics.
     */
    override fun reportStreamEnd(action: Int) {
        uploadEvent(encodeEvent(createEvent(action)))
        resetState()
    }

    override fun reportStreamError(action: Int) { uploadEvent(encodeEvent(createEvent(action))) }
    override fun reportSpecEvent(action: Int) { uploadEvent(encodeEvent(createEvent(action))) }
    override fun reportErrorMessage(action: Int, errorMsg: String) { uploadEvent(encodeEvent(createEvent(action, errorMsg))) }
    override fun reportErrorEvent(action: Int, event: Int, errorMsg: String) { uploadEvent(encodeEvent(createEvent(action, errorMsg, event))) }
    override fun reportFailure(action: Int, event: Int, errorMsg: String) {
        uploadEvent(encodeEvent(createEvent(action, errorMsg, event)))
    }

    // Without an error message the event is stored directly, at most once per interval
    override fun reportErrorWithCooldown(action: Int, event: Int, errorMsg: String) {
        // A message bypasses the cooldown and leaves lastGamePlayingRecord unchanged.
        if (errorMsg.isNotEmpty()) return uploadError(action, event, errorMsg)
        val currentTime = System.currentTimeMillis()
        // The effective gap is 9900 ms. With the last event at 1000, a call at 10800 is dropped
        // (9800) and a call at 10900 passes (9900).
        if (currentTime - lastGamePlayingRecord < GAME_PLAYING_RECORD_INTERVAL - 100) return
        lastGamePlayingRecord = currentTime
        val record = UploadRecord()
        record.date = Date()
        // errorMsg is empty here, so the event carries 1 and no extraData. It is saved directly
        // rather than handed to CGEventManager.uploadEvent.
        record.content = encodeEvent(createEvent(action, errorMsg, event))
        saveEvent(record)
    }

    // 管理类入口上报的事件：地区请求、开始与结束游戏、会话与一般操作
    private var sessionId = ""
    /**
     * Together with sessionId, this supplies the last two comma-separated items of trackEvent, and
     * endSession clears both.
     */
    private var sessionTag = ""
    private var engineType = ""

    fun setEngineType(type: String) { engineType = type }
    /**
     * Stays true after resetState, because gameInstanceId is not cleared there.
     */
    fun isCidReported(): Boolean = gameInstanceId.isNotEmpty()
    fun reportCid(cid: String) = setGameInstanceId(cid)
    /**
     * The map is sent as JSON inside extraData under ACTION_TRACK.
     */
    fun report(params: HashMap<String, Any>) = reportEvent(ACTION_TRACK, params.toJson())

    /**
     * The config key fills appId only when setAppId has not already set it. Every call also starts
     * the upload timer.
     */
    fun setConfig(config: ZennoRioInitialConfig) {
        if (appId.isEmpty()) appId = config.key
        startUpload()
    }

    fun networkType(): Int = getNetworkType()
    /**
     * A null operator name becomes "".
     */
    fun networkOperator(): String = com.blankj.utilcode.util.NetworkUtils.getNetworkOperatorName().orEmpty()
    fun deviceModel(): String = getDeviceModel()
    fun osVersion(): String = Build.VERSION.SDK_INT.toString()
    /**
     * Sent as one comma-joined extraData string in the order uid, network type, operator, model
     * and OS version.
     */
    fun reportRegionRequest(uid: String, networkType: Int, networkOperator: String, deviceModel: String, osVersion: String) =
        reportEvent(ACTION_REGION, uid, networkType.toString(), networkOperator, deviceModel, osVersion)
    fun reportStart(eCode: Int = 0, message: String = "") { uploadEvent(encodeEvent(createEvent(ACTION_START, message, eCode))) }
    /**
     * extraData is "true" or "false".
     */
    fun reportStop(release: Boolean) = reportEvent(ACTION_STOP, release.toString())
    /**
     * Each call replaces the id with a new random UUID. Without a session, trackEvent("ui", "tap")
     * sends "ui,tap,,".
     */
    fun startSession() { sessionId = java.util.UUID.randomUUID().toString() }
    fun endSession() {
        sessionId = ""
        sessionTag = ""
    }
    fun setSessionTag(tag: String) { sessionTag = tag }
    fun trackEvent(category: String, action: String) = reportEvent(ACTION_TRACK, category, action, sessionId, sessionTag)

    /**
     * Action codes used by the report methods in this class. The override methods take their codes
     * from callers.
     */
    companion object {
        const val ACTION_REQUEST_ERROR = 20
        const val ACTION_PREPARE = 30
        const val ACTION_PREPARING = 31
        const val ACTION_PREPARED = 32
        const val ACTION_STOP_PREPARE = 33
        const val ACTION_GIVE_UP = 34
        const val ACTION_AUTH = 40
        const val ACTION_POLL = 50
        const val ACTION_REGION = 60
        const val ACTION_START = 61
        const val ACTION_STOP = 62
        const val ACTION_TRACK = 63
    }
}
