/*
 * Shows the user's grade screen, reached through the route /mine/my_grade. On init the activity
 * attaches itself as the presenter's view and then asks the presenter for data. The result comes
 * back through requestSuccess or requestFail. requestSuccess fills the avatar, the level labels,
 * the progress bar and up to two description sections from the response.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineGradeContract
import com.mobile.minemodule.entity.MineGradeRespEntity
import com.mobile.minemodule.entity.MineLevelAwardGetRespEntity
import com.mobile.minemodule.presenter.MineGradePresenter
import kotlinx.android.synthetic.main.mine_activity_my_grade.*

@Route(path = "/mine/my_grade")
class MineMyGradeActivity : BaseActivity() , MineGradeContract.View{
    var mPresenter: MineGradePresenter = MineGradePresenter()

    private fun initListener() {
        mine_tv_my_grade_title
            .setAction(MineMyGradeTitleAction(this))
    }

    private fun initData() {
        mPresenter.requestData(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The view is attached before initData requests data, since the results are delivered
        // through this view's callbacks.
        mPresenter.attachView(this)
        initView()
        initData()
        initListener()
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_my_grade

    private fun initView() {

    }

    // Failures only show the presenter's message as a toast; the views keep whatever they showed
    // before.
    override fun requestFail(data: String?) {
        toast(data)
    }

    override fun toast(msg: String?) {
        // The qualified super call names BaseActivity as the supertype whose toast runs.
        super<BaseActivity>.toast(msg)
    }

    override fun requestSuccess(data: MineGradeRespEntity?) {
        // A null response leaves every view unchanged.
        if (data == null) return
        mine_iv_my_grade_icon
            .apply {
                ImageLoadHelp
                    .Builder()
                    .setCenterLoad()
                    .load(
                        ZennoRioUtils.getAvatar(),
                        this
                    )
            }
        mine_tv_my_grade_current_grade
            .apply {
                // If levelInfo is null, the template prints "LV.null ", and the same holds for the
                // start and end labels below.
                text = "LV.${data.levelInfo?.currentLevel} "
            }
        mine_tv_my_grade_msg
            .apply {
                text = getString(
                    R.string.mine_my_grade_msg,
                    data.levelInfo?.lackValue,
                    data.levelInfo?.currentValue,
                    data.levelInfo?.totalValue
                )
            }
        mine_tv_my_grade_left_grade
            .apply {
                text = "${data.levelInfo?.startLevel} "
            }
        mine_tv_my_grade_right_grade
            .apply {
                text = "${data.levelInfo?.endLevel} "
            }
        mine_pb_my_grade_current_progress
            .apply {
                // Both values arrive as strings and are parsed. For example, a totalValue of "200"
                // and a currentValue of "50" fill a quarter of the bar.
                max = data.levelInfo?.totalValue.parseIntOrDefault()
                progress = data.levelInfo?.currentValue.parseIntOrDefault()
            }
        // getOrNull lets a short or empty list skip the section instead of throwing. Entry 0 fills
        // the introduction texts.
        data
            .directions
            ?.getOrNull(0)
            ?.apply {
            mine_tv_my_grade_introduce_title
                .apply {
                    text = title
                }
            mine_tv_my_grade_introduce
                .apply {
                    text = info
                }
        }
        // Entry 1, if present, fills the promotion texts.
        data
            .directions
            ?.getOrNull(1)
            ?.apply {
                mine_tv_my_grade_promote_title
                    .apply {
                        text = title
                    }
                mine_tv_my_grade_promote
                    .apply {
                        text = info
                    }
            }
    }

    // This screen shows no award list, so no award is claimed from it.
    override fun getAwardSuccess(entity: MineLevelAwardGetRespEntity, level: String) {}
}
