/*
 * Builds and shows a centered alert popup with a message, an optional tip title, link and bottom
 * message, and left, right and close buttons, all set through the nested Builder. showPopup sets
 * the XPopup dismiss flags and callback first. Then, in onCreate, it wires button clicks to the
 * builder's AlertPopListener, fills in texts and gravities, sets visibilities and finally hands
 * the popup to the optional AlertBindViewListener. The Builder is shared state: when no listener
 * is set, onCreate writes a default adapter back into it, and later reads and later popups from
 * the same builder see that adapter.
 */
package com.mobile.basemodule.xpop

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.setDelayedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import java.io.Serializable

object LinkAlertPopFactory{
    /**
     * A null builder is accepted: both dismiss flags become true, no callback or click handlers
     * are attached, text views keep their layout content, and the tip, message and close views get
     * false visibility. Returns the popup already shown, so the caller can dismiss it.
     */
    fun showPopup(ctx:Context,builder:Builder?):BasePopupView{
        val popb=XPopup.Builder(ctx)
            .dismissOnBackPressed(builder?.getDismissOnTouchOutside()?:true)
            .dismissOnTouchOutside(builder?.getDismissOnTouchOutside()?:true)
            .apply {
                // Only a listener set before showPopup becomes the popup callback. The default adapter
                // installed later in onCreate is not registered here.
                builder?.getCommonAlertListener()?.let {
                    setPopupCallback(it)
                }
            }
        // The dismiss flags and callback above are read when showPopup runs; everything inside
        // this object reads builder again, at onCreate and at doAfterDismiss.
        val linkAlertPopupView = popb.asCustom(object : CenterPopupView(ctx) {
            override fun doAfterDismiss() {
                // super runs first, so the listener's afterDismiss is reached only after the
                // popup's own after-dismiss work.
                super.doAfterDismiss()
                builder?.getCommonAlertListener()?.afterDismiss(this)
            }
            override fun getImplLayoutId(): Int {
                return R.layout.common_dialog_link_alert
            }

            override fun onCreate() {
                super.onCreate()

                // The views typed as nullable may be missing from the layout. The right button
                // carries the accept action and the left button the cancel action.
                val acceptTv:RadiusTextView? =findViewById<RadiusTextView?>(R.id.common_link_alert_dialog_tv_right)
                val cancelTv:RadiusTextView? = findViewById<RadiusTextView?>(R.id.common_link_alert_dialog_tv_left)
                val closeTv:ImageView? = findViewById<ImageView?>(R.id.common_link_alert_dialog_v_close)
                // With a builder present, the message, link and bottom message views are used
                // without null checks, so the layout must contain these ids.
                val messageTv = findViewById<TextView>(R.id.common_link_alert_dialog_tv_message)
                val tipTv = findViewById<TextView?>(R.id.common_link_alert_dialog_tv_tip)
                val botomtMsgTv=findViewById<RadiusTextView>(R.id.common_link_alert_dialog_tv_bottom_msg)
                val linkTv=findViewById<TextView>(R.id.common_link_alert_dialog_tv_link)
                // Stores a default AlertPopListenerAdapter in the builder, so every button
                // dismisses the popup. Because the builder keeps it, a second showPopup with the
                // same builder registers that adapter as the popup callback as well.
                if(builder?.getCommonAlertListener()==null){
                    builder?.setCommonAlertListener(object : AlertPopListenerAdapter() {

                    })
                }
                // Each click passes this popup, so the listener decides whether to dismiss it.
                builder?.getCommonAlertListener()?.let { listener ->
                    acceptTv?.setDelayedClick {
                        listener.onRight(this)
                    }
                    cancelTv?.setDelayedClick {
                        listener.onLeft(this)
                    }
                    closeTv?.setDelayedClick {
                        listener.onClose(this)
                    }
                }
                // Gravities are applied only when there is a builder. Its defaults are
                // Gravity.START, which replace any gravity set in the layout.
                builder?.let {
                    messageTv.gravity=builder.getContentGravity()
                }
                builder?.let {
                    linkTv.gravity=builder.getLinktGravity()
                }
                builder?.let {
                    botomtMsgTv.gravity=builder.getBottomMsgGravity()
                }
                // TextUtils.isEmpty is true for both null and "", so missing content leaves the
                // layout's message text in place. Rich text goes through RichTextDelegate, with a
                // transparent highlight color so touched spans show no highlight.
                if (!TextUtils.isEmpty(builder?.getContentString())) {
                    if(builder?.isRichText()==true) {
                        RichTextDelegate(context).applyText(builder?.getContentString()?:"",messageTv, true)
                        messageTv.setHighlightColor(Color.TRANSPARENT)
                    }else{
                        messageTv.text = builder?.getContentString()
                    }
                }
                if (!TextUtils.isEmpty(builder?.getLinkString())) {
                    // Reached only with a non-null builder, since a null builder gives a null link
                    // string; getLinkColor then returns a plain Int. Color and underline are the
                    // builder defaults unless they were changed.
                    RichTextDelegate(context).applyText(builder?.getLinkString()?:"",linkTv, true,builder?.getLinkColor()!!,builder?.getLinkUnderline())
                    linkTv.setHighlightColor(Color.TRANSPARENT)
                    // setVisibleReturn(true) is called only when a link exists; otherwise the view
                    // keeps the visibility from the layout.
                    linkTv.setVisibleReturn(true)
                }
                if (!TextUtils.isEmpty(builder?.getBottomMsgString())) {
                    // As with the link, the bottom message view gets setVisibleReturn(true) only
                    // when there is text.
                    botomtMsgTv.text = builder?.getBottomMsgString()
                    botomtMsgTv.setVisibleReturn(true)
                }
                // Button labels replace the layout text only when they are non-empty.
                if (!TextUtils.isEmpty((builder?.getLeftString()))) {
                    cancelTv?.text = builder?.getLeftString()
                }
                if (!TextUtils.isEmpty((builder?.getRightString()))) {
                    acceptTv?.text = builder?.getRightString()
                }
                if (!TextUtils.isEmpty((builder?.getTitleString()))) {
                    // The title goes into the tip view only while the tip flag is on.
                    // setTitleString turns that flag on, so a later setHasTip(false) hides the
                    // title.
                    if(builder?.isHasTip()==true){
                        tipTv?.text = builder?.getTitleString()
                    }
                }

                // Single mode hides only the left button; the right button and its handler stay.
                if(builder?.isSingle()?:false){
                    cancelTv?.setVisibleReturn(false)
                }
                // Unlike the texts above, these three visibilities are always set, and a null
                // builder passes false to all three.
                tipTv?.setVisibleReturn(builder?.isHasTip()?:false)
                messageTv?.setVisibleReturn(builder?.isHasContent()?:false)
                closeTv?.setVisibleReturn(builder?.isShowClose()?:false)
                // The left button's delegate gets a fixed gradient and text color; without this
                // flag the layout's styling stays.
                if(builder?.isLeftLightTheme()==true) {
                    cancelTv?.apply {
                        this.delegate?.apply {
                            setGradientColors(
                                Color.parseColor("#6def6d"),
                                Color.parseColor("#00d68a")
                            )
                            setTextColor(Color.parseColor("#FFFFFF"))
                        }
                       }
                    }
                //监听配置
                builder?.getCommonBindViewListener()?.bind(this)
            }

        })
        linkAlertPopupView.show()
        return linkAlertPopupView
    }
    /**
     * Mutable settings object that showPopup reads. Most setters return this for chaining, but
     * setHasContent and setHasTip return Unit and have chaining twins with the _2 suffix.
     */
    class Builder:Serializable {
        private var _bottomMsgString:String?=null

        private var _contentString: String?=null
        private var _titleString: String?=null
        private var _leftString: String?=null
        private var _rightString: String?=null
        private var _isSingle:Boolean=false
        private var _isHasTip:Boolean=false
        private var _isShowClose:Boolean=false
        /**
         * Also governs back-press dismissal in showPopup.
         */
        private var _dismissOnTouchOutside=true
        /**
         * Stays null until a caller sets it or showPopup installs the default adapter.
         */
        private var _commonAlertListener:AlertPopListener?=null
        private  var _isLeftLightTheme:Boolean=false
        private  var _isRichText:Boolean=false
        /**
         * The content, link and bottom message gravities all default to Gravity.START and are
         * always applied over the layout's gravity.
         */
        private var _contentGravity:Int= Gravity.START
        private var _linktGravity:Int=Gravity.START
        private var _bottomMsgGravity:Int=Gravity.START
        private var _linkString:String?=null
        private var _linkColor:Int=Color.parseColor("#4078C0")
        private var _linkUnderline:Boolean=true
        private var _commonBindViewListener:AlertBindViewListener?=null
        /**
         * Defaults to true, unlike the tip and close flags, so the message view shows unless it is
         * turned off.
         */
        private var _isHasContent=true
        fun setHasTip_2(hasTip:Boolean)=apply {_isHasTip=hasTip}
        fun setHasContent_2(hasContent:Boolean)=apply{_isHasContent=hasContent}
        fun  setHasContent(contentFlag:Boolean){
            this._isHasContent=contentFlag
        }
        fun setHasTip(hasTip:Boolean){
            this._isHasTip=hasTip
        }

        fun  getContentGravity():Int = this._contentGravity

        fun getBottomMsgGravity()=this._bottomMsgGravity
        fun getLinktGravity():Int= this._linktGravity

        fun getBottomMsgString()=this._bottomMsgString
        fun getLinkColor()=this._linkColor
        fun getLinkUnderline()=this._linkUnderline

        fun getContentString(): String? {
            return _contentString
        }

        fun getTitleString(): String? {
            return _titleString
        }

        fun getLeftString(): String? {
            return _leftString
        }

        fun getRightString(): String? {
            return _rightString
        }

        fun getLinkString():String?{
            return _linkString
        }


         fun isSingle():Boolean{
            return _isSingle
        }
         fun isHasContent():Boolean{
            return _isHasContent
        }
         fun getDismissOnTouchOutside():Boolean{
            return _dismissOnTouchOutside
        }
         fun isHasTip():Boolean{
            return _isHasTip
        }
         fun isShowClose():Boolean{
            return _isShowClose
        }
        fun getCommonAlertListener():AlertPopListener?{
            return _commonAlertListener
        }
        fun isLeftLightTheme():Boolean{
            return _isLeftLightTheme
        }
        fun isRichText():Boolean{
            return _isRichText
        }

        fun  getCommonBindViewListener():AlertBindViewListener?=_commonBindViewListener


        fun setContentString(contentString:String?):Builder{
            _contentString=contentString
            return this
        }
        /**
         * Also turns the tip flag on, because the title is shown only in the tip view.
         */
        fun setTitleString(titleString:String?):Builder{
            _isHasTip=true
            _titleString=titleString
            return this
        }
        fun setLeftString(leftString:String?):Builder{
            _leftString =leftString
            return this
        }
        fun setRightString(rightString:String?):Builder{
            _rightString=rightString
            return this
        }
        /**
         * These three setters chain through apply, which returns this builder.
         */
        fun setbottomMsgString(s:String?)=apply { this._bottomMsgString=s }
        fun setlinkString(s:String?)=apply { this._linkString=s }
        fun setlinkUnderline(b:Boolean)=apply { this._linkUnderline=b }
        fun setBottomMsgtGravity(gravity:Int):Builder{ this._bottomMsgGravity=gravity
            return this
        }
        fun setContentGravity(gravity:Int):Builder{
            this._contentGravity=gravity
            return this
        }
        fun setLinkGravity(gravity:Int):Builder{
            this._linktGravity=gravity
            return this
        }
        fun  setRichText(isRichText:Boolean):Builder{
            this._isRichText=isRichText
            return this
        }
        fun  setLeftLightTheme(isIt:Boolean):Builder{
            this._isLeftLightTheme=isIt
            return this
        }
        fun  setShowClose(it:Boolean):Builder{
            _isShowClose=it
            return this
        }
        fun  setLinkColor(color:Int):Builder{
            //link颜色
            this._linkColor= color
            return this
        }
        /**
         * Sets the flag showPopup uses for both touch-outside and back-press dismissal.
         */
        fun setOnTouchOutside(it:Boolean):Builder{
            _dismissOnTouchOutside=it
            return this
        }
        fun  setSingle(it:Boolean):Builder{
            _isSingle=it
            return this
        }
        /**
         * Passing null makes showPopup install the default adapter on this builder.
         */
        fun setCommonAlertListener(commonAlertListener: AlertPopListener?):Builder{
            this._commonAlertListener=commonAlertListener
            return this
        }
        fun  setCommonBindViewListener(commonBindViewListener:AlertBindViewListener?):Builder{
            _commonBindViewListener=commonBindViewListener
            return this
        }
        /**
         * The shown popup is discarded. Use showPopup directly to keep a handle for dismissing it.
         */
        fun show(ctx:Context){
            // Each call shows a new popup built from the builder's current settings.
            LinkAlertPopFactory.showPopup(ctx,this)
        }
    }
}
