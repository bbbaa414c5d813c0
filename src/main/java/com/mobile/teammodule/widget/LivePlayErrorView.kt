/*
 * Shows a translucent overlay holding an error message and a reload button, and lays these two
 * children out differently for portrait and landscape. The init block inflates the layout, hides
 * the view and wires the button to reloadActionCallBack. show() makes the view visible, sets the
 * text and then calls updateStyle(), so the layout is rebuilt each time. updateStyle() wipes and
 * rebuilds the constraints of both children and their text sizes, and it does nothing while the
 * view is GONE, so it must run after the view is made visible.
 */
package com.mobile.teammodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.teammodule.R

class LivePlayErrorView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0)
	: ConstraintLayout(context, attrs, defStyleAttr),BaseCustomView<String>{

	/**
	 * Called on each reload-button tap; while null, a tap does nothing.
	 */
	var reloadActionCallBack:(()->Unit)? = null

	override fun initListener() {
		findViewById<RadiusTextView>(R.id.game_iv_live_network_status_reload).setOnClickListener {
			this.reloadActionCallBack?.invoke()
		}
	}

	/**
	 * Inflation must come first, because initView() and initListener() look up children of
	 * team_view_play_error.
	 */
	init {
		inflate(context,R.layout.team_view_play_error,this)
		initView()
		initListener()
	}

	fun dismiss() {
		setVisibleReturn(false)
	}

	override fun initView() {
		setVisibleReturn(false)
		setBackgroundColor(ColorUtils.getColor(R.color.transparent_black_70))
	}

	fun show(msg:String){
		setVisibleReturn(true)
		findViewById<TextView>(R.id.game_iv_live_network_status_msg).text = msg
		updateStyle(ScreenUtils.isPortrait())
	}

	fun updateStyle(isVertical: Boolean){

		// Skips the restyle while the view is GONE. This is why show() sets visibility before
		// calling here, and why an orientation change only takes effect while the view is shown.
		if (visibility == View.GONE) return

		// Portrait uses the smaller value of each pair, e.g. 12 sp message text and a 25 dp button
		// height, against 16 sp and 32 dp in landscape.
		val lineSpacing = if (isVertical) 3.dpIntToPx() else 5.dpIntToPx()
		val setTextSize = if (isVertical) 12f else 16f
		val setActionTextSize = if (isVertical) 12f else 13f
		val setActionBtnHeight = if (isVertical) 25.dpIntToPx() else 32.dpIntToPx()
		val setPadding = if (isVertical) 12.dpIntToPx() else 20.dpIntToPx()

		val set = ConstraintSet()
		set.clone(set)

		val gameIvLiveNetworkStatusReloadID = R.id.game_iv_live_network_status_reload
		val gameIvLiveNetworkStatusMSGID = R.id.game_iv_live_network_status_msg

		// All earlier constraints of both children are cleared, so each call builds the layout
		// from scratch and no anchor from the other orientation is left behind.
		set.clear(gameIvLiveNetworkStatusReloadID)
		set.clear(gameIvLiveNetworkStatusMSGID)

		set.constrainHeight(gameIvLiveNetworkStatusReloadID,setActionBtnHeight)
		set.constrainWidth(gameIvLiveNetworkStatusReloadID, ConstraintSet.WRAP_CONTENT)

		set.constrainHeight(gameIvLiveNetworkStatusMSGID, ConstraintSet.WRAP_CONTENT)
		set.constrainWidth(gameIvLiveNetworkStatusMSGID, ConstraintSet.WRAP_CONTENT)

		// In portrait the button is centred horizontally and pinned 58 dp above the parent's
		// bottom, and the message sits 11 dp above the button.
		if (isVertical){
			set.connect(gameIvLiveNetworkStatusReloadID,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM)
			set.connect(gameIvLiveNetworkStatusReloadID,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
			set.connect(gameIvLiveNetworkStatusReloadID,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
			set.setMargin(gameIvLiveNetworkStatusReloadID,ConstraintSet.BOTTOM,58.dpIntToPx())

			set.connect(gameIvLiveNetworkStatusMSGID,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
			set.connect(gameIvLiveNetworkStatusMSGID,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
			set.connect(gameIvLiveNetworkStatusMSGID,ConstraintSet.BOTTOM,gameIvLiveNetworkStatusReloadID,ConstraintSet.TOP)
			set.setMargin(gameIvLiveNetworkStatusMSGID,ConstraintSet.BOTTOM,11.dpIntToPx())
		}else{
			// In landscape the two views form a vertical chain from the parent's top to its
			// bottom, and the button sits 22 dp below the message.
			set.connect(gameIvLiveNetworkStatusMSGID,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
			set.connect(gameIvLiveNetworkStatusMSGID,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
			set.connect(gameIvLiveNetworkStatusMSGID,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
			set.connect(gameIvLiveNetworkStatusMSGID,ConstraintSet.BOTTOM,gameIvLiveNetworkStatusReloadID,ConstraintSet.TOP)
			// The chain style is set on the message because it is the chain's head; packed keeps
			// both views together in the middle instead of spreading them out.
			set.setVerticalChainStyle(gameIvLiveNetworkStatusMSGID, ConstraintSet.CHAIN_PACKED)

			set.connect(gameIvLiveNetworkStatusReloadID,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)
			set.connect(gameIvLiveNetworkStatusReloadID,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
			set.connect(gameIvLiveNetworkStatusReloadID,ConstraintSet.TOP,gameIvLiveNetworkStatusMSGID,ConstraintSet.BOTTOM)
			set.connect(gameIvLiveNetworkStatusReloadID,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM)
			set.setMargin(gameIvLiveNetworkStatusReloadID,ConstraintSet.TOP,22.dpIntToPx())
		}

		findViewById<TextView>(gameIvLiveNetworkStatusMSGID)?.apply {
			// Sizes are given in DIP units, so they do not grow with the system font scale.
			setTextSize(TypedValue.COMPLEX_UNIT_DIP,setTextSize)
			setLineSpacing(lineSpacing.toFloat(),1.0f)
		}

		findViewById<RadiusTextView>(gameIvLiveNetworkStatusReloadID)?.apply {
			setTextSize(TypedValue.COMPLEX_UNIT_DIP,setActionTextSize)
		}

		// Only the left and right padding change: 12 dp in portrait and 20 dp in landscape, while
		// top and bottom stay 0.
		ViewUtils.setViewPadding(findViewById<View>(gameIvLiveNetworkStatusReloadID),setPadding,0,setPadding,0)

		// Applied last, so the constraints built above replace the container's current layout in a
		// single step.
		set.applyTo(this)
	}
}
