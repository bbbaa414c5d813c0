/*
 * Empty implementation of every RewardAdListener callback; being open, subclasses override only
 * the events they care about.
 */
package ad.listener

open class RewardAdListenerAdapter : RewardAdListener {
    override fun onAdClick() {}
    override fun onShowFailed(message: String?) {}
    override fun onAdReward() {}
    override fun onAdClose() {}
    override fun onAdShow() {}
    override fun onLoadFailed(message: String?) {}
    override fun onLoadSuccess() {}
    override fun onVideoCompleted() {}
}
