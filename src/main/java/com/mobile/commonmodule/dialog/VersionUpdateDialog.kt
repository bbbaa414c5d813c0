/*
 * Shows a non-cancelable update dialog built from an UpdateResponEntity passed in the fragment
 * arguments, then downloads and installs the APK it describes. Tapping update asks for
 * confirmation and permission. It then either installs an existing file in the downloads directory
 * whose MD5 matches, or deletes that file and enqueues a DownloadManager request. A two-second
 * RxJava poll on the main thread reads progress and status for mReference and drives the progress
 * bar. On success it installs after an MD5 check; on failure it switches once to alternateUrl or
 * restores the buttons. The download start, the poll, the close button and onDestroy share
 * mDownloadManager, mReference and disposable.
 */
package com.mobile.commonmodule.dialog

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.basemodule.utils.visibleOrInvisible
import com.mobile.basemodule.utils.visibleReturn
import com.mobile.basemodule.widget.MixTextProgressBar
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.UpdateResponEntity
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.utils.showConfirmDialog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * 描述:版本升级弹窗
 */
class VersionUpdateDialog : DialogFragment() {

    /**
     * Id returned by enqueue for the current download; it stays 0 until a download is enqueued,
     * and the close button removes whatever id it holds.
     */
    var mReference: Long = 0

    /**
     * The last APK handed to the installer; onActivityResult installs this same file again.
     */
    var mFile: File? = null

    /**
     * The current polling subscription; startDownload disposes it before assigning a new one, so
     * at most one poll runs.
     */
    var disposable: Disposable? = null

    /**
     * Read lazily from the arguments; when newInstance was given null, the views keep their layout
     * defaults and confirming an update does nothing.
     */
    private val mEntity by lazy {
        arguments?.getParcelable<UpdateResponEntity>(UPDATE_ENTITY)
    }

    /**
     * Invoked after dismissal by both the wait and the close button.
     */
    var waitUpdateCallbak: (() -> Unit)? = null

    /**
     * Request code that onActivityResult matches before retrying installation.
     */
    var INSTALL_PERMISS_CODE = 1


    companion object {
        const val UPDATE_ENTITY = "update_entity"


        /**
         * The entity travels in the arguments Bundle rather than a field, so it is restored if the
         * fragment is recreated.
         */
        fun newInstance(entity: UpdateResponEntity?) = VersionUpdateDialog().apply {
            arguments = Bundle().apply {
                putParcelable(UPDATE_ENTITY, entity)
            }
        }
    }


    /**
     * Adds the fragment only when none is registered under this class's simple name, so repeated
     * calls never stack dialogs; commitAllowingStateLoss lets this run even after the host's state
     * was saved.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        val tag = VersionUpdateDialog::class.java.simpleName
        if (fragmentManager.findFragmentByTag(tag) == null) {
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    var mDownloadManager: DownloadManager? = null

    /**
     * 找到下载路径
     */
    private fun findDownLoadDirectory(): String {
        // 外部存储可用时使用公共下载目录
        val phoneType = Environment.getExternalStorageState()
        // Callers append the APK filename to this path to find the file that startDownload asks
        // DownloadManager to save in the public Downloads directory.
        var filePath: String
        if (phoneType == Environment.MEDIA_MOUNTED) {
            val env = Environment.DIRECTORY_DOWNLOADS
            filePath = Environment.getExternalStoragePublicDirectory(env).toString()
        } else {
            filePath = Environment.getRootDirectory().toString() + "/download"
        }
        return filePath
    }

    /**
     * Returns [bytes so far, total bytes, status]. If the cursor has no row, for example after the
     * download was removed, it returns the defaults [0, 1, 0]: progress is not updated, and status
     * 0 matches neither success nor failure, so polling continues.
     */
    private fun getBytesAndStatus(dm: DownloadManager, downloadId: Long): IntArray? {
        val bytesAndStatus = intArrayOf(0, 1, 0)
        val query: DownloadManager.Query =
            DownloadManager.Query().setFilterById(downloadId)
        var c: Cursor? = null
        try {
            c = dm.query(query)
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(
                    c
                        .getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                )
                bytesAndStatus[1] = c.getInt(
                    c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                )
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        } finally {
            // Closes the cursor in finally, so it is released even when a column lookup throws.
            c?.close()
        }
        return bytesAndStatus
    }


    private fun initListener(view: View, alertDialog: AlertDialog) {
        view.findViewById<RadiusTextView>(R.id.common_tv_update_dialog_wait).setOnClickListener {
            alertDialog.dismiss()
            waitUpdateCallbak?.invoke()
        }

        view.findViewById<View>(R.id.common_tv_update_dialog_update).setSingleClickListener {

            // Confirmation comes first, then permission, and only then the file check and
            // download.
            context?.let { ctx ->
                showConfirmDialog(ctx, StringUtils.getString(R.string.common_update_network_check),
                    StringUtils.getString(R.string.common_cancel)
                    , StringUtils.getString(R.string.common_confirm), true) { sure ->
                    if (sure) {
                        mEntity?.let { entity ->
                            (activity as? BaseActivity)?.let { act ->
                                PermissionsUtils.requestPermission(act, StringUtils.getString(R.string.common_permission_refuse_app_update_msg)) {
                                    //可以判断这个文件是不是存在
                                    //1.先拿到下载位置
                                    val mFilepath: String = findDownLoadDirectory()
                                    // Naming the file by pid lets a later attempt for the same
                                    // update find and reuse an earlier download.
                                    val filename = "/zennorio" + entity.pid + ".apk"
                                    var isNeedDownload = true
                                    val mFilepath2 = mFilepath + filename
                                    if (FileUtils.isFileExists(mFilepath2)) {
                                        // An existing file is reused only when the entity has an
                                        // MD5 and it equals the file's MD5 ignoring case; a null
                                        // or empty md5 forces a fresh download here.
                                        isNeedDownload =
                                            (entity.md5.isNullOrEmpty() || FileUtils.getFileMD5ToString(
                                                mFilepath2
                                            ).uppercase() != entity.md5?.uppercase())
                                    }

                                    //如果不需要下载，调用下载即安装的方法
                                    if (!isNeedDownload) {
                                        installApk(mFilepath, filename)
                                    } else {
                                        if (FileUtils.isFileExists(mFilepath2)) {
                                            // Removing the stale file frees the name under which
                                            // the later MD5 check and install look for the new
                                            // download.
                                            FileUtils.delete(mFilepath2)
                                        }
                                        val pbProgress =
                                            view.findViewById<MixTextProgressBar>(R.id.commonpb_update_dialog_progress)
                                        pbProgress.visibleReturn = true
                                        pbProgress.text = StringUtils.getString(
                                            R.string.common_update_format, "0.00"
                                        )

                                        // Both buttons are hidden while downloading;
                                        // showRetryButtons brings them back after failure or a bad
                                        // checksum.
                                        view.findViewById<View>(R.id.common_tv_update_dialog_update).visibleOrInvisible = false
                                        view.findViewById<View>(R.id.common_tv_update_dialog_wait).visibleOrInvisible = false

                                        startDownload(entity.downUrl, filename, pbProgress, mFilepath)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        view.findViewById<ImageView>(R.id.common_tv_update_dialog_close).setOnClickListener {
            // Closing cancels the enqueued download and stops the poll before dismissing.
            mDownloadManager?.remove(mReference)
            disposable?.dispose()
            alertDialog.dismiss()
            waitUpdateCallbak?.invoke()
        }
    }

    private fun initView(view: View, alertDialog: AlertDialog) {
        mEntity?.let {
            view.findViewById<TextView>(R.id.common_tv_update_dialog_content).text = it.content
            view.findViewById<TextView>(R.id.common_tv_update_dialog_subtitle).text = it.title
            // A mandatory update hides close and wait; with isCancelable false, the update button
            // is then the only way out.
            view.findViewById<View>(R.id.common_tv_update_dialog_close).visibleReturn = !it.isMust
            view.findViewById<View>(R.id.common_tv_update_dialog_wait).visibleReturn = !it.isMust
        }
    }


    internal fun installApk(mFilepath: String, filename: String) {
        mFile = File(mFilepath, filename)
        AppUtils.installApp(mFile)
    }

    /**
     * Looks views up through dialog because the poll calls it outside initListener; wait is
     * restored only for optional updates.
     */
    private fun showRetryButtons() {
        dialog?.findViewById<View>(R.id.common_tv_update_dialog_update)?.visibleOrInvisible = true
        if (mEntity?.isMust != true) {
            dialog?.findViewById<View>(R.id.common_tv_update_dialog_wait)?.visibleOrInvisible = true
        }
    }

    /**
     * A null or empty expected MD5 accepts any file; otherwise it compares case-insensitively.
     */
    private fun matchesExpectedMd5(path: String): Boolean {
        val md5 = mEntity?.md5
        return md5.isNullOrEmpty() || FileUtils.getFileMD5ToString(path).equals(md5, ignoreCase = true)
    }


    internal fun startDownload(
        url: String,
        filename: String,
        pbProgress: MixTextProgressBar,
        mFilepath: String
    ) {
        LogUtils.d("fuck url", url)
        // A URL with any other scheme returns without enqueuing or polling.
        if (url.startsWith(prefix = "http:") || url.startsWith(prefix = "https:")) {
            //1.先获取下载管理器
            mDownloadManager =
                context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

            val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType("application/vnd.android.package-archive")
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            request.setTitle("正在下载....")
            if (mDownloadManager != null) {
                mReference = mDownloadManager!!.enqueue(request)
            }


            // Disposing first matters for the recursive call from the failure branch below, which
            // replaces the poll for the alternate URL.
            disposable?.dispose()
            disposable = Flowable.interval(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (mDownloadManager != null) {
                        val bytesAndStatus = getBytesAndStatus(mDownloadManager!!, mReference)
                        if (bytesAndStatus != null) {
                            val bytesglobal = bytesAndStatus[0]
                            val totalBytes = bytesAndStatus[1]
                            // Example: 5,242,880 of 10,485,760 bytes gives 100.0 * 5242880 /
                            // 10485760 = 50.0, formatted as "50.00". The leading 100.0 forces
                            // floating-point math, where integer division would give 0.
                            if (bytesglobal > 0 && totalBytes > 0) {
                                pbProgress.progress = bytesglobal
                                pbProgress.max = bytesAndStatus[1]
                                val df = DecimalFormat()
                                df.maximumFractionDigits = 2
                                df.minimumFractionDigits = 2
                                val format1 =
                                    df.format(100.0 * bytesAndStatus[0] / bytesAndStatus[1]).toString()
                                pbProgress.text = StringUtils.getString(
                                    R.string.common_update_format, format1
                                )
                            }

                            // 下载失败尝试使用另外的链接
                            val status = bytesAndStatus[2]
                            // On success the poll stops whether the file installs or fails the
                            // checksum; a failing file is deleted so the next attempt starts
                            // clean.
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                val downloadedPath = mFilepath + filename
                                if (matchesExpectedMd5(downloadedPath)) {
                                    installApk(mFilepath, filename)
                                } else {
                                    LogUtils.d("fuck", "校验失败" + url)
                                    FileUtils.delete(downloadedPath)
                                    showRetryButtons()
                                }
                                disposable?.dispose()
                            } else if (status == DownloadManager.STATUS_FAILED) {
                                LogUtils.d("fuck", "下载失败" + url)
                                mEntity?.let { entity ->
                                    if (entity.downUrl == entity.alternateUrl || url == entity.alternateUrl || entity.alternateUrl.isNullOrEmpty()) {
                                        disposable?.dispose()
                                        showRetryButtons()
                                    } else {
                                        startDownload(entity.alternateUrl!!, filename, pbProgress, mFilepath)
                                    }

                                }
                            }
                        }
                    }
                }
                .subscribe()

        }

    }

    /**
     * Stops polling so the subscription no longer touches the dialog's views after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result carrying INSTALL_PERMISS_CODE triggers a second install of mFile.
        if (resultCode == Activity.RESULT_OK && requestCode == INSTALL_PERMISS_CODE) {

            AppUtils.installApp(mFile)
        }
    }

    /**
     * Requires an attached activity: both the builder and the inflater throw on null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = activity?.let {
            AlertDialog.Builder(
                it,
                R.style.CommonDialogTheme
            )
        }!!
        // 获取布局
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.common_dialog_update, null)
        val dialog = builder.create()
        dialog.setView(view)
        // Views are filled before the listeners are attached; both work on the same inflated view.
        initView(view, dialog)
        initListener(view, dialog)
        // Blocks back-press and outside-touch dismissal, leaving the dialog's own buttons as the
        // only way to close it.
        this.isCancelable = false
        return dialog
    }
}
