// Plain stand-in for the Alibaba cloud game SDK's CGHid (input device kinds).
package com.alibaba.cloudgame.service.model;

public enum CGHid {
    HID_MOUSE("mouse"), HID_KEYBOARD("keyboard"), HID_TOUCH("touch"), HID_VIRTUAL("virtual"), HID_PHYSICAL("physical");

    private final String desc;

    CGHid(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
