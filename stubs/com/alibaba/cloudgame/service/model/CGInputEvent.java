// Plain stand-in for the Alibaba cloud game SDK's gamepad button events (XInput button bits).
package com.alibaba.cloudgame.service.model;

public enum CGInputEvent {
    GAME_CTRL_BUTTON_UP(0x0001), GAME_CTRL_BUTTON_DOWN(0x0002), GAME_CTRL_BUTTON_LEFT(0x0004),
    GAME_CTRL_BUTTON_RIGHT(0x0008), GAME_CTRL_BUTTON_START(0x0010), GAME_CTRL_BUTTON_BACK(0x0020),
    GAME_CTRL_BUTTON_L3(0x0040), GAME_CTRL_BUTTON_R3(0x0080), GAME_CTRL_BUTTON_L1(0x0100),
    GAME_CTRL_BUTTON_R1(0x0200), GAME_CTRL_BUTTON_IDENTIFIER(0x0400), GAME_CTRL_BUTTON_A(0x1000),
    GAME_CTRL_BUTTON_B(0x2000), GAME_CTRL_BUTTON_X(0x4000), GAME_CTRL_BUTTON_Y(0x8000),
    GAME_CTRL_BUTTON_L2(0x10000), GAME_CTRL_BUTTON_R2(0x20000);

    public final int event;

    CGInputEvent(int event) {
        this.event = event;
    }
}
