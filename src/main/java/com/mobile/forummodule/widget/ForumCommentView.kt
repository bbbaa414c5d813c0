/*
 * Renders one forum comment into an inflated layout. setData fills the author header, tag, floor,
 * time, like state, adoption badge, body text, up to three images and up to two reply previews,
 * then binds click listeners to that comment. User actions go out through ForumCommentCallback,
 * while the like toggle also updates the entity and the views in place. Image views are cached in
 * the image container's tag and reused across setData calls, and each keeps its Glide target in
 * its own tag so an earlier load is cleared first. setData may run repeatedly on the same view,
 * and each call clears and rebuilds the image and reply containers.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpFloatToPxInt
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.parseColorOr
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapForBidi
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.ForegroundRadiusImageView
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.SelectableTextView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.PicInfoEntity
import com.mobile.forummodule.utils.ForumCommonUtils

class ForumCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates forum_layout_comment with this view as root, so every findViewById below
        // resolves against its children; it runs before any setData call.
        inflate(context, R.layout.forum_layout_comment,this)
    }

    /**
     * Receiver for user actions; while it is null, taps routed through it do nothing, though
     * likeComment still flips the local like state.
     */
    var callback: ForumCommentCallback? = null

    /**
     * Actions the host handles. For these the view does no network or navigation work itself; the
     * only navigation it starts is the reply screen on a body tap.
     */
    interface ForumCommentCallback {
        fun viewUserInfo(uid: String)

        fun onLikeComment(comment: ForumCommentInfoEntity)

        fun viewAllSubComment(comment: ForumCommentInfoEntity)

        fun viewImage(pics: List<PicInfoEntity>, index: Int)

        fun onAdoptComment(comment: ForumCommentInfoEntity)

        fun onOperateComment(comment: ForumCommentInfoEntity)
    }

    /**
     * Rebinds every click listener to the given comment. setData calls it last, so a reused view
     * always acts on the latest entity and not on one from an earlier bind. Avatar and nickname
     * follow the same rule: a tap opens the profile unless the user's status is "2", and a missing
     * uid is sent as an empty string.
     */
    private fun initListener(comment: ForumCommentInfoEntity) {
        findViewById<View>(R.id.forum_iv_comment_avatar).setClickListener {
            comment.user?.let { user ->
                if (user.status != "2") {
                    callback?.viewUserInfo(user.uid ?: "")
                }
            }
        }
        findViewById<View>(R.id.forum_tv_comment_nickname).setClickListener {
            comment.user?.let { user ->
                if (user.status != "2") {
                    callback?.viewUserInfo(user.uid ?: "")
                }
            }
        }
        findViewById<View>(R.id.forum_iv_like_comment).setClickListener {
            likeComment(this, comment)
        }
        findViewById<View>(R.id.forum_tv_comment_like_num).setClickListener {
            likeComment(this, comment)
        }
        // The same view is labelled delete for one's own comment and report otherwise (see
        // setData); in both cases the host decides what to do via onOperateComment.
        findViewById<View>(R.id.forum_tv_sub_comment_report).setClickListener {
            callback?.onOperateComment(comment)
        }
        findViewById<View>(R.id.forum_tv_comment_adopt).setClickListener {
            callback?.onAdoptComment(comment)
        }
    }

    /**
     * Runs only after the login check passes. It notifies the host first, then flips isPraise and
     * the count on the entity itself, so a later setData with the same entity shows the new state.
     * Example: likes 5 and already praised gives likes 4, isPraise false and the animation reset
     * to frame 0; likes 0 and not praised plays the animation and shows 1.
     */
    private fun likeComment(view: ForumCommentView, entity: ForumCommentInfoEntity) {
        ForumCommonUtils.checkLogin(view.context) {
            view.callback?.onLikeComment(entity)
            var live = entity.isPraise
            var likes = entity.likes
            if (live) {
                view.findViewById<LottieAnimationView>(R.id.forum_iv_like_comment)
                    .cancelAnimation()
                view.findViewById<LottieAnimationView>(R.id.forum_iv_like_comment)
                    .progress = 0f
                likes--
                entity.likes = likes
            } else {
                view.findViewById<LottieAnimationView>(R.id.forum_iv_like_comment)
                    .playAnimation()
                likes++
                entity.likes = likes
            }
            entity.isPraise = !live
            // A zero count shows the like label string instead of a number, so unliking from 1
            // shows the label, not "0".
            view.findViewById<TextView>(R.id.forum_tv_comment_like_num).text =
                if (entity.likes == 0) view.resources.getString(R.string.msg_type_like) else entity.likes.toString()
            view.findViewById<TextView>(R.id.forum_tv_comment_like_num).isSelected = entity.isPraise
        }
    }

    /**
     * Builds at most two reply preview rows from comment.reply.list, plus a view-all row when
     * total exceeds 2. total comes from replyTotal, not from the list size, so the view-all row
     * can appear even when the list holds two or fewer items. The container should be empty on
     * entry, because setData removes its children first.
     */
    private fun initReply(container: ViewGroup, comment: ForumCommentInfoEntity, total: Int) {
        val context = container.context
        // Hidden when the list is null or empty; the view-all row may still be added to a hidden
        // container.
        val isVisible = comment.reply?.list?.size ?: 0 > 0
        container.setVisibleReturn(isVisible)
        comment.reply?.list?.forEachIndexed { index, entity ->
            if (index < 2) {
                val tvContent = TextView(context)
                tvContent.ellipsize = TextUtils.TruncateAt.END
                tvContent.maxLines = 3
                tvContent.setLineSpacing(dpIntToPxFloat(2), 1f)
                tvContent.setTextColor(Color.parseColor("#162229"))
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(13))
                tvContent.setPadding(0, 0, 0, dpIntToPx(13))
                tvContent.textDirection = View.TEXT_DIRECTION_LTR
                val toUser = entity.toUser
                // Nicknames and body are HTML-encoded before the font markup is added, so
                // characters such as < or & in user text show literally instead of being parsed by
                // Html.fromHtml. The reply word between the two names appears only when toUser
                // exists.
                val user = "<font color=#4B75AC>${entity.user?.nickname?.let { TextUtils.htmlEncode(it) }?.wrapTextForBidi() ?: ""}</font>" +
                        (if (toUser == null) "" else "回复") + "<font color=#4B75AC>${toUser?.nickname?.let { TextUtils.htmlEncode(it) }?.wrapTextForBidi() ?: ""}</font>"
                tvContent.text = Html.fromHtml(("$user:" + TextUtils.htmlEncode(entity.getContentDecode().toString())).wrapForBidi())
                tvContent.setClickListener {
                    callback?.viewAllSubComment(comment)
                }
                // 0xFFFFFFFF as Int is -1, which is MATCH_PARENT, and -2 is WRAP_CONTENT.
                container.addView(tvContent, ViewGroup.LayoutParams(0xFFFFFFFF.toInt(), -2))
            }
        }
        // Replaces the 13dp bottom padding of the last preview: 12.5dp when the view-all row
        // follows, otherwise 0 so the block ends flush.
        if (container.childCount > 0) container.getChildAt(container.childCount - 1).setPadding(0, 0, 0, if (total > 2) dpFloatToPxInt(12.5f) else 0)
        if (total > 2) {
            val tvTotal = TextView(context)
            tvTotal.setTextColor(Color.parseColor("#4B75AC"))
            tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(13))
            tvTotal.setPadding(0, dpFloatToPxInt(3.5f), 0, 0)
            // Example: total 7 shows the view-all text with 7; tapping it opens the same full list
            // as tapping a preview.
            tvTotal.text = "查看全部${total}条回复 >"
            tvTotal.setClickListener {
                callback?.viewAllSubComment(comment)
            }
            container.addView(tvTotal, ViewGroup.LayoutParams(0xFFFFFFFF.toInt(), -2))
        }
    }

    /**
     * Adds up to three image views, indices 0 to 2, to the container. Each starts as a square of
     * def_w_h and, for a single image, is resized once its bitmap arrives. Views come from the
     * SparseArray in the container tag by index, and one is created and cached when absent, so
     * repeated binds reuse the same views after setData has detached them.
     */
    private fun loadImage(container: ViewGroup, pics: MutableList<PicInfoEntity>) {
        val context = container.context
        val isMultiModel = pics.size > 1
        // Shared by all images; a single image's load result may shrink it
        var def_w_h = dpIntToPx(if (isMultiModel)89 else 120)
        // The cast assumes only this method ever sets the container tag.
        val photos = container.tag as? SparseArray<ImageView> ?: SparseArray()
        container.tag = photos
        pics.forEachIndexed { index, picInfoEntity ->
            if (index <= 2) {
                val imageView = photos.get(index) ?: let {
                    ForegroundRadiusImageView(context).apply {
                        foreground =
                            resources.getDrawable(R.drawable.forum_bg_posts_pic_min)
                        setCornerRadius(dpFloatToPx(9f).toFloat()) }
                        .also { photos.put(index, it) }
                }
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setClickListener { callback?.viewImage(pics, index) }
                (imageView.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
                imageView.tag = null
                if (picInfoEntity.isDelete()){//已删除图片
                    imageView.setImageResource(R.mipmap.forum_ic_pic_delete_default_error)
                }else{
                    // Bitmap side threshold: a single image with either side below it is shown as
                    // a fixed min-by-min box.
                    val min = dpIntToPx(60)
                    imageView.tag = Glide.with(context)
                        .asBitmap()
                        .load(picInfoEntity.picUrl)
                        .skipMemoryCache(true)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                var w = resource.width
                                var h = resource.height
                                var width = def_w_h
                                var bitmap = resource
                                // Multi-image mode keeps the square def_w_h, and only single
                                // images are measured. Example, taking def_w_h as 360 px, the
                                // 225dp cap as 675 and the 300dp cap as 900: a 900x600 bitmap is
                                // scaled to 600x400, def_w_h becomes min(600, 360) = 360 and width
                                // becomes min(675, 900/600*360 = 540) = 540, giving 540x360. A
                                // 600x1200 bitmap gives width 600 and height min(900, 1200) = 900.
                                if (!isMultiModel){
                                    if (w >= min && h >= min){
                                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                        bitmap = Bitmap.createScaledBitmap(resource, (w/3f*2).toInt(), (h/3f*2).toInt(), false)
                                        if (w > h){
                                            def_w_h = Math.min(h, def_w_h)
                                            width = Math.min(dpIntToPx(225), (w/h.toFloat() * def_w_h).toInt())
                                        }else{
                                            width = Math.min(w, dpIntToPx(225))
                                            def_w_h = Math.min(dpIntToPx(300), (h/w.toFloat() * width).toInt())
                                        }
                                    }else{
                                        // Reached when either side is below min. Both clamps end
                                        // at exactly min, so such images always get a min-by-min
                                        // box with the bitmap centred inside and not enlarged.
                                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                        w = Math.min(min, w)
                                        if (w < min) w = min
                                        h = Math.min(h, min)
                                        if (h < min) h = min
                                        width = w
                                        def_w_h = h
                                    }
                                }
                                // Replaces the square params set when the view was added. The
                                // margin here is 8dp for later images, while the initial params
                                // use 6dp.
                                val layoutParams = LinearLayout.LayoutParams(width, def_w_h)
                                layoutParams.marginStart = if (index > 0) dpIntToPx(8) else 0
                                imageView.layoutParams = layoutParams
                                imageView.requestLayout()
                                imageView.background = null
                                imageView.setImageBitmap(bitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            // Only the background changes here; whatever bitmap the reused view
                            // held before stays as its image.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                imageView.setBackgroundResource(R.mipmap.forum_ic_post_default_error)
                            }

                            // The placeholder goes on the background so it sits behind the bitmap,
                            // and onResourceReady clears it.
                            override fun onLoadStarted(placeholder: Drawable?) {
                                imageView.setBackgroundResource(R.drawable.forum_bg_post_default_holder)
                            }
                        })
                }
                // Added at the default square size right after the load is queued; the load
                // callback later replaces these params.
                val layoutParams = LinearLayout.LayoutParams(def_w_h, def_w_h)
                layoutParams.marginStart = if (index > 0) dpFloatToPxInt(6f) else 0
                container.addView(imageView, layoutParams)
            }
        }
    }

    /**
     * Binds all views for one comment. type 3 enables the adoption UI, adoptCid is the adopted
     * comment's id with empty or "0" treated as none, and isPoster lets the viewer see the adopt
     * button. Listeners are bound last via initListener.
     */
    fun setData(comment: ForumCommentInfoEntity, type: Int = 0, adoptCid: String = "", isPoster: Boolean = false) {
        // The IP area and its separator dot follow the isForceUpdate flag of CommonConfigManager.
        val showIp = CommonConfigManager.instance.isForceUpdate
        findViewById<View>(R.id.forum_tv_sub_comment_ip_area).setVisibleReturn(showIp)
        findViewById<View>(R.id.forum_iv_comment_point2).setVisibleReturn(showIp)
        findViewById<CommonAvatarView>(R.id.forum_iv_comment_avatar).loadIcon(comment.user?.avatar)
        findViewById<CommonAvatarView>(R.id.forum_iv_comment_avatar).loadIconBox(comment.user?.avatar_box)
        findViewById<TextView>(R.id.forum_tv_comment_nickname).text = comment.user?.nickname?.wrapTextForBidi()
        findViewById<View>(R.id.forum_item_comment_poster_tag).setVisibleReturn(comment.isLzMarked())
        findViewById<View>(R.id.forum_item_comment_tag).setVisibleReturn(!TextUtils.isEmpty(comment.corner))
        (if (comment.corner.isNullOrEmpty()) null else comment.corner)?.let {
            findViewById<RadiusTextView>(R.id.forum_item_comment_tag).text = it
            (if (comment.cornerColor.isNullOrEmpty()) null else comment.cornerColor)?.let {
                findViewById<RadiusTextView>(R.id.forum_item_comment_tag).delegate.setBackgroundColor(
                    parseColorOr(it, Color.parseColor("#00DF69"))
                )
            }
        }
        findViewById<TextView>(R.id.forum_tv_comment_lc).text = (comment.lc+"楼")
        findViewById<TextView>(R.id.forum_tv_comment_post_time).text = comment.ctime
        findViewById<TextView>(R.id.forum_tv_sub_comment_ip_area).text = comment.ipArea
        findViewById<View>(R.id.forum_tv_comment_official_like).setVisibleOrInvisible(comment.isOfficialLike())
        findViewById<TextView>(R.id.forum_tv_comment_like_num).text = if (comment.likes == 0) resources.getString(R.string.msg_type_like) else comment.likes.toString()
        findViewById<TextView>(R.id.forum_tv_comment_like_num).isSelected = comment.isPraise
        // Stops any like animation left from a previous bind and jumps straight to the end or
        // start frame, so rebinding never replays it.
        findViewById<LottieAnimationView>(R.id.forum_iv_like_comment).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.forum_iv_like_comment).progress = if (comment.isPraise) 1f else 0f
        if (type == 3) {
            // Example: with adoptCid "12" and comment.cid "12" only the adopted mark shows; with
            // cid "13" the whole adopt root is hidden; with adoptCid "0" a poster sees the adopt
            // button, and for anyone else the root keeps its previous visibility.
            val isAdopt = !TextUtils.isEmpty(adoptCid) && adoptCid != "0"
            val isAdopted = isAdopt && (adoptCid == comment.cid)
            // Null when nothing is adopted or the adopt root is missing; the poster then gets the adopt button
            val adoptRootShown = if (isAdopt){
                findViewById<View>(R.id.forum_tv_comment_adopt).setVisibleReturn(false)
                findViewById<View>(R.id.forum_iv_comment_adopted).setVisibleReturn(isAdopted)
                findViewById<FrameLayout>(R.id.forum_fl_comment_adopt_root)?.setVisibleReturn(isAdopted)
            } else null
            if (adoptRootShown == null && isPoster){
                findViewById<FrameLayout>(R.id.forum_fl_comment_adopt_root)?.setVisibleReturn(true)
                findViewById<View>(R.id.forum_tv_comment_adopt).setVisibleReturn(true)
                findViewById<View>(R.id.forum_iv_comment_adopted).setVisibleReturn(false)
            }
        }else{
            findViewById<FrameLayout>(R.id.forum_fl_comment_adopt_root)?.setVisibleReturn(false)
        }
        // A body tap asks for login, then opens the reply screen for this comment with a hint
        // naming the author.
        findViewById<SelectableTextView>(R.id.forum_tv_sub_comment_content).text = comment.getContentDecode()
        findViewById<View>(R.id.forum_tv_sub_comment_content).setClickListener {
            ForumCommonUtils.checkLogin(it.context) {
                Navigator.getInstance().getForumNavigator().openReplyComment(comment.cid, "", "回复${comment.user?.nickname?.wrapTextForBidi() ?: ""}")
            }
        }
        // Clears the images before reloading; the cached image views in the container tag survive
        // this and are re-added by loadImage.
        findViewById<LinearLayout>(R.id.forum_layout_comment_img_container).removeAllViews()
        findViewById<View>(R.id.forum_layout_comment_img_container).setVisibleReturn(!comment.pics.isNullOrEmpty())
        if (!comment.pics.isNullOrEmpty()){
            loadImage(findViewById(R.id.forum_layout_comment_img_container), comment.pics!!)
        }
        // The reply container must be emptied here because initReply only appends.
        findViewById<RadiusLinearLayout>(R.id.forum_layout_comment_reply_container).removeAllViews()
        initReply(findViewById(R.id.forum_layout_comment_reply_container), comment, comment.replyTotal)
        // When the author's uid equals the current user's, delete is shown instead of report.
        findViewById<TextView>(R.id.forum_tv_sub_comment_report).text = context.getString(
            if (comment.user?.uid == ZennoRioUtils.getUid()) R.string.common_delete else R.string.forum_detail_report
        )
        // Nullable lookups: if these label views are absent from the layout, the call is skipped.
        findViewById<UserIDLabelView?>(R.id.forum_iv_comment_user_vip)?.checkShow(comment.user?.vipIcon)
        findViewById<UserIDLabelLifelongView?>(R.id.forum_iv_comment_user_lifelong_status)?.checkShow(comment.user?.isLifelong() ?: false)
        initListener(comment)
    }
}
