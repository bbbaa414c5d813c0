/*
 * Defines int request codes, each named after its own value. The constants are not listed in
 * numeric order, but all their values differ, so any code compared against them matches at most
 * one constant.
 */
package com.mobile.basemodule.constant;

/**
 * 请求码
 */

public interface RequestCodes {

    int code1024 = 1024;

    int code1 = 1;

    int code2 = 2;

    int code3 = 3;

    int code4 = 4;

    int code5 = 5;

    int code6 = 6;

    int code7 = 7;

    int code8 = 8;

    int code9 = 9;

    int code16 = 16;

    int code17 = 17;

    int code18 = 18;

    int code66056 = 66056;

    int code19 = 19;

    int code20 = 20;

    int code21 = 21;

    int code22 = 22;

    int code23 = 23;

    int code24 = 24;

    int code25 = 25;

    int code32 = 32;

    int code33 = 33;

    int code34 = 34;

    int code35 = 35;

    int code36 = 36;

    int code37 = 37;

    int code38 = 38;

    int code39 = 39;

    int code40 = 40;

    int code41 = 41;

    int code48 = 48;

    int code49 = 49;

    int code50 = 50;

    int code51 = 51;

}
