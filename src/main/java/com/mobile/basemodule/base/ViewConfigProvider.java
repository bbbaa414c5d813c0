package com.mobile.basemodule.base;

/**
 * 页面实现当前接口，提供页面的 {@link ViewConfig} 配置
 */
public interface ViewConfigProvider {
    /**
     * Returning ViewConfig.DEFAULT and then calling setters on it changes the settings of every
     * page that uses it.
     */
    ViewConfig getViewConfig();
}
