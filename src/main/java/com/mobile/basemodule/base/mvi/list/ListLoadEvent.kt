package com.mobile.basemodule.base.mvi.list

/**
 * 列表层使用的单次事件。
 *
 * 表示刷新/加载更多分别已经结束的加载生命周期信息。
 */
sealed class ListLoadEvent {

    /** 刷新结束且成功。 */
    object RefreshComplete : ListLoadEvent()

    /** 刷新结束但出错。 */
    object RefreshError : ListLoadEvent()

    /** 加载更多请求结束且仍有下一页。 */
    object LoadMoreComplete : ListLoadEvent()

    /** 加载更多请求结束且没有下一页了。 */
    object LoadMoreEnd : ListLoadEvent()

    /** 加载更多请求结束但出错。 */
    object LoadMoreError : ListLoadEvent()
}
