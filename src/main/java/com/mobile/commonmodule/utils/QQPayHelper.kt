/*
 * Starts a payment through the mobile QQ open-pay SDK, using the order data in a QQPayEntity. The
 * IOpenApi is obtained once per helper from the given context. Callers can use isQQInstalled and
 * isPayApiSupported to check the client before calling pay. pay copies every entity field into a
 * PayApiV2 request and sends it only when checkParams accepts it; otherwise nothing happens and
 * nothing is reported.
 */
package com.mobile.commonmodule.utils

import android.content.Context
import com.mobile.commonmodule.entity.QQPayEntity
import com.tencent.mobileqq.openpay.api.IOpenApi
import com.tencent.mobileqq.openpay.api.OpenApiFactory
import com.tencent.mobileqq.openpay.data.pay.PayApiV2

class QQPayHelper(context: Context, private val payInfo: QQPayEntity) {

    private val openApi: IOpenApi = OpenApiFactory.getInstance(context)

    fun isQQInstalled(): Boolean {
        return openApi.isMobileQQInstalled
    }

    fun isPayApiSupported(): Boolean {
        return openApi.isMobileQQSupportApi("pay_v2")
    }

    fun pay() {
        val payApi = PayApiV2()
        payApi.partnerId = payInfo.partnerId
        payApi.prepayId = payInfo.prepayId
        payApi.nonceStr = payInfo.nonceStr
        payApi.timeStamp = payInfo.timeStamp
        payApi.packageValue = payInfo.packageValue
        payApi.sign = payInfo.sign
        payApi.extData = payInfo.extData
        payApi.transaction = payInfo.transaction
        payApi.appId = payInfo.appId
        payApi.qqSign = payInfo.qqSign
        payApi.qqSignType = payInfo.qqSignType
        payApi.packageName = payInfo.packageName
        payApi.callbackScheme = payInfo.callbackScheme
        if (payApi.checkParams()) {
            openApi.execApi(payApi)
        }
    }

}
