/*
 * Turns network response flows and thrown exceptions into Result values and hands them to
 * callbacks. A Flow of BasicResponse goes through asResult, which maps the success flag to Success
 * or Error, and its catch turns upstream exceptions into an Error via toApiException.
 * collectResult calls loading first and then sends each item to onSuccess or onError.
 * collectBasicResult chains these two steps. toApiException sorts throwables into an ApiException,
 * taking messages from getReasonMessage, and toResultFlow applies the same wrapping to any flow.
 */
package com.mobile.basemodule.base.mvi

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.mobile.basemodule.R
import com.mobile.basemodule.base.mvi.Result
import com.mobile.basemodule.net.common.BasicResponse
import com.mobile.basemodule.net.common.ErrorCode
import com.mobile.basemodule.net.common.ResponseObserver.ExceptionReason
import com.mobile.basemodule.net.exception.ApiException
import com.mobile.basemodule.net.exception.DomainHijackingException
import com.mobile.basemodule.net.exception.ExpiredResponseException
import com.mobile.basemodule.net.exception.NoDataExceptionException
import com.mobile.basemodule.net.exception.ParseFailException
import com.mobile.basemodule.net.exception.RemoteLoginExpiredException
import com.mobile.basemodule.net.exception.ResponseCodeErrorException
import com.mobile.basemodule.net.exception.ServerResponseException
import com.mobile.basemodule.service.ServiceRegistry.mCommonService
import com.mobile.basemodule.utils.GsonUtils
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONException

/**
 * Once an upstream exception is caught, a single Error is emitted and the flow completes, so no
 * later responses arrive. flowOn moves the upstream, map and catch onto Dispatchers.IO, while the
 * collector keeps its own context.
 */
fun <T> Flow<BasicResponse<T>>.asResult(): Flow<Result<T>> =
    map<BasicResponse<T>, Result<T>> { response ->
        if (response.isSuccess) {
            Result.Success(response.data, msg = response.errorMsg)
        } else {
            // A null errorMsg becomes an empty message, and the payload is still passed on so
            // callers can inspect data on failure.
            Result.Error(response.errorCode, response.errorMsg ?: "", response.data)
        }
    }.catch { t ->
        val apiException = t.toApiException()
        // The exception path never has a payload, so data is null.
        emit(Result.Error(apiException.code, apiException.msg, null))
    }.flowOn(Dispatchers.IO)

/**
 * The unchecked cast hands Success.data to onSuccess as T with no runtime check.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<Result<T>>.collectResult(
    onSuccess: suspend (data: T) -> Unit,
    onError: suspend (code: Int, msg: String, data: T?) -> Unit = { _, _, _ -> },
    loading: suspend () -> Unit = { }) {
    // loading runs once, before collection starts and before any item arrives.
    loading()
    this.collect {
        when (it) {
            is Result.Success -> onSuccess(it.data as T)
            is Result.Error -> onError(it.code ?: ErrorCode.REQUEST_ERROR, it.msg.orEmpty(), it.data)
        }
    }
}

suspend fun <T> Flow<BasicResponse<T>>.collectBasicResult(
    onError: suspend (code: Int, msg: String, data: T?) -> Unit = { _, _, _ -> },
    loading: suspend () -> Unit = {},
    onSuccess: suspend (data: T) -> Unit) {
    // Unlike collectResult, onSuccess comes last here, so callers can pass it as a trailing
    // lambda.
    this.asResult().collectResult(onSuccess, onError, loading)
}

fun Throwable.toApiException() : ApiException{
    var ex : ApiException? = null
    // Branches are checked in order and the first match wins. Most map to code -10000 with a
    // localized reason. ServerResponseException keeps its own errorCode,
    // RemoteLoginExpiredException gives -6 and ExpiredResponseException gives -2, each keeping the
    // exception's message.
    if (this is HttpException || this is ResponseCodeErrorException) {
        ex = ApiException(-10000, getReasonMessage(ExceptionReason.BAD_NETWORK))
    } else if (this is ConnectException || this is UnknownHostException || this is SSLException) {
        ex = ApiException(-10000, getReasonMessage(ExceptionReason.CONNECT_ERROR))
    } else if (this is InterruptedIOException) {
        ex = ApiException(-10000, getReasonMessage(ExceptionReason.CONNECT_TIMEOUT))
    } else if (this is JsonParseException || this is JSONException || this is ParseException) {
        // Parse errors from Gson, org.json or java.text are logged through the common service
        // before being mapped.
        mCommonService.generateCustomLog(
            this,
            "未处理的接口解析异常"
        )
        ex = ApiException(-10000, getReasonMessage(ExceptionReason.PARSE_ERROR))
    }
    else if (this is ParseFailException) {
        // The ParseFailException itself is serialized with GsonUtils, and that JSON is what gets
        // logged.
        val jsonPreview = GsonUtils.toJson(this)
        mCommonService.generateCustomLog(
            jsonPreview, "接口解析异常")
        ex = ApiException(-10000, getReasonMessage(ExceptionReason.PARSE_ERROR))
    }
    else if (this is ServerResponseException) {	//服务器返回的错误异常
        ex = ApiException(this.errorCode, this.message)
    }
    else if(this is NoDataExceptionException){
        //对于需要获取数据，但是服务端没返回的情况
        ex = ApiException(-10000, getReasonMessage(ExceptionReason.PARSE_ERROR))
    }
    else if(this is RemoteLoginExpiredException){
        ex = ApiException(-6,this.message)
    }
    else if(this is ExpiredResponseException){
        ex = ApiException(-2, this.message)
    }
    else if(this is DomainHijackingException){
        ex = ApiException(-10000, this.message)
    }
    else{
        // An unrecognized throwable is printed and logged, then reported with the unknown-error
        // message.
        this.printStackTrace()
        LogUtils.d("fuck 未知错误", "==${this}")
        ex = ApiException(-10000, getReasonMessage(ExceptionReason.UNKNOWN_ERROR))
    }
    // Every branch assigns ex, so it is non-null here.
    return ex
}

/**
 * A null reason, or any reason not listed, including UNKNOWN_ERROR, falls through to the
 * unknown_error string.
 */
fun getReasonMessage(reason: ExceptionReason?): String = when (reason) {
    ExceptionReason.CONNECT_ERROR -> StringUtils.getString(R.string.connect_error)
    ExceptionReason.CONNECT_TIMEOUT -> StringUtils.getString(R.string.connect_timeout)
    ExceptionReason.BAD_NETWORK -> StringUtils.getString(R.string.bad_network)
    ExceptionReason.PARSE_ERROR -> StringUtils.getString(R.string.parse_error)
    else -> StringUtils.getString(R.string.unknown_error)
}

/**
 * Every upstream value becomes Success, and only thrown exceptions produce an Error, with the same
 * codes as asResult.
 */
inline fun <T> Flow<T>.toResultFlow() = this.map<T, Result<T>> {
    Result.Success(it)
}.catch {
    val apiException = it.toApiException()
    emit(Result.Error(apiException.code, apiException.msg, null))
}.flowOn(Dispatchers.IO)
