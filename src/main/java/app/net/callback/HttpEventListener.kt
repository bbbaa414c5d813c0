package app.net.callback

import okhttp3.MediaType
import okhttp3.Request

interface HttpEventListener {

    fun onResponse(
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String?,
        contentType: MediaType?,
        bodyString: String?,
        segments: List<String>?,
        message: String?,
        responseUrl: String?
    )

    fun onRequest(request: Request?)

    fun onComplete(
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String?,
        segments: List<String>?,
        message: String?,
        responseUrl: String?
    )

    fun onRequestBody(request: Request?, bodyString: String?)

}
