/*
 * Formats counts with the Chinese units 万 (10,000) and 亿 (100,000,000). The count is divided by
 * the unit, rounded half-up through BigDecimal and turned back into a double for display. Values
 * below 10,000 are returned as plain digits.
 */
package com.mobile.commonmodule.utils;

import java.math.BigDecimal;

public class NumberFormatUtils {

    private final static Double WAN_THRESHOLD = 10000d;
    private final static Double MILLION_THRESHOLD = 1000000d;
    private final static Double YI_THRESHOLD = 100000000d;

    private final static String WAN_UNIT = "万";
    private final static String YI_UNIT = "亿";

    public static String formatWan(int number) {
        String temp;
        double num = number;
        if (num >= WAN_THRESHOLD) {
            // Two decimals: 123456 becomes 12.3456, rounds to 12.35 and gives "12.35万". The trip
            // through doubleValue drops trailing zeros, so 10000 gives "1.0万", not "1.00万".
            return formatDecimal(num / WAN_THRESHOLD, 2, true, WAN_UNIT);
        }
        // Negative numbers also land here, since both thresholds are positive.
        temp = number + "";
        return temp;
    }

    public static String formatWanOrYi(int number) {
        String temp;
        double num = number;
        // One decimal between the thresholds: 150000 gives "15.0万". From 100,000,000 up the 亿
        // branch applies, so 150000000 gives "1.5亿".
        if (num < YI_THRESHOLD && num >= WAN_THRESHOLD) {
            return formatDecimal(num / WAN_THRESHOLD, 1, true, WAN_UNIT);
        }

        if (num >= YI_THRESHOLD) {
            return formatDecimal(num / YI_THRESHOLD, 1, true, YI_UNIT);
        }
        temp = number + "";
        return temp;
    }

    /**
     * 装换为BigDecimal
     *
     * @param real    真实数据
     * @param scale   保留小数位
     * @param isRound 是否四舍五入
     */
    private static BigDecimal toBigDecimal(String real, int scale, boolean isRound) {
        // Without rounding, setScale throws ArithmeticException whenever digits would have to be
        // dropped.
        return isRound ? new BigDecimal(String.valueOf(real)).setScale(scale, BigDecimal.ROUND_HALF_UP) :
                new BigDecimal(String.valueOf(real)).setScale(scale);
    }

    /**
     * double转换scale位
     *
     * @param fl      被转换的值
     * @param scale   保留小数位
     * @param isRound 是否四舍五入
     */
    public static String formatDecimal(double fl, int scale, boolean isRound, String addStr) {
        //天塌下来 我也要先把double转成String 因为BigDecimal牛逼啊~~~
        return String.valueOf(toBigDecimal(String.valueOf(fl), scale, isRound).doubleValue()) + addStr;
    }

}
