/*
 * Backs the adaptive component gallery screen. Selection queries and edits are forwarded to the
 * AdaptiveComponentGalleryModel that createModule builds, while comparing galleries and saving
 * them are done here. Every selection call first checks that a view is attached. Where a call is
 * tab-specific, it passes the view's current tab to the model, so selections are kept per tab.
 * saveData does not use the model: it asks for storage permission through the view's activity,
 * copies the gallery data, drops empty categories, writes the result as a JSON file and then tells
 * the view it succeeded.
 */
package com.mobile.gamemodule.presenter

import android.annotation.SuppressLint

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.gamemodule.contract.GameAdaptiveComponentGalleryContract
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.model.AdaptiveComponentGalleryModel

import java.io.File

class GameAdaptiveComponentGalleryPresenter :
    BasePresenter<GameAdaptiveComponentGalleryContract.Model, GameAdaptiveComponentGalleryContract.View>(),
    GameAdaptiveComponentGalleryContract.Presenter {
    override fun createModule(): GameAdaptiveComponentGalleryContract.Model {
        return AdaptiveComponentGalleryModel()
    }

    /**
     * Returns null when no view is attached or the model is absent; otherwise the pair comes
     * straight from the model.
     */
    override fun checkComponentState(
        galleryData: ArrayList<GameAdaptiveComponentGallery>, info: GameKeyAdapterInfo
    ): Pair<Int, Int>? {
        if (view == null) {
            return null
        }
        return module?.checkComponentState(galleryData, info)
    }

    override fun checkGalleryHasChanged(
        data: ArrayList<GameAdaptiveComponentGallery>, tempData: ArrayList<GameAdaptiveComponentGallery>
    ): Boolean {
        // A different number of categories counts as a change; checking this first also keeps
        // tempData[index] below within bounds.
        if (data.size != tempData.size) {
            return true
        }
        data.forEachIndexed { index, gallery ->
            val tempItem = tempData[index]
            //分类名不同==不同
            if (gallery.title != tempItem.title) {
                return true
            }
            // Equal sizes mean both lists are null or both are non-null with the same count, so
            // tempItem.list!! below is reached only when it holds as many items as gallery.list.
            if (gallery.list?.size != tempItem.list?.size) {
                return true
            }
            // Items are compared position by position with fullEquals, so the same items in a
            // different order count as a change.
            gallery.list?.forEachIndexed { index, item ->
                if (!item.fullEquals(tempItem.list!![index])) {
                    return true
                }
            }
        }
        return false
    }

    override fun clearSelected() {
        if (view == null) {
            return
        }
        module?.clearSelected()
    }

    override fun deleteSelected() {
        if (view == null) {
            return
        }
        // Only the view's current tab is affected, unlike clearSelected, which passes no tab to
        // the model.
        module?.deleteSelected(view!!.currentTab())
    }

    override fun getAllSelectedItem(): ArrayList<GameKeyAdapterInfo>? {
        if (view == null) {
            return null
        }
        return module?.getAllSelectedItem()
    }

    override fun getSelectedItem(): ArrayList<GameKeyAdapterInfo>? {
        if (view == null) {
            return null
        }
        return module?.getSelectedItem(view!!.currentTab())
    }

    override fun isSelected(info: GameKeyAdapterInfo): Boolean {
        if (view == null) {
            return false
        }
        return module?.isSelected(view!!.currentTab(), info) ?: false
    }

    @SuppressLint("CheckResult")
    override fun saveData(galleryData: ArrayList<GameAdaptiveComponentGallery>, gameName: String) {
        // Nothing happens if the view or its activity is gone; the permission callback may run
        // later, so the view is looked up again before onSaveSuccess is called.
        view?.getActivity()?.run {
            PermissionsUtils.requestStoragePermission(this) { success, _ ->
                if (success) {
                    val json = galleryData.toJson()
                    // Round-tripping through JSON makes Gson build new objects, so removing
                    // categories below leaves the caller's galleryData untouched; a parse failure
                    // yields null and shows the parse-error toast instead of writing.
                    val data: ArrayList<GameAdaptiveComponentGallery>? = try {
                        Gson().fromJson(
                            json,
                            object : TypeToken<ArrayList<GameAdaptiveComponentGallery>>() {}.type
                        )
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        null
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }
                    data?.run {
                        //不保存空数据
                        removeAll { it.list.isNullOrEmpty() }
                        val dir = Constant.instance.outputAdapterDir
                        FileUtils.createOrExistsDir(dir)
                        // The path is a plain string concatenation, so dir must end with a
                        // separator; for gameName "Foo" the file is named Foo_gallery.json.
                        FileIOUtils.writeFileFromString(File(dir + "${gameName}_gallery.json"), toJson())
                        view?.onSaveSuccess()
                    } ?: ToastHelper.showText("数据解析异常!")
                } else {
                    ToastHelper.showText("请授予存储权限!")
                }
            }
        }
    }

    /**
     * Returns false without a view or model; otherwise returns the model's result for the current
     * tab.
     */
    override fun selectItem(info: GameKeyAdapterInfo): Boolean {
        if (view == null) {
            return false
        }
        return module?.selectItem(view!!.currentTab(), info) ?: false
    }

}
