/*
 * Builds signed requests for the cloud game backend and returns them as RxJava Observables. Most
 * public methods put their arguments into a HashMap, pass it to signParams, which delegates to
 * whatever ParamsSigner the ServiceLocator holds, and hand the resulting pair to the matching
 * ZennoRioApi method. ZennoRioApi instances come from ApiFactory and are cached per
 * UrlConfig.BASE_URL. connectSignal instead builds its own AES-encrypted body and sends it through
 * a separate, lazily built Retrofit client. Parameters are read and signed when a method is
 * called, while the Retrofit call itself runs only when the caller subscribes.
 */
package com.zennorio.paas.api

import android.util.Base64

import com.alibaba.cloudgame.ACGGamePaaSService
import com.zennorio.paas.AccountProvider
import com.zennorio.paas.ApiFactory
import io.reactivex.Observable
import com.zennorio.paas.ZennoRioApi
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.ContainerCountResponse
import com.zennorio.paas.CustomApiService
import com.blankj.utilcode.util.EncryptUtils
import com.zennorio.paas.ParamsSigner
import com.zennorio.paas.SignalResponse
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.RetrofitConverters
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.UrlConfig
import com.zennorio.paas.net.interceptor.BasicParamsInterceptor
import com.zennorio.paas.net.interceptor.LoggingInterceptor
import com.zennorio.paas.service.entiny.CGGamePrepareInfo
import com.zennorio.paas.service.entiny.CGGameQueueInfo
import com.zennorio.paas.service.entiny.CGGameStatusInfo
import com.jalsaro.X4CGPaasManager

import java.net.Proxy
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 云游戏 API 调用封装类
 * 对请求参数签名后调用对应接口
 */
object ZennoRioApiHelper {
    /**
     * Returns the object itself, so calls through instance and direct calls reach the same cache
     * and the same lazy client.
     */
    val instance: ZennoRioApiHelper get() = this

    /**
     * API 服务缓存，避免重复创建
     */
    private val apiCache = HashMap<String, ZennoRioApi>()

    /**
     * 自定义 API 服务（设置超时、代理）
     */
    private val mZennoRioCustomApiService: Lazy<CustomApiService> = lazy {
        // Runs once, on the first getCustomApiService call; Kotlin's default lazy is synchronized,
        // so concurrent first calls still build a single client.
        val builder = OkHttpClient.Builder()
        // Each of the read, connect and write phases gives up after 5 seconds.
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.connectTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        // OkHttp runs application interceptors in the order they are added, so LoggingInterceptor
        // is the outer one and BasicParamsInterceptor sits closer to the network.
        builder.addInterceptor(LoggingInterceptor(true))
        builder.addInterceptor(BasicParamsInterceptor())
        // NO_PROXY makes this client connect directly, ignoring any system proxy setting.
        builder.proxy(Proxy.NO_PROXY)
        val client = builder.build()
        // Retrofit will not build without a base URL; connectSignal passes signalUrl as an
        // argument on each call.
        Retrofit.Builder().client(client).addConverterFactory(RetrofitConverters.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl("http://www.baidu.com/").build()
            .create(CustomApiService::class.java)
    }


    /**
     * 参数签名
     */
    private fun signParams(params: HashMap<String, Any>): Pair<String, String> {
        // If no ParamsSigner is registered, or the signer returns null, both halves fall back to
        // empty strings and the request is still built.
        val result =
            ServiceLocator.instance.getService(ParamsSigner::class.java)?.sign(
                params
            ) ?: Pair("", "")
        return result
    }

    /**
     * 获取 API 服务
     * 支持缓存复用
     */
    private fun getApiService(): ZennoRioApi {
        // A changed base URL gets a new ApiFactory service on first use, and earlier entries stay
        // in the map.
        val finalUrl = UrlConfig.BASE_URL
        val apiService = apiCache[finalUrl] ?: run {
            val newService = ApiFactory.create(ZennoRioApi::class.java, finalUrl)
            apiCache[finalUrl] = newService
            newService
        }
        return apiService
    }

    /**
     * 获取自定义 API 服务
     */
    private fun getCustomApiService(): CustomApiService {
        return mZennoRioCustomApiService.value
    }


    fun getGameList(): Observable<List<String>> {
        // The signer gets an empty map, and the request carries only the pair it returns.
        val paramsSignResult = signParams(HashMap())
        return getApiService().getGameList(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 查询排队信息
     *
     * @param userLevel 用户等级
     * @param gid       游戏id
     */
    fun getQueueInfo(userLevel: Int, gid: String): Observable<CGGameQueueInfo> {
        // The level goes into the map as an Int, not as text, and the signer receives it in that
        // form.
        val params = HashMap<String, Any>()
        params["gid"] = gid
        params["level"] = userLevel
        val paramsSignResult = signParams(params)
        return getApiService().getQueueInfo(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * Uses the ZennoRioApi the caller passes in rather than the cached one, so the caller decides
     * which service receives the prepare request.
     */
    fun prepareGame(
        apiService: ZennoRioApi,
        uid: String,
        gid: String,
        userLevel: Int,
        token: String,
        gameCommand: String,
        hostId: String,
        region: String,
        controllerId: String,
        startParam: String,
        param: String
    ): Observable<CGGamePrepareInfo> {
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["gid"] = gid
        params["level"] = userLevel
        params["token"] = token
        params["param"] = param
        // bizParam and envParam are read at call time on every prepare, not cached here.
        params["bizParam"] = ACGGamePaaSService.getCoreManager().getBizDataForServer()
        params["envParam"] = X4CGPaasManager.envParam
        params["gameCommand"] = gameCommand
        // startParam is left out when empty, unlike the multiplayer keys below, which are always
        // present even as empty strings.
        if (startParam.isNotEmpty()) {
            params["startParam"] = startParam
        }
        // proto is added only when an AccountProvider is registered and returns a non-null value.
        val proto = ServiceLocator.instance.getService(
            AccountProvider::class.java
        )?.getProto()
        if (proto != null) {
            params["proto"] = proto
        }
        params["multiplay_owner"] = hostId
        params["multiplay_controller"] = controllerId
        params["region"] = region
        // Every key is set before signing, and the one signed pair goes to whichever endpoint the
        // branch below picks.
        val paramsSignResult = signParams(params)
        // Endpoint choice with uid "u1": hostId "" or "u1" goes to prepare; hostId "u2" with
        // controllerId "c1" goes to prepareMultiplayController; hostId "u2" with controllerId ""
        // goes to prepareMultiplayGuest.
        if (hostId.isNotEmpty()) {
            if (hostId == uid) {
                return apiService.prepare(
                    paramsSignResult.first,
                    paramsSignResult.second
                )
            } else if (controllerId.isNotEmpty()) {
                return apiService.prepareMultiplayController(
                    paramsSignResult.first,
                    paramsSignResult.second
                )
            } else {
                return apiService.prepareMultiplayGuest(
                    paramsSignResult.first,
                    paramsSignResult.second
                )
            }
        }
        return apiService.prepare(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }


    /**
     * Only gid is signed, and the state comes back as a raw String.
     */
    fun queryGameState(gid: String): Observable<String> {
        val params = HashMap<String, Any>()
        params["gid"] = gid
        val paramsSignResult = signParams(params)
        return getApiService().queryGameState(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 分配手柄
     *
     * @param index 手柄ID
     */
    fun assignController(uid: String, index: Int): Observable<BaseData> {
        // The index is sent under the key controlId.
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["controlId"] = index
        val paramsSignResult = signParams(params)
        return getApiService().assignController(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * Signs uid and gid together, and the reply is the generic BaseData.
     */
    fun stopGame(uid: String, gid: String): Observable<BaseData> {
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["gid"] = gid
        val paramsSignResult = signParams(params)
        return getApiService().stopGame(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }


    /**
     * duration is not checked here, so zero or negative values are sent as given.
     */
    fun renewGame(uid: String, gid: String, duration: Int): Observable<BaseData> {
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["gid"] = gid
        params["duration"] = duration
        val paramsSignResult = signParams(params)
        return getApiService().renewGame(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 准备游戏
     *
     * @param userLevel 用户等级
     * @param gid       游戏id
     * @param token     鉴权 token
     */
    fun prepareGameSession(
        uid: String,
        gid: String,
        userLevel: Int,
        token: String
    ): Observable<CGGamePrepareInfo> {
        // This is a shorter request than prepareGame. It has no gameCommand, region, param,
        // startParam, proto or multiplayer keys, and it always uses the cached service's prepare
        // endpoint.
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["gid"] = gid
        params["level"] = userLevel
        params["token"] = token
        params["bizParam"] = ACGGamePaaSService.getCoreManager().getBizDataForServer()
        params["envParam"] = X4CGPaasManager.envParam
        val paramsSignResult = signParams(params)
        return getApiService().prepare(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 进入队列
     *
     * @param uid   用户 ID
     * @param token 认证 token
     * @param gid   游戏 ID
     */
    fun enterQueue(uid: String, token: String, gid: String): Observable<BaseData> {
        // Signs uid, token and gid together; the token is sent exactly as passed.
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["token"] = token
        params["gid"] = gid
        val paramsSignResult = signParams(params)
        return getApiService().enterQueue(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 加入联机
     *
     * @param uid    用户 ID
     * @param token  认证 token
     * @param param  扩展参数
     * @param hostId 联机 HOST 用户 ID
     */
    fun joinMultiplay(
        uid: String,
        token: String,
        param: String,
        hostId: String
    ): Observable<BaseData> {
        // hostId goes under multiplay_owner, the same key that prepareGame, bindController and
        // getMultiplayToken use for the host.
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["token"] = token
        params["param"] = param
        params["multiplay_owner"] = hostId
        val paramsSignResult = signParams(params)
        return getApiService().joinMultiplay(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 获取游戏信息
     *
     * @param gid 游戏 ID
     */
    fun getGameInfo(gid: String): Observable<ContainerCountResponse> {
        // getGameInfo and getGameDetail sign the same single gid field and both return
        // ContainerCountResponse; only the ZennoRioApi method differs.
        val params = HashMap<String, Any>()
        params["gid"] = gid
        val paramsSignResult = signParams(params)
        return getApiService().getGameInfo(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 获取联机 Token
     *
     * @param uid    用户 ID
     * @param hostId 联机 owner 的用户 UID
     */
    fun getMultiplayToken(uid: String, hostId: String): Observable<String> {
        // Signs uid together with the host's id under multiplay_owner, and the token arrives as a
        // plain String.
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["multiplay_owner"] = hostId
        val paramsSignResult = signParams(params)
        return getApiService().getMultiplayToken(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 取消游戏
     *
     * @param uid   用户 ID
     * @param gid   游戏 ID
     * @param token 认证 token
     * @return 取消结果
     */
    fun cancelGame(uid: String, gid: String, token: String): Observable<BaseData> {
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["gid"] = gid
        params["token"] = token
        val paramsSignResult = signParams(params)
        return getApiService().cancelGame(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 获取游戏详情
     *
     * @param gid 游戏 ID
     */
    fun getGameDetail(gid: String): Observable<ContainerCountResponse> {
        val params = HashMap<String, Any>()
        params["gid"] = gid
        val paramsSignResult = signParams(params)
        return getApiService().getGameDetail(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 获取游戏状态
     *
     * @param uid   用户 ID
     * @param token 认证 token
     */
    fun getGameStatus(uid: String, token: String): Observable<CGGameStatusInfo> {
        // No gid is sent, so the status is requested from uid and token alone.
        val params = HashMap<String, Any>()
        params["uid"] = uid
        params["token"] = token
        val paramsSignResult = signParams(params)
        return getApiService().getGameStatus(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 取游戏可用区域。
     *
     * @param gid 游戏 ID
     */
    fun getGameRegions(gid: String): Observable<List<CGGameRegionInfo>> {
        val params = HashMap<String, Any>()
        params["gid"] = gid
        val paramsSignResult = signParams(params)
        return getApiService().getGameRegions(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }


    /**
     * 绑定控制器
     *
     * @param hostUid      主用户 ID
     * @param controllerId 控制器 ID
     */
    fun bindController(hostUid: String, controllerId: String): Observable<BaseData> {
        // Sends the same multiplay_owner and multiplay_controller keys as prepareGame, but without
        // uid or token.
        val params = HashMap<String, Any>()
        params["multiplay_owner"] = hostUid
        params["multiplay_controller"] = controllerId
        val paramsSignResult = signParams(params)
        return getApiService().bindController(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }

    /**
     * 获取用户签名
     *
     * @param uid 用户 ID
     */
    fun getUserSign(uid: String): Observable<String> {
        // Only uid is signed, and the result arrives as a plain String.
        val params = HashMap<String, Any>()
        params["uid"] = uid
        val paramsSignResult = signParams(params)
        return getApiService().getUserSign(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }


    /**
     * 建立连接
     * 请求参数经 AES 加密、Base64 编码后发往信令服务器
     *
     * @param signalUrl 信令服务器地址
     */
    fun connectSignal(signalUrl: String): Observable<SignalResponse> {
        // One millisecond timestamp feeds both the MD5 sign and the time field, so the two always
        // match within a request.
        val timestamp = System.currentTimeMillis()
        // Lowercasing with Locale.ROOT gives the same 32 hex characters whatever the device
        // locale.
        val sign1 = EncryptUtils.encryptMD5ToString("SIGN_KEY_PLACEHOLDER$timestamp")
        val finalSignature = sign1.lowercase(Locale.ROOT)
        val params = HashMap<String, Any>()
        params["sign"] = finalSignature
        params["time"] = timestamp
        // The JSON of sign and time is the plaintext, and this path never goes through signParams.
        val formattedParams = CommonUtils.toJson(params)
        // AES-128 needs a 16-byte key and a 16-byte IV, and both are filled from the digests
        // below.
        val keyArray = ByteArray(16)
        val ivArray = ByteArray(16)
        // Each digest is 32 lowercase hex characters, so its UTF-8 form is exactly 32 bytes.
        val encryptedKey =
            EncryptUtils.encryptMD5ToString("AES_KEY_PLACEHOLDER" + "SIGN_KEY_PLACEHOLDER").lowercase(
                Locale.ROOT
            )
                .toByteArray(StandardCharsets.UTF_8)
        val encryptedIv =
            EncryptUtils.encryptMD5ToString("AES_IV_PLACEHOLDER" + "SIGN_KEY_PLACEHOLDER").lowercase(
                Locale.ROOT
            )
                .toByteArray(StandardCharsets.UTF_8)
        // The key takes bytes 0 to 15 of its digest.
        System.arraycopy(encryptedKey, 0, keyArray, 0, keyArray.size)
        // The IV starts at offset 32 - 16 = 16, so it takes bytes 16 to 31 of its own digest.
        System.arraycopy(
            encryptedIv,
            encryptedIv.size - ivArray.size,
            ivArray,
            0,
            ivArray.size
        )
        val requestBody = formattedParams.toByteArray(StandardCharsets.UTF_8)
        // CBC with PKCS5 padding rounds up to whole 16-byte blocks, so a 20-byte body would become
        // 32 bytes of ciphertext.
        val encryptedData = EncryptUtils.encryptAES(
            requestBody,
            keyArray,
            "AES/CBC/PKCS5Padding",
            ivArray
        )
        // A null encryption result is encoded as an empty array, giving an empty string.
        // Base64.DEFAULT also inserts line breaks every 76 characters and adds a trailing newline.
        val encodedData = Base64.encode(encryptedData ?: ByteArray(0), Base64.DEFAULT)
        val encodedDataStr = String(encodedData, StandardCharsets.UTF_8)
        // Unlike the other calls, this one goes through the lazily built custom client with the
        // caller's signalUrl.
        return getCustomApiService().connectSignal(signalUrl, encodedDataStr)
    }


    /**
     * 取消排队
     * 主动离开游戏排队队列
     *
     * @param uid 用户 ID
     */
    fun cancelQueue(uid: String): Observable<BaseData> {
        // Only uid is signed, so no game id is sent.
        val params = HashMap<String, Any>()
        params["uid"] = uid
        val paramsSignResult = signParams(params)
        return getApiService().cancelQueue(
            paramsSignResult.first,
            paramsSignResult.second
        )
    }


    /**
     * Signs the same single uid field as cancelQueue but calls a different endpoint.
     */
    fun releaseGame(uid: String): Observable<BaseData> {
        val params = HashMap<String, Any>()
        params["uid"] = uid
        val paramsSignResult = signParams(params)
        return getApiService().releaseGame(paramsSignResult.first, paramsSignResult.second)
    }
}
