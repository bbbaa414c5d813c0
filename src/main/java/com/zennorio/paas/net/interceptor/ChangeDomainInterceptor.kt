/*
 * Sends each request through the chain with host rewriting, one delayed retry and a fallback to a
 * backup host. doRequest first maps the host through UrlConfig and tries the request. On a non-200
 * code or a counted exception it retries once after two seconds. If that fails too, it rewrites to
 * the backup host and calls UrlConfig.switchDomain. If the backup request throws, it may ask the
 * OnConvertRequestHostListener from CGGameCommonService for another host.
 */
package com.zennorio.paas.net.interceptor

import android.text.TextUtils

import com.zennorio.paas.ServiceLocator
import com.blankj.utilcode.util.NetworkUtils
import com.zennorio.paas.CGLogger
import com.zennorio.paas.net.base.UrlConfig
import com.zennorio.paas.service.CGGameCommonService

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ChangeDomainInterceptor : Interceptor {
	val TAG = "ChangeDomainInterceptor"
	/**
	 * Pause in milliseconds before the single retry; Thread.sleep blocks the calling thread for
	 * this long.
	 */
	private val retryDelay = 2000L

	/**
	 * Decides whether an exception counts as a failure worth retrying. Null gives false, and an
	 * IOException whose message contains "Canceled" gives false so a cancelled call is not
	 * retried; any other exception gives true.
	 */
	private fun checkException(e: Exception?): Boolean {
		if (e != null) {
			if (e is IOException) {
				if (e.message != null && e.message!!.contains("Canceled")) {
					CGLogger.instance.d(TAG, "Is Canceled , ignore exception ")
					return false
				}
			}
			CGLogger.instance.d(TAG, "request throw exception:" + e)
			return true
		}
		return false
	}

	private fun doRequest(chain: Interceptor.Chain, retry: Boolean): Response? {
		var request = chain.request()
		val oriDomain = request.url().host()
		val realDomain = UrlConfig.checkChangeHost(oriDomain)
		CGLogger.instance.d(TAG, "ori: $oriDomain real: $realDomain")
		// With no backup host the original request goes straight through, skipping the mapped host
		// and all retry logic.
		val backHost = UrlConfig.getBackUpHost() ?: return chain.proceed(request)
		if (realDomain != null) {
			request = generateChangedDomainRequest(request, realDomain)
		}

		var needChange = true

		var response: Response? = null
		var exception: Exception? = null
		(chain as RealInterceptorChain).apply {
			val transmitter = transmitter()
			try {
				response = proceed(request, transmitter, null)
			} catch (e: IOException) {
				exception = e
			} catch (e: RuntimeException) {
				exception = e
			} finally {
				if (response == null) {
					transmitter.exchangeDoneDueToException()
				}
			}
		}

		//网络可用且请求异常，或返回码不为200时，先重试一次，仍失败则替换域名
		if (((NetworkUtils.isConnected() && checkException(exception)) || (response != null && response!!.code() != 200))) {
			CGLogger.instance.d(TAG, "url: " + request.url() + " code: " + response?.code())
			// The recursive call reads chain.request() again, so the retry starts from the
			// original host and reapplies the mapping; with retry false, a second failure falls
			// through to the backup host.
			if (retry) {
				CGLogger.instance.d(TAG, "retry request")
				response?.close()
				Thread.sleep(retryDelay)
				return doRequest(chain, false)
			}
		} else {
			// Reached when offline, when the call was cancelled, or on code 200; a held exception
			// is rethrown without any domain change.
			if (exception != null) throw exception!!
			needChange = false
		}

		// Example: if the backup host is already in use and the retry failed, nowDomain equals
		// backHost, so no further switch happens and a non-200 response is returned as is.
		val nowDomain = request.url().host()

		//实时日志不进行域名替换
		val isLogUrl = UrlConfig.isLogUrl(nowDomain)

		//替换真实域名
		if (!isLogUrl && needChange && nowDomain != backHost) {
			//使用备用域名进行请求
			request = generateChangedDomainRequest(request, backHost)
			UrlConfig.switchDomain()
			try {
				response?.close()
				response = chain.proceed(request)
			} catch (e: Exception) {
				//备用域名请求失败时，尝试转换域名后再次请求
				val commonService = ServiceLocator.instance.getService(CGGameCommonService::class.java)
				val convertRequestListener = commonService?.getConvertRequestHostListener()
				convertRequestListener?.let { listener ->
					val host = request.url().host()
					if (shouldConvert(host)) {
						val ipList = listener.onConvert(host)
						if (ipList.isNotEmpty()) {
							response = chain.proceed(generateChangedDomainRequest(request, ipList))
						}
					}
				} ?: kotlin.run {
					// Without a convert listener the backup failure is rethrown. With one, a
					// skipped conversion keeps the earlier, already closed response.
					throw e
				}
			}
		}
		//最后一次异常，抛出异常
		if (response == null && exception != null) {
			throw exception!!
		}
		return response
	}

	private fun generateChangedDomainRequest(request: Request, realDomain: String): Request {
		CGLogger.instance.d(
            "generateChangedDomainRequest",
            "request:" + request.url() + ",realDomain:" + realDomain
        )
		return request.newBuilder().url(
            request.url().newBuilder()
                .host(realDomain).build()
        ).build()
	}

	private fun shouldConvert(domain: String): Boolean {
		//去掉点后全为数字（IP地址）时不需要转换
		return !TextUtils.isDigitsOnly(domain.replace(".", ""))
	}

	/**
	 * Starts with one retry allowed.
	 */
	override fun intercept(chain: Interceptor.Chain): Response? {
		return doRequest(chain, true)
	}
}
