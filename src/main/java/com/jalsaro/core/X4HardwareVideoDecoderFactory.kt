/*
 * Extends HardwareVideoDecoderFactory with two options. It passes a chosen decoder name to the
 * base class, and it can leave H.265 out of the codecs it reports. Both constructors store
 * forceH264 and call setAssignDecoder. The four-argument one also writes a render queue size to
 * RenderQueueConfig. getSupportedCodecs then builds its result from findCodecForType for each
 * allowed type.
 */
package com.jalsaro.core

import java.util.ArrayList

/**
 * - 增加 assignDecoder 参数支持
 * - 增加 forceH264 过滤，选择纯 H.264 时从 getSupportedCodecs() 剔除 H.265
 */
@Suppress("DEPRECATION")
class X4HardwareVideoDecoderFactory : HardwareVideoDecoderFactory {

    /**
     * Fixed at construction; getSupportedCodecs reads it to decide whether H.265 is offered.
     */
    private val forceH264: Boolean

    constructor(
        sharedContext: EglBase.Context,
        forceH264: Boolean,
        assignDecoder: String
    ) : super(sharedContext) {
        this.forceH264 = forceH264
        super.setAssignDecoder(assignDecoder)

    }

    // 可配置渲染队列个数
    constructor(sharedContext: EglBase.Context, forceH264: Boolean, assignDecoder: String, maxRenderQueueSize: Int):this(sharedContext,forceH264,assignDecoder){
        // Assigned on RenderQueueConfig rather than on this instance, so the value is not held by
        // this factory.
        RenderQueueConfig.maxRenderQueueSize = maxRenderQueueSize
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val codecs = ArrayList<VideoCodecInfo>()

        val mimeTypes = ArrayList<VideoCodecMimeType>()
        // H.265 is added before H.264, so when both are found it comes first in the returned
        // array.
        if (!forceH264) {
            mimeTypes.add(VideoCodecMimeType.H265)
        }
        mimeTypes.add(VideoCodecMimeType.H264)

        for (mimeType in mimeTypes) {
            val mediaCodecInfo = findCodecForType(mimeType)
            if (mediaCodecInfo != null) {
                val type = mimeType.name
                // A high-profile H.264 codec yields two entries: the high-profile one first, then
                // the non-high one added below. With forceH264 false and both codecs found, the
                // array has three entries.
                if (mimeType == VideoCodecMimeType.H264 && isH264HighProfileSupported(mediaCodecInfo)) {
                    codecs.add(
                        VideoCodecInfo(
                            type,
                            CodecProfileSupport.profileFor(mimeType, true)
                        )
                    )
                    Logging.w(
                        "MediaCodecVideoDecoderFactory",
                        "isH264HighProfileSupported getSupportedCodecs: " + mediaCodecInfo.name
                    )
                }
                Logging.w("MediaCodecVideoDecoderFactory", "getSupportedCodecs: " + mediaCodecInfo.name)
                codecs.add(
                    VideoCodecInfo(
                        type,
                        CodecProfileSupport.profileFor(mimeType, false)
                    )
                )
            } else {
                // A type with no codec is logged and skipped, so the returned array can be empty.
                Logging.e("MediaCodecVideoDecoderFactory", "Can't find codec for type: $mimeType")
            }
        }
        return codecs.toTypedArray()
    }
}
