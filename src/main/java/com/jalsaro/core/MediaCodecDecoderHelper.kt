/*
 * Builds fixed lists of decoder-name prefixes once, when the object is first used, from Build
 * properties such as hardware, brand, device, manufacturer and SDK level. It matches codec names
 * against those lists by prefix, ignoring case. setDecoderLowLatencyOptions uses those matches to
 * add low-latency keys to a MediaFormat. The format should then go to the decoder. configure sets
 * the feature switches, which default to true and are read at call time, so it must run before the
 * format is built for its values to apply. A volatile error counter is kept here for other code to
 * write and read.
 */
package com.jalsaro.core

import android.media.MediaFormat
import android.os.Build

import java.util.LinkedList

object MediaCodecDecoderHelper {
    // 所有公共逻辑弄到这里
    val IS_EMULATOR = Build.HARDWARE == "ranchu" || Build.HARDWARE == "cheets"
    /**
     * When false, setDecoderLowLatencyOptions returns at once and leaves the format untouched.
     */
    private var openSceneForLowLatency = true
    private var openSceneForCloudPc = true

    // 配置初始化
    fun configure(openSceneForLowLatency:Boolean,openSceneForCloudPc:Boolean){
        // Each call overwrites both switches. Only formats built after the call see the new
        // values.
        this.openSceneForLowLatency = openSceneForLowLatency
        this.openSceneForCloudPc = openSceneForCloudPc
    }

    // ==========================================
    // 直出名单
    // ==========================================
    private var directSubmitPrefixes: MutableList<String> = LinkedList()
    // ==========================================
    // 关键帧失效列表 (AVC)
    // ==========================================
    private var refFrameInvalidationAvcPrefixes: MutableList<String> = LinkedList()

    // ==========================================
    // 关键帧失效列表 (HEVC)
    // ==========================================
    private var refFrameInvalidationHevcPrefixes: MutableList<String> = LinkedList()
    // ==========================================
    // 首选解码器
    // ==========================================
    private var preferredDecoders: MutableList<String>  = LinkedList()

    // ==========================================
    // 黑名单与码流修正
    // ==========================================
    private var blacklistedDecoderPrefixes: MutableList<String>  = LinkedList()
    private var spsFixupBitstreamFixupDecoderPrefixes: MutableList<String>  = LinkedList()
    private var baselineProfileHackPrefixes: MutableList<String>  = LinkedList()

    // ==========================================
    // 屏蔽动态分辨率
    // ==========================================
    private var blacklistedAdaptivePlaybackPrefixes: MutableList<String>  = LinkedList()

    // ==========================================
    // Constrained High Profile
    // ==========================================
    private var constrainedHighProfilePrefixes: MutableList<String>  = LinkedList()

    // ==========================================
    // HEVC / H265 放行
    // ==========================================
    private var whitelistedHevcDecoders: MutableList<String> = LinkedList()
    private var deprioritizedHevcDecoders: MutableList<String>  = LinkedList()
    // 49FPS 黑名单
    private var blacklisted49FpsDecoderPrefixes: MutableList<String>  = LinkedList()

    // 59FPS 黑名单
    private var blacklisted59FpsDecoderPrefixes: MutableList<String> = LinkedList()

    // ==========================================
    // 芯片厂商名单
    // ==========================================
    private var qualcommDecoderPrefixes: MutableList<String>  = LinkedList()  // 高通专用
    private var kirinDecoderPrefixes: MutableList<String> = LinkedList()      // 华为麒麟专用
    private var exynosDecoderPrefixes: MutableList<String> = LinkedList()
    /**
     * Runs once, on first access to the object, so every list below is fixed for the life of the
     * process. Later changes to configure do not rebuild them.
     */
    init {
        // ==========================================
        // 直出名单
        // ==========================================
        directSubmitPrefixes.add("omx.qcom") // 高通
        directSubmitPrefixes.add("omx.sec") // 三星
        directSubmitPrefixes.add("omx.exynos") // 三星 Exynos
        directSubmitPrefixes.add("omx.intel") // intel
        directSubmitPrefixes.add("omx.brcm") // brcm
        directSubmitPrefixes.add("omx.TI") // TI
        directSubmitPrefixes.add("omx.arc") // arc
        directSubmitPrefixes.add("omx.nvidia") // nvidia
        directSubmitPrefixes.add("c2.") // C2
        // ==========================================
        // 黑名单
        // ==========================================
        // 非模拟器时屏蔽纯软解
        if (!IS_EMULATOR) {
            blacklistedDecoderPrefixes.add("omx.google")
            blacklistedDecoderPrefixes.add("AVCDecoder")
        }

        // 安卓x86需要软解
        if (Build.BRAND != "Android-x86") {
            // Matching ignores case, so this entry also catches lower-case names. It is skipped
            // only when the brand is exactly Android-x86.
            blacklistedDecoderPrefixes.add("OMX.ffmpeg")
        }
        // 屏蔽高通/三星的 HEVC 软解
        blacklistedDecoderPrefixes.add("OMX.qcom.video.decoder.hevcswvdec")
        blacklistedDecoderPrefixes.add("OMX.SEC.hevc.sw.dec")

        // SPS 修正名单

        spsFixupBitstreamFixupDecoderPrefixes.add("omx.nvidia")
        spsFixupBitstreamFixupDecoderPrefixes.add("omx.qcom")
        spsFixupBitstreamFixupDecoderPrefixes.add("omx.brcm")

        // Baseline 兼容补丁

        baselineProfileHackPrefixes.add("omx.intel")

        // ==========================================
        // 屏蔽动态分辨率
        // ==========================================

        blacklistedAdaptivePlaybackPrefixes.add("omx.intel")
        blacklistedAdaptivePlaybackPrefixes.add("omx.mtk")

        // ==========================================
        // Constrained High Profile
        // ==========================================

        constrainedHighProfilePrefixes.add("omx.intel")

        // ==========================================
        // HEVC / H265 放行
        // ==========================================
        if (Build.HARDWARE == "ranchu"){
            // Tests Build.HARDWARE directly rather than IS_EMULATOR, so only one of the two
            // emulator hardware values gets this entry.
            whitelistedHevcDecoders.add("omx.google") // 模拟器上放行
        }
        whitelistedHevcDecoders.add("omx.exynos")
        if (Build.DEVICE.equals("darcy", ignoreCase = true)) {
            whitelistedHevcDecoders.add("omx.nvidia")
        }

        if (Build.MANUFACTURER.equals("Amazon", ignoreCase = true)) {
            // This entry and the BRAVIA one below can both add "omx.mtk". A duplicate prefix does
            // not change the result of the first-match lookup.
            whitelistedHevcDecoders.add("omx.mtk")
        } // Sony Bravia (SDK >= 26)
        // The SDK level is read once here and reused by every version check in this block.
        val currentSdkVersion = Build.VERSION.SDK_INT
        if (currentSdkVersion >= 26) {
            if (Build.DEVICE.startsWith("BRAVIA_")) {
                whitelistedHevcDecoders.add("omx.mtk")
            }
        }

        if (currentSdkVersion >= 28) {
            whitelistedHevcDecoders.add("omx.amlogic") // Amlogic
        }
        if (currentSdkVersion >= 28) {
            whitelistedHevcDecoders.add("omx.realtek") // Realtek
        }
        whitelistedHevcDecoders.add("c2.") // C2 全局放行


        // ==========================================
        // 帧率黑名单 (仅 SDK < 28 生效)
        // ==========================================
        if (currentSdkVersion < 28) {
            // 49 fps 禁用 omx.mtk
            blacklisted49FpsDecoderPrefixes.add("omx.mtk")

            // BRAVIA_ATV3 上 59 fps 禁用 omx.mtk
            if (Build.DEVICE.startsWith("BRAVIA_ATV3")) {
                // Added only when the device name starts with BRAVIA_ATV3 and the SDK is below 28.
                // On other devices this list stays empty.
                blacklisted59FpsDecoderPrefixes.add("omx.mtk")
            }
        }

        // The list holds both an OMX prefix and a C2 prefix, so either naming scheme counts for
        // operating-rate support and the matching vendor low-latency key.
        qualcommDecoderPrefixes.add("omx.qcom") // 高通 OMX
        qualcommDecoderPrefixes.add("c2.qti") // 高通 C2

        kirinDecoderPrefixes.add("omx.hisi") // 麒麟
        exynosDecoderPrefixes.add("omx.exynos") // Exynos

    }
    private const val initialized = false
    private val isAdreno620 = false
    private val isLowEndSnapdragon = false

    // 按前缀(忽略大小写)匹配解码器名
    private fun isDecoderInList(decoderList: MutableList<String>, decoderName: String): Boolean {
        // Scans the prefixes in order and returns on the first hit; an empty list gives false.
        // Example: the prefix "omx.qcom" has 8 chars, and "OMX.qcom.video.decoder.avc" starts with
        // "OMX.qcom", which equals it ignoring case, so the result is true.
        for (prefix in decoderList) {
            // A name shorter than the prefix cannot match, and this check also keeps substring
            // from throwing.
            if (decoderName.length >= prefix.length) {
                val actualPrefix: String = decoderName.substring(0, prefix.length)
                if (actualPrefix.equals(prefix, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }


    // SDK >= 23 的高通解码器
    private fun decoderSupportsMaxOperatingRate(decoderName: String): Boolean {
        // Below API 23 the result is false whatever the name. On API 30, "c2.qti.avc.decoder"
        // matches the "c2.qti" prefix and gives true.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) false else isDecoderInList(
            qualcommDecoderPrefixes,
            decoderName
        )
    }

    // 向解码器格式注入低延迟参数
    fun setDecoderLowLatencyOptions(
        videoFormat: MediaFormat,
        decoderInfoName: String

    ) {
        // 场景化低延迟优化开关
        if (!openSceneForLowLatency) {
            return
        }

        // 非麒麟解码器或 SDK < 31 时设置
        if (!isDecoderInList(kirinDecoderPrefixes, decoderInfoName) || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Every decoder gets the standard "low-latency" key except those matching the kirin
            // list on API 31 or later. For example, "OMX.hisi.video.decoder.avc" gets it on API 29
            // but not on API 31.
            videoFormat.setInteger("low-latency", 1)
        }


        // These two keys are set for every decoder once the switch is on, whatever the name.
        videoFormat.setInteger("vdec-lowlatency", 1)
        videoFormat.setInteger("video-lowdelay-mode", 1)

        if (decoderSupportsMaxOperatingRate(decoderInfoName)) {
            // 240 is requested as the operating rate; the key is only set from API 23, on decoders that support it.
            videoFormat.setInteger("operating-rate", 240)
        }

        // The inner API 26 check already implies this one, so the vendor keys below are only set
        // from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 厂商专属低延迟 Key (SDK >= 26)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An if/else-if chain, so a name gets the keys of only the first list it matches,
                // checked in the order qualcomm, kirin, exynos.
                if (isDecoderInList(qualcommDecoderPrefixes, decoderInfoName)) {
                    videoFormat.setInteger("vendor.qti-ext-dec-low-latency.enable", 1)

                } else if (isDecoderInList(kirinDecoderPrefixes, decoderInfoName)) {
                    // 麒麟 (Kirin)
                    videoFormat.setInteger(
                        "vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-req",
                        1
                    )
                    // Set together with the "-req" key above, with -1 as the value rather than 1.
                    videoFormat.setInteger(
                        "vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-rdy",
                        -1
                    )
                } else if (isDecoderInList(exynosDecoderPrefixes, decoderInfoName)) {
                    // Exynos
                    videoFormat.setInteger("vendor.rtc-ext-dec-low-latency.enable", 1)
                }
            }
        }
    }

    // 解码错误计数
    @Volatile
    var decodeErrorCounter: Long = 0

    // 更新解码错误计数
    fun updateDecErrorNum(errorNum: Long) {
        // Replaces the count rather than adding to it: passing 5 and then 3 leaves 3. @Volatile
        // makes the new value visible to readers on other threads.
        decodeErrorCounter = errorNum
    }
}
