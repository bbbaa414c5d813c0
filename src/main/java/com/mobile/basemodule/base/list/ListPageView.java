package com.mobile.basemodule.base.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.mobile.basemodule.base.mvp.IBaseView;
import com.mobile.basemodule.widget.EmptyView;

import java.util.List;

/**
 * 列表页面基础接口
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public interface ListPageView<T> extends IBaseView {
    /**
     * 获取内容Page
     */
    ViewGroup getRootView();

    /**
     * 用来实现各种拓展 效果
     */
    View getListTransition();

    /**
     * 获取空列表时候的View
     */
    @Nullable
    EmptyView getEmptyView();

    /**
     * @return screen current page
     */
    int getCurPage();

    /**
     * 开始刷新
     */
    void begin();

    boolean beginBeforeRequest();

    /**
     * 更新列表
     *
     * @param data 对应数组
     */
    void onRefreshComplete(@Nullable  List<T> data, boolean isEnd);

    /**
     * 加载更多数据成功
     *
     * @param data 对应数组
     */
    void onLoadMoreComplete(List<T> data, boolean isEnd);


    /**
     * 设置无数据页面的样式
     *
     * @param nomoreDataMsg 标题内容
     */
    void setNomoreDataMsg(String nomoreDataMsg);

    /**
     * 设置无数据页面的样式
     *
     * @param line 行数
     */
    void setNoMoreDataLine(int line);

    /**
     * 设置请求异常页面的标题内容
     *
     * @param str 标题内容
     */
    void setBadDataMsg(String str);

    /**
     * 设置请求异常页面的补充信息
     *
     * @param str 补充内容
     */
    void setBadDataSubMsg(String str);

    /**
     * 展示列表的过渡 动画
     *
     * @param showTransaction 是否展示 动画view
     */
    void showListTransition(boolean showTransaction);

    /**
     * 下拉刷新是否使用 Material 样式的 Header
     */
    boolean useMaterialHeader();

    /**
     * 是否开始刷新的时候 展示loading 样式
     */
    boolean initShowLoading();

    /**
     * 加载失败
     */
    void updateFail();

    /**
     * 设置下拉刷新是否打开
     */
    void setRefreshEnable(boolean mRefreshEnable);

    /**
     * 设置加载更多是否打开
     */
    void setLoadMoreEnable(boolean enableLoadMore);

    /**
     * 是否需要展示网络错误页面
     */
    void setShowErrorPage(boolean showErrorPage);

    /**
     * 是否需要展示空页面页面
     */
    void setShowEmptyPage(boolean showEmptyPage);

    // The flag here is hasLoadMore, whereas the completion callbacks take isEnd. Check which sense
    // the caller means before passing it.
    void setData(List<T> data, boolean hasLoadMore);

    void setRefreshHeader(RefreshHeader header);

    /**
     * 设置状态栏高度
     */
    void setStatusViewHeight(int height);

    /**
     * 设置空布局距离顶部高度
     */
    void setStatusViewMarginTop(int marginTop);
}
