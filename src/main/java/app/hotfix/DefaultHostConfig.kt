package app.hotfix

import android.content.Context

class DefaultHostConfig : BaseConfigFetcher() {

    override fun fetchConfig(context: Context): UpgradeConfig {
        return UpgradeConfig()
    }

    override fun buildUrl(context: Context): String {
        return ""
    }
}
