package com.mobile.commonmodule.widget.transformer;

/**
 * No constant carries an explicit value, so reordering or inserting constants changes their
 * ordinal() values.
 */
public enum TransitionEffect {
    Default,

    /**
     * Alpha效果
     */
    Alpha,

    /**
     * Rotate效果
     */
    Rotate,

    /**
     * 立方体效果
     */
    Cube,

    /**
     * 垂直翻转
     */
    Flip,


    /**
     * Accordion效果
     */
    Accordion,

    /**
     * ZoomFade效果
     */
    ZoomFade,

    /**
     * Fade效果
     */
    Fade,

    /**
     * 放大 缩小
     */
    ZoomCenter,

    /**
     * 放大 缩小
     */
    ZoomStack,

    Stack,

    Depth,

    Zoom,

    AlphaStack,
}
