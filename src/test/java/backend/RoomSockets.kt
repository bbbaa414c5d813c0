package backend

import com.mobile.teammodule.presenter.LinkPlayRoomInfoPresenter
import com.mobile.teammodule.strategy.LinkPlayManager
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

/** Starts [server] to take one room socket, handed to [opened], that closes when the room closes it. */
fun acceptRoomSocket(server: MockWebServer, opened: (WebSocket) -> Unit = {}) {
    server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = opened(webSocket)

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }))
    server.start()
}

/**
 * Leaves the room tests' room r-7 as its closed screens would: their observers go (the tests leave
 * the screens open, so their onDestroy never unregisters them, and a stale screen would redraw its
 * seats for the next test's room), and no room info request is left pending (its answer would go to
 * this test's looper, which is gone, and the request flag would stay set).
 */
fun leaveTestRoom() {
    LinkPlayManager.onClose(false, "r-7", false)
    LinkPlayManager.mLinkPlayRoom = null
    LinkPlayManager.mSubject.clearObservers()
    LinkPlayRoomInfoPresenter::class.java.getDeclaredField("isGetting").apply { isAccessible = true }
        .setBoolean(LinkPlayManager.mInfoPresenter, false)
}
