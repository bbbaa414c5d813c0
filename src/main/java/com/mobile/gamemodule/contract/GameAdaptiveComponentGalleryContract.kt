/*
 * Defines the MVP contract for the adaptive component gallery. The View exposes the current
 * gallery items, the active tab and its host activity, and is told when a save succeeds. The
 * Presenter covers selection, saving, change detection and checks on how components are used. The
 * Model holds the selection state. Each Presenter selection call has a Model counterpart that adds
 * a tab Int, the same type View.currentTab() returns.
 */
package com.mobile.gamemodule.contract

import androidx.fragment.app.FragmentActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

interface GameAdaptiveComponentGalleryContract {
    interface View : IBaseView{
        //当前画廊的数据
        fun getCurrentGalleryData():List<GameKeyAdapterInfo>

        //当前所在的部件模式
        fun currentTab():Int

        fun onSaveSuccess()

        //画廊的Activity
        fun getActivity(): FragmentActivity?
    }

    /**
     * Selection methods here take no tab argument. getAllSelectedItem may return null here,
     * although the Model's version is non-null.
     */
    interface Presenter{
        //是否被选中
        fun isSelected(info: GameKeyAdapterInfo):Boolean
        //保存选中的元素信息
        fun selectItem(info: GameKeyAdapterInfo):Boolean
        //保存画廊数据
        fun saveData(galleryData:ArrayList<GameAdaptiveComponentGallery>,gameName:String)
        //判断当前画廊数据是否和最新的一致
        fun checkGalleryHasChanged(data:ArrayList<GameAdaptiveComponentGallery>,tempData:ArrayList<GameAdaptiveComponentGallery>):Boolean
        //获取所有的选中的数据
        fun getAllSelectedItem():ArrayList<GameKeyAdapterInfo>?
        //获取当前规则下选中的数据
        fun getSelectedItem():ArrayList<GameKeyAdapterInfo>?
        //删除选中的数据
        fun deleteSelected()
        //清空所有选中的数据
        fun clearSelected()
        //检查画廊中部件的状态，return[部分被使用，完全被使用]
        fun checkComponentState(galleryData:ArrayList<GameAdaptiveComponentGallery>,info:GameKeyAdapterInfo):Pair<Int,Int>?
    }

    /**
     * isSelected, selectItem, getSelectedItem and deleteSelected take a tab here, while
     * clearSelected and getAllSelectedItem take none.
     */
    interface Model:BaseViewMarker{
        //是否被选中
        fun isSelected(tab:Int,info: GameKeyAdapterInfo):Boolean
        //保存选中的数据信息
        fun selectItem(tab:Int,info: GameKeyAdapterInfo):Boolean
        //获取选中的数据
        fun getSelectedItem(tab:Int):ArrayList<GameKeyAdapterInfo>?
        //获得所有选中的数据
        fun getAllSelectedItem():ArrayList<GameKeyAdapterInfo>
        //删除选中的数据
        fun deleteSelected(tab:Int)
        //清除所有选中的数据
        fun clearSelected()
        //检查画廊中部件的状态，return[部分被使用，完全被使用]
        fun checkComponentState(galleryData:ArrayList<GameAdaptiveComponentGallery>,info: GameKeyAdapterInfo):Pair<Int,Int>?
    }

}
