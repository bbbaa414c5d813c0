package backend;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.commonmodule.utils.ZennoRioUtils;
import com.mobile.gamemodule.ZennoRioHelper;
import com.mobile.gamemodule.strategy.GamePlayingManager;
import com.mobile.gamemodule.utils.GameMenuManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Each test's application is a process of its own, as on a device: before it is made, the router
 * forgets the previous test's application (its context, route tables and providers), so that
 * ZennoRioApp's ARouter.init takes the new one; no user is logged in yet (ZennoRioUtils keeps
 * the tokens and the user's info it read in static fields); no game is being played (the
 * GamePlayingManager session is one for the process: another test's game would be played instead
 * of the handed one) and no stream manager is loaded (ZennoRioHelper keeps the one a test handed,
 * see GameManagers); neither the in-game menu nor the game's own dispatcher has observers
 * (earlier tests' playing screens are never destroyed, so they would stay observers); and the
 * virtual-app runtime's loader has not yet looked for its plug-in file (AppEnv keeps the path it
 * found, under the first application's files, in a static field). None of these needs the
 * application. Robolectric finds this through META-INF/services.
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
            Field checkedEnv = Class.forName("app.hotfix.AppEnv").getDeclaredField("checkedEnv");
            checkedEnv.setAccessible(true);
            checkedEnv.setBoolean(null, false);
            Field manager = ZennoRioHelper.class.getDeclaredField("_zennoRioManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LogisticsCenter.suspend();
        GamePlayingManager.INSTANCE.reset();
        GameMenuManager.Companion.getInstance().notifySubject();
        GamePlayingManager.INSTANCE.getObserverDispatcher().clearObservers();
    }
}
