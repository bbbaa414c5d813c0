/*
 * Acts as a pass-through screen that turns a notification message into navigation. onCreate reads
 * a CommonNotificationMsgEntity from the "param" extra, switches on its path, and opens the
 * matching screen through Navigator or ServiceRegistry before finishing. Most branches wrap the
 * open in checkLive. When no base activity is on the stack, checkLive first relaunches the
 * launcher MainActivity, so the target opens inside a running task. Routes that need an account
 * open login with their own request code when ZennoRioUtils.isLoggedIn() is false and keep this
 * activity alive; onActivityResult maps that code back to the same destination and then finishes.
 * The message is parsed once and shared by onCreate, gotoMall, goHall and onActivityResult, and
 * transitions are turned off on entry and in finish.
 */
package com.mobile.commonmodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.isBaseActivityOnStack
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.entity.CommonNotificationMsgEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils

/**
跳转任意界面的中转页面
 */
class RouterActivity : FragmentActivity() {

    /**
     * Lazy, so the "param" Parcelable is read on first access and the same entity is reused
     * afterwards, including in onActivityResult. The extras!! would throw if extras were null,
     * which is why onCreate checks extras before the first read. A missing key gives null, and a
     * null message falls to the else branch and finishes.
     */
    val message: CommonNotificationMsgEntity? by lazy {
        intent.extras!!.getParcelable("param")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the enter animation; finish does the same for the exit.
        overridePendingTransition(0, 0)
        // Without extras nothing can be routed, so the activity just finishes.
        if (intent != null && intent.extras != null) {
            // While ZennoRioUtils.isFlagOn() is true, every path is ignored: a toast is shown, the
            // main screen opens instead, and the return skips the when below.
            if (ZennoRioUtils.isFlagOn()) {
                ToastHelper.showText("未成年模式下部分界面暂不支持跳转")
                Navigator.instance.mainNavigator.openMain()
                finish()
                return
            }
            // A null message or null path matches no string case and lands in the else branch,
            // which only finishes.
            when (message?.path) {
                "/app/main" -> {
                    Navigator.instance.mainNavigator.openMain()
                    finish()
                }

                "/forum/detail" -> {
                    // An empty or null type skips the open entirely, but finish still runs, so the
                    // activity never lingers.
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //社区贴子详情
                        checkLive{
                            ServiceRegistry.mForumService.openForumDetail(message?.type ?: "")
                        }
                    }
                    finish()
                }

                "/forum/content_detail" -> {
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //资讯详情
                        checkLive{
                            ServiceRegistry.mForumService.openForumTopicDetail(message?.type ?: "")
                        }
                    }
                    finish()
                }

                "/find/index" -> {
                    Navigator.instance.mainNavigator.openMain(2)
                    finish()
                }

                "/find/detail" -> {
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //发现详情
                        checkLive{
                            Navigator.instance.findNavigator.openFindDetail(message!!.type)
                        }
                    }
                    finish()
                }

                "/game/thematic" -> {
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //游戏专题详情
                        checkLive{
                            Navigator.instance.gameNavigator.openThematic(message!!.type)
                        }
                    }
                    finish()
                }

                "/game/new_thematic" -> {
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //新游专题详情
                        checkLive{
                            Navigator.instance.gameNavigator.openNewThematic(message!!.type)
                        }
                    }
                    finish()
                }

                "/team/index" -> {
                    if (TextUtils.isEmpty(message?.type) == false) {
                        // parseIntOrDefault falls back to 0 for text that isn't a number, so "abc"
                        // gives 0.
                        val tabKey = message!!.type.parseIntOrDefault(0)
                        // 1 until 2 contains only 1, so the expression keeps 1 and maps everything
                        // else to 0. For example, "1" opens nothing, while "0", "3" or "abc" all
                        // become 0 and open the main screen.
                        if ((if (tabKey in 1 until 2) tabKey else 0) == 0) {
                            //主页
                            checkLive{
                                Navigator.instance.mainNavigator.openMain()
                            }
                        }
                    }
                    finish()
                }

                "/team/game_hall" -> {
                    // With a type, goHall() finishes after opening the hall, and the login path
                    // finishes when result 6 arrives; an empty type finishes at once.
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //打开游戏厅
                        checkLive{
                            // Logged in, goHall opens the hall and finishes. Otherwise login opens
                            // with request code 6 and this activity waits for onActivityResult.
                            if (ZennoRioUtils.isLoggedIn()) {
                                goHall()
                            } else {
                                Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 6)
                            }
                        }
                    } else {
                        finish()
                    }
                }

                "/team/link_play_room" -> {
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //打开联机房
                        checkLive{
                            // The type must carry at least two pipe-separated parts: the first is
                            // used as hostUid and the second as gid. With fewer parts a failure
                            // toast is shown instead.
                            val typeList = StringFormatUtils.splitPipeTags(message?.type)
                            if (typeList.isNotEmpty() && typeList.size >= 2) {
                                val hostUid = typeList[0]
                                val gid = typeList[1]
                                // finish runs before the room opens and again after the checkLive
                                // block, so the activity closes on both the success and the toast
                                // path.
                                finish()
                                ServiceRegistry.mTeamService.openLinkPlayRoom(hostUid, gid)
                            } else {
                                ToastHelper.showText(StringUtils.getString(R.string.game_item_action_fail))
                            }
                        }

                    }
                    finish()
                }

                "/game/detail" -> {
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //游戏详情
                        checkLive{
                            // finish is called before and after the open, so the routed screen
                            // starts while this activity is already closing.
                            finish()
                            Navigator.instance.gameNavigator.openGameDetail(message!!.type)
                        }

                    }
                    finish()
                }

                "/common/web" -> {
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //打开H5
                        checkLive{
                            Navigator.instance.commonNavigator.openWeb(message!!.type)
                        }
                    }
                    finish()
                }

                "/common/lab" -> {
                    //实验室
                    checkLive{
                        Navigator.instance.commonNavigator.openLab()
                    }
                    finish()
                }

                "/mine/mall" -> {
                    // Unlike most login-gated routes, the mall needs a non-empty type, since
                    // gotoMall derives the tab from it. An empty type just finishes.
                    if (TextUtils.isEmpty(message?.type) == false) {
                        //云商城
                        checkLive{
                            // When logged in, the mall opens and the activity finishes at once.
                            // Otherwise it stays open until login answers with request code 4.
                            if (ZennoRioUtils.isLoggedIn()) {
                                gotoMall()
                                finish()
                            } else {
                                Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 4)
                            }
                        }

                    } else {
                        finish()
                    }
                }

                "/mine/task" -> {
                    //任务
                    checkLive{
                        // The same pattern holds for every login-gated route below. Logged in, the
                        // page opens and finishes; not logged in, login opens with a code unique
                        // to that route (5, 37, 40, 38, 48, 41, 50, 51, 17, 49), and finish is
                        // left to onActivityResult.
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.mineNavigator.openTask()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 5)
                        }
                    }
                }

                "/mine/wallet" -> {
                    //打开钱包
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.mineNavigator.openWallet()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 37)
                        }
                    }
                }

                "/mine/homepage" -> {
                    //打开个人主页
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.mineNavigator.openHomepage(message?.type ?: "")
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 40)
                        }
                    }
                }

                "/mine/feedback" -> {
                    //打开反馈页面
                    checkLive{
                        // Feedback needs no login, so it opens and finishes directly.
                        Navigator.instance.mineNavigator.openFeedback()
                        finish()
                    }
                }

                "/common/vip" -> {
                    //打开会员页面
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.commonNavigator.openVip()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 38)
                        }
                    }
                }

                "/mine/game_time_detail" -> {
                    //打开游戏时长详情页面
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.mineNavigator.openGameTimeDetail()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 48)
                        }
                    }
                }

                "/mine/edit_persinoal_info" -> {
                    //打开编辑个人资料页面
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.mineNavigator.openEditPersonalInfo()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 41)
                        }
                    }
                }

                "/mine/high_config_game" -> {
                    //打开高配专区页面
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.mineNavigator.openHighConfigGame()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 50)
                        }
                    }
                }
                "/mine/lifelong" -> {
                    //终身信息详情
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.mineNavigator.openLifelong()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 51)
                        }
                    }
                }

                "/common/msg_index" -> {
                    //消息中心首页
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.commonNavigator.openMessageCenter()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 17)
                        }
                    }

                }

                "/common/acquire_new" -> {
                    //拉新活动
                    checkLive{
                        if (ZennoRioUtils.isLoggedIn()) {
                            Navigator.instance.commonNavigator.openAcquireNew()
                            finish()
                        } else {
                            Navigator.instance.mineNavigator.openLogin(activity = this@RouterActivity, requestCode = 49)
                        }
                    }
                }

                else -> finish()
            }
        } else {
            finish()
        }
    }

    /**
     * 设置强制可见
     */
    override fun onStart() {
        // setVisible(true) shows the activity's window every time it starts, whatever visibility
        // it was created with.
        super.onStart()
        //属性值强制
        setVisible(true)
    }

    /**
     * Handles the results of the login screens opened in onCreate; each request code leads back to
     * the route that asked for login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as the user backing out of login, closes the
        // activity without opening anything.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4 -> {
                    //商城
                    if (ZennoRioUtils.isLoggedIn()) {
                        gotoMall()
                    }
                    finish()
                }

                5 -> {
                    //任务
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.mineNavigator.openTask()
                    }
                    finish()
                }
                // Code 6 is the one branch without a trailing finish: goHall finishes by itself,
                // and only the not-logged-in case finishes here.
                6 -> {
                    //游戏大厅
                    if (ZennoRioUtils.isLoggedIn()) {
                        goHall()
                    } else {
                        finish()
                    }
                }
                17 -> {
                    //消息中心首页
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.commonNavigator.openMessageCenter()
                    }
                    finish()
                }
                37 -> {
                    //打开钱包
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.mineNavigator.openWallet()
                    }
                    finish()
                }
                40 -> {
                    //个人主页
                    if (ZennoRioUtils.isLoggedIn()) {
                        // This reads the message cached when onCreate routed "/mine/homepage", so
                        // the same user id from type reaches the homepage after login.
                        Navigator.instance.mineNavigator.openHomepage(message?.type ?: "")
                    }
                    finish()
                }

                38 -> {
                    //VIP
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.commonNavigator.openVip()
                    }
                    finish()
                }

                48 -> {
                    //游戏时长页面
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.mineNavigator.openGameTimeDetail()
                    }
                    finish()
                }

                41 -> {
                    //编辑个人资料页面
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.mineNavigator.openEditPersonalInfo()
                    }
                    finish()
                }
                50 -> {
                    //高配专区页面
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.mineNavigator.openHighConfigGame()
                    }
                    finish()
                }

                51 -> {
                    //终身信息详情
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.mineNavigator.openLifelong()
                    }
                    finish()
                }
                49 -> {
                    //拉新活动
                    if (ZennoRioUtils.isLoggedIn()) {
                        Navigator.instance.commonNavigator.openAcquireNew()
                    }
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Called from onCreate and from request code 4, only after the user is logged in. A null
     * message opens nothing, and the caller still finishes.
     */
    private fun gotoMall() {
        if (message != null) {
            val tabKey = message!!.type.parseIntOrDefault(0)
            // Only tab 1 passes through and any other value becomes 0. For example, type "1" opens
            // tab "1", while "5" or "x" open tab "0". The result is passed to openMall as a
            // string.
            val tabKeyNew = if (tabKey in 1 until 2) {
                tabKey
            } else {
                0
            }
            Navigator.instance.mineNavigator.openMall(tabKeyNew.toString())
        }
    }



    /**
     * Shared by the onCreate hall route and request code 6. It always ends with finish, which is
     * why neither caller finishes after it.
     */
    private fun goHall() {
        // A null type skips opening the hall, but the activity still finishes.
        if (message?.type != null) {
            Navigator.instance.teamNavigator.openGameHall(message?.type ?: "")
        }
        finish()
    }

    /**
     * Wraps almost every route. It makes sure the app's main task exists before the callback opens
     * its screen, so pressing back from a routed page returns into the app.
     */
    fun checkLive(callback: () -> Unit = {}) {
        // Only when no base activity is on the stack is the launcher MainActivity started.
        // Otherwise the callback runs directly on the existing task.
        if (!CommonUtils.isBaseActivityOnStack()) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // The target is named by class string plus the app's own package, so this module
            // starts MainActivity without referring to its class.
            intent.setClassName(AppUtils.getAppPackageName(), "com.mobile.cloudgames.MainActivity")
            // FLAG_ACTIVITY_NEW_TASK is needed to start a launcher-style task.
            // RESET_TASK_IF_NEEDED brings an existing task to its root state, as a launcher tap
            // would.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            startActivity(intent)
        }
        // The callback runs in both cases, right after startActivity, so the routed screen is
        // started after MainActivity.
        callback()
    }

    /**
     * Every exit path goes through this override, so the close never animates.
     */
    override fun finish() {
        super.finish()
        // overridePendingTransition must follow super.finish to affect the closing transition.
        overridePendingTransition(0, 0)
    }
}
