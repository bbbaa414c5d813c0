/*
 * Binds forum post entities into list rows and acts as the view for three presenters: one for
 * likes, one for collecting and one for deleting posts. convert picks the row variant (collection,
 * deleted, manager, normal), and setConvert fills a live post's user, title, counters, tags and
 * then either a video player or a picture area. Flags set from outside (forum name, manager,
 * divider, more-icon handling, order, collection) are read only while a row binds, and only
 * setManagerStatus refreshes bound rows. Like clicks change the item and views at once and send a
 * request; the presenter results later adjust the data, and a successful delete removes the post.
 */
package com.mobile.forummodule.adapter

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import alert.DialogDismisser
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.applyRadius
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.findFirstIndexed
import com.mobile.basemodule.utils.hideSystemBars
import com.mobile.basemodule.utils.loadImageUrl
import com.mobile.basemodule.utils.parseColorOr
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.utils.replaceItem
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.showSystemBars
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.ForegroundRadiusImageView
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.commonmodule.utils.WifiTipPlayCallback
import com.mobile.commonmodule.widget.BadgeBitmapBuilder
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumContentOperateContract
import com.mobile.forummodule.contract.ForumMineCollectionContract
import com.mobile.forummodule.contract.ForumMinePublishContract
import com.mobile.forummodule.dialog.ForumPostsMoreDialog
import com.mobile.forummodule.entity.ForumOperateRespEntity
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.entity.PicInfoEntity
import com.mobile.forummodule.presenter.ForumContentOperatePresenter
import com.mobile.forummodule.presenter.ForumMineCollectionPresenter
import com.mobile.forummodule.presenter.ForumMinePublishPresenter
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.widget.ForumPicListView
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import callback.SampleVideoCallBack

/**
 *   发帖列表适配器
 */
class ForumPostsAdapter : BaseAdapter<ForumPostsEntity>(R.layout.forum_item_posts_list),
    ForumContentOperateContract.View, ForumMineCollectionContract.View,
    ForumMinePublishContract.View {

    /**
     * Passed to setPlayTag for every video player this adapter builds, so all its rows share one
     * play tag.
     */
    val TAG = "ForumPostsAdapter"

    /**
     * 是否显示论坛信息
     */
    var isShowForumName = false

    /**
     * 是否是收藏列表
     */
    private var mIsCollection = false

    /**
     * 是否是管理列表
     */
    var mIsManager = false

    /**
     * 是否显示下划线
     */
    var isShowLine = true

    /**
     * checkBox
     */
    var onClickListener: OnClickListener? = null

    /**
     * Sends the like requests made in likePosts; of the like callbacks this adapter implements,
     * only onLikeContentResult does any work.
     */
    private val mPresenter = ForumContentOperatePresenter()
    /**
     * Used only by the collect action of the more dialog; the matching onCollectPostsSuccess is
     * empty, so collecting changes no row state here.
     */
    private val mCollectPresenter = ForumMineCollectionPresenter()
    /**
     * Used only by deletePosts; onDeletePostsSuccess then removes that post from the list.
     */
    private val mMinePublishPresenter = ForumMinePublishPresenter()

    /**
     * Receives the fullscreen enter and quit events of every row video, after the player has
     * updated its mute style and system bars; when null, nothing is forwarded.
     */
    var videoCallback: FullscreenListener? = null
    /**
     * When true, the more icon click goes to the host through addOnClickListener instead of the
     * built-in delete or more-dialog handling; it is read only while a row binds.
     */
    var isSetMoreIconClick: Boolean = false

    /**
     * Chooses the time shown on each row: "1" (the default) shows ptime and any other value shows
     * ctime. setOrder changes it without refreshing rows that are already bound.
     */
    private var mOrder = "1"

    /**
     * Reports only the new checked state, not which post changed, so a listener that needs the
     * selection has to read isCheck from the data.
     */
    interface OnClickListener {
        fun onCheckedChangeListener(isChecked: Boolean)
    }

    /**
     * Each presenter is bound to this adapter once, so any row's action can use it without further
     * setup.
     */
    init {
        mPresenter.init(this)
        mCollectPresenter.init(this)
        mMinePublishPresenter.init(this)
    }

    /**
     * In collection mode, a deleted post gets a reduced row (avatar, user click, delete icon, the
     * non-existent label), and a live post goes through setConvert, with a check box in manager
     * mode. Outside collection mode, setConvert binds the whole row and only the more icon's image
     * is chosen here.
     */
    override fun convert(helper: ViewHolder, item: ForumPostsEntity?) {
        // A null item counts as not deleted, so it falls through to setConvert, which handles null
        // fields throughout.
        val isDelete = item?.isDel == true
        val iv_user_name_user_vip =
            helper.itemView.findViewById<UserIDLabelView>(R.id.forum_iv_user_name_user_vip)
        // The VIP label's click opens the VIP page after a login check, but does nothing while the
        // list is in manager mode.
        iv_user_name_user_vip?.let {
            it.checkShow(item?.user?.vipIcon, false)
            iv_user_name_user_vip.setClickWithDelay {
                if (!mIsManager) {
                    CommonLoginCheckUtils.checkLogin(it.context) {
                        Navigator.getInstance().getCommonNavigator().openVip()
                    }
                }
            }
        }
        val iv_user_name_user_lifelong_status =
            helper.itemView.findViewById<UserIDLabelLifelongView>(R.id.forum_iv_user_name_user_lifelong_status)
        iv_user_name_user_lifelong_status?.let {
            // A missing user gives false here, so the lifelong label is not shown.
            val isLifelongStatus = item?.user?.isLifelong() == true
            it.checkShow(isLifelongStatus)
        }

        // Row views are recycled, so every visibility here is set both ways; otherwise a reused
        // row would keep the state of the post bound to it before.
        if (mIsCollection) {
            // In collection lists, the more icon always uses the delete image. It is visible only
            // for deleted posts and hidden entirely in manager mode.
            helper.itemView.findViewById<ImageView>(R.id.forum_iv_more)
                .setImageResource(R.mipmap.ic_game_comment_delete)
            helper.itemView.findViewById<View>(R.id.forum_tv_posts_non_existent).setVisibleReturn(isDelete)
            if (mIsManager) {
                helper.itemView.findViewById<View>(R.id.forum_iv_more).setVisibleReturn(false)
            } else {
                helper.itemView.findViewById<View>(R.id.forum_iv_more).setVisibleReturn(isDelete)
            }
            // Deleted posts swap the normal divider for a separate delete divider and hide the
            // group, the pictures, the review state and the game tag.
            helper.itemView.findViewById<View>(R.id.forum_view_posts_line_delete)
                .setVisibleReturn(isDelete)
            helper.itemView.findViewById<View>(R.id.forum_view_posts_line)
                .setVisibleReturn(!isDelete)
            helper.itemView.findViewById<View>(R.id.forum_group).setVisibleReturn(!isDelete)
            helper.itemView.findViewById<View>(R.id.forum_fl_posts_pic).setVisibleReturn(!isDelete)
            helper.itemView.findViewById<View>(R.id.forum_tv_post_state).setVisibleReturn(!isDelete)
            helper.itemView.findViewById<View>(R.id.forum_tv_posts_game_name)
                .setVisibleReturn(!isDelete)
            // For a deleted post only the avatar and its frame are loaded, and the more icon click
            // goes to the host through addOnClickListener instead of being handled here.
            if (item?.isDel == true) {
                item.user?.let {
                    helper.itemView.findViewById<CommonAvatarView>(R.id.forum_iv_user_avatar).apply {
                        loadIcon(it.avatar)
                        loadIconBox(it.avatar_box)
                    }
                }
                //处理点击事件
                setUserClick(helper, item)
                //处理删除点击事件
                helper.addOnClickListener(R.id.forum_iv_more)
                // The resource area is hidden so that a recycled row does not show the video or
                // pictures of an earlier post.
                helper.itemView.findViewById<View>(R.id.forum_fl_posts_resources)
                    .setVisibleReturn(false)
            } else {
                // setConvert also wires the more icon according to isSetMoreIconClick, which
                // replaces the collection-specific setup for live posts.
                setConvert(item, helper)
            }
            // This runs after setConvert, so this rule wins: content shows only for a live post
            // whose content is non-empty.
            helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_content)
                .setVisibleReturn(!isDelete && !TextUtils.isEmpty(item?.content))

            // Sets the check box's left drawable to a 15dp by 15dp image on every bind.
            ViewUtils.setLeftDrawableSized(
                mContext,
                helper.itemView.findViewById<TextView>(R.id.forum_cb_check_manager),
                R.drawable.common_bg_ptotocol,
                0,
                dpIntToPx(15),
                dpIntToPx(15)
            )
            // The check box appears only in manager mode; setManagerStatus refreshes every row, so
            // a mode change shows or hides it at once.
            helper.itemView.findViewById<View>(R.id.forum_cb_check_manager)
                .setVisibleReturn(mIsManager)
            // The checked state is restored from item.isCheck. On click, the box has already
            // toggled, and checkItem stores that new isChecked back on the item.
            helper.itemView.findViewById<CheckBox>(R.id.forum_cb_check_manager).apply {
                isChecked = item?.isCheck == true
                setOnClickListener { checkItem(helper, item, isChecked) }
            }

        } else {
            // Outside collection mode, the user's own posts (isMy) show the delete image and other
            // posts the more image. setDeleteClick follows the same split, deleting or opening the
            // more dialog.
            helper.itemView.findViewById<ImageView>(R.id.forum_iv_more)
                .setImageResource(if (item?.isMy == true) R.mipmap.ic_game_comment_delete else R.mipmap.ic_forum_more)
            setConvert(item, helper)

        }

    }

    /**
     * Binds a live post in a fixed order: user, title, time, content, counters, review state,
     * forum or game tag, click handlers, then video or pictures. Each view is shown or hidden
     * explicitly because rows are recycled.
     */
    private fun setConvert(item: ForumPostsEntity?, helper: ViewHolder) {
        //设置用户信息
        item?.user?.let {
            helper.itemView.findViewById<CommonAvatarView>(R.id.forum_iv_user_avatar).apply {
                loadIcon(it.avatar)
                loadIconBox(it.avatar_box)
            }
            helper.itemView.findViewById<TextView>(R.id.forum_tv_user_name).text =
                it.nickname?.wrapTextForBidi()
        }
        /**
         *  设置帖子标题
         **/
        setPostsTitle(item, helper)

        //设置时间
        helper.itemView.findViewById<TextView>(R.id.forum_tv_post_time).text =
            if (mOrder == "1") item?.ptime else item?.ctime
        // The content view hides when the content is null or empty; setContentText still rebuilds
        // the text in both cases.
        helper.itemView.findViewById<View>(R.id.forum_tv_posts_content)
            .setVisibleReturn(!TextUtils.isEmpty(item?.content))

        setContentText(helper, item)
        // The official-like badge shows only when isOfficialLike() is true for the post.
        helper.itemView.findViewById<View>(R.id.forum_fl_posts_official_like)
            .setVisibleReturn(item?.isOfficialLike() == true)
        //评论数量
        helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_comment).text =
            if ((item?.commentNum ?: 0) <= 0) mContext.getString(R.string.forum_detail_posts_comment) else NumberFormatUtils.formatWan(
                item?.commentNum ?: 0
            )
        //处理点赞
        helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_like_num).text =
            if ((item?.likeNum ?: 0) <= 0) mContext.getString(R.string.msg_type_like) else NumberFormatUtils.formatWan(
                item?.likeNum ?: 0
            )
        // The selected state and the Lottie progress both follow isLike: progress 1 is the last
        // frame of the like animation and 0 the first. likePosts changes both directly on click,
        // without a rebind.
        helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_like_num)
            .setSelected(item?.isLike == true)
        helper.itemView.findViewById<LottieAnimationView>(R.id.forum_posts_iv_like)
            .progress = if (item?.isLike == true) 1F else 0F

        /**
         *  正在审核中文字显示
         */
        helper.itemView.findViewById<View>(R.id.forum_tv_post_state)
            .setVisibleReturn(!TextUtils.isEmpty(item?.checkStatus))
        // checkStatus serves as both flag and text: any non-empty value shows the review-state
        // label with that value.
        helper.itemView.findViewById<RadiusTextView>(R.id.forum_tv_post_state).text =
            item?.checkStatus


        //显示论坛信息时不显示游戏标签
        if (isShowForumName) {
            // With forum names on, the forum title bar replaces the game tag. Otherwise, the game
            // tag shows only when gameTag has a non-empty title.
            helper.itemView.findViewById<View>(R.id.forum_ll_forum_title).setVisibleReturn(true)
            helper.itemView.findViewById<View>(R.id.forum_tv_posts_game_name)
                .setVisibleReturn(false)
            helper.itemView.findViewById<ImageView>(R.id.forum_iv_forum_title_pic)
                .loadImageUrl(item?.forumPic)
            helper.itemView.findViewById<TextView>(R.id.forum_tv_forum_title_name).text =
                item?.forumName

        } else {
            helper.itemView.findViewById<View>(R.id.forum_ll_forum_title).setVisibleReturn(false)
            helper.itemView.findViewById<RadiusTextView>(R.id.forum_tv_posts_game_name)
                .apply {
                    setVisibleReturn(item?.gameTag != null && !TextUtils.isEmpty(item.gameTag?.title))
                    text = item?.gameTag?.title
                }
        }
        //用户信息点击事件
        setUserClick(helper, item)
        //点赞整个区域效果
        helper.itemView.findViewById<View>(R.id.forum_posts_iv_like).setClickWithDelay {
            // The icon and the count both call likePosts, so either area toggles the like.
            likePosts(item, helper)
        }
        //点赞效果
        helper.itemView.findViewById<View>(R.id.forum_tv_posts_like_num).setClickWithDelay {
            likePosts(item, helper)
        }

        helper.itemView.findViewById<View>(R.id.forum_tv_posts_comment).setClickWithDelay {
            Navigator.getInstance().getForumNavigator().openContentDetail(
                item?.tid ?: "",
                true
            )
        }

        /**
         * 跳转到论坛详情页
         */
        helper.itemView.findViewById<View>(R.id.forum_ll_forum_title).setClickWithDelay {
            // Clicking the forum title does nothing when the post has no fid.
            val fid = item?.fid
            if (fid != null) {
                ServiceRegistry.mForumService.openForumDetail(fid)
            }
        }

        /**
         * 点击更多事件 主要针对一些特殊页面需要处理地方在其他页面做
         */
        if (isSetMoreIconClick) {
            // The host handles the more icon through the adapter's child click listener; in the
            // else branch, setDeleteClick installs the built-in handler.
            helper.addOnClickListener(R.id.forum_iv_more)
        } else { //默认是处理
            setDeleteClick(helper, item)
        }

        // This runs after the collection branch sets the divider, so for live collected posts
        // isShowLine decides.
        helper.itemView.findViewById<View>(R.id.forum_view_posts_line).setVisibleReturn(isShowLine)

        /*
         * 设置视频或图片
         */
        if (item?.resources?.video != null && !TextUtils.isEmpty(item.resources?.video?.path)) {
            // Video takes priority: a non-empty video path shows the player and hides the picture
            // area, even when the post also has pictures.
            val gsyVideoPlayer =
                helper.itemView.findViewById<SampleCoverVideo>(R.id.forum_iv_posts_list_video_content)
            helper.itemView.findViewById<View>(R.id.forum_fl_posts_resources).setVisibleReturn(true)
            helper.itemView.findViewById<View>(R.id.forum_cl_posts_list_video)
                .setVisibleReturn(true)
            gsyVideoPlayer.setVisibleReturn(true)
            helper.itemView.findViewById<View>(R.id.forum_fl_posts_pic).setVisibleReturn(false)
            val gsyVideoOption = GSYVideoOptionBuilder()
            val resources = item.resources ?: return
            val videoEntity = resources.video ?: return
            // The duration text comes from stringForTime on videoEntity.time; onPrepared calls
            // setGone with false on this label once the video is ready.
            helper.setGone(R.id.forum_tv_posts_list_video_duration, true)
            helper.setText(
                R.id.forum_tv_posts_list_video_duration,
                CommonUtil.stringForTime(videoEntity.time)
            )
            gsyVideoPlayer.loadCoverImage(
                videoEntity.cover,
                ImageLoadHelp.holderRes,
                ImageLoadHelp.errorRes
            )
            // Rounds the video container's corners by 8dp.
            helper.getView<RadiusConstraintLayout>(R.id.forum_cl_posts_list_video).apply {
                applyRadius(this, dpIntToPx(8), 0)
            }
            // 宽不小于高时按横屏处理
            val isLandscape = videoEntity.height <= videoEntity.width
            item.videoShowType = if (isLandscape) 4 else 0
            GSYVideoType.setShowType(item.videoShowType)
            // Custom images for the player's fullscreen enlarge and shrink buttons.
            gsyVideoPlayer.enlargeImageRes = R.mipmap.common_ic_video_enlarge
            gsyVideoPlayer.shrinkImageRes = R.mipmap.common_ic_video_shrink
            gsyVideoPlayer.backButton.setVisibleReturn(false)
            // Turns off touch gestures, auto-rotation and the fullscreen animation; caches while
            // playing and starts once prepared. The row's adapterPosition is recorded together
            // with the shared play tag.
            gsyVideoOption.setIsTouchWiget(false)
                .setUrl(videoEntity.path)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .setLockLand(isLandscape)
                .setPlayTag(TAG)
                .setStartAfterPrepared(true)
                .setNeedLockFull(true)
                .setPlayPosition(helper.adapterPosition)
                .setVideoAllCallBack(object : SampleVideoCallBack() {
                    // Once prepared, the player refreshes its mute style and the duration label is
                    // hidden.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        gsyVideoPlayer.updateMuteStyle()
                        helper.setGone(R.id.forum_tv_posts_list_video_duration, false)
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any) {
                        // Applies this post's show type again right before play, since binding
                        // another row may have changed the global value.
                        GSYVideoType.setShowType(item.videoShowType)
                        super.onClickStartIcon(url, *objects)
                    }

                    // Hides the system bars for fullscreen, then forwards the event to
                    // videoCallback; onQuitFullscreen below restores the bars in the same way.
                    override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)
                        gsyVideoPlayer.updateMuteStyle()
                        gsyVideoPlayer.hideSystemBars()
                        videoCallback?.onEnterFullscreen(url, *objects)
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        gsyVideoPlayer.updateMuteStyle()
                        gsyVideoPlayer.showSystemBars()
                        videoCallback?.onQuitFullscreen(url, *objects)
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        // Fills the custom progress bar to 100 when playback completes.
                        gsyVideoPlayer.setCustomBarProgress(100)
                    }
                })
                .build(gsyVideoPlayer)

            // The title and back button are hidden again after build.
            gsyVideoPlayer.titleTextView.visibility = View.GONE
            gsyVideoPlayer.backButton.visibility = View.GONE
            // The player manager takes a single init listener, and each video bind sets it again.
            // It is configured from whether auto-play is allowed and whether this player needs the
            // Wi-Fi tip.
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance()
                .setPlayerInitSuccessListener(
                    WifiTipPlayCallback.configure(
                        VideoAutoPlayManager.getInstance().isAutoPlayAllowed,
                        gsyVideoPlayer.isNeedShowWifiTip()
                    )
                )
            //点击跳转横竖屏
            gsyVideoPlayer.fullscreenButton.setOnClickListener { resolveFullBtn(gsyVideoPlayer) }
        } else {
            // Without a video, the row shows pictures; null resources or an empty picture list
            // hide the whole resource area.
            val picInfos =
                if (item?.resources != null) item.resources?.pics else null
            if (picInfos == null || picInfos.isEmpty()) {
                helper.itemView.findViewById<View>(R.id.forum_fl_posts_resources)
                    .setVisibleReturn(false)
            } else {
                helper.itemView.findViewById<View>(R.id.forum_fl_posts_resources)
                    .setVisibleReturn(true)
                helper.itemView.findViewById<View>(R.id.forum_cl_posts_list_video)
                    .setVisibleReturn(false)
                helper.itemView.findViewById<View>(R.id.forum_fl_posts_pic).setVisibleReturn(true)
                val pics: List<PicInfoEntity>? = item?.resources?.pics
                if (pics != null) {
                    // A single picture uses the rounded image view with the small-picture
                    // foreground. Its click opens the preview at index 0 with the full list and
                    // the post, and the multi-picture view is hidden.
                    if (pics.size == 1) { //显示一张
                        val iv_pic_info = helper.itemView.findViewById<ForegroundRadiusImageView>(
                            R.id.forum_iv_pic
                        )
                        iv_pic_info.foreground =
                            mContext.getDrawable(R.drawable.forum_bg_posts_pic_min)
                        iv_pic_info.setVisibleReturn(true)
                        val picInfoEntity = pics[0]
                        ForumCommonUtils.loadPic(mContext, iv_pic_info, picInfoEntity)
                        iv_pic_info.setClickWithDelay {
                            //跳转查看大图
                            Navigator.instance.getForumNavigator()
                                .openPicturePreview(0, ArrayList<Parcelable>(pics), item)
                        }
                        helper.itemView.findViewById<View>(R.id.forum_fplv_pics).setVisibleReturn(false)
                    } else if (pics.size > 1) { //显示多张图片
                        // With several pictures, the single image is hidden and ForumPicListView
                        // receives the whole list and the post.
                        helper.itemView.findViewById<View>(R.id.forum_iv_pic).setVisibleReturn(false)
                        val forumPicListView: ForumPicListView =
                            helper.itemView.findViewById(R.id.forum_fplv_pics)
                        forumPicListView.setVisibleReturn(true)
                        forumPicListView.setData(pics, item)
                    } else {
                        helper.itemView.findViewById<View>(R.id.forum_fl_posts_pic)
                            .setVisibleReturn(false)
                    }
                }
            }
        }
    }

    /**
     * Stores the state on the item so that a rebind restores it, syncs the box, then passes only
     * the state to the listener.
     */
    private fun checkItem(helper: ViewHolder, item: ForumPostsEntity?, isChecked: Boolean) {
        item?.isCheck = isChecked
        helper.itemView.findViewById<CheckBox>(R.id.forum_cb_check_manager).isChecked = isChecked
        onClickListener?.onCheckedChangeListener(
            isChecked
        )

    }

    /**
     * 处理帖子标题
     */
    private fun setPostsTitle(item: ForumPostsEntity?, helper: ViewHolder) {
        // With a corner title, the title is built twice: first on the presets view to measure its
        // line count, then on the visible title with spacing for that count. Example: one line
        // gives a 9dp bottom margin and 7dp badge bottom padding; more lines give 11dp and 2dp.
        if (!TextUtils.isEmpty(item?.cornerTitle)) { //标题左角标签：文字、背景颜色
            // create() applies the spanned text to the presets view, so its lineCount can be read
            // below.
            val title = SpanUtils.with(helper.itemView.findViewById(R.id.forum_tv_posts_title_presets))
            val builder = BadgeBitmapBuilder()
            // Badge: 8dp right padding as a gap before the title text, a 4.5dp text margin on
            // every side, and 10dp white text.
            builder.setPadding(0F, 0F, dpIntToPxFloat(8), 0F)
            builder.setTextMargin(SizeUtils.dp2px(4.5F).toFloat(), SizeUtils.dp2px(4.5F).toFloat(), SizeUtils.dp2px(4.5F).toFloat(), SizeUtils.dp2px(4.5F).toFloat())
            builder.setTextSize(SizeUtils.dp2px(10F).toFloat())
            builder.setTextColor(Color.WHITE)
            builder.setText(item?.cornerTitle)
            val main = GradientDrawable()
            // cornerStyle supplies the badge color, with the fixed hex value passed to
            // parseColorOr as the fallback.
            main.setColor(item?.cornerStyle.parseColorOr(Color.parseColor("#00DF69")))//背景色
            val cornerRadius: Float = dpIntToPxFloat(4)
            // GradientDrawable takes eight values, an x and y radius for each of the four corners,
            // here all 4dp.
            main.setCornerRadii(
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            )
            builder.setRightIcon(main)
            val bitmap = builder.getBitmap()
            // The badge image comes first, then the decoded title; a null title is appended as
            // empty text.
            title.appendImage(bitmap, 2).append(item?.getTitleDecode() ?: "").create()
            // The count is read from the presets view right after create(); it decides the margin
            // and the second badge's bottom padding.
            val lineCount =
                helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_title_presets).lineCount
            if (lineCount == 1) {
                ViewUtils.setMarginBottom(
                    helper.itemView.findViewById(R.id.forum_tv_posts_title), dpIntToPx(9)
                )
            } else {
                ViewUtils.setMarginBottom(
                    helper.itemView.findViewById(R.id.forum_tv_posts_title), dpIntToPx(11)
                )
            }
            // 按行数调整标签位置后生成标题
            val builder2 = BadgeBitmapBuilder()
            // Only the bottom padding depends on lineCount; every other badge setting repeats the
            // first builder.
            builder2.setPadding(
                0F, 0F, dpIntToPxFloat(8), if (lineCount == 1) dpIntToPxFloat(7)
                else dpIntToPxFloat(2)
            )
            builder2.setTextMargin(SizeUtils.dp2px(4.5F).toFloat(), SizeUtils.dp2px(4.5F).toFloat(), SizeUtils.dp2px(4.5F).toFloat(), SizeUtils.dp2px(4.5F).toFloat())
            builder2.setTextSize(SizeUtils.dp2px(10F).toFloat())
            builder2.setTextColor(Color.WHITE)
            builder2.setText(item?.cornerTitle)
            val main2 = GradientDrawable()
            main2.setColor(item?.cornerStyle.parseColorOr(Color.parseColor("#00DF69")))//背景色
            val cornerRadius2: Float = dpIntToPxFloat(4)
            main2.setCornerRadii(
                floatArrayOf(
                    cornerRadius2,
                    cornerRadius2,
                    cornerRadius2,
                    cornerRadius2,
                    cornerRadius2,
                    cornerRadius2,
                    cornerRadius2,
                    cornerRadius2
                )
            )
            builder2.setRightIcon(main2)
            val bitmap2 = builder2.getBitmap()
            // Writes the final badge and title to the visible title view.
            SpanUtils.with(helper.itemView.findViewById(R.id.forum_tv_posts_title))
                .appendImage(bitmap2, 2).append(item?.getTitleDecode() ?: "").create()
        } else {
            // Without a corner title, only the decoded title is shown, with the same 11dp bottom
            // margin as a multi-line badge title.
            helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_title).run {
                text = item?.getTitleDecode()
            }
            ViewUtils.setMarginBottom(
                helper.itemView.findViewById(R.id.forum_tv_posts_title),
                dpIntToPx(11)
            )
        }
    }

    /**
     * 是否是管理状态
     */
    fun setManagerStatus(isManager: Boolean) {
        mIsManager = isManager
        // Every row is refreshed because convert reads mIsManager for the check box, the more icon
        // and the VIP click.
        notifyDataSetChanged()
    }

    /**
     * 点赞
     */
    private fun likePosts(item: ForumPostsEntity?, helper: ViewHolder) {
        // After the login check, the update is optimistic: the request goes out with the toggled
        // state, and the item and views change at once. Example: likeNum 5 and not liked sends
        // true, sets isLike and likeNum to 6 and plays the animation. Unliking at 1 gives 0, and
        // the label shows the like string.
        ForumCommonUtils.checkLogin(mContext) {
            if (item != null) {
                item.isLike.let {
                    var likeSum = item.likeNum
                    //请求点赞
                    mPresenter.likeContent(item.tid, !it)
                    item.isLike = !it
                    if (!it) {
                        likeSum++
                        item.likeNum = likeSum
                        helper.itemView.findViewById<LottieAnimationView>(R.id.forum_posts_iv_like)
                            .playAnimation()
                    } else {
                        likeSum--
                        item.likeNum = likeSum
                        helper.itemView.findViewById<LottieAnimationView>(R.id.forum_posts_iv_like)
                            .cancelAnimation()
                        // Cancelling and resetting progress to 0 returns the icon to its unliked
                        // frame right away.
                        helper.itemView.findViewById<LottieAnimationView>(R.id.forum_posts_iv_like)
                            .progress = 0f
                    }
                    helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_like_num)
                        .setSelected(!it)
                    // Same text rule as in setConvert: zero or less shows the like string,
                    // otherwise the count goes through formatWan.
                    helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_like_num).text =
                        if ((item.likeNum <= 0)) mContext.getString(R.string.msg_type_like) else NumberFormatUtils.formatWan(
                            item.likeNum
                        )
                }
            }
        }
    }

    /**
     * 删除帖子判断
     */
    private fun setDeleteClick(helper: ViewHolder, item: ForumPostsEntity?) { //处理删除点击事件
        // Clicking on the user's own post opens the delete confirmation, clicking on any other
        // post opens the more dialog, and a null item does nothing.
        helper.itemView.findViewById<View>(R.id.forum_iv_more).setClickWithDelay {
            if (item?.isMy == true) {
                deletePosts(item)
            } else if (item != null) {
                showMoreDialog(item)
            }
        }
    }

    /**
     * 更多提示dialog
     */
    private fun showMoreDialog(item: ForumPostsEntity) {
        // The dialog offers collect, which needs a login and sends fid, tid and the current
        // isCollect, and report, which opens the report page with uid and tid.
        val forumPostsMoreViewPointDialog =
            ForumPostsMoreDialog(mContext, item)
        forumPostsMoreViewPointDialog.onBtnClickListener = object :
            ForumPostsMoreDialog.OnBtnClickListener {
            override fun onCollectAction(dialog: Dialog?) {
                CommonLoginCheckUtils.checkLogin(forumPostsMoreViewPointDialog.context) {
                    mCollectPresenter.collectPosts(
                        item.fid,
                        item.tid,
                        item.isCollect
                    )
                }
            }

            override fun onReportAction(dialog: Dialog?) {
                Navigator.instance.getForumNavigator()
                    .reportTopicContent(
                        item.uid,
                        item.tid
                    )
            }
        }
        forumPostsMoreViewPointDialog.show()

    }

    /**
     * 删除帖子
     */
    private fun deletePosts(item: ForumPostsEntity) {
        //如果是自己的帖子直接提示删除
        val alertDialog = CommonAlertDialog(mContext)
        // Only the right button deletes: after super.onRight, the post is sent to the publish
        // presenter, and a success removes it through onDeletePostsSuccess.
        alertDialog.setMessage(mContext.getString(R.string.forum_posts_delete_dialog_msg))
        alertDialog.setOnAlertListener(object : DialogDismisser() {
            override fun onRight(dialog: Dialog?) {
                super.onRight(dialog)
                mMinePublishPresenter.deletePosts(item)
            }
        })
        alertDialog.show()
    }

    /**
     * 用户信息点击处理
     */
    private fun setUserClick(helper: ViewHolder, item: ForumPostsEntity?) { //处理点击事件
        // Both the avatar and the name open the same homepage through openUserHomepage.
        helper.itemView.findViewById<View>(R.id.forum_iv_user_avatar).setClickWithDelay {
            openUserHomepage(item)
        }
        helper.itemView.findViewById<View>(R.id.forum_tv_user_name).setClickWithDelay {
            openUserHomepage(item)
        }

    }

    /**
     * 跳转用户主页
     */
    private fun openUserHomepage(item: ForumPostsEntity?) { //跳转用户详情
        val user = item?.user
        // Nothing opens when the user is null or its status equals "2".
        if (user != null && user.status != "2") {
            Navigator.getInstance().getMineNavigator().openHomepage(
                user.uid ?: ""
            )
        }
    }
    override fun onDeletePostsSuccess(postsInfo: ForumPostsEntity) {
        // Removes the deleted post from the list through removeItem.
        removeItem(postsInfo)
    }

    override fun onLikeContentResult(
        id: String,
        isLiked: Boolean,
        isOfficialLike: ForumOperateRespEntity,
        isSuccess: Boolean
    ) {
        // On failure, the post is found by tid (or the method returns), likeNum moves by one
        // toward isLiked, isLike is set to isLiked, and every row is refreshed. On success, only
        // officialLike is copied and the row replaced; the count stays as likePosts left it.
        if (!isSuccess) { // 更新相应的帖子点赞状态
            val item = data.firstOrNull { it.tid == id } ?: return
            var likeNum = item.likeNum
            if (isLiked) {
                likeNum += 1
            } else {
                likeNum -= 1
            }
            item.likeNum = likeNum
            item.isLike = isLiked
            notifyDataSetChanged()
        } else {
            val indexed =
                data.findFirstIndexed { it.tid == id }
            indexed?.let { (index, it) ->
                it.officialLike = isOfficialLike.officialLike
                if (index != -1) {
                    replaceItem(it)
                }
            }
        }
    }

    /**
     * Comment and reply likes do not apply to post rows, so both callbacks do nothing.
     */
    override fun onLikeCommentResult(
        id: String,
        isLiked: Boolean,
        isOfficialLike: ForumOperateRespEntity,
        isSuccess: Boolean,
        likeCount: Int
    ) = Unit

    override fun onLikeReplyResult(
        id: String,
        isLiked: Boolean,
        isOfficialLike: ForumOperateRespEntity,
        isSuccess: Boolean,
    ) = Unit


    /**
     * 设置是否是收藏列表
     */
    fun setIsCollection(isCollection: Boolean) {
        // Read only while a row binds; it does not refresh the list, so it has to be set before
        // the rows it should affect are bound.
        mIsCollection = isCollection
    }

    /**
     * A successful collect changes nothing in this list.
     */
    override fun onCollectPostsSuccess(data: String, tid: String) = Unit

    /**
     * 跳转到全屏
     */
    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        // Opens the player fullscreen from the adapter's context, with both bar flags false.
        standardGSYVideoPlayer.startWindowFullscreen(mContext, false, false)
    }

    /**
     * 设置排序
     */
    fun setOrder(order: String) {
        // Affects only rows bound after the call, since no refresh is made.
        mOrder = order
    }

    /**
     * 设置帖子正文，匹配的字符后追加零宽空格
     */
    private fun setContentText(helper: ViewHolder, item: ForumPostsEntity?) {
        // The text is rebuilt character by character: each digit or letter is followed by a
        // zero-width space, which gives a line break point between them, and other characters are
        // appended unchanged. Example: "ab,1" becomes a, ZWSP, b, ZWSP, ",", 1, ZWSP. Null content
        // produces empty text.
        val content = helper.itemView.findViewById<TextView>(R.id.forum_tv_posts_content)
        val v = SpanUtils.with(content)
        for (c in item?.getContentDecode() ?: "") {
            if (!StringFormatUtils.isDigitsOnly(c.toString()) && !StringFormatUtils.isAlphabetic(c.toString())) {
                v.append(c.toString())
            } else {
                v.append(c + "\u200b")
            }
        }
        v.create()

    }
}
