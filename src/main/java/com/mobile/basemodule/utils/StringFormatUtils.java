/*
 * Formatting, parsing and checking helpers for strings, numbers, times, colours and images, all as
 * static methods that keep no state between calls. A few methods reuse each other: formatCount
 * validates with isDigitsOnlyIgnoringSpaces, isSymbolsOnly uses containsChinese, collapseSpaces
 * uses countLeadingSpaces, and formatDateTime picks its layout through isYesterday, isSameWeek and
 * isSameYear. Several methods catch their own exceptions and return a fallback value such as null,
 * an empty string, "0" or red instead of throwing.
 */
package com.mobile.basemodule.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.annotation.Size;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringFormatUtils {
    /**
     * Joins with commas and no trailing separator, so ["a","b"] gives "a,b"; a null or empty list
     * gives "", and a null element is appended as the text "null".
     */
    public static String join(List<String> stringList){
        if (stringList != null && stringList.size() > 0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i=0,l=stringList.size();i<l;i++){
                stringBuffer.append(stringList.get(i));
                if (i != l-1) stringBuffer.append(",");
            }
            return stringBuffer.toString();
        }
        return "";
    }

    /**
     * 合并连续空格
     * @param input
     * @return
     */
    public static String collapseSpaces(String input){
        // Each run of two or more spaces becomes one space: for "a   b", index 1 sees a run of 3,
        // keeps output[0,1) and output[3,) and yields "a b". A null input throws
        // NullPointerException.
        int index = 0 ;
        String output = input;
        while (index < output.length()){
            int lengthOfLeadSpaces = countLeadingSpaces(output,index);
            if (lengthOfLeadSpaces >= 2){
                String part1 = output.substring(0,index);
                // Cutting from index+run-1 keeps the last space of the run, so one space stays
                // where the run was.
                String part2 = output.substring(lengthOfLeadSpaces+index-1,output.length());
                output = part1 + part2;
            }
            index ++;
        }

        return output;
    }
    /**
     * 计算从指定位置开始的连续空格数量
     * @param str
     * @param start
     * @return
     */
    public static int countLeadingSpaces(String str,int start){
        // Recursive, so the call depth equals the length of the space run; a start at or past the
        // end returns 0.
        if (start < str.length() && str.charAt(start) == ' '){
            return 1 + countLeadingSpaces(str,start+1);
        }
        return 0;
    }

    /**
     * Splits a minute count into hour and minute strings, e.g. 125 gives ["2", "5"], with no zero
     * padding.
     */
    public static String[] toHourMinuteParts(int minutes){
        String[] result = new String[2];
        int hour = (int)Math.floor(minutes / 60);
        int minute = minutes % 60;
        result[0] = hour + "";
        result[1] = minute + "";
        return result;
    }

    /**
     * 去除换行
     * @param content
     * @return
     */
    public static String removeNewlines(String content){
        // Only '\n' is removed, so '\r' from CRLF text stays; null gives "".
        if (content != null) {
            Pattern p = Pattern.compile("\n");
            Matcher m = p.matcher(content);
            return m.replaceAll("");
        }
        return "";
    }

    /**
     * 针对中文中的全角符号进行转化
     * @param str
     * @return
     */
    public static String normalizeQuotes(String str){
        // Replaces full-width brackets, exclamation mark and colon with ASCII ones, drops the
        // corner quotes 『』 entirely, then trims.
        return str.replaceAll("【","[")
                .replaceAll("】","]")
                .replaceAll("！","!")
                .replaceAll("：",":")
                .replaceAll("[『』]","")
                .trim();
    }

    /**
     * MD5摘要，返回小写十六进制字符串
     * @param string
     * @return
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            // Hashes the UTF-8 bytes; if either exception is caught the method returns null rather
            // than a hex string.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking to 0xFF turns the signed byte into 0..255, and values below 0x10 get a
            // leading "0" so every byte gives exactly two hex digits and the result is 32
            // characters.
            int value = b & 0xFF;
            if (value < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        return hex.toString();
    }

    /**
     * 判断字符串是否不含数字、字母和中文
     * @param str
     * @return
     */
    public static boolean isSymbolsOnly(String str){
        // An empty string has no digit, letter or Chinese character, so it returns true.
        boolean hasDigit = false;
        boolean hasLetter = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                hasDigit = true;
            }
            if (Character.isLetter(str.charAt(i))) {
                hasLetter = true;
            }
        }
        boolean hasChinese = containsChinese(str);
        return !hasDigit && !hasLetter && !hasChinese;
    }

    /**
     * 全角符号转半角符号
     * @param src
     * @return
     */
    public static String toDBC(String src) {
        return toHalfWidth(src);
    }

    /**
     * Full-width forms U+FF01..U+FF5E sit exactly 0xFEE0 above ASCII 0x21..0x7E, so subtracting
     * maps, for example, U+FF01 to '!'; the ideographic space U+3000 becomes ' ' and every other
     * character is unchanged.
     */
    public static String toHalfWidth(String src) {
        char[] chars = src.toCharArray();
        for (int i = 0, length = chars.length; i < length; i++) {
            char c = chars[i];
            if (c == '\u3000') {
                //全角空格
                chars[i] = ' ';
            } else if (c > 0xFF00 && c < 0xFF5F) {
                //全角字符
                chars[i] = (char)(c - 0xFEE0);
            }
        }
        return new String(chars);
    }

    /**
     * 半角符号转全角符号
     * @param src
     * @return
     */
    public static String toFullWidth(String src) {
        // Inverse of toHalfWidth: ASCII 0x21..0x7E is shifted up by 0xFEE0 and ' ' becomes U+3000,
        // while newline and other control characters pass through unchanged.
        char[] chars = src.toCharArray();
        for (int i = 0, length = chars.length; i < length; i++) {
            char c = chars[i];
            if (c == ' ') {
                //半角空格
                chars[i] = '\u3000';
            } else if (c == '\n'){
                //换行保持不变
            } else if (c > 0x0020 && c < 0x007F) {
                //半角字符
                chars[i] = (char) (c + 0xFEE0);
            }
        }
        return new String(chars);
    }

    /**
     * 判断字符串是否是全英文字符
     * @param string
     * @return
     */
    public static boolean isAlphabetic(String string){
        // Needs at least one character, so "" is false, and only ASCII letters count.
        return string.matches("[a-zA-Z]+");
    }

    /**
     * 把字符串按,拆分成标签
     * @param tags
     * @return
     */
    public static List<String> splitTags(String tags){
        // Returns a mutable ArrayList; String.split drops trailing empty strings, so "a,,b," gives
        // ["a", "", "b"], and null or "" gives an empty list.
        if (!TextUtils.isEmpty(tags)){
            return new ArrayList<>(Arrays.<String>asList(tags.split(",")));
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 根据拆分符号拆分字符串成数组
     * @param tags
     * @return
     */
    public static List<String> splitTagsBy(String tags,String split){
        if (!TextUtils.isEmpty(tags)){
            // The separator is a regular expression, so characters like "|" or "." must be escaped
            // by the caller.
            return new ArrayList<>(Arrays.<String>asList(tags.split(split)));
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 解析颜色字符串，失败时使用默认颜色，再失败则返回红色
     * @return
     */
    public static int getParseColor(String colorStr,@Size(min = 1) String defaultColor){
        try {
           // A missing '#' is added, but trim only applies in that case; a null colorStr throws
           // inside the try and falls through to the default colour.
           return Color.parseColor(colorStr.startsWith("#") ? colorStr : "#"+colorStr.trim());
        } catch (Exception e){
            e.printStackTrace();
            try {
                return Color.parseColor(defaultColor.startsWith("#") ? defaultColor : "#"+defaultColor.trim());
            } catch (Exception e1){
                e1.printStackTrace();
            }
        }
        // Reached only when both the colour and the default fail to parse, giving opaque red.
        return Color.parseColor("#ff0000");
    }

    /**
     * 用分隔符|拆分字符串成列表
     * @param tags
     * @return
     */
    public static List<String> splitPipeTags(String tags){
        if (!TextUtils.isEmpty(tags)){
            // Splits on a literal '|', escaped because split takes a regex; same empty handling as
            // splitTags.
            return new ArrayList<>(Arrays.<String>asList(tags.split("\\|")));
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 掩码手机号码
     * @param content
     * @return
     */
    public static String maskPhone(String content){
        // Keeps the first three and last four of eleven consecutive digits, so "13812345678"
        // becomes "138****5678"; longer digit runs are matched from their start.
        return content.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
    }

    /**
     * base64处理
     * @param text
     * @return
     */
    public static String base64Encode(String text){
        String encodeString;
        try{
            // Flag 0 is Base64.DEFAULT, and the encoded bytes are turned back into a String with
            // the platform default charset.
            encodeString = new String(Base64.encode(text.getBytes("UTF-8"),0));
        } catch (UnsupportedEncodingException e){
            e.printStackTrace();
            encodeString = "";
        }
        return encodeString;
    }
    /**
     * base64解码
     * @param encoded
     * @return
     */
    public static String base64Decode(String encoded){
        String decodeString = "";
        try{
            // Any failure, including malformed input or a null argument, leaves the result as "".
            decodeString = new String(Base64.decode(encoded.getBytes("UTF-8"),0));
        } catch (Exception e){
            e.printStackTrace();
        }
        return decodeString;
    }

    /**
     * 是否有重复的字符
     *
     * @param str
     * @param equalCount
     * @return
     */
    public  static boolean hasRepeatedChars(String str,int equalCount){
        // repNum counts equal neighbouring pairs in the current run, so a run of equalCount
        // identical characters gives repNum equalCount-1: for "aaab" and 3, i=1 reaches 2 and
        // returns true.
        char[] c = str.toCharArray();
        int repNum=0;
        // Strings shorter than two characters never enter the loop and return false, whatever
        // equalCount is.
        for (int i = 0; i < c.length-1; i++) {
            repNum=c[i]==c[i+1]?repNum+1:0;
            if(repNum>=equalCount-1){
                return true;
            }
        }
        return false;
    }

    /**
     * 格式化计数
     * @param countStr
     * @param count 保留的小数位数
     * @return
     */
    public static String formatCount(String countStr, int count) {
        // Abbreviates counts: below 1000 the number is returned as written, otherwise it is
        // divided by 1000, 10000 or 100000000 with suffix k, w or 亿 and cut to count decimals
        // without rounding.
        if (StringUtils.isEmpty(countStr)) return "0";
        try {
            StringBuffer buffer = new StringBuffer();
            // Signs, decimal points and letters fail this check and give "0"; spaces pass it but
            // then make the BigDecimal constructor throw, which returns countStr.
            if (!isDigitsOnlyIgnoringSpaces(countStr)) {
                return "0";
            }

            //千
            BigDecimal kPrice = new BigDecimal("1000");
            //万
            BigDecimal wPrice = new BigDecimal("10000");
            //亿
            BigDecimal eYearPrice = new BigDecimal("100000000");

            BigDecimal bigDecimal = new BigDecimal(countStr);
            BigDecimal resultBigDecimal = null;
            String unitStr = "";
            if (bigDecimal.compareTo(eYearPrice) >= 0){
                //如果大于一亿
                resultBigDecimal = bigDecimal.setScale(2);
                resultBigDecimal = resultBigDecimal.divide(eYearPrice);
                unitStr = "亿";
            } else if (bigDecimal.compareTo(wPrice) >= 0){
                //如果大于一万
                resultBigDecimal = bigDecimal.setScale(2);
                resultBigDecimal = resultBigDecimal.divide(wPrice);
                unitStr = "w";
            } else if (bigDecimal.compareTo(kPrice) >= 0){
                //如果大于一千
                resultBigDecimal = bigDecimal.setScale(2);
                resultBigDecimal = resultBigDecimal.divide(kPrice);
                unitStr = "k";
            } else if (bigDecimal.compareTo(kPrice) == -1){
                //小于一千
                buffer.append(bigDecimal.toString());
            }

            if (!"".equals(unitStr)) {
                String result = resultBigDecimal.toString();
                int dotIndex = result.indexOf(".");
                if (dotIndex == -1) {
                    buffer.append(result);
                    buffer.append(unitStr);
                } else {
                    // Truncates rather than rounds: "1.2345" with count 1 gives "1.2"; if count
                    // asks for more decimals than the string has, substring throws and the catch
                    // returns countStr.
                    buffer.append(result.substring(0, count == 0 ? dotIndex : dotIndex + 1 + count));
                    buffer.append(unitStr);
                }
            }
            if (buffer.length() == 0){
                return "0";
            }
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countStr;
    }

    /**
     * 时间间隔
     * @param inputTime
     * @return
     */
    public static String formatTimeAgo(Long inputTime){
        String ret;
        // A null inputTime throws on unboxing; negative values give "未知".
        if (inputTime < 0) {
            return "未知";
        }
        long curTime = System.currentTimeMillis();
        curTime = new Date().getTime();
        // A future timestamp makes time negative and falls to "1分钟前".
        long time = (curTime - new Date(inputTime).getTime());
        // A year is taken as 12 months of 31 days each and a month as 31 days, so the numbers are
        // approximate; each bucket divides with integer truncation, e.g. 5,400,000 ms (90 minutes)
        // gives "1小时前".
        if (time > 12 * 31 * 24 * 60 * 60 * 1000L) {
            ret = time / (12 * 31 * 24 * 60 * 60 * 1000L) + "年前";

        } else if (time > 31 * 24 * 60 * 60 * 1000L) {
            ret = time / (31 * 24 * 60 * 60 * 1000L) + "个月前";

        } else if (time > 24 * 60 * 60 * 1000L) {
            ret = time / (24 * 60 * 60 * 1000L) + "天前";

        } else if (time > 60 * 60 * 1000L) {
            ret = time / (60 * 60 * 1000L) + "小时前";

        } else if (time > 60 * 1000L) {
            ret = time / (60 * 1000L) + "分钟前";

        } else {
            ret = "1分钟前";
        }

        return ret;
    }

    /**
     * A remaining time in milliseconds as "HH:mm:ss" (hours not wrapped at 24); zero or below gives
     * "00:00:00".
     */
    public static String timeParse(long millis) {
        // Example: 3,725,000 ms is 3725 s, giving "01:02:05"; hours can exceed 99 with more
        // digits.
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Produces "MM : SS.t" where t is tenths of a second: 125,432 ms gives 2 minutes, 5 seconds
     * and 432 ms, so "02 : 05.4"; minutes never wrap into hours.
     */
    public static String formatDuration(long duration) {
        long minutes = duration / (1000*60);
        duration = duration - (1000*60)*minutes;
        long seconds = duration / 1000;
        duration = duration - 1000*seconds;
        // Integer division by 100 keeps only the tenths digit, so 99 ms shows as 0.
        long ms = duration / 100;
        String s1 ;
        if (minutes < 10) {
            s1 = "0"+minutes;
        } else {
            s1 = ""+minutes;
        }
        String s2;
        if (seconds < 10) {
            s2 = "0"+seconds;
        } else {
            s2 = ""+seconds;
        }
        String s3 = ""+ms;
        return s1 +" : " + s2 + "." + s3;
    }

    /**
     * 时间显示格式化
     * @param inputTime 输入时间
     * @param showTime 是否显示时分
     * @return
     *  case1：同天
     *         +--------------+--------+
     *         |   今天    | HH:mm    |
     *         +--------------+--------+
     *  case2：前一天
     *         +--------------+--------+
     *         |   昨天    | HH:mm    |
     *         +--------------+--------+
     *  case3：一周内
     *         +----------------------+------+
     *         |   周和日 | HH:mm    |
     *         +------------------------+----+
     *  case4：同年
     *         +---------------------+-------+
     *         | 月份+日期  |   HH:mm   |
     *         +---------------------+---------+
     *  case5：不同年
     *         +----------------------+-------+
     *         | 年+月份+日期  |  HH:mm     |
     *         +-----------------------+-------+
     *
     */
    public static String formatDateTime(Long inputTime, boolean showTime) {
        String ret = "";
        // Branches are tested in order, so today and yesterday win over the same-week check; these
        // two branches always show HH:mm, ignoring showTime.
        if (TimeUtils.isToday(inputTime)) {
            ret = (new SimpleDateFormat("HH:mm", Locale.CHINA))
                    .format(new Date(inputTime));
        } else if (isYesterday(inputTime)) {
            ret = "昨天 ";
            ret += (new SimpleDateFormat("HH:mm", Locale.CHINA))
                        .format(new Date(inputTime));
        } else if (isSameWeek(inputTime)) {
            // The weekday name comes from the library call; time is appended only when showTime is
            // set.
            ret = TimeUtils.getChineseWeek(inputTime.longValue());
            if (showTime) {
                ret += " " + new SimpleDateFormat("HH:mm", Locale.CHINA)
                        .format(new Date(inputTime));
            }
        } else if (isSameYear(inputTime)) {
            SimpleDateFormat format = new SimpleDateFormat(showTime ? "MM-dd HH:mm":"MM-dd", Locale.CHINA);
            ret = format.format(new Date(inputTime));
        } else {
            SimpleDateFormat format = new SimpleDateFormat(showTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
            ret = format.format(new Date(inputTime));
        }
        return ret;
    }

    /**
     * 图片转base64
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * base64转图片
     * @param base64Str
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Str) {
        try {
            byte[] decode = Base64.decode(base64Str, Base64.DEFAULT);
            // Malformed Base64 throws and returns null, and bytes that are not a decodable image
            // make decodeByteArray return null too.
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * 颜色透明度
     */
    public static int colorWithAlpha(float alpha, int baseColor) {
        // Alpha is scaled to 0..255 and clamped, e.g. 0.5 gives 127 (0x7F) in the top byte.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        // The alpha and RGB bits do not overlap, so adding works like OR even when the top bit
        // makes the int negative.
        return a + rgb;
    }

    /**
     * 获取文件类型
     * @param url
     * @return
     */
    public static String getMimeType(String url) {
        String type = null;
        // When the URL has no extension the lookup yields null, which is returned as is for
        // unknown types.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * 是否包含中文
     * @param str 待验证的字符串
     * @return
     */
    public static boolean containsChinese(String str) {
        // Covers the basic CJK Unified Ideographs block U+4E00..U+9FA5 only; one match anywhere is
        // enough.
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.find())
            return true;
        else
            return false;
    }

    /**
     * 提取数字
     * @param str
     * @return
     */
    public static String extractDigits(String str){
        if (TextUtils.isEmpty(str)){
            // Empty or null input returns a single space, not an empty string.
            return " ";
        }
        // Every character that is not an ASCII digit is removed, so "a1b2" gives "12".
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 是否同年
     * @param cal
     * @return
     */
    public static boolean isSameYear(Long cal) {
        // Compares the four-digit years of now and cal as text in the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
        String year1 = sdf.format(new Date(System.currentTimeMillis()));
        String year2 = sdf.format(new Date(cal));
        if (year1.equals(year2)) {
            return true;
        }
        return false;
    }

    /**
     * Allows ASCII letters, digits and the same ideograph range as containsChinese, with at least
     * one character required.
     */
    private static String ALNUM_CHINESE_PATTERN = "^[a-z0-9A-Z\u4e00-\u9fa5]+$"; //正则表达式：字母、数字或汉字
    public static boolean isAlnumChinese(String cardNum)
    {
        return cardNum.matches(ALNUM_CHINESE_PATTERN);
    }
    /**
     * 判断字符串是否为纯数字
     * @param str
     * @return
     */
    public static boolean isDigitsOnly(String str) {
        // "[0-9]*" accepts the empty string, so "" counts as all digits.
        Matcher matcher = Pattern.compile("[0-9]*").matcher(str);
        return matcher.matches();
    }
    public static boolean isDigitsOnlyIgnoringSpaces(String str){
        // Only ordinary spaces are removed before the check, so "1 000" passes while tabs do not.
        String newStr = str.replaceAll(" ","");

        Matcher matcher = Pattern.compile("[0-9]*").matcher(newStr);
        return matcher.matches();
    }

    /**
     * 是否是同一周
     * @param cal
     * @return
     */
    public static boolean isSameWeek(long cal) {
        // The FRANCE locale makes Monday the first day of the week, so weeks run Monday to Sunday.
        Calendar c1 = Calendar.getInstance(Locale.FRANCE);
        Calendar c2 = Calendar.getInstance(Locale.FRANCE);
        c2.setTimeInMillis(cal);
        // Moving both dates to the week's first day lets year and week number be compared
        // directly.
        c1.set(Calendar.DAY_OF_WEEK, c1.getFirstDayOfWeek());
        c2.set(Calendar.DAY_OF_WEEK, c1.getFirstDayOfWeek());
        if (c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR))
            return false;
        if(c1.get(Calendar.WEEK_OF_YEAR)==c2.get(Calendar.WEEK_OF_YEAR)){
            return true;
        }
        return false;
    }

    /**
     * 是否是昨天
     * @param value
     * @return
     */
    public static boolean isYesterday(long value) { return TimeUtils.isToday(value + 1000 * 60 * 60 * 24); }
}
