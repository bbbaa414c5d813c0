package com.mobile.commonmodule.cgsdkplugin

/**
 * 容器使用情况
 */
class CZennoRioContainerInfo {

    /**
     * 正在使用的容器数量
     */
    var inUseNum = 0

    /**
     * 容器总数
     */
    var totalNum = 0

}
