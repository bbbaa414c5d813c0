/*
 * Success screen after real-name verification that counts down and then leaves by itself. The user
 * can leave early with the action button, the title back icon or the system back key. Every route
 * goes through quitActivity. With mIsSetting set, it reopens the real-name screen flagged as
 * successful; otherwise it finishes any open MineRealNameActivity. In both cases it finishes
 * itself. The countdown subscription is held in a field and disposed in onDestroy.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityRealNameCountdownBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * @Description:实名认证界面
 */
@Route(path = "/mine/realname_countdow")
class MineRealNameSuccessActivity : BaseActivity() {
    var binding: MineActivityRealNameCountdownBinding? = null

    @Autowired(name = "mine_real_name_is_setting")
    @JvmField
    var mIsSetting = false

    private var mCountDownDisposable: Disposable? = null

    override fun getLayoutId() = R.layout.mine_activity_real_name_countdown

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityRealNameCountdownBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the timer, so its completion handler cannot call quitActivity after the
        // screen is destroyed.
        mCountDownDisposable?.dispose()
    }

    override fun onBackPressed() {
        // Back skips the default finish so it takes the same exit path as the buttons.
        quitActivity()
    }

    private fun initView() {

        val time = 4L
        // intervalRange(1, 4, 0, 1s) emits 1, 2, 3 and 4 at 0, 1, 2 and 3 seconds, then completes
        // right after the last value.
        mCountDownDisposable = Flowable.intervalRange(1L, time, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Label shows time minus the value: 3, 2, 1, then 0 just before completion.
                binding?.mineTvRealNameCountdownAction?.text = getString(R.string.mine_real_name_success_countdown_format, (time - it).toString())
            }
            .doOnComplete {
                // Leaves automatically once the count reaches zero.
                quitActivity()
            }
            .subscribe()

    }

    private fun initData() {

    }

    private fun initListener() {

        binding?.mineTvRealNameCountdownAction?.setOnClickListener {
            quitActivity()
        }

        binding?.mineTvRealNameCountdownTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(v: View) {
                super.onLeftIconAction(v)
                quitActivity()
            }
        })
    }

    private fun quitActivity() {
        // From settings, reopen the real-name screen with isSuccess true instead of closing the
        // flow behind this screen.
        if (mIsSetting) {
            Navigator.instance.mineNavigator.toRealName(isSetting = mIsSetting, isSuccess = true)
        } else {
            ActivityUtils.getActivityList().forEach {
                // Compares each activity's localClassName with the full class name string and
                // finishes every match, so no real-name screen stays under this one.
                if (it.localClassName == "com.mobile.minemodule.ui.MineRealNameActivity") {
                    it.finish()
                }
            }
        }
        // Always runs, whichever branch was taken.
        finish()
    }

}
