/*
 * Resolves /base/activity by hand through the route tables generated for basemodule. The root
 * table gives the group map, and the base group gives the route map. The page it names is then
 * opened with startScreen to check that its layout was inflated.
 */
package com.mobile.basemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import backend.Screens;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$basemodule;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * /base/activity resolves through the module's route tables to its page, which opens with its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRouteTest {

    @Test
    @SuppressWarnings("unchecked")
    public void routeOpensTheBasePage() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root table maps each group name to its group table class, not to routes.
        new ARouter$$Root$$basemodule().loadInto(groups);
        Map<String, RouteMeta> atlas = new HashMap<>();
        // The root table only gives the group table's class, so an instance is made by reflection.
        // That instance fills the map from paths to RouteMeta.
        groups.get("base").getDeclaredConstructor().newInstance().loadInto(atlas);
        Class<? extends Activity> page = (Class<? extends Activity>) atlas.get("/base/activity").getDestination();
        assertEquals(MainActivity.class, page);

        // The btn and login views can only be found if the page's layout was set during setup.
        Activity activity = Screens.startScreen(page).get();
        assertNotNull(activity.findViewById(R.id.btn));
        assertNotNull(activity.findViewById(R.id.login));
    }
}
