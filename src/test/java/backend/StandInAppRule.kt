package backend

import android.content.Context
import android.os.Looper
import app.config.HostConfig
import app.urlconfig.UrlConfig
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * What the app's start sets up for a screen test: an AppService with the server environments and the
 * base URL of the current one (the backend stand-in's, from the cloudgames.base.url setting), and the
 * virtual-app runtime's plug-in file where the installed app has it.
 */
class StandInAppRule : ExternalResource() {

    private var previous: IAppService? = null

    override fun before() {
        previous = ServiceRegistry.mAppService
        ServerConfig.BASE_URL = HostConfig.getEnvironments()[0].baseUrl
        placeRuntimePlugin(RuntimeEnvironment.getApplication())
        ServiceRegistry.mAppService = object : IAppService {
            override fun getVersionCode() = 0
            override val applicationContext: Context get() = RuntimeEnvironment.getApplication()
            override fun getNetworkType() = 0
            override fun getActivityStack(): List<UrlConfig> = HostConfig.getEnvironments()
        }
    }

    override fun after() {
        // What the app's threads post once the test's backend has closed (an answer's error toast)
        // is taken here: posted after the test's end it would run while the next test's
        // application is being made, before there is one to show it.
        repeat(20) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        previous?.let { ServiceRegistry.mAppService = it }
    }
}

/**
 * A placeholder for the virtual-app runtime's plug-in file, where the installed app keeps it (its
 * files, quhe/<version>/plugin.apk): with it HotFixManager.init goes on to the class loaders, and the
 * dex injectors being unsupported here, takes the app's own, which holds the runtime's stand-in.
 */
fun placeRuntimePlugin(app: Context) {
    File(app.filesDir, "quhe/2.0.573/plugin.apk").apply { parentFile!!.mkdirs() }.createNewFile()
}
