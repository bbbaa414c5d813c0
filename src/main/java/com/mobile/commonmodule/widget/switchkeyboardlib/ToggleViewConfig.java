/*
 * Plain holder tying a clicked view to the container it toggles, with an optional back view and a
 * flag marking the clicked view as a menu container. Each constructor sets only the fields among
 * its parameters; the rest stay null or false, and every field stays public and mutable.
 */
package com.mobile.commonmodule.widget.switchkeyboardlib;

import android.view.View;

public class ToggleViewConfig {

    public View toggleViewContainer;  // 被切换显示的布局容器
    public View clickToggleView;  // 点击后进行切换的View
    public View backView;
    public boolean clickToggleIsMenuContainer;  // 点击的View是否为菜单容器

    /**
     * backView stays null and the menu-container flag stays false.
     */
    public ToggleViewConfig(View clickToggleView, View toggleViewContainer) {
        this.clickToggleView = clickToggleView;
        this.toggleViewContainer = toggleViewContainer;
    }

    public ToggleViewConfig(View clickToggleView, View toggleViewContainer, boolean clickToggleViewIsMenuContainer) {
        this.clickToggleView = clickToggleView;
        this.toggleViewContainer = toggleViewContainer;
        this.clickToggleIsMenuContainer = clickToggleViewIsMenuContainer;
    }

    public ToggleViewConfig(View clickToggleView, View toggleViewContainer, View backView) {
        this.clickToggleView = clickToggleView;
        this.toggleViewContainer = toggleViewContainer;
        this.backView = backView;
    }

    public ToggleViewConfig(View clickToggleView, View toggleViewContainer, View backView, boolean clickToggleViewIsMenuContainer) {
        this.clickToggleView = clickToggleView;
        this.toggleViewContainer = toggleViewContainer;
        this.backView = backView;
        this.clickToggleIsMenuContainer = clickToggleViewIsMenuContainer;
    }
}
