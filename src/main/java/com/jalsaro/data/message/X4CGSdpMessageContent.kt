package com.jalsaro.data.message

import com.jalsaro.core.IceCandidate

/**
 * Message : Offer/Answer sdp 协议
 */
class X4CGSdpMessageContent {

    /**
     * Sdp 协议内容
     */
    var sdp: Sdp? = null

    /**
     * 候选者
     */
    var candidate: ExIceCandidate? = null

    /**
     * 候选者Model 协议
     */
    class ExIceCandidate(

            /**
             * 候选者
             */
            var candidate: String?,

            /**
             * 索引
             */
            var sdpMLineIndex: Int,

            /**
             * 候选者 sdpMid
             */
            var sdpMid: String?
    ) {

        /**
         * Argument order differs from this class's fields: IceCandidate takes sdpMid, then
         * sdpMLineIndex, then candidate. Nullable sdpMid and candidate pass through as they are.
         */
        fun convert(): IceCandidate {
            return IceCandidate(this.sdpMid, this.sdpMLineIndex, this.candidate)
        }
    }

    /**
     * Sdp 协议内容类型
     */
    class Sdp {

        /**
         * Sdp 类型
         */
        var type: String = ""

        /**
         * Sdp 描述
         */
        var sdp: String = ""
    }
}
