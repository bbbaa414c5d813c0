/*
 * Loads the shared common config for the privacy screen. It asks the model for the config, stores
 * any non-null result in CommonConfigManager and then hands it to the view. If the request fails,
 * it rebuilds the config from a bundled asset: the asset text is Base64-decoded, decrypted with
 * AESUtils and parsed with Gson. The parsed result then goes through the same success path.
 * agreeProtocol only forwards to the model.
 */
package com.mobile.gamemodule.presenter

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.AESUtils
import com.mobile.basemodule.utils.readAssetText
import com.mobile.commonmodule.entity.CommonConfigEntity
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.contract.GamePrivacyContract
import com.mobile.gamemodule.model.GamePrivacyModel

class GamePrivacyPresenter : BasePresenter<GamePrivacyContract.Model, GamePrivacyContract.View>(),
    GamePrivacyContract.Presenter {

    override fun createModule(): GamePrivacyContract.Model {
        return GamePrivacyModel()
    }

    override fun agreeProtocol(activity: BaseActivity) {
        module?.agreeProtocol(activity)
    }

    override fun getConfig(activity: BaseActivity) {
        module?.getConfig(activity, object : EmptyResponseCallback<CommonConfigEntity>() {
            override fun success(response: CommonConfigEntity?) {
                super.success(response)
                response?.let {
                    // The config is stored before the view is notified, so code reacting to
                    // onGetConfig can already read it from the manager.
                    CommonConfigManager.getInstance().config = it
                    view?.onGetConfig(it)
                }
            }

            // The asset is read and decoded with no try around it, so only the Gson exceptions
            // below are caught.
            override fun fail(s: String?) {
                //从json获取
                val jsonData = AESUtils.decrypt(
                    Base64.decode(
                        readAssetText("common_privacy_info", ServiceRegistry.mAppService.applicationContext),
                        Base64.NO_WRAP
                    )
                )
                // A malformed payload becomes null instead of throwing, and the view then gets no
                // callback at all.
                val entity: CommonConfigEntity? = try {
                    Gson().fromJson(jsonData, object : TypeToken<CommonConfigEntity>(){}.type)
                }catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }catch (e: JsonIOException) {
                    e.printStackTrace()
                    null
                }
                entity?.let {
                    // This calls this callback's own success, so the asset config is stored and
                    // delivered exactly like a network result.
                    success(it)
                }
            }
        })
    }
}
