/*
 * Holds the Application in a weak reference and runs third-party setup in two steps. preInit
 * records the context and prepares analytics and the push channel; initSdks later starts virtual
 * services, ads, analytics, crash info, sharing and push. preInit must come first, because
 * appContext is lateinit and reading it before it is set throws. Incoming push messages and
 * notification clicks are wrapped in an android Message and posted on the default EventBus.
 */
package com.mobile.commonmodule.delegate

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Message
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.blankj.utilcode.util.GsonUtils
import com.mobile.commonmodule.entity.CommonNotificationMsgEntity
import com.mobile.commonmodule.entity.PushMessageEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.agoo.TaobaoRegister
import com.uc.crashsdk.export.CrashApi
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import org.simple.eventbus.EventBus
import java.lang.ref.WeakReference

object InitDelegate {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this

    /**
     * Weak, so get() may yield null; both getUmidString and initSdks check for that before using
     * it.
     */
    private lateinit var appContext: WeakReference<Application>

    /**
     * Set true only once an Application is in hand, so a call that finds it null can be repeated
     * later.
     */
    private var initialized = false

    fun isInitialized(): Boolean {
        return initialized
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    fun getAppContext(): WeakReference<Application> {
        return appContext
    }

    fun setAppContext(context: WeakReference<Application>) {
        appContext = context
    }

    /**
     * Returns null rather than calling the SDK when the weakly held Application is no longer
     * available.
     */
    fun getUmidString():String? {
        val application = getAppContext().get()
        return if (application == null) {
            null
        } else {
            return UMConfigure.getUMIDString(application)
        }
    }

    // 预初始化友盟与ACCS
    fun preInit(context: Application) {
        setAppContext(WeakReference(context))
        // The same key and channel are passed again to UMConfigure.init in initSdks.
        UMConfigure.preInit(context, Constant.umengAppKey, ZennoRioUtils.getChannel())
        // Any exception from the push channel setup is printed and swallowed. preInit still
        // returns normally, with the analytics pre-initialization already done.
        try {
            val builder = AccsClientConfig.Builder()
            // The app key is the analytics key with the prefix "umeng:", and the tag "default" set
            // here matches the one given to TaobaoRegister.
            builder.setAppKey("umeng:" + Constant.umengAppKey)
            builder.setAppSecret(Constant.umengAppSecret)
            builder.setTag("default")
            ACCSClient.init(context, builder.build())
            TaobaoRegister.setAccsConfigTag(context, "default")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 初始化各SDK，只执行一次
     */
    fun initSdks() {

        if (isInitialized()) {
            return
        }
        // Recorded before the application check, so consent is stored even when the rest of the
        // setup is skipped.
        BaseDaoMmkv.setUserAgree(true)
        val application = getAppContext().get()
        if (application != null) {
            // Marked before the work below, so a later call returns early even if one of these
            // steps throws.
            setInitialized(true)

            // 初始化虚拟服务
            ServiceRegistry.mVirtualService.initWithApplication(application)

            ServiceRegistry.mVirtualService.setupWithApplication(application)

            // 初始化广告
            AdDelegate.initAdSdks(application)

            UMConfigure.setLogEnabled(false)
            UMConfigure.init(
                application, Constant.umengAppKey,
                ZennoRioUtils.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                Constant.umengAppSecret
            )

            val entity = CrashApi.getInstance()
            val info = Bundle()
            info.putBoolean("mCallNativeDefaultHandler", true) // 注册信号处理函数
            entity.updateCustomInfo(info)

            // 初始化分享
            PlatformConfig.setWeixin(Constant.wxAppId, Constant.wxSecret)

            // WeChat and QQ sharing both use this same FileProvider authority string.
            PlatformConfig.setWXFileProvider("com.mobile.cloudgames.fileprovider")
            PlatformConfig.setQQZone(Constant.qqZoneKey, Constant.qqZoneSecret)
            PlatformConfig.setQQFileProvider("com.mobile.cloudgames.fileprovider")

            PlatformConfig.setSinaWeibo(
                Constant.weiboKey,
                Constant.weiboSecret,
                Constant.weiboRedirectUrl
            )

            // 推送注册
            val mPushAgent = PushAgent.getInstance(application)
            mPushAgent.register(object : UPushRegisterCallback {
                override fun onSuccess(deviceToken: String?) {
                    //注册状态回调
                    ZennoRioUtils.saveUmengToken(deviceToken)
                    // Push tags are added only for a logged-in user; otherwise only the device
                    // token is saved.
                    val isLoggedIn = ZennoRioUtils.isLoggedIn()
                    if (isLoggedIn) {
                        ZennoRioUtils.addPushTags()
                    }
                }
                override fun onFailure(errCode: String?, errDesc: String?) {
                    LogUtils.d("umeng register onFailure-->$errCode-->$errDesc")
                }
            })


            // Custom push messages carry a JSON body in custom, which is parsed into a
            // PushMessageEntity. It is posted as a Message with what 5 and the entity under the
            // key "param". A null message or null body posts nothing.
            val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {
                /**
                 * 自定义消息的回调方法
                 */
                override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
                    super.dealWithCustomMessage(context, msg)
                    LogUtils.d("推送来了-->" + msg?.custom)
                    if (msg != null) {
                        val custom = msg.custom
                        if (custom != null) {
                            // 解析推送内容
                            val entity =
                                GsonUtils.fromJson(custom, PushMessageEntity::class.java)
                            val message = Message()
                            val b = Bundle()
                            b.putParcelable("param", entity)
                            message.data = b
                            message.what = 5
                            EventBus.getDefault().post(message) // 发送数据
                        }
                    }
                }
            }

            mPushAgent.setMessageHandler(messageHandler)
            // Notification clicks build a CommonNotificationMsgEntity from the text, the title,
            // and the path and type extras. It is posted with what 2 under the same "param" key,
            // so the two kinds of post differ in what and in entity type.
            mPushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
                /**
                 * 自定义行为的回调方法
                 */
                override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
                    super.dealWithCustomAction(context, msg)
                    if (msg != null) {
                        val entity = CommonNotificationMsgEntity()
                        entity.desc = msg.text
                        entity.title = msg.title
                        // A missing path or type extra becomes an empty string rather than null.
                        entity.path = msg.extra["path"] ?: ""
                        entity.type = msg.extra["type"] ?: ""
                        val message = Message()
                        val b = Bundle()
                        b.putParcelable("param", entity)
                        message.data = b
                        message.what = 2
                        EventBus.getDefault().post(message) // 发送数据
                    }
                }
            })
        }
    }


}
