/*
 * Shows forum pictures in a swipeable full-screen pager, with an optional collapsed post text that
 * opens the post detail and a menu entry that saves the current picture. init binds the layout and
 * has ARouter fill the extras before building the views, pager and listeners that read them.
 * mPosition is the shared state: the pager sets it and the save action reads it.
 */
package com.mobile.forummodule.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureSelectionConfig
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.dialog.CommonMoreOperationsDialog
import com.mobile.commonmodule.entity.CommonOperationEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DownloadSaveImgUtils
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumPicturePreviewAdapter
import com.mobile.forummodule.databinding.ActivityForumPicturePreviewBinding
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.entity.PicInfoEntity

@Route(path = "/forum/picture_preview")
class ForumPicturePreviewActivity : BaseActivity(){

    var config: PictureSelectionConfig = PictureSelectionConfig.getInstance()
    var binding: ActivityForumPicturePreviewBinding? = null
    private var adapter: ForumPicturePreviewAdapter? = null

    /**
     * Index into mImages of the picture on screen; it starts from the intent extra and
     * onPageSelected rewrites it, so savePics targets the visible page.
     */
    @JvmField
    @Autowired(name = "position")
    var mPosition = 0

    @JvmField
    @Autowired(name = "data")
    var mImages: ArrayList<PicInfoEntity>? = null

    /**
     * When null, the post text block is hidden and no link to the post detail is offered.
     */
    @JvmField
    @Autowired(name = "param")
    var mPostsInfo: ForumPostsEntity? = null

    override fun getLayoutId() = R.layout.activity_forum_picture_preview

    override fun init(savedInstanceState: Bundle?) {

        binding = ActivityForumPicturePreviewBinding.bind(getContentView())
        // Must run before initView and initData, which read the injected fields; run later, they
        // would see 0 and null.
        ARouter.getInstance().inject(this)
        initView()
        initData()

        initListener()
    }

    private fun initListener() {

        //3 表示保存图片
        val mMoreOperationsList = arrayListOf(
                CommonOperationEntity(getString(R.string.forum_comment_save_pic), 3)
        )
        binding?.forumIvPicturePreviewTopMore?.setDebouncedClickListener {
            CommonMoreOperationsDialog(this, mMoreOperationsList).apply {
                show()
                onClickListener = object : CommonMoreOperationsDialog.OnClickListener {
                    override fun onItemClickListener(curOperation: CommonOperationEntity?) {
                        // The menu list holds one entry, of type 3; other types are ignored.
                        if (curOperation?.type == 3) {
                            val currentPicpermissionItem = mImages?.get(mPosition)
                            if (null != currentPicpermissionItem) {
                                // A deleted picture is not saved; the user gets a toast instead.
                                if (currentPicpermissionItem.isDelete()) {
                                    ToastHelper.show(R.string.forum_pic_status_deleted)
                                } else {
                                    // API 23 and up grant storage permission at run time, so
                                    // saving waits for the request callback; older versions go
                                    // straight to savePics.
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        PermissionsUtils.requestPermissionWithRationale(this@ForumPicturePreviewActivity,
                                                StringUtils.getString(R.string.common_permission_refuse_save_pic_msg)
                                        ) {
                                            savePics()
                                        }
                                    } else {
                                        savePics()
                                    }
                                }
                                // The dialog closes right after the choice, even while a
                                // permission request is pending; it stays open when there is no
                                // current picture.
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        updateStatusbarStyle()

        val contentView = if (mPostsInfo != null) {
            binding?.forumTvPostsDesContent?.apply {
                setVisibleReturn(true)
                setNeedAlwaysShowExpand(true)
                // Newlines are stripped so the decoded post text reads as one run in the collapsed
                // view.
                setContent(StringFormatUtils.removeNewlines(mPostsInfo!!.getContentDecode()))

                setExpandOrContractClickListener({
                    //跳转到帖子详情
                    mPostsInfo?.tid?.let {
                        Navigator.getInstance().getForumNavigator().openContentDetail(it)
                    }
                },
                        false)
            }
        } else {
            null
        }

        // contentView is null when there is no post info or no binding, and then the text block is
        // hidden.
        contentView ?: binding?.forumTvPostsDesContent?.setVisibleReturn(false)
    }

    private fun initData() {
        initViewPageAdapterData()
    }

    /**
     * 设置适配器数据
     */
    private fun initViewPageAdapterData() {
        // The title counts from one: opening at position 0 with 4 images passes 1 and 4 to the
        // format string.
        binding?.forumPicPreviewPictureTitle?.text = getString(R.string.picture_preview_image_num, mPosition + 1, mImages?.size)
        mImages?.let {
            // With no image list the adapter stays null and the pager gets no pages.
            adapter = ForumPicturePreviewAdapter(this, it)
        }
        binding?.forumPicPreviewPager?.apply {
            // Keeps up to five pages on each side of the current one alive, so nearby pictures are
            // not rebuilt while swiping.
            offscreenPageLimit = 5
            setAdapter(this@ForumPicturePreviewActivity.adapter)
            currentItem = mPosition
        }

        binding?.forumPicPreviewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding?.forumPicPreviewPictureTitle?.text = getString(R.string.picture_preview_image_num, position + 1, mImages?.size)
                // Stored so the save menu acts on the page now shown.
                mPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * 更新状态栏样式
     */
    private fun updateStatusbarStyle() {
        //设置状态栏透明且浅色字体
        ImmersionBar
                .with(this)
                .statusBarDarkFont(false)
                .navigationBarEnable(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColorInt(Color.WHITE)
                .init()
    }

    /**
     * 添加退场动画
     */
    fun exitAnimation() {
        // Uses the exit animation from the picture library's shared window style when one is set
        // and non-zero, otherwise the library's default exit animation.
        val exitAnim = if (PictureSelectionConfig.windowAnimationStyle != null &&
                PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation != 0) {
            PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation
        } else {
            com.luck.picture.lib.R.anim.picture_anim_exit
        }

        overridePendingTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, exitAnim)
    }

    fun savePics(){
        // Does nothing when there is no image list or the entry at mPosition is null; otherwise
        // downloads its picUrl.
        mImages?.get(mPosition)?.let {
            DownloadSaveImgUtils.saveImage(this, it.picUrl)
        }
    }
}
