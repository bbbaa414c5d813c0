/*
 * Lets the user pick how videos autoplay: always, on Wi-Fi, or never. initView reads the stored
 * type from VideoAutoPlayManager as a string and checks the radio button whose enum name matches.
 * initListener then attaches a change listener that writes each new choice back to the manager as
 * a VideoAutoPlayType. The binding is created from contentView before either step, and every
 * access uses safe calls.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.setRadius
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.entity.VideoAutoPlayType
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityVideoPlaySettingBinding

@Route(path = "/mine/video_play_setting")
class MineVideoAutoPlaySetting : BaseActivity() {

    var binding: MineActivityVideoPlaySettingBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_video_play_setting
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityVideoPlaySettingBinding.bind(contentView)
        initView()
        // initView runs before the listener is attached, so checking the saved option at startup
        // does not trigger a write back to the manager.
        initListener()
    }

    private fun initView() {
        // The group gets a 10dp radius converted to pixels; the second argument is passed as 0.
        binding?.mineRgVideoPlaySettingGroup?.setRadius(dpIntToPx(10), 0)
        // The stored value is compared with enum names as strings; a value matching none of ALL,
        // WIFI or DISABLE leaves no button checked.
        VideoAutoPlayManager.getInstance().getAutoPlayType().let {
            if (it == VideoAutoPlayType.ALL.name) {
                binding?.mineRgVideoPlaySettingGroup?.check(R.id.mine_rb_video_play_setting_all)
            } else if (it == VideoAutoPlayType.WIFI.name) {
                binding?.mineRgVideoPlaySettingGroup?.check(R.id.mine_rb_video_play_setting_wifi)
            } else if (it == VideoAutoPlayType.DISABLE.name) {
                binding?.mineRgVideoPlaySettingGroup?.check(R.id.mine_rb_video_play_setting_disable)
            }
        }
    }

    private fun initListener() {
        binding?.mineTvMineVideoPlaySettingTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        // Each of the three known ids saves its matching type right away; any other id matches no
        // branch and saves nothing.
        binding?.mineRgVideoPlaySettingGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mine_rb_video_play_setting_all -> VideoAutoPlayManager.getInstance().setAutoPlayType(VideoAutoPlayType.ALL)
                R.id.mine_rb_video_play_setting_wifi -> VideoAutoPlayManager.getInstance().setAutoPlayType(VideoAutoPlayType.WIFI)
                R.id.mine_rb_video_play_setting_disable -> VideoAutoPlayManager.getInstance().setAutoPlayType(VideoAutoPlayType.DISABLE)
            }
        }
    }

}
