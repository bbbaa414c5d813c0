/*
 * Shows a secondary cloud-game archive view: a top tip line and a height-capped list of
 * ZennoRioArchiveItemEntity rows. Construction inflates the layout into this view and connects the
 * adapter. Callers then use setData to replace the list and the tip together. Tapping a row's
 * action child passes that row's item to GameArchiveManager.instance().remove, and the handler
 * does not change the adapter data itself.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.ZennoRioArchiveSubAdapter
import com.mobile.gamemodule.entity.ZennoRioArchiveItemEntity
import com.mobile.gamemodule.utils.GameArchiveManager

/**
 * 云游戏存档二级界面
 */
class ZennoRioArchiveSubView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr:Int=0):ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Inflating with this as root attaches the layout as children, so the findViewById calls below
     * can find the list and title.
     */
    val mView = inflate(context, R.layout.game_dialog_archive_sub_fragment,this)
    var tempAdapter = ZennoRioArchiveSubAdapter()

    /**
     * Initializers run in declaration order, so mView and tempAdapter already exist when initView
     * runs.
     */
    init {
        this.initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        tempAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.game_tv_archive_sub_action -> {
                    // getOrNull ignores a click whose position is outside the current data instead
                    // of throwing.
                    tempAdapter.data.getOrNull(position)?.let {
                        GameArchiveManager.instance().remove(it)
                    }
                }
            }
        }
        // Caps the list height at 0.4 of ScreenUtils.getScreenHeight(). For example, 2000 gives 800 px.
        rootView.findViewById<ConstraintLayout>(R.id.game_rcv_archive_sub_root)
            .findViewById<RecyclerView>(R.id.game_rcv_archive_sub_list)
            ?.apply {
                (layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxHeight=(ScreenUtils.getScreenHeight()*0.4).toInt()
            }
        this.findViewById<RecyclerView>(R.id.game_rcv_archive_sub_list)!!.apply {
            layoutManager= LinearLayoutManager(context)
            adapter = tempAdapter
        }
    }

    fun setData(list:List<ZennoRioArchiveItemEntity>?,tip:String?){
        tempAdapter.setNewData(list)
        // A null tip becomes an empty string, and setTopTip then hides the title.
        this.setTopTip(tip?:"")
    }

    fun setTopTip(data: String){
        this.findViewById<TextView>(R.id.game_rcv_archive_sub_top_title)?.let {
            // The title is hidden for an empty tip, but the spans below are still built and set.
            it.setVisibleReturn(!TextUtils.isEmpty(data))
        }
        // The two leading spaces give the icon index 0 and the color block index 1. For example,
        // "Saved" becomes "  Saved", and the text starts at index 2.
        val tipContent = "  $data"
        // The 12 dp square bounds give the ImageSpan its drawn size.
        val drawable= ResourceUtils.getDrawable(R.mipmap.game_ic_archive_sub_tip).apply {
            setBounds(0, 0, 12.dpIntToPx(),  12.dpIntToPx())
        }
        val imageSpan = ImageSpan(drawable,ImageSpan.ALIGN_BASELINE)
        val spStr= SpannableString(tipContent)
        val colorBlockSpan = ColorBlockSpan(3.dpIntToPx())
        spStr.setSpan(imageSpan,0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spStr.setSpan(colorBlockSpan,1,2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        this.findViewById<TextView>(R.id.game_rcv_archive_sub_top_title)?.apply {
            text=spStr
        }
    }
}
