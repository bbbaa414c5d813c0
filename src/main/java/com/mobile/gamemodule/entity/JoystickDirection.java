/*
 * Defines nine direction codes, 0 through 8 with no gaps, and a two-value float array for each
 * direction. In the up, down, left and right arrays, one value stays at 128 while the other is 1
 * or 255.
 */
package com.mobile.gamemodule.entity;

public interface JoystickDirection {

    int ACTION_RAW= 0x000;//默认值
    int ACTION_UP= 0x001;//上
    int ACTION_DOWN = 0x002;//下
    int ACTION_LEFT = 0x003;//左
    int ACTION_RIGHT= 0x004;//右
    int ACTION_UP_LEFT = 0x005;//左上
    int ACTION_UP_RIGHT= 0x006;//右上
    int ACTION_DOWN_LEFT = 0x007;//左下
    int ACTION_DOWN_RIGHT= 0x008;//右下

    float[] VALUE_CENTER = new float[]{128f, 128f};
    float[] VALUE_UP = new float[]{128f, 1f};
    float[] VALUE_DOWN = new float[]{128f, 255f};
    float[] VALUE_LEFT = new float[]{1f, 128f};
    float[] VALUE_RIGHT = new float[]{255f, 128f};
    float[] VALUE_UP_LEFT = new float[]{55f, 22f};
    float[] VALUE_UP_RIGHT = new float[]{223f, 44f};
    float[] VALUE_DOWN_LEFT = new float[]{44f, 223f};
    float[] VALUE_DOWN_RIGHT = new float[]{215f, 215f};


}
