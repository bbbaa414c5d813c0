package com.mobile.commonmodule.event

/**
 * Posted on the event bus after a mall goods item (id) was received or exchanged, so that its lists
 * update its state.
 */
class CommonUpdateGoodsStatusEvent {
    var id: String = ""
}
