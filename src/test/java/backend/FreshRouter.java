package backend;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.commonmodule.utils.ZennoRioUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Each test's application is a process of its own, as on a device: before it is made, the router
 * forgets the previous test's application (its context, route tables and providers), so that
 * ZennoRioApp's ARouter.init takes the new one; and no user is logged in yet (ZennoRioUtils keeps
 * the tokens and the user's info it read in static fields). Robolectric finds this through
 * META-INF/services.
 */
public final class FreshRouter implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = router.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            for (String loggedIn : new String[]{"userInfo", "token", "uToken"}) {
                Field field = ZennoRioUtils.class.getDeclaredField(loggedIn);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LogisticsCenter.suspend();
    }
}
