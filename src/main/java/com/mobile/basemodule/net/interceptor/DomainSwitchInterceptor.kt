/*
 * Sends a request to a configured alternate host, and falls back to the mapped host when that
 * attempt fails. Hosts with no mapped entry pass straight through. A network error while online,
 * or any non-200 response, switches the active host to the mapped one and retries once there. The
 * chain is cast to RealInterceptorChain so its Transmitter can be told the exchange ended on
 * error.
 */
package com.mobile.basemodule.net.interceptor

import app.urlconfig.UrlConfigManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.Transmitter
import okhttp3.internal.http.RealInterceptorChain

class DomainSwitchInterceptor : Interceptor {

    val tag = "ChangeDomainInterceptor"

    /**
     * Copies the request with only the URL host replaced; scheme, port, path and query are kept.
     */
    private fun withHost(request: Request, realDomain: String): Request {
        return request.newBuilder().url(
            request.url().newBuilder()
                .host(realDomain)
                .build()
        ).build()
    }

    private fun isRetryableException(e: IOException, requestSendStarted: Boolean): Boolean {
        return when {
            // If there was a protocol problem, don't recover.
            e is ProtocolException -> false
            // Only a timeout before the request was sent is retryable.
            e is InterruptedIOException -> e is SocketTimeoutException && !requestSendStarted
            // Look for known client-side or negotiation errors that are unlikely to be fixed by retrying.
            e is SSLHandshakeException && e.cause is CertificateException -> false
            e is SSLPeerUnverifiedException -> false
            // Unless it is one we know we should not retry, we return true.
            else -> true
        }
    }

    private fun canRetryRequest(e: IOException, transmitter: Transmitter, requestSendStarted: Boolean, userRequest: Request): Boolean {
        // Retry if the request was not sent, or if it can be sent again.
        return !requestSendStarted || !requestIsOneShot(e, userRequest)
    }

    private fun requestIsOneShot(e: IOException, userRequest: Request): Boolean {
        val requestBody = userRequest.body()
        return (requestBody != null && requestBody.isOneShot) || e is FileNotFoundException
    }

    override fun intercept(chain: Interceptor.Chain): Response? {
        var request = chain.request()

        val oriDomain = request.url().host()
        val alternateDomain = UrlConfigManager.getAlternateHost(oriDomain)
        val oldDomain = UrlConfigManager.getMappedHost(oriDomain)

        // The mapped host is the fallback target, so without one there is nothing to switch to.
        oldDomain ?: return chain.proceed(request)

        // If an alternate exists, the first attempt goes there instead of the original host.
        if (alternateDomain != null) {
            request = withHost(request, alternateDomain)
        }

        val realChain = chain as RealInterceptorChain
        val transmitter = realChain.transmitter()

        var responses: Response? = null
        var error: IOException? = null

        try {
            responses = realChain.proceed(request, transmitter, null)
        } catch (e: IOException) {
            error = e
            // The exchange is marked done and the error is held, not thrown, so the fallback
            // decision below can still use it.
            transmitter.exchangeDoneDueToException()
        } catch (throwable: Throwable) {
            transmitter.exchangeDoneDueToException()
            throw throwable
        }
        if (error == null && responses == null) {
            transmitter.exchangeDoneDueToException()
        }

        // && binds tighter than ||. Offline with a timeout gives false, and the error is rethrown
        // at once; online with a 404 response gives true.
        val needChangeDomain = if (NetworkUtils.isAvailable() && error != null || responses != null && responses.code() != 200) {
            LogUtils.dTag(tag, "url: ${request.url()} code: ${responses?.code()}")
            true
        } else {
            if (error != null) {
                throw error
            }
            false
        }

        // Skipped when the request already targets the mapped host, so at most one retry runs.
        if (needChangeDomain && request.url().host() != oldDomain) {
            val retryRequest = withHost(request, oldDomain)
            // Called before the retry, so it runs even if the retry throws.
            UrlConfigManager.setActiveHost(oldDomain)
            LogUtils.dTag(tag,"needChangeDomain: ${retryRequest.url()}")
            // Closes the failed response's body before a second proceed replaces it.
            responses?.body()?.close()
            // Uses the plain chain proceed; any exception from this retry propagates to the
            // caller.
            responses = chain.proceed(retryRequest)
        }

        // Reached when the first attempt failed and no retry ran because the request was already
        // on the mapped host.
        if (responses == null && error != null) {
            throw error
        }

        // Null only if the first proceed returned null without an error and no retry happened.
        return responses
    }

}
