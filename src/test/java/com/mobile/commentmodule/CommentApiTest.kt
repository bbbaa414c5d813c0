package com.mobile.commentmodule

import backend.BackendStandIn
import com.mobile.basemodule.net.common.ServerConfig
import comment.api.CommentApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentApiTest {

    @Test
    fun gameCommentListIsRequestedAndRead() {
        BackendStandIn.start(0).use { backend ->
            ServerConfig.BASE_URL = backend.url()
            backend.answer(
                "/",
                """{"list":[{"id":"7","content":"good","light_status":1,"list":[]}],"num":"1","score":"99"}"""
            )

            val page = CommentApi.getService().getCommentList(1, 42, "", 0, 20, 1).blockingFirst()

            val comment = page.commentList!!.single()
            assertEquals("7", comment.id)
            assertTrue(comment.isLike())
            assertEquals("99", page.score)
            val request = backend.requests().single()
            assertTrue(request.query.contains("ac=list"))
            assertTrue(request.body.contains("c_id=42"))
            assertTrue(request.body.contains("page_size=20"))
        }
    }
}
