package com.mobile.gamemodule.dialog

import com.mobile.commonmodule.entity.NodeItem
import com.mobile.gamemodule.strategy.GamePlayingManager
import kotlin.math.ceil
import kotlin.math.max

class NodeSwitchHandler(
    private val gameQueueDialog: GameQueueDialog,
) : (PickGameNodeDialog?, NodeItem, Boolean, Boolean) -> Unit {

    override fun invoke(dialog: PickGameNodeDialog?, item: NodeItem, isRecommend: Boolean, byQueue: Boolean) {
        // A recommended pick only closes the picker and is never forwarded to the callback.
        if (isRecommend) {
            dialog?.dismiss()
            return
        }
        // Recommendation data is recorded only when the picked node is the recommended node shown
        // from the recommendation.
        if (gameQueueDialog.isNodeShowFromRecommend && item.id == gameQueueDialog.recommendNode?.id) {
            // Divides by 60 and rounds up, so 61 gives 2. A missing value gives 0, and max
            // clamps negatives, such as -120, to 0.
            val min = ceil((gameQueueDialog.recommendNode?.queueWaitingTime?:0) / 60.0).toInt()
            // Reported when the prepare on the new node starts: the source (the server's
            // recommendation id), the waiting time shown, the minutes and the node.
            GamePlayingManager.gameState.nodeSwitchStat = arrayOf(
                gameQueueDialog.serverRecommendId,
                gameQueueDialog.currentWaitingTime.toString(),
                max(min, 0).toString(),
                item.id.orEmpty()
            )
        }
        gameQueueDialog.mCallback?.onSwitchNode(dialog, item, isRecommend, byQueue)
    }
}
