/*
 * Builds analytics events and sends them to the log server. Most report methods start from
 * buildBaseParams, which adds the timestamp, user, device, network and app fields and drops any
 * string field that is empty. Each method then adds its own keys, wraps the map in a one-element
 * list of QueueAnalyticEvent under a fixed event code or a caller-given action, and serializes the
 * list to JSON for uploadEvent. uploadEvent encrypts the JSON and posts it asynchronously, and its
 * results are only logged. Values are read from ZennoRioUtils, DeviceUtils and the team service at
 * call time, and device model fields are filled only once InitDelegate reports it is initialized.
 */
package com.mobile.commonmodule.utils

import android.util.Base64
import app.common.api.CommonApiProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.AESUtils
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.isAbi64
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.delegate.InitDelegate
import com.mobile.commonmodule.entity.MiniGameApkGameError
import com.mobile.commonmodule.entity.QueueAnalyticEvent
import com.mobile.commonmodule.entity.VirtualGameDownError
import com.mobile.commonmodule.entity.VirtualGameError

object AnalyticEventUploadUtils {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this


    /**
     * The end point of every report: it takes the event list already serialized to JSON, sends it
     * and returns at once, without waiting for the request to finish.
     */
    fun uploadEvent(data: String) {
        // AES-encrypts the JSON, then Base64-encodes it with NO_WRAP so the body is a single line
        // with no inserted line breaks.
        val json = Base64.encodeToString(AESUtils.encrypt(data), Base64.NO_WRAP)
        // The target is ServerConfig.LOG_URL with a fixed file name appended.
        // RxUtil.rxSchedulerHelper sets the threads the call runs on, so this method returns
        // before the response arrives.
        CommonApiProvider.getApiService().uploadQueueAanlytic(
            ServerConfig.LOG_URL + "favicon.ico.json",
            json
        )
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String>(false) {
                // Success only writes the response text to the log. Nothing is returned to the
                // report method or its caller.
                override fun onSuccess(response: String?) {
                    LogUtils.d("Adasdasd${response}")
                }
                // An exception reason from ResponseObserver is only logged. Because it is not
                // retried, the event is lost.
                override fun onException(reason: ResponseObserver.ExceptionReason?) {
                    LogUtils.d("onException", reason)
                }
                override fun onError(e: Throwable) {
                    // Runs the base observer's own error handling first, then logs the message.
                    super.onError(e)
                    LogUtils.d("Adasdasd${e.message}")
                }
            }
            )
    }

    //上报队列时间
    fun reportQueueTime(action:Int,userLevel: String, gid: String, index: Int, startTime: Long, endTime: Long) {
        // Passes userLevel and gid positionally, so an empty gid leaves out the "gid" key. Because
        // userLevel is used as given, "-1" is still sent.
        val queueTime = buildBaseParams(userLevel,gid)
        val buildFlavor = Constant.buildFlavor
        var param= 0
        // Maps the build flavor to sdk_type: "beta" gives 1, "pre" gives 2 and "pro" gives 4. Any
        // other flavor keeps the initial 0.
        when(buildFlavor){
            "beta"->{
                param=1
            }
            "pre"->{
                param=2
            }
            "pro"->{
                param=4
            }
        }
        queueTime["queue"] = index
        queueTime["startTime"] = startTime
        // The wait is sent as a duration, not an end time. For example, startTime 1000 and endTime
        // 4500 give queueTime 3500, in whatever unit the caller used for both values.
        queueTime["queueTime"] = endTime - startTime
        queueTime["sdk_type"] = param
        val items = ArrayList<QueueAnalyticEvent>()
        // The caller's action becomes the event code, so this one method serves several queue
        // steps.
        items.add(QueueAnalyticEvent(action, 1, 0, queueTime))
        uploadEvent(items.toJson())
    }

    //上报排队推荐
    fun reportQueueRecommend(
        gid: String,
        gameId: String,
        recommendId: String,
        waitTime: String,
        recommendWaitTime: String,
        serverRecommendId: String,
        action: Int
    ) {
        // Only gid is passed, so userLevel takes its default "-1" and is always present in this
        // event.
        val queueUserTime = buildBaseParams(gid = gid)
        queueUserTime["game_id"] = gameId
        queueUserTime["rec_id"] = recommendId
        queueUserTime["queue_time"] = waitTime
        queueUserTime["rec_queue_time"] = recommendWaitTime
        queueUserTime["recommend_node_id"] = serverRecommendId
        queueUserTime["click_status"] = action
        val items = ArrayList<QueueAnalyticEvent>()
        // Sent as event 1055. reportNodeSwitch uses the same code with different keys.
        items.add(QueueAnalyticEvent(1055, 1, 0, queueUserTime))
        uploadEvent(items.toJson())
    }


    /**
     * Adds a key only when its string is non-empty, so receivers see a missing key rather than "".
     * The value comes before the key in the parameter list, which is the reverse of map order and
     * easy to swap by mistake.
     */
    private fun putIfNotEmpty(params: HashMap<String, Any>, value: String, key: String) {
        if(value.isNotEmpty()){
            params[key]=value
        }

    }
    /**
     * Mini-game error with err_type "1" under event 1099. The Type2 and Type4 methods below differ
     * only in the err_type string they pass.
     */
    fun reportMiniGameErrorType1(gid:String,errorMsg:String,gameName: String){
       val params= buildMiniGameErrorParams(errorMsg,gid,"1", gameName)
            val items = ArrayList<QueueAnalyticEvent>()
            items.add(QueueAnalyticEvent(1099, 1, 0, params))
            uploadEvent(items.toJson())
    }

    /**
     * Same as Type1, but with err_type "2".
     */
    fun reportMiniGameErrorType2(gid:String,errorMsg:String,gameName: String){
        val params= buildMiniGameErrorParams(errorMsg,gid,"2", gameName)
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1099, 1, 0, params))
        uploadEvent(items.toJson())
    }

    /**
     * Same as Type1, but with err_type "4". No method here sends err_type "3" for mini-game
     * errors.
     */
    fun reportMiniGameErrorType4(gid:String,errorMsg:String,gameName: String){
        val params= buildMiniGameErrorParams(errorMsg,gid,"4", gameName)
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1099, 1, 0, params))
        uploadEvent(items.toJson())
    }

    const val TYPE_1 =1
    const val TYPE_2 =2
    const val TYPE_3 =3


     /**
      * Its parameters run errorMsg, gid, err_type, gameName. The virtual-game builder below puts
      * gameName before err_type, so check the order when calling either one.
      */
     private fun buildMiniGameErrorParams(errorMsg:String,gid:String ,err_type:String, gameName: String):HashMap<String,Any>{
        val uid = ZennoRioUtils.getUid()
        val nickName = ZennoRioUtils.getNickname()
        var model = ""
        var sdkVersion = ""
        // DeviceUtils is used only after InitDelegate reports it is initialized. Before that,
        // model and sdkVersion go out as empty strings inside extraData.
        if(InitDelegate.isInitialized()){
            model = DeviceUtils.getModel()
            sdkVersion = DeviceUtils.getSDKVersionName()
        }
        return  buildBaseParams(gid = gid, extraData = MiniGameApkGameError(uid,
                nickName,
                errorMsg,
                model,
                sdkVersion,err_type)
        ).apply {
            // game_name is set directly rather than through putIfNotEmpty, so an empty name still
            // appears as "".
            this["game_name"]=gameName
        }
    }


    /**
     * Builds a VirtualGameError as extraData. Its parameters are errorMsg, gid, gameName,
     * err_type, in that order.
     */
    private fun buildVirtualGameErrorParams(errorMsg:String,gid:String,gameName: String,err_type: String):HashMap<String,Any>{
        val uid = ZennoRioUtils.getUid()
        val nickName = ZennoRioUtils.getNickname()
        var model = ""
        var sdkVersion = ""
        if(InitDelegate.isInitialized()){
            model = DeviceUtils.getModel()
            sdkVersion = DeviceUtils.getSDKVersionName()
        }
        return  (buildBaseParams(gid = gid, extraData = VirtualGameError(uid,
                nickName,
                errorMsg,
            model,
            sdkVersion,err_type)
        )).apply {
            // Sets game_type to "4" by default. A caller can override it after the builder
            // returns, as reportVirtualGameError does.
            this["game_type"]="4"
            this["game_name"]=gameName

        }
    }

    fun reportVirtualGameError(gid: String, errorMsg: String){
        // Positionally, "" is gameName and "2" is err_type. This apply runs after the builder's
        // own apply, so game_type ends up as "7" instead of "4".
        val params= buildVirtualGameErrorParams(errorMsg,gid,"", "2").apply {
            this["game_type"]="7"
        }
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1002, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //上报队列游戏
    fun reportGameJoin(
        gid: String,
        type: String,
        userLevel: String = "-1",
        node_id: String = "-1",
        isLinkPlay:Boolean,
        room_type:String
    ) {
        // Game start through the queue under event 1001. type "1" marks this path, while
        // reportGameSpecialStart and reportGameUpdate send "2" under the same code.
        val params = buildBaseParams(userLevel, gid)
        params["game_type"] = type
        params["node_id"] = node_id
        params["room_type"] = room_type
        // Link play sends "2"; otherwise "1" is sent.
        params["game_special"] = if(isLinkPlay) "2" else "1"
        params["type"] = "1"
        // Reads team membership at call time: "1" when not in a team, "2" when in one.
        // reportGameStart gives the same result with the condition written the other way round.
        params["is_house"] = if(!ServiceRegistry.mTeamService.isInTeam()) "1" else "2"
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1001, 1, 0, params))
        uploadEvent(items.toJson())
    }

    fun reportVipGame(gametype:String,
                      userLevel: String,
                      gid: String,
                      vipLevel:String,
                      isAdult:String
    ){
        // VIP game under event 1004. vipLevel and isAdult are passed through unchanged as strings.
        val params = buildBaseParams(userLevel, gid)
        params["game_type"] = gametype
        params["vipLevel"]=vipLevel
        params["isAdult"] = isAdult
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1004, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //支付
    fun reportPay(
        gid: String,
        type: String,
        userLevel: String,
        amount: String,
        orderID: String,
        payType: String,
        remark: String
    ) {
        // Payment under event 1013. All payment fields are strings stored as given, so empty ones
        // still appear, unlike the base fields.
        val params = buildBaseParams(userLevel, gid)
        params["game_type"] = type
        params["amount"] = amount
        params["order_id"] = orderID
        params["pay_type"] = payType
        params["remark"] = remark
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1013, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //上报商品支付 source money goods_id pay_type type
    fun reportGoodsPay(source: String, value: String, id: Int, paytype: Int, type: Int) {
        // No userLevel or gid is passed, so userLevel is sent as "-1" and gid is left out. The
        // goods fields below are stored as Ints, not strings.
        val params = buildBaseParams()
        params["source"] = source
        params["money"] = value
        params["goods_id"] = id
        params["pay_type"] = paytype
        params["type"] = type
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1007, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //上报 game_type game_name
    fun reportGameName(gid:String,game_type:String,name:String){

        // Game name report under event 1091.
        val params = buildBaseParams(gid = gid)
        params["game_type"] = game_type
        params["game_name"] = name
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1091, 1, 0, params))
        uploadEvent(items.toJson())

    }

    //上报虚拟机游戏下载
    fun reportVirtualGameDown(gid: String, url: String, autotoken: String, md5: String) {
        // Download details go in a VirtualGameDownError under extraData, tagged "4". The event
        // code 1002 is the same one the virtual-game error reports use.
        val params = buildBaseParams(gid = gid, extraData = VirtualGameDownError(md5, autotoken, url,"4"))
        params["game_type"] = "4"
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1002, 1, 0, params))
        uploadEvent(items.toJson())
    }
   //上报特殊游戏下载(game_special 1)
    fun reportGameSpecialStart(gid: String) {
        // Uses event 1001 like reportGameJoin. type "2" and game_type "6" mark it as a
        // special-game start.
        val params = buildBaseParams(gid = gid)
        params["game_type"] = "6"
        params["type"] = "2"
        params["game_special"] = "1"
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1001, 1, 0, params))
        uploadEvent(items.toJson())
    }
    //上报虚拟机游戏异常
    fun reportVirtualGameError1(gid:String,gameName: String, errorMsg:String){
        // Virtual-game error with err_type "1" under event 1002. Error2 and Error3 below differ
        // only in passing "2" and "3".
        val params = buildVirtualGameErrorParams(errorMsg,gid,gameName,"1")
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1002, 1, 0, params))
        uploadEvent(items.toJson())
    }
    fun reportVirtualGameError2(gid:String,gameName: String,errorMsg:String){
        // Same as reportVirtualGameError1, but with err_type "2".
        val params = buildVirtualGameErrorParams(errorMsg,gid,gameName,"2")
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1002, 1, 0, params))
        uploadEvent(items.toJson())
    }
    fun reportVirtualGameError3(gid:String,gameName: String,errorMsg:String){
        // Same as reportVirtualGameError1, but with err_type "3".
        val params = buildVirtualGameErrorParams(errorMsg,gid,gameName,"3")
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1002, 1, 0, params))
        uploadEvent(items.toJson())
    }



    /**
     * 构建上报的基础参数
     */
    private fun buildBaseParams(
        userLevel: String = "-1",
        gid: String = "",
        extraData: Any? = null
    ): HashMap<String, Any> {
        // A new map is built on each call, so callers can add or overwrite keys without affecting
        // other events.
        val params = HashMap<String, Any>()
        // The timestamp is taken when the map is built, just before the asynchronous upload
        // starts.
        params["time"] = System.currentTimeMillis()
        // extraData is stored as a nested object under one key. toJson serializes it as a nested
        // JSON object inside the event.
        if(extraData!=null){
            params["extraData"]=extraData
        }
        putIfNotEmpty(params,ZennoRioUtils.getUid(),"userId")
        // The default userLevel "-1" is non-empty, so it is always sent unless a caller passes "".
        // The default gid "" is always left out.
        putIfNotEmpty(params,userLevel,"userLevel")
        putIfNotEmpty(params,gid,"gid")
        // An Int's text is never empty, so "network" is present on every event, holding one of the
        // codes from networkCode.
        putIfNotEmpty(params,networkCode().toString(),"network")
        putIfNotEmpty(params,AppUtils.getAppPackageName(),"packageName")
        putIfNotEmpty(params,AppUtils.getAppVersionName(),"appVersion")
        putIfNotEmpty(params,ZennoRioUtils.getToken(),"userToken")
        // appId is the fixed literal written here and is the same on every event.
        putIfNotEmpty(params,"YOUR_APP_ID","appId")
        putIfNotEmpty(params,ZennoRioUtils.getChannel(),"channelId")
        // deviceID comes from the udid stored in BaseDaoMmkv. It is left out while that value is
        // empty.
        putIfNotEmpty(params,BaseDaoMmkv.getUdid(),"deviceID")
        return params
    }
    /**
     * Generic error under event 1100, built by reportErrorEvent. The 1101 and 1102 variants differ
     * only in the code.
     */
    fun reportErrorType1100(errorType: String,errorMsg:String){
        reportErrorEvent(errorType,errorMsg,1100)
    }
    fun reportErrorType1101(errorType: String,errorMsg:String){
        reportErrorEvent(errorType,errorMsg,1101)
    }

    /**
     * Builds an inner map of error details and nests it as extraData inside a base map that has no
     * gid and a userLevel of "-1".
     */
    private fun reportErrorEvent(errorType: String,errMsg:String,code:Int){
        val params=HashMap<String,Any>()
        params["err_type"]=errorType
        // Sent as the string "true" or "false", not as a JSON boolean.
        params["is64bit"]=isAbi64().toString()
        params["msg"]=errMsg
        // Device model and Android version are added only after initialization. Before that, these
        // keys are missing, not empty.
        if(InitDelegate.isInitialized()){
            params["deviceMode"]=DeviceUtils.getModel()
            params["androidVersion"]=DeviceUtils.getSDKVersionName()
        }
        // uid and nick are set directly, so they appear even when empty. The outer map repeats the
        // user id as userId only when it is non-empty.
        params["uid"]=ZennoRioUtils.getUid()
        params["nick"]=ZennoRioUtils.getNickname()
        // This is the same map under another name, not a copy. Any later change to params would
        // also show up in extraData.
        val extraData=params
        val temps= buildBaseParams(extraData=extraData)
        val items = ArrayList<QueueAnalyticEvent>()
        // code is the 1100, 1101 or 1102 passed by the public wrappers.
        items.add(QueueAnalyticEvent(code, 1, 0, temps))
        uploadEvent(items.toJson())
    }

    /**
     * Same as reportErrorType1100, but sent under event 1102.
     */
    fun reportErrorType1102(errorType: String,errorMsg:String){
        reportErrorEvent(errorType,errorMsg,1102)
    }



    /**
     * 上报游戏打开的基础信息
     */
    fun reportGameEnter(gid:String) {
        // Game open under event 1009, carrying only the base fields and gid.
        val params = buildBaseParams(gid=gid)
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1009, 1, 0, params))
        uploadEvent(items.toJson())
    }


    /**
     * 上报入口来源
     */
    fun reportEntry(source:String) {
        // Entry source under event 1006 with no "type" key. uploadAddFriendEvent and
        // uploadEnterRoomEvent send exactly this.
        val params = buildBaseParams()
        params["source"]=source
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1006, 1, 0, params))
        uploadEvent(items.toJson())
    }

 //上报入口来源 type 1
    fun reportEntrySourceType(source:String) {
        // Sends event 1006 with type "1". Its payload is identical to reportEntrySource below.
        val params = buildBaseParams()
        params["source"]=source
        params["type"]="1"
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1006, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //上报入口来源 type 1
    fun reportEntrySource(source:String) {
        // Identical in payload to reportEntrySourceType: event 1006, the source, and type "1".
        val params = buildBaseParams()
        params["source"]=source
        params["type"]="1"
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1006, 1, 0, params))
        uploadEvent(items.toJson())
    }



//任务详情浏览 detail_type type link_id task_id
    fun reportTaskDetail(detailType:Int,type:Int,linkId:String,taskId:String) {
        // Task detail view under event 1050. The two Int fields are sent as JSON numbers.
        val params = buildBaseParams()
        params["detail_type"]=detailType
        params["type"]=type
        params["link_id"]=linkId
        params["task_id"]=taskId
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1050, 1, 0, params))
        uploadEvent(items.toJson())
    }
//   广告观看状态 advert_id remark status
    fun reportAdvert(id:String,msg:String,success:Boolean) {
        // Ad watch result under event 1026. success true sends status "1"; false sends "2".
        val params = buildBaseParams()
        params["advert_id"]=id
        params["remark"]=msg
        params["status"]=if(success) "1" else "2"
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1026, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //上报游戏选择
    fun reportGameType6(gid:String) {
        // Game selection under event 1040, with game_type fixed at "6".
        val params = buildBaseParams(gid=gid)
        params["game_type"] = "6"
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1040, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //上报 type uid huid rid
    fun reportHuid(type:Int, huid:String, rid :String) {
        // Event 1027 for the link-play room steps passed through reportRoomRecord and
        // reportLinkPlayApply. uid is set directly, so it is present even when empty, alongside
        // the filtered userId.
        val params = buildBaseParams()
        params["type"]=type
        params["uid"]=ZennoRioUtils.getUid()
        params["huid"]=huid
        params["rid"]=rid
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1027, 1, 0, params))
        uploadEvent(items.toJson())
    }

    /**
     * Image click under event 1089, carrying the image and where it jumps to.
     */
    fun reportImage(jumpType:String, jumpUrl:String, img:String) {
        val params = buildBaseParams()
        params["img"]=img
        params["jump_type"]=jumpType
        params["jump_url"]=jumpUrl
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1089, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //上报请求签名 url 接口地址 uid用户id params请求参数 sign本地签名 serverSign服务端签名 methodChannel
    fun reportRequestSign(url:String, requestParams :String, localSign:String, serverSign:String) {
        // Request signature report under event 1028. It carries the URL, the raw request
        // parameters, and the local and server signatures. methodChannel is always 1.
        val params = buildBaseParams()
        params["url"]=url
        params["uid"]=ZennoRioUtils.getUid()
        params["params"]=requestParams
        params["methodChannel"] = 1
        params["sign"] = localSign
        params["serverSign"]=serverSign
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1028, 1, 0, params))
        uploadEvent(items.toJson())

    }

    //广告轮播图
    fun uploadGameTypeClickEvent(type: String, mid: String, title: String, jumpType: String, jumpUrl: String, moduleName: String, tabName: String) =
        reportBanner(type, mid, title, jumpType, jumpUrl, moduleName, tabName)

    /** A step of the queue (action, e.g. 14 for giving up) on a node: the place and the time waited. */
    fun uploadQueueEvent(action: Int, nodeName: String, gameID: String, currentQueueingNum: Int, queueTime: Long, time: Long) {
        // The caller's action becomes the event code. nodeName is stored as node_name, and
        // reportQueueEnter passes a node id into it.
        val params = buildBaseParams(gid = gameID)
        params["node_name"] = nodeName
        params["queue"] = currentQueueingNum
        params["queueTime"] = queueTime
        params["actionTime"] = time
        uploadEvent(arrayListOf(QueueAnalyticEvent(action, 1, 0, params)).toJson())
    }

    /** A queue step (action 14: leaving the queue) of a queue, with its base wait and when queuing began. */
    fun reportQueueEvent(action: Int, queueId: String, gid: String, queueBaseTime: Long, queueTime: Long, time: Long) {
        // Differs from uploadQueueEvent in sending queue_id and queueBaseTime instead of a node
        // name and a position. The caller's action is again the event code.
        val params = buildBaseParams(gid = gid)
        params["queue_id"] = queueId
        params["queueBaseTime"] = queueBaseTime
        params["queueTime"] = queueTime
        params["actionTime"] = time
        uploadEvent(arrayListOf(QueueAnalyticEvent(action, 1, 0, params)).toJson())
    }

    /**
     * Banner click under event 1090. tabName is stored under column_name, and
     * uploadGameTypeClickEvent sends this same event.
     */
    fun reportBanner(type:String,mid:String,title:String,jumpType:String,jumpUrl:String,moduleName:String,tabName:String) {
        val params = buildBaseParams()
        params["mid"]=mid
        params["type"]=type
        params["title"]=title
        params["jump_type"]=jumpType
        params["jump_url"]=jumpUrl
        params["module_name"]=moduleName
        params["column_name"]=tabName
        val items = java.util.ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1090, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //上报游戏进入方式
    fun reportGameStart(gid: String, type: String, userLevel: String = "-1",isLinkPlay:Boolean, room_type: String) {
        // Game start under event 1003. It sends the same fields as reportGameJoin's event 1001,
        // except node_id.
        val params = buildBaseParams(userLevel, gid)
        params["game_type"] = type
        params["type"] = "1"
        params["room_type"] = room_type
        params["game_special"] = if(isLinkPlay) "2" else "1"
        params["is_house"] = if(ServiceRegistry.mTeamService.isInTeam()) "2" else "1"
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1003, 1, 0, params))
        uploadEvent(items.toJson())
    }

    /**
     * Event 1029. wid is set directly, so the default "" is still sent as an empty string.
     */
    fun reportTypeWid(type: String, other: String = "") {
        val params = buildBaseParams()
        params["type"] = type
        params["wid"] = other
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1029, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //搜索上传
    fun reportSearch(msg: String, type: String) {
        // Search under event 1010, with the query text and its search type.
        val params = buildBaseParams()
        params["search"] = msg
        params["searchType"] = type
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1010, 1, 0, params))
        uploadEvent(items.toJson())
    }

    fun reportApiVersion(gid: String) {
        // Uses event 15, outside the 1000 range used by the other reports. apiVersion and
        // game_type "4" are fixed.
        val params = buildBaseParams("-1", gid)
        params["game_type"] = "4"
        //2.0.0
        params["apiVersion"] = "2.0.0"
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(15, 1, 0, params))
        uploadEvent(items.toJson())
    }
    //排行榜
    fun reportRank(rank_id: String) {
        // Leaderboard view under event 1011.
        val params = buildBaseParams()
        params["rank_id"] = rank_id
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1011, 1, 0, params))
        uploadEvent(items.toJson())
    }

    //虚拟机游戏下载
    fun reportGameUpdate(gid: String,is_update: String?="2") {
        // Normalizes is_update: only the string "1" is sent as "1". Null, the default "2" or any
        // other value are all sent as "2".
        val params = buildBaseParams(gid=gid)
        params["game_type"] = "4"
        params["type"] = "2"
        params["is_update"] = if(is_update=="1") "1" else "2"
        params["game_special"] = "1"
        params["is_house"] = if(!ServiceRegistry.mTeamService.isInTeam()) "1" else "2"
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1001, 1, 0, params))
        uploadEvent(items.toJson())
    }

   //排行榜入口点击
    fun reportRankClick(rank_id: String,id:String) {
        // The id is stored as gid, so an empty id leaves the key out.
        val params = buildBaseParams(gid=id)
        params["rank_id"] = rank_id
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1012, 1, 0, params))
        uploadEvent(items.toJson())
    }


    //预约   type 1--预约    game_type  game_version  name
    fun reportGameBook(gameType: String, gameVersion: String, gameName: String, isBook: Boolean) {
        // Booking under event 1041. isBook true sends type "1"; false sends "-1".
        val params = buildBaseParams()
        params["game_type"] = gameType
        params["game_version"] = gameVersion
        params["name"] = gameName
        params["type"] = if (isBook) "1" else "-1"
        val items = ArrayList<QueueAnalyticEvent>()
        items.add(QueueAnalyticEvent(1041, 1, 0, params))
        uploadEvent(items.toJson())
    }

    /**
     * Maps the connection type to a small code. For example, Wi-Fi gives 5, 4G gives 3, no network
     * gives 0, and any type not listed gives 7.
     */
    private fun networkCode(): Int {
        val networkType = NetworkUtils.getNetworkType()
        return when (networkType) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> 6
            NetworkUtils.NetworkType.NETWORK_WIFI -> 5
            NetworkUtils.NetworkType.NETWORK_5G -> 4
            NetworkUtils.NetworkType.NETWORK_4G -> 3
            NetworkUtils.NetworkType.NETWORK_3G -> 2
            NetworkUtils.NetworkType.NETWORK_2G -> 1
            NetworkUtils.NetworkType.NETWORK_NO -> 0
            else -> 7
        }
    }

    // The names other callers report the same events by.

    fun reportNodeRecommend(gid: String, gameId: String, recommendId: String, waitTime: String,
                            recommendWaitTime: String, serverRecommendId: String, action: Int) =
        reportQueueRecommend(gid, gameId, recommendId, waitTime, recommendWaitTime, serverRecommendId, action)

    /** Entering the game from the queue (action 13) on a node. */
    fun reportQueueEnter(action: Int, nodeId: String, gameID: String, queueIndex: Int, queueTime: Long, time: Long) =
        uploadQueueEvent(action, nodeId, gameID, queueIndex, queueTime, time)

    /** The link-play room steps (type: 2 leave, 3 ...) of a user in a room: event 1027. */
    fun reportRoomRecord(type: Int, huid: String, rid: String) = reportHuid(type, huid, rid)

    /**
     * Same as reportRoomRecord: it goes through reportHuid to event 1027 with the type unchanged.
     */
    fun reportLinkPlayApply(type: Int, huid: String, rid: String) = reportHuid(type, huid, rid)

    /** Where an add-friend or an enter-room came from: the entry source event 1006. */
    fun uploadAddFriendEvent(source: String) = reportEntry(source)

    /**
     * Same as uploadAddFriendEvent: event 1006 with the source and no type key.
     */
    fun uploadEnterRoomEvent(source: String) = reportEntry(source)

    /**
     * Passes through to reportTypeWid, event 1029, with other stored under wid.
     */
    fun reportEvent(type: String, other: String = "") = reportTypeWid(type, other)

    /** A plugin that failed to load, download or check, as the emulator-link plugin reports it. */
    fun uploadLinkPluginError(errorType: String, errorMsg: String) = reportErrorType1100(errorType, errorMsg)

    /**
     * Passes through to reportTaskDetail, event 1050.
     */
    fun uploadTaskEvent(detailType: Int, type: Int, linkId: String, taskId: String) =
        reportTaskDetail(detailType, type, linkId, taskId)

    /**
     * Sends a virtual-game error under event 1002 with an empty game_name, err_type "2" and
     * game_type "7".
     */
    fun uploadError(gid: String, errorMsg: String) = reportVirtualGameError(gid, errorMsg)

    /**
     * A start on the recommended node the user switched to: the recommend event 1055 with where the
     * switch came from and the node statistics it was made on.
     */
    fun reportNodeSwitch(gid: String, switchSource: String, toGameNodeId: String, nodeStatA: String,
                         nodeStatB: String, nodeStatC: String, apiType: Int) {
        // Uses the same event 1055 as reportQueueRecommend. toGameNodeId is stored under game_id,
        // where reportQueueRecommend stores its gameId.
        val params = buildBaseParams(gid = gid)
        params["switch_source"] = switchSource
        params["game_id"] = toGameNodeId
        params["stat_a"] = nodeStatA
        params["stat_b"] = nodeStatB
        params["stat_c"] = nodeStatC
        params["api_type"] = apiType
        uploadEvent(arrayListOf(QueueAnalyticEvent(1055, 1, 0, params)).toJson())
    }

    val tag="AnalyticEventUploadUtils"
}
