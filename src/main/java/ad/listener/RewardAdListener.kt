/*
 * Callbacks a rewarded ad reports: load success or failure, show or show failure, click, video
 * completion, reward and close.
 */
package ad.listener

interface RewardAdListener {
    fun onAdShow()
    fun onAdReward()
    fun onAdClose()
    fun onAdClick()
    fun onVideoCompleted()
    fun onLoadFailed(message: String?)
    fun onLoadSuccess()
    fun onShowFailed(message: String?)
}
