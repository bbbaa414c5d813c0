package com.mobile.commonmodule.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonAddImgEntity
import com.mobile.commonmodule.utils.CommonPictureImageEngine

/**
 * The sheet that asks where a picture comes from: the camera, the album, or nowhere.
 */
object CommonSelectPicFromDialog {

    const val FROM_CAMERA = 1
    const val FROM_ALBUM = 2

    fun show(context: Context, listener: PicFromDialogListener): BasePopupView =
        XPopup.Builder(context).asCustom(object : BottomPopupView(context) {
            override fun getImplLayoutId() = R.layout.common_dialog_select_pic_from

            override fun onCreate() {
                super.onCreate()
                findViewById<View>(R.id.commo_tv_select_pic_from_camera).setOnClickListener { listener.onCamera(this) }
                findViewById<View>(R.id.commo_tv_select_pic_from_album).setOnClickListener { listener.onAlbum(this) }
                findViewById<View>(R.id.commo_tv_select_pic_cancel).setOnClickListener { listener.onCancel(this) }
            }
        }).show()

    /** For a caller that takes pictures from the album only: choosing it runs album. */
    fun showSelectDialog(activity: Activity, album: () -> Unit) = showDialog(activity) { _, from ->
        if (from == FROM_ALBUM) album()
    }

    /**
     * callback(picture, FROM_CAMERA) once the camera took a picture (null when the user gave up),
     * callback(null, FROM_ALBUM) when the user chose the album, which the caller opens.
     */
    fun showDialog(activity: Activity, callback: (CommonAddImgEntity?, Int) -> Unit) = show(activity, object : PicFromDialogListener {
        override fun onAlbum(tDialog: BasePopupView?) {
            tDialog?.dismiss()
            callback(null, FROM_ALBUM)
        }

        override fun onCamera(tDialog: BasePopupView?) {
            tDialog?.dismiss()
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(CommonPictureImageEngine)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        val media = result?.firstOrNull()
                        callback(media?.let { CommonAddImgEntity().apply { imagePath = it.path } }, FROM_CAMERA)
                    }

                    override fun onCancel() {
                        callback(null, FROM_CAMERA)
                    }
                })
        }
    })
}
